package unnamed

/** 扫码结果由页面交给 [ScanResultHandler]，这里不存数据 */
class QrCodeScanViewModel : BaseViewModel<IBaseView, Any>()
