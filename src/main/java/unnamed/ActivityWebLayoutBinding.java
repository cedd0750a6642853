package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.evlarix.weilan.R;

public class ActivityWebLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webView, 1);
    }

    public final WebView webView;

    public ActivityWebLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // 2 slots: the root and the WebView at index 1, as put in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        webView = (WebView) bindings[1];
        setRootTag(root);
    }
}
