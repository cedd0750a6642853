// 替身：androidx.databinding.adapters.CompoundButtonBindingAdapter（databinding-adapters 生成的 mapper 与应用的冲突）。
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
