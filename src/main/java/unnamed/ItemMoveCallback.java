/*
 * Drives ItemTouchHelper for the time-slot list. Vertical drag and horizontal swipe are allowed
 * only when the matching constructor flag is set. onMove accepts or refuses a target without
 * moving any adapter data. Long-press start is switched off, so a drag begins only when the page
 * calls startDrag on the helper.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** 时间段拖动：不能拖到第一格；行本身不动，由页面标记到达的格子 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {
    private final TimeSlotAdapter adapter;
    private final boolean swipeEnabled;
    private final boolean dragEnabled;

    public ItemMoveCallback(TimeSlotAdapter adapter, boolean swipeEnabled, boolean dragEnabled) {
        this.adapter = adapter;
        this.swipeEnabled = swipeEnabled;
        this.dragEnabled = dragEnabled;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int drag = dragEnabled ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
        int swipe = swipeEnabled ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
        return makeMovementFlags(drag, swipe);
    }

    /** 长按拖动由页面自己处理 */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // The target must fall within 1 to itemCount-1, so NO_POSITION (-1) and the first row are
        // refused. For example, with 5 rows only targets 1 to 4 pass.
        int to = target.getAdapterPosition();
        return to > 0 && to < adapter.getItemCount();
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
