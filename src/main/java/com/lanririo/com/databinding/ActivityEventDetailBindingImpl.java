/*
 * Connects the event-detail screen's views to an EventDetailResponse and a showPross flag. The
 * public constructor runs mapBindings to collect 16 view slots. It hands slots 1 to 13 to the
 * parent class, keeps slots 0, 14 and 15 in its own fields, and then marks everything dirty. Each
 * setter stores its value, sets its dirty bit under the object lock and requests a rebind.
 * executeBindings later reads and clears the bits in one locked step. When the detail bit or the
 * full-invalidate bit is set, it pushes the poster, the date range and the speaker name into three
 * views.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Finds the 13 views of activity_event_detail by id; the root is slot 0, the date and speaker texts slots 14 and 15. Dirty bits: 0x1 is showPross, 0x2 is detail, 0x4 a full invalidate.
 */
public class ActivityEventDetailBindingImpl extends ActivityEventDetailBinding  {

    /**
     * A null value tells mapBindings this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its slot in the bindings array. Slots 0, 14 and 15 have no entry
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addlistview, 1);
        sViewsWithIds.put(R.id.article_url_webview, 2);
        sViewsWithIds.put(R.id.click_loading, 3);
        sViewsWithIds.put(R.id.error_layout, 4);
        sViewsWithIds.put(R.id.event_date_layout, 5);
        sViewsWithIds.put(R.id.event_speaker_layout, 6);
        sViewsWithIds.put(R.id.event_top_img, 7);
        sViewsWithIds.put(R.id.go_inter_txt, 8);
        sViewsWithIds.put(R.id.gozhibo_txt, 9);
        sViewsWithIds.put(R.id.layout_bottom, 10);
        sViewsWithIds.put(R.id.myScrolliview, 11);
        sViewsWithIds.put(R.id.top_layout, 12);
        sViewsWithIds.put(R.id.web_view_container, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * The 16-slot array covers indexes 0 to 15. The count must exceed the highest slot read below,
     * or bindings[15] would be out of range.
     */
    public ActivityEventDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 13 go to the parent in its parameter order, and slots 0, 14 and 15 go into this
     * class's fields. A view whose type differs from its cast throws ClassCastException while the
     * binding is built. The dirty flags start at -1 (all bits set) until invalidateAll below
     * narrows them to 0x4.
     */
    private ActivityEventDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.orhanobut.simplelistview.SimpleListView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags of the root and the two bound text views are cleared once each view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        setRootTag(root);
        // The first pass sees bit 0x4, so all three bound views are written before any setter
        // runs. With detail still null, each of them receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than OR-ing into them. Bits pending
                // from setters are folded into 0x4, which also passes the 0x6 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This read uses the same lock as the setters and executeBindings, so it sees a bit
            // set on another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 and 8 are the ids the setters below pass to notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false. The (boolean) cast unboxes, so a null or
        // non-Boolean value for id 28 throws.
        if (28 == variableId) {
            setShowPross((boolean) variable);
        }
        else if (8 == variableId) {
            setDetail((com.lanririo.com.service.retrofit.response.EventDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag and sets bit 0x1. executeBindings writes no view from mShowPross, so this
     * bit alone leads to a pass that changes nothing, because 0x1 & 0x6 is 0.
     */
    public void setShowPross(boolean ShowPross) {
        this.mShowPross = ShowPross;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Stores the response, which may be null, and sets bit 0x2. That bit passes the 0x6 test, so
     * the next pass rewrites the poster, date and speaker views.
     */
    public void setDetail(@Nullable com.lanririo.com.service.retrofit.response.EventDetailResponse Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock. A setter that runs after the snapshot
        // therefore keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all three values in a pass come from the same
        // response object.
        com.lanririo.com.service.retrofit.response.EventDetailResponse detail = mDetail;
        java.lang.String detailPoster = null;
        java.lang.String detailDate = null;
        java.lang.String detailEventSpeakerName = null;

        // The mask 0x6 covers detail (0x2) and full invalidate (0x4). For example, flags 0x4 give
        // 0x4 & 0x6 = 4 and the views are written, while flags 0x1 give 0 and they are not.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null detail the three locals stay null, and the views below receive null.
                // Otherwise a start S and an end E yield the text "S 至 E".
                if (detail != null) {
                    // read detail.poster
                    detailPoster = detail.poster;
                    // read detail.startDate + " 至 " + detail.endDate
                    detailDate = detail.getStartDate() + " 至 " + detail.getEndDate();
                    // read detail.eventSpeakerName
                    detailEventSpeakerName = detail.eventSpeakerName;
                }
        }
        // This repeats the test above so that values and view writes stay paired. The poster goes
        // to the parent's eventTopImg through the load extension, the date goes to slot 14 and the
        // speaker name to slot 15.
        if ((dirtyFlags & 0x6L) != 0) {
            com.lanririo.com.utils.extension.ImageView_ExtensionKt.load(this.eventTopImg, detailPoster);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, detailDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, detailEventSpeakerName);
        }
    }
}
