/*
 * Mutable tag model holding an id, text and an optional untyped attribute map.
 */
package com.evlarix.weilan.bean.other

import unnamed.CardInfo

class AddTagInfo(var id: Int, var text: String) : CardInfo() {
    var attrs:Map<*,*>? = null
}
