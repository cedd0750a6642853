/*
 * Single callback that carries the index of the selected tab.
 */
package unnamed;

/** TabLayoutView 选中回调 */
public interface OnTabSelectedListener {
    void onTabSelected(int index);
}
