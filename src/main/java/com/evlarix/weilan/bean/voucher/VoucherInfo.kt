package com.evlarix.weilan.bean.voucher

import com.evlarix.weilan.bean.customer.CustomerInfo
import unnamed.CardInfo

// 卡券实体
data class VoucherInfo(
    val id: Int?,
    val pzNumber: String?,
    val expiryDate: String?,
    val campaignDate: String?,
    val address: String?,
    val type: Int?,
    val leadsUser: CustomerInfo?,
    val name: String?,
    val description: String?,
    val createTime: String?,
    val checkTime: String?,
    val status: Int?
) : CardInfo()
