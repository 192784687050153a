// Stand-in for CircleDialog (not served by Maven Central): dialog settings a ConfigDialog may change.
package com.mylhyl.circledialog.params;

public class DialogParams {
    /** Window animation style; 0 keeps the default. */
    public int animStyle;
}
