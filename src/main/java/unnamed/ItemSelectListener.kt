/*
 * Callback that receives the chosen row's index and its text.
 */
package unnamed

/** 列表弹窗（DataFilterPopup）的选择 */
interface ItemSelectListener {
    fun onItemSelected(index: Int, item: String)
}
