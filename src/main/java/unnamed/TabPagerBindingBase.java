/*
 * Abstract binding holding a title area, a RadioGroup with three RadioButton tabs, and a
 * ViewPager. A subclass passes the inflated views to the constructor, which sets each final field
 * once, after ViewDataBinding's constructor.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/** activity_work_calendar_layout 的绑定基类：月视图、列表、我的排名三个标签页 */
public abstract class TabPagerBindingBase extends ViewDataBinding {
    public final FrameLayout titleLayout;

    public final RadioGroup radioGroup;

    public final RadioButton listViewTab;

    public final RadioButton monthTab;

    public final RadioButton myRankingTab;

    /**
     * The field is named viewPage, not viewPager, and code using the binding must use that name.
     */
    public final ViewPager viewPage;

    protected TabPagerBindingBase(Object bindingComponent, View root, int localFieldCount,
            FrameLayout titleLayout, RadioGroup radioGroup, RadioButton listViewTab, RadioButton monthTab,
            RadioButton myRankingTab, ViewPager viewPage) {
        super(bindingComponent, root, localFieldCount);
        this.titleLayout = titleLayout;
        this.radioGroup = radioGroup;
        this.listViewTab = listViewTab;
        this.monthTab = monthTab;
        this.myRankingTab = myRankingTab;
        this.viewPage = viewPage;
    }
}
