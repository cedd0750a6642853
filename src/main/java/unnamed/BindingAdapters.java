/*
 * Static helpers that let data binding set and read text and report edits back. setText and
 * setTextWatcher together support two-way binding: the watcher notifies the InverseBindingListener
 * after each edit, and setText skips writes that would not change the text.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Map;
import java.util.WeakHashMap;

public class BindingAdapters {
    /**
     * Weak keys let a discarded view be garbage-collected while it still has an entry here; at
     * most one watcher is kept per view.
     */
    private static final Map<TextView, TextWatcher> watchers = new WeakHashMap<>();

    /** 文字相同时不重设，避免双向绑定循环 */
    public static void setText(TextView view, CharSequence text) {
        // Null is compared as empty. If the field already reads "ab" and "ab" arrives, nothing is
        // written, so the cursor stays put and no further change event fires.
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    public static String getText(EditText view) {
        return view.getText().toString();
    }

    public static void setDrawable(TextView view, Drawable drawable) {
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public static void setTextWatcher(TextView view, TextWatcher before, TextWatcher on, TextWatcher after,
                                      InverseBindingListener textAttrChanged) {
        // The old watcher is always removed first, so passing a null listener simply detaches
        // notifications.
        TextWatcher old = watchers.remove(view);
        if (old != null) view.removeTextChangedListener(old);
        if (textAttrChanged == null) return;
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textAttrChanged.onChange();
            }
        };
        watchers.put(view, watcher);
        view.addTextChangedListener(watcher);
    }
}
