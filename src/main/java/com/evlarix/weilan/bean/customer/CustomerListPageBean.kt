/*
 * Customer list page result: extends the base list result typed to CustomerInfo and adds count
 * totals.
 */
package com.evlarix.weilan.bean.customer

import com.evlarix.weilan.bean.ResultBaseListBean
import unnamed.CardInfo

data class CustomerListPageBean(
    val count: CountInfo
) : ResultBaseListBean<CustomerInfo>() {
    /**
     * Both totals default to zero when not supplied.
     */
    data class CountInfo(
        var allCount: Int = 0,
        var todayCount: Int = 0,
    ): CardInfo()
}
