/*
 * Data binding for the share-card layout, built from an array of root views. The constructor maps
 * the tagged views into slots 1 to 8 and hands them to ShareCardLayoutBinding. setCardInfo, or
 * setVariable, stores the card model and marks the binding dirty. executeBindings later copies the
 * model's texts and QR drawable into the views. hasPendingBindings reports the dirty flag, which
 * is guarded by the instance lock.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlarix.weilan.R;

/** 映射器按 merge 后的视图创建的 share_card_layout 绑定 */
public class ShareCardLayoutBinding2 extends ShareCardLayoutBinding {
    /**
     * Maps each view id to its slot in the bindings array; these slot numbers must match the
     * indices cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivCardImage, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvCompanyJob, 3);
        sViewsWithIds.put(R.id.tvMobile, 4);
        sViewsWithIds.put(R.id.tvWx, 5);
        sViewsWithIds.put(R.id.tvEmail, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        sViewsWithIds.put(R.id.ivQrCode, 8);
    }

    private boolean dirty = true;

    public ShareCardLayoutBinding2(DataBindingComponent bindingComponent, View[] root) {
        // Size 9 covers indices 0 to 8, and 8 is the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ShareCardLayoutBinding2(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (ImageView) bindings[8]);
        setRootTag(root);
    }

    @Override
    public void setCardInfo(CardInfoModel cardInfo) {
        mCardInfo = cardInfo;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is taken; any other id leaves the model unchanged and returns false.
        if (variableId != 1) return false;
        setCardInfo((CardInfoModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the model is read, so a setCardInfo that arrives during
            // the bind marks it dirty again and asks for another pass.
            dirty = false;
        }
        CardInfoModel card = mCardInfo;
        // With no card, the views keep whatever they last showed.
        if (card == null) return;
        BindingAdapters.setText(tvName, card.getUserName());
        BindingAdapters.setText(tvCompanyJob, card.getCompanyAndJob());
        BindingAdapters.setText(tvMobile, card.getMobileOrDefault());
        BindingAdapters.setText(tvWx, card.getWxIdOrDefault());
        BindingAdapters.setText(tvEmail, card.getEmailOrDefault());
        BindingAdapters.setText(tvAddress, card.getFullAddress());
        try {
            ivQrCode.setImageDrawable(card.getQrCodeDrawable());
        } catch (RuntimeException e) {
            // 名片二维码无法解析
            ivQrCode.setImageDrawable(null);
        }
    }
}
