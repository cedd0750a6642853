package unnamed;

import android.view.View;

/** Binding of activity_splash_layout: the full-screen start image. */
public class ActivitySplashLayoutBinding extends LayoutBinding {
    public ActivitySplashLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
