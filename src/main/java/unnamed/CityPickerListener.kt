/*
 * onCityPicked always has a province and a city, while every argument of onCityScrolled is
 * nullable.
 */
package unnamed

import android.view.View
import com.evlarix.common.xpopupext.bean.JsonBean

/** 地区选择回调：确认选择（城市无区县时 [area] 为 null）与滚轮滚动 */
interface CityPickerListener {
    fun onCityPicked(province: JsonBean, city: JsonBean.City, area: JsonBean.City.Area?, view: View)

    fun onCityScrolled(province: JsonBean?, city: JsonBean.City?, area: JsonBean.City.Area?)
}
