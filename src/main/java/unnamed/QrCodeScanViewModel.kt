package unnamed

/** The scan screen's view model: the screen reads the code and hands it to [ScanResultHandler], so it holds nothing. */
class QrCodeScanViewModel : BaseViewModel<IBaseView, Any>()
