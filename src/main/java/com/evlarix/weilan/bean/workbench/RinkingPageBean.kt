package com.evlarix.weilan.bean.workbench

import com.evlarix.weilan.bean.ResultBaseListBean
import com.evlarix.weilan.bean.user.UserDetailInfo

// 排行榜页数据实体
data class RinkingPageBean(
    val myRanking: UserDetailInfo
) : ResultBaseListBean<UserDetailInfo>()
