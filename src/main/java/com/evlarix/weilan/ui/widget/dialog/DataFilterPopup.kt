/*
 * Bottom sheet that lists string options as centred TextViews separated by 1-pixel dividers.
 * Tapping an option reports its index and text to ItemSelectListener and dismisses. The cancel
 * view only dismisses. Items and listener come only through the secondary constructor, so the
 * primary one shows no options.
 */
package com.evlarix.weilan.ui.widget.dialog

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evlarix.weilan.R
import com.lxj.xpopup.core.BottomPopupView
import unnamed.ItemSelectListener
import unnamed.ResourceUtil

/*
 * 数据筛选popupWindow
 */

class DataFilterPopup(context: Context) : BottomPopupView(context) {

    private var items: List<String> ?= null
    private var listener: ItemSelectListener? = null

    private val mllGroup by lazy { findViewById<LinearLayout>(R.id.llGroup) }

    private val mTvCancel by lazy { findViewById<TextView>(R.id.tvCancel) }


    constructor(context: Context, items: List<String>, listener: ItemSelectListener) : this(context) {
        this.items = items
        this.listener = listener
    }

    /*************
     * 字体大小（dimen）
     *
     * 字体颜色（int/colorInt）
     *
     * 字体对齐方式（gravity）
     */

    private val textColor = ContextCompat.getColor(context, R.color.black087)
    /**
     * Pixel value, applied with COMPLEX_UNIT_PX so the text is not scaled again.
     */
    private val textSize = ResourceUtil.getDimenPixels(R.dimen.dim20)
    private val mItemHeight: Int by lazy { ResourceUtil.getDimenPixels(R.dimen.dim64) }

    override fun onCreate() {
        super.onCreate()
        mllGroup.removeAllViews()
        items?.forEachIndexed { index, item ->
            if (index > 0) {
                val div = View(context)
                div.setBackgroundResource(R.color.grey2)
                // A width of -1 is MATCH_PARENT, and the divider is 1 pixel tall.
                mllGroup.addView(div, -1, 1)
            }
            val textView = TextView(context)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.0f)
            textView.text = item
            textView.setTextColor(textColor)
            textView.id = index
            textView.gravity = Gravity.CENTER
            // Each row captures its own index and item, so tapping the second row reports (1, its
            // text).
            textView.setOnClickListener {
                listener?.onItemSelected(index, item)
                dismiss()
            }
            // Rows fill the width and take the dim64 height in pixels.
            mllGroup.addView(textView, -1, mItemHeight)
        }
        mTvCancel?.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_data_filter
    }
}
