package unnamed

import android.view.View
import com.evlarix.common.xpopupext.bean.JsonBean

/** What the region picker reports: the confirmed region ([area] null when the city has none) and each turn of its wheels. */
interface CityPickerListener {
    fun onCityPicked(province: JsonBean, city: JsonBean.City, area: JsonBean.City.Area?, view: View)

    fun onCityScrolled(province: JsonBean?, city: JsonBean.City?, area: JsonBean.City.Area?)
}
