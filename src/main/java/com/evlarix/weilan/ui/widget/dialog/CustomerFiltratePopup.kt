/*
 * Drop-down filter list built in onCreate, with one RadioButton per FilterTagInfo inside the
 * layout's RadioGroup. The first button starts checked and bold. Checking another button restyles
 * every child so only the checked one is bold, sends the matching tag to FilterSelectListener, and
 * dismisses. Tags and text size come only through the secondary constructor; the primary one
 * leaves the group empty.
 */
package com.evlarix.weilan.ui.widget.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.other.FilterTagInfo
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * 筛选弹窗(筛选列表)
 */
class CustomerFiltratePopup(context: Context) : PartShadowPopupView(context) {
    private val mRadioGroup by lazy { findViewById<RadioGroup>(R.id.radioGroup) }
    private var tags: ArrayList<FilterTagInfo>? = null
    private var textColor: ColorStateList? = ContextCompat.getColorStateList(context, R.color.grey500)
    /**
     * Pixel value, applied with COMPLEX_UNIT_PX so it is used without further scaling.
     */
    private var textSize: Int = getDimen(R.dimen.dim32)
    private val mItemHeight by lazy { getDimen(R.dimen.dim90) }
    private val drawablePadding = getDimen(R.dimen.dim20)

    /**
     * The default textSize argument is evaluated on each call, giving the same size as the field's
     * initializer.
     */
    constructor(context: Context, list: ArrayList<FilterTagInfo>, textSize: Int = getDimen(R.dimen.dim32)) : this(context) {
        tags = list
        this.textSize = textSize
    }

    interface FilterSelectListener {
        fun onFilterSelected(info: FilterTagInfo?)
    }

    private var listener: FilterSelectListener? = null

    fun setListener(listener: FilterSelectListener) {
        this.listener = listener
    }

    override fun onCreate() {
        super.onCreate()
        mRadioGroup.removeAllViews()
        tags?.forEachIndexed { index, tag ->
            val radioButton = RadioButton(context)
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.0f)
            radioButton.text = tag.name
            radioButton.setTextColor(textColor)
            radioButton.setButtonDrawable(null)
            // View ids equal list indexes, so checkedId in the change listener indexes straight
            // back into tags. For example, tapping the third button gives checkedId 2 and tags[2].
            radioButton.id = index
            // The button is checked before the change listener is attached after the loop, so this
            // initial check reports nothing.
            radioButton.isChecked = index == 0
            if (radioButton.isChecked) {
                radioButton.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            // A res of 0 means no icon. Otherwise the icon is drawn at the left with
            // drawablePadding between it and the text.
            if (tag.res != 0) {
                radioButton.setCompoundDrawablesWithIntrinsicBounds(tag.res, 0, 0, 0)
                radioButton.compoundDrawablePadding = drawablePadding
            }
            mRadioGroup.addView(radioButton, ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight)
        }
        mRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (group.childCount > checkedId) {
                val count = group.childCount
                repeat(count) {
                    val child = group.getChildAt(it)
                    if (child is RadioButton) {
                        if (child.isChecked) {
                            child.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        } else {
                            child.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }
                    }
                }
            }
            // RadioGroup reports only changes, so tapping the already-checked first item does not
            // reach this line.
            listener?.onFilterSelected(tags?.get(checkedId))
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_customer_filter
    }

}
