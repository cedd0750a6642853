/*
 * Bundles non-null totals and today's counts for both customers and leads.
 */
package com.evlarix.weilan.bean.customer

import unnamed.CardInfo

data class CustomerClueCountBean(
    val customerCount: Int,
    val leadsCount: Int,
    val todayCustomerCount: Int,
    val todayLeadsCount: Int
) : CardInfo()
