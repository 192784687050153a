/*
 * Resolves the activity_studio views into the fields of ActivityStudioBinding and tracks binding
 * state for a layout that has no variables or expressions. The static table gives each of its 52
 * view ids a slot from 1 to 52. mapBindings fills a 53-entry array by walking the root. The
 * private constructor casts each slot to the parent's declared type, in the parent's argument
 * order. invalidateAll sets the single dirty bit and requests a rebind, and executeBindings only
 * clears it.
 */
package com.lanririo.com.databinding;

import android.view.View;

import com.lanririo.com.R;

public class ActivityStudioBindingImpl extends ActivityStudioBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are array indexes, not positions in the layout. Slot 0 is reserved for the
        // root, which is why the first id gets 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.top_layout, 2);
        // Field and id names can differ: the view with id ic_back takes slot 3 and ends up in
        // baseIconBack. A search by id will not find the field name, and the reverse also holds.
        sViewsWithIds.put(R.id.ic_back, 3);
        sViewsWithIds.put(R.id.base_title, 4);
        sViewsWithIds.put(R.id.my_futitle, 5);
        sViewsWithIds.put(R.id.my_img, 6);
        sViewsWithIds.put(R.id.video_view, 7);
        sViewsWithIds.put(R.id.cl_small_total, 8);
        sViewsWithIds.put(R.id.tv_total_title1, 9);
        sViewsWithIds.put(R.id.ll_total1, 10);
        sViewsWithIds.put(R.id.tv_look_num, 11);
        sViewsWithIds.put(R.id.tv_like_num, 12);
        sViewsWithIds.put(R.id.tv_gift_num, 13);
        sViewsWithIds.put(R.id.cl_full_l_total, 14);
        sViewsWithIds.put(R.id.tv_total_title2, 15);
        sViewsWithIds.put(R.id.ll_total2, 16);
        sViewsWithIds.put(R.id.tv_look_num2, 17);
        sViewsWithIds.put(R.id.tv_like_num2, 18);
        sViewsWithIds.put(R.id.tv_gift_num2, 19);
        sViewsWithIds.put(R.id.cl_full_p_total, 20);
        sViewsWithIds.put(R.id.tv_total_title3, 21);
        sViewsWithIds.put(R.id.ll_total3, 22);
        sViewsWithIds.put(R.id.tv_look_num3, 23);
        sViewsWithIds.put(R.id.tv_like_num3, 24);
        sViewsWithIds.put(R.id.tv_gift_num3, 25);
        sViewsWithIds.put(R.id.danmuContainerView, 26);
        sViewsWithIds.put(R.id.tv_people_math, 27);
        sViewsWithIds.put(R.id.lv_chat_small, 28);
        sViewsWithIds.put(R.id.iv_chat_edit, 29);
        sViewsWithIds.put(R.id.tabs, 30);
        sViewsWithIds.put(R.id.vp_body, 31);
        sViewsWithIds.put(R.id.bottom_layout, 32);
        sViewsWithIds.put(R.id.tv_edit_hint, 33);
        sViewsWithIds.put(R.id.ll_love, 34);
        sViewsWithIds.put(R.id.rl_like, 35);
        sViewsWithIds.put(R.id.rl_gift, 36);
        sViewsWithIds.put(R.id.edit_layout, 37);
        sViewsWithIds.put(R.id.close_layout, 38);
        sViewsWithIds.put(R.id.edit_content, 39);
        sViewsWithIds.put(R.id.submit_question, 40);
        sViewsWithIds.put(R.id.gift_view, 41);
        sViewsWithIds.put(R.id.ll_gift_view, 42);
        sViewsWithIds.put(R.id.view_close_layout, 43);
        sViewsWithIds.put(R.id.rl_gift_top, 44);
        sViewsWithIds.put(R.id.tv_gift_ming_xi, 45);
        sViewsWithIds.put(R.id.gift_view_pager, 46);
        sViewsWithIds.put(R.id.indicator, 47);
        sViewsWithIds.put(R.id.rl_gift_bottom, 48);
        sViewsWithIds.put(R.id.iv_icon, 49);
        sViewsWithIds.put(R.id.tv_money_math, 50);
        sViewsWithIds.put(R.id.tv_money_add, 51);
        sViewsWithIds.put(R.id.tv_gift_send, 52);
    }

    public ActivityStudioBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 53 is the root slot plus 52 id slots. A new entry in sViewsWithIds needs this count
        // raised so its index stays inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityStudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of its id. For example, bindings[32] is bottom_layout for
        // bottomLayout, and bindings[0], the root, is passed as rlView. A wrong index either
        // throws ClassCastException here or quietly binds a different view of the same type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[38]
            , (com.orzangleli.xdanmuku.DanmuContainerView) bindings[26]
            , (android.widget.EditText) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (com.lanririo.com.danmu.gift.GiftView) bindings[41]
            , (androidx.viewpager.widget.ViewPager) bindings[46]
            , (com.lanririo.com.danmu.gift.indicator.CirclePageIndicator) bindings[47]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[42]
            , (com.lanririo.com.ui.widgets.LoveLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ListView) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[40]
            , (com.google.android.material.tabs.TabLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (com.aliyun.vodplayerview.widget.AliyunVodPlayerView) bindings[7]
            , (android.view.View) bindings[43]
            , (androidx.viewpager.widget.ViewPager) bindings[31]
            );
        // rlView is the root from slot 0, so this clears the tag that mapping read from it;
        // setRootTag then links this binding to that root.
        this.rlView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Instance initializers run right after super returns, so the field's all-ones
                // value is already set when the constructor calls this. It is narrowed here to bit
                // 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable ids exist to match, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch matches the zero local field count passed to super; no observed field
        // can change, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag under the lock is the whole
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
