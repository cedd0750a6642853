/*
 * Shows the paged customer list for one task. loadData starts the view model with the task id from
 * the arguments, and pull-to-refresh and load-more call refresh and loadMore. Each update of the
 * items LiveData replaces the whole adapter list. The complete flag switches the footer's
 * no-more-data state. A failure closes both refresh and load-more as failed and shows a toast.
 */
package unnamed

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.customer.CustomerInfo
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** "我的获客": the customers the user won through the task (extra task_material_id). */
@Route(path = "/work/my_customer_list")
class MyCustomerListFragment : BaseVmFragment<FragmentMyCustomerListLayoutBinding, MyCustomerListViewModel>() {
    private val adapter = CustomerAdapter()

    override fun createViewModel(): MyCustomerListViewModel = ViewModelProvider(this)[MyCustomerListViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.fragment_my_customer_list_layout

    override fun getPageName(): String = "app_task_my_customer"

    override fun initData() {
        super.initData()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        binding.refreshLayout.setOnRefreshListener {
            // Clearing the no-more-data state first lets load-more work again after an earlier
            // load reached the end.
            it.resetNoMoreData()
            viewModel.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.setList(it)
            // The empty text shows only when the whole accumulated list is empty, not when a
            // single page is.
            binding.tvEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            // The observer cannot tell whether refresh or load-more produced the list, so both
            // indicators are closed.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.complete.observe(viewLifecycleOwner) { binding.refreshLayout.setNoMoreData(it) }
    }

    override fun loadData() {
        // Without arguments the task id is 0.
        viewModel.start(arguments?.getInt("task_material_id") ?: 0)
    }

    override fun showFailure(s: String) {
        binding.refreshLayout.finishRefresh(false)
        binding.refreshLayout.finishLoadMore(false)
        ToastUtils.show(s)
    }

    private class CustomerAdapter :
        BaseQuickAdapter<CustomerInfo, BaseDataBindingHolder<ItemMyCustomerListLayoutBinding>>(R.layout.item_my_customer_list_layout) {
        override fun convert(holder: BaseDataBindingHolder<ItemMyCustomerListLayoutBinding>, item: CustomerInfo) {
            val binding = holder.dataBinding ?: return
            ImageBindingAdapter.loadAvatar(binding.ivAvatar, item.avatarUrl, R.drawable.work_bg_placeholder)
            // Shows name, falling back to nickName when name is null.
            binding.tvName.text = item.name ?: item.nickName
            // Null parts are dropped, so a companyName with a null jobTitle shows only the
            // company, with no trailing space.
            binding.tvCompany.text = listOfNotNull(item.companyName, item.jobTitle).joinToString(" ")
            binding.tvPhone.text = CommonUtil.maskPhoneNumber(item.telephone)
            // createTime is read here as epoch milliseconds, and null gives an empty text.
            binding.tvTime.text = item.createTime?.let { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(it)) } ?: ""
            // A customerUid above 0 marks a converted customer; null or 0 shows as a lead.
            binding.tvStatus.text = if ((item.customerUid ?: 0) > 0) "已转客户" else "线索"
        }
    }
}
