/*
 * Opens the EasyPhotos album picker from the activity AppManager reports as current, using request
 * code 100, which QrCodeScanActivity.onActivityResult checks before decoding a QR code from the
 * chosen image.
 */
package com.evlarix.weilan.ui.activity

import android.view.View
import unnamed.EasyPhotos
import unnamed.AppManager
import unnamed.ApplicationContext

internal object PickPhotoClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        val appManager = AppManager.getInstance()
        val albumBuilder = EasyPhotos.createAlbum(appManager.currentActivity(), false, ApplicationContext.getInstance())
        albumBuilder.setFileProviderAuthority("com.evlarix.weilan.FileProvider")
        albumBuilder.start(100)
    }
}
