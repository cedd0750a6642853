/*
 * Binds one message row to a MessageItem. setVariable stores the item and requests a rebind, and
 * executeBindings later writes the title, content and time, showing vUnread only while the message
 * is unread.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

/** 一条消息，未读时显示红点 */
public class ItemSystemMessageLayoutBinding extends LayoutBinding {
    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView tvTime;
    public final View vUnread;
    private MessageItem mItem;
    private boolean mDirty;

    public ItemSystemMessageLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // With no id table, views come from their binding tags; the loop below then clears those
        // tags.
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        tvTitle = (TextView) bindings[1];
        tvContent = (TextView) bindings[2];
        tvTime = (TextView) bindings[3];
        vUnread = (View) bindings[4];
        for (int i = 1; i < 5; i++) ((View) bindings[i]).setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted; other ids return false and leave the item unchanged.
        if (variableId != 2) return false;
        mItem = (MessageItem) variable;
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
        // Reset before reading so hasPendingBindings turns false; a null item returns without
        // touching the views.
        mDirty = false;
        MessageItem item = mItem;
        if (item == null) return;
        BindingAdapters.setText(tvTitle, item.getTitle());
        BindingAdapters.setText(tvContent, item.getContent());
        BindingAdapters.setText(tvTime, item.getTime());
        ImageBindingAdapter.setVisible(vUnread, !item.isRead());
    }
}
