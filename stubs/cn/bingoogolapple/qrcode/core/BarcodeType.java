// 替身：BGAQRCode（cn.bingoogolapple.qrcode，仓库里没有这个版本）。要识别的码类型，CUSTOM 时由 QRCodeView.setType 的 hints 决定。
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType { ALL_CODE, ONLY_QR_CODE, CUSTOM }
