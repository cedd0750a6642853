/*
 * Lets the user choose a start date and an end date with one shared year-month-day picker popup,
 * then hands both back to the calling screen as "yyyy-MM-dd" strings. applySelection marks one
 * side as active through the views' selected state. The picker callback reads that state to decide
 * which date it overwrites, so every click handler calls applySelection before showing the picker.
 * refreshDateText redraws both labels from startDate and endDate. Confirm sets RESULT_OK and
 * finishes only when the start is not after the end.
 */
package com.evlarix.weilan.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.evlarix.weilan.ui.widget.dialog.TimePickerPopup
import com.gyf.immersionbar.ImmersionBar
import java.util.Calendar
import java.util.Date
import unnamed.ActivitySelDateLayoutBinding
import unnamed.BaseViewModel
import unnamed.DateTimeUtils
import unnamed.DialogBuilder
import unnamed.OnTimeSelectListener
import unnamed.TitleBarStyle
import unnamed.ToastUtils

@Route(path = "/data/sel/date")
class DateSelActivity : MvvmBase2Activity<ActivitySelDateLayoutBinding, BaseViewModel<Any, Any>>() {

    /**
     * Both dates start as the moment the activity is created, so confirming without picking
     * anything returns the same day twice, which passes the ordering check.
     */
    private var startDate = Date()
    private var endDate = Date()
    /**
     * One popup instance is built on first use and reused for both sides.
     */
    private val timePicker: TimePickerPopup by lazy {
        TimePickerPopup(this).apply {
            this.setMode(TimePickerPopup.Mode.YMD)
            this.setTimePickerListener(object : OnTimeSelectListener {
                override fun onTimeSelected(date: Date, view: View) {
                    // The selected state of tvStartYear, set by applySelection, is the only record
                    // of which side is being edited.
                    if(binding.tvStartYear.isSelected) {
                        startDate = date
                    } else {
                        endDate = date
                    }
                    refreshDateText()
                    // An out-of-order pick is still stored and shown, and only a toast warns about
                    // it. The confirm handler repeats this check before any result is returned.
                    if (startDate.time > endDate.time) {
                        ToastUtils.showText("结束时间应大于等于开始时间")
                    }
                }

                override fun onTimeChanged(date: Date) {
                }

            })
            // The builder's return value is discarded; apply still yields the popup itself.
            DialogBuilder.Builder(this@DateSelActivity).asCustom(this)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_sel_date_layout
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun createViewModel(): BaseViewModel<Any, Any>? {
        return null
    }

    override fun getPageName(): String {
        return "app_date_sel_time"
    }

    override fun loadData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_white) //修改底部导航栏颜色
            .navigationBarDarkIcon(true)
            .autoDarkModeEnable(true)
            .init()

        showBackTitle("自定义时间", TitleBarStyle.BACK)

        applySelection(true)
        refreshDateText()

        binding.llStart.setOnClickListener {
            applySelection(true)
            val startCalendar = Calendar.getInstance()
            startCalendar.time = startDate
            // Seeds the wheels with the stored start date so the picker opens on it rather than on
            // today.
            timePicker.setSelectedDate(startCalendar)
            timePicker.show()
        }
        binding.llEnd.setOnClickListener {
            applySelection(false)
            val endCalendar = Calendar.getInstance()
            endCalendar.time = endDate
            timePicker.setSelectedDate(endCalendar)
            timePicker.show()
        }
        binding.btnConfirm.setOnClickListener {
            // The dates are compared in milliseconds and equal values are accepted, so start and
            // end may be the same instant.
            if (startDate.time > endDate.time) {
                ToastUtils.showText("结束时间应大于等于开始时间")
            } else {
                val intent = Intent()
                // Each extra is a four-digit year, two-digit month and two-digit day joined by
                // hyphens.
                intent.putExtra("key_start_time",
                    DateTimeUtils.format(startDate, "yyyy-MM-dd")
                )
                intent.putExtra("key_end_time",
                    DateTimeUtils.format(endDate, "yyyy-MM-dd")
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Exactly one side is highlighted. The start row and its two labels take the flag, and the end
     * row and its labels take its negation.
     */
    private fun applySelection(isStartSelected: Boolean) {
        binding.llStart.isSelected = isStartSelected
        binding.tvStartMonth.isSelected = isStartSelected
        binding.tvStartYear.isSelected = isStartSelected

        binding.llEnd.isSelected = !isStartSelected
        binding.tvEndYear.isSelected = !isStartSelected
        binding.tvEndMonth.isSelected = !isStartSelected
    }

    private fun refreshDateText() {
        binding.tvStartYear.text = DateTimeUtils.format(startDate, "yyyy")
        // The year goes in one label, and the month and day go in another using the "MM月dd日"
        // pattern.
        binding.tvStartMonth.text = DateTimeUtils.format(startDate, "MM月dd日")

        binding.tvEndYear.text = DateTimeUtils.format(endDate, "yyyy")
        binding.tvEndMonth.text = DateTimeUtils.format(endDate, "MM月dd日")
    }
}
