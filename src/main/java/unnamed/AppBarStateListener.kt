package unnamed

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Follows an AppBarLayout: every offset is handed to [onOffsetChanged] (also named [onScrollOffset]
 * by some screens), and [onStateChanged] hears when the bar becomes expanded, collapsed or in between.
 */
abstract class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {
    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val scrollRange = appBarLayout.totalScrollRange
        onOffsetChanged(verticalOffset, scrollRange)
        onScrollOffset(verticalOffset, scrollRange)
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= scrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
    }

    /** The bar's offset (0 expanded, down to -scrollRange collapsed). */
    open fun onOffsetChanged(verticalOffset: Int, scrollRange: Int) {}

    open fun onScrollOffset(offset: Int, range: Int) {}

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State?)
}
