package unnamed

import com.evlarix.weilan.bean.folder.FolderInfo

/** Posted on the EventBus when a material changed: the lists showing it take the new data. */
class FolderUpdateEvent(private val folderId: Int, private val data: FolderInfo) {
    fun folderId(): Int = folderId

    fun data(): FolderInfo = data
}
