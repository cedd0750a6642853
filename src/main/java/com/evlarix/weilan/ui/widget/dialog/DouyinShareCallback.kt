/*
 * Declares a Douyin share listener implementation that adds no members of its own.
 */
package com.evlarix.weilan.ui.widget.dialog

class DouyinShareCallback: ActivityShareToDouyinPopup.ShareToDouyinListener {


}
