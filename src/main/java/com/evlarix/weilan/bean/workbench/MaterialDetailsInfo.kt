package com.evlarix.weilan.bean.workbench

import unnamed.CardInfo

// 素材详情实体
data class MaterialDetailsInfo(
    val umid: Int?,
    val tmid: Int?,
    val tid: Int?,
    val type: Int?,
    val sourceType: Int?,
    val title: String?,
    val desc: String?,
    val thumbnailUrl: String?,
    val shareUrl: String?,
    val downLoadUrl: String?,
    val shareList: MutableList<ShareListInfo>?
) : CardInfo()
