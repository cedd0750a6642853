/*
 * Drives a three-section statistics screen: a line chart of two per-day metrics at the top,
 * progress cards plus a four-slice pie chart with matching category cards in the middle, and a
 * two-tab ranking list at the bottom. initData styles the charts and subscribes to the view
 * model's live data. Each observer refills a list that a chart or adapter holds, then tells the
 * view to redraw. One shared date popup serves all three sections, and currentFilter, set just
 * before the popup opens, decides whose dates and arrow change. The selected category lives in
 * viewModel.page, where 0 means all content and 1–4 the slices in order; chart taps and card
 * clicks both route through selectSlice.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.DateSelActivity
import com.evlarix.weilan.ui.widget.dialog.DataFilterPopup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.util.ArrayList
import java.util.Calendar

/**
 * 数据主页 Fragment（Route: /data/index）。
 *
 * 结构概览：
 * - 上部：折线图（浏览数/线索数，可切换）+ 日期过滤
 * - 中部：日期过滤 + 进度统计卡片 + 饼图 + 视频/海报/文章/活动切换
 * - 下部：排行榜 Tab（获客榜/积分榜）+ 榜单明细列表
 */
@Route(path = "/data/index")
class DataHomeFragment : BaseVmFragment<FragmentDataStatisticsLayoutBinding, DataViewModel>() {
    /**
     * Identifiers for the three date-filter sections. currentFilter holds one of them to tell the
     * shared popup, the custom-date result and the arrow update which section they act on.
     */
    private val topFilterType = 0
    private val middleFilterType = 1
    private val bottomFilterType = 2
    /**
     * Sum of all item counts from the last middle-list update, shown as the all-content count when
     * page is 0.
     */
    private var totalValue: Int = 0
    /**
     * Options shown in the date popup. applyDateFilter matches the chosen text against these exact
     * strings, so renaming an option here means renaming its branch there too.
     */
    private var dateOptions = arrayListOf("昨天", "今天", "近7天", "本月", "上个月", "自定义")
    /**
     * Backing list for lineDataSet. It is refilled in place on each top update, and its entries' y
     * values are rewritten when the metric toggles.
     */
    private val lineEntries = mutableListOf<Entry>()
    /**
     * Built on first show and then reused by all three sections. The callback flips the arrow of
     * whichever section currentFilter names when the popup opens and closes.
     */
    private val filterPopup: BasePopupView by lazy {
        DialogBuilder.Builder(requireContext()).run {
            setCancelable(false)
            setPopupCallback(
                object : XPopupCallback {
                    override fun onShow(popupView: BasePopupView?) {
                        updateFilterArrow(true)
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        updateFilterArrow(false)
                    }

                    override fun onCreated(popupView: BasePopupView?) {}

                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return false
                    }

                    override fun beforeShow(popupView: BasePopupView?) {}

                    override fun beforeDismiss(popupView: BasePopupView?) {}
                }
            )

            // The popup reports the chosen option text, and applyDateFilter turns it into a date
            // range or opens the custom date screen.
            val popup = DataFilterPopup(requireContext(), dateOptions, object : ItemSelectListener {
                override fun onItemSelected(
                    index: Int,
                    text: String,
                ) {
                    applyDateFilter(text)
                }
            })
            asCustom(popup)
            popup
        }
    }
    /**
     * Single line series drawn from lineEntries with a filled area beneath it; point circles are
     * off.
     */
    private val lineDataSet by lazy {
        LineDataSet(lineEntries, "").apply {
            setDrawCircles(false)
            setDrawIcons(false)
            color = ColorUtils.getColor(R.color.color_text_link)
            setCircleColor(ColorUtils.getColor(R.color.color_text_link))
            lineWidth = 1f
            circleRadius = 3f
            setDrawCircleHole(false)
            setDrawFilled(true)
            fillDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.data_chart_fill)
        }
    }

    /**
     * Backing list for pieDataSet, rebuilt from the middle list; slice position n-1 corresponds to
     * page n.
     */
    private val pieEntries = mutableListOf<PieEntry>()
    private val rankTabs = arrayListOf("获客榜", "积分榜")
    private val listItems = mutableListOf<ListItem>()
    private var currentFilter = topFilterType
    private val adapter by lazy {
        RankListAdapter(listItems)
    }

    /**
     * The four colours are in the order video, poster, article, activity and apply by entry
     * position. Colours, highlights and header counts therefore line up only when the middle list
     * arrives in that same order. Values are drawn outside the slices.
     */
    private val pieDataSet by lazy {
        PieDataSet(pieEntries, "").apply {
            sliceSpace = 3f
            selectionShift = 5f
            val colors = ArrayList<Int>()
            colors.add(ColorUtils.getColor(R.color.data_pie_video))
            colors.add(ColorUtils.getColor(R.color.data_pie_poster))
            colors.add(ColorUtils.getColor(R.color.data_pie_article))
            colors.add(ColorUtils.getColor(R.color.data_pie_activity))

            setColors(colors)
            yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        }
    }
    /**
     * Registered as a field initializer so it exists before the fragment starts, as the activity
     * result API requires. A result is applied only when it is OK and both dates are non-empty. It
     * goes to whichever section currentFilter names at that moment, under the label 自定义.
     */
    private val dateLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val startTime = result.data?.getStringExtra("key_start_time") ?: ""
                val endTime = result.data?.getStringExtra("key_end_time") ?: ""
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    applyFilter(startTime, endTime, "自定义")
                }
            }
    }
    /**
     * Scoped to this fragment's ViewModelStore.
     */
    override fun createViewModel(): DataViewModel {
        return ViewModelProvider(this).get(DataViewModel::class.java)
    }

    override fun getPageType(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_data_statistics_layout
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .barColor(R.color.status_bar_white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun getPageName(): String {
        return "app_data_home"
    }
    override fun isEnabledPage(): Boolean {
        return true
    }

    /**
     * Order matters here. Each chart gets its data object before its observer is registered,
     * because the observers cast chart.data to LineData or PieData. initPieChart also wires the
     * ranking adapter and the middle observers. Load-more is disabled, so only pull-to-refresh is
     * active.
     */
    override fun initData() {
        super.initData()
        viewDataBinding.setViewModel(viewModel)
        viewModel.init()
        initTopChart()
        initPieChart()
        initRankTabs()
        viewDataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        viewDataBinding.refreshLayout.setEnableLoadMore(false)
        viewDataBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            // A pull clears any empty or error state through showContent and reloads every
            // section. The spinner stops when top data arrives or in showError.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                showContent()
                viewModel.loadAll()
            }
        })
    }

    /**
     * 初始化饼图视觉样式与监听。
     *
     * - 设置中心洞与上下边距。
     * - 关闭说明与图例。
     * - 数据值显示为百分比，字体大小由px转换为dp。
     * - 绑定点击事件：选中分区时切换对应类别。
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initPieChart() {
        viewDataBinding.middleChart.apply {
            setNoDataText("暂无数据")
            setCenterText("")
            description.isEnabled = false
            isDrawHoleEnabled = true
            setHoleColor(Color.WHITE)
            // Top and bottom padding from a dimension resource leaves room for the values drawn
            // outside the slices.
            val p = ResourceUtil.getDimenPixels(R.dimen.data_pie_extra_offset).toFloat()
            setExtraOffsets(0f, p, 0f, p)
            // Hole and transparent circle share the same 60 percent radius, so no translucent ring
            // shows between them.
            holeRadius = 60f
            transparentCircleRadius = 60f
            setTransparentCircleColor(Color.WHITE)
            setDrawCenterText(false)
            rotationAngle = -90f
            isRotationEnabled = false
            isHighlightPerTapEnabled = true
            animateY(1000, Easing.EaseInOutQuad)
            legend.isEnabled = false
            // With percent values on, each slice shows its share of the sum. For example, counts
            // 6, 3, 1 and 0 display as 60, 30, 10 and 0 percent through PercentFormatter.
            setUsePercentValues(true)

            setDrawEntryLabels(false)
            val data = PieData(pieDataSet)
            data.setValueFormatter(PercentFormatter(this))
            data.setValueTextSize(ConvertUtils.px2dp(ResourceUtil.getDimenPixels(R.dimen.data_pie_value_text_size).toFloat()).toFloat())
            data.setValueTextColor(ColorUtils.getColor(R.color.data_pie_value_text))
            this.data = data
            // Starts with no slice highlighted.
            this.highlightValues(null)
            invalidate()
        }
        // Called here so that middleChart.data is already a PieData when the middle observer casts
        // it.
        initObservers()
    }

    private fun initObservers() {
        // Marks the middle section as the popup's target before showing it.
        viewDataBinding.tvMiddleFilter.setOnClickListener {
            currentFilter = middleFilterType
            filterPopup.show()
        }

        // Cards map to pages 1–4. Tapping the already selected card clears back to page 0 inside
        // selectSlice.
        viewDataBinding.llVideo.setOnClickListener {
            selectSlice(1, true)
        }
        viewDataBinding.llPoster.setOnClickListener {
            selectSlice(2, true)
        }
        viewDataBinding.llArticle.setOnClickListener {
            selectSlice(3, true)
        }
        viewDataBinding.llActivity.setOnClickListener {
            selectSlice(4, true)
        }

        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewDataBinding.recyclerView.adapter = adapter

        // On each middle list, the observer refreshes the progress cards, rebuilds the slices and
        // totalValue, and writes each card count by matching the item name against the four
        // category strings. It then redraws and refreshes the header. An item whose name matches
        // none of the four still becomes a slice and adds to the total.
        viewModel.middleList.observe(this, object : Observer<List<RankItem>> {
            @SuppressLint("SetTextI18n", "StringFormatMatches")
            override fun onChanged(items: List<RankItem>){
                bindStatsCards()
                pieEntries.clear()
                totalValue = 0
                items.forEachIndexed { index, item ->
                    val name = item.name
                    when(name){
                        getString(R.string.data_video) -> {
                            viewDataBinding.tvVideoCnt.text = item.num.toString()
                        }
                        getString(R.string.data_poster) -> {
                            viewDataBinding.tvPosterCnt.text = item.num.toString()
                        }
                        getString(R.string.data_article) ->  {
                            viewDataBinding.tvArticleCnt.text = item.num.toString()
                        }
                        getString(R.string.data_activity) -> {
                            viewDataBinding.tvActivityCnt.text = item.num.toString()
                        }
                    }
                    pieEntries.add(PieEntry(item.num.toFloat(), item.name))
                    totalValue += item.num
                }
                // Dataset, data and chart are notified in this order so sums and ranges are
                // recomputed before invalidate redraws.
                pieDataSet.notifyDataSetChanged()
                (viewDataBinding.middleChart.data as PieData).notifyDataChanged()
                viewDataBinding.middleChart.notifyDataSetChanged()
                viewDataBinding.middleChart.invalidate()
                updateRankHeader()
            }
        })

        // Replaces the ranking rows wholesale and swaps to the empty label when there are none.
        viewModel.detailList.observe(this , object : Observer<List<ListItem>> {
            override fun onChanged(item: List<ListItem>){
                listItems.clear()
                listItems.addAll(item)
                adapter.notifyDataSetChanged()
                if(listItems.isEmpty()){
                    viewDataBinding.tvEmpty.visibility = View.VISIBLE
                    viewDataBinding.recyclerView.visibility = View.GONE
                }else{
                    viewDataBinding.tvEmpty.visibility = View.GONE
                    viewDataBinding.recyclerView.visibility = View.VISIBLE
                }
            }
        })


        // A chart tap has already highlighted the slice, so selectSlice runs with animate false
        // and only updates the page and views.
        viewDataBinding.middleChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (h == null) {
                    return
                }
                // Highlight x is the zero-based entry index, and adding 1 gives the page. Tapping
                // the second slice (x = 1) selects page 2, poster.
                val index = h.x.toInt() + 1
                selectSlice(index, false)
            }

            // Tapping empty space always ends at page 0. An equal index resets to 0, and any other
            // page is replaced by 0.
            override fun onNothingSelected() {
                selectSlice(0, false)
            }
        })
    }


    /**
     * Reads counts from the middleStats map, treating missing keys as 0; nothing is updated if the
     * map is null.
     */
    private fun bindStatsCards() {
        val stats = viewModel.middleStats ?: return
        val total = stats["totalCount"] ?: 0
        val promote = stats["promoteCount"] ?: 0
        val finish = stats["finishCount"] ?: 0

        viewDataBinding.tvLeftFz.text = promote.toString()
        viewDataBinding.tvLeftFm.text = "/$total"
        viewDataBinding.tvRightFz.text = finish.toString()
        viewDataBinding.tvRightFm.text = "/$total"

        // Each bar shows the percent of total as an integer; promote 10 of total 40 gives
        // 10*100/40 = 25. A total of 0 skips the division and sets both bars to 0.
        if (total > 0) {
            viewDataBinding.progressLeft.setProgress((promote * 100 / total.toFloat()).toInt())
            viewDataBinding.progressRight.setProgress((finish * 100 / total.toFloat()).toInt())
        } else {
            viewDataBinding.progressLeft.setProgress(0)
            viewDataBinding.progressRight.setProgress(0)
        }
    }

    /**
     * Toggles the selected category: choosing the current page returns to 0, and anything else
     * becomes the new page. On card clicks (animate true), the chart highlight is set or cleared
     * to match, with false passed so the chart listener is not called and cannot toggle a second
     * time. Afterwards the header, card states and detail list follow viewModel.page.
     */
    private fun selectSlice(index: Int, animate: Boolean) {
        if (viewModel.page == index) {
            viewModel.page = 0
            if (animate) {
                viewDataBinding.middleChart.highlightValue(null, false)
            }
        } else {
            viewModel.page = index
            // Highlights entry index-1 only when that many slices exist; page 4, for example,
            // needs at least four entries.
            if (animate && pieEntries.isNotEmpty() && pieEntries.size >= index) {
                val hIndex = (index - 1).toFloat()
                viewDataBinding.middleChart.highlightValue(Highlight(hIndex, pieEntries[index - 1].y, 0), false)
            }
        }

        // Each card's label, count and marker reflect whether its number equals page; page 0
        // leaves all four unselected.
        updateRankHeader()
        viewDataBinding.tvVideo.isSelected = viewModel.page == 1
        viewDataBinding.tvVideoCnt.isSelected = viewModel.page == 1
        viewDataBinding.vVideo.visibility = if (viewModel.page == 1) View.VISIBLE else View.INVISIBLE
        viewDataBinding.tvPoster.isSelected = viewModel.page == 2
        viewDataBinding.tvPosterCnt.isSelected = viewModel.page == 2
        viewDataBinding.vPoster.visibility = if (viewModel.page == 2) View.VISIBLE else View.INVISIBLE
        viewDataBinding.tvArticle.isSelected = viewModel.page == 3
        viewDataBinding.tvArticleCnt.isSelected = viewModel.page == 3
        viewDataBinding.vArticle.visibility = if (viewModel.page == 3) View.VISIBLE else View.INVISIBLE
        viewDataBinding.tvActivity.isSelected = viewModel.page == 4
        viewDataBinding.tvActivityCnt.isSelected = viewModel.page == 4
        viewDataBinding.vActivity.visibility = if (viewModel.page == 4) View.VISIBLE else View.INVISIBLE
        // Reloads the ranking detail for the new page, including when the page has returned to 0.
        viewModel.loadMiddleDetail()

    }

    /**
     * Tab 0 sets rangeType 1 and tab 1 sets rangeType 2, each followed by a bottom reload;
     * reselecting a tab does nothing.
     */
    private fun initRankTabs() {
        viewDataBinding.tabLayout.setupTabs(rankTabs, object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if(tab?.position ==0){
                    viewModel.rangeType = 1
                    viewModel.loadBottomData()
                }else if(tab?.position ==1){
                    viewModel.rangeType = 2
                    viewModel.loadBottomData()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })

        // Marks the bottom section as the popup's target before showing it.
        viewDataBinding.tvBottomFilter.setOnClickListener {
            currentFilter = bottomFilterType
            filterPopup.show()
        }
    }

    /**
     * Fills the middle title, count and two column headers for the current page. For pages 1–4,
     * the count comes from middleList at position page-1 and stays unchanged if the list is
     * shorter. Each header is the category string followed by the generic rank or name string.
     */
    @SuppressLint("SetTextI18n", "StringFormatMatches")
    private fun updateRankHeader() {
        when (viewModel.page) {
            0 -> {
                viewDataBinding.tvMiddleTitle.setText(R.string.data_all_content)
                viewDataBinding.tvMiddleCnt.text = totalValue.toString()
                viewDataBinding.tvHeadRank.setText(R.string.data_ranking)
                viewDataBinding.tvHeadName.setText(R.string.data_title_name)
            }

            1 -> {
                viewDataBinding.tvMiddleTitle.setText(R.string.data_video)
                viewDataBinding.tvHeadRank.text = getString(R.string.data_video) + getString(R.string.data_ranking)
                viewDataBinding.tvHeadName.text = getString(R.string.data_video) + getString(R.string.data_title_name)
                val items = viewModel.middleList.value
                if (items != null && items.size >= 1) {
                    viewDataBinding.tvMiddleCnt.text = items[0].num.toString()
                }
            }

            2 -> {
                viewDataBinding.tvMiddleTitle.setText(R.string.data_poster)
                viewDataBinding.tvHeadRank.text = getString(R.string.data_poster) + getString(R.string.data_ranking)
                viewDataBinding.tvHeadName.text = getString(R.string.data_poster) + getString(R.string.data_title_name)
                val items = viewModel.middleList.value
                if (items != null && items.size >= 2) {
                    viewDataBinding.tvMiddleCnt.text = items[1].num.toString()
                }
            }

            3 -> {
                viewDataBinding.tvMiddleTitle.setText(R.string.data_article)
                viewDataBinding.tvHeadRank.text = getString(R.string.data_article) + getString(R.string.data_ranking)
                viewDataBinding.tvHeadName.text = getString(R.string.data_article) + getString(R.string.data_title_name)
                val items = viewModel.middleList.value
                if (items != null && items.size >= 3) {
                    viewDataBinding.tvMiddleCnt.text = items[2].num.toString()
                }
            }

            4 -> {
                viewDataBinding.tvMiddleTitle.setText(R.string.data_activity)
                viewDataBinding.tvHeadRank.text = getString(R.string.data_activity) + getString(R.string.data_ranking)
                viewDataBinding.tvHeadName.text = getString(R.string.data_activity) + getString(R.string.data_title_name)
                val items = viewModel.middleList.value
                if (items != null && items.size >= 4) {
                    viewDataBinding.tvMiddleCnt.text = items[3].num.toString()
                }
            }

        }
    }

    /**
     * 加载页面数据。
     */
    override fun loadData() {
        // The same full reload also backs pull-to-refresh.
        viewModel.loadAll()
    }

    /**
     * 初始化上部折线图样式与监听，并订阅 ViewModel 数据。
     *
     * - 隐藏描述与图例，关闭交互（仅显示趋势）。
     * - 点击浏览数/线索数切换折线显示的指标。
     * - Y 轴上限取 ViewModel 给出的最大值并略加余量。
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun initTopChart() {
        // Touch is off, so the line chart never highlights or scrolls, and the metric changes only
        // through the two number views.
        viewDataBinding.chartTop.apply {
            setNoDataText("暂无数据")
            setBackgroundColor(Color.WHITE)
            description.isEnabled = false
            setTouchEnabled(false)
            styleXAxis()
            styleYAxis()
            legend.isEnabled = false
        }

        val lineDataSets = mutableListOf<ILineDataSet>()
        lineDataSets.add(lineDataSet)
        val lineData = LineData(lineDataSets)
        viewDataBinding.chartTop.data = lineData

        // On each top update, the observer shows both totals and rebuilds the entries from
        // topItems using whichever metric is selected. It then sets the axis top, chooses the
        // label count, redraws and ends any refresh. Each entry keeps its item as data, so a
        // metric switch can rewrite y without reloading.
        viewModel.topDetail.observe(this, object : Observer<TaskStatisticsItem> {
            override fun onChanged(item: TaskStatisticsItem) {
                viewDataBinding.tvViewNum.text = item.viewUv.toString()
                viewDataBinding.tvLeadsNum.text = item.leadsCnt.toString()
                lineEntries.clear()
                viewModel.topItems.forEachIndexed{index, detailItem ->
                    val value =  if(viewDataBinding.tvViewNum.isSelected)  detailItem.viewUv else detailItem.leadsCnt
                    lineEntries.add(Entry(index.toFloat(), value.toFloat(), detailItem))
                }
                // The left axis top is set to viewModel.viewRate plus 0.01, just above that value.
                viewDataBinding.chartTop.axisLeft.axisMaximum = viewModel.viewRate + 0.01f
                // Up to seven points get one label fewer than the number of points, so 7 points
                // give 6 labels; longer series are capped at 6 labels.
                if(lineEntries.size <= 7 ){
                    viewDataBinding.chartTop.xAxis.setLabelCount(lineEntries.size - 1)
                }else{
                    viewDataBinding.chartTop.xAxis.setLabelCount(6)
                }
                lineDataSet.notifyDataSetChanged()
                (viewDataBinding.chartTop.data as LineData).notifyDataChanged()
                viewDataBinding.chartTop.notifyDataSetChanged()
                viewDataBinding.chartTop.invalidate()

                viewDataBinding.refreshLayout.finishRefresh()
            }
        })

        // Views are the default metric, so the first load plots viewUv.
        viewDataBinding.tvViewNum.isSelected = true
        viewDataBinding.vView.visibility = View.VISIBLE
        viewDataBinding.tvTopFilter.setOnClickListener {
            currentFilter = topFilterType
            filterPopup.show()
        }
        // Ignored when already selected. Otherwise it moves the selection marks, rewrites each y
        // from the item stored on the entry, and only redraws.
        viewDataBinding.llViewNum.setOnClickListener {
            if(viewDataBinding.tvViewNum.isSelected){
                return@setOnClickListener
            }
            viewDataBinding.tvViewNum.isSelected = true
            viewDataBinding.vView.visibility = View.VISIBLE
            viewDataBinding.tvLeadsNum.isSelected = false
            viewDataBinding.vLeads.visibility = View.INVISIBLE

            lineEntries.forEach { v ->
                val detail = v.data
                if(detail is TaskStatisticsItem){
                    v.y = detail.viewUv.toFloat()
                }
            }
            viewDataBinding.chartTop.invalidate()
        }
        // Mirror of the view toggle, taking y from leadsCnt instead.
        viewDataBinding.llLeadsNum.setOnClickListener {
            if(viewDataBinding.tvLeadsNum.isSelected){
                return@setOnClickListener
            }
            viewDataBinding.tvViewNum.isSelected = false
            viewDataBinding.vView.visibility = View.INVISIBLE
            viewDataBinding.tvLeadsNum.isSelected = true
            viewDataBinding.vLeads.visibility = View.VISIBLE
            lineEntries.forEach { v ->
                val detail = v.data
                if(detail is TaskStatisticsItem){
                    v.y = detail.leadsCnt.toFloat()
                }
            }
            viewDataBinding.chartTop.invalidate()
        }
    }

    /**
     * 设置折线图 X 轴样式与格式化器。
     *
     * - 设置轴文本与网格线样式。
     * - 显示在底部，首尾标签避免被裁剪。
     */
    private fun styleXAxis() {
        // The formatter receives the same lineEntries list the chart draws from. The text size is
        // a px dimension converted to a dp number.
        viewDataBinding.chartTop.xAxis.apply {
            textColor = ColorUtils.getColor(R.color.data_axis_text)
            textSize = ConvertUtils.px2dp(ResourceUtil.getDimenPixels(R.dimen.data_axis_text_size).toFloat()).toFloat()
            gridColor = ColorUtils.getColor(R.color.data_axis_grid)
            gridLineWidth = 2f
            valueFormatter = DateAxisFormatter(lineEntries)
            setDrawGridLines(false)
            setAvoidFirstLastClipping(true)
            position = XAxis.XAxisPosition.BOTTOM
        }
    }

    /**
     * 设置折线图 Y 轴样式与间隔。
     *
     * - 右侧轴隐藏，仅保留左侧。
     * - 网格采用虚线并设置轴标签字号与颜色。
     */
    private fun styleYAxis() {
        // Only the left axis shows, with its bottom fixed at 0 and five labels. Its top is set on
        // each update by the top observer.
        val leftAxis = viewDataBinding.chartTop.axisLeft
        val rightAxis = viewDataBinding.chartTop.axisRight
        rightAxis.isEnabled = false

        leftAxis.apply {
            axisMinimum = 0f
            enableGridDashedLine(10f, 10f, 0f)
            textColor = ColorUtils.getColor(R.color.data_axis_text)
            textSize = ConvertUtils.px2dp(ResourceUtil.getDimenPixels(R.dimen.data_axis_text_size).toFloat()).toFloat()
            setLabelCount(5)
            position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        }
    }

    /**
     * 应用日期范围过滤（根据当前过滤器区域）。
     * - 顶部图表：更新 top 日期，并触发顶部加载。
     * - 中部区域：更新 middle 日期，并触发中部加载。
     * - 底部排行榜：更新 bottom 日期，并触发底部加载。
     * 日期未变化时只更新显示文案。
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun applyFilter(start: String, end: String, label: String) {
        // The label is written even when the dates are unchanged, and the early return then skips
        // the reload. Each section keeps its own start and end pair in the view model, and
        // currentFilter must already name the target section.
        if (currentFilter == topFilterType) {
            viewDataBinding.tvTopFilter.text = label
            if (viewModel.topStartDate == start && viewModel.topEndDate == end) {
                return
            }
            viewModel.topStartDate = start
            viewModel.topEndDate = end
            viewModel.loadTopData()
        } else if (currentFilter == middleFilterType) {
            viewDataBinding.tvMiddleFilter.text = label
            if (viewModel.middleStartDate == start && viewModel.middleEndDate == end) {
                return
            }
            viewModel.middleStartDate = start
            viewModel.middleEndDate = end
            viewModel.loadMiddleData()
        } else if (currentFilter == bottomFilterType) {
            viewDataBinding.tvBottomFilter.text = label
            if (viewModel.bottomStartDate == start && viewModel.bottomEndDate == end) {
                return
            }
            viewModel.bottomStartDate = start
            viewModel.bottomEndDate = end
            viewModel.loadBottomData()
        }
    }

    /** 根据所选日期选项计算起止日期，“自定义”则打开日期选择页 */
    private fun applyDateFilter(option: String) {
        // Both ends start as today in yyyy-MM-dd, and each branch moves only what it needs. 近7天
        // goes back 6 days, so today plus six earlier days make seven. 本月 starts at day 1 and ends
        // today.
        val calendar = Calendar.getInstance()
        var start = DateTimeUtils.format(calendar.timeInMillis, "yyyy-MM-dd")
        var end = DateTimeUtils.format(calendar.timeInMillis, "yyyy-MM-dd")
        when (option) {
            "今天" -> {
                // 保持 start/end 都是今天
            }
            "昨天" -> {
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                start = DateTimeUtils.format(calendar.timeInMillis, "yyyy-MM-dd")
                end = start
            }

            "近7天" -> {
                calendar.add(Calendar.DAY_OF_MONTH, -6)
                start = DateTimeUtils.format(calendar.timeInMillis, "yyyy-MM-dd")
            }

            "本月" -> {
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
                start = DateTimeUtils.format(calendar.timeInMillis, "yyyy-MM-dd")
            }

            "上个月" -> {
                // 上个月 goes back one month, then takes its first and last day from the actual
                // minimum and maximum, so months of 28, 29, 30 or 31 days all end on their real
                // last day.
                calendar.add(Calendar.MONTH, -1)
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
                start = DateTimeUtils.format(calendar.timeInMillis, "yyyy-MM-dd")
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                end = DateTimeUtils.format(calendar.timeInMillis, "yyyy-MM-dd")
            }

            "自定义" -> {
                // 自定义 opens the date screen and returns at once; dateLauncher applies its result
                // later.
                val intent = Intent(requireContext(), DateSelActivity::class.java)
                dateLauncher.launch(intent)
                return
            }

            else -> {
                // An option that matches no branch passes an empty start with today's end.
                start = ""
            }
        }
        applyFilter(start, end, option)
    }

    /** 根据弹出状态更新对应的右侧箭头方向 */
    private fun updateFilterArrow(expanded: Boolean) {
        // Points the arrow up while the popup is shown and down after it closes, on the section
        // currentFilter names.
        if (currentFilter == topFilterType) {
            viewDataBinding.tvTopFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (expanded) R.mipmap.icon_arrow_up else R.mipmap.icon_arrow_down, 0)
        } else if (currentFilter == middleFilterType) {
            viewDataBinding.tvMiddleFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (expanded) R.mipmap.icon_arrow_up else R.mipmap.icon_arrow_down, 0)
        } else if (currentFilter == bottomFilterType) {
            viewDataBinding.tvBottomFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (expanded) R.mipmap.icon_arrow_up else R.mipmap.icon_arrow_down, 0)
        }
    }

    /**
     * Shows the message and stops the refresh spinner, which otherwise ends only when top data
     * arrives.
     */
    override fun showError(error: String) {
        ToastUtils.show(error)
        viewDataBinding.refreshLayout.finishRefresh()
    }
}
