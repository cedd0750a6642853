/*
 * Every conversion goes convertToVm → bindData → bind, which by default returns the item
 * unchanged.
 */
package unnamed

/** 列表项 VM 基类，由服务端实体填充 */
abstract class BaseInfoBinder {
    var viewType: Int = 0

    open fun bind(dm: CardInfo?): BaseInfoBinder = this

    open fun bindData(dm: CardInfo?): BaseInfoBinder = bind(dm)

    fun convertToVm(dm: CardInfo?): BaseInfoBinder = bindData(dm)
}
