/*
 * Builds a share card from a CardInfoModel through data binding, then either saves a snapshot of
 * the card to the album or passes the snapshot to ShareLoginUtil. bindUserDetail stores the model
 * in the binding and loads the avatar. requestSaveCard first asks for storage permissions, and
 * only when they are granted does it run shareCard(false). shareCard reloads the avatar with Glide
 * and takes the snapshot only inside the load callbacks, so the picture includes the avatar when
 * it loads. Both constructors must run initBinding first, because every other member reads the
 * lateinit binding.
 */
package com.evlarix.weilan.ui.widget

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import unnamed.CardInfoModel
import unnamed.ImageSaveCallback
import unnamed.ImageSaver
import unnamed.ROOT_PATH
import unnamed.ShareCardLayoutBinding
import unnamed.ShareLoginUtil
import unnamed.ToastUtils

class ShareCardView : ConstraintLayout {

    /**
     * Any access before initBinding runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ShareCardLayoutBinding

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding()
    }

    private fun saveToAlbum(){
        // The name is eight date digits, an underscore and six time digits, so names sort by time;
        // two saves within the same second get the same name.
        var timeStr: String = DateFormat.format(
            "yyyyMMdd_HHmmss",
            Calendar.getInstance(Locale.getDefault())
        ).toString()

        // This requires the view's context to be an Activity. view2Bitmap captures the view
        // exactly as it is drawn at this moment.
        ImageSaver.saveBitmap(context as Activity, ROOT_PATH, timeStr, ImageUtils.view2Bitmap(this), true, object :
            ImageSaveCallback {
            override fun onError(exception: IOException) {
                ToastUtils.show("保存失败！")
            }

            override fun onSaved(file: File) {
                ToastUtils.show("保存成功！")
            }

            override fun onFailed() {
                ToastUtils.show("保存失败！")
            }

        })
    }

    fun requestSaveCard(context: FragmentActivity) {
        requestStoragePermission(context)
    }

    /**
     * The Disposable returned by subscribe is discarded, so the CheckResult lint warning is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    fun requestStoragePermission(activity: FragmentActivity) {
        val rxPermissions = RxPermissions(activity)
        rxPermissions
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe { granted: Boolean ->
                if (granted) {
                    shareCard(false)
                } else {
                    ToastUtils.show("您已拒绝该权限")
                }
            }
    }

    /**
     * Used by bindUserDetail to show the avatar on screen; a null or unloadable url leaves the
     * image view unchanged.
     */
    fun loadImage(url: String?) {
        Glide.with(context).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                //这里得到的bitmap就是url对应的网络图片
                mBinding.ivCardImage.setImageBitmap(resource)
            }
        })
    }

    /**
     * The share flag picks sharing (true, through ShareLoginUtil with shareType, default 0) or
     * saving (false). When cardInfo is null the url is "", the load fails and the snapshot is
     * taken without an avatar.
     */
    fun shareCard(share: Boolean,shareType:Int=0) {
        var url = mBinding.cardInfo?.getAvatarThumbnail() ?: ""

        if (share) {
            Glide.with(context).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    //这里得到的bitmap就是url对应的网络图片
                    mBinding.ivCardImage.setImageBitmap(resource)
                    // The snapshot is taken after setImageBitmap, so the shared image contains the
                    // avatar.
                    ShareLoginUtil.getInstance().shareBitmap(
                        shareType,
                        ImageUtils.view2Bitmap(this@ShareCardView),
                        "",""
                    )
                }

                // 没有头像或加载失败时不带头像分享
                override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {
                    ShareLoginUtil.getInstance().shareBitmap(shareType, ImageUtils.view2Bitmap(this@ShareCardView), "", "")
                }
            })
        } else {
            Glide.with(context).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    //这里得到的bitmap就是url对应的网络图片
                    mBinding.ivCardImage.setImageBitmap(resource)
                    saveToAlbum()
                }

                // no avatar (or it cannot load): the card is saved without it
                override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {
                    saveToAlbum()
                }
            })
        }
    }

    /**
     * The model must be set before shareCard runs, because shareCard reads the avatar URL from the
     * binding.
     */
    fun bindUserDetail(userDetailVm: CardInfoModel) {
        mBinding.cardInfo = userDetailVm
        loadImage(userDetailVm.getAvatarThumbnail())
    }

    private fun initBinding() {
        // attachToParent is true, so the inflated layout becomes a child of this ConstraintLayout.
        mBinding = ShareCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

}
