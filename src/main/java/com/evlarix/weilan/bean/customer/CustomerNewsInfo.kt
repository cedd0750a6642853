/*
 * Holds five nullable values as a CardInfo subtype; any field may be absent.
 */
package com.evlarix.weilan.bean.customer

import unnamed.CardInfo

data class CustomerNewsInfo(
    val title: String?,
    val path: String?,
    val type: Int?,
    val createTime: Long?,
    val recordContent: String?
) : CardInfo()
