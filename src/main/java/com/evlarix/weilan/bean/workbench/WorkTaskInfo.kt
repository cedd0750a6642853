package com.evlarix.weilan.bean.workbench

import unnamed.CardInfo

/**
 * Every property is nullable with no default, so each caller must pass all of them explicitly.
 * Only posterType is a var, so it can change after construction. Data-class equality, hashCode and
 * copy use every listed property.
 */
data class WorkTaskInfo(
    val taskMaterialId: Int?,//任务素材id
    val taskId: Int?,//任務id
    val type: Int?,//推广类型
    var posterType: Int?,//素材类型
    val umid: Int?,//UMID字段
    val campaignId: Int?,//活动id
    val thumbnailUrl: String?,//封面图地址
    val name: String?, //标题
    val description: String?, //描述
    val tags: List<String>?,//标签
    val promotionStartTime: Long?,//推广开始时间
    val promotionEndTime: Long?,//推广结束时间
    val campaignStartTime: Long?,//活动开始时间
    val campaignEndTime: Long?,//活动结束时间
    val campaignShareTitle: String?,//活动分享标题
    val campaignShareImgUrl: String?,//活动分享图片地址
    val totalTarget: Int?,//推广目标（总）
    val completeTarget: Int?,//推广目标（完成）

    val isFinish:Int?,//任务是否完成
    val targetType:Int?,//目标类型
    val leadsUserNum:Int?,//留资人数
    val awardPoints:Int?,//奖励积分
    val status:Int?,//状态

    val landingUrl:String?,//落地页地址
    val shareUrl:String?,//分享地址
    val myRanking:Int?,//我的名次

    val shareWxTxt:String?, //微信推广活动分享文案
    val shareWbTxt:String?, //微博推广活动分享文案
    val shareDyTxt:String?, //抖音推广活动分享文案
    val shareKsTxt:String?,  //快手推广活动分享文案
    val actionDesc:String?,
    val mediaName:String?,
    val actionTime:Long?,
    val imageUrl:String?,
    val videoUrl:String?,
    val downLoadUrl:String?,

) : CardInfo()
