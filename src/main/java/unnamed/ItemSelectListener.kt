package unnamed

/** A choice in a list popup (DataFilterPopup): its position and its text. */
interface ItemSelectListener {
    fun onItemSelected(index: Int, item: String)
}
