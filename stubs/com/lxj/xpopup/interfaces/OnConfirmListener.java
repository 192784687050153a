// Stand-in for XPopup (not served by Maven Central): the confirm button was pressed.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
