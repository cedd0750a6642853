/*
 * Single entry type that DataUserRankBean uses for self, top and bottom.
 */
package com.evlarix.weilan.bean.data

import unnamed.CardInfo

data class DataUserRankInfo(
    val mpUid: Int?,
    val rank: Int?,
    val avatarUrl: String?,
    val nickName: String?,
    val value: Int?
) : CardInfo()
