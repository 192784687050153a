/*
 * Binds a video-play screen to one of two data sources, a VideoItem (detail) or a ClassItem
 * (classItem), and chooses between them by fromtype: 0 selects the detail, any other value the
 * class item. The detail, fromtype and classItem setters store their value, OR a bit into
 * mDirtyFlags under the object lock, notify the property change and request a rebind.
 * executeBindings later takes and clears those bits, adds derived bits for whichever source is
 * selected, reads only the fields those bits mark, and writes four texts plus a note string. The
 * constructor receives a 16-slot view array from mapBindings, passes most views to the superclass
 * and keeps four unnamed ones. It ends with invalidateAll, so the first pass fills every view.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanririo.com.R;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has no binding expression its slot, 6 to 15, in the bindings array
        // so mapBindings can place it by id; slots 0 to 5 hold the root and the views whose text
        // this class sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 6);
        sViewsWithIds.put(R.id.chahao_img, 7);
        sViewsWithIds.put(R.id.base_title, 8);
        sViewsWithIds.put(R.id.my_futitle, 9);
        sViewsWithIds.put(R.id.my_img, 10);
        sViewsWithIds.put(R.id.video_view, 11);
        sViewsWithIds.put(R.id.title_layout, 12);
        sViewsWithIds.put(R.id.dianz_img, 13);
        sViewsWithIds.put(R.id.description_layout, 14);
        sViewsWithIds.put(R.id.line_show, 15);
    }
    /**
     * Slots 0, 2, 3 and 5 have no field in the superclass, so they are kept here; 2, 3 and 5
     * receive the bofanCount, dianZanCount and description texts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, one slot for each index from 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable locals are watched; each cast fixes a
        // slot's view type, so a layout with a different view type at a slot fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lanririo.com.ui.widgets.MarqueeText) bindings[1]
            , (com.aliyun.vodplayerview.widget.AliyunVodPlayerView) bindings[11]
            );
        // Clearing the tags removes the markers mapBindings used to find expression views, which
        // leaves those view tags free for other uses.
        this.descriptionTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 stands for full invalidation and falls inside
                // both the 0x1e and 0x14 masks, so the next pass recomputes the texts and the
                // note.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as owed work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id; the ids match those each setter passes to
        // notifyPropertyChanged, and 28 routes to setShowPross. An unknown id stores nothing and
        // returns false, and unboxing a null for showPross or fromtype throws
        // NullPointerException.
        if (28 == variableId) {
            setShowPross((boolean) variable);
        }
        else if (8 == variableId) {
            setDetail((com.lanririo.com.service.retrofit.response.VideoItem) variable);
        }
        else if (13 == variableId) {
            setFromtype((int) variable);
        }
        else if (4 == variableId) {
            setClassItem((com.lanririo.com.service.retrofit.response.ClassListResponse.ClassItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPross(boolean ShowPross) {
        this.mShowPross = ShowPross;
    }

    @Override
    public void setDetail(@Nullable com.lanririo.com.service.retrofit.response.VideoItem Detail) {
        // Bit 0x2 makes the next pass reselect and reread the texts, but leaves the note alone
        // because the note mask 0x14 excludes it.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setFromtype(int Fromtype) {
        // Bit 0x4 lies in both 0x1e and 0x14, so a new fromtype rereads the texts and also reloads
        // the note string.
        this.mFromtype = Fromtype;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setClassItem(@Nullable com.lanririo.com.service.retrofit.response.ClassListResponse.ClassItem ClassItem) {
        // Bit 0x8 triggers the same text pass as a detail change and likewise leaves the note
        // untouched.
        this.mClassItem = ClassItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one consistent set of
        // values.
        com.lanririo.com.service.retrofit.response.VideoItem detail = mDetail;
        int fromtype = mFromtype;
        com.lanririo.com.service.retrofit.response.ClassListResponse.ClassItem classItem = mClassItem;
        java.lang.String note = null;
        boolean fromtypeIsZero = false;
        java.lang.String detailDescription = null;
        java.lang.String classItemClassName = null;
        java.lang.String detailTitle = null;
        java.lang.String detailBofanCount = null;
        java.lang.String classItemBofanCount = null;
        java.lang.String classItemDescription = null;
        java.lang.String detailDianZanCount = null;
        java.lang.String classItemDianZanCount = null;

        // 0x1e covers the detail, fromtype and classItem changes plus full invalidation; any of
        // these recomputes which source is selected.
        if ((dirtyFlags & 0x1eL) != 0) {
            // fromtype 0 shows the video detail, anything else the class item
            fromtypeIsZero = fromtype == 0;
                if ((dirtyFlags & 0x1eL) != 0) {
                    if(fromtypeIsZero) {
                            // Example: setDetail with fromtype 0 turns dirtyFlags 0x2 into 0x5442,
                            // which matches the 0x5440 mask below, so all four detail fields are
                            // read.
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // 0x14 means fromtype changed or everything was invalidated; only then is the note
                // string reloaded.
                if((dirtyFlags & 0x14L) != 0) {
                    if(fromtypeIsZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    // The note is looked up through descriptionTitle's resources, so it follows
                    // that view's current resources.
                    note = fromtypeIsZero
                        ? descriptionTitle.getResources().getString(R.string.note_ship)
                        : descriptionTitle.getResources().getString(R.string.note_kec);
                }
        }
        // 0x5440 combines the four detail-side bits, which are set only when fromtype is 0; a null
        // detail leaves every detail text null.
        if ((dirtyFlags & 0x5440L) != 0) {


                if ((dirtyFlags & 0x4000L) != 0) {
                        if(detail != null) {
                            // read detail.bofanCount
                            detailBofanCount = detail.getBofanCount();
                        }
                }

                if ((dirtyFlags & 0x1000L) != 0) {
                        if(detail != null) {
                            // read detail.description
                            detailDescription = detail.getDescription();
                        }
                }

                if ((dirtyFlags & 0x40L) != 0) {
                        if(detail != null) {
                            // read detail.Title
                            detailTitle = detail.Title;
                        }
                }

                if ((dirtyFlags & 0x400L) != 0) {
                        if(detail != null) {
                            // read detail.dianZanCount
                            detailDianZanCount = detail.getDianZanCount();
                        }
                }
        }
        // 0x2a20 combines the four class-item-side bits, set for any nonzero fromtype, negatives
        // included; a null classItem leaves these texts null.
        if ((dirtyFlags & 0x2a20L) != 0) {


                if ((dirtyFlags & 0x2000L) != 0) {
                        if(classItem != null) {
                            // read classItem.bofanCount
                            classItemBofanCount = classItem.getBofanCount();
                        }
                }

                if ((dirtyFlags & 0x200L) != 0) {
                        if(classItem != null) {
                            // read classItem.dianZanCount
                            classItemDianZanCount = classItem.getDianZanCount();
                        }
                }

                if ((dirtyFlags & 0x20L) != 0) {
                        if(classItem != null) {
                            // read classItem.className
                            classItemClassName = classItem.className;
                        }
                }

                if ((dirtyFlags & 0x800L) != 0) {
                        if(classItem != null) {
                            // read classItem.description
                            classItemDescription = classItem.getDescription();
                        }
                }
        }


        if ((dirtyFlags & 0x14L) != 0) {

            // This runs only after a fromtype change or full invalidation, so a detail or
            // classItem change keeps the current note text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTitle, note);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Each view takes the value from the source selected by fromtypeIsZero, and the
            // unselected side's null local is never shown; for example, fromtype 2 with a null
            // classItem passes null for all four texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fromtypeIsZero ? detailBofanCount : classItemBofanCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fromtypeIsZero ? detailDianZanCount : classItemDianZanCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, fromtypeIsZero ? detailDescription : classItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, fromtypeIsZero ? detailTitle : classItemClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showPross
        flag 1 (0x2L): detail
        flag 2 (0x4L): fromtype
        flag 3 (0x8L): classItem
        flag 4 (0x10L): null
        flag 5 (0x20L): classItem.className
        flag 6 (0x40L): detail.Title
        flag 7 (0x80L): @string/note_kec
        flag 8 (0x100L): @string/note_ship
        flag 9 (0x200L): classItem.dianZanCount
        flag 10 (0x400L): detail.dianZanCount
        flag 11 (0x800L): classItem.description
        flag 12 (0x1000L): detail.description
        flag 13 (0x2000L): classItem.bofanCount
        flag 14 (0x4000L): detail.bofanCount
    flag mapping end*/
}
