/*
 * Binds a SectionItem's title, subtitle and caption to three text views above a RecyclerView.
 * setSectionData stores the item and marks flag 0x1, and invalidateAll marks 0x2. executeBindings
 * copies and clears the flags and, if either flag is set, writes the three strings; with no item,
 * all three texts are set to null. The RecyclerView is only held here, never bound.
 */
package unnamed;

import com.evlarix.weilan.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SectionBinding extends BaseSectionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the list is found by id, at slot 4; the root and the three texts come from binding
        // tags at slots 0 to 3.
        sViewsWithIds.put(R.id.item_list, 4);
    }
    public long mDirtyFlags = -1L;
    public SectionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    public SectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the section data, and the cast fails on any other type; other ids
        // return false.
        if (2 == variableId) {
            setSectionData((SectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionData(SectionItem SectionData) {
        this.sectionData = SectionData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String sectionDataCaption = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String sectionDataTitle = null;
        String sectionDataSubtitle = null;
        SectionItem sectionData = this.sectionData;
        // Either flag means the strings are re-read; after invalidateAll alone the flags are 0x2,
        // and 0x2 & 0x3 is non-zero, so the current item is rebound.
        if ((dirtyFlags & 0x3L) != 0) {


                if (sectionData != null) {
                    // read sectionData.title
                    sectionDataTitle = sectionData.getTitle();
                    // read sectionData.caption
                    sectionDataCaption = sectionData.getCaption();
                    // read sectionData.subtitle
                    sectionDataSubtitle = sectionData.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.subtitleText, sectionDataSubtitle);
            BindingAdapters.setText(this.titleText, sectionDataTitle);
            BindingAdapters.setText(this.captionText, sectionDataCaption);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
