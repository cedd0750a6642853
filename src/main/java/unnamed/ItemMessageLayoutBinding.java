/*
 * Binds one message category row to a MessageGroupItem. setVariable stores the item and schedules
 * a rebind. executeBindings then copies the icon, name, description, time and unread text into the
 * views, and hides the unread badge when the count is zero or less.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** 消息分类项（图标、最新消息、时间、未读数） */
public class ItemMessageLayoutBinding extends LayoutBinding {
    public final ImageView ivIcon;
    public final TextView tvName;
    public final TextView tvDescription;
    public final TextView tvTime;
    public final TextView tvUnread;
    private MessageGroupItem mItem;
    private boolean mDirty;

    public ItemMessageLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // No id table is passed, so the views are found by their binding tags; the loop below
        // clears those tags once the views are found.
        Object[] bindings = mapBindings(bindingComponent, root, 6, null, null);
        ivIcon = (ImageView) bindings[1];
        tvName = (TextView) bindings[2];
        tvDescription = (TextView) bindings[3];
        tvTime = (TextView) bindings[4];
        tvUnread = (TextView) bindings[5];
        for (int i = 1; i < 6; i++) ((View) bindings[i]).setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is taken; any other id returns false, meaning the variable was not
        // set here.
        if (variableId != 2) return false;
        mItem = (MessageGroupItem) variable;
        mDirty = true;
        requestRebind();
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    protected void executeBindings() {
        // Cleared first so hasPendingBindings reports false once this pass runs; a null item
        // leaves the views as they were.
        mDirty = false;
        MessageGroupItem item = mItem;
        if (item == null) return;
        ivIcon.setImageDrawable(item.getIcon());
        BindingAdapters.setText(tvName, item.getName());
        BindingAdapters.setText(tvDescription, item.getDescription());
        BindingAdapters.setText(tvTime, item.getTime());
        BindingAdapters.setText(tvUnread, item.getUnreadText());
        ImageBindingAdapter.setVisible(tvUnread, item.getUnreadCount() > 0);
    }
}
