package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import com.evlarix.weilan.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ActivityVideoplayerLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.video_player, 1);
    }

    public final StandardGSYVideoPlayer videoPlayer;

    public ActivityVideoplayerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // 2 slots: the root and the player at index 1. The cast fails if the layout's view is
        // another type.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        videoPlayer = (StandardGSYVideoPlayer) bindings[1];
        setRootTag(root);
    }
}
