/*
 * Shows a proposal's schedule as a swipeable week-by-week calendar, with the details of one chosen
 * day shown below it. The schedule comes either from the launching intent or, when fromList is
 * set, from a GetMyProposal request. initData turns it into a flat list of day cells padded to
 * whole Sunday-to-Saturday weeks, then into one list per week that WeekAdapter shows as pager
 * pages. Selection is shared state: slectedParentPostion and slectedIndex give the chosen week and
 * day-in-week, and each cell's isSelected flag must agree with them. Every click or back-to-today
 * path clears the old flag, sets the new one, redraws all pages and refreshes planDateFragment.
 * The overflow menu can end the plan through setProposal with status 3.
 */
package com.lanririo.com.ui.findPart;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityPlanDateBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.PlayDateDetail;
import com.lanririo.com.service.retrofit.response.ProposalQuizResponse;
import com.lanririo.com.service.retrofit.response.ProposalResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.uiAdapter.CanlearWeekDapter;
import com.lanririo.com.ui.widgets.BottomMenuDialog;
import com.lanririo.com.ui.widgets.NoScrollGridView;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemParentTagClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.DateUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.ToastUtil;
import com.lanririo.com.utils.ViewFindUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlanDateActivity extends BaseActivity {
    /**
     * Weeks of seven day cells, indexed [week][day-in-week]; filled by initData and read by the
     * pager pages and the selection handlers.
     */
    private List<List<PlayDateDetail>> playDateDetailList;
    private WeekAdapter weekAdapter;
    /**
     * Day-in-week (0..6) and week index of the selected cell; both start at 0 and stay there when
     * currentDate matches no scheduled day.
     */
    private int slectedIndex;
    private int slectedParentPostion = 0;
    /**
     * Position of today's cell, set only when today is a scheduled day; todayParentPostion stays
     * -1 otherwise, and that value is what keeps the back-to-today button hidden.
     */
    private int todayIndex;
    private int todayParentPostion = -1;
    /**
     * Flat list positions of scheduled cells; here only its emptiness is tested, to decide whether
     * the day panel is shown.
     */
    private List<Integer> fragmentIndexs;
    ActivityPlanDateBinding binding;
    /**
     * Date string of the day to select first, compared with each scheduled day's datevalue.
     */
    private String currentDate;
    /**
     * Proposal id from the intent, 0 when absent; sent with both server requests.
     */
    private int ProposalId;
    private PlanDateFragment planDateFragment;
    /**
     * Proposal with its schedule, taken from the intent and replaced by the server copy in
     * toConnect; initData reads it without a null check.
     */
    private ProposalQuizResponse proposalQuizResponse;
    private BottomMenuDialog bottomMenuDialog;
    /**
     * Loading dialog, created on the first setProposal call and shown again on later calls.
     */
    private Dialog dialog;
    /**
     * When true, data is fetched from the server and the project button opens the details screen
     * instead of going back.
     */
    private boolean fromList;

    /**
     * Binds the layout and reads the launch extras; init and initData use the binding and these
     * fields, so they must be set first.
     */
    @Override
    public void initView() {
        setSwipeEnabled(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plan_date);
        currentDate = getIntent().getStringExtra("currentDate");
        // A missing or empty extra falls back to today's date string, so the first selection lands
        // on today when today is scheduled.
        if (TextUtils.isEmpty(currentDate)) {
            currentDate = DateUtils.getDateStringByDate(new Date());
        }
        ProposalId = getIntent().getIntExtra("ProposalId", 0);
        proposalQuizResponse = getIntent().getParcelableExtra("proposalQuizResponse");
        fromList = getIntent().getBooleanExtra("fromList", false);
    }

    /**
     * Wires the pager and buttons, then builds the calendar either straight away from the intent's
     * proposal or after fetching it.
     */
    @Override
    public void init() {
        playDateDetailList = new ArrayList<>();
        fragmentIndexs = new ArrayList<>();
        binding.viewpagerCanlear.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is not used: the button's visibility depends only on whether a
                // scheduled today exists and differs from the selected cell.
                if (todayParentPostion != -1 && todayIndex != -1 && (todayParentPostion != slectedParentPostion || slectedIndex != todayIndex)) {
                    binding.backToday.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(binding.backToday, View.VISIBLE);
                } else {
                    binding.backToday.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(binding.backToday, View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.backToday.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Today's flag is set and the old one cleared before the indices are overwritten,
                // since the old indices locate the cell to clear. The button is only visible when
                // today's position is known and differs from the selection, so both lookups find
                // real cells.
                playDateDetailList.get(todayParentPostion).get(todayIndex).isSelected = true;
                playDateDetailList.get(slectedParentPostion).get(slectedIndex).isSelected = false;
                // The adapter returns POSITION_NONE, so this rebuilds every page and redraws the
                // changed flags.
                binding.viewpagerCanlear.getAdapter().notifyDataSetChanged();
                slectedParentPostion = todayParentPostion;
                slectedIndex = todayIndex;
                binding.viewpagerCanlear.setCurrentItem(slectedParentPostion);
                planDateFragment.toRefresh(playDateDetailList.get(slectedParentPostion).get(slectedIndex));
                // Posting defers the scroll to a later turn of the UI thread's queue instead of
                // running it in the middle of this update.
                binding.assetsScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.assetsScrollView.smoothScrollTo(0, 0);
                    }
                });
                binding.backToday.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.backToday, View.GONE);
            }
        });
        binding.imgOther.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The single menu item ends the plan, but only for a plan whose selected is 1;
                // otherwise a toast reports that it was never started.
                bottomMenuDialog = new BottomMenuDialog.Builder(PlanDateActivity.this).addMenu("终止计划", new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        bottomMenuDialog.dismiss();
                        if (proposalQuizResponse == null || proposalQuizResponse.selected != 1) {
                            ToastUtil.showCentertoast("你还没开启该计划");
                            return;
                        }
                        // A confirm dialog titled with the plan's title; only its OK button sends
                        // status 3 with no start date.
                        WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(PlanDateActivity.this, R.layout.dialog_show_cancel);
                        withdrawInfoDialog.showDefault();
                        ((TextView) withdrawInfoDialog.dialog.findViewById(R.id.title)).setText(proposalQuizResponse.proposalTitle);
                        withdrawInfoDialog.dialog.findViewById(R.id.btn_cancel).setOnClickListener(new OnDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                withdrawInfoDialog.cancel();
                            }
                        });
                        withdrawInfoDialog.dialog.findViewById(R.id.btn_ok).setOnClickListener(new OnDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                withdrawInfoDialog.cancel();
                                setProposal(3, null);
                            }
                        });
                    }
                }).create();
                bottomMenuDialog.show();
                VdsAgent.showDialog(bottomMenuDialog);
            }
        });

        binding.imgProject.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // From the list, the project button opens the plan details with the same id and
                // proposal; otherwise it returns to the previous screen.
                if (fromList) {
                    Intent intent = new Intent(PlanDateActivity.this, ProgramDetailsActivity.class);
                    intent.putExtra("ProposalId", ProposalId);
                    intent.putExtra("proposalQuizResponse", proposalQuizResponse);
                    startActivity(intent);
                } else {
                    goBack();
                }
            }
        });
        // From the list, the proposal is fetched first and initData runs in the success callback;
        // otherwise the intent's proposal must already be present.
        if (fromList) {
            toConnect();
        } else {
            initData();
        }

    }

    /**
     * Posts a status change for this proposal (status i, with start date s sent as an empty string
     * when null) behind the loading dialog. On success it opens the nutrition coach screen with
     * the same status. The end-plan toast appears only for status 3, the one value used here.
     */
    private void setProposal(int i, String s) {
        // One loading dialog is reused across calls instead of creating one per request.
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("proposalId", ProposalId);
        map.put("startDate", s == null ? "" : s);
        map.put("status", i);
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the UI is touched.
        addSubscription(RetrofitProvider.getPersonalCenterService().setProposal(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EasyObserver<Response<ProposalResponse>>(this, dialog) {
            @Override
            public void monError(Throwable e) {
                if (handleError(e)) {
                    RetrofitProvider.showErrorMessage(e, "获取数据失败", PlanDateActivity.this);
                }
            }

            @Override
            public void onNext(Response<ProposalResponse> o) {
                if (handleResponseAndShowError(o)) {
                    if (i == 3) {
                        ToastUtil.showCentertoast("终止计划成功");
                    }
                    Intent intent = new Intent(PlanDateActivity.this, NutritionCoachActivity.class);
                    intent.putExtra("status", i);
                    startActivity(intent);

                }

            }
        }));
    }

    /**
     * Fetches this proposal by id. On success it replaces proposalQuizResponse, shows the project
     * button and builds the calendar; on failure only an error message may appear and no calendar
     * is built.
     */
    @Override
    public void toConnect() {
        addSubscription(RetrofitProvider.getPersonalCenterService().GetMyProposal(ProposalId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EasyObserver<Response<ProposalQuizResponse>>(this) {
            @Override
            public void monError(Throwable e) {
                if (handleError(e)) {
                    RetrofitProvider.showErrorMessage(e, "获取数据失败", PlanDateActivity.this);
                }
            }

            @Override
            public void onNext(Response<ProposalQuizResponse> o) {
                if (handleResponseAndShowError(o)) {
                    proposalQuizResponse = o.getData();
                    binding.imgProject.setVisibility(View.VISIBLE);
                    initData();
                }
            }
        }));
    }

    /**
     * Builds the calendar from proposalQuizResponse. It dates each schedule entry, walks every day
     * from the start date to the last scheduled day padded to whole weeks, splits the cells into
     * weeks, finds the selected and today cells, and sets up the pager and day panel. It returns
     * early, leaving the pager empty, if startTime cannot be parsed.
     */
    private void initData() {
        // The end-plan menu is offered only for a plan whose selected is 1.
        if (proposalQuizResponse.selected == 1) {
            binding.imgOther.setVisibility(View.VISIBLE);
        } else {
            binding.imgOther.setVisibility(View.GONE);
        }
        String startTime = proposalQuizResponse.startTime;
        // Any fractional-seconds part after the dot is cut off first, so the time fits one of the
        // two fixed patterns: date-and-time when a T separator is present, date-only otherwise.
        if (startTime.indexOf(".") != -1) {
            startTime = startTime.substring(0, startTime.indexOf("."));
        }
        SimpleDateFormat simpleDateFormat;
        if (startTime.indexOf("T") != -1) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        }
        Date stade = null;
        try {
            stade = simpleDateFormat.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (stade == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();

        // day ends as the largest day number in the schedule, or -1 when the list is empty; in
        // that case no cells are built and the day panel is hidden.
        int day = -1;
        for (PlayDateDetail playDateDetail : proposalQuizResponse.proposalScheduleList) {
            // Each entry's date is start + (day - 1) days, so day 1 is the start date itself and
            // day 3 falls two days after it. Resetting to stade on each pass keeps the offsets
            // from adding up.
            calendar.setTime(stade);
            calendar.add(Calendar.DAY_OF_MONTH, playDateDetail.day - 1);
            if (playDateDetail.day > day) {
                day = playDateDetail.day;
            }
            playDateDetail.datevalue = DateUtils.getDateString(calendar);
        }
        List<PlayDateDetail> list = new ArrayList<>();

        calendar = Calendar.getInstance();
        String nowDateString = DateUtils.getDateString(calendar);
        if (day != -1) {
            calendar.setTime(stade);
            // xs counts the month boundaries between the start and last scheduled day: end month
            // minus start month, plus 12 when the span crosses a year end. For example, December
            // to February gives 2 - 12 = -10, which becomes 2.
            int stanedMonth = calendar.get(Calendar.MONTH) + 1;
            calendar.add(Calendar.DAY_OF_MONTH, day - 1);
            int endMonth = calendar.get(Calendar.MONTH) + 1;
            int endDay = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.setTime(stade);
            int stede = calendar.get(Calendar.DAY_OF_MONTH);
            int xs = endMonth - stanedMonth;
            if (xs < 0) {
                xs = xs + 12;
            }
            // The first loop ends at the start month's last day, or at endDay when the whole span
            // lies inside one month (xs is 0).
            int month = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (xs + 1 == 1) {
                month = endDay;
            }

            // calendar steps one day per pass after the first, so it always holds day i of the
            // start month.
            for (int i = stede; i <= month; i++) {
                if (i != stede) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                // pad the first week back to Sunday
                if (i == stede) {
                    // w is the weekday index, 0 for Sunday to 6 for Saturday. A start on a
                    // Wednesday gives w = 3, so unscheduled cells for the preceding Sunday, Monday
                    // and Tuesday are added, labelled by their indices 0 to 2.
                    int w = calendar.get(calendar.DAY_OF_WEEK) - 1;
                    if (w != 0) {
                        Calendar calendarX = Calendar.getInstance();
                        calendarX.setTime(calendar.getTime());
                        calendarX.add(Calendar.DAY_OF_MONTH, -w);
                        int x = calendar.get(calendar.DAY_OF_WEEK) - 1;
                        for (int i1 = 0; i1 < x; i1++) {
                            list.add(new PlayDateDetail("" + calendarX.get(Calendar.DAY_OF_MONTH), DateUtils.getDateString(calendarX), getWeek(i1), false, DateUtils.getDateString(calendarX).equals(nowDateString)));
                            calendarX.add(Calendar.DAY_OF_MONTH, 1);
                        }
                    }
                }
                // The schedule entry is found through indexOf with a PlayDateDetail built from the
                // date string, so the match depends on PlayDateDetail's equals. A found entry is
                // filled in and added as the same object, so the schedule list and the calendar
                // share it.
                int p = proposalQuizResponse.proposalScheduleList.indexOf(new PlayDateDetail(DateUtils.getDateString(calendar)));
                if (p != -1) {
                    PlayDateDetail playDateDetail = proposalQuizResponse.proposalScheduleList.get(p);
                    playDateDetail.date = "" + calendar.get(Calendar.DAY_OF_MONTH);
                    playDateDetail.isTag = true;
                    // Only scheduled days can start selected; padding and unscheduled cells are
                    // created with isTag false.
                    playDateDetail.isSelected = playDateDetail.datevalue.equals(currentDate);
                    playDateDetail.isToday = playDateDetail.datevalue.equals(nowDateString);
                    playDateDetail.week = getWeek(calendar.get(calendar.DAY_OF_WEEK) - 1);
                    list.add(playDateDetail);
                } else {
                    // Unscheduled days get a fresh cell; its last flag marks whether it is today.
                    list.add(new PlayDateDetail("" + calendar.get(Calendar.DAY_OF_MONTH), DateUtils.getDateString(calendar), getWeek(calendar.get(calendar.DAY_OF_WEEK) - 1), false, DateUtils.getDateString(calendar).equals(nowDateString)));
                }

                // pad the last week up to Saturday
                if (xs + 1 == 1) {
                    if (i == month) {
                        // DAY_OF_WEEK is 1-based, so y is the index of the following day. A last
                        // day on a Thursday gives y = 5, which adds Friday and Saturday with
                        // labels 5 and 6 and completes the week.
                        int ww = calendar.get(calendar.DAY_OF_WEEK) - 1;
                        if (ww != 6) {
                            Calendar calendarX = Calendar.getInstance();
                            calendarX.setTime(calendar.getTime());
                            int y = calendar.get(calendar.DAY_OF_WEEK);
                            for (int i1 = y; i1 < 7; i1++) {
                                calendarX.add(Calendar.DAY_OF_MONTH, 1);
                                list.add(new PlayDateDetail("" + calendarX.get(Calendar.DAY_OF_MONTH), DateUtils.getDateString(calendarX), getWeek(i1), false, DateUtils.getDateString(calendarX).equals(nowDateString)));
                            }
                        }
                    }
                }
            }
            // Each further month starts at its 1st: adding one month to the previous month's last
            // day and then setting the day to 1 lands in the next month whatever the month lengths
            // are.
            for (int i = 1; i < xs + 1; i++) {
                calendar.add(Calendar.MONTH, 1);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                int Dmonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                // Only the final month stops at endDay; months in between are walked in full.
                if (i == xs) {
                    Dmonth = endDay;
                }
                for (int i1 = 1; i1 <= Dmonth; i1++) {
                    if (i1 != 1) {
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                    }
                    int p = proposalQuizResponse.proposalScheduleList.indexOf(new PlayDateDetail(DateUtils.getDateString(calendar)));
                    if (p != -1) {
                        PlayDateDetail playDateDetail = proposalQuizResponse.proposalScheduleList.get(p);
                        playDateDetail.date = "" + calendar.get(Calendar.DAY_OF_MONTH);
                        playDateDetail.isTag = true;
                        playDateDetail.isSelected = playDateDetail.datevalue.equals(currentDate);
                        playDateDetail.isToday = playDateDetail.datevalue.equals(nowDateString);
                        playDateDetail.week = getWeek(calendar.get(calendar.DAY_OF_WEEK) - 1);
                        list.add(playDateDetail);
                    } else {
                        list.add(new PlayDateDetail("" + calendar.get(Calendar.DAY_OF_MONTH), DateUtils.getDateString(calendar), getWeek(calendar.get(calendar.DAY_OF_WEEK) - 1), false, DateUtils.getDateString(calendar).equals(nowDateString)));
                    }
                    // pad the last week up to Saturday
                    if (i == xs) {
                        if (i1 == Dmonth) {
                            int ww = calendar.get(calendar.DAY_OF_WEEK) - 1;
                            if (ww != 6) {
                                Calendar calendarX = Calendar.getInstance();
                                calendarX.setTime(calendar.getTime());
                                int y = calendar.get(calendar.DAY_OF_WEEK);
                                for (int i2 = y; i2 < 7; i2++) {
                                    calendarX.add(Calendar.DAY_OF_MONTH, 1);
                                    list.add(new PlayDateDetail("" + calendarX.get(Calendar.DAY_OF_MONTH), DateUtils.getDateString(calendarX), getWeek(i2), false, DateUtils.getDateString(calendarX).equals(nowDateString)));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Padding back to Sunday and forward to Saturday makes the size a multiple of 7, so yu is
        // the number of weeks; for example, 35 cells give 5 pages.
        int yu = (int) Math.ceil((double) list.size() / 7);
        int size = list.size();
        for (int i = 0; i < yu; i++) {
            List<PlayDateDetail> playDates = new ArrayList<>();
            for (int s = 0; s < 7; s++) {
                // p is the flat index, while s and i are the day-in-week and week used by the
                // pager and the selection fields; for example, p = 17 is week 2, day 3.
                int p = i * 7 + s;
                if (p < size) {
                    playDates.add(list.get(p));
                    if (list.get(p).isTag) {
                        fragmentIndexs.add(p);
                        if (list.get(p).isSelected) {
                            this.slectedIndex = s;
                            this.slectedParentPostion = i;
                        }
                        // Today's position is recorded only when today is a scheduled day.
                        if (nowDateString.equals(list.get(p).datevalue)) {
                            this.todayIndex = s;
                            this.todayParentPostion = i;
                        }
                    }
                }
            }
            playDateDetailList.add(playDates);
        }
        weekAdapter = new WeekAdapter();
        binding.viewpagerCanlear.setAdapter(weekAdapter);
        // The pager opens on the selected week, which is week 0 when nothing matched currentDate.
        binding.viewpagerCanlear.setCurrentItem(slectedParentPostion);
        if (!fragmentIndexs.isEmpty()) {
            // The panel starts on the cell at flat index week * 7 + day; when currentDate matched
            // no scheduled day, this is the first cell of the first week.
            planDateFragment = new PlanDateFragment(binding.contentLayout, list.get(slectedParentPostion * 7 + slectedIndex), this);
            planDateFragment.setData();
            if (todayParentPostion != -1 && todayIndex != -1 && (todayParentPostion != slectedParentPostion || slectedIndex != todayIndex)) {
                binding.backToday.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.backToday, View.VISIBLE);
            } else {
                binding.backToday.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.backToday, View.GONE);
            }
        } else {
            // With no scheduled day at all, the day panel is hidden and planDateFragment stays
            // null.
            binding.contentLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.contentLayout, View.GONE);
        }
    }

    /**
     * Maps a weekday index, 0 for Sunday to 6 for Saturday as derived from DAY_OF_WEEK - 1, to its
     * one-character label; any other value gives null.
     */
    private String getWeek(int i) {
        switch (i) {
            case 0:
                return "日";
            case 1:
                return "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
        }
        return null;
    }

    @Override
    protected String getDefaultPageName() {
        return "计划详情";
    }

    /**
     * One pager page per week in playDateDetailList; each page is a grid of that week's cells.
     */
    class WeekAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return playDateDetailList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = View.inflate(PlanDateActivity.this, R.layout.viewpage_week_item, null);
            List<PlayDateDetail> playDates = playDateDetailList.get(position);
            // The page position is passed in with the week's cells; in the click callback, the
            // third argument is used as the week index and the second as the day-in-week.
            CanlearWeekDapter canlearWeekDapter = new CanlearWeekDapter(PlanDateActivity.this, playDates, position);
            canlearWeekDapter.setOnItemTagClickListener(new OnItemParentTagClickListener() {
                @Override
                public void onItemClick(View mchilCalendarItem, int positionxs, int mhistorySelectPosition, int xsxs) {
                    PlayDateDetail playDateDetail = playDateDetailList.get(mhistorySelectPosition).get(positionxs);
                    // Only scheduled cells change the selection; clicks on padding or unscheduled
                    // days do nothing.
                    if (playDateDetail != null && playDateDetail.isTag) {
                        // The old cell is cleared through the old indices before they are
                        // replaced, then all pages are rebuilt to show the new flags.
                        playDateDetailList.get(slectedParentPostion).get(slectedIndex).isSelected = false;
                        playDateDetail.isSelected = true;
                        binding.viewpagerCanlear.getAdapter().notifyDataSetChanged();
                        slectedParentPostion = mhistorySelectPosition;
                        slectedIndex = positionxs;
                        planDateFragment.toRefresh(playDateDetail);
                        if (todayParentPostion != -1 && todayIndex != -1 && (todayParentPostion != slectedParentPostion || slectedIndex != todayIndex)) {
                            binding.backToday.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(binding.backToday, View.VISIBLE);
                        } else {
                            binding.backToday.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(binding.backToday, View.GONE);
                        }
                    }
                }
            });
            NoScrollGridView gridview = (NoScrollGridView) ViewFindUtils.hold(view, R.id.gridview_dates);
            gridview.setAdapter(canlearWeekDapter);
            container.addView(view);
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and re-create every page, which is how
            // selection changes reach pages already on screen.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // Pages are plain inflated views, so destroying one only detaches it from the pager.
            container.removeView((View) object);
        }
    }
}
