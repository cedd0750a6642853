package unnamed

/**
 * The photo album's image engine (the third argument of [EasyPhotos.createAlbum]). The album is the
 * system's picture picker, which draws its own thumbnails, so the engine is only handed over.
 */
class ApplicationContext private constructor() {
    companion object {
        private val engine = ApplicationContext()

        @JvmStatic
        fun getInstance(): ApplicationContext = engine
    }
}
