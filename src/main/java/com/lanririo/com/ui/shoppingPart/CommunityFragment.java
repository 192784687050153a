package com.lanririo.com.ui.shoppingPart;

/**
 * The community tab of the home screen: the stroll-around pages (StrollAroundFragment) under the
 * name the home screen and its child pages use.
 */
public class CommunityFragment extends StrollAroundFragment {

    /**
     * Shows the stroll-around page, the one with tab id 1 (as setPersonalIndex).
     */
    public void setStrollAroundIndex() {
        setPersonalIndex();
    }
}
