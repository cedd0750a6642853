/*
 * Scans QR codes from the camera or from a picked album image, passes the decoded payload to
 * ScanResultHandler, then closes. onStart requests camera and storage permission and starts a
 * QR-only preview; onStop turns the flashlight and its checkbox off and stops the camera, so every
 * return to the foreground repeats the permission request and the camera start. Album images go
 * through PickPhotoClickListener and onActivityResult into decodeQRCode, and that result comes
 * back through the same onScanQRCodeSuccess callback as live scans.
 */
package com.evlarix.weilan.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.gyf.immersionbar.ImmersionBar
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.tbruyelle.rxpermissions2.RxPermissions
import unnamed.BaseQrBinding
import unnamed.QrCodeScanViewModel
import unnamed.ScanResultHandler
import unnamed.ToastUtils

@Route(path = "/user/charge/off")
class QrCodeScanActivity : MvvmBase2Activity<BaseQrBinding, QrCodeScanViewModel>(),
        QRCodeView.Delegate {
    override fun getVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_qc_layout
    }

    override fun getPageName(): String {
        return "app_qr_code_scan"
    }

    override fun onDestroy() {
        viewDataBinding.qrCodeView.onDestroy()
        super.onDestroy()
    }

    override fun onStop() {
        viewDataBinding.qrCodeView.closeFlashlight()
        // Unchecking fires the change listener, which also closes the light and resets the label,
        // so the checkbox text stays in step with the flashlight state.
        viewDataBinding.cbFlashlight.isChecked = false
        viewDataBinding.qrCodeView.stopCamera()
        super.onStop()
    }

    override fun loadData() {}
    override fun createViewModel(): QrCodeScanViewModel {
        return ViewModelProvider(this).get(QrCodeScanViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_white)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .init()
        viewDataBinding.ivBack.setOnClickListener { finish() }
        // Registers this activity to receive decoded results, camera open errors and ambient
        // brightness changes.
        viewDataBinding.qrCodeView.setDelegate(this)
        viewDataBinding.cbFlashlight.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewDataBinding.qrCodeView.openFlashlight()
                viewDataBinding.cbFlashlight.setText(R.string.scan_flashlight_close)
            } else {
                viewDataBinding.qrCodeView.closeFlashlight()
                viewDataBinding.cbFlashlight.setText(R.string.scan_flashlight_open)
            }
        })
        viewDataBinding.tvAlbum.setOnClickListener(PickPhotoClickListener)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; with several permissions RxPermissions emits true only if all are
        // granted, and the camera must be restarted here because onStop stopped it.
        RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe { granted ->
            if (granted == true) {
                viewDataBinding.qrCodeView.startCamera()
                // Limits decoding to QR codes; no hint map is passed.
                viewDataBinding.qrCodeView.setType(BarcodeType.ONLY_QR_CODE, null)
                viewDataBinding.qrCodeView.startSpotAndShowRect()
            } else {
                ToastUtils.show("扫描二维码需要打开相机权限")
            }
        }
    }

    override fun onScanQRCodeSuccess(result: String?) {
        // Only a non-null payload with the expected scheme prefix is parsed; anything else is
        // reported as an empty pz with type 0, suId 0 and empty appId.
        if (result != null && result.startsWith("app://scan.example/")) {
            try {
                val uri = Uri.parse(result)
                var pz = uri.getQueryParameter("pz")
                if (pz == null) pz = ""
                val typeStr = uri.getQueryParameter("type")
                // A non-numeric type or suId makes toInt throw, which lands in the catch below and
                // reports the same empty result as an unrecognised code.
                val type = typeStr?.toInt()
                        ?: 0
                val suIdStr = uri.getQueryParameter("suId")
                val suId = suIdStr?.toInt()
                        ?: 0
                var appId = uri.getQueryParameter("appId")
                if (appId == null) appId = ""
                // pz is forwarded only when non-empty and type is positive; for example pz=abc
                // with type=0 still passes type, suId and appId, but with an empty pz.
                if (!TextUtils.isEmpty(pz) && type > 0) {
                    ScanResultHandler.handleScanResult(pz, type, suId, appId)
                } else {
                    ScanResultHandler.handleScanResult("", type, suId, appId)
                }
                // Every branch ends by finishing, so one scan result always closes the screen.
                finish()
            } catch (e: Exception) {
                ScanResultHandler.handleScanResult("", 0, 0, "")
                finish()
            }
        } else {
            ScanResultHandler.handleScanResult("", 0, 0, "")
            finish()
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        if (isDark) {
            ToastUtils.show("环境过暗，请打开闪光灯!")
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        ToastUtils.showRes(R.string.camera_open_error)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code 100 that PickPhotoClickListener starts the album with;
        // cancelled picks are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // A missing intent or extra yields an empty list, so nothing is decoded; when several
            // photos come back only the first one's path is decoded.
            val resultPhotos = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                    ?: listOf()
            if (!resultPhotos.isEmpty()) {
                viewDataBinding.qrCodeView.decodeQRCode(resultPhotos[0].path)
            }
        }
    }
}
