/*
 * Extends ItemTouchHelper to draw highlight bars over a RecyclerView. One bar links the rows at
 * fromPosition and toPosition. A second bar covers the rows from two above to two below the swiped
 * row. Each child's tag must hold its adapter position as integer text, because every step finds
 * rows by parsing those tags. A caller marks a swipe with setSwipePosition and ends it with
 * consumeSwipe.
 */
package unnamed;

import android.graphics.Canvas;
import com.evlarix.weilan.R;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;

// TouchHelper绘制
public class SwipeDrawHelper extends ItemTouchHelper {

    /**
     * One paint is reused for both bars. Its color is set again before each draw.
     */
    public Paint paint = new Paint();

    /**
     * The row pair that the drag bar connects, given as adapter positions.
     */
    public int fromPosition = 3;
    public int toPosition = 6;
    /**
     * -1 means no swipe. isSwiping treats any value above -1 as active.
     */
    public int swipePosition = -1;

    public SwipeDrawHelper(Callback callback) {
        super(callback);

        paint.setColor(ColorUtils.getColor(R.color.colorDrawHelperDrag));
    }

    public boolean consumeSwipe(int position) {
        // Accepts any position within two of the swiped one. For example, with swipePosition 10,
        // positions 8 to 12 return true and reset the swipe, while 13 returns false.
        if (swipePosition - 2 <= position && swipePosition + 2 >= position) {
            swipePosition = -1;
            return true;
        }

        return false;
    }

    public boolean isSwiping() {
        return swipePosition > -1;
    }

    public void setSwipePosition(int swipePosition) {
        this.swipePosition = swipePosition;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);

        // With no children there are no tags to read, so nothing is drawn.
        final int itemCount = parent.getChildCount();
        if (itemCount == 0) return;

        String childCountText = "孩子个数 = " + itemCount;

        // The first and last children give the range of positions on screen. A tag that is missing
        // or not a number makes parseInt or toString throw here.
        final int topTag =
                Integer.parseInt(parent.getChildAt(0).getTag().toString());
        final int bottomTag =
                Integer.parseInt(parent.getChildAt(itemCount - 1).getTag().toString());

        float left = 0, top = 0, right = 0, bottom = 0;
        // Both rows are on screen. The bar starts 200 px right of the from-row's left edge, is 500
        // px wide, and runs from the middle of the from-row to the middle of the to-row.
        if (fromPosition >= topTag && toPosition <= bottomTag) {

            // 相互拖拽的两个元素全部在可视范围内
            for (int i = 0; i < itemCount; i++) {
                final View view = parent.getChildAt(i);
                final int tag = Integer.parseInt(view.getTag().toString());

                if (tag == fromPosition) {
                    left = view.getLeft() + 200;
                    top = view.getTop() + view.getHeight() / 2;
                    right = left + 500;
                } else if (tag == toPosition) {
                    bottom = view.getBottom() - view.getHeight() / 2;
                }
            }
        } else if (fromPosition < topTag && toPosition >= topTag && toPosition <= bottomTag) {
            // FRO在上方不可视范围，TO可视范围
            View topView = parent.getChildAt(0);
            // The from-row is scrolled off the top, so the bar starts at the middle of the first
            // visible child.
            left = topView.getLeft() + 200;
            top = topView.getTop() + topView.getHeight() / 2;
            right = left + 500;

            for (int i = 1; i < itemCount; i++) {
                final View view = parent.getChildAt(i);
                final int tag = Integer.parseInt(view.getTag().toString());

                if (tag == toPosition) {
                    bottom = view.getBottom() - view.getHeight() / 2;
                }
            }
        } else if (fromPosition >= topTag && fromPosition <= bottomTag && toPosition > bottomTag) {
            // FROM在可视范围，TO在下方不可视范围
            for (int i = 0; i < itemCount; i++) {
                // The to-row is below the visible range, so the bar ends at the middle of the last
                // visible child.
                final View view = parent.getChildAt(i);
                final int tag = Integer.parseInt(view.getTag().toString());

                if (tag == fromPosition) {
                    left = view.getLeft() + 200;
                    right = left + 500;
                    top = view.getTop() + view.getHeight() / 2;
                }

                if (itemCount - 1 == i) {
                    bottom = view.getBottom() - view.getHeight() / 2;
                }
            }
        }

        // If no case matched, all four edges are still 0, and the rectangle drawn has no area.
        paint.setColor(ColorUtils.getColor(R.color.colorDrawHelperDrag));
        // Corners are rounded with an 8 px radius on both axes. For example, a from-row with top
        // 300 and height 100 gives a top edge of 350.
        canvas.drawRoundRect(left, top, right, bottom, 8f, 8f, paint);

        canvas.save();
        canvas.restore();

        // The swipe bar is drawn only when all five rows, from two above to two below the swiped
        // row, are on screen.
        if (swipePosition - 2 < topTag || swipePosition + 2 > bottomTag) {
            return;
        }

        for (int i = 0; i < itemCount; i++) {
            final int tag = Integer.parseInt(parent.getChildAt(i).getTag().toString());
            if (swipePosition == tag) {
                // Takes the child two indexes before and two after the matching child. The bar
                // runs from the middle of the upper one to the middle of the lower one.
                View topView = parent.getChildAt(i - 2);

                left = topView.getLeft() + 200;
                top = topView.getTop() + topView.getHeight() / 2;

                View bottomView = parent.getChildAt(i + 2);
                bottom = bottomView.getBottom() - bottomView.getHeight() / 2;

                right = left + 500;
                paint.setColor(ColorUtils.getColor(R.color.colorDrawHelperSwipe));
                canvas.drawRoundRect(left, top, right, bottom, 8f, 8f, paint);
                // Only the first child whose tag matches is highlighted.
                return;
            }
        }
    }

}
