/*
 * Shows one task's details. It reads task_material_id from the intent and asks
 * TaskDetailsViewModel to load it. Each emission of the detail LiveData then fills the progress
 * bar, gives material info to helper for view tracking, and lays out the page. A tabType of 0
 * hides the tabs and pager. Any other value builds a pager of two routed fragments, ranking and
 * customers, with two tab rows kept in step with the page. When the app bar collapses, a floating
 * top tab slides in, and it slides out in other states.
 */
package com.evlarix.weilan.ui.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.AppBarStateListener
import unnamed.DetailBinding
import unnamed.ResourceUtil
import unnamed.FragmentPagerListAdapter
import unnamed.ItemModel
import unnamed.SchemeRouter
import unnamed.ShareDialogHelper
import unnamed.TaskDetailsViewModel
import unnamed.TitleBarStyle
import unnamed.AppSession
import androidx.lifecycle.ViewModelProvider

@Route(path = "/work/task_details")
class WorkTaskDetailsActivity : MvvmBase2Activity<DetailBinding, TaskDetailsViewModel>() {
	override fun getLayoutId(): Int = R.layout.activity_task_details_layout

	override fun getPageName(): String = "app_work_task_details"

	override fun getVariableId(): Int = 1

	override fun createViewModel(): TaskDetailsViewModel {
		return ViewModelProvider(this)[TaskDetailsViewModel::class.java]
	}

	private val headerPadding: Int by lazy { ResourceUtil.getDimenPixels(R.dimen.app_padding_20) }
	private val tabPadding: Int by lazy { ResourceUtil.getDimenPixels(R.dimen.app_padding_8) }
	private val itemPadding: Int by lazy { ResourceUtil.getDimenPixels(R.dimen.app_padding_13) }
	/**
	 * Sets the distance the floating top tab slides. For example, a height of 48px animates
	 * translationY between -48 and 0.
	 */
	private val topTabHeight: Int by lazy { ResourceUtil.getDimenPixels(R.dimen.app_tab_top_height) }

	/**
	 * Defaults to 0 when the intent has no extra. It is passed on to both child fragments.
	 */
	private var taskMaterialId: Int = 0
	private var statusType: Int = 0
	private var taskDetail: ItemModel? = null

	/**
	 * Slides llTopTab down into place over 300 ms. The view is made visible at the start so it is
	 * drawn while moving in.
	 */
	private val mAnimatorOpen: ObjectAnimator by lazy {
		ObjectAnimator.ofFloat(viewDataBinding.llTopTab, "translationY", -topTabHeight * 1f, 0f).apply {
			duration = 300
			addListener(object : Animator.AnimatorListener {
				override fun onAnimationStart(animation: Animator?) {
					viewDataBinding.llTopTab.visibility = View.VISIBLE
				}

				override fun onAnimationCancel(animation: Animator?) {}

				override fun onAnimationEnd(animation: Animator?) {}

				override fun onAnimationRepeat(animation: Animator?) {}

			})
		}
	}

	/**
	 * Slides llTopTab back up over 300 ms. The view is set to GONE only at the end so the
	 * slide-out stays visible, and a cancelled run leaves it shown.
	 */
	private val mAnimatorClose: ObjectAnimator by lazy {
		ObjectAnimator.ofFloat(viewDataBinding.llTopTab, "translationY", 0f, -topTabHeight * 1f).apply {
			duration = 300
			addListener(object : Animator.AnimatorListener {
				override fun onAnimationStart(animation: Animator?) {}

				override fun onAnimationEnd(animation: Animator?) {
					viewDataBinding.llTopTab.visibility = View.GONE
				}

				override fun onAnimationCancel(animation: Animator?) {}

				override fun onAnimationRepeat(animation: Animator?) {}

			})
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		ImmersionBar.with(this)
			.statusBarColor(R.color.app_color_white)     //状态栏颜色
			.statusBarDarkFont(true)   //状态栏字体深色
			.navigationBarColor(R.color.app_color_white)
			.navigationBarDarkIcon(true)
			.autoDarkModeEnable(true)
			.init()
		// helper is set up before any detail arrives, because the observer below calls
		// setMaterialInfo and trackView on it.
		helper.init(getPageName(), AppSession.instance.currentUserId())
		showBackTitle(getString(R.string.app_task_center), TitleBarStyle.BACK)

		taskMaterialId = intent.getIntExtra("task_material_id", 0)

		showContent()
		// The load is requested before observing. A LiveData observer still receives the latest
		// value when it becomes active, so an early result is not lost.
		viewModel.loadDetail(taskMaterialId)
		// This runs on each emission, including any that follow a reload from loadData.
		viewModel.detail.observe(this) { item ->
			viewDataBinding.progressBar.setProgress(
				item.progress,
				item.total.toString(),
				item.done.toString()
			)

			statusType = item.statusType
			taskDetail = item
			helper.setMaterialInfo(item.categoryId, item.materialId, item.typeId)
			helper.trackView()
			applyDetail(item)
		}

		viewDataBinding.contentLayout.setOnClickListener {
			// Falls back to an empty string when no detail has been emitted yet.
			val url = viewModel.detail.value?.schemeUrl ?: ""
			SchemeRouter.route(url)
		}
	}

	private fun applyDetail(item: ItemModel) {
		// With no tabs, scrollFlags of 0 stops the collapsing bar from scrolling. The headline
		// then shows the task rules text in the primary colour with all compound drawables
		// cleared.
		if (item.tabType == 0) {
			viewDataBinding.llTab.visibility = View.GONE
			viewDataBinding.viewPage.visibility = View.GONE
			(viewDataBinding.ctlBar.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0

			viewDataBinding.topDivider.setBackgroundResource(R.drawable.app_bg_rect_top1_white)
			viewDataBinding.headlineText.setTextColor(ColorUtils.getColor(R.color.app_color_primary))
			viewDataBinding.headlineText.setText(R.string.app_task_rules)
			viewDataBinding.headlineText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
		} else {
			viewDataBinding.llTab.visibility = View.VISIBLE
			viewDataBinding.viewPage.visibility = View.VISIBLE
			setupPages(item)
		}
	}

	private fun setupPages(item: ItemModel) {
		// Index 0 is ranking and index 1 is customers, matching the pager order below. For
		// example, a rankCount of 3 gives "我的排名 3".
		val status = arrayListOf(
			"我的排名 ${item.rankCount}",
			"我的获客 ${item.customerCount}"
		)

		viewDataBinding.tvRank.text = status[0]
		viewDataBinding.tvCustomer.text = status[1]
		// Selects the first label to match the pager's initial page 0.
		updateTabSelection(0)

		val rankingFragment =
			ARouter.getInstance().build("/work/my_ranking_list")
				.withInt("task_material_id", taskMaterialId)
				.navigation() as Fragment
		val processingFragment =
			ARouter.getInstance().build("/work/my_customer_list")
				.withInt("task_material_id", taskMaterialId)
				.navigation() as Fragment

		val fragmentAdapter =
			FragmentPagerListAdapter(
				supportFragmentManager,
				0
			)
		val fragmentList = ArrayList<Fragment>()
		fragmentList.add(rankingFragment)
		fragmentList.add(processingFragment)
		fragmentAdapter.setData(fragmentList)

		viewDataBinding.viewPage.offscreenPageLimit = 1
		viewDataBinding.viewPage.adapter = fragmentAdapter

		viewDataBinding.tvMyRankingList.text = status[0]
		viewDataBinding.tvMyCustomerList.text = status[1]

		viewDataBinding.tvMyRankingList.setOnClickListener {
			// Changing currentItem also fires onPageSelected when the page actually changes, which
			// restyles both tab rows again.
			viewDataBinding.viewPage.currentItem = 0
			updateRankingTabs(0)
		}
		viewDataBinding.tvMyCustomerList.setOnClickListener {
			viewDataBinding.viewPage.currentItem = 1
			updateRankingTabs(1)
		}

		viewDataBinding.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrolled(
				position: Int,
				positionOffset: Float,
				positionOffsetPixels: Int
			) {
			}

			// Swipes update both the header labels and the floating ranking/customer pair, so they
			// always match the page.
			override fun onPageSelected(position: Int) {
				updateTabSelection(position)
				updateRankingTabs(position)
			}

			override fun onPageScrollStateChanged(state: Int) {}
		})

		viewDataBinding.appBar.addOnOffsetChangedListener(object : AppBarStateListener() {
			override fun onScrollOffset(offset: Int, range: Int) {

			}

			// The isShown and isRunning checks stop a slide from restarting while it is running or
			// from repeating a state already reached. EXPANDED does nothing. Any state other than
			// COLLAPSED, including null, closes the tab.
			override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
				when (state) {
					State.EXPANDED -> {}
					State.COLLAPSED -> {
						if (!viewDataBinding.llTopTab.isShown && !mAnimatorOpen.isRunning) {
							mAnimatorOpen.start()
						}
					}
					else -> {
						if (viewDataBinding.llTopTab.isShown && !mAnimatorClose.isRunning) {
							mAnimatorClose.start()
						}
					}
				}
			}
		})

		viewDataBinding.topDivider.setOnClickListener {
			// Uses the ids of the item captured when the pages were set up.
			ShareDialogHelper.loadMaterialDetails(
				this,
				item.materialId,
				item.categoryId,
				item.typeId,
				helper
			)
		}
	}

	/**
	 * Index 0 selects the rank label. Any other index selects the customer label.
	 */
	fun updateTabSelection(index: Int) {
		if (index == 0) {
			viewDataBinding.tvRank.isSelected = true
			viewDataBinding.tvCustomer.isSelected = false
		} else {
			viewDataBinding.tvRank.isSelected = false
			viewDataBinding.tvCustomer.isSelected = true
		}
	}

	/**
	 * Swaps the shared background between its left and right drawables and gives the active label
	 * the checked text colour. As with updateTabSelection, any index other than 0 counts as the
	 * second tab.
	 */
	private fun updateRankingTabs(index: Int) {
		if (index == 0) {
			viewDataBinding.llMyRankingCustomerList.background =
				ContextCompat.getDrawable(this, R.mipmap.app_bg_rect_solid_primary_left)
			viewDataBinding.tvMyRankingList.setTextColor(
				ContextCompat.getColor(this, R.color.app_color_checked_text)
			)
			viewDataBinding.tvMyCustomerList.setTextColor(
				ContextCompat.getColor(this, R.color.app_color_primary)
			)
		} else {
			viewDataBinding.llMyRankingCustomerList.background =
				ContextCompat.getDrawable(this, R.mipmap.app_bg_rect_solid_primary_right)
			viewDataBinding.tvMyRankingList.setTextColor(
				ContextCompat.getColor(this, R.color.app_color_primary)
			)
			viewDataBinding.tvMyCustomerList.setTextColor(
				ContextCompat.getColor(this, R.color.app_color_checked_text)
			)
		}
	}

	override fun loadData() {
		// Reloading goes through the view model, so a new value reaches the detail observer
		// registered in onCreate.
		viewModel.reload()
	}

	override fun onBackClick() {
		finish()
	}

	override fun isLoadSkipped(): Boolean {
		return true
	}
}
