// Stand-in for XPopup (not served by Maven Central): the cancel button was pressed.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
