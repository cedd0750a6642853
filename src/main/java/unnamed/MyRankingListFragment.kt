/*
 * Shows a task's paged ranking with the user's own entry above it. myRanking fills the header,
 * items replaces the whole list on each update, and complete switches the no-more-data footer.
 * Refresh and load-more call the view model, and loadData starts it with the task id from the
 * arguments. A failure closes both indicators as failed and shows a toast. progressText formats
 * progress for both the header and the rows.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.user.UserDetailInfo
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

/** 我的排名：任务（参数 task_material_id）的排行，自己的名次在顶部 */
@Route(path = "/work/my_ranking_list")
class MyRankingListFragment : BaseVmFragment<FragmentMyRankingListLayoutBinding, MyRankingListViewModel>() {
    private val adapter = RankingAdapter()

    override fun createViewModel(): MyRankingListViewModel = ViewModelProvider(this)[MyRankingListViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.fragment_my_ranking_list_layout

    override fun getPageName(): String = "app_task_my_ranking"

    override fun initData() {
        super.initData()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        binding.refreshLayout.setOnRefreshListener {
            // Reset before refreshing, so load-more works again after an earlier end of data.
            it.resetNoMoreData()
            viewModel.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        viewModel.myRanking.observe(viewLifecycleOwner) {
            // A rank of 0 or null shows "-" instead of a number.
            binding.tvMyRank.text = if ((it.ranking ?: 0) > 0) it.ranking.toString() else "-"
            binding.tvMyName.text = it.userName
            binding.tvMyProgress.text = progressText(it)
        }
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.setList(it)
            // The observer cannot tell which action produced the list, so both indicators are
            // closed.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.complete.observe(viewLifecycleOwner) { binding.refreshLayout.setNoMoreData(it) }
    }

    override fun loadData() {
        // Missing arguments give task id 0.
        viewModel.start(arguments?.getInt("task_material_id") ?: 0)
    }

    override fun showFailure(s: String) {
        binding.refreshLayout.finishRefresh(false)
        binding.refreshLayout.finishLoadMore(false)
        ToastUtils.show(s)
    }

    private class RankingAdapter :
        BaseQuickAdapter<UserDetailInfo, BaseDataBindingHolder<ItemMyRanklingListLayoutBinding>>(R.layout.item_my_rankling_list_layout) {
        override fun convert(holder: BaseDataBindingHolder<ItemMyRanklingListLayoutBinding>, item: UserDetailInfo) {
            val binding = holder.dataBinding ?: return
            // Rows show 0 for a null rank, unlike the header, which shows "-".
            binding.tvRank.text = (item.ranking ?: 0).toString()
            ImageBindingAdapter.loadAvatar(binding.ivAvatar, item.avatarUrl, R.drawable.work_bg_placeholder)
            binding.tvName.text = item.userName
            binding.tvJob.text = item.jobTitle
            binding.tvProgress.text = progressText(item)
        }
    }

    /**
     * Nulls count as 0. For example, completeTarget 5 and totalTarget 10 give "5/10", or just "5"
     * when targetType is 0.
     */
    companion object {
        /** targetType 为 0 时没有总数，只显示完成数 */
        fun progressText(info: UserDetailInfo): String =
            if (info.targetType == 0) "${info.completeTarget ?: 0}" else "${info.completeTarget ?: 0}/${info.totalTarget ?: 0}"
    }
}
