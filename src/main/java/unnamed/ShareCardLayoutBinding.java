/*
 * Abstract binding for the card image layout. It holds the avatar, text views for name, company
 * and job, mobile, WeChat, email and address, and a QR code image, plus the bound CardInfoModel.
 * The static inflate goes through DataBindingUtil with share_card_layout and returns that layout's
 * concrete binding. setCardInfo is left to the subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlarix.weilan.R;

/** share_card_layout（merge 布局）的绑定：保存或分享用的名片图 */
public abstract class ShareCardLayoutBinding extends ViewDataBinding {
    /** 头像，由加载好的图片绘制 */
    public final ImageView ivCardImage;
    public final TextView tvName;
    public final TextView tvCompanyJob;
    public final TextView tvMobile;
    public final TextView tvWx;
    public final TextView tvEmail;
    public final TextView tvAddress;
    public final ImageView ivQrCode;

    /**
     * Protected, so the subclass can write it. getCardInfo only reads it, and it is null until
     * something sets it.
     */
    protected CardInfoModel mCardInfo;

    protected ShareCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCardImage, TextView tvName, TextView tvCompanyJob, TextView tvMobile, TextView tvWx,
            TextView tvEmail, TextView tvAddress, ImageView ivQrCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCardImage = ivCardImage;
        this.tvName = tvName;
        this.tvCompanyJob = tvCompanyJob;
        this.tvMobile = tvMobile;
        this.tvWx = tvWx;
        this.tvEmail = tvEmail;
        this.tvAddress = tvAddress;
        this.ivQrCode = ivQrCode;
    }

    public abstract void setCardInfo(CardInfoModel cardInfo);

    public CardInfoModel getCardInfo() {
        return mCardInfo;
    }

    /**
     * root and attachToRoot are passed straight to DataBindingUtil.inflate.
     */
    public static ShareCardLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.share_card_layout, root, attachToRoot);
    }
}
