package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/** QrScanBinding（activity_scan_qc_layout，扫码）的基类 */
public abstract class BaseQrBinding extends ViewDataBinding {
    public final CheckBox cbFlashlight;
    public final ImageView ivBack;
    /** 相册按钮 */
    public final ImageView tvAlbum;
    public final ZXingView qrCodeView;

    /**
     * Views are supplied by the subclass in this parameter order. tvAlbum is an ImageView despite
     * its prefix.
     */
    protected BaseQrBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                            CheckBox cbFlashlight, ImageView ivBack, ImageView tvAlbum, ZXingView qrCodeView) {
        super(bindingComponent, root, localFieldCount);
        this.cbFlashlight = cbFlashlight;
        this.ivBack = ivBack;
        this.tvAlbum = tvAlbum;
        this.qrCodeView = qrCodeView;
    }
}
