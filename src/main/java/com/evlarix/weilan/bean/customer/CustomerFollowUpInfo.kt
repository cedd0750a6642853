/*
 * Holds one follow-up record as a nullable numeric creation time and text.
 */
package com.evlarix.weilan.bean.customer

import unnamed.CardInfo

data class CustomerFollowUpInfo (
    val createTime: Long?,
    val recordContent: String?
) : CardInfo()
