package com.evlarix.common.xpopupext.bean

/**
 * An item of the pickers: an option (id, name), or a province with its cities and their areas as
 * the region data (assets/province.json) holds them.
 */
class JsonBean(var id: Int = 0, var name: String = "", var city: List<City> = emptyList()) {
    class City(var id: Int = 0, var name: String = "", var area: List<Area> = emptyList()) {
        class Area(var id: Int = 0, var name: String = "")
    }
}
