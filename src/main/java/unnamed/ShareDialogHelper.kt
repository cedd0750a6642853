/*
 * Builds and shows share bottom sheets based on ShareCommonPopup. loadMaterialDetails shows a
 * loading dialog and fetches material details through WorkbenchModel. It then wraps the result in
 * a MaterialDetailsViewModel and passes it to showSharePopup, which chooses the platform icons and
 * copy text from the material type. showShareInfo and showShareInfoSimple skip the fetch and show
 * a fixed popup for data the caller already has. Every popup is set up with
 * isDestroyOnDismiss(true), and each call creates a new popup instance.
 */
package unnamed

import android.content.Context
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.widget.dialog.ShareCommonPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ShareDialogHelper {
    //加载物料列表信息
    fun loadMaterialDetails(context: Context, id: Int, type: Int, corpId: Int, logBean: LogBean) {
        // The loading dialog is destroyed when dismissed, and both result branches dismiss it
        // before doing anything else.
        val loadingPopup = DialogBuilder.Builder(context)
            .isDestroyOnDismiss(true).asLoading()
        loadingPopup.show()

        // Each call creates its own repository, so separate loads share no state.
        val repository = WorkbenchModel()
        // The coroutine is launched on the main dispatcher, so it resumes on the main thread after
        // the request. That is why the popups and toasts below can be shown directly, and why the
        // withContext(Dispatchers.Main) blocks do not change threads.
        GlobalScope.launch(Dispatchers.Main) {
                when (val result = repository.getMaterialDetails(id, corpId)) {
                    is RequestResult.Success -> {
                        val info = result.data
                        withContext(Dispatchers.Main) { loadingPopup.dismiss() }

                        // 填充其他信息
                        val viewModel = MaterialDetailsViewModel()
                        // setType has to run before the getType checks below. Id and corpId are
                        // copied onto the view model alongside the details.
                        viewModel.setDetails(info)
                        viewModel.setId(id)
                        viewModel.setCorpId(corpId)
                        viewModel.setType(type)

                        // Types 1 and 2 open the popup in poster mode, which is passed as
                        // downloadUrl. Any other type, for example 3, gives is_poster false.
                        if (viewModel.getType() == 1 || viewModel.getType() == 2) {
                            showSharePopup(context = context,
                                is_poster = true, materialDetails = viewModel, logBean = logBean)
                        } else {
                            showSharePopup(context = context,
                                is_poster = false, materialDetails = viewModel, logBean = logBean)
                        }
                    }

                    is RequestResult.Error -> {
                        withContext(Dispatchers.Main) { loadingPopup.dismiss() }
                        // Only a generic load-failed string is shown here; the result's error
                        // message is not used in this branch.
                        ToastUtils.showTextRes(R.string.load_failed)
                    }
                }
            }
    }

    //显示列表底部栏
    fun showShareInfo(context: Context, data: CardInfoModel, logBean: LogBean) {
        // This builds the same popup as showShareInfoSimple, with the same positional flags and
        // empty copy text; only the type of the data object differs.
        val customPopup = ShareCommonPopup(
            context,
            context.getString(R.string.share_to),
            true,
            true,
            false,
            false,
            false,
            false,
            "",
            data,
            logBean
        )

        // Taps outside the sheet do not close it, but dragging is enabled. The options are applied
        // through the builder before show is called on the popup itself.
        DialogBuilder.Builder(context)
            .dismissOnTouchOutside(false)
            .enableDrag(true)
            .isDestroyOnDismiss(true)
            .asCustom(customPopup)
        customPopup.show()
    }

    //显示物料分享底部栏
    internal fun showSharePopup(
        context: Context,
        is_poster: Boolean,
        materialDetails: MaterialDetailsViewModel,
        logBean: LogBean
    ) {
        // Declared without a value so that each branch assigns it exactly once. A type outside 1
        // to 5 leaves it null.
        val customPopup: BasePopupView?
        if (materialDetails.getType() == 1) {
            customPopup =
                ShareCommonPopup(
                    context = context,
                    title = "推广到：",
                    showWxIcon = true,
                    showWxMomentsIcon = true,
                    showWeiBoIcon = false,
                    showDouyinIcon = false,
                    showKuaishouIcon = false,
                    downloadUrl = is_poster,
                    copyContent = materialDetails.getContent(),
                    data = materialDetails,
                    logBean = logBean
                )
        } else if (materialDetails.getType() == 2) {
            // When combineFlag is 1, the share list decides which extra icons appear, and each
            // item's text is stored on the view model by media type. A later item with the same
            // media type overwrites the text stored by an earlier one.
            if (materialDetails.getCombineFlag() == 1) {
                var is_share_video = false
                var is_share_mini_app = false
                var is_share_file = false
                for (item in materialDetails.getShareList()) {
                    // Media type 2 stores image text but enables no icon. Types 3, 4 and 5 each
                    // store their text and set one flag, and any other media type is skipped. For
                    // example, a list with types 3 and 5 shows the Douyin and Weibo icons but not
                    // Kuaishou.
                    when (item.mediaType) {
                        // The string template turns a null shareText into the literal text null.
                        2 -> materialDetails.setImageText("${item.shareText}")
                        3 -> {
                            materialDetails.setVideoText("${item.shareText}")
                            is_share_video = true
                        }
                        4 -> {
                            materialDetails.setFileText("${item.shareText}")
                            is_share_file = true
                        }
                        5 -> {
                            materialDetails.setMiniAppText("${item.shareText}")
                            is_share_mini_app = true
                        }
                    }
                }
                customPopup =
                    ShareCommonPopup(
                        context = context,
                        title = "推广到：",
                        showWxIcon = true,
                        showWxMomentsIcon = true,
                        showWeiBoIcon = is_share_mini_app,
                        showDouyinIcon = is_share_video,
                        showKuaishouIcon = is_share_file,
                        downloadUrl = is_poster,
                        copyContent = materialDetails.getContent(),
                        data = materialDetails,
                        logBean = logBean
                    )
            } else {
                // Type 2 materials without combineFlag 1 get the same plain WeChat and Moments
                // popup as type 1.
                customPopup = ShareCommonPopup(
                        context = context,
                        title = "推广到：",
                        showWxIcon = true,
                        showWxMomentsIcon = true,
                        showWeiBoIcon = false,
                        showDouyinIcon = false,
                        showKuaishouIcon = false,
                        downloadUrl = is_poster,
                        copyContent = materialDetails.getContent(),
                        data = materialDetails,
                        logBean  = logBean
                    )
            }
        } else if (materialDetails.getType() == 3) {
            // Type 3 uses the same icon set and copy text as type 1.
            customPopup = ShareCommonPopup(
                context = context,
                title = "推广到：",
                showWxIcon = true,
                showWxMomentsIcon = true,
                showWeiBoIcon = false,
                showDouyinIcon = false,
                showKuaishouIcon = false,
                downloadUrl = is_poster,
                copyContent = materialDetails.getContent(),
                data = materialDetails,
                logBean  = logBean
            )
        } else if (materialDetails.getType() == 4) {
            // Type 4 differs from the other types: Moments is off and the copy text is empty, so
            // WeChat is the only platform icon enabled.
            customPopup = ShareCommonPopup(
                context = context,
                title = "推广到：",
                showWxIcon = true,
                showWxMomentsIcon = false,
                showWeiBoIcon = false,
                showDouyinIcon = false,
                showKuaishouIcon = false,
                downloadUrl = is_poster,
                copyContent = "",
                data = materialDetails,
                logBean  = logBean
            )
        } else if (materialDetails.getType() == 5) {
            // Type 5 uses the same configuration as types 1 and 3.
            customPopup = ShareCommonPopup(
                context = context,
                title = "推广到：",
                showWxIcon = true,
                showWxMomentsIcon = true,
                showWeiBoIcon = false,
                showDouyinIcon = false,
                showKuaishouIcon = false,
                downloadUrl = is_poster,
                copyContent = materialDetails.getContent(),
                data = materialDetails,
                logBean  = logBean
            )
        } else {
            customPopup = null
        }

        // Dragging is enabled here, but unlike the other two helpers, taps outside the sheet keep
        // the builder's default behaviour.
        DialogBuilder.Builder(context)
            .enableDrag(true)
            .isDestroyOnDismiss(true)
            .asCustom(customPopup!!)
        customPopup!!.show()
    }

    //显示简易底部框
    fun showShareInfoSimple(context: Context, data: ShareItemModel, logBean: LogBean) {
        // Uses the same popup flags and copy text as showShareInfo; only the type of the data
        // object differs.
        val customPopup = ShareCommonPopup(
            context,
            context.getString(R.string.share_to),
            true,
            true,
            false,
            false,
            false,
            false,
            "",
            data,
            logBean
        )

        DialogBuilder.Builder(context)
            .dismissOnTouchOutside(false)
            .enableDrag(true)
            .isDestroyOnDismiss(true)
            .asCustom(customPopup)
        customPopup.show()
    }
}
