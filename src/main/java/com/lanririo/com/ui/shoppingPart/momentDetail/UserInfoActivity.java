package com.lanririo.com.ui.shoppingPart.momentDetail;

import com.lanririo.com.ui.shoppingPart.DynamicActivity;

/**
 * A user's page opened from a moment's author: the user's moments screen (DynamicActivity), keyed by
 * the "customerCode" extra.
 */
public class UserInfoActivity extends DynamicActivity {
}
