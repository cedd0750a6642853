/*
 * Popup that shows one piece of material text and its cover image for sharing to another app. When
 * the confirm button is tapped, it starts a storage-permission request that downloads the cover
 * once granted, copies the text, logs the share, opens the target app chosen by type, and closes.
 */
package com.evlarix.weilan.ui.widget.dialog

import android.Manifest
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evlarix.weilan.R
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.tbruyelle.rxpermissions2.RxPermissions
import unnamed.LogBean
import unnamed.MaterialDetailsViewModel
import unnamed.ImageUrlUtil
import unnamed.copy
import unnamed.openDouyin
import unnamed.openKuaishou
import unnamed.downloadImage

/**
 * type 0 uses firstContent and openDouyin; type 1 uses secondContent and openKuaishou. Any other
 * value leaves the text unset, and the confirm button then only downloads the cover and dismisses.
 */
class ActivityShareToDouyinPopup constructor(
    context: FragmentActivity,
    var materialDetailsVm: MaterialDetailsViewModel,
    var type: Int,
    var logBean: LogBean
) : CenterPopupView(context) {
    private val mTvCircleDone: TextView by lazy { findViewById(R.id.mTvCircleDone) }
    private val mIvClose: ImageView by lazy { findViewById(R.id.mIvClose) }
    private val mTvContent: TextView by lazy { findViewById(R.id.mTvContent) }
    private val mIvContentCover: ImageView by lazy { findViewById(R.id.mIvContentCover) }

    private var listener: ShareToDouyinListener? = null

    override fun getImplLayoutId(): Int = R.layout.activity_share_to_douyin_layout

    override fun onCreate() {
        super.onCreate()
        bindViews()
    }

    fun setListener(listener: ShareToDouyinListener) {
        this.listener = listener
    }

    fun bindViews() {
        if (type == 0) {
            mTvContent.text = materialDetailsVm.firstContent
        } else if (type == 1) {
            mTvContent.text = materialDetailsVm.secondContent
        }
        if (materialDetailsVm.coverUrl.isNotEmpty()) {
            // The cover URL is converted with the size argument 640 before loading; an empty
            // coverUrl leaves the layout's default image.
            Glide.with(context).load(ImageUrlUtil.convertImageUrl(materialDetailsVm.coverUrl, 640)).dontAnimate()
                .into(mIvContentCover)
        }

        mTvCircleDone.setOnClickListener {
            // The permission result arrives asynchronously, so the copy, the app launch and
            // dismiss below run without waiting for the download.
            RxPermissions(context as FragmentActivity)
                .request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe {
                    if (it) downloadImage(context, materialDetailsVm.coverUrl)
                }
            if(type==0){
                copy(context, materialDetailsVm.firstContent)
                // The share is logged with code 3 for the first content and 4 for the second.
                materialDetailsVm.logShare(logBean,3)
                openDouyin()
            }else if(type==1){
                copy(context, materialDetailsVm.secondContent)
                materialDetailsVm.logShare(logBean, 4)
                openKuaishou()
            }
            dismiss()
        }

        mIvClose.setOnClickListener {
            dismiss()
        }
    }


    interface ShareToDouyinListener

}
