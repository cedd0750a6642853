/*
 * Groups one DataUserRankInfo, two nullable lists of them, and an Int diff.
 */
package com.evlarix.weilan.bean.data

import unnamed.CardInfo

data class DataUserRankBean(
    val diff: Int?,
    val self: DataUserRankInfo?,
    val top: List<DataUserRankInfo>?,
    val bottom: List<DataUserRankInfo>?
) : CardInfo()
