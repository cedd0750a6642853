/*
 * Bottom popup that picks a date on year, month and day wheels covering 1900 to 2100. The day list
 * depends on the year and month, so a scroll on either rebuilds it through showDays and keeps the
 * day where it fits. Every change reports through onTimeChanged, and confirm reports through
 * onTimeSelected. setSelectedDate works before or after the wheels exist.
 */
package com.evlarix.weilan.ui.widget.dialog

import android.content.Context
import android.view.View
import android.widget.NumberPicker
import com.lxj.xpopup.core.BottomPopupView
import java.util.Calendar
import java.util.Date
import unnamed.OnTimeSelectListener

/** 年月日选择（1900-2100），初始为已选日期，否则今天 */
class TimePickerPopup(context: Context) : BottomPopupView(context) {
    enum class Mode { YMD }

    private var mode = Mode.YMD
    private var listener: OnTimeSelectListener? = null
    /**
     * Defaults to now. setSelectedDate stores a clone, so later edits to the caller's Calendar do
     * not move the picker.
     */
    private var selected: Calendar = Calendar.getInstance()
    private lateinit var yearWheel: NumberPicker
    private lateinit var monthWheel: NumberPicker
    private lateinit var dayWheel: NumberPicker

    fun setMode(mode: Mode) {
        this.mode = mode
    }

    fun setTimePickerListener(listener: OnTimeSelectListener) {
        this.listener = listener
    }

    fun setSelectedDate(calendar: Calendar) {
        selected = calendar.clone() as Calendar
        // Before createContentView runs, the wheels are uninitialized, so only the date is stored;
        // showSelected applies it when the view is built.
        if (::yearWheel.isInitialized) showSelected()
    }

    override fun createContentView(): View {
        yearWheel = PickerViews.wheel(context)
        monthWheel = PickerViews.wheel(context)
        dayWheel = PickerViews.wheel(context)
        PickerViews.setItems(yearWheel, (START_YEAR..END_YEAR).map { "${it}年" })
        PickerViews.setItems(monthWheel, (1..12).map { "${it}月" })
        showSelected()
        yearWheel.setOnValueChangedListener { _, _, _ -> dateChanged() }
        monthWheel.setOnValueChangedListener { _, _, _ -> dateChanged() }
        dayWheel.setOnValueChangedListener { _, _, _ -> listener?.onTimeChanged(date()) }
        return PickerViews.frame(context, listOf(yearWheel, monthWheel, dayWheel), { dismiss() }) {
            listener?.onTimeSelected(date(), it)
            dismiss()
        }
    }

    private fun showSelected() {
        // The year becomes a wheel index, clamped to the range: 1950 gives 50, and any year before
        // 1900 gives 0.
        yearWheel.value = (selected.get(Calendar.YEAR) - START_YEAR).coerceIn(0, END_YEAR - START_YEAR)
        monthWheel.value = selected.get(Calendar.MONTH)
        // Days start at 1 while wheel indices start at 0, hence the minus one. Months need no
        // shift, because Calendar months already start at 0.
        showDays(selected.get(Calendar.DAY_OF_MONTH) - 1)
    }

    /** 按所选年月重建日滚轮，选中第 [index] 天，超出取月末 */
    private fun showDays(index: Int) {
        val month = Calendar.getInstance()
        month.clear()
        month.set(START_YEAR + yearWheel.value, monthWheel.value, 1)
        val days = month.getActualMaximum(Calendar.DAY_OF_MONTH)
        PickerViews.setItems(dayWheel, (1..days).map { "${it}日" })
        // Clamping moves a day that does not fit to the month's last day: index 30 (the 31st) in a
        // 30-day month becomes 29.
        dayWheel.value = index.coerceIn(0, days - 1)
    }

    private fun dateChanged() {
        showDays(dayWheel.value)
        listener?.onTimeChanged(date())
    }

    private fun date(): Date {
        val date = Calendar.getInstance()
        date.clear()
        date.set(START_YEAR + yearWheel.value, monthWheel.value, dayWheel.value + 1)
        return date.time
    }

    private companion object {
        const val START_YEAR = 1900
        const val END_YEAR = 2100
    }
}
