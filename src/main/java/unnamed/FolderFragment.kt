/*
 * Material library page with a two-column category grid with counts, search and hot-share entries,
 * and a pager holding the all-materials and my-collection pages. FolderCategoryViewModel loads the
 * counts, and each result updates the grid and the all-materials filter counts and ends the
 * pull-to-refresh. A pull reloads the counts and both child pages, and a tapped category jumps to
 * the first tab and applies its type as the filter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlarix.weilan.R
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.header.ClassicsHeader

@Route(path = "/work/folder")
class FolderFragment : BaseVmFragment<RefreshListBinding3, FolderCategoryViewModel>() {
    /**
     * ARouter returns a fragment instance for a fragment route; lazy keeps one instance of each
     * for the pager, the refresh listener and the filter calls.
     */
    private val allFragment by lazy { ARouter.getInstance().build("/work/folder_all").navigation() as FolderAllFragment }
    private val collectFragment by lazy { ARouter.getInstance().build("/work/folder_collect").navigation() as FolderCollectFragment }
    private val sectionAdapter = SectionAdapter { showType(it.type) }

    override fun createViewModel(): FolderCategoryViewModel =
        ViewModelProvider(this)[FolderCategoryViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.fragment_folder_layout

    override fun getPageName(): String = "app_folder"

    override fun initData() {
        super.initData()
        binding.searchLayout.setOnClickListener { ARouter.getInstance().build("/work/search_folder").navigation(context) }
        binding.hotShareText.setOnClickListener { ARouter.getInstance().build("/work/folder_hot_share").navigation(context) }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = sectionAdapter
        // Only the visible page is resumed; the other is held at started.
        val pagerAdapter = FragmentPagerListAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        pagerAdapter.setData(listOf(allFragment, collectFragment))
        binding.viewPager.adapter = pagerAdapter
        // The tab listener and the page listener keep the selected tab and the page in step in
        // both directions.
        binding.tabLayout.setupTabs(listOf("全部资料", "我的收藏"), object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.viewPager.currentItem = tab?.position ?: 0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.getTabAt(position)?.select()
            }
        })
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        // Paging belongs to the child pages; this layout only refreshes.
        binding.refreshLayout.setEnableLoadMore(false)
        // The refresh ends only when the counts arrive or fail, through the observer or
        // showFailure; the child reloads do not end it.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadCounts()
            allFragment.refresh()
            collectFragment.refresh()
        }
        viewModel.sections.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.GONE
            binding.refreshLayout.finishRefresh()
            sectionAdapter.items = it
            sectionAdapter.notifyDataSetChanged()
            // The same sections feed the filter popup counts on the all-materials page.
            allFragment.updateCounts(it)
        }
    }

    override fun loadData() {
        // The sections observer or showFailure hides this again.
        binding.progressBar.visibility = View.VISIBLE
        viewModel.loadCounts()
    }

    override fun showFailure(s: String) {
        binding.progressBar.visibility = View.GONE
        binding.refreshLayout.finishRefresh(false)
        ToastUtils.show(s)
    }

    private fun showType(type: Int) {
        // Switches to the first page so that the filtered list is the one on screen.
        binding.viewPager.currentItem = 0
        allFragment.applyFilter(type)
    }

    /**
     * Binds each SectionItem to a category tile and reports taps on its root layout.
     */
    private class SectionAdapter(private val onClick: (SectionItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<SectionItem> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: SectionBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_common_sort_layout, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = DataBindingUtil.getBinding<SectionBinding>(holder.itemView) ?: return
            val item = items[position]
            binding.setSectionData(item)
            binding.executePendingBindings()
            binding.rootLayout.setOnClickListener { onClick(item) }
        }

        override fun getItemCount(): Int = items.size
    }
}
