/*
 * Base for paged list responses: it holds the items and pager info and maps each item into a new
 * BaseInfoBinder instance created by reflection.
 */
package com.evlarix.weilan.bean

import unnamed.BaseInfoBinder
import unnamed.CardInfo

open class ResultBaseListBean<T : CardInfo> : CardInfo() {
    /**
     * Reads never return null; when unset, each read returns a new empty list, so items added to
     * that list are lost.
     */
    var list: MutableList<T>? = null
        get() = field ?: mutableListOf()

    /**
     * An unset pager reads as a new all-zero PagerInfo, for which isLastPage is true.
     */
    var pager: PagerInfo? = null
        get() = field ?: PagerInfo(0, 0, 0, 0, 0)

    /**
     * @Description:  将dmList转换成vmList
     */
    fun <V : BaseInfoBinder> convertListToBaseVms(clazz: Class<V>): MutableList<BaseInfoBinder> {
        val result = mutableListOf<BaseInfoBinder>()
        list?.forEach {
            // newInstance needs a public no-argument constructor on clazz.
            val vm = clazz.newInstance().convertToVm(it)
            result.add(vm)
        }
        return result
    }

    fun <V : BaseInfoBinder> convertListToVms(clazz: Class<V>): MutableList<V> {
        val result = mutableListOf<V>()
        list?.forEach {
            val vm = clazz.newInstance().convertToVm(it)
            result.add(vm as V)
        }
        return result
    }

    /**
     * @Description:  将dmList转换成vmList
     */
    fun <V : BaseInfoBinder> convertListToBaseVms(clazz: Class<V>, viewType: Int): MutableList<BaseInfoBinder> {
        val result = mutableListOf<BaseInfoBinder>()
        list?.forEach {
            val vm = clazz.newInstance()
            vm.viewType = viewType
            result.add(vm.convertToVm(it))
        }
        return result
    }
}
