/*
 * Paging state from the server, with first-page and last-page checks.
 */
package com.evlarix.weilan.bean

import unnamed.CardInfo

/**
 * @Description:     分页信息
 */
data class PagerInfo(val totalCount: Int, val totalPage: Int, var pageSize: Int = 10, var offset: Int = 1, var pageIndex: Int) : CardInfo() {
    fun isFirstPage() = pageIndex <= 1

    /**
     * Zero total pages also counts as the last page.
     */
    fun isLastPage() = totalPage == 0 || totalPage == pageIndex
    /**
     * @Description:    刷新重置
     */
    fun refreshReset() {
        // -1 makes isFirstPage true.
        pageIndex = -1
        offset = 1
    }
}
