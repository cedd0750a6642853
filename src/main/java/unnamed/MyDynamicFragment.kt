package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.workbench.MaterialInfo

/** A person's activity feed (key_mp_user_id, 0 = mine): a tab of the person center. */
@Route(path = "/mine/my_dynamic")
class MyDynamicFragment : BaseVmFragment<RecyclerBinding2, UserRecordsViewModel>() {
    private val adapter = DynamicAdapter()

    private val mpUserId: Int get() = arguments?.getInt("key_mp_user_id", 0) ?: 0

    override fun createViewModel(): UserRecordsViewModel = ViewModelProvider(this)[UserRecordsViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.fragment_share_records_layout

    override fun getPageName(): String = "app_user_dynamic"

    override fun initData() {
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewDataBinding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.load(mpUserId, true, false) }
        viewModel.pageData.observe(viewLifecycleOwner) { page ->
            if (page.refresh) adapter.setList(page.list) else adapter.addData(page.list)
            if (page.hasMore) adapter.loadMoreModule.loadMoreComplete() else adapter.loadMoreModule.loadMoreEnd()
        }
    }

    override fun loadData() {
        viewModel.load(mpUserId, true, true)
    }

    override fun onLoadError(message: String?) {
        adapter.loadMoreModule.loadMoreFail()
        ToastUtils.show(message)
    }

    private class DynamicAdapter :
        BaseQuickAdapter<MaterialInfo, BaseDataBindingHolder<ItemTitleBinding>>(R.layout.item_user_news_layout),
        LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemTitleBinding>, item: MaterialInfo) {
            val model = ItemModel()
            model.title = item.actionDesc ?: ""
            model.subtitle = item.actionTime?.let { DateTimeUtils.format(it, "yyyy-MM-dd HH:mm") } ?: ""
            holder.dataBinding?.setItem(model)
            holder.dataBinding?.executePendingBindings()
        }
    }
}
