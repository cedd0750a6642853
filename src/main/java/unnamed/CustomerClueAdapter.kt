/*
 * Binds CustomerItem rows in a customer list and handles taps on their child views. convert fills
 * each row with a five-column grid of visit stats and a one-line flow of tags, and hides the flow
 * when there are no tags. The follow-up, call and copy icons open a follow-up page, a call
 * confirmation popup or a WeChat-copy popup, and a long click on a child view opens the customer
 * detail page. Every row shares the one logBean, which is handed to the CustomerItem when a
 * contact starts (call confirmed) or ends (WeChat copy). A row whose data is not a CustomerItem is
 * not bound and does not navigate.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.widget.dialog.CallPhonePopup
import com.evlarix.weilan.ui.widget.dialog.CopyWeiXinPopup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BasePopupView

class CustomerClueAdapter(private val activity: FragmentActivity, val logBean: LogBean) :
    BaseBinderAdapter<FlowListBinding>() {

    init {
        // Registers click listeners on these three child views so their taps reach
        // onItemChildClick.
        addChildClickViewIds(R.id.iv_clue_copy, R.id.iv_clue_call, R.id.tv_clue_follow_up)
    }

    /**
     * These dimensions are resolved on first use in convert, then reused for every row.
     */
    private val contentPadding by lazy {
        ResourceUtil.getDimenPixels(R.dimen.dp2)
    }

    private val itemSpacing by lazy {
        ResourceUtil.getDimenPixels(R.dimen.dp_4)
    }

    private val lineSpacing by lazy {
        ResourceUtil.getDimenPixels(R.dimen.dp_5)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_customer_list_layout
    }

    override fun getItemType(): Int {
        // Every item reports type 0, so all rows use the one layout.
        return 0;
    }

    override fun onItemChildClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseInfoBinder,
        position: Int
    ) {
        super.onItemChildClick(helper, view, data, position)
        when (view.id) {
            R.id.tv_clue_follow_up -> {
                if (data is CustomerItem) {
                    ARouter.getInstance()
                        .build("/main/add_follow_up_customer")
                        .withInt("key_customer_id", data.uid)
                        .navigation()
                }
            }
            R.id.iv_clue_call -> {
                if (data is CustomerItem) {
                    //拨打电话
                    callPhone(data)
                }
            }
            R.id.iv_clue_copy -> {
                if (data is CustomerItem) {
                    //标记人脉联系结束
                    data.logContactEnd(logBean)
                    // The contact end is logged before copyWeChat runs, so it is recorded even
                    // when wxId is null or empty and no popup appears.
                    copyWeChat(data.wxId)
                }
            }
        }
    }

    override fun onItemChildLongClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseInfoBinder,
        position: Int
    ) {
        super.onItemChildLongClick(helper, view, data, position)
        if (data is CustomerItem) {
            ARouter.getInstance()
                .build("/main/customer/final")
                .withInt("key_id", data.uid)
                .withBoolean(
                    "key_is_customer",
                    data.isCustomer()
                )
                .navigation()
        }
    }

    private fun callPhone(customerItem: CustomerItem) {
        val telephone = customerItem.telephone
        // A null or empty number shows no popup and logs no contact start.
        if (telephone.isNullOrEmpty()) {
            return
        }
        val builder = DialogBuilder.Builder(activity)
            .setHasShadowBg(false)
            .setDismissOnTouchOutside(true)
            .setDismissOnBackPressed(true)
        // The contact start is logged only when the user confirms in the popup, not when the popup
        // is shown.
        val popupView: BasePopupView = CallPhonePopup(activity, telephone, 0, object : CallPhonePopup.CallListener {
            override fun onCallConfirmed() {
                customerItem.logContactStart(logBean)
            }
        })
        builder.asCustom(popupView)
        popupView.show()
    }

    private fun copyWeChat(wxNumber: String?) {
        // A null or empty WeChat id shows nothing.
        if (wxNumber.isNullOrEmpty()) {
            return
        }
        val builder = DialogBuilder.Builder(context)
            .setHasShadowBg(false)
            .setDismissOnTouchOutside(true)
            .setDismissOnBackPressed(true)
        val copyWeiXinPopup: BasePopupView = CopyWeiXinPopup(activity, wxNumber)
        builder.asCustom(copyWeiXinPopup)
        copyWeiXinPopup.show()
    }

    override fun convert(
        helper: BaseViewHolder,
        binding: FlowListBinding,
        viewModel: BaseInfoBinder,
    ) {
        if (viewModel is CustomerItem) {
            binding.viewModel = viewModel
            //网格布局展示浏览类型
            val contentTypeAdapter = ClueContentTypeAdapter(1, viewModel.visitStats)
            binding.recyclerviewClueContentType.layoutManager = GridLayoutManager(activity, 5)
            binding.recyclerviewClueContentType.adapter = contentTypeAdapter
            //关闭嵌套滑动
            binding.recyclerviewClueContentType.isNestedScrollingEnabled = false

            //限制标签的显示行数为1行
            val tags = viewModel.tags
            // Visibility is set in both branches because a recycled row may still carry the
            // previous customer's state. A null or empty tag list hides the flow.
            if (tags == null || tags.size <= 0) {
                binding.flow.visibility = View.GONE
            } else {
                binding.flow.visibility = View.VISIBLE
                val clueTagAdapter =
                    ClueTagAdapter(activity, tags)
                clueTagAdapter.setContentPadding(contentPadding)
                clueTagAdapter.setPadding(itemSpacing, lineSpacing, itemSpacing, lineSpacing)
                clueTagAdapter.setSpacing(itemSpacing, 0)
                binding.flow.adapter = clueTagAdapter
                binding.flow.maxLines = 1
            }
        }
    }


}
