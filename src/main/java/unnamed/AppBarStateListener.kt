/*
 * Turns AppBarLayout offset callbacks into three states: offset 0 is expanded, an absolute offset
 * of at least the total scroll range is collapsed, and anything between is idle. Every offset goes
 * to both open hooks first. onStateChanged fires only when the state differs from the last one,
 * which starts as idle.
 */
package unnamed

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/** 偏移交给 [onOffsetChanged]（有的页面用 [onScrollOffset]），展开/收起/中间状态变化时回调 [onStateChanged] */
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
            // With a range of 200, offset -200 gives collapsed and -80 gives idle; at range 0,
            // offset 0 is caught as expanded by the branch above.
            abs(verticalOffset) >= scrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
    }

    /** 偏移：0 为展开，-scrollRange 为收起 */
    open fun onOffsetChanged(verticalOffset: Int, scrollRange: Int) {}

    open fun onScrollOffset(offset: Int, range: Int) {}

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State?)
}
