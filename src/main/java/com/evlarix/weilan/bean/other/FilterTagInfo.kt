/*
 * Filter tag value whose res sits outside the primary constructor, so equality and copy ignore it.
 */
package com.evlarix.weilan.bean.other

import unnamed.CardInfo

data class FilterTagInfo(val id: Int, val name: String):CardInfo(){
    var res = 0
    constructor(id: Int, name: String,res:Int) : this(id, name) {
        this.res = res
    }
}
