/*
 * Applies one of fifteen numbered drawable sets to two text views and the layout that contains
 * them. The round value picks the set: the first TextView gets the left-hand enabled shape, the
 * second gets the right-hand one, and the layout gets the white background, all with the same
 * number. Any round outside 1 to 15 matches no case and leaves all three backgrounds as they were.
 */
package com.lanririo.com.utils;

import android.widget.LinearLayout;
import android.widget.TextView;

public class ViewDatasUitls {
    /**
     * Each case sets all three backgrounds together, so after a matching call the three views
     * always carry drawables of one number. The views must be non-null for rounds 1 to 15 because
     * each one is dereferenced. Other rounds touch none of them.
     */
    public static void setRoundView(int round, TextView textView, TextView textView1, LinearLayout linearLayout) {
        // Example: round 7 gives textView back_round7_left_enable, textView1
        // back_round7_right_enable and linearLayout back_round7_white. Round 0 or 16 finds no case
        // and, with no default, changes nothing.
        switch (round) {
            // Order within a case does not matter, since each call replaces only one view's
            // background.
            case 1:
                textView.setBackgroundResource(com.lanririo.com.R.drawable.back_round1_left_enable);
                textView1.setBackgroundResource(com.lanririo.com.R.drawable.back_round1_right_enable);
                linearLayout.setBackgroundResource(com.lanririo.com.R.drawable.back_round1_white);
                // Each break is required: without it, round 1 would fall through into case 2 and
                // end with the round 2 drawables.
                break;
            case 2:
                textView.setBackgroundResource(com.lanririo.com.R.drawable.back_round2_left_enable);
                textView1.setBackgroundResource(com.lanririo.com.R.drawable.back_round2_right_enable);
                linearLayout.setBackgroundResource(com.lanririo.com.R.drawable.back_round2_white);
                break;
            case 3:
                textView.setBackgroundResource(com.lanririo.com.R.drawable.back_round3_left_enable);
                textView1.setBackgroundResource(com.lanririo.com.R.drawable.back_round3_right_enable);
                linearLayout.setBackgroundResource(com.lanririo.com.R.drawable.back_round3_white);
                break;
            case 4:
                textView.setBackgroundResource(com.lanririo.com.R.drawable.back_round4_left_enable);
                textView1.setBackgroundResource(com.lanririo.com.R.drawable.back_round4_right_enable);
                linearLayout.setBackgroundResource(com.lanririo.com.R.drawable.back_round4_white);
                break;

            case 5:
                textView.setBackgroundResource(com.lanririo.com.R.drawable.back_round5_left_enable);
                textView1.setBackgroundResource(com.lanririo.com.R.drawable.back_round5_right_enable);
                linearLayout.setBackgroundResource(com.lanririo.com.R.drawable.back_round5_white);
                break;
            case 6:
                textView.setBackgroundResource(com.lanririo.com.R.drawable.back_round6_left_enable);
                textView1.setBackgroundResource(com.lanririo.com.R.drawable.back_round6_right_enable);
                linearLayout.setBackgroundResource(com.lanririo.com.R.drawable.back_round6_white);
                break;
            case 7:
                textView.setBackgroundResource(com.lanririo.com.R.drawable.back_round7_left_enable);
                textView1.setBackgroundResource(com.lanririo.com.R.drawable.back_round7_right_enable);
                linearLayout.setBackgroundResource(com.lanririo.com.R.drawable.back_round7_white);
                break;

            case 8:
                textView.setBackgroundResource(com.lanririo.com.R.drawable.back_round8_left_enable);
                textView1.setBackgroundResource(com.lanririo.com.R.drawable.back_round8_right_enable);
                linearLayout.setBackgroundResource(com.lanririo.com.R.drawable.back_round8_white);
                break;
            case 9:
                textView.setBackgroundResource(com.lanririo.com.R.drawable.back_round9_left_enable);
                textView1.setBackgroundResource(com.lanririo.com.R.drawable.back_round9_right_enable);
                linearLayout.setBackgroundResource(com.lanririo.com.R.drawable.back_round9_white);
                break;
            // Two-digit rounds follow the same naming, so round 10 uses back_round10_left_enable,
            // back_round10_right_enable and back_round10_white.
            case 10:
                textView.setBackgroundResource(com.lanririo.com.R.drawable.back_round10_left_enable);
                textView1.setBackgroundResource(com.lanririo.com.R.drawable.back_round10_right_enable);
                linearLayout.setBackgroundResource(com.lanririo.com.R.drawable.back_round10_white);
                break;

            case 11:
                textView.setBackgroundResource(com.lanririo.com.R.drawable.back_round11_left_enable);
                textView1.setBackgroundResource(com.lanririo.com.R.drawable.back_round11_right_enable);
                linearLayout.setBackgroundResource(com.lanririo.com.R.drawable.back_round11_white);
                break;
            case 12:
                textView.setBackgroundResource(com.lanririo.com.R.drawable.back_round12_left_enable);
                textView1.setBackgroundResource(com.lanririo.com.R.drawable.back_round12_right_enable);
                linearLayout.setBackgroundResource(com.lanririo.com.R.drawable.back_round12_white);
                break;
            case 13:
                textView.setBackgroundResource(com.lanririo.com.R.drawable.back_round13_left_enable);
                textView1.setBackgroundResource(com.lanririo.com.R.drawable.back_round13_right_enable);
                linearLayout.setBackgroundResource(com.lanririo.com.R.drawable.back_round13_white);
                break;
            case 14:
                textView.setBackgroundResource(com.lanririo.com.R.drawable.back_round14_left_enable);
                textView1.setBackgroundResource(com.lanririo.com.R.drawable.back_round14_right_enable);
                linearLayout.setBackgroundResource(com.lanririo.com.R.drawable.back_round14_white);
                break;
            case 15:
                textView.setBackgroundResource(com.lanririo.com.R.drawable.back_round15_left_enable);
                textView1.setBackgroundResource(com.lanririo.com.R.drawable.back_round15_right_enable);
                linearLayout.setBackgroundResource(com.lanririo.com.R.drawable.back_round15_white);
                // Round 15 is the highest value handled; a larger round needs its own case with
                // matching left, right and white drawables.
                break;
        }
    }
}
