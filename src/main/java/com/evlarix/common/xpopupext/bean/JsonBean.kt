/*
 * Picker item: a plain id and name option, or a province holding its cities and their areas.
 */
package com.evlarix.common.xpopupext.bean

/** 选择器条目：普通选项（id、名称），或 assets/province.json 里的省及其市、区 */
class JsonBean(var id: Int = 0, var name: String = "", var city: List<City> = emptyList()) {
    class City(var id: Int = 0, var name: String = "", var area: List<Area> = emptyList()) {
        class Area(var id: Int = 0, var name: String = "")
    }
}
