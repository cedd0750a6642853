/*
 * Adds allCount and todayCount totals to a paged CustomerInfo list response.
 */
package com.evlarix.weilan.bean.clue

import com.evlarix.weilan.bean.ResultBaseListBean
import com.evlarix.weilan.bean.customer.CustomerInfo
import unnamed.CardInfo

data class ClueListPageBean(val count: CountInfo) : ResultBaseListBean<CustomerInfo>() {
    data class CountInfo(var allCount: Int = 0, var todayCount: Int = 0)   : CardInfo()
}
