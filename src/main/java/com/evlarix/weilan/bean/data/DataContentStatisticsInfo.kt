/*
 * Four nullable values, three Int and one String, in a CardInfo subtype.
 */
package com.evlarix.weilan.bean.data

import unnamed.CardInfo

data class DataContentStatisticsInfo(
    val mType: Int?,
    val name: String?,
    val num: Int?,
    val rate: Int?
) : CardInfo()
