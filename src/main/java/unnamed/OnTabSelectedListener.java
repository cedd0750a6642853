package unnamed;

/** Hears which tab of a TabLayoutView was selected. */
public interface OnTabSelectedListener {
    void onTabSelected(int index);
}
