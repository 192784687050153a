/*
 * Lets a ranking list row report its view type. PersonalRankingItem and PersonalRankingTop return
 * a layout resource id from it.
 */
package com.lanririo.com.service.retrofit.model;

public interface PersonalRankingAdapterItem {

    int getViewType();
}
