/*
 * Pushes a UserMomentTotalResponse into the head_dynamic views: the user name, the id line, the
 * counts, the market label, the community point level and icon, and the attend button's text,
 * color and background. setDetail stores the value, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2 instead. executeBindings later takes and clears those bits
 * under the object lock; if either bit is set, it reads each field of the detail once and writes
 * the views together. mDirtyFlags is the state shared between the setters and the binding pass, so
 * each access to it is synchronized.
 */
package com.lanririo.com.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

public class HeadDynamicBindingImpl extends HeadDynamicBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve by include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 12);
        sViewsWithIds.put(R.id.top_head, 13);
        sViewsWithIds.put(R.id.view_head_border, 14);
        sViewsWithIds.put(R.id.head_image, 15);
        sViewsWithIds.put(R.id.iv_head_logo, 16);
        sViewsWithIds.put(R.id.layoutMedal, 17);
        sViewsWithIds.put(R.id.ivMedal1, 18);
        sViewsWithIds.put(R.id.ivMedal2, 19);
        sViewsWithIds.put(R.id.ivMedal3, 20);
        sViewsWithIds.put(R.id.img_name, 21);
        sViewsWithIds.put(R.id.layout_attendCount, 22);
        sViewsWithIds.put(R.id.layout_momentCount, 23);
        sViewsWithIds.put(R.id.layout_fansCount, 24);
        sViewsWithIds.put(R.id.layout_zansCount, 25);
        sViewsWithIds.put(R.id.ivSearch, 26);
    }
    /**
     * The root and three inner views that receive values but are not public fields: the id text,
     * the container passed to setIsGone, and the image that loads the point icon.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public HeadDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized at 27 because the highest slot used is 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private HeadDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable objects are watched, which matches onFieldChange
        // always returning false. The argument order must match the superclass constructor
        // exactly.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tag of each bound view to null once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvMarketLabelValue.setTag(null);
        this.tvUserLevel.setTag(null);
        this.txtAttend.setTag(null);
        this.txtAttendCount.setTag(null);
        this.txtFansCount.setTag(null);
        this.txtMomentCount.setTag(null);
        this.txtUserName.setTag(null);
        this.txtZansCount.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Forces a first binding pass even if setDetail is never called, so the views start with
        // null texts and the not-attended styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value with just 0x2.
                // Because 0x2 lies inside the 0x3 mask that executeBindings tests, a full pass
                // follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only variable id this binding accepts for detail, and any other id is reported
        // as not set by returning false. Passing an object of another type under id 8 throws
        // ClassCastException at the cast.
        if (8 == variableId) {
            setDetail((com.lanririo.com.service.retrofit.response.UserMomentTotalResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.lanririo.com.service.retrofit.response.UserMomentTotalResponse Detail) {
        // The field is written before the flag is set inside the lock, so a binding pass that sees
        // the flag also reads the new value.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding about property 8 before the rebind is scheduled. The
        // views themselves change only when executeBindings runs.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setDetail that arrives during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence userIdDetailmActivityTextViewAttendcomLanririoComR1String = null;
        java.lang.String communityPointModelBeanGetIconCommunityPointModel = null;
        java.lang.String customerMarketLabelValue = null;
        java.lang.String communityPointModelBeanGetShowNumCommunityPointModel = null;
        java.lang.String customerNameDetailmActivityTextViewAttendcomLanririoComR1String = null;
        int colorFromResourceTxtAttendBooleanAttendstatus20xff666666xff6ac7031 = 0;
        boolean attendstatus = false;
        java.lang.String fansCount = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableTxtAttendContextAttendstatusBgGreen1StrokeR40xff0b712cDrawableBgWhiteR4 = null;
        java.lang.String attendCountDetailmActivityTextViewAttendcomLanririoComR1String = null;
        boolean communityPointModelBeanGetShowNumCommunityPointModelIsEmptyAttendstatus = false;
        boolean textUtilsIsEmptyCustomerMarketLabelValue = false;
        com.lanririo.com.service.retrofit.response.MemberPageResponse.CommunityPointModelBean communityPointModel = null;
        int textViewMarketLabelValueAndroidVisibility = 0;
        // Reads mDetail once into a local, so every view in this pass is filled from the same
        // object even if setDetail runs meanwhile.
        com.lanririo.com.service.retrofit.response.UserMomentTotalResponse detail = mDetail;
        java.lang.String momentCountDetailmActivityTextViewAttendcomLanririoComR1String = null;
        java.lang.String DetailCustomerCode = null;
        java.lang.String showAttend = null;

        // Bit 0x1 (new detail) or bit 0x2 (full invalidate) means every view is recomputed. With a
        // null detail, all locals keep their defaults, so the texts become null and attendstatus
        // stays false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (detail != null) {
                // read detail.customerMarketLabelValue
                customerMarketLabelValue = detail.customerMarketLabelValue;
                // read detail.fansCount
                fansCount = detail.fansCount;
                // read detail.customerName
                customerNameDetailmActivityTextViewAttendcomLanririoComR1String = detail.customerName;
                // read detail.attendStatus
                attendstatus = detail.attendStatus;
                // read detail.communityPointModel
                communityPointModel = detail.communityPointModel;
                // read detail.attendCount
                attendCountDetailmActivityTextViewAttendcomLanririoComR1String = detail.attendCount;
                // read detail.customerCode
                DetailCustomerCode = detail.customerCode;
                // read detail.momentCount
                momentCountDetailmActivityTextViewAttendcomLanririoComR1String = detail.momentCount;
                // read detail.getshowAttend()
                showAttend = detail.getshowAttend();
            }
            // Marks in the local copy of the flags which attend branch was taken. These higher
            // bits exist only for this pass, and they do not decide which views are written.
            if((dirtyFlags & 0x3L) != 0) {
                if(attendstatus) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read TextUtils.isEmpty(detail.customerMarketLabelValue)
            textUtilsIsEmptyCustomerMarketLabelValue = TextUtils.isEmpty(customerMarketLabelValue);
        // read getColorFromResource(txtAttend, detail.attendStatus ? R.color.green1 : R.color.tab_text_sel)
        colorFromResourceTxtAttendBooleanAttendstatus20xff666666xff6ac7031 = getColorFromResource(txtAttend, attendstatus ? R.color.green1 : R.color.tab_text_sel);
        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(txtAttend.getContext(), attendstatus ? R.drawable.bg_green1_stroke_r4 : R.drawable.bg_white_r4)
        androidxAppcompatContentResResourcesGetDrawableTxtAttendContextAttendstatusBgGreen1StrokeR40xff0b712cDrawableBgWhiteR4 = androidx.appcompat.content.res.AppCompatResources.getDrawable(txtAttend.getContext(), attendstatus ? R.drawable.bg_green1_stroke_r4 : R.drawable.bg_white_r4);
        // read mboundView1.getResources().getString(R.string.user_id, detail.customerCode)
        userIdDetailmActivityTextViewAttendcomLanririoComR1String = mboundView1.getResources().getString(R.string.user_id, DetailCustomerCode);
        // TextUtils.isEmpty treats null and "" alike. A detail without a market label takes the
        // 0x8 branch and the label is later set to GONE, while a value of "abc" takes 0x4 and
        // stays VISIBLE.
        if((dirtyFlags & 0x3L) != 0) {
            if(textUtilsIsEmptyCustomerMarketLabelValue) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // The level text and icon stay null when either the detail or its communityPointModel
            // is null.
            if (communityPointModel != null) {
                // read communityPointModel.getShowNum()
                communityPointModelBeanGetShowNumCommunityPointModel = communityPointModel.getShowNum();
                // read communityPointModel.getIcon()
                communityPointModelBeanGetIconCommunityPointModel = communityPointModel.getIcon();
            }

            // read (TextUtils.isEmpty(detail.customerMarketLabelValue)) ? View.GONE : View.VISIBLE
            textViewMarketLabelValueAndroidVisibility = ((textUtilsIsEmptyCustomerMarketLabelValue) ? (View.GONE) : (View.VISIBLE));

            // Only a non-null empty show number yields true; null and non-empty values both leave
            // the flag false. For example, "" gives true, "3" gives false and null gives false,
            // and that value is what setIsGone receives.
            if (communityPointModelBeanGetShowNumCommunityPointModel != null) {
                // read communityPointModel.getShowNum().isEmpty()
                communityPointModelBeanGetShowNumCommunityPointModelIsEmptyAttendstatus = communityPointModelBeanGetShowNumCommunityPointModel.isEmpty();
            }
        }
        // Every view is written together whenever 0x1 or 0x2 was pending; there is no per-field
        // tracking.
        if ((dirtyFlags & 0x3L) != 0) {

            // The id line is the user_id string resource formatted with the customer code. It is
            // computed even when detail is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userIdDetailmActivityTextViewAttendcomLanririoComR1String);
            com.lanririo.com.utils.extension.View_ExtensionKt.setIsGone(this.mboundView5, communityPointModelBeanGetShowNumCommunityPointModelIsEmptyAttendstatus);
            // The icon passed to load is null when there is no communityPointModel.
            com.lanririo.com.utils.extension.ImageView_ExtensionKt.load(this.mboundView6, communityPointModelBeanGetIconCommunityPointModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketLabelValue, customerMarketLabelValue);
            // The visibility is set on the view first, and then the same view and value are handed
            // to VdsAgent.
            this.tvMarketLabelValue.setVisibility(textViewMarketLabelValueAndroidVisibility);
            VdsAgent.onSetViewVisibility((View) this.tvMarketLabelValue, textViewMarketLabelValueAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserLevel, communityPointModelBeanGetShowNumCommunityPointModel);
            // Attended uses the green1 text color and the bg_green1_stroke_r4 background. Not
            // attended, including a null detail, uses tab_text_sel and bg_white_r4.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtAttend, androidxAppcompatContentResResourcesGetDrawableTxtAttendContextAttendstatusBgGreen1StrokeR40xff0b712cDrawableBgWhiteR4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAttend, showAttend);
            this.txtAttend.setTextColor(colorFromResourceTxtAttendBooleanAttendstatus20xff666666xff6ac7031);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAttendCount, attendCountDetailmActivityTextViewAttendcomLanririoComR1String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFansCount, fansCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMomentCount, momentCountDetailmActivityTextViewAttendcomLanririoComR1String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, customerNameDetailmActivityTextViewAttendcomLanririoComR1String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtZansCount, fansCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
