/*
 * Binds the data dashboard layout. The root is the refresh layout, 40 views are looked up by id
 * for the page to fill, and five id-less text views in slots 1 to 5 are filled here from the
 * bottomData LiveData of a DataViewModel. Two dirty bits drive rebinding: setting the view model
 * sets 0x2 and a bottomData change sets 0x1. Either one schedules executeBindings, which clears
 * the bits, observes bottomData again and rewrites the five texts. mDirtyFlags is read and written
 * under the binding's own lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlarix.weilan.R;
import com.evlarix.weilan.ui.widget.progress.CircleProgressBar;
import com.evlarix.weilan.ui.widget.tab.CommonTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** 数据看板（DataHomeFragment）；排行榜绑定 bottomData，变量 1 为 DataViewModel */
public class FragmentDataStatisticsLayoutBinding extends ViewDataBinding {
    /**
     * Ids start at slot 6 because slot 0 is the root and slots 1 to 5 are the bound text views,
     * which are found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTopFilter, 6);
        sViewsWithIds.put(R.id.llViewNum, 7);
        sViewsWithIds.put(R.id.tvViewNum, 8);
        sViewsWithIds.put(R.id.vView, 9);
        sViewsWithIds.put(R.id.llLeadsNum, 10);
        sViewsWithIds.put(R.id.tvLeadsNum, 11);
        sViewsWithIds.put(R.id.vLeads, 12);
        sViewsWithIds.put(R.id.chartTop, 13);
        sViewsWithIds.put(R.id.tvMiddleFilter, 14);
        sViewsWithIds.put(R.id.progressLeft, 15);
        sViewsWithIds.put(R.id.tvLeftFz, 16);
        sViewsWithIds.put(R.id.tvLeftFm, 17);
        sViewsWithIds.put(R.id.progressRight, 18);
        sViewsWithIds.put(R.id.tvRightFz, 19);
        sViewsWithIds.put(R.id.tvRightFm, 20);
        sViewsWithIds.put(R.id.middleChart, 21);
        sViewsWithIds.put(R.id.llVideo, 22);
        sViewsWithIds.put(R.id.tvVideo, 23);
        sViewsWithIds.put(R.id.tvVideoCnt, 24);
        sViewsWithIds.put(R.id.vVideo, 25);
        sViewsWithIds.put(R.id.llPoster, 26);
        sViewsWithIds.put(R.id.tvPoster, 27);
        sViewsWithIds.put(R.id.tvPosterCnt, 28);
        sViewsWithIds.put(R.id.vPoster, 29);
        sViewsWithIds.put(R.id.llArticle, 30);
        sViewsWithIds.put(R.id.tvArticle, 31);
        sViewsWithIds.put(R.id.tvArticleCnt, 32);
        sViewsWithIds.put(R.id.vArticle, 33);
        sViewsWithIds.put(R.id.llActivity, 34);
        sViewsWithIds.put(R.id.tvActivity, 35);
        sViewsWithIds.put(R.id.tvActivityCnt, 36);
        sViewsWithIds.put(R.id.vActivity, 37);
        sViewsWithIds.put(R.id.tvMiddleTitle, 38);
        sViewsWithIds.put(R.id.tvMiddleCnt, 39);
        sViewsWithIds.put(R.id.tvHeadRank, 40);
        sViewsWithIds.put(R.id.tvHeadName, 41);
        sViewsWithIds.put(R.id.recyclerView, 42);
        sViewsWithIds.put(R.id.tvEmpty, 43);
        sViewsWithIds.put(R.id.tvBottomFilter, 44);
        sViewsWithIds.put(R.id.tabLayout, 45);
    }

    public final SmartRefreshLayout refreshLayout;
    public final TextView tvTopFilter;
    public final LinearLayout llViewNum;
    public final TextView tvViewNum;
    public final View vView;
    public final LinearLayout llLeadsNum;
    public final TextView tvLeadsNum;
    public final View vLeads;
    public final LineChart chartTop;
    public final TextView tvMiddleFilter;
    public final CircleProgressBar progressLeft;
    public final TextView tvLeftFz;
    public final TextView tvLeftFm;
    public final CircleProgressBar progressRight;
    public final TextView tvRightFz;
    public final TextView tvRightFm;
    public final PieChart middleChart;
    public final LinearLayout llVideo;
    public final TextView tvVideo;
    public final TextView tvVideoCnt;
    public final View vVideo;
    public final LinearLayout llPoster;
    public final TextView tvPoster;
    public final TextView tvPosterCnt;
    public final View vPoster;
    public final LinearLayout llArticle;
    public final TextView tvArticle;
    public final TextView tvArticleCnt;
    public final View vArticle;
    public final LinearLayout llActivity;
    public final TextView tvActivity;
    public final TextView tvActivityCnt;
    public final View vActivity;
    public final TextView tvMiddleTitle;
    public final TextView tvMiddleCnt;
    public final TextView tvHeadRank;
    public final TextView tvHeadName;
    public final RecyclerView recyclerView;
    public final TextView tvEmpty;
    public final TextView tvBottomFilter;
    public final CommonTabLayout tabLayout;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    /**
     * Read only by executeBindings; while it is null, all five texts stay empty.
     */
    private DataViewModel mViewModel;
    // 0x1：bottomData 变化，0x2：设置 viewModel
    private long mDirtyFlags = -1;

    public FragmentDataStatisticsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed fields; slot 0 holds bottomData.
        super(bindingComponent, root, 1);
        // 46 slots cover indices 0 to 45: the root, five tagged text views and 40 views with ids.
        Object[] bindings = mapBindings(bindingComponent, root, 46, null, sViewsWithIds);
        refreshLayout = (SmartRefreshLayout) bindings[0];
        mboundView1 = (TextView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (TextView) bindings[3];
        mboundView4 = (TextView) bindings[4];
        mboundView5 = (TextView) bindings[5];
        tvTopFilter = (TextView) bindings[6];
        llViewNum = (LinearLayout) bindings[7];
        tvViewNum = (TextView) bindings[8];
        vView = (View) bindings[9];
        llLeadsNum = (LinearLayout) bindings[10];
        tvLeadsNum = (TextView) bindings[11];
        vLeads = (View) bindings[12];
        chartTop = (LineChart) bindings[13];
        tvMiddleFilter = (TextView) bindings[14];
        progressLeft = (CircleProgressBar) bindings[15];
        tvLeftFz = (TextView) bindings[16];
        tvLeftFm = (TextView) bindings[17];
        progressRight = (CircleProgressBar) bindings[18];
        tvRightFz = (TextView) bindings[19];
        tvRightFm = (TextView) bindings[20];
        middleChart = (PieChart) bindings[21];
        llVideo = (LinearLayout) bindings[22];
        tvVideo = (TextView) bindings[23];
        tvVideoCnt = (TextView) bindings[24];
        vVideo = (View) bindings[25];
        llPoster = (LinearLayout) bindings[26];
        tvPoster = (TextView) bindings[27];
        tvPosterCnt = (TextView) bindings[28];
        vPoster = (View) bindings[29];
        llArticle = (LinearLayout) bindings[30];
        tvArticle = (TextView) bindings[31];
        tvArticleCnt = (TextView) bindings[32];
        vArticle = (View) bindings[33];
        llActivity = (LinearLayout) bindings[34];
        tvActivity = (TextView) bindings[35];
        tvActivityCnt = (TextView) bindings[36];
        vActivity = (View) bindings[37];
        tvMiddleTitle = (TextView) bindings[38];
        tvMiddleCnt = (TextView) bindings[39];
        tvHeadRank = (TextView) bindings[40];
        tvHeadName = (TextView) bindings[41];
        recyclerView = (RecyclerView) bindings[42];
        tvEmpty = (TextView) bindings[43];
        tvBottomFilter = (TextView) bindings[44];
        tabLayout = (CommonTabLayout) bindings[45];
        ((View) bindings[0]).setTag(null);
        mboundView1.setTag(null);
        mboundView2.setTag(null);
        mboundView3.setTag(null);
        mboundView4.setTag(null);
        mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the five texts are written on the first binding pass, and stay
        // empty until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so both bits are set whatever was already pending.
            mDirtyFlags = 0x3L;
        }
        // Schedules executeBindings rather than running it, so several invalidations in a row
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the viewModel variable, and any other id returns false; a value that is not a
        // DataViewModel fails the cast.
        if (variableId != 1) return false;
        setViewModel((DataViewModel) variable);
        return true;
    }

    public void setViewModel(DataViewModel viewModel) {
        // The field is set before the dirty bit, so the pass triggered by requestRebind reads the
        // new value.
        mViewModel = viewModel;
        synchronized (this) {
            // The update is under the lock, so a bottomData change bit set at the same moment is
            // not lost.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public DataViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is observed: the bottomData LiveData registered in executeBindings.
        if (localFieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class that the change matters, so it schedules a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the view model is read, so a change arriving mid-pass sets
            // a bit again and causes another pass.
            mDirtyFlags = 0;
        }
        DataViewModel viewModel = mViewModel;
        BottomDataItem bottomData = null;
        if (viewModel != null) {
            // Registered again on every pass, so slot 0 follows the current view model's LiveData
            // after setViewModel swaps it.
            updateLiveDataRegistration(0, viewModel.getBottomData());
            // The value is read at bind time; later posts arrive through onFieldChange and trigger
            // a new pass.
            bottomData = viewModel.getBottomData().getValue();
        }
        // All five texts are rewritten whichever bit was set; with no view model, or no value yet,
        // each one is set to null.
        mboundView1.setText(bottomData != null ? bottomData.getRankText() : null);
        mboundView2.setText(bottomData != null ? bottomData.getValueText() : null);
        mboundView3.setText(bottomData != null ? bottomData.getDiffText() : null);
        mboundView4.setText(bottomData != null ? bottomData.getTopText() : null);
        mboundView5.setText(bottomData != null ? bottomData.getBottomText() : null);
    }
}
