package com.evlarix.weilan.bean.folder

import unnamed.CardInfo

/**
 * 文件夹信息数据类
 * @param umid      素材ID
 * @param name      素材名称
 * @param type      素材所属类型
 * @param fileType  素材类型
 * @param posterType  海报类型
 * @param url       海报url
 * @param coverUrl  封面url
 * @param landingUrl    落地页链接
 * @param shareUrl      分享地址
 * @param createTime    创建时间
 * @param status    状态
 * @param viewCnt   查看次数
 * @param viewUv    查看人数
 * @param materialShareCnt  分享次数
 * @param materialShareUv   分享人数
 */
data class FolderInfo(
    val umid: Int?,
    val name: String?,
    val type: Int?,
    val fileType: Int?,
    val posterType: Int?,
    val url: String?,
    val coverUrl: String?,
    val landingUrl: String?,
    val shareUrl: String?,
    val createTime: String?,
    val status: Int?,
    val viewCnt: Int?,
    val viewUv: Int?,
    val materialShareCnt: Int?,
    val materialShareUv: Int?,

    ) : CardInfo()
