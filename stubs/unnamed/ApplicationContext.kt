// 替身：EasyPhotos 的图片引擎（createAlbum 的第三个参数）。系统选择器自己画缩略图，引擎只被传递。
package unnamed

class ApplicationContext private constructor() {
    companion object {
        private val engine = ApplicationContext()

        @JvmStatic
        fun getInstance(): ApplicationContext = engine
    }
}
