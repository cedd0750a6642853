/*
 * Nullable card data for a message group, including its unread count.
 */
package com.evlarix.weilan.bean.message

import unnamed.CardInfo

data class MessageGroupInfo(
    val name: String?,
    val type: Int?,
    val time: Long?,
    val description: String?,
    val unReadCount: Int?
): CardInfo()
