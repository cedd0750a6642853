/*
 * Card data for one message; every field is nullable, with read state kept as an Int.
 */
package com.evlarix.weilan.bean.message

import unnamed.CardInfo

data class MessageItemInfo(
    val messageId: Int?,
    val userId: Int?,
    val isRead: Int?,
    val content: String?,
    val description: String?,
    val scheme: String?,
    val createTime: Long?,
    val sendTime: Long?,
    val title: String?

): CardInfo()
