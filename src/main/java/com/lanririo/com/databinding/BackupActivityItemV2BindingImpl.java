/*
 * Binds one activity list item by writing an ActivityItem's picture URL, name, time info and
 * activity-status text into an image and five text views. Each of three status labels is shown or
 * hidden by comparing the item's status value with 0, 1 or 2. The constructor collects the views
 * through mapBindings and then calls invalidateAll. setData and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object's
 * lock, then reads the data and pushes it to the views. setPresenter only stores its argument, so
 * changing the presenter alone updates no view.
 */
package com.lanririo.com.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BackupActivityItemV2BindingImpl extends BackupActivityItemV2Binding  {

    /**
     * No included layouts and no views looked up only by id, so each of the 7 slots filled by
     * mapBindings is a view this class writes to.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView statusTextOne;
    @NonNull
    private final android.widget.TextView statusTextTwo;
    @NonNull
    private final android.widget.TextView statusTextThree;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView timeText;

    /**
     * mapBindings walks root and fills a 7-element array: slot 0 is the clickable LinearLayout,
     * slot 1 the image, and slots 2 to 6 the three status labels, the name and the time, as cast
     * below.
     */
    public BackupActivityItemV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BackupActivityItemV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange can always
        // return false; the parent keeps the layout and image views as its public fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags mapBindings used to locate each view, so later code can use setTag on
        // these views freely.
        this.itemClickLayout.setTag(null);
        this.itemLayoutImg.setTag(null);
        this.statusTextOne = (android.widget.TextView) bindings[2];
        this.statusTextOne.setTag(null);
        this.statusTextTwo = (android.widget.TextView) bindings[3];
        this.statusTextTwo.setTag(null);
        this.statusTextThree = (android.widget.TextView) bindings[4];
        this.statusTextThree.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[6];
        this.timeText.setTag(null);
        // Links the root view to this binding so binding lookups on the same root return this
        // instance.
        setRootTag(root);
        // Runs last, after every view field is assigned, because it schedules the first
        // executeBindings, which touches all of them.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in. That bit is inside the 0x6 mask tested by
     * executeBindings, so the next pass rewrites every view even when no data has been set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Also true for the all-ones initial value, so a binding is reported as pending until its
     * first executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id: 24 goes to the presenter and 7 to the data. Any other id
     * returns false so the caller can tell the variable is not part of this layout. A value of the
     * wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24: presenter, 7: data
        if (24 == variableId) {
            setPresenter((com.lanririo.com.ui.homePart.TicketFragment.ItemPresenter) variable);
        }
        else if (7 == variableId) {
            setData((com.lanririo.com.service.retrofit.response.SunshineModuleResponse.ActivityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.lanririo.com.ui.homePart.TicketFragment.ItemPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    /**
     * Views do not change here; the 0x2 bit plus requestRebind defer the write to executeBindings,
     * and notifyPropertyChanged(7) tells property listeners the data changed.
     */
    public void setData(@Nullable com.lanririo.com.service.retrofit.response.SunshineModuleResponse.ActivityItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * No observable fields were registered (count 0), so there is never a field change to react
     * to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock. A setData arriving during this pass
        // then sets a new bit and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        com.lanririo.com.service.retrofit.response.SunshineModuleResponse.ActivityItem data = mData;
        // data.timeInfo
        java.lang.String dataTimeInfo = null;
        // data.picUrl
        java.lang.String dataPicUrl = null;
        // data.name
        java.lang.String dataName = null;
        // data.getStatusValue()
        int dataGetStatusValue = 0;
        // data.getStatusValue() != 2
        boolean dataGetStatusValue2 = false;
        // data.getStatusValue() != 1
        boolean dataGetStatusValue1 = false;
        // data.getStatusValue() != 0
        boolean dataGetStatusValue0 = false;
        // data.getActivityStatus()
        java.lang.String dataGetActivityStatus = null;

        // 0x6 means the data bit (0x2) or the invalidate bit (0x4); when only the presenter bit
        // 0x1 is set, no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data every string stays null and the status value stays 0, so
                // statusTextOne gets false from setIsGone while the other two labels get true. For
                // status 2 the three flags are true, true, false, and only statusTextThree gets
                // false.
                if (data != null) {
                    // read data.timeInfo
                    dataTimeInfo = data.getTimeInfo();
                    // read data.picUrl
                    dataPicUrl = data.picUrl;
                    // read data.name
                    dataName = data.name;
                    // read data.getStatusValue()
                    dataGetStatusValue = data.getStatusValue();
                    // read data.getActivityStatus()
                    dataGetActivityStatus = data.getActivityStatus();
                }


                // read data.getStatusValue() != 2
                dataGetStatusValue2 = (dataGetStatusValue) != (2);
                // read data.getStatusValue() != 1
                dataGetStatusValue1 = (dataGetStatusValue) != (1);
                // read data.getStatusValue() != 0
                dataGetStatusValue0 = (dataGetStatusValue) != (0);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // picUrl may be null here when data is null; it is still handed to load.
            com.lanririo.com.utils.extension.ImageView_ExtensionKt.load(this.itemLayoutImg, dataPicUrl);
            com.lanririo.com.utils.extension.View_ExtensionKt.setIsGone(this.statusTextOne, dataGetStatusValue0);
            // All three status labels receive the same status text; only the flag passed to
            // setIsGone differs between them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextOne, dataGetActivityStatus);
            com.lanririo.com.utils.extension.View_ExtensionKt.setIsGone(this.statusTextTwo, dataGetStatusValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextTwo, dataGetActivityStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextThree, dataGetActivityStatus);
            com.lanririo.com.utils.extension.View_ExtensionKt.setIsGone(this.statusTextThree, dataGetStatusValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dataTimeInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
