/*
 * Concrete binding for courselist_item that maps the layout's four views and turns a
 * ClassSeriesItem into a colored marker and a title. setData stores mData, ORs bit 0x1 into
 * mDirtyFlags and requests a rebind. invalidateAll replaces the flags with 0x2. executeBindings
 * then copies and clears the flags under the lock, and if either bit is set it recomputes the
 * marker color and the text. mDirtyFlags is the state shared between the setter and the rebind,
 * which is why each access to it is synchronized.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public class CourselistItemBindingImpl extends CourselistItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only addlistview is found by id, and it lands in slot 3 of the bindings array. Slots 0
        // to 2 hold the root LinearLayout, the marker View and the title TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addlistview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CourselistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into a four-slot array, and the private
        // constructor then picks the views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourselistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched, which is consistent
        // with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.orhanobut.simplelistview.SimpleListView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once a view is held in a field, the tag that let mapBindings find it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that it can be retrieved from the view later.
        setRootTag(root);
        // Schedules a first full bind even if setData is never called, so the views start from the
        // null-item state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is replaced. executeBindings
                // treats 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted. Any other id returns false so the caller knows the value
        // was not taken. A value of the wrong type fails the cast with ClassCastException.
        if (7 == variableId) {
            setData((com.lanririo.com.service.retrofit.response.ClassListResponse.ClassSeriesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lanririo.com.service.retrofit.response.ClassListResponse.ClassSeriesItem Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 7 are notified before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding watches no observable fields, so there is nothing to
        // mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setData that arrives during this
            // pass sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanririo.com.service.retrofit.response.ClassListResponse.ClassSeriesItem data = mData;
        java.lang.String dataSeriesName = null;
        boolean dataDataSeriesType1 = false;
        int dataDataSeriesType1ViewViewColorC_e5d1ViewViewColorDefault_green = 0;
        int dataSeriesType = 0;

        // With data null, the name stays null and seriesType stays 0, so the row still binds.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataSeriesName = data.seriesName;
                dataSeriesType = data.seriesType;
            }
            dataDataSeriesType1 = dataSeriesType == 1;
        if((dirtyFlags & 0x3L) != 0) {
            if(dataDataSeriesType1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // Example: a seriesType of 1 gives default_green, while 0, 2 or a null item gives
            // c_e5d1. The color is resolved against mboundView1's context.
            dataDataSeriesType1ViewViewColorC_e5d1ViewViewColorDefault_green = dataDataSeriesType1 ? getColorFromResource(mboundView1, R.color.default_green) : getColorFromResource(mboundView1, R.color.c_e5d1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The color becomes the marker's background drawable and the series name becomes the
            // title. A null name leaves the title empty.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(dataDataSeriesType1ViewViewColorC_e5d1ViewViewColorDefault_green));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSeriesName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
