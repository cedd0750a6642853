package com.evlarix.weilan.bean.workbench

import unnamed.CardInfo

// 素材信息实体
data class MaterialInfo(
    val actionTime: Long?,
    val actionDesc: String?,
    val targetId: Int?,
    val targetType: Int?,
    val actionType: Int?,
    val materialName: String?,
    val materialType: Int?,
    val materialThumbnailUrl: String?,
    val materialLandingUrl: String?,
    val materialMediaName: String?,
    val materialShareUrl: String?
) : CardInfo()
