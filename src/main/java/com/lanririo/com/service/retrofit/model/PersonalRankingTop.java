/*
 * Wraps one ranked active user as the top row of a ranking list. Its view type is the layout id
 * personal_rangking_top, which sets it apart from PersonalRankingItem.
 */
package com.lanririo.com.service.retrofit.model;

import androidx.databinding.BaseObservable;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.MonthRankingListResponse;

public class PersonalRankingTop extends BaseObservable implements PersonalRankingAdapterItem {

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
     * Returns a different layout id from PersonalRankingItem, so the two row kinds get distinct
     * view types.
     */
    @Override
    public int getViewType() {
        return R.layout.personal_rangking_top;
    }
}
