/*
 * Four nullable Int counts and a String timing, carried as a CardInfo.
 */
package com.evlarix.weilan.bean.data

import unnamed.CardInfo

data class DataTaskStatisticsInfo(
    val viewUv: Int?,
    val leadsCnt: Int?,
    val customerCnt: Int?,
    val dealUv: Int?,
    val timing: String?
) : CardInfo()
