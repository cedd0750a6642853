/*
 * Shows a bottom sheet of share targets for one item and sends each tap to a share, download or
 * copy action. onCreate sets the visibility of each target group from the constructor flags. It
 * then wires click handlers that branch on the runtime type of data: MaterialDetailsViewModel,
 * CardInfoModel or ShareItemModel. Link shares go straight to ShareLoginUtil. Poster materials
 * (materialType 2 with posterType 1) go through share, which uses a numeric code to pick a
 * download, a WeChat or Douyin sub-popup, or an image share. Every click handler ends by calling
 * dismiss.
 */
package com.evlarix.weilan.ui.widget.dialog

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.evlarix.weilan.R
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.BaseInfoBinder
import unnamed.CardInfoModel
import unnamed.DialogBuilder
import unnamed.LogBean
import unnamed.MaterialDetailsViewModel
import unnamed.ShareItemModel
import unnamed.ShareLoginUtil
import unnamed.ToastUtils
import unnamed.WorkbenchModel
import unnamed.copy
import unnamed.downloadImage
import unnamed.ImageUrlUtil

/**
 *  @description 分享单独弹窗
 */

class ShareCommonPopup(
    context: Context,
    /**
     * 标题
     */
    var title: String,
    /**
     * 是否显示 微信
     */
    var showWxIcon: Boolean,
    /**
     * 是否显示 微信朋友圈
     */
    var showWxMomentsIcon: Boolean,
    /**
     * 是否显示 微博
     */
    var showWeiBoIcon: Boolean,
    /**
     * 是否显示 抖音
     */
    var showDouyinIcon: Boolean,
    /**
     * 是否显示 快手
     */
    var showKuaishouIcon: Boolean,
    /**
     * 是否显示 下载海报
     */
    var downloadUrl: Boolean,
    /**
     * 复制到剪切板
     */
    var copyContent: String,
    val data: BaseInfoBinder,
    val logBean: LogBean,
) : BottomPopupView(context) {
    /**
     * The view fields are lazy, so each findViewById runs on first access; onCreate is the first
     * place that touches them, after the layout from getImplLayoutId is in place.
     */
    private val tvDialogTitle: TextView by lazy {
        findViewById(R.id.tv_dialog_title)
    }
    private val llShareWX: LinearLayout by lazy {
        findViewById(R.id.ll_share_wx)
    }
    private val tvShareWx: TextView by lazy {
        findViewById(R.id.tv_share_wx)
    }

    private val tvShareWxMoments: TextView by lazy {
        findViewById(R.id.tv_share_wx_moments)
    }
    private val tvShareWeiBo: TextView by lazy {
        findViewById(R.id.tv_share_wei_bo)
    }
    private val clOtherShare: ConstraintLayout by lazy {
        findViewById(R.id.cl_other_share)
    }
    private val tvShareDouYin: TextView by lazy {
        findViewById(R.id.tv_share_douyin)
    }
    private val tvShareKuaiShou: TextView by lazy {
        findViewById(R.id.tv_share_kuaishou)
    }
    private val clShareDownloadCopy: RelativeLayout by lazy {
        findViewById(R.id.cl_share_download_copy)
    }
    private val vvSplitLine: View by lazy {
        findViewById(R.id.vv_split_line)
    }
    private val tvShareDownLoad: TextView by lazy {
        findViewById(R.id.tv_share_download)
    }
    private val tvShareCopyUrl: TextView by lazy {
        findViewById(R.id.tv_share_copy_url)
    }
    private val tvShareCancel: TextView by lazy {
        findViewById(R.id.tv_share_cancel)
    }
    private val tvOneStepShare: TextView by lazy {
        findViewById(R.id.tv_one_step_share)
    }

    /**
     * Cached sub-popups, created on the first openWeixinShare or openDouyinShare call and reused
     * on later calls.
     */
    private var shareWeixinPopup: ActivityShareToWeixinPopup? = null
    private var shareDouyinPopup: ActivityShareToDouyinPopup? = null

    override fun onCreate() {
        super.onCreate()

        // An empty title leaves whatever text the layout already gives tvDialogTitle.
        if (title.isNotEmpty()) {
            tvDialogTitle.text = title
        }
        // The row container is shown if any one of its three icons is enabled, and each icon is
        // then toggled on its own; with all three off, the whole row is hidden.
        if (showWxIcon || showWxMomentsIcon || showWeiBoIcon) {
            llShareWX.visibility = View.VISIBLE
            if (showWxIcon) tvShareWx.visibility = View.VISIBLE
            else tvShareWx.visibility = View.GONE
            if (showWxMomentsIcon) tvShareWxMoments.visibility = View.VISIBLE
            else tvShareWxMoments.visibility = View.GONE
            if (showWeiBoIcon) tvShareWeiBo.visibility = View.VISIBLE
            else tvShareWeiBo.visibility = View.GONE
        } else {
            llShareWX.visibility = View.GONE
            // The split line is hidden when either the top share row or the download/copy row is
            // absent; the Douyin/Kuaishou group never affects it.
            vvSplitLine.visibility = View.GONE
        }
        if (showDouyinIcon || showKuaishouIcon) {
            clOtherShare.visibility = View.VISIBLE
            if (showDouyinIcon) tvShareDouYin.visibility = View.VISIBLE
            else tvShareDouYin.visibility = View.GONE
            if (showKuaishouIcon) tvShareKuaiShou.visibility = View.VISIBLE
            else tvShareKuaiShou.visibility = View.GONE
        } else {
            clOtherShare.visibility = View.GONE
        }
        // An empty copyContent hides the copy button, so the copy handler only ever runs with
        // non-empty text.
        if (downloadUrl || copyContent.isNotEmpty()) {
            clShareDownloadCopy.visibility = View.VISIBLE
            if (downloadUrl) tvShareDownLoad.visibility = View.VISIBLE
            else tvShareDownLoad.visibility = View.GONE
            if (copyContent.isNotEmpty()) tvShareCopyUrl.visibility = View.VISIBLE
            else tvShareCopyUrl.visibility = View.GONE
        } else {
            clShareDownloadCopy.visibility = View.GONE
            vvSplitLine.visibility = View.GONE
        }
        // For poster materials the download button is relabelled and the one-step share view is
        // made visible; the same type 2 / poster 1 test is repeated in each click handler below.
        if (data is MaterialDetailsViewModel && data.materialType == 2 && data.posterType == 1) {
            tvShareDownLoad.text = "下载海报"
            tvOneStepShare.visibility = View.VISIBLE
        }
        // WeChat friend tap: posters go to share code 1, materialType 4 is shared as a mini
        // program, and every other material is shared as a link with first argument 0.
        tvShareWx.setOnClickListener {
            if (data is MaterialDetailsViewModel) {
                if (data.materialType == 2 && data.posterType == 1) {
                    share(data, 1)
                } else if (data.materialType == 4) {
                    data.logShare(logBean, 2)
                    // A type-4 link needs both a programId= and a path= substring; otherwise a
                    // toast is shown and nothing is shared.
                    if (data.linkUrl.isNotEmpty() && data.linkUrl.contains("programId=") && data.linkUrl.contains(
                            "path="
                        )
                    ) {
                        // find() looks for the host pattern anywhere in linkUrl, not only at its
                        // start; if it does not match, this branch shares nothing and shows no
                        // toast.
                        val pattern = Pattern.compile("(http|https)://(\\w+).appsite.example/miniprogram/")
                        val matcher: Matcher = pattern.matcher(data.linkUrl)
                        if (matcher.find()) {
                            // The two values come from the URL query, so a linkUrl whose query
                            // holds programId=x and path=p gives toId x and pagePath p; either can
                            // still be null or empty, which is checked below.
                            val uri = Uri.parse(data.linkUrl)
                            val toId = uri.getQueryParameter("programId")
                            val pagePath = uri.getQueryParameter("path")
                            if (data.coverUrl.isNotEmpty()) {
                                // The cover is loaded as a Bitmap to use as the mini program
                                // thumbnail. The load is asynchronous, so dismiss() below runs
                                // first and the share starts after the sheet has closed.
                                Glide.with(context).asBitmap().load(data.coverUrl)
                                    .into(object : SimpleTarget<Bitmap>() {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                        ) {
                                            if (!toId.isNullOrEmpty() && !pagePath.isNullOrEmpty()) {
                                                ShareLoginUtil.getInstance().shareMiniProgram(
                                                    "https://www.appsite.example",
                                                    toId,
                                                    pagePath,
                                                    data.title,
                                                    data.description,
                                                    resource
                                                )
                                            } else {
                                                ToastUtils.showToast("参数不正确")
                                            }
                                        }
                                    })
                            } else {
                                // Without a cover URL the same mini program share is made with a
                                // null thumbnail.
                                if (!toId.isNullOrEmpty() && !pagePath.isNullOrEmpty()) {
                                    ShareLoginUtil.getInstance().shareMiniProgram(
                                        "https://www.appsite.example",
                                        toId,
                                        pagePath,
                                        data.title,
                                        data.description,
                                        null,
                                    )
                                } else {
                                    ToastUtils.showToast("参数不正确")
                                }
                            }
                        }
                    } else {
                        ToastUtils.showToast("参数不正确")
                    }
                } else {
                    // All other material types are logged with code 2 and need both linkUrl and
                    // title before shareLink is called.
                    data.logShare(logBean, 2)
                    if (data.linkUrl.isNotEmpty() && data.title.isNotEmpty()) {
                        ShareLoginUtil.getInstance().shareLink(
                            0,
                            data.linkUrl,
                            data.title,
                            data.description,
                            data.coverUrl
                        )
                    } else {
                        ToastUtils.showToast("参数不正确")
                    }
                }
            } else if (data is CardInfoModel) {
                // Card shares use shareCardUrl as the link, with the greeting as description and
                // the avatar thumbnail as image; only the URL is checked for emptiness.
                data.logCardEvent(logBean, 2)
                if (data.shareCardUrl.isNotEmpty()) {
                    ShareLoginUtil.getInstance().shareLink(
                        0,
                        data.shareCardUrl,
                        data.cardTitle,
                        data.getGreeting(),
                        data.getAvatarThumbnail()
                    )
                } else {
                    ToastUtils.showToast("参数不正确")
                }
            } else if (data is ShareItemModel) {
                // ShareItemModel shares only require a non-empty url; the title, description and
                // cover are passed as they are.
                data.logShareEvent(logBean, 2)
                if (data.url.isNotEmpty()) {
                    ShareLoginUtil.getInstance().shareLink(
                        0,
                        data.url,
                        data.title,
                        data.description,
                        data.coverUrl
                    )
                } else {
                    ToastUtils.showToast("参数不正确")
                }
            }
            // dismiss() runs whatever the branch did, including after an error toast.
            dismiss()
        }
        // Moments tap mirrors the friend tap, with share code 2 for posters and first argument 1
        // for shareLink; only non-empty linkUrl is required here, not title.
        tvShareWxMoments.setOnClickListener {
            if (data is MaterialDetailsViewModel) {
                if (data.materialType == 2 && data.posterType == 1) {
                    share(data, 2)
                } else if (data.materialType != 4) {
                    data.logShare(logBean, 2)
                    if (data.linkUrl.isNotEmpty()) {
                        ShareLoginUtil.getInstance().shareLink(
                            1,
                            data.linkUrl,
                            data.title,
                            data.description,
                            data.coverUrl
                        )
                    } else {
                        ToastUtils.showToast("参数不正确")
                    }
                }
            } else if (data is CardInfoModel) {
                data.logCardEvent(logBean, 2)
                if (data.shareCardUrl.isNotEmpty()) {
                    ShareLoginUtil.getInstance().shareLink(
                        1,
                        data.shareCardUrl,
                        data.cardTitle,
                        data.getGreeting(),
                        data.getAvatarThumbnail()
                    )
                } else {
                    ToastUtils.showToast("参数不正确")
                }
            } else if (data is ShareItemModel) {
                data.logShareEvent(logBean, 2)
                if (data.url.isNotEmpty()) {
                    ShareLoginUtil.getInstance().shareLink(
                        1,
                        data.url,
                        data.title,
                        data.description,
                        data.coverUrl
                    )
                } else {
                    ToastUtils.showToast("参数不正确")
                }
            }
            dismiss()
        }
        // Weibo, Douyin and Kuaishou act only for poster materials, using codes 5, 3 and 4; for
        // any other data these taps only close the sheet.
        tvShareWeiBo.setOnClickListener {
            if (data is MaterialDetailsViewModel && data.materialType == 2 && data.posterType == 1) {
                share(data, 5)
            }
            dismiss()
        }
        tvShareDouYin.setOnClickListener {
            if (data is MaterialDetailsViewModel && data.materialType == 2 && data.posterType == 1) {
                share(data, 3)
            }
            dismiss()
        }
        tvShareKuaiShou.setOnClickListener {
            if (data is MaterialDetailsViewModel && data.materialType == 2 && data.posterType == 1) {
                share(data, 4)
            }
            dismiss()
        }
        // Download runs share code 0 for any MaterialDetailsViewModel, not only posters; other
        // data types just dismiss.
        tvShareDownLoad.setOnClickListener {
            if (data is MaterialDetailsViewModel) {
                share(data, 0)
            }
            dismiss()
        }
        // copy receives the same copyContent string whose emptiness decided this button's
        // visibility in onCreate.
        tvShareCopyUrl.setOnClickListener {
            copy(context, copyContent)
            ToastUtils.showToast("已复制")
            dismiss()
        }
        tvShareCancel.setOnClickListener { dismiss() }
    }

    /**
     * Asks for storage read and write permissions and starts downloadImage only when the combined
     * result is granted; a denial does nothing.
     */
    internal fun saveImage(url: String) {
        // The cast needs context to be a FragmentActivity, otherwise it throws ClassCastException.
        val rxPermissions = RxPermissions(context as FragmentActivity)
        rxPermissions
            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe {
                if (it) downloadImage(context, url) //保存图片到本地
            }
    }

    /**
     * Codes used by the callers: 0 download, 1 WeChat friend, 2 Moments, 3 Douyin, 4 Kuaishou, 5
     * Weibo image share.
     */
    internal fun share(data: MaterialDetailsViewModel, shareType: Int) {
        // With an imageUrl already present, each code is handled at once; code 1 maps to
        // openWeixinShare type 0, code 2 to type 1, code 3 to openDouyinShare type 0 and code 4 to
        // type 1.
        if (data.imageUrl.isNotEmpty()) {
            when (shareType) {
                0 -> saveImage(data.imageUrl)
                1 -> {
                    //分享微信
                    openWeixinShare(data, 0)
                }
                2 -> {
                    //分享朋友圈
                    openWeixinShare(data, 1)
                }
                3 -> {
                    //分享抖音
                    openDouyinShare(data, 0)
                }
                4 -> {
                    //分享快手
                    openDouyinShare(data, 1)
                }
                5 -> {
                    shareImage(data)
                }
            }
        } else {
            // Without an imageUrl, a cancelable loading popup is shown and the request is handed
            // to MaterialDownloadUrlAction.
            val loadingPopup = DialogBuilder.Builder(context).setCancelable(true)
                .build() as LoadingPopupView
            // Codes 0 and 1 both become type 2, and any other code passes through unchanged:
            // shareType 0 gives 2, 1 gives 2, 3 gives 3.
            val type = if (shareType == 0 || shareType == 1) {
                2
            } else {
                shareType
            }
            loadingPopup.show()
            val client = WorkbenchModel()
            // The action receives this popup, a new WorkbenchModel, the data, the derived type,
            // the loading popup, and also the original shareType, so it can tell code 0 from code
            // 1 even though both map to type 2.
            GlobalScope.launch(
                block = MaterialDownloadUrlAction(
                    this,
                    AtomicReference<WorkbenchModel?>(client),
                    data,
                    AtomicReference<Int?>(type),
                    AtomicReference<LoadingPopupView?>(loadingPopup),
                    shareType
                )
            )
        }
    }

    /**
     * Shares the thumbnail together with imageUrl passed through ImageUrlUtil.convertImageUrl with
     * 640.
     */
    internal fun shareImage(data: MaterialDetailsViewModel) {
        ShareLoginUtil.getInstance().shareImageWithListener(data.thumbnailUrl,
            ImageUrlUtil.convertImageUrl(data.imageUrl, 640),
            object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA?) {
                    //分享开始的回调
                }

                // The share is logged with code 5 only in the success callback; start, error and
                // cancel are ignored.
                override fun onResult(platform: SHARE_MEDIA?) {
                    data.logShare(logBean, 5)
                    //分享成功的回调
                }

                override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                    //分享失败的回调
                }

                override fun onCancel(platform: SHARE_MEDIA?) {
                    //分享取消的回调

                }
            }
        )
    }

    /**
     * The popup is built only once, so a later call reuses the first data and shareType. For
     * example, Douyin followed by Kuaishou shows the popup built with type 0 both times.
     */
    internal fun openDouyinShare(data: MaterialDetailsViewModel, shareType: Int) {
        if (null == shareDouyinPopup) {
            shareDouyinPopup = ActivityShareToDouyinPopup(
                context as FragmentActivity,
                data,
                shareType, logBean
            )
            shareDouyinPopup?.setListener(DouyinShareCallback())
            // The builder applies a shadow background, screen-wide maximum width and
            // non-cancelable behaviour through asCustom. Its return value is not kept, and the
            // cached field is what gets shown.
            DialogBuilder.Builder(context)
                .setDestroyOnDismiss(true)
                .setHasShadowBg(true)
                .setMaxWidth(ScreenUtils.getScreenWidth())
                .setCancelable(false)
                .asCustom(shareDouyinPopup!!)
        }
        shareDouyinPopup?.show()
    }

    /**
     * Same caching rule as openDouyinShare: the first call fixes the data and shareType (0 friend,
     * 1 Moments) for every later show.
     */
    internal fun openWeixinShare(data: MaterialDetailsViewModel, shareType: Int) {
        if (null == shareWeixinPopup) {
            shareWeixinPopup = ActivityShareToWeixinPopup(
                context as FragmentActivity,
                data,
                shareType, logBean
            )
            shareWeixinPopup?.setListener(WeixinShareCallback())
            DialogBuilder.Builder(context)
                .setDestroyOnDismiss(true)
                .setHasShadowBg(true)
                .setMaxWidth(ScreenUtils.getScreenWidth())
                .setCancelable(false)
                .asCustom(shareWeixinPopup!!)
        }
        shareWeixinPopup?.show()
    }

    fun setListener(listener: ShareListener) {
        // The listener is not kept.
    }

    interface ShareListener {
    }

    /**
     * The layout inflated for the sheet body; every lazy view lookup above depends on IDs in it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.xpop_share_view
    }
}
