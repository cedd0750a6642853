/*
 * Binds the login screen. Nine views are found by id, and a LoginViewModel set as variable 1
 * supplies the agreement text and the Wx login click. setVariable stores the model, marks the
 * binding dirty and requests a rebind. executeBindings clears the flag and, only when a model is
 * present, sets the agreement text and two click listeners. The code-login text opens a fixed
 * ARouter route whatever the model's state.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlarix.weilan.R;

public class ActivityLoginLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.etChangeApi, 2);
        sViewsWithIds.put(R.id.btSave, 3);
        sViewsWithIds.put(R.id.tvLogin, 4);
        sViewsWithIds.put(R.id.tv_code_login, 5);
        sViewsWithIds.put(R.id.llAgreement, 6);
        sViewsWithIds.put(R.id.agreementBox, 7);
        sViewsWithIds.put(R.id.tvAgreement, 8);
        sViewsWithIds.put(R.id.agreementLink, 9);
    }

    public final ImageView logo;
    public final EditText etChangeApi;
    public final TextView btSave;
    public final TextView tvLogin;
    public final TextView tvCodeLogin;
    public final LinearLayout llAgreement;
    public final CheckBox agreementBox;
    public final TextView tvAgreement;
    public final TextView agreementLink;
    private LoginViewModel mViewModel;
    /**
     * False until setVariable runs, so no binding pass has work to do before a view model arrives.
     */
    private boolean dirty;

    public ActivityLoginLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Object[] bindings = mapBindings(bindingComponent, root, 10, null, sViewsWithIds);
        logo = (ImageView) bindings[1];
        etChangeApi = (EditText) bindings[2];
        btSave = (TextView) bindings[3];
        tvLogin = (TextView) bindings[4];
        tvCodeLogin = (TextView) bindings[5];
        llAgreement = (LinearLayout) bindings[6];
        agreementBox = (CheckBox) bindings[7];
        tvAgreement = (TextView) bindings[8];
        agreementLink = (TextView) bindings[9];
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted; other ids return false and leave the current model in
        // place.
        if (variableId != 1) return false;
        mViewModel = (LoginViewModel) variable;
        dirty = true;
        requestRebind();
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        LoginViewModel viewModel = mViewModel;
        // Without a model, the views keep their layout text and no click listeners are attached.
        if (viewModel == null) return;
        tvAgreement.setText(viewModel.buildAgreementText());
        // The method reference binds to this model instance, so clicks go to the model set at the
        // time of the last pass.
        tvLogin.setOnClickListener(viewModel::onWxLoginClick);
        // Navigates by route path only, with no extras; the target is whatever screen is
        // registered under /user/mobile_login.
        tvCodeLogin.setOnClickListener(v -> ARouter.getInstance().build("/user/mobile_login").navigation());
    }
}
