/*
 * Immutable pair of a folder id and its FolderInfo, read through accessor methods.
 */
package unnamed

import com.evlarix.weilan.bean.folder.FolderInfo

/** 素材变更后经 EventBus 发出，列表据此更新 */
class FolderUpdateEvent(private val folderId: Int, private val data: FolderInfo) {
    fun folderId(): Int = folderId

    fun data(): FolderInfo = data
}
