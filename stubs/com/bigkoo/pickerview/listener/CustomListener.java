// Stand-in for Android-PickerView (not served by Maven Central): lets the caller wire up its custom picker layout.
package com.bigkoo.pickerview.listener;

public interface CustomListener {
    void customLayout(android.view.View v);
}
