/*
 * Adapter for task cards. convert fills a card only for ItemModel rows; any other BaseInfoBinder
 * row keeps the inflated layout as is. Tapping a row routes to /work/task_details with the task
 * material id. Tapping tv_spread loads that material's details through ShareDialogHelper with the
 * helper passed in. setItems replaces the rows and addItems appends through the base adapter.
 */
package unnamed

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlarix.weilan.R

/** 任务卡片：点击进详情，「去推广」分享任务素材（分享记在 [helper] 的页面上） */
class WorkTaskAdapter(private val helper: LogBean) :
    BaseQuickAdapter<BaseInfoBinder, BaseDataBindingHolder<ItemTaskSpreadLayoutBinding>>(R.layout.item_task_spread_layout) {

    init {
        // The view id must be registered before the child-click listener can receive taps on it.
        addChildClickViewIds(R.id.tv_spread)
        setOnItemClickListener { _, _, position ->
            val item = data[position] as? ItemModel ?: return@setOnItemClickListener
            ARouter.getInstance().build("/work/task_details")
                .withInt("task_material_id", item.taskMaterialId)
                .navigation(context)
        }
        setOnItemChildClickListener { _, _, position ->
            val item = data[position] as? ItemModel ?: return@setOnItemChildClickListener
            ShareDialogHelper.loadMaterialDetails(context, item.materialId, item.categoryId, item.typeId, helper)
        }
    }

    fun setItems(items: List<BaseInfoBinder>) {
        setList(items)
    }

    fun addItems(items: List<BaseInfoBinder>) {
        addData(items)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemTaskSpreadLayoutBinding>, item: BaseInfoBinder) {
        val binding = holder.dataBinding ?: return
        val task = item as? ItemModel ?: return
        ImageBindingAdapter.loadImage(binding.ivCover, task.avatarUrl, R.drawable.work_bg_placeholder)
        binding.tvTaskTitle.text = task.title
        binding.tvTaskTime.text = task.time
        binding.tvTaskStatus.text = task.comment
        binding.tvTaskStatus.setCompoundDrawablesWithIntrinsicBounds(task.statusDrawable, null, null, null)
        // The progress bar shows only for pinned tasks, but its progress is set either way.
        binding.progressBar.visibility = if (task.isPinned) View.VISIBLE else View.GONE
        binding.progressBar.setProgress(task.progress, task.total.toString(), task.done.toString())
        // For example, a count of 5 shows 奖励5积分.
        binding.tvTaskReward.text = "奖励${task.count}积分"
    }
}
