package unnamed

/** Base of the list items' view models: each is filled from the bean the server sent. */
abstract class BaseInfoBinder {
    var viewType: Int = 0

    open fun bind(dm: CardInfo?): BaseInfoBinder = this

    open fun bindData(dm: CardInfo?): BaseInfoBinder = bind(dm)

    fun convertToVm(dm: CardInfo?): BaseInfoBinder = bindData(dm)
}
