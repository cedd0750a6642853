/*
 * Serves a replaceable fragment list to a ViewPager and gives each fragment a stable item id,
 * which FragmentPagerAdapter uses to name its pages.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentPagerListAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
    private val fragments = mutableListOf<Fragment>()

    // 每个页面一个固定 id：首批即下标，换数据后新页面用新 id
    private val itemIds = HashMap<Fragment, Long>()

    fun setData(data: List<Fragment>?) {
        fragments.clear()
        data?.let { fragments.addAll(it) }
        // Ids are never removed: setData [A,B] gives A 0 and B 1; a later [C,A] gives C 2, and A
        // keeps 0.
        fragments.forEach { itemIds.getOrPut(it) { itemIds.size.toLong() } }
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getItemId(position: Int): Long = itemIds.getValue(fragments[position])

    /**
     * Returning POSITION_NONE for fragments no longer in the list makes the pager drop them on
     * notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int = fragments.indexOf(`object`).takeIf { it >= 0 } ?: POSITION_NONE

    override fun getCount(): Int = fragments.size
}
