/*
 * Shows message-center rows of two kinds in one adapter. MessageGroupItem rows use the group
 * layout, and a click opens the system message list for that group's type. All other rows use the
 * message layout, and a click on a MessageItem follows its scheme through SchemeRouter. Clicking
 * an unread message also sends a read request. When that request succeeds, the item is flagged
 * read and its row is redrawn.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlarix.weilan.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The layout passed here is 0 because onCreateDefViewHolder chooses the layout from the view type.
 */
class MessageAdapter : BaseQuickAdapter<BaseInfoBinder, BaseDataBindingHolder<ViewDataBinding>>(0) {
    private val scope = MainScope()

    init {
        setOnItemClickListener { _, view, position ->
            when (val item = getItem(position)) {
                is MessageGroupItem -> ARouter.getInstance().build("/message/system_message_list")
                    .withInt("key_msg_type", item.type)
                    .navigation(view.context)
                is MessageItem -> {
                    SchemeRouter.route(item.scheme, item.title, view.context)
                    // Navigation happens first and does not wait for the read request.
                    if (!item.isRead) markRead(item)
                }
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int =
        if (data[position] is MessageGroupItem) TYPE_GROUP else TYPE_MESSAGE

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ViewDataBinding> {
        val layout = if (viewType == TYPE_GROUP) R.layout.item_message_layout else R.layout.item_system_message_layout
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false)
        return BaseDataBindingHolder(binding.root)
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: BaseInfoBinder) {
        holder.dataBinding?.apply {
            // Both layouts receive the item through the same variable id 2, so one call binds
            // either kind of row.
            setVariable(2, item)
            executePendingBindings()
        }
    }

    private fun markRead(item: MessageItem) {
        scope.launch {
            val result = ApiClientHolder.instance.messageApi().markRead(item.messageId).await().result()
            if (result is RequestResult.Success) {
                item.isRead = true
                // The position is looked up again after the request because the list may have
                // changed in the meantime. An item that was removed gives -1, and then nothing is
                // refreshed.
                val index = data.indexOf(item)
                // Adapter positions count the header views before the data, so the header count is
                // added to the data index.
                if (index >= 0) notifyItemChanged(index + headerLayoutCount)
            }
        }
    }

    companion object {
        private const val TYPE_GROUP = 1
        private const val TYPE_MESSAGE = 2
    }
}
