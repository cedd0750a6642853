package com.evlarix.weilan.bean.workbench

import unnamed.CardInfo

// 素材分享列表实体
data class ShareListInfo(
    val mediaType: Int?,
    val shareText: String?
) : CardInfo()
