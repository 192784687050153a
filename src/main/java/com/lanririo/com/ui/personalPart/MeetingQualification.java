/*
 * Activity that shows a notice that a meeting qualification was shared with the user; it reads the
 * sharer's name and the event name from the launching Intent and shows them in colored text over a
 * card image sized from the screen width.
 */
package com.lanririo.com.ui.personalPart;

import android.text.Html;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityMeetingQualificationBinding;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.utils.AppUtils;

public class MeetingQualification extends BaseActivity {
    ActivityMeetingQualificationBinding bding;
    private String fromCustomerName;
    private String eventName;

    @Override
    protected String getDefaultPageName() {
        return "参会资格领取通知";
    }

    @Override
    public void initView() {
        bding = DataBindingUtil.setContentView(this, R.layout.activity_meeting_qualification);
    }

    @Override
    public void init() {
        // Both extras are read without defaults; if one is missing, the text below shows the
        // string "null" in its place.
        fromCustomerName=getIntent().getStringExtra("fromCustomerName");
        eventName=getIntent().getStringExtra("eventName");
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bding.cardBackImg.getLayoutParams();
        // Width is 92.8% of the screen, and the height keeps a fixed ratio to it; for example, a
        // 1080 px screen gives a width of (int)1002.24 = 1002 and a height of (int)1076.16 = 1076.
        layoutParams.width= (int) (AppUtils.getScreenWidth()*0.928f);
        layoutParams.height=(int)(layoutParams.width*1.0740157f);
        bding.cardBackImg.setLayoutParams(layoutParams);
        // Html.fromHtml renders the font tag, so only the name is drawn in the given color.
        bding.qualificationTxt.setText(Html.fromHtml("你收到了<font color = \"#007f6e\">" + fromCustomerName + "</font>分享给你的"));
        bding.qualificationNumberTxt.setText(Html.fromHtml("<font color = \"#007f6e\">" +eventName + "</font>参会资格"));
    }
}
