/*
 * Static helpers that load a URL into an ImageView with Glide, fall back to a local placeholder
 * when the URL is empty, and switch a view between visible and gone.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageBindingAdapter {
    public static void loadImage(ImageView view, String url, int placeholder) {
        // Reuses the placeholder as the error image.
        loadImage(view, url, placeholder, placeholder);
    }

    public static void loadImage(ImageView view, String url, int placeholder, int error) {
        if (TextUtils.isEmpty(url)) {
            // Clearing cancels any earlier request for this view, so a late result cannot
            // overwrite the placeholder in a reused row; a placeholder of 0 means there is no
            // resource to show.
            Glide.with(view).clear(view);
            if (placeholder != 0) view.setImageResource(placeholder);
            return;
        }
        Glide.with(view).load(url).apply(new RequestOptions().placeholder(placeholder).error(error)).into(view);
    }

    public static void loadAvatar(ImageView view, String url, int placeholder) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(view).clear(view);
            if (placeholder != 0) view.setImageResource(placeholder);
            return;
        }
        Glide.with(view).load(url).apply(RequestOptions.circleCropTransform().placeholder(placeholder)).into(view);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
