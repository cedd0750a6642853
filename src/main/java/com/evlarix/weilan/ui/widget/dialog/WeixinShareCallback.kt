/*
 * Declares a Weixin share listener implementation that adds no members of its own.
 */
package com.evlarix.weilan.ui.widget.dialog

class WeixinShareCallback: ActivityShareToWeixinPopup.ShareToWeixinListener {


}
