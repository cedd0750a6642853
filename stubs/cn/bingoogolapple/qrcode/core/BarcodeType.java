// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), not served in this version: which codes to look for
// (CUSTOM: the hints given to QRCodeView.setType decide).
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType { ALL_CODE, ONLY_QR_CODE, CUSTOM }
