/*
 * Reuses ShareRecordsFragment for a user's dynamics. isDynamics returns true, and a separate
 * adapter renders each MaterialInfo as a title row, with actionDesc as the title and the result of
 * formatTime as the subtitle.
 */
package unnamed

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.workbench.MaterialInfo

/** 个人中心标签页：某人的动态（key_mp_user_id，0 为自己） */
@Route(path = "/mine/my_dynamic")
class MyDynamicFragment : ShareRecordsFragment() {
    override fun isDynamics(): Boolean = true

    override fun createAdapter(): BaseQuickAdapter<MaterialInfo, *> = DynamicAdapter()

    override fun getPageName(): String = "app_user_dynamic"

    private class DynamicAdapter :
        BaseQuickAdapter<MaterialInfo, BaseDataBindingHolder<ItemTitleBinding>>(R.layout.item_user_news_layout),
        LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemTitleBinding>, item: MaterialInfo) {
            // A new ItemModel is built on each bind and handed to the binding. The binding is then
            // executed at once, so the row is correct before it is drawn.
            val model = ItemModel()
            model.title = item.actionDesc ?: ""
            model.subtitle = formatTime(item)
            holder.dataBinding?.setItem(model)
            holder.dataBinding?.executePendingBindings()
        }
    }
}
