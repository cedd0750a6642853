/*
 * Wraps a folder for display: a null name or cover URL becomes an empty string, and a fixed
 * drawable serves as the placeholder.
 */
package unnamed

import com.evlarix.weilan.R
import com.evlarix.weilan.bean.folder.FolderInfo

/** 素材小图（封面、名称） */
class AvatarItem(val folder: FolderInfo) {
    val name: String get() = folder.name ?: ""

    val avatarUrl: String get() = folder.coverUrl ?: ""

    val isNamePresent: Boolean get() = name.isNotEmpty()

    val placeholder: Int get() = R.drawable.work_bg_placeholder
}
