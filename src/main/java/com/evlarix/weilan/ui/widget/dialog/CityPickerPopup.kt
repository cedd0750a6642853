/*
 * Bottom popup for choosing a province, city and area on three linked wheels, filled from the
 * province.json asset. Changing a wheel rebuilds the wheels below it at index 0, then reports the
 * current picks through onCityScrolled. createContentView builds and fills the wheels before
 * select positions them from regionId. Confirm reports only when both a province and a city
 * resolve; the area may be null.
 */
package com.evlarix.weilan.ui.widget.dialog

import android.content.Context
import android.view.View
import android.widget.NumberPicker
import com.evlarix.common.xpopupext.bean.JsonBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BottomPopupView
import unnamed.CityPickerListener

/** 省市区三级选择（assets/province.json），初始选中 id 为 [regionId] 的区（无区的市按市） */
class CityPickerPopup(context: Context, private val regionId: Int) : BottomPopupView(context) {
    private var listener: CityPickerListener? = null
    /**
     * Parsed lazily on first access, which happens in createContentView.
     */
    private val provinces: List<JsonBean> by lazy { readRegions(context) }
    private lateinit var provinceWheel: NumberPicker
    private lateinit var cityWheel: NumberPicker
    private lateinit var areaWheel: NumberPicker

    fun setOnCityPickedListener(listener: CityPickerListener) {
        this.listener = listener
    }

    override fun createContentView(): View {
        provinceWheel = PickerViews.wheel(context)
        cityWheel = PickerViews.wheel(context)
        areaWheel = PickerViews.wheel(context)
        PickerViews.setItems(provinceWheel, provinces.map { it.name })
        // Must come after the province wheel is filled, because select sets its value and rebuilds
        // the dependent wheels.
        select(regionId)
        provinceWheel.setOnValueChangedListener { _, _, _ ->
            showCities(0)
            scrolled()
        }
        cityWheel.setOnValueChangedListener { _, _, _ ->
            showAreas(0)
            scrolled()
        }
        areaWheel.setOnValueChangedListener { _, _, _ -> scrolled() }
        return PickerViews.frame(context, listOf(provinceWheel, cityWheel, areaWheel), { dismiss() }) { confirm(it) }
    }

    /**
     * The lookups use getOrNull, so an empty list, whose wheel shows one blank row at index 0,
     * gives null instead of throwing.
     */
    private fun province(): JsonBean? = provinces.getOrNull(provinceWheel.value)

    private fun city(): JsonBean.City? = province()?.city?.getOrNull(cityWheel.value)

    private fun area(): JsonBean.City.Area? = city()?.area?.getOrNull(areaWheel.value)

    private fun showCities(index: Int) {
        PickerViews.setItems(cityWheel, province()?.city?.map { it.name } ?: emptyList())
        cityWheel.value = index
        showAreas(0)
    }

    private fun showAreas(index: Int) {
        PickerViews.setItems(areaWheel, city()?.area?.map { it.name } ?: emptyList())
        areaWheel.value = index
    }

    /**
     * For each city, its areas are checked before the city's own id, and the first match wins; a
     * city match leaves the area at index 0. Example: an id at area 2 of city 1 in province 4 sets
     * the wheels to 4, 1, 2. With no match, the current province shows its first city.
     */
    private fun select(id: Int) {
        provinces.forEachIndexed { p, province ->
            province.city.forEachIndexed { c, city ->
                val a = city.area.indexOfFirst { it.id == id }
                if (a >= 0 || city.id == id) {
                    provinceWheel.value = p
                    showCities(c)
                    if (a >= 0) areaWheel.value = a
                    return
                }
            }
        }
        showCities(0)
    }

    private fun scrolled() {
        listener?.onCityScrolled(province(), city(), area())
    }

    private fun confirm(view: View) {
        val province = province()
        val city = city()
        if (province != null && city != null) listener?.onCityPicked(province, city, area(), view)
        dismiss()
    }

    private companion object {
        fun readRegions(context: Context): List<JsonBean> =
            context.assets.open("province.json").bufferedReader().use {
                Gson().fromJson(it, object : TypeToken<List<JsonBean>>() {}.type)
            }
    }
}
