/*
 * Binds each follow-up or deal row through setItem. Rows that are not ItemHolder are left unbound.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlarix.weilan.R

/** 跟进或成交记录 */
class CustomerRecordAdapter : BaseBinderAdapter<TitleSubtitleBinding>() {
    override fun getLayoutId(): Int = R.layout.item_customer_follow_up_layout

    override fun convert(helper: BaseViewHolder, binding: TitleSubtitleBinding, viewModel: BaseInfoBinder) {
        if (viewModel is ItemHolder) binding.setItem(viewModel)
    }
}
