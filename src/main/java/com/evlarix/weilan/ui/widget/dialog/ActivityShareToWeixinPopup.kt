/*
 * Popup that guides sharing material to WeChat, either to a friend (type 0) or to the timeline
 * (type 1). bindViews fills the text and cover and, for the timeline, swaps the friend layout for
 * a timeline image and relabels the steps. On confirm it copies shareText, shares the 640-size
 * cover URL through ShareLoginUtil with a channel equal to type, logs the share and dismisses.
 */
package com.evlarix.weilan.ui.widget.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.evlarix.weilan.R
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import unnamed.LogBean
import unnamed.MaterialDetailsViewModel
import unnamed.ShareLoginUtil
import unnamed.ImageUrlUtil
import unnamed.copy
import unnamed.ToastUtils

/**
 * type selects the layout variant and the ShareLoginUtil channel; values other than 0 or 1 show
 * the friend layout without a cover and share nothing.
 */
class ActivityShareToWeixinPopup constructor(
    context: FragmentActivity,
    var materialDetailsVm: MaterialDetailsViewModel,
    var type:Int,
    var logBean: LogBean
) : CenterPopupView(context) {
    private val mTvCircleDone: TextView by lazy { findViewById(R.id.mTvCircleDone) }
    private val mTvContent: TextView by lazy { findViewById(R.id.mTvContent) }
    private val mIvContentCover: ImageView by lazy { findViewById(R.id.mIvContentCover) }
    private val mClFriendLayout: ConstraintLayout by lazy { findViewById(R.id.mClFriendLayout) }
    private val mIvTimeLineContent: ImageView by lazy { findViewById(R.id.mIvTimeLineContent) }
    private val mTvThirdStep: TextView by lazy { findViewById(R.id.mTvThirdStep) }
    private val mTvSecondStep: TextView by lazy { findViewById(R.id.mTvSecondStep) }
    private val mIvClose: ImageView by lazy { findViewById(R.id.mIvClose) }

    private var listener: ShareToWeixinListener? = null

    override fun getImplLayoutId(): Int = R.layout.activity_share_to_weixin_layout

    override fun onCreate() {
        super.onCreate()
        bindViews()
    }

    fun setListener(listener: ShareToWeixinListener) {
        this.listener = listener
    }

    fun bindViews() {
        // An empty shareText keeps the layout's default text, although the confirm button still
        // copies the empty string.
        if (materialDetailsVm.shareText.isNotEmpty()) {
            mTvContent.text = materialDetailsVm.shareText
        }

        if(type==0){
            if (materialDetailsVm.coverUrl.isNotEmpty()) {
                Glide.with(context).load(ImageUrlUtil.convertImageUrl(materialDetailsVm.coverUrl, 640)).dontAnimate()
                    .into(mIvContentCover)
            }
        }else if(type==1){
            // 朋友圈：隐藏好友布局，显示朋友圈图片
            mClFriendLayout.visibility = View.GONE
            mIvTimeLineContent.visibility = View.VISIBLE
            if (materialDetailsVm.coverUrl.isNotEmpty()) {
                Glide.with(context).load(ImageUrlUtil.convertImageUrl(materialDetailsVm.coverUrl, 640)).dontAnimate()
                    .into(mIvTimeLineContent)
            }

            // The step labels are replaced only for the timeline variant; type 0 keeps the labels
            // from the layout.
            mTvThirdStep.text = "发朋友圈"
            mTvSecondStep.setText(R.string.copy_content)
        }

        // The text is copied first, so it is on the clipboard when the share opens the other app.
        mTvCircleDone.setOnClickListener {
            copy(context, materialDetailsVm.shareText)
            if (type==0){
                if (materialDetailsVm.coverUrl.isNotEmpty()) {
                    // The first argument 0 matches type 0; the timeline branch passes 1. The cover
                    // URL is converted the same way as the preview, so the shared image matches
                    // what the popup showed.
                    ShareLoginUtil.getInstance().shareImageUrl(
                        0,
                        ImageUrlUtil.convertImageUrl(materialDetailsVm.coverUrl, 640),
                        "",""
                    )
                } else {
                    // An empty coverUrl shows a toast instead of sharing, but the code still logs
                    // the share and dismisses the popup.
                    ToastUtils.show("参数不正确")
                }
            }else if(type==1){
                if (materialDetailsVm.coverUrl.isNotEmpty()) {
                    ShareLoginUtil.getInstance().shareImageUrl(
                        1,
                        ImageUrlUtil.convertImageUrl(materialDetailsVm.coverUrl, 640),
                        "",""
                    )
                } else {
                    ToastUtils.show("参数不正确")
                }
            }
            // Code 2 is logged for both WeChat variants, whether or not a share was started.
            materialDetailsVm.logShare(logBean,2)
            dismiss()
        }

        mIvClose.setOnClickListener {
            dismiss()
        }
    }


    interface ShareToWeixinListener

}
