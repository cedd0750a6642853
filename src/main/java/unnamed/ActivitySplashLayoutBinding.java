package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;

public class ActivitySplashLayoutBinding extends LayoutBinding {
    public ActivitySplashLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // No ids are mapped, so there is no mapBindings call and only the root is tagged.
        super(bindingComponent, root);
        setRootTag(root);
    }
}
