/*
 * Runs as a suspend block that asks the repository held in an AtomicReference for a material's
 * download address. It uses the material and corp ids from the view model and the file type held
 * in another reference. The references are read only when the block runs, so each must be filled
 * by then or the !! calls throw. On both success and error it switches to the main thread to
 * dismiss the loading popup before touching any UI.
 */
package com.evlarix.weilan.ui.widget.dialog

import com.evlarix.weilan.R
import com.lxj.xpopup.impl.LoadingPopupView
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.MaterialDetailsViewModel
import unnamed.RequestResult
import unnamed.ToastUtils
import unnamed.WorkbenchModel

/**
 * action chooses what the popup does with the fetched image URL; a value outside 0 to 5 only
 * dismisses the loading popup.
 */
class MaterialDownloadUrlAction(private val popup: ShareCommonPopup,
                                private val repository: AtomicReference<WorkbenchModel?>,
                                private val materialDetails: MaterialDetailsViewModel,
                                private val fileType: AtomicReference<Int?>,
                                private val loadingPopup: AtomicReference<LoadingPopupView?>,
                                private val action: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The request runs in the caller's context; only the UI steps below are moved to the main
        // dispatcher.
        when(val result = repository.get()!!.getMaterialDownloadUrl(materialDetails.getMaterialId(), materialDetails.getCorpId(), fileType.get()!!)){
            is RequestResult.Success -> {
                withContext(Dispatchers.Main) {
                    loadingPopup.get()!!.dismiss()
                    // A fresh view model parses the returned data, so the caller's details are not
                    // replaced wholesale; for actions 1 to 5 only the image URL is copied across.
                    val effectiveData = MaterialDetailsViewModel()
                    effectiveData.setDetails(result.data)

                    // 0: save, 1/2: Weixin, 3/4: Douyin, 5: share image
                    when (action) {
                        0 -> {
                            // Saving uses the new URL directly and leaves materialDetails
                            // unchanged.
                            popup.saveImage(effectiveData.getImageUrl())
                        }
                        1 -> {
                            materialDetails.setImageUrl(effectiveData.getImageUrl())
                            popup.openWeixinShare(materialDetails, 0)
                        }
                        2 -> {
                            materialDetails.setImageUrl(effectiveData.getImageUrl())
                            popup.openWeixinShare(materialDetails, 1)
                        }
                        3 -> {
                            materialDetails.setImageUrl(effectiveData.getImageUrl())
                            popup.openDouyinShare(materialDetails, 0)
                        }
                        4 -> {
                            materialDetails.setImageUrl(effectiveData.getImageUrl())
                            popup.openDouyinShare(materialDetails, 1)
                        }
                        5 -> {
                            materialDetails.setImageUrl(effectiveData.getImageUrl())
                            popup.shareImage(materialDetails)
                        }
                    }
                }
            }
            is RequestResult.Error -> {
                withContext(Dispatchers.Main){
                    // A failure only shows a toast; nothing is retried.
                    loadingPopup.get()!!.dismiss()
                    ToastUtils.show(R.string.load_failed)
                }
            }
        }
    }
}
