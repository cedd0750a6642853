/*
 * Five nullable values, four of them Int, compared field by field as a data class.
 */
package com.evlarix.weilan.bean.data

import unnamed.CardInfo

data class DataMaterialRankInfo(
    val ranking: Int?,
    val title: String?,
    val tmid: Int?,
    val type: Int?,
    val viewUv: Int?
) : CardInfo()
