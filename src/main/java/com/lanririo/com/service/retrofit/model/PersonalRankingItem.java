/*
 * Wraps one ranked active user as a list row. Its view type is the layout id
 * personal_rangking_item, which sets it apart from PersonalRankingTop.
 */
package com.lanririo.com.service.retrofit.model;

import androidx.databinding.BaseObservable;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.MonthRankingListResponse;

public class PersonalRankingItem extends BaseObservable implements PersonalRankingAdapterItem {

    private MonthRankingListResponse.ActiveUser activeUser;

    public MonthRankingListResponse.ActiveUser getActiveUser() {
        return activeUser;
    }

    /**
     * Stores the reference without sending any change notification through BaseObservable.
     */
    public void setActiveUser(MonthRankingListResponse.ActiveUser activeUser) {
        this.activeUser = activeUser;
    }

    /**
     * Returns a layout resource id as the view type, so each row kind maps to its own layout.
     */
    @Override
    public int getViewType() {
        return R.layout.personal_rangking_item;
    }
}
