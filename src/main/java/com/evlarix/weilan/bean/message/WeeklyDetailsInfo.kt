/*
 * Nullable card data holding one week's counts, points and rank, plus avatar and QR code strings.
 */
package com.evlarix.weilan.bean.message

import unnamed.CardInfo

data class WeeklyDetailsInfo(
    val id: Int?,
    val avatar: String?,
    val week: String?,
    val leads: Int?,
    val custom: Int?,
    val calls: Int?,
    val wxChat: Int?,
    val points: Int?,
    val rank: Int?,
    val lastTime: String?,
    val qrCode: String?,
    val weekToday: String?

): CardInfo()
