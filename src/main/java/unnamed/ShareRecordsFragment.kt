/*
 * Fragment that pages through one user's records. loadData asks UserRecordsViewModel for page one,
 * and the adapter's load-more listener asks for the next page. The pageData observer replaces or
 * appends rows, then marks load-more as complete or ended. The user id comes from the
 * key_mp_user_id argument. Subclasses can switch to dynamics with isDynamics and swap the adapter
 * with createAdapter. Load errors fail load-more and show a toast.
 */
package unnamed

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.workbench.MaterialInfo

/** 个人中心标签页：某人的分享记录（key_mp_user_id，0 为自己） */
@Route(path = "/mine/share_records")
open class ShareRecordsFragment : BaseVmFragment<RecyclerBinding2, UserRecordsViewModel>() {
    /**
     * Lazy, so createAdapter first runs in initData, after a subclass is fully built, and one
     * adapter is kept for the fragment's whole life.
     */
    private val adapter by lazy { createAdapter() }

    /**
     * Read on each access. A missing bundle or key gives 0.
     */
    private val mpUserId: Int get() = arguments?.getInt("key_mp_user_id", 0) ?: 0

    /** true 时显示动态而不是分享记录 */
    protected open fun isDynamics(): Boolean = false

    protected open fun createAdapter(): BaseQuickAdapter<MaterialInfo, *> = RecordAdapter()

    override fun createViewModel(): UserRecordsViewModel = ViewModelProvider(this)[UserRecordsViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.fragment_share_records_layout

    override fun getPageName(): String = "app_user_share_records"

    override fun initData() {
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewDataBinding.recyclerView.adapter = adapter
        // Passes refresh false, so the view model asks for the page after the last one it loaded.
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.load(mpUserId, isDynamics(), false) }
        // The reshare view must be registered here, or the child-click listener below never fires
        // for it.
        adapter.addChildClickViewIds(R.id.tvReshare)
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // convert hides the reshare view when materialShareUrl is empty, so taps normally come
            // with a URL. Each null field is still passed as an empty string.
            val share = ShareItemModel(item.materialShareUrl ?: "", item.materialName ?: "", item.materialMediaName ?: "", item.materialThumbnailUrl ?: "")
            ShareDialogHelper.showShareInfoSimple(requireContext(), share, helper)
        }
        viewModel.pageData.observe(viewLifecycleOwner) { page ->
            if (page.refresh) adapter.setList(page.list) else adapter.addData(page.list)
            // loadMoreEnd stops further load-more requests after the last page. loadMoreComplete
            // lets the next scroll trigger another one.
            if (page.hasMore) adapter.loadMoreModule.loadMoreComplete() else adapter.loadMoreModule.loadMoreEnd()
        }
    }

    override fun loadData() {
        viewModel.load(mpUserId, isDynamics(), true)
    }

    override fun onLoadError(message: String?) {
        // Also runs for a failed first page. loadMoreFail lets the user retry load-more.
        adapter.loadMoreModule.loadMoreFail()
        ToastUtils.show(message)
    }

    private class RecordAdapter :
        BaseQuickAdapter<MaterialInfo, BaseDataBindingHolder<ItemShareRecordsInfoLayoutBinding>>(R.layout.item_share_records_info_layout),
        LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemShareRecordsInfoLayoutBinding>, item: MaterialInfo) {
            // A holder without a binding is left unbound.
            val binding = holder.dataBinding ?: return
            ImageBindingAdapter.loadImage(binding.ivThumbnail, item.materialThumbnailUrl, 0)
            binding.tvMaterialName.text = item.materialName
            binding.tvActionDesc.text = item.actionDesc
            binding.tvTime.text = formatTime(item)
            // The reshare view shows only when the record has a share URL.
            binding.tvReshare.visibility = if (item.materialShareUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    protected companion object {
        /**
         * A null actionTime gives an empty string; otherwise the time is formatted as
         * year-month-day hours:minutes. The companion is protected so subclass adapters can call
         * it.
         */
        fun formatTime(item: MaterialInfo): String = item.actionTime?.let { DateTimeUtils.format(it, "yyyy-MM-dd HH:mm") } ?: ""
    }
}
