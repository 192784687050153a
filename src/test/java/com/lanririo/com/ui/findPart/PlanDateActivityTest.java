/*
 * A single Robolectric test builds PlanDateActivity with a plan whose start date is today,
 * formatted by DateUtils. It checks that the content area shows day 1 with today's date, followed
 * by that day's first schedule title.
 */
package com.lanririo.com.ui.findPart;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.ProposalQuizResponse;
import com.lanririo.com.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import static org.junit.Assert.assertEquals;

/** A plan that starts today: the calendar selects today (day 1) and the day's content shows below it. */
@RunWith(RobolectricTestRunner.class)
public class PlanDateActivityTest {

    @Test
    public void todayIsSelectedAndItsDayIsShown() {
        // The user is signed in before the activity is built.
        MyApplication.getContext().mUser.setUserId("token-1");
        MyApplication.getContext().mUser.setLogin(true);
        // The same DateUtils format is used for startTime, so the plan's first day falls on today.
        String today = DateUtils.getDateStringByDate(new Date());
        ProposalQuizResponse plan = new Gson().fromJson("{\"proposalTitle\":\"减脂\",\"startTime\":\"" + today + "\",\"selected\":1,"
                + "\"proposalScheduleList\":[{\"day\":1,\"title\":\"早餐\"},{\"day\":2,\"title\":\"午餐\"},{\"day\":3,\"title\":\"晚餐\"}]}",
                ProposalQuizResponse.class);
        PlanDateActivity activity = Robolectric.buildActivity(PlanDateActivity.class,
                new Intent().putExtra("proposalQuizResponse", plan).putExtra("ProposalId", 7)).setup().get();

        LinearLayout content = activity.findViewById(R.id.content_layout);
        // The header joins the day number and the date with two spaces. Day 1's title follows as
        // the next child.
        assertEquals("第1天  " + today, ((TextView) content.getChildAt(0)).getText().toString());
        assertEquals("早餐", ((TextView) content.getChildAt(1)).getText().toString());
    }
}
