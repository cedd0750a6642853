/*
 * Month calendar page. Its view model is a plain AndroidViewModel created through the
 * application-backed factory, so no custom view-model code runs.
 */
package unnamed

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 工作日历月视图 */
@Route(path = "/work/calendar/month")
class CalendarMonthFragment : BaseVmFragment<CalendarBinding, AndroidViewModel>() {
    override fun createViewModel(): AndroidViewModel = ViewModelProvider(
        this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    )[AndroidViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.fragment_calendar_month_layout

    override fun getPageName(): String = "app_work_calendar_month"

    override fun initData() {
        super.initData()
        // Shows the current year and month. "M" is not zero-padded, so single-digit months show
        // one digit, and Locale.CHINA fixes the formatting locale.
        binding.yearText.text = SimpleDateFormat("yyyy年M月", Locale.CHINA).format(Date())
    }
}
