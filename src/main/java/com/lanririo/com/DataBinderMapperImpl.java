/*
 * Maps Android layout resource ids to data-binding classes and back. getDataBinder turns an
 * R.layout id into a dense internal number from 1 to 239 through INTERNAL_LAYOUT_ID_LOOKUP and
 * requires the root view to carry a tag. It then hands off to one of five switch methods, chosen
 * by (number - 1) / 50, and that method builds the matching *BindingImpl only when the tag string
 * names the same layout. getLayoutId runs the reverse path, from a tag such as
 * "layout/fans_item_0" to the R.layout id, through InnerLayoutIdLookup. convertBrIdToString names
 * binding variable ids 0 to 31, and collectDependencies supplies the mappers of two other modules.
 */
package com.lanririo.com;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.databinding.AchievementItemBindingImpl;
import com.lanririo.com.databinding.ActivityAboutBindingImpl;
import com.lanririo.com.databinding.ActivityAboutNSBindingImpl;
import com.lanririo.com.databinding.ActivityAccountInfoBindingImpl;
import com.lanririo.com.databinding.ActivityAccountSafeBindingImpl;
import com.lanririo.com.databinding.ActivityAchievementBindingImpl;
import com.lanririo.com.databinding.ActivityAddInformationBindingImpl;
import com.lanririo.com.databinding.ActivityAttributeReportBindingImpl;
import com.lanririo.com.databinding.ActivityBranchBindingImpl;
import com.lanririo.com.databinding.ActivityBranchDetailBindingImpl;
import com.lanririo.com.databinding.ActivityChooseCoverBindingImpl;
import com.lanririo.com.databinding.ActivityChooseUserBindingImpl;
import com.lanririo.com.databinding.ActivityCoachingMessageBindingImpl;
import com.lanririo.com.databinding.ActivityCommentListBindingImpl;
import com.lanririo.com.databinding.ActivityCompanyAlbumBindingImpl;
import com.lanririo.com.databinding.ActivityCompetitionBindingImpl;
import com.lanririo.com.databinding.ActivityConferenceliveBindingImpl;
import com.lanririo.com.databinding.ActivityCourselistBindingImpl;
import com.lanririo.com.databinding.ActivityCurrentActionBindingImpl;
import com.lanririo.com.databinding.ActivityDataDetailsBindingImpl;
import com.lanririo.com.databinding.ActivityDynamicBindingImpl;
import com.lanririo.com.databinding.ActivityDynamicSearchBindingImpl;
import com.lanririo.com.databinding.ActivityEditHeadPicBindingImpl;
import com.lanririo.com.databinding.ActivityEventDetailBindingImpl;
import com.lanririo.com.databinding.ActivityExperienceHallBindingImpl;
import com.lanririo.com.databinding.ActivityFaceLoginBindingImpl;
import com.lanririo.com.databinding.ActivityFaceandtouchSettingBindingImpl;
import com.lanririo.com.databinding.ActivityFansItemBindingImpl;
import com.lanririo.com.databinding.ActivityFanslistBindingImpl;
import com.lanririo.com.databinding.ActivityFeedBackBindingImpl;
import com.lanririo.com.databinding.ActivityForgetPwdFirstBindingImpl;
import com.lanririo.com.databinding.ActivityForgetPwdSecondBindingImpl;
import com.lanririo.com.databinding.ActivityFriendslistBindingImpl;
import com.lanririo.com.databinding.ActivityGeneralSettingBindingImpl;
import com.lanririo.com.databinding.ActivityGiftRechargeBindingImpl;
import com.lanririo.com.databinding.ActivityHallDetailBindingImpl;
import com.lanririo.com.databinding.ActivityHealWeightReportBindingImpl;
import com.lanririo.com.databinding.ActivityHealthreportBindingImpl;
import com.lanririo.com.databinding.ActivityImagePagerBindingImpl;
import com.lanririo.com.databinding.ActivityInputDataBindingImpl;
import com.lanririo.com.databinding.ActivityInvitingFriendsBindingImpl;
import com.lanririo.com.databinding.ActivityInvitingFriendsEwmBindingImpl;
import com.lanririo.com.databinding.ActivityItemBindingImpl;
import com.lanririo.com.databinding.ActivityItemV2BindingImpl;
import com.lanririo.com.databinding.ActivityLearningplayBindingImpl;
import com.lanririo.com.databinding.ActivityLearningrouteBindingImpl;
import com.lanririo.com.databinding.ActivityListBindingImpl;
import com.lanririo.com.databinding.ActivityLiveBindingImpl;
import com.lanririo.com.databinding.ActivityLivestreamBindingImpl;
import com.lanririo.com.databinding.ActivityLoginBindBindingImpl;
import com.lanririo.com.databinding.ActivityLoginBindingImpl;
import com.lanririo.com.databinding.ActivityLoginOldBindingImpl;
import com.lanririo.com.databinding.ActivityMainBindingImpl;
import com.lanririo.com.databinding.ActivityMapBindingImpl;
import com.lanririo.com.databinding.ActivityMedalDetailBindingImpl;
import com.lanririo.com.databinding.ActivityMedalWallBindingImpl;
import com.lanririo.com.databinding.ActivityMeetingQualificationBindingImpl;
import com.lanririo.com.databinding.ActivityMetabolicTestBindingImpl;
import com.lanririo.com.databinding.ActivityMomentDetailBindingImpl;
import com.lanririo.com.databinding.ActivityMonthlyListBindingImpl;
import com.lanririo.com.databinding.ActivityMyDataBindingImpl;
import com.lanririo.com.databinding.ActivityMyEventBindingImpl;
import com.lanririo.com.databinding.ActivityMyLocationBindingImpl;
import com.lanririo.com.databinding.ActivityMyMedalBindingImpl;
import com.lanririo.com.databinding.ActivityMyMessageBindingImpl;
import com.lanririo.com.databinding.ActivityMyReleaseBindingImpl;
import com.lanririo.com.databinding.ActivityMySearchBindingImpl;
import com.lanririo.com.databinding.ActivityMyStoryListBindingImpl;
import com.lanririo.com.databinding.ActivityNameEditBindingImpl;
import com.lanririo.com.databinding.ActivityNotifySettingBindingImpl;
import com.lanririo.com.databinding.ActivityNutritionCoachBindingImpl;
import com.lanririo.com.databinding.ActivityOtherLoginBindingImpl;
import com.lanririo.com.databinding.ActivityOtherRegisterBindingImpl;
import com.lanririo.com.databinding.ActivityOtherRegisterPasswordBindingImpl;
import com.lanririo.com.databinding.ActivityPassportBindingImpl;
import com.lanririo.com.databinding.ActivityPdfPlayBindingImpl;
import com.lanririo.com.databinding.ActivityPersonalRankingBindingImpl;
import com.lanririo.com.databinding.ActivityPersonalalbumBindingImpl;
import com.lanririo.com.databinding.ActivityPlanDateBindingImpl;
import com.lanririo.com.databinding.ActivityPrivacySettingBindingImpl;
import com.lanririo.com.databinding.ActivityProgramDetailsBindingImpl;
import com.lanririo.com.databinding.ActivityPunchRecordBindingImpl;
import com.lanririo.com.databinding.ActivityRegisterBindingImpl;
import com.lanririo.com.databinding.ActivityRegisterInvitationCodeBindingImpl;
import com.lanririo.com.databinding.ActivityRegisterOldBindingImpl;
import com.lanririo.com.databinding.ActivityReplyBindingImpl;
import com.lanririo.com.databinding.ActivitySafeBindingImpl;
import com.lanririo.com.databinding.ActivityScaleBindingImpl;
import com.lanririo.com.databinding.ActivitySendPhotoBindingImpl;
import com.lanririo.com.databinding.ActivitySetInformationBindingImpl;
import com.lanririo.com.databinding.ActivitySettingBindingImpl;
import com.lanririo.com.databinding.ActivitySettingNotesBindingImpl;
import com.lanririo.com.databinding.ActivityShootingBindingImpl;
import com.lanririo.com.databinding.ActivityShopBindingImpl;
import com.lanririo.com.databinding.ActivitySmartweighBindingImpl;
import com.lanririo.com.databinding.ActivitySplashBindingImpl;
import com.lanririo.com.databinding.ActivityStudioBindingImpl;
import com.lanririo.com.databinding.ActivitySunshinecollegeBindingImpl;
import com.lanririo.com.databinding.ActivitySystemXwebviewBindingImpl;
import com.lanririo.com.databinding.ActivityTestInfoquestionBindingImpl;
import com.lanririo.com.databinding.ActivityTestInformationBindingImpl;
import com.lanririo.com.databinding.ActivityTestingReportBindingImpl;
import com.lanririo.com.databinding.ActivityTicketDetailBindingImpl;
import com.lanririo.com.databinding.ActivityTicketDetailShareBindingImpl;
import com.lanririo.com.databinding.ActivityTouchLoginBindingImpl;
import com.lanririo.com.databinding.ActivityTransactionListBindingImpl;
import com.lanririo.com.databinding.ActivityTutorialBindingImpl;
import com.lanririo.com.databinding.ActivityUseatutorialBindingImpl;
import com.lanririo.com.databinding.ActivityUserByReferralIdBindingImpl;
import com.lanririo.com.databinding.ActivityVersionBindingImpl;
import com.lanririo.com.databinding.ActivityVideoListBindingImpl;
import com.lanririo.com.databinding.ActivityVideoPlayBindingImpl;
import com.lanririo.com.databinding.ActivityWelcomBindingImpl;
import com.lanririo.com.databinding.ActivityWriteMsgBindingImpl;
import com.lanririo.com.databinding.ActivityXwebviewBindingImpl;
import com.lanririo.com.databinding.ActivityXwebviewReportBindingImpl;
import com.lanririo.com.databinding.AlbumItemMeaaageBindingImpl;
import com.lanririo.com.databinding.AnswerLabelItemBindingImpl;
import com.lanririo.com.databinding.AtNoticeItemBindingImpl;
import com.lanririo.com.databinding.BackupActivityItemV2BindingImpl;
import com.lanririo.com.databinding.BindItemBindingImpl;
import com.lanririo.com.databinding.BluetoothItemBindingImpl;
import com.lanririo.com.databinding.BranchItemBindingImpl;
import com.lanririo.com.databinding.ChoiceItemMomentBindingImpl;
import com.lanririo.com.databinding.ClassItemBindingImpl;
import com.lanririo.com.databinding.CoachItemBindingImpl;
import com.lanririo.com.databinding.CoachMessageItem1BindingImpl;
import com.lanririo.com.databinding.CoachMessageItemBindingImpl;
import com.lanririo.com.databinding.CommentItemBindingImpl;
import com.lanririo.com.databinding.CourselistItemBindingImpl;
import com.lanririo.com.databinding.DayplanDefaultItemBindingImpl;
import com.lanririo.com.databinding.DayplanFooterItemBindingImpl;
import com.lanririo.com.databinding.DayplanHeaderItemBindingImpl;
import com.lanririo.com.databinding.DayplanLastItemBindingImpl;
import com.lanririo.com.databinding.DayplanOnlyItemBindingImpl;
import com.lanririo.com.databinding.DetailItemMomentBindingImpl;
import com.lanririo.com.databinding.DialogWheelviewBindingImpl;
import com.lanririo.com.databinding.DynamicFragmentBindingImpl;
import com.lanririo.com.databinding.FansItemBindingImpl;
import com.lanririo.com.databinding.FragmentAllCommunityBindingImpl;
import com.lanririo.com.databinding.FragmentAllMessageBindingImpl;
import com.lanririo.com.databinding.FragmentCoachBindingImpl;
import com.lanririo.com.databinding.FragmentCoachListBindingImpl;
import com.lanririo.com.databinding.FragmentFindAllBindingImpl;
import com.lanririo.com.databinding.FragmentFindBindingImpl;
import com.lanririo.com.databinding.FragmentFindNewBindingImpl;
import com.lanririo.com.databinding.FragmentImageDetailBindingImpl;
import com.lanririo.com.databinding.FragmentIntelligentRetailTerminalBindingImpl;
import com.lanririo.com.databinding.FragmentItemChartBindingImpl;
import com.lanririo.com.databinding.FragmentLiveBindingImpl;
import com.lanririo.com.databinding.FragmentLiveChatBindingImpl;
import com.lanririo.com.databinding.FragmentLiveRoomListBindingImpl;
import com.lanririo.com.databinding.FragmentLiveRoomMemberListBindingImpl;
import com.lanririo.com.databinding.FragmentLiveVideoListBindingImpl;
import com.lanririo.com.databinding.FragmentLivestreamBindingImpl;
import com.lanririo.com.databinding.FragmentMemberCardBindingImpl;
import com.lanririo.com.databinding.FragmentMyDataBindingImpl;
import com.lanririo.com.databinding.FragmentMyMedalBindingImpl;
import com.lanririo.com.databinding.FragmentMyMessageBindingImpl;
import com.lanririo.com.databinding.FragmentNoticeBindingImpl;
import com.lanririo.com.databinding.FragmentPersonalBindingImpl;
import com.lanririo.com.databinding.FragmentPersonalListBindingImpl;
import com.lanririo.com.databinding.FragmentPersonalNewBindingImpl;
import com.lanririo.com.databinding.FragmentProductListBindingImpl;
import com.lanririo.com.databinding.FragmentRankingItemBindingImpl;
import com.lanririo.com.databinding.FragmentRankingListBindingImpl;
import com.lanririo.com.databinding.FragmentShopBindingImpl;
import com.lanririo.com.databinding.FragmentShoppingBindingImpl;
import com.lanririo.com.databinding.FragmentSpecialareaBindingImpl;
import com.lanririo.com.databinding.FragmentStrollAroundBindingImpl;
import com.lanririo.com.databinding.FragmentStudiodetailBindingImpl;
import com.lanririo.com.databinding.FragmentTicketBindingImpl;
import com.lanririo.com.databinding.FragmentVideoListBindingImpl;
import com.lanririo.com.databinding.GallerEventItemBindingImpl;
import com.lanririo.com.databinding.GallerLivestreamItemBindingImpl;
import com.lanririo.com.databinding.GiftDetailListItemBindingImpl;
import com.lanririo.com.databinding.HallItemBindingImpl;
import com.lanririo.com.databinding.HeadDynamicBindingImpl;
import com.lanririo.com.databinding.HealthreportItemBindingImpl;
import com.lanririo.com.databinding.HealthweightItemBindingImpl;
import com.lanririo.com.databinding.HomeEventItemBindingImpl;
import com.lanririo.com.databinding.HomeProductItemBindingImpl;
import com.lanririo.com.databinding.HomeProductItemVerticalBindingImpl;
import com.lanririo.com.databinding.ItemAllMessageBindingImpl;
import com.lanririo.com.databinding.ItemCommentMessageBindingImpl;
import com.lanririo.com.databinding.ItemCourseBindingImpl;
import com.lanririo.com.databinding.ItemDynamicLabelBindingImpl;
import com.lanririo.com.databinding.ItemDynamicMomoentBindingImpl;
import com.lanririo.com.databinding.ItemFollowMessageBindingImpl;
import com.lanririo.com.databinding.ItemHealthDetailsBindingImpl;
import com.lanririo.com.databinding.ItemIntelligentRetailTerminalBindingImpl;
import com.lanririo.com.databinding.ItemInviteFriendBindingImpl;
import com.lanririo.com.databinding.ItemMyStoryBindingImpl;
import com.lanririo.com.databinding.ItemMystoryHeaderBindingImpl;
import com.lanririo.com.databinding.ItemRecommendCustomerBindingImpl;
import com.lanririo.com.databinding.ItemSearchUser2BindingImpl;
import com.lanririo.com.databinding.ItemStoryHealthBindingImpl;
import com.lanririo.com.databinding.ItemTicketTransferBindingImpl;
import com.lanririo.com.databinding.ItemZanMessageBindingImpl;
import com.lanririo.com.databinding.LayoutChoiceItemBindingImpl;
import com.lanririo.com.databinding.LearnLeftLineItemBindingImpl;
import com.lanririo.com.databinding.LearnLefttxtLeftitemBindingImpl;
import com.lanririo.com.databinding.LearnLefttxtRightitemBindingImpl;
import com.lanririo.com.databinding.LearnRightLineItemBindingImpl;
import com.lanririo.com.databinding.LearnRighttxtLeftitemBindingImpl;
import com.lanririo.com.databinding.LearnRighttxtRightitemBindingImpl;
import com.lanririo.com.databinding.LiveItemMangerQuestionBindingImpl;
import com.lanririo.com.databinding.LiveItemQuestionBindingImpl;
import com.lanririo.com.databinding.LiveVideoItemBindingImpl;
import com.lanririo.com.databinding.LivemsgItemMeaaageBindingImpl;
import com.lanririo.com.databinding.LivestreamItemBindingImpl;
import com.lanririo.com.databinding.LocationItemBindingImpl;
import com.lanririo.com.databinding.LongAnswerItemBindingImpl;
import com.lanririo.com.databinding.MedalGroupItemBindingImpl;
import com.lanririo.com.databinding.MedalVerticalGroupItemBindingImpl;
import com.lanririo.com.databinding.MessagechannelItemBindingImpl;
import com.lanririo.com.databinding.MineItemMomentBindingImpl;
import com.lanririo.com.databinding.MonthRankingItemBindingImpl;
import com.lanririo.com.databinding.PersonalFunctionItemBindingImpl;
import com.lanririo.com.databinding.PersonalRangkingItemBindingImpl;
import com.lanririo.com.databinding.PersonalRangkingTopBindingImpl;
import com.lanririo.com.databinding.PhotoItemBindingImpl;
import com.lanririo.com.databinding.PlanDateItemBindingImpl;
import com.lanririo.com.databinding.PlanMonthItemBindingImpl;
import com.lanririo.com.databinding.PlanWeekItemBindingImpl;
import com.lanririo.com.databinding.ReferralItemBindingImpl;
import com.lanririo.com.databinding.ReportCategoryItemBindingImpl;
import com.lanririo.com.databinding.ReportChannelItemBindingImpl;
import com.lanririo.com.databinding.ReportSuggestItemBindingImpl;
import com.lanririo.com.databinding.SearchItemBindingImpl;
import com.lanririo.com.databinding.SengLabelItemBindingImpl;
import com.lanririo.com.databinding.SunFunctionItemBindingImpl;
import com.lanririo.com.databinding.SunshineIconItemBindingImpl;
import com.lanririo.com.databinding.TicketItemBindingImpl;
import com.lanririo.com.databinding.TopHeadBindingImpl;
import com.lanririo.com.databinding.TransactionListItemBindingImpl;
import com.lanririo.com.databinding.UsersItemBindingImpl;
import com.lanririo.com.databinding.VideoItemBindingImpl;
import com.lanririo.com.databinding.VisitorItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout bound here needs four entries kept in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case testing the exact tag string in the switch method for its
 * group of 50, and a tag-to-id put in InnerLayoutIdLookup. If a case sits in the wrong switch
 * method, getDataBinder sends the number to a method whose switch has no such label. That method
 * falls through to its final return null, so the caller gets no binding and no exception. The
 * class has no instance fields, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder relies on this by treating any result above 0 as a known layout, so 0 can
   * never be a real number here. Number 1 falls in group 0, since (1 - 1) / 50 = 0, and its case
   * is in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACHIEVEMENTITEM = 1;

  private static final int LAYOUT_ACTIVITYABOUT = 2;

  /**
   * The constant name runs the letters of activity_about_n_s together as ABOUTNS. The put, the
   * case and the tag string all use the underscored resource name, so any search for this layout
   * should use the resource name.
   */
  private static final int LAYOUT_ACTIVITYABOUTNS = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 5;

  private static final int LAYOUT_ACTIVITYACHIEVEMENT = 6;

  private static final int LAYOUT_ACTIVITYADDINFORMATION = 7;

  private static final int LAYOUT_ACTIVITYATTRIBUTEREPORT = 8;

  private static final int LAYOUT_ACTIVITYBRANCH = 9;

  private static final int LAYOUT_ACTIVITYBRANCHDETAIL = 10;

  private static final int LAYOUT_ACTIVITYCHOOSECOVER = 11;

  private static final int LAYOUT_ACTIVITYCHOOSEUSER = 12;

  private static final int LAYOUT_ACTIVITYCOACHINGMESSAGE = 13;

  private static final int LAYOUT_ACTIVITYCOMMENTLIST = 14;

  private static final int LAYOUT_ACTIVITYCOMPANYALBUM = 15;

  private static final int LAYOUT_ACTIVITYCOMPETITION = 16;

  private static final int LAYOUT_ACTIVITYCONFERENCELIVE = 17;

  private static final int LAYOUT_ACTIVITYCOURSELIST = 18;

  private static final int LAYOUT_ACTIVITYCURRENTACTION = 19;

  private static final int LAYOUT_ACTIVITYDATADETAILS = 20;

  private static final int LAYOUT_ACTIVITYDYNAMIC = 21;

  private static final int LAYOUT_ACTIVITYDYNAMICSEARCH = 22;

  private static final int LAYOUT_ACTIVITYEDITHEADPIC = 23;

  private static final int LAYOUT_ACTIVITYEVENTDETAIL = 24;

  private static final int LAYOUT_ACTIVITYEXPERIENCEHALL = 25;

  private static final int LAYOUT_ACTIVITYFACELOGIN = 26;

  private static final int LAYOUT_ACTIVITYFACEANDTOUCHSETTING = 27;

  /**
   * Number 28 is activity_fans_item, a different layout from fans_item, which is number 139
   * further down. Each of the two has its own binding class and its own tag string.
   */
  private static final int LAYOUT_ACTIVITYFANSITEM = 28;

  private static final int LAYOUT_ACTIVITYFANSLIST = 29;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 30;

  private static final int LAYOUT_ACTIVITYFORGETPWDFIRST = 31;

  private static final int LAYOUT_ACTIVITYFORGETPWDSECOND = 32;

  private static final int LAYOUT_ACTIVITYFRIENDSLIST = 33;

  private static final int LAYOUT_ACTIVITYGENERALSETTING = 34;

  private static final int LAYOUT_ACTIVITYGIFTRECHARGE = 35;

  private static final int LAYOUT_ACTIVITYHALLDETAIL = 36;

  private static final int LAYOUT_ACTIVITYHEALWEIGHTREPORT = 37;

  private static final int LAYOUT_ACTIVITYHEALTHREPORT = 38;

  private static final int LAYOUT_ACTIVITYIMAGEPAGER = 39;

  private static final int LAYOUT_ACTIVITYINPUTDATA = 40;

  private static final int LAYOUT_ACTIVITYINVITINGFRIENDS = 41;

  private static final int LAYOUT_ACTIVITYINVITINGFRIENDSEWM = 42;

  /**
   * activity_item (43), activity_item_v2 (44) and backup_activity_item_v2 (120) are three separate
   * layouts, each with its own binding class. The v2 suffix is part of the resource name and not a
   * version that replaces 43.
   */
  private static final int LAYOUT_ACTIVITYITEM = 43;

  private static final int LAYOUT_ACTIVITYITEMV2 = 44;

  private static final int LAYOUT_ACTIVITYLEARNINGPLAY = 45;

  private static final int LAYOUT_ACTIVITYLEARNINGROUTE = 46;

  private static final int LAYOUT_ACTIVITYLIST = 47;

  private static final int LAYOUT_ACTIVITYLIVE = 48;

  private static final int LAYOUT_ACTIVITYLIVESTREAM = 49;

  /**
   * 50 is the last number in group 0, because (50 - 1) / 50 = 0. For that reason activity_login is
   * built in internalGetViewDataBinding0, which covers numbers 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 50;

  /**
   * 51 opens group 1, because (51 - 1) / 50 = 1. So activity_login_bind is handled in
   * internalGetViewDataBinding1 even though it directly follows activity_login. Inserting a
   * constant anywhere above shifts every later number by one and can move a layout across such a
   * boundary. Its case would then have to move to the neighbouring switch method.
   */
  private static final int LAYOUT_ACTIVITYLOGINBIND = 51;

  private static final int LAYOUT_ACTIVITYLOGINOLD = 52;

  private static final int LAYOUT_ACTIVITYMAIN = 53;

  private static final int LAYOUT_ACTIVITYMAP = 54;

  private static final int LAYOUT_ACTIVITYMEDALDETAIL = 55;

  private static final int LAYOUT_ACTIVITYMEDALWALL = 56;

  private static final int LAYOUT_ACTIVITYMEETINGQUALIFICATION = 57;

  private static final int LAYOUT_ACTIVITYMETABOLICTEST = 58;

  private static final int LAYOUT_ACTIVITYMOMENTDETAIL = 59;

  private static final int LAYOUT_ACTIVITYMONTHLYLIST = 60;

  private static final int LAYOUT_ACTIVITYMYDATA = 61;

  private static final int LAYOUT_ACTIVITYMYEVENT = 62;

  private static final int LAYOUT_ACTIVITYMYLOCATION = 63;

  private static final int LAYOUT_ACTIVITYMYMEDAL = 64;

  private static final int LAYOUT_ACTIVITYMYMESSAGE = 65;

  private static final int LAYOUT_ACTIVITYMYRELEASE = 66;

  private static final int LAYOUT_ACTIVITYMYSEARCH = 67;

  private static final int LAYOUT_ACTIVITYMYSTORYLIST = 68;

  private static final int LAYOUT_ACTIVITYNAMEEDIT = 69;

  private static final int LAYOUT_ACTIVITYNOTIFYSETTING = 70;

  private static final int LAYOUT_ACTIVITYNUTRITIONCOACH = 71;

  private static final int LAYOUT_ACTIVITYOTHERLOGIN = 72;

  private static final int LAYOUT_ACTIVITYOTHERREGISTER = 73;

  private static final int LAYOUT_ACTIVITYOTHERREGISTERPASSWORD = 74;

  private static final int LAYOUT_ACTIVITYPASSPORT = 75;

  private static final int LAYOUT_ACTIVITYPDFPLAY = 76;

  private static final int LAYOUT_ACTIVITYPERSONALRANKING = 77;

  private static final int LAYOUT_ACTIVITYPERSONALALBUM = 78;

  private static final int LAYOUT_ACTIVITYPLANDATE = 79;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 80;

  private static final int LAYOUT_ACTIVITYPROGRAMDETAILS = 81;

  private static final int LAYOUT_ACTIVITYPUNCHRECORD = 82;

  private static final int LAYOUT_ACTIVITYREGISTER = 83;

  private static final int LAYOUT_ACTIVITYREGISTERINVITATIONCODE = 84;

  private static final int LAYOUT_ACTIVITYREGISTEROLD = 85;

  private static final int LAYOUT_ACTIVITYREPLY = 86;

  private static final int LAYOUT_ACTIVITYSAFE = 87;

  private static final int LAYOUT_ACTIVITYSCALE = 88;

  private static final int LAYOUT_ACTIVITYSENDPHOTO = 89;

  private static final int LAYOUT_ACTIVITYSETINFORMATION = 90;

  private static final int LAYOUT_ACTIVITYSETTING = 91;

  private static final int LAYOUT_ACTIVITYSETTINGNOTES = 92;

  private static final int LAYOUT_ACTIVITYSHOOTING = 93;

  private static final int LAYOUT_ACTIVITYSHOP = 94;

  private static final int LAYOUT_ACTIVITYSMARTWEIGH = 95;

  private static final int LAYOUT_ACTIVITYSPLASH = 96;

  private static final int LAYOUT_ACTIVITYSTUDIO = 97;

  private static final int LAYOUT_ACTIVITYSUNSHINECOLLEGE = 98;

  private static final int LAYOUT_ACTIVITYSYSTEMXWEBVIEW = 99;

  /**
   * 100 is the last number in group 1, because (100 - 1) / 50 = 1. activity_test_infoquestion is
   * therefore the final case of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYTESTINFOQUESTION = 100;

  /**
   * 101 starts group 2, because (101 - 1) / 50 = 2. activity_test_information is the first case of
   * internalGetViewDataBinding2, though its name differs from number 100 only in the last letters.
   */
  private static final int LAYOUT_ACTIVITYTESTINFORMATION = 101;

  private static final int LAYOUT_ACTIVITYTESTINGREPORT = 102;

  private static final int LAYOUT_ACTIVITYTICKETDETAIL = 103;

  private static final int LAYOUT_ACTIVITYTICKETDETAILSHARE = 104;

  private static final int LAYOUT_ACTIVITYTOUCHLOGIN = 105;

  private static final int LAYOUT_ACTIVITYTRANSACTIONLIST = 106;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 107;

  private static final int LAYOUT_ACTIVITYUSEATUTORIAL = 108;

  private static final int LAYOUT_ACTIVITYUSERBYREFERRALID = 109;

  private static final int LAYOUT_ACTIVITYVERSION = 110;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 111;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 112;

  private static final int LAYOUT_ACTIVITYWELCOM = 113;

  private static final int LAYOUT_ACTIVITYWRITEMSG = 114;

  private static final int LAYOUT_ACTIVITYXWEBVIEW = 115;

  private static final int LAYOUT_ACTIVITYXWEBVIEWREPORT = 116;

  /**
   * From here on, the names no longer start with activity_. The numbering stays one continuous
   * run, so the group of a layout depends only on its number and not on its name prefix.
   */
  private static final int LAYOUT_ALBUMITEMMEAAAGE = 117;

  private static final int LAYOUT_ANSWERLABELITEM = 118;

  private static final int LAYOUT_ATNOTICEITEM = 119;

  private static final int LAYOUT_BACKUPACTIVITYITEMV2 = 120;

  private static final int LAYOUT_BINDITEM = 121;

  private static final int LAYOUT_BLUETOOTHITEM = 122;

  private static final int LAYOUT_BRANCHITEM = 123;

  private static final int LAYOUT_CHOICEITEMMOMENT = 124;

  private static final int LAYOUT_CLASSITEM = 125;

  private static final int LAYOUT_COACHITEM = 126;

  /**
   * coach_message_item (127) and coach_message_item1 (128) are distinct layouts with distinct
   * binding classes. The trailing 1 belongs to the resource name, which is why the tag for 128
   * reads "layout/coach_message_item1_0".
   */
  private static final int LAYOUT_COACHMESSAGEITEM = 127;

  private static final int LAYOUT_COACHMESSAGEITEM1 = 128;

  private static final int LAYOUT_COMMENTITEM = 129;

  private static final int LAYOUT_COURSELISTITEM = 130;

  private static final int LAYOUT_DAYPLANDEFAULTITEM = 131;

  private static final int LAYOUT_DAYPLANFOOTERITEM = 132;

  private static final int LAYOUT_DAYPLANHEADERITEM = 133;

  private static final int LAYOUT_DAYPLANLASTITEM = 134;

  private static final int LAYOUT_DAYPLANONLYITEM = 135;

  private static final int LAYOUT_DETAILITEMMOMENT = 136;

  private static final int LAYOUT_DIALOGWHEELVIEW = 137;

  private static final int LAYOUT_DYNAMICFRAGMENT = 138;

  /**
   * Number 139 is fans_item, the layout used in the worked example in getDataBinder. It falls in
   * group 2, because (139 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FANSITEM = 139;

  private static final int LAYOUT_FRAGMENTALLCOMMUNITY = 140;

  private static final int LAYOUT_FRAGMENTALLMESSAGE = 141;

  private static final int LAYOUT_FRAGMENTCOACH = 142;

  private static final int LAYOUT_FRAGMENTCOACHLIST = 143;

  /**
   * fragment_find (144), fragment_find_all (145) and fragment_find_new (146) are three layouts
   * with separate tags. A view tagged for one of them is rejected by the cases of the other two.
   */
  private static final int LAYOUT_FRAGMENTFIND = 144;

  private static final int LAYOUT_FRAGMENTFINDALL = 145;

  private static final int LAYOUT_FRAGMENTFINDNEW = 146;

  private static final int LAYOUT_FRAGMENTIMAGEDETAIL = 147;

  private static final int LAYOUT_FRAGMENTINTELLIGENTRETAILTERMINAL = 148;

  private static final int LAYOUT_FRAGMENTITEMCHART = 149;

  /**
   * 150 is the last number in group 2, because (150 - 1) / 50 = 2. fragment_live therefore closes
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTLIVE = 150;

  /**
   * 151 opens group 3, because (151 - 1) / 50 = 3. fragment_live_chat is handled in
   * internalGetViewDataBinding3, apart from fragment_live just above it.
   */
  private static final int LAYOUT_FRAGMENTLIVECHAT = 151;

  private static final int LAYOUT_FRAGMENTLIVEROOMLIST = 152;

  private static final int LAYOUT_FRAGMENTLIVEROOMMEMBERLIST = 153;

  private static final int LAYOUT_FRAGMENTLIVEVIDEOLIST = 154;

  private static final int LAYOUT_FRAGMENTLIVESTREAM = 155;

  private static final int LAYOUT_FRAGMENTMEMBERCARD = 156;

  private static final int LAYOUT_FRAGMENTMYDATA = 157;

  private static final int LAYOUT_FRAGMENTMYMEDAL = 158;

  private static final int LAYOUT_FRAGMENTMYMESSAGE = 159;

  private static final int LAYOUT_FRAGMENTNOTICE = 160;

  private static final int LAYOUT_FRAGMENTPERSONAL = 161;

  private static final int LAYOUT_FRAGMENTPERSONALLIST = 162;

  private static final int LAYOUT_FRAGMENTPERSONALNEW = 163;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 164;

  private static final int LAYOUT_FRAGMENTRANKINGITEM = 165;

  private static final int LAYOUT_FRAGMENTRANKINGLIST = 166;

  private static final int LAYOUT_FRAGMENTSHOP = 167;

  private static final int LAYOUT_FRAGMENTSHOPPING = 168;

  private static final int LAYOUT_FRAGMENTSPECIALAREA = 169;

  private static final int LAYOUT_FRAGMENTSTROLLAROUND = 170;

  private static final int LAYOUT_FRAGMENTSTUDIODETAIL = 171;

  private static final int LAYOUT_FRAGMENTTICKET = 172;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 173;

  private static final int LAYOUT_GALLEREVENTITEM = 174;

  private static final int LAYOUT_GALLERLIVESTREAMITEM = 175;

  private static final int LAYOUT_GIFTDETAILLISTITEM = 176;

  private static final int LAYOUT_HALLITEM = 177;

  private static final int LAYOUT_HEADDYNAMIC = 178;

  private static final int LAYOUT_HEALTHREPORTITEM = 179;

  private static final int LAYOUT_HEALTHWEIGHTITEM = 180;

  private static final int LAYOUT_HOMEEVENTITEM = 181;

  private static final int LAYOUT_HOMEPRODUCTITEM = 182;

  private static final int LAYOUT_HOMEPRODUCTITEMVERTICAL = 183;

  private static final int LAYOUT_ITEMALLMESSAGE = 184;

  private static final int LAYOUT_ITEMCOMMENTMESSAGE = 185;

  private static final int LAYOUT_ITEMCOURSE = 186;

  private static final int LAYOUT_ITEMDYNAMICLABEL = 187;

  private static final int LAYOUT_ITEMDYNAMICMOMOENT = 188;

  private static final int LAYOUT_ITEMFOLLOWMESSAGE = 189;

  private static final int LAYOUT_ITEMHEALTHDETAILS = 190;

  private static final int LAYOUT_ITEMINTELLIGENTRETAILTERMINAL = 191;

  private static final int LAYOUT_ITEMINVITEFRIEND = 192;

  private static final int LAYOUT_ITEMMYSTORY = 193;

  private static final int LAYOUT_ITEMMYSTORYHEADER = 194;

  private static final int LAYOUT_ITEMRECOMMENDCUSTOMER = 195;

  private static final int LAYOUT_ITEMSEARCHUSER2 = 196;

  private static final int LAYOUT_ITEMSTORYHEALTH = 197;

  private static final int LAYOUT_ITEMTICKETTRANSFER = 198;

  private static final int LAYOUT_ITEMZANMESSAGE = 199;

  /**
   * 200 is the last number in group 3, because (200 - 1) / 50 = 3. layout_choice_item therefore
   * ends internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LAYOUTCHOICEITEM = 200;

  /**
   * 201 opens group 4, because (201 - 1) / 50 = 4. This is the last group that getDataBinder
   * routes to.
   */
  private static final int LAYOUT_LEARNLEFTLINEITEM = 201;

  private static final int LAYOUT_LEARNLEFTTXTLEFTITEM = 202;

  private static final int LAYOUT_LEARNLEFTTXTRIGHTITEM = 203;

  private static final int LAYOUT_LEARNRIGHTLINEITEM = 204;

  private static final int LAYOUT_LEARNRIGHTTXTLEFTITEM = 205;

  private static final int LAYOUT_LEARNRIGHTTXTRIGHTITEM = 206;

  private static final int LAYOUT_LIVEITEMMANGERQUESTION = 207;

  private static final int LAYOUT_LIVEITEMQUESTION = 208;

  private static final int LAYOUT_LIVEVIDEOITEM = 209;

  private static final int LAYOUT_LIVEMSGITEMMEAAAGE = 210;

  private static final int LAYOUT_LIVESTREAMITEM = 211;

  private static final int LAYOUT_LOCATIONITEM = 212;

  private static final int LAYOUT_LONGANSWERITEM = 213;

  private static final int LAYOUT_MEDALGROUPITEM = 214;

  private static final int LAYOUT_MEDALVERTICALGROUPITEM = 215;

  private static final int LAYOUT_MESSAGECHANNELITEM = 216;

  private static final int LAYOUT_MINEITEMMOMENT = 217;

  private static final int LAYOUT_MONTHRANKINGITEM = 218;

  private static final int LAYOUT_PERSONALFUNCTIONITEM = 219;

  private static final int LAYOUT_PERSONALRANGKINGITEM = 220;

  private static final int LAYOUT_PERSONALRANGKINGTOP = 221;

  private static final int LAYOUT_PHOTOITEM = 222;

  private static final int LAYOUT_PLANDATEITEM = 223;

  private static final int LAYOUT_PLANMONTHITEM = 224;

  private static final int LAYOUT_PLANWEEKITEM = 225;

  private static final int LAYOUT_REFERRALITEM = 226;

  private static final int LAYOUT_REPORTCATEGORYITEM = 227;

  private static final int LAYOUT_REPORTCHANNELITEM = 228;

  private static final int LAYOUT_REPORTSUGGESTITEM = 229;

  private static final int LAYOUT_SEARCHITEM = 230;

  private static final int LAYOUT_SENGLABELITEM = 231;

  private static final int LAYOUT_SUNFUNCTIONITEM = 232;

  private static final int LAYOUT_SUNSHINEICONITEM = 233;

  private static final int LAYOUT_TICKETITEM = 234;

  private static final int LAYOUT_TOPHEAD = 235;

  private static final int LAYOUT_TRANSACTIONLISTITEM = 236;

  private static final int LAYOUT_USERSITEM = 237;

  private static final int LAYOUT_VIDEOITEM = 238;

  /**
   * 239 is both the highest number and the count of layouts. Since (239 - 1) / 50 = 4, group 4
   * holds 201 to 239, which is 39 layouts rather than 50, and no sixth switch method exists. A
   * layout numbered 251 or more would need a new method and a case 5 in getDataBinder. Without
   * them, getDataBinder would return null for it.
   */
  private static final int LAYOUT_VISITORITEM = 239;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The initial capacity
   * of 239 equals the number of puts in the static block. SparseIntArray keeps its int keys sorted
   * and finds them by binary search, so a lookup needs no boxing of the resource id. An id that
   * was never put yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(239);

  static {
    // Runs once when DataBinderMapperImpl is initialized, so the table is full before any
    // getDataBinder call can read it. Each R.layout key should appear once. A second put with the
    // same key would replace the first value, and the earlier internal number would then never be
    // produced.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achievement_item, LAYOUT_ACHIEVEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // The key is the resource activity_about_n_s while the value is LAYOUT_ACTIVITYABOUTNS. The
    // two spellings differ only by underscores and still name the same layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_n_s, LAYOUT_ACTIVITYABOUTNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_achievement, LAYOUT_ACTIVITYACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_information, LAYOUT_ACTIVITYADDINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attribute_report, LAYOUT_ACTIVITYATTRIBUTEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_branch, LAYOUT_ACTIVITYBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_branch_detail, LAYOUT_ACTIVITYBRANCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_cover, LAYOUT_ACTIVITYCHOOSECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_user, LAYOUT_ACTIVITYCHOOSEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coaching_message, LAYOUT_ACTIVITYCOACHINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_list, LAYOUT_ACTIVITYCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_album, LAYOUT_ACTIVITYCOMPANYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_competition, LAYOUT_ACTIVITYCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conferencelive, LAYOUT_ACTIVITYCONFERENCELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courselist, LAYOUT_ACTIVITYCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_current_action, LAYOUT_ACTIVITYCURRENTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_details, LAYOUT_ACTIVITYDATADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic, LAYOUT_ACTIVITYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_search, LAYOUT_ACTIVITYDYNAMICSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_head_pic, LAYOUT_ACTIVITYEDITHEADPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_experience_hall, LAYOUT_ACTIVITYEXPERIENCEHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_login, LAYOUT_ACTIVITYFACELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faceandtouch_setting, LAYOUT_ACTIVITYFACEANDTOUCHSETTING);
    // activity_fans_item maps to 28. The similar fans_item is put separately further down with
    // 139, so the two ids never collide.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_item, LAYOUT_ACTIVITYFANSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fanslist, LAYOUT_ACTIVITYFANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd_first, LAYOUT_ACTIVITYFORGETPWDFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd_second, LAYOUT_ACTIVITYFORGETPWDSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friendslist, LAYOUT_ACTIVITYFRIENDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_setting, LAYOUT_ACTIVITYGENERALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_recharge, LAYOUT_ACTIVITYGIFTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hall_detail, LAYOUT_ACTIVITYHALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heal_weight_report, LAYOUT_ACTIVITYHEALWEIGHTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_healthreport, LAYOUT_ACTIVITYHEALTHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_pager, LAYOUT_ACTIVITYIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_data, LAYOUT_ACTIVITYINPUTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inviting_friends, LAYOUT_ACTIVITYINVITINGFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inviting_friends_ewm, LAYOUT_ACTIVITYINVITINGFRIENDSEWM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item, LAYOUT_ACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_v2, LAYOUT_ACTIVITYITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learningplay, LAYOUT_ACTIVITYLEARNINGPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learningroute, LAYOUT_ACTIVITYLEARNINGROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_livestream, LAYOUT_ACTIVITYLIVESTREAM);
    // R.layout.activity_login maps to 50, the top of group 0, and the next line maps
    // activity_login_bind to 51, the bottom of group 1. These two lines mark the seam between the
    // first two switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_bind, LAYOUT_ACTIVITYLOGINBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_old, LAYOUT_ACTIVITYLOGINOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medal_detail, LAYOUT_ACTIVITYMEDALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medal_wall, LAYOUT_ACTIVITYMEDALWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_qualification, LAYOUT_ACTIVITYMEETINGQUALIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_metabolic_test, LAYOUT_ACTIVITYMETABOLICTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moment_detail, LAYOUT_ACTIVITYMOMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monthly_list, LAYOUT_ACTIVITYMONTHLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_data, LAYOUT_ACTIVITYMYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_event, LAYOUT_ACTIVITYMYEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_location, LAYOUT_ACTIVITYMYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_medal, LAYOUT_ACTIVITYMYMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_message, LAYOUT_ACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_release, LAYOUT_ACTIVITYMYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_search, LAYOUT_ACTIVITYMYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_story_list, LAYOUT_ACTIVITYMYSTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_name_edit, LAYOUT_ACTIVITYNAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notify_setting, LAYOUT_ACTIVITYNOTIFYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nutrition_coach, LAYOUT_ACTIVITYNUTRITIONCOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_login, LAYOUT_ACTIVITYOTHERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_register, LAYOUT_ACTIVITYOTHERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_register_password, LAYOUT_ACTIVITYOTHERREGISTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passport, LAYOUT_ACTIVITYPASSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_play, LAYOUT_ACTIVITYPDFPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_ranking, LAYOUT_ACTIVITYPERSONALRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalalbum, LAYOUT_ACTIVITYPERSONALALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_date, LAYOUT_ACTIVITYPLANDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_program_details, LAYOUT_ACTIVITYPROGRAMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_punch_record, LAYOUT_ACTIVITYPUNCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_invitation_code, LAYOUT_ACTIVITYREGISTERINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_old, LAYOUT_ACTIVITYREGISTEROLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply, LAYOUT_ACTIVITYREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe, LAYOUT_ACTIVITYSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scale, LAYOUT_ACTIVITYSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_photo, LAYOUT_ACTIVITYSENDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_information, LAYOUT_ACTIVITYSETINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_notes, LAYOUT_ACTIVITYSETTINGNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shooting, LAYOUT_ACTIVITYSHOOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smartweigh, LAYOUT_ACTIVITYSMARTWEIGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_studio, LAYOUT_ACTIVITYSTUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sunshinecollege, LAYOUT_ACTIVITYSUNSHINECOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_xwebview, LAYOUT_ACTIVITYSYSTEMXWEBVIEW);
    // activity_test_infoquestion maps to 100 and ends group 1, and the next line maps
    // activity_test_information to 101, which starts group 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_infoquestion, LAYOUT_ACTIVITYTESTINFOQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_information, LAYOUT_ACTIVITYTESTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_testing_report, LAYOUT_ACTIVITYTESTINGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_detail, LAYOUT_ACTIVITYTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_detail_share, LAYOUT_ACTIVITYTICKETDETAILSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_touch_login, LAYOUT_ACTIVITYTOUCHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_list, LAYOUT_ACTIVITYTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_useatutorial, LAYOUT_ACTIVITYUSEATUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_by_referral_id, LAYOUT_ACTIVITYUSERBYREFERRALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version, LAYOUT_ACTIVITYVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcom, LAYOUT_ACTIVITYWELCOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_msg, LAYOUT_ACTIVITYWRITEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xwebview, LAYOUT_ACTIVITYXWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xwebview_report, LAYOUT_ACTIVITYXWEBVIEWREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_item_meaaage, LAYOUT_ALBUMITEMMEAAAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_label_item, LAYOUT_ANSWERLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.at_notice_item, LAYOUT_ATNOTICEITEM);
    // backup_activity_item_v2 maps to 120, far from activity_item_v2 at 44. The numbers follow the
    // order of this table, not any kinship between names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.backup_activity_item_v2, LAYOUT_BACKUPACTIVITYITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_item, LAYOUT_BINDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bluetooth_item, LAYOUT_BLUETOOTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.branch_item, LAYOUT_BRANCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choice_item_moment, LAYOUT_CHOICEITEMMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_item, LAYOUT_CLASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coach_item, LAYOUT_COACHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coach_message_item, LAYOUT_COACHMESSAGEITEM);
    // coach_message_item1 has its own entry with 128. Its id is a different resource from
    // coach_message_item on the line above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coach_message_item1, LAYOUT_COACHMESSAGEITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_item, LAYOUT_COMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.courselist_item, LAYOUT_COURSELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dayplan_default_item, LAYOUT_DAYPLANDEFAULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dayplan_footer_item, LAYOUT_DAYPLANFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dayplan_header_item, LAYOUT_DAYPLANHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dayplan_last_item, LAYOUT_DAYPLANLASTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dayplan_only_item, LAYOUT_DAYPLANONLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_item_moment, LAYOUT_DETAILITEMMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wheelview, LAYOUT_DIALOGWHEELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_fragment, LAYOUT_DYNAMICFRAGMENT);
    // R.layout.fans_item maps to 139. This is the value getDataBinder receives back in the worked
    // example and divides to pick group 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fans_item, LAYOUT_FANSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_community, LAYOUT_FRAGMENTALLCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_message, LAYOUT_FRAGMENTALLMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coach, LAYOUT_FRAGMENTCOACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coach_list, LAYOUT_FRAGMENTCOACHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_all, LAYOUT_FRAGMENTFINDALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_new, LAYOUT_FRAGMENTFINDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_detail, LAYOUT_FRAGMENTIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intelligent_retail_terminal, LAYOUT_FRAGMENTINTELLIGENTRETAILTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_chart, LAYOUT_FRAGMENTITEMCHART);
    // fragment_live maps to 150 and ends group 2, and fragment_live_chat on the next line maps to
    // 151 and starts group 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_chat, LAYOUT_FRAGMENTLIVECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_list, LAYOUT_FRAGMENTLIVEROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_member_list, LAYOUT_FRAGMENTLIVEROOMMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_video_list, LAYOUT_FRAGMENTLIVEVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_livestream, LAYOUT_FRAGMENTLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_card, LAYOUT_FRAGMENTMEMBERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_data, LAYOUT_FRAGMENTMYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_medal, LAYOUT_FRAGMENTMYMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_message, LAYOUT_FRAGMENTMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_list, LAYOUT_FRAGMENTPERSONALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_new, LAYOUT_FRAGMENTPERSONALNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_item, LAYOUT_FRAGMENTRANKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_list, LAYOUT_FRAGMENTRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping, LAYOUT_FRAGMENTSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_specialarea, LAYOUT_FRAGMENTSPECIALAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stroll_around, LAYOUT_FRAGMENTSTROLLAROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_studiodetail, LAYOUT_FRAGMENTSTUDIODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket, LAYOUT_FRAGMENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.galler_event_item, LAYOUT_GALLEREVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.galler_livestream_item, LAYOUT_GALLERLIVESTREAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_detail_list_item, LAYOUT_GIFTDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hall_item, LAYOUT_HALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_dynamic, LAYOUT_HEADDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.healthreport_item, LAYOUT_HEALTHREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.healthweight_item, LAYOUT_HEALTHWEIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_event_item, LAYOUT_HOMEEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_product_item, LAYOUT_HOMEPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_product_item_vertical, LAYOUT_HOMEPRODUCTITEMVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_message, LAYOUT_ITEMALLMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_message, LAYOUT_ITEMCOMMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_label, LAYOUT_ITEMDYNAMICLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_momoent, LAYOUT_ITEMDYNAMICMOMOENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_message, LAYOUT_ITEMFOLLOWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_details, LAYOUT_ITEMHEALTHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intelligent_retail_terminal, LAYOUT_ITEMINTELLIGENTRETAILTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_friend, LAYOUT_ITEMINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_story, LAYOUT_ITEMMYSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mystory_header, LAYOUT_ITEMMYSTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_customer, LAYOUT_ITEMRECOMMENDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user2, LAYOUT_ITEMSEARCHUSER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_health, LAYOUT_ITEMSTORYHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_transfer, LAYOUT_ITEMTICKETTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zan_message, LAYOUT_ITEMZANMESSAGE);
    // layout_choice_item maps to 200, the end of group 3. The following learn_left_line_item maps
    // to 201 and starts group 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choice_item, LAYOUT_LAYOUTCHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_left_line_item, LAYOUT_LEARNLEFTLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_lefttxt_leftitem, LAYOUT_LEARNLEFTTXTLEFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_lefttxt_rightitem, LAYOUT_LEARNLEFTTXTRIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_right_line_item, LAYOUT_LEARNRIGHTLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_righttxt_leftitem, LAYOUT_LEARNRIGHTTXTLEFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_righttxt_rightitem, LAYOUT_LEARNRIGHTTXTRIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_manger_question, LAYOUT_LIVEITEMMANGERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_question, LAYOUT_LIVEITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_video_item, LAYOUT_LIVEVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livemsg_item_meaaage, LAYOUT_LIVEMSGITEMMEAAAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livestream_item, LAYOUT_LIVESTREAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_item, LAYOUT_LOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.long_answer_item, LAYOUT_LONGANSWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medal_group_item, LAYOUT_MEDALGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medal_vertical_group_item, LAYOUT_MEDALVERTICALGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messagechannel_item, LAYOUT_MESSAGECHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_moment, LAYOUT_MINEITEMMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_ranking_item, LAYOUT_MONTHRANKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_function_item, LAYOUT_PERSONALFUNCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_rangking_item, LAYOUT_PERSONALRANGKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_rangking_top, LAYOUT_PERSONALRANGKINGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_item, LAYOUT_PHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_date_item, LAYOUT_PLANDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_month_item, LAYOUT_PLANMONTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_week_item, LAYOUT_PLANWEEKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_item, LAYOUT_REFERRALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_category_item, LAYOUT_REPORTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_channel_item, LAYOUT_REPORTCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_suggest_item, LAYOUT_REPORTSUGGESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item, LAYOUT_SEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seng_label_item, LAYOUT_SENGLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sun_function_item, LAYOUT_SUNFUNCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sunshine_icon_item, LAYOUT_SUNSHINEICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_item, LAYOUT_TICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_head, LAYOUT_TOPHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_list_item, LAYOUT_TRANSACTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.users_item, LAYOUT_USERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item, LAYOUT_VIDEOITEM);
    // visitor_item is the last put and maps to 239, the highest number. After this block the table
    // holds exactly 239 keys, provided the R.layout values are distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.visitor_item, LAYOUT_VISITORITEM);
  }

  /**
   * Builds bindings for internal numbers 1 to 50. Each case compares the view tag with one fixed
   * string and either returns a new binding or throws IllegalArgumentException naming the layout
   * and echoing the tag. A tag belonging to any other layout is rejected too, so the layout id
   * from the caller and the tag on the view must agree. The final return null is reached only for
   * a number outside 1 to 50, and getDataBinder never passes one.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch uses the dense internal number, not the raw R.layout id, so the case labels are
    // the fixed constants above and do not depend on resource id values.
    switch(internalId) {
      // Number 1 is the first case of the first group. Each case block ends in either a return or
      // a throw, so no case falls through into the next one.
      case  LAYOUT_ACHIEVEMENTITEM: {
        // The literal is on the left of equals, so a null tag gives false instead of a
        // NullPointerException. A null tag would only reach the throw below, and getDataBinder
        // already throws earlier for null tags. Only the suffix _0 is accepted for this layout.
        if ("layout/achievement_item_0".equals(tag)) {
          // The component and view are handed to the binding constructor unchanged. A new binding
          // object is created on every call; this method keeps no cache.
          return new AchievementItemBindingImpl(component, view);
        }
        // Example: a view tagged "layout/activity_about_0" passed with the achievement_item layout
        // id ends here with the message "The tag for achievement_item is invalid. Received:
        // layout/activity_about_0". A non-String tag is printed through string concatenation.
        throw new IllegalArgumentException("The tag for achievement_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // The tag for number 3 keeps the underscores, "layout/activity_about_n_s_0". A tag written
      // as the constant spells it, without underscores, would fall through to the throw.
      case  LAYOUT_ACTIVITYABOUTNS: {
        if ("layout/activity_about_n_s_0".equals(tag)) {
          return new ActivityAboutNSBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_n_s is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTINFO: {
        if ("layout/activity_account_info_0".equals(tag)) {
          return new ActivityAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSAFE: {
        if ("layout/activity_account_safe_0".equals(tag)) {
          return new ActivityAccountSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACHIEVEMENT: {
        if ("layout/activity_achievement_0".equals(tag)) {
          return new ActivityAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_achievement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDINFORMATION: {
        if ("layout/activity_add_information_0".equals(tag)) {
          return new ActivityAddInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTRIBUTEREPORT: {
        if ("layout/activity_attribute_report_0".equals(tag)) {
          return new ActivityAttributeReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attribute_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRANCH: {
        if ("layout/activity_branch_0".equals(tag)) {
          return new ActivityBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_branch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRANCHDETAIL: {
        if ("layout/activity_branch_detail_0".equals(tag)) {
          return new ActivityBranchDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_branch_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSECOVER: {
        if ("layout/activity_choose_cover_0".equals(tag)) {
          return new ActivityChooseCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEUSER: {
        if ("layout/activity_choose_user_0".equals(tag)) {
          return new ActivityChooseUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOACHINGMESSAGE: {
        if ("layout/activity_coaching_message_0".equals(tag)) {
          return new ActivityCoachingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coaching_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTLIST: {
        if ("layout/activity_comment_list_0".equals(tag)) {
          return new ActivityCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYALBUM: {
        if ("layout/activity_company_album_0".equals(tag)) {
          return new ActivityCompanyAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPETITION: {
        if ("layout/activity_competition_0".equals(tag)) {
          return new ActivityCompetitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_competition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFERENCELIVE: {
        if ("layout/activity_conferencelive_0".equals(tag)) {
          return new ActivityConferenceliveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conferencelive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSELIST: {
        if ("layout/activity_courselist_0".equals(tag)) {
          return new ActivityCourselistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_courselist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENTACTION: {
        if ("layout/activity_current_action_0".equals(tag)) {
          return new ActivityCurrentActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_current_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATADETAILS: {
        if ("layout/activity_data_details_0".equals(tag)) {
          return new ActivityDataDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMIC: {
        if ("layout/activity_dynamic_0".equals(tag)) {
          return new ActivityDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMICSEARCH: {
        if ("layout/activity_dynamic_search_0".equals(tag)) {
          return new ActivityDynamicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITHEADPIC: {
        if ("layout/activity_edit_head_pic_0".equals(tag)) {
          return new ActivityEditHeadPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_head_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTDETAIL: {
        if ("layout/activity_event_detail_0".equals(tag)) {
          return new ActivityEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPERIENCEHALL: {
        if ("layout/activity_experience_hall_0".equals(tag)) {
          return new ActivityExperienceHallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_experience_hall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACELOGIN: {
        if ("layout/activity_face_login_0".equals(tag)) {
          return new ActivityFaceLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_login is invalid. Received: " + tag);
      }
      // Number 27 accepts only "layout/activity_faceandtouch_setting_0", the resource name with no
      // separator between face, and and touch.
      case  LAYOUT_ACTIVITYFACEANDTOUCHSETTING: {
        if ("layout/activity_faceandtouch_setting_0".equals(tag)) {
          return new ActivityFaceandtouchSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faceandtouch_setting is invalid. Received: " + tag);
      }
      // Number 28 is activity_fans_item. A view tagged "layout/fans_item_0" fails here even though
      // FansItemBindingImpl exists, because that tag belongs to number 139 in group 2.
      case  LAYOUT_ACTIVITYFANSITEM: {
        if ("layout/activity_fans_item_0".equals(tag)) {
          return new ActivityFansItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANSLIST: {
        if ("layout/activity_fanslist_0".equals(tag)) {
          return new ActivityFanslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fanslist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPWDFIRST: {
        if ("layout/activity_forget_pwd_first_0".equals(tag)) {
          return new ActivityForgetPwdFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPWDSECOND: {
        if ("layout/activity_forget_pwd_second_0".equals(tag)) {
          return new ActivityForgetPwdSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDSLIST: {
        if ("layout/activity_friendslist_0".equals(tag)) {
          return new ActivityFriendslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friendslist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERALSETTING: {
        if ("layout/activity_general_setting_0".equals(tag)) {
          return new ActivityGeneralSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_general_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTRECHARGE: {
        if ("layout/activity_gift_recharge_0".equals(tag)) {
          return new ActivityGiftRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHALLDETAIL: {
        if ("layout/activity_hall_detail_0".equals(tag)) {
          return new ActivityHallDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hall_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALWEIGHTREPORT: {
        if ("layout/activity_heal_weight_report_0".equals(tag)) {
          return new ActivityHealWeightReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heal_weight_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHREPORT: {
        if ("layout/activity_healthreport_0".equals(tag)) {
          return new ActivityHealthreportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_healthreport is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEPAGER: {
        if ("layout/activity_image_pager_0".equals(tag)) {
          return new ActivityImagePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTDATA: {
        if ("layout/activity_input_data_0".equals(tag)) {
          return new ActivityInputDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITINGFRIENDS: {
        if ("layout/activity_inviting_friends_0".equals(tag)) {
          return new ActivityInvitingFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inviting_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITINGFRIENDSEWM: {
        if ("layout/activity_inviting_friends_ewm_0".equals(tag)) {
          return new ActivityInvitingFriendsEwmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inviting_friends_ewm is invalid. Received: " + tag);
      }
      // activity_item (43) and activity_item_v2 (44) each test only their own tag. A v2 view is
      // never accepted in place of the plain one or the other way round.
      case  LAYOUT_ACTIVITYITEM: {
        if ("layout/activity_item_0".equals(tag)) {
          return new ActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYITEMV2: {
        if ("layout/activity_item_v2_0".equals(tag)) {
          return new ActivityItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNINGPLAY: {
        if ("layout/activity_learningplay_0".equals(tag)) {
          return new ActivityLearningplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learningplay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNINGROUTE: {
        if ("layout/activity_learningroute_0".equals(tag)) {
          return new ActivityLearningrouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learningroute is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIST: {
        if ("layout/activity_list_0".equals(tag)) {
          return new ActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVE: {
        if ("layout/activity_live_0".equals(tag)) {
          return new ActivityLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVESTREAM: {
        if ("layout/activity_livestream_0".equals(tag)) {
          return new ActivityLivestreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_livestream is invalid. Received: " + tag);
      }
      // Number 50 is the last case handled by this method. activity_login_bind, numbered 51, is
      // handled by internalGetViewDataBinding1 instead.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId is not one of 1 to 50. Every number in that range has a case
    // above, so calls routed from getDataBinder do not get here.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 100 with the same tag check as
   * internalGetViewDataBinding0. getDataBinder picks this method when (number - 1) / 50 equals 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The labels run from LAYOUT_ACTIVITYLOGINBIND (51) to LAYOUT_ACTIVITYTESTINFOQUESTION (100).
    // There are 50 cases, one for every number in the range.
    switch(internalId) {
      // Number 51, the first of group 1. Its tag "layout/activity_login_bind_0" starts like the
      // tag for number 50, but equals needs the whole string, so neither tag is accepted by the
      // other case.
      case  LAYOUT_ACTIVITYLOGINBIND: {
        if ("layout/activity_login_bind_0".equals(tag)) {
          return new ActivityLoginBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINOLD: {
        if ("layout/activity_login_old_0".equals(tag)) {
          return new ActivityLoginOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAP: {
        if ("layout/activity_map_0".equals(tag)) {
          return new ActivityMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDALDETAIL: {
        if ("layout/activity_medal_detail_0".equals(tag)) {
          return new ActivityMedalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDALWALL: {
        if ("layout/activity_medal_wall_0".equals(tag)) {
          return new ActivityMedalWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medal_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEETINGQUALIFICATION: {
        if ("layout/activity_meeting_qualification_0".equals(tag)) {
          return new ActivityMeetingQualificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_qualification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETABOLICTEST: {
        if ("layout/activity_metabolic_test_0".equals(tag)) {
          return new ActivityMetabolicTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metabolic_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOMENTDETAIL: {
        if ("layout/activity_moment_detail_0".equals(tag)) {
          return new ActivityMomentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONTHLYLIST: {
        if ("layout/activity_monthly_list_0".equals(tag)) {
          return new ActivityMonthlyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monthly_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDATA: {
        if ("layout/activity_my_data_0".equals(tag)) {
          return new ActivityMyDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYEVENT: {
        if ("layout/activity_my_event_0".equals(tag)) {
          return new ActivityMyEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYLOCATION: {
        if ("layout/activity_my_location_0".equals(tag)) {
          return new ActivityMyLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMEDAL: {
        if ("layout/activity_my_medal_0".equals(tag)) {
          return new ActivityMyMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_medal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMESSAGE: {
        if ("layout/activity_my_message_0".equals(tag)) {
          return new ActivityMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYRELEASE: {
        if ("layout/activity_my_release_0".equals(tag)) {
          return new ActivityMyReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_release is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSEARCH: {
        if ("layout/activity_my_search_0".equals(tag)) {
          return new ActivityMySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSTORYLIST: {
        if ("layout/activity_my_story_list_0".equals(tag)) {
          return new ActivityMyStoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_story_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAMEEDIT: {
        if ("layout/activity_name_edit_0".equals(tag)) {
          return new ActivityNameEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_name_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFYSETTING: {
        if ("layout/activity_notify_setting_0".equals(tag)) {
          return new ActivityNotifySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notify_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNUTRITIONCOACH: {
        if ("layout/activity_nutrition_coach_0".equals(tag)) {
          return new ActivityNutritionCoachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nutrition_coach is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERLOGIN: {
        if ("layout/activity_other_login_0".equals(tag)) {
          return new ActivityOtherLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_login is invalid. Received: " + tag);
      }
      // activity_other_register (73) and activity_other_register_password (74) are separate
      // layouts. A view from the password layout fails here with its own tag echoed in the
      // message.
      case  LAYOUT_ACTIVITYOTHERREGISTER: {
        if ("layout/activity_other_register_0".equals(tag)) {
          return new ActivityOtherRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERREGISTERPASSWORD: {
        if ("layout/activity_other_register_password_0".equals(tag)) {
          return new ActivityOtherRegisterPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_register_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSPORT: {
        if ("layout/activity_passport_0".equals(tag)) {
          return new ActivityPassportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passport is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFPLAY: {
        if ("layout/activity_pdf_play_0".equals(tag)) {
          return new ActivityPdfPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALRANKING: {
        if ("layout/activity_personal_ranking_0".equals(tag)) {
          return new ActivityPersonalRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_ranking is invalid. Received: " + tag);
      }
      // Number 78, activity_personalalbum, is a different layout from activity_personal_ranking at
      // 77. Both tags begin with "layout/activity_personal".
      case  LAYOUT_ACTIVITYPERSONALALBUM: {
        if ("layout/activity_personalalbum_0".equals(tag)) {
          return new ActivityPersonalalbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personalalbum is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANDATE: {
        if ("layout/activity_plan_date_0".equals(tag)) {
          return new ActivityPlanDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSETTING: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new ActivityPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROGRAMDETAILS: {
        if ("layout/activity_program_details_0".equals(tag)) {
          return new ActivityProgramDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_program_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUNCHRECORD: {
        if ("layout/activity_punch_record_0".equals(tag)) {
          return new ActivityPunchRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_punch_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERINVITATIONCODE: {
        if ("layout/activity_register_invitation_code_0".equals(tag)) {
          return new ActivityRegisterInvitationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_invitation_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTEROLD: {
        if ("layout/activity_register_old_0".equals(tag)) {
          return new ActivityRegisterOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLY: {
        if ("layout/activity_reply_0".equals(tag)) {
          return new ActivityReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply is invalid. Received: " + tag);
      }
      // Number 87 belongs to the layout named activity_safe. As in every case, the tag must match
      // exactly before ActivitySafeBindingImpl is constructed.
      case  LAYOUT_ACTIVITYSAFE: {
        if ("layout/activity_safe_0".equals(tag)) {
          return new ActivitySafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCALE: {
        if ("layout/activity_scale_0".equals(tag)) {
          return new ActivityScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDPHOTO: {
        if ("layout/activity_send_photo_0".equals(tag)) {
          return new ActivitySendPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETINFORMATION: {
        if ("layout/activity_set_information_0".equals(tag)) {
          return new ActivitySetInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGNOTES: {
        if ("layout/activity_setting_notes_0".equals(tag)) {
          return new ActivitySettingNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOOTING: {
        if ("layout/activity_shooting_0".equals(tag)) {
          return new ActivityShootingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shooting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOP: {
        if ("layout/activity_shop_0".equals(tag)) {
          return new ActivityShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTWEIGH: {
        if ("layout/activity_smartweigh_0".equals(tag)) {
          return new ActivitySmartweighBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smartweigh is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDIO: {
        if ("layout/activity_studio_0".equals(tag)) {
          return new ActivityStudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_studio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUNSHINECOLLEGE: {
        if ("layout/activity_sunshinecollege_0".equals(tag)) {
          return new ActivitySunshinecollegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sunshinecollege is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMXWEBVIEW: {
        if ("layout/activity_system_xwebview_0".equals(tag)) {
          return new ActivitySystemXwebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_xwebview is invalid. Received: " + tag);
      }
      // Number 100, the last case of group 1. The following layout, activity_test_information, is
      // number 101 and is handled in internalGetViewDataBinding2.
      case  LAYOUT_ACTIVITYTESTINFOQUESTION: {
        if ("layout/activity_test_infoquestion_0".equals(tag)) {
          return new ActivityTestInfoquestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_infoquestion is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 100. Since each of those 50 numbers has a case,
    // getDataBinder never leads here.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 to 150, which getDataBinder sends here when (number -
   * 1) / 50 equals 2. Tag mismatches throw exactly as in the other groups.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The labels run from LAYOUT_ACTIVITYTESTINFORMATION (101) to LAYOUT_FRAGMENTLIVE (150). There
    // are 50 cases.
    switch(internalId) {
      // Number 101 accepts only "layout/activity_test_information_0". A view tagged for
      // activity_test_infoquestion, number 100, is rejected here, and getDataBinder would only
      // route that layout to group 1 anyway.
      case  LAYOUT_ACTIVITYTESTINFORMATION: {
        if ("layout/activity_test_information_0".equals(tag)) {
          return new ActivityTestInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTINGREPORT: {
        if ("layout/activity_testing_report_0".equals(tag)) {
          return new ActivityTestingReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_testing_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETDETAIL: {
        if ("layout/activity_ticket_detail_0".equals(tag)) {
          return new ActivityTicketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETDETAILSHARE: {
        if ("layout/activity_ticket_detail_share_0".equals(tag)) {
          return new ActivityTicketDetailShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_detail_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOUCHLOGIN: {
        if ("layout/activity_touch_login_0".equals(tag)) {
          return new ActivityTouchLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_touch_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONLIST: {
        if ("layout/activity_transaction_list_0".equals(tag)) {
          return new ActivityTransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUTORIAL: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEATUTORIAL: {
        if ("layout/activity_useatutorial_0".equals(tag)) {
          return new ActivityUseatutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_useatutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERBYREFERRALID: {
        if ("layout/activity_user_by_referral_id_0".equals(tag)) {
          return new ActivityUserByReferralIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_by_referral_id is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERSION: {
        if ("layout/activity_version_0".equals(tag)) {
          return new ActivityVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_version is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOLIST: {
        if ("layout/activity_video_list_0".equals(tag)) {
          return new ActivityVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAY: {
        if ("layout/activity_video_play_0".equals(tag)) {
          return new ActivityVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOM: {
        if ("layout/activity_welcom_0".equals(tag)) {
          return new ActivityWelcomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRITEMSG: {
        if ("layout/activity_write_msg_0".equals(tag)) {
          return new ActivityWriteMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXWEBVIEW: {
        if ("layout/activity_xwebview_0".equals(tag)) {
          return new ActivityXwebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xwebview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXWEBVIEWREPORT: {
        if ("layout/activity_xwebview_report_0".equals(tag)) {
          return new ActivityXwebviewReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xwebview_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ALBUMITEMMEAAAGE: {
        if ("layout/album_item_meaaage_0".equals(tag)) {
          return new AlbumItemMeaaageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for album_item_meaaage is invalid. Received: " + tag);
      }
      case  LAYOUT_ANSWERLABELITEM: {
        if ("layout/answer_label_item_0".equals(tag)) {
          return new AnswerLabelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_label_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ATNOTICEITEM: {
        if ("layout/at_notice_item_0".equals(tag)) {
          return new AtNoticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for at_notice_item is invalid. Received: " + tag);
      }
      // Number 120 builds BackupActivityItemV2BindingImpl for the backup_activity_item_v2 tag. It
      // is unrelated, in this mapper, to ActivityItemV2BindingImpl in group 0.
      case  LAYOUT_BACKUPACTIVITYITEMV2: {
        if ("layout/backup_activity_item_v2_0".equals(tag)) {
          return new BackupActivityItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for backup_activity_item_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDITEM: {
        if ("layout/bind_item_0".equals(tag)) {
          return new BindItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bind_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BLUETOOTHITEM: {
        if ("layout/bluetooth_item_0".equals(tag)) {
          return new BluetoothItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bluetooth_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BRANCHITEM: {
        if ("layout/branch_item_0".equals(tag)) {
          return new BranchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for branch_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOICEITEMMOMENT: {
        if ("layout/choice_item_moment_0".equals(tag)) {
          return new ChoiceItemMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choice_item_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSITEM: {
        if ("layout/class_item_0".equals(tag)) {
          return new ClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for class_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COACHITEM: {
        if ("layout/coach_item_0".equals(tag)) {
          return new CoachItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coach_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COACHMESSAGEITEM: {
        if ("layout/coach_message_item_0".equals(tag)) {
          return new CoachMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coach_message_item is invalid. Received: " + tag);
      }
      // Number 128 tests "layout/coach_message_item1_0". Here the 1 is part of the layout name and
      // _0 is the suffix used by every tag in this class.
      case  LAYOUT_COACHMESSAGEITEM1: {
        if ("layout/coach_message_item1_0".equals(tag)) {
          return new CoachMessageItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coach_message_item1 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTITEM: {
        if ("layout/comment_item_0".equals(tag)) {
          return new CommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSELISTITEM: {
        if ("layout/courselist_item_0".equals(tag)) {
          return new CourselistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for courselist_item is invalid. Received: " + tag);
      }
      // Numbers 131 to 135 are five dayplan layouts: default, footer, header, last and only. Each
      // has its own tag and binding class, so a view is accepted only by the case for the layout
      // it was inflated from.
      case  LAYOUT_DAYPLANDEFAULTITEM: {
        if ("layout/dayplan_default_item_0".equals(tag)) {
          return new DayplanDefaultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dayplan_default_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DAYPLANFOOTERITEM: {
        if ("layout/dayplan_footer_item_0".equals(tag)) {
          return new DayplanFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dayplan_footer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DAYPLANHEADERITEM: {
        if ("layout/dayplan_header_item_0".equals(tag)) {
          return new DayplanHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dayplan_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DAYPLANLASTITEM: {
        if ("layout/dayplan_last_item_0".equals(tag)) {
          return new DayplanLastItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dayplan_last_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DAYPLANONLYITEM: {
        if ("layout/dayplan_only_item_0".equals(tag)) {
          return new DayplanOnlyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dayplan_only_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILITEMMOMENT: {
        if ("layout/detail_item_moment_0".equals(tag)) {
          return new DetailItemMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_item_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWHEELVIEW: {
        if ("layout/dialog_wheelview_0".equals(tag)) {
          return new DialogWheelviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wheelview is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICFRAGMENT: {
        if ("layout/dynamic_fragment_0".equals(tag)) {
          return new DynamicFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_fragment is invalid. Received: " + tag);
      }
      // Worked example target: getDataBinder maps R.layout.fans_item to 139 and (139 - 1) / 50 = 2
      // brings it here. With tag "layout/fans_item_0" a FansItemBindingImpl is returned. With
      // "layout/activity_fans_item_0" this case throws.
      case  LAYOUT_FANSITEM: {
        if ("layout/fans_item_0".equals(tag)) {
          return new FansItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fans_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLCOMMUNITY: {
        if ("layout/fragment_all_community_0".equals(tag)) {
          return new FragmentAllCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLMESSAGE: {
        if ("layout/fragment_all_message_0".equals(tag)) {
          return new FragmentAllMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOACH: {
        if ("layout/fragment_coach_0".equals(tag)) {
          return new FragmentCoachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOACHLIST: {
        if ("layout/fragment_coach_list_0".equals(tag)) {
          return new FragmentCoachListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coach_list is invalid. Received: " + tag);
      }
      // fragment_find (144) is tested against "layout/fragment_find_0" only. The tags for
      // fragment_find_all and fragment_find_new are longer strings and do not match it.
      case  LAYOUT_FRAGMENTFIND: {
        if ("layout/fragment_find_0".equals(tag)) {
          return new FragmentFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDALL: {
        if ("layout/fragment_find_all_0".equals(tag)) {
          return new FragmentFindAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDNEW: {
        if ("layout/fragment_find_new_0".equals(tag)) {
          return new FragmentFindNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEDETAIL: {
        if ("layout/fragment_image_detail_0".equals(tag)) {
          return new FragmentImageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTELLIGENTRETAILTERMINAL: {
        if ("layout/fragment_intelligent_retail_terminal_0".equals(tag)) {
          return new FragmentIntelligentRetailTerminalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intelligent_retail_terminal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMCHART: {
        if ("layout/fragment_item_chart_0".equals(tag)) {
          return new FragmentItemChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_chart is invalid. Received: " + tag);
      }
      // Number 150, the last case of group 2. fragment_live_chat, numbered 151, is handled in
      // internalGetViewDataBinding3.
      case  LAYOUT_FRAGMENTLIVE: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new FragmentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101 to 150, which getDataBinder never sends here, since
    // every number in that range has a case.
    return null;
  }

  /**
   * Builds bindings for internal numbers 151 to 200, selected by getDataBinder when (number - 1) /
   * 50 equals 3.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The labels run from LAYOUT_FRAGMENTLIVECHAT (151) to LAYOUT_LAYOUTCHOICEITEM (200). There
    // are 50 cases.
    switch(internalId) {
      // Number 151 opens the group. Its tag shares the prefix "layout/fragment_live" with number
      // 150, but only the full string is compared.
      case  LAYOUT_FRAGMENTLIVECHAT: {
        if ("layout/fragment_live_chat_0".equals(tag)) {
          return new FragmentLiveChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEROOMLIST: {
        if ("layout/fragment_live_room_list_0".equals(tag)) {
          return new FragmentLiveRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEROOMMEMBERLIST: {
        if ("layout/fragment_live_room_member_list_0".equals(tag)) {
          return new FragmentLiveRoomMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEVIDEOLIST: {
        if ("layout/fragment_live_video_list_0".equals(tag)) {
          return new FragmentLiveVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVESTREAM: {
        if ("layout/fragment_livestream_0".equals(tag)) {
          return new FragmentLivestreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_livestream is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERCARD: {
        if ("layout/fragment_member_card_0".equals(tag)) {
          return new FragmentMemberCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYDATA: {
        if ("layout/fragment_my_data_0".equals(tag)) {
          return new FragmentMyDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYMEDAL: {
        if ("layout/fragment_my_medal_0".equals(tag)) {
          return new FragmentMyMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_medal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYMESSAGE: {
        if ("layout/fragment_my_message_0".equals(tag)) {
          return new FragmentMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICE: {
        if ("layout/fragment_notice_0".equals(tag)) {
          return new FragmentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONAL: {
        if ("layout/fragment_personal_0".equals(tag)) {
          return new FragmentPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALLIST: {
        if ("layout/fragment_personal_list_0".equals(tag)) {
          return new FragmentPersonalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALNEW: {
        if ("layout/fragment_personal_new_0".equals(tag)) {
          return new FragmentPersonalNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLIST: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      // fragment_ranking_item (165) and fragment_ranking_list (166) are separate layouts despite
      // the fragment_ prefix on both. Each checks its own full tag.
      case  LAYOUT_FRAGMENTRANKINGITEM: {
        if ("layout/fragment_ranking_item_0".equals(tag)) {
          return new FragmentRankingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKINGLIST: {
        if ("layout/fragment_ranking_list_0".equals(tag)) {
          return new FragmentRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPING: {
        if ("layout/fragment_shopping_0".equals(tag)) {
          return new FragmentShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIALAREA: {
        if ("layout/fragment_specialarea_0".equals(tag)) {
          return new FragmentSpecialareaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_specialarea is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTROLLAROUND: {
        if ("layout/fragment_stroll_around_0".equals(tag)) {
          return new FragmentStrollAroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stroll_around is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDIODETAIL: {
        if ("layout/fragment_studiodetail_0".equals(tag)) {
          return new FragmentStudiodetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_studiodetail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKET: {
        if ("layout/fragment_ticket_0".equals(tag)) {
          return new FragmentTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOLIST: {
        if ("layout/fragment_video_list_0".equals(tag)) {
          return new FragmentVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLEREVENTITEM: {
        if ("layout/galler_event_item_0".equals(tag)) {
          return new GallerEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for galler_event_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERLIVESTREAMITEM: {
        if ("layout/galler_livestream_item_0".equals(tag)) {
          return new GallerLivestreamItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for galler_livestream_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTDETAILLISTITEM: {
        if ("layout/gift_detail_list_item_0".equals(tag)) {
          return new GiftDetailListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_detail_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HALLITEM: {
        if ("layout/hall_item_0".equals(tag)) {
          return new HallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hall_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADDYNAMIC: {
        if ("layout/head_dynamic_0".equals(tag)) {
          return new HeadDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_HEALTHREPORTITEM: {
        if ("layout/healthreport_item_0".equals(tag)) {
          return new HealthreportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for healthreport_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEALTHWEIGHTITEM: {
        if ("layout/healthweight_item_0".equals(tag)) {
          return new HealthweightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for healthweight_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEEVENTITEM: {
        if ("layout/home_event_item_0".equals(tag)) {
          return new HomeEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_event_item is invalid. Received: " + tag);
      }
      // home_product_item (182) and home_product_item_vertical (183) need distinct tags. Because
      // equals compares whole strings, the shorter tag does not match the longer case.
      case  LAYOUT_HOMEPRODUCTITEM: {
        if ("layout/home_product_item_0".equals(tag)) {
          return new HomeProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPRODUCTITEMVERTICAL: {
        if ("layout/home_product_item_vertical_0".equals(tag)) {
          return new HomeProductItemVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_product_item_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLMESSAGE: {
        if ("layout/item_all_message_0".equals(tag)) {
          return new ItemAllMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTMESSAGE: {
        if ("layout/item_comment_message_0".equals(tag)) {
          return new ItemCommentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSE: {
        if ("layout/item_course_0".equals(tag)) {
          return new ItemCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICLABEL: {
        if ("layout/item_dynamic_label_0".equals(tag)) {
          return new ItemDynamicLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICMOMOENT: {
        if ("layout/item_dynamic_momoent_0".equals(tag)) {
          return new ItemDynamicMomoentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_momoent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWMESSAGE: {
        if ("layout/item_follow_message_0".equals(tag)) {
          return new ItemFollowMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEALTHDETAILS: {
        if ("layout/item_health_details_0".equals(tag)) {
          return new ItemHealthDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTELLIGENTRETAILTERMINAL: {
        if ("layout/item_intelligent_retail_terminal_0".equals(tag)) {
          return new ItemIntelligentRetailTerminalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelligent_retail_terminal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITEFRIEND: {
        if ("layout/item_invite_friend_0".equals(tag)) {
          return new ItemInviteFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_friend is invalid. Received: " + tag);
      }
      // item_my_story (193) and item_mystory_header (194) differ in underscores as well as the
      // header suffix. Their tags "layout/item_my_story_0" and "layout/item_mystory_header_0" must
      // each be matched exactly.
      case  LAYOUT_ITEMMYSTORY: {
        if ("layout/item_my_story_0".equals(tag)) {
          return new ItemMyStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYSTORYHEADER: {
        if ("layout/item_mystory_header_0".equals(tag)) {
          return new ItemMystoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mystory_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDCUSTOMER: {
        if ("layout/item_recommend_customer_0".equals(tag)) {
          return new ItemRecommendCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHUSER2: {
        if ("layout/item_search_user2_0".equals(tag)) {
          return new ItemSearchUser2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORYHEALTH: {
        if ("layout/item_story_health_0".equals(tag)) {
          return new ItemStoryHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_health is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETTRANSFER: {
        if ("layout/item_ticket_transfer_0".equals(tag)) {
          return new ItemTicketTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZANMESSAGE: {
        if ("layout/item_zan_message_0".equals(tag)) {
          return new ItemZanMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zan_message is invalid. Received: " + tag);
      }
      // Number 200, the last case of group 3. The next number, 201, starts group 4.
      case  LAYOUT_LAYOUTCHOICEITEM: {
        if ("layout/layout_choice_item_0".equals(tag)) {
          return new LayoutChoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choice_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 151 to 200, which getDataBinder does not pass, since every
    // number in that range has a case.
    return null;
  }

  /**
   * Builds bindings for internal numbers 201 to 239, the last group, chosen when (number - 1) / 50
   * equals 4. It holds 39 cases rather than 50 because 239 is the highest number.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The labels run from LAYOUT_LEARNLEFTLINEITEM (201) to LAYOUT_VISITORITEM (239). Each number
    // from 201 to 239 has a case.
    switch(internalId) {
      // Numbers 201 to 206 are six learn_ layouts that combine left or right with line, lefttxt or
      // righttxt pieces. Every one checks its own full tag, so their similar names cause no
      // overlap.
      case  LAYOUT_LEARNLEFTLINEITEM: {
        if ("layout/learn_left_line_item_0".equals(tag)) {
          return new LearnLeftLineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learn_left_line_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNLEFTTXTLEFTITEM: {
        if ("layout/learn_lefttxt_leftitem_0".equals(tag)) {
          return new LearnLefttxtLeftitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learn_lefttxt_leftitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNLEFTTXTRIGHTITEM: {
        if ("layout/learn_lefttxt_rightitem_0".equals(tag)) {
          return new LearnLefttxtRightitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learn_lefttxt_rightitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNRIGHTLINEITEM: {
        if ("layout/learn_right_line_item_0".equals(tag)) {
          return new LearnRightLineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learn_right_line_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNRIGHTTXTLEFTITEM: {
        if ("layout/learn_righttxt_leftitem_0".equals(tag)) {
          return new LearnRighttxtLeftitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learn_righttxt_leftitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNRIGHTTXTRIGHTITEM: {
        if ("layout/learn_righttxt_rightitem_0".equals(tag)) {
          return new LearnRighttxtRightitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learn_righttxt_rightitem is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEITEMMANGERQUESTION: {
        if ("layout/live_item_manger_question_0".equals(tag)) {
          return new LiveItemMangerQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_item_manger_question is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEITEMQUESTION: {
        if ("layout/live_item_question_0".equals(tag)) {
          return new LiveItemQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_item_question is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEVIDEOITEM: {
        if ("layout/live_video_item_0".equals(tag)) {
          return new LiveVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_video_item is invalid. Received: " + tag);
      }
      // Number 210 tests "layout/livemsg_item_meaaage_0", spelled exactly as the resource name. A
      // tag spelled any other way throws here.
      case  LAYOUT_LIVEMSGITEMMEAAAGE: {
        if ("layout/livemsg_item_meaaage_0".equals(tag)) {
          return new LivemsgItemMeaaageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for livemsg_item_meaaage is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVESTREAMITEM: {
        if ("layout/livestream_item_0".equals(tag)) {
          return new LivestreamItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for livestream_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONITEM: {
        if ("layout/location_item_0".equals(tag)) {
          return new LocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LONGANSWERITEM: {
        if ("layout/long_answer_item_0".equals(tag)) {
          return new LongAnswerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for long_answer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDALGROUPITEM: {
        if ("layout/medal_group_item_0".equals(tag)) {
          return new MedalGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medal_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDALVERTICALGROUPITEM: {
        if ("layout/medal_vertical_group_item_0".equals(tag)) {
          return new MedalVerticalGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medal_vertical_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGECHANNELITEM: {
        if ("layout/messagechannel_item_0".equals(tag)) {
          return new MessagechannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for messagechannel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMMOMENT: {
        if ("layout/mine_item_moment_0".equals(tag)) {
          return new MineItemMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHRANKINGITEM: {
        if ("layout/month_ranking_item_0".equals(tag)) {
          return new MonthRankingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for month_ranking_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFUNCTIONITEM: {
        if ("layout/personal_function_item_0".equals(tag)) {
          return new PersonalFunctionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_function_item is invalid. Received: " + tag);
      }
      // personal_rangking_item (220) and personal_rangking_top (221) are two layouts whose tags
      // differ only after "personal_rangking_".
      case  LAYOUT_PERSONALRANGKINGITEM: {
        if ("layout/personal_rangking_item_0".equals(tag)) {
          return new PersonalRangkingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_rangking_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALRANGKINGTOP: {
        if ("layout/personal_rangking_top_0".equals(tag)) {
          return new PersonalRangkingTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_rangking_top is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOITEM: {
        if ("layout/photo_item_0".equals(tag)) {
          return new PhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLANDATEITEM: {
        if ("layout/plan_date_item_0".equals(tag)) {
          return new PlanDateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_date_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLANMONTHITEM: {
        if ("layout/plan_month_item_0".equals(tag)) {
          return new PlanMonthItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_month_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLANWEEKITEM: {
        if ("layout/plan_week_item_0".equals(tag)) {
          return new PlanWeekItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_week_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REFERRALITEM: {
        if ("layout/referral_item_0".equals(tag)) {
          return new ReferralItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for referral_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCATEGORYITEM: {
        if ("layout/report_category_item_0".equals(tag)) {
          return new ReportCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCHANNELITEM: {
        if ("layout/report_channel_item_0".equals(tag)) {
          return new ReportChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTSUGGESTITEM: {
        if ("layout/report_suggest_item_0".equals(tag)) {
          return new ReportSuggestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_suggest_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHITEM: {
        if ("layout/search_item_0".equals(tag)) {
          return new SearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SENGLABELITEM: {
        if ("layout/seng_label_item_0".equals(tag)) {
          return new SengLabelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seng_label_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUNFUNCTIONITEM: {
        if ("layout/sun_function_item_0".equals(tag)) {
          return new SunFunctionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sun_function_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUNSHINEICONITEM: {
        if ("layout/sunshine_icon_item_0".equals(tag)) {
          return new SunshineIconItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sunshine_icon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETITEM: {
        if ("layout/ticket_item_0".equals(tag)) {
          return new TicketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPHEAD: {
        if ("layout/top_head_0".equals(tag)) {
          return new TopHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_head is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONLISTITEM: {
        if ("layout/transaction_list_item_0".equals(tag)) {
          return new TransactionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSITEM: {
        if ("layout/users_item_0".equals(tag)) {
          return new UsersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for users_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOITEM: {
        if ("layout/video_item_0".equals(tag)) {
          return new VideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_item is invalid. Received: " + tag);
      }
      // Number 239, the final case of the whole mapper. Its tag is "layout/visitor_item_0".
      case  LAYOUT_VISITORITEM: {
        if ("layout/visitor_item_0".equals(tag)) {
          return new VisitorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visitor_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 201 to 239. getDataBinder can route 240 to 250 here, but
    // INTERNAL_LAYOUT_ID_LOOKUP never yields those numbers.
    return null;
  }

  /**
   * Entry point for a single root view. The layout id is turned into the internal number, the tag
   * is required, and the call goes to the switch method for that number's group. Example:
   * R.layout.fans_item gives 139, the tag is present, (139 - 1) / 50 = 2, and
   * internalGetViewDataBinding2 returns a FansItemBindingImpl when the tag is
   * "layout/fans_item_0". An id this table does not hold returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put. This is why the internal numbers
    // start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts from this module pass this check. For any other id this method returns null
    // without looking at the view at all.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch methods compare the same object that
      // was checked for null here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with RuntimeException, before any
      // group is chosen. A tag of the wrong layout is caught later, inside the switch method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId-1)/50) {
        // Group 0 holds numbers 1 to 50, for example 50 (activity_login), since (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1 holds numbers 51 to 100, for example 51 (activity_login_bind), since (51 - 1) /
        // 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Group 2 holds numbers 101 to 150, for example 139 (fans_item), since (139 - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Group 3 holds numbers 151 to 200, for example 200 (layout_choice_item), since (200 - 1)
        // / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Group 4 holds numbers 201 to 239, for example 239 (visitor_item), since (239 - 1) / 50 =
        // 4. No case here covers a quotient of 5 or more.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids absent from the lookup and for a quotient without a case, which no number
    // from 1 to 239 produces.
    return null;
  }

  /**
   * Handles a layout supplied as an array of root views. It returns null for every input, except
   * that a layout known here whose first view has no tag throws RuntimeException. No binding
   * object is built on this path for any layout of this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps the views[0] access
    // below from indexing an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload, so 0 again stands for a layout this mapper does
    // not hold.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on later views in the array are never read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts with a tagged first view, so a caller
    // cannot tell these cases apart from the result.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id. A null tag and an unknown tag both give 0, the
   * same value that marks absence in INTERNAL_LAYOUT_ID_LOOKUP. For example, "layout/fans_item_0"
   * gives R.layout.fans_item, and "layout/fans_item_1" gives 0 because only _0 keys are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so the HashMap is not queried with a null key. A HashMap would accept one, but
    // no null key is stored, so the answer would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static block, so
    // the 239 entries are built on the first getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before the Integer is unboxed, which avoids a NullPointerException for
    // tags not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for ids 0 to 31 from InnerBrLookup, for example 7 gives
   * "data" and 31 gives "user". Any other id returns null, because SparseArray.get yields null for
   * an absent key.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The first call initializes InnerBrLookup, which builds its 32 entries once. Later calls only
    // read them.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Returns the mappers of two other modules, whose layouts and binding ids this class does not
   * list. The capacity of 2 matches the two adds. Each call builds new mapper instances and a new
   * list, so callers do not share one list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Adds the mapper from the androidx.databinding.library.baseAdapters package, which sits
    // beside this module's mapper in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Adds the mapper of the io.tornerio.picker module. Layouts from that module are resolved by
    // its mapper, not by the tables in this class.
    result.add(new io.tornerio.picker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name, read only by convertBrIdToString. As a nested
   * class it is initialized on the first access to sKeys, so its static block does not run when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 32 equals the number of puts below, ids 0 to 31 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // Id 0 is "_all", the name the data binding library uses for a change that affects all
      // variables. The real variable names start at id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "activeUser");
      sKeys.put(2, "channel");
      sKeys.put(3, "chartType");
      sKeys.put(4, "classItem");
      sKeys.put(5, "commentItem");
      sKeys.put(6, "commentLength");
      sKeys.put(7, "data");
      sKeys.put(8, "detail");
      sKeys.put(9, "empty");
      sKeys.put(10, "enable");
      sKeys.put(11, "fansItem");
      // "fromType" (12) and "fromtype" (13) are two different names with two ids, since keys and
      // lookups here are case-sensitive.
      sKeys.put(12, "fromType");
      sKeys.put(13, "fromtype");
      sKeys.put(14, "info");
      sKeys.put(15, "isFragment");
      sKeys.put(16, "isJioned");
      sKeys.put(17, "loadprogress");
      sKeys.put(18, "medal");
      sKeys.put(19, "message");
      sKeys.put(20, "model");
      sKeys.put(21, "moment");
      sKeys.put(22, "noshowProgressBar");
      sKeys.put(23, "num");
      sKeys.put(24, "presenter");
      sKeys.put(25, "progress");
      sKeys.put(26, "selectAble");
      // "showPro" (27) and "showPross" (28) are separate entries. Each id returns only its own
      // name.
      sKeys.put(27, "showPro");
      sKeys.put(28, "showPross");
      sKeys.put(29, "showTitle");
      sKeys.put(30, "sonSelectAble");
      // Id 31, "user", is the last entry. convertBrIdToString(32) therefore returns null.
      sKeys.put(31, "user");
    }
  }

  /**
   * Reverse table from root tag string to R.layout id, read only by getLayoutId and built on first
   * access. Its keys must match the strings tested in the switch methods character for character.
   * getLayoutId("layout/fans_item_0") returns R.layout.fans_item, and passing that id to
   * getDataBinder leads to the case that compares the tag against the same string.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by String with initial capacity 239, the number of puts below. Unlike the
     * switch methods, insertion order here has no effect on lookups.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(239);

    static {
      // Values are written as com.lanririo.com.R.layout, the same R class that the unqualified R
      // in INTERNAL_LAYOUT_ID_LOOKUP resolves to from this package. Each tag therefore maps to the
      // key used by the forward table.
      sKeys.put("layout/achievement_item_0", com.lanririo.com.R.layout.achievement_item);
      sKeys.put("layout/activity_about_0", com.lanririo.com.R.layout.activity_about);
      sKeys.put("layout/activity_about_n_s_0", com.lanririo.com.R.layout.activity_about_n_s);
      sKeys.put("layout/activity_account_info_0", com.lanririo.com.R.layout.activity_account_info);
      sKeys.put("layout/activity_account_safe_0", com.lanririo.com.R.layout.activity_account_safe);
      sKeys.put("layout/activity_achievement_0", com.lanririo.com.R.layout.activity_achievement);
      sKeys.put("layout/activity_add_information_0", com.lanririo.com.R.layout.activity_add_information);
      sKeys.put("layout/activity_attribute_report_0", com.lanririo.com.R.layout.activity_attribute_report);
      sKeys.put("layout/activity_branch_0", com.lanririo.com.R.layout.activity_branch);
      sKeys.put("layout/activity_branch_detail_0", com.lanririo.com.R.layout.activity_branch_detail);
      sKeys.put("layout/activity_choose_cover_0", com.lanririo.com.R.layout.activity_choose_cover);
      sKeys.put("layout/activity_choose_user_0", com.lanririo.com.R.layout.activity_choose_user);
      sKeys.put("layout/activity_coaching_message_0", com.lanririo.com.R.layout.activity_coaching_message);
      sKeys.put("layout/activity_comment_list_0", com.lanririo.com.R.layout.activity_comment_list);
      sKeys.put("layout/activity_company_album_0", com.lanririo.com.R.layout.activity_company_album);
      sKeys.put("layout/activity_competition_0", com.lanririo.com.R.layout.activity_competition);
      sKeys.put("layout/activity_conferencelive_0", com.lanririo.com.R.layout.activity_conferencelive);
      sKeys.put("layout/activity_courselist_0", com.lanririo.com.R.layout.activity_courselist);
      sKeys.put("layout/activity_current_action_0", com.lanririo.com.R.layout.activity_current_action);
      sKeys.put("layout/activity_data_details_0", com.lanririo.com.R.layout.activity_data_details);
      sKeys.put("layout/activity_dynamic_0", com.lanririo.com.R.layout.activity_dynamic);
      sKeys.put("layout/activity_dynamic_search_0", com.lanririo.com.R.layout.activity_dynamic_search);
      sKeys.put("layout/activity_edit_head_pic_0", com.lanririo.com.R.layout.activity_edit_head_pic);
      sKeys.put("layout/activity_event_detail_0", com.lanririo.com.R.layout.activity_event_detail);
      sKeys.put("layout/activity_experience_hall_0", com.lanririo.com.R.layout.activity_experience_hall);
      sKeys.put("layout/activity_face_login_0", com.lanririo.com.R.layout.activity_face_login);
      sKeys.put("layout/activity_faceandtouch_setting_0", com.lanririo.com.R.layout.activity_faceandtouch_setting);
      sKeys.put("layout/activity_fans_item_0", com.lanririo.com.R.layout.activity_fans_item);
      sKeys.put("layout/activity_fanslist_0", com.lanririo.com.R.layout.activity_fanslist);
      sKeys.put("layout/activity_feed_back_0", com.lanririo.com.R.layout.activity_feed_back);
      sKeys.put("layout/activity_forget_pwd_first_0", com.lanririo.com.R.layout.activity_forget_pwd_first);
      sKeys.put("layout/activity_forget_pwd_second_0", com.lanririo.com.R.layout.activity_forget_pwd_second);
      sKeys.put("layout/activity_friendslist_0", com.lanririo.com.R.layout.activity_friendslist);
      sKeys.put("layout/activity_general_setting_0", com.lanririo.com.R.layout.activity_general_setting);
      sKeys.put("layout/activity_gift_recharge_0", com.lanririo.com.R.layout.activity_gift_recharge);
      sKeys.put("layout/activity_hall_detail_0", com.lanririo.com.R.layout.activity_hall_detail);
      sKeys.put("layout/activity_heal_weight_report_0", com.lanririo.com.R.layout.activity_heal_weight_report);
      sKeys.put("layout/activity_healthreport_0", com.lanririo.com.R.layout.activity_healthreport);
      sKeys.put("layout/activity_image_pager_0", com.lanririo.com.R.layout.activity_image_pager);
      sKeys.put("layout/activity_input_data_0", com.lanririo.com.R.layout.activity_input_data);
      sKeys.put("layout/activity_inviting_friends_0", com.lanririo.com.R.layout.activity_inviting_friends);
      sKeys.put("layout/activity_inviting_friends_ewm_0", com.lanririo.com.R.layout.activity_inviting_friends_ewm);
      sKeys.put("layout/activity_item_0", com.lanririo.com.R.layout.activity_item);
      sKeys.put("layout/activity_item_v2_0", com.lanririo.com.R.layout.activity_item_v2);
      sKeys.put("layout/activity_learningplay_0", com.lanririo.com.R.layout.activity_learningplay);
      sKeys.put("layout/activity_learningroute_0", com.lanririo.com.R.layout.activity_learningroute);
      sKeys.put("layout/activity_list_0", com.lanririo.com.R.layout.activity_list);
      sKeys.put("layout/activity_live_0", com.lanririo.com.R.layout.activity_live);
      sKeys.put("layout/activity_livestream_0", com.lanririo.com.R.layout.activity_livestream);
      // "layout/activity_login_0" and "layout/activity_login_bind_0" are separate keys. The
      // group-of-50 seam between them matters only to the switch methods, not to this map.
      sKeys.put("layout/activity_login_0", com.lanririo.com.R.layout.activity_login);
      sKeys.put("layout/activity_login_bind_0", com.lanririo.com.R.layout.activity_login_bind);
      sKeys.put("layout/activity_login_old_0", com.lanririo.com.R.layout.activity_login_old);
      sKeys.put("layout/activity_main_0", com.lanririo.com.R.layout.activity_main);
      sKeys.put("layout/activity_map_0", com.lanririo.com.R.layout.activity_map);
      sKeys.put("layout/activity_medal_detail_0", com.lanririo.com.R.layout.activity_medal_detail);
      sKeys.put("layout/activity_medal_wall_0", com.lanririo.com.R.layout.activity_medal_wall);
      sKeys.put("layout/activity_meeting_qualification_0", com.lanririo.com.R.layout.activity_meeting_qualification);
      sKeys.put("layout/activity_metabolic_test_0", com.lanririo.com.R.layout.activity_metabolic_test);
      sKeys.put("layout/activity_moment_detail_0", com.lanririo.com.R.layout.activity_moment_detail);
      sKeys.put("layout/activity_monthly_list_0", com.lanririo.com.R.layout.activity_monthly_list);
      sKeys.put("layout/activity_my_data_0", com.lanririo.com.R.layout.activity_my_data);
      sKeys.put("layout/activity_my_event_0", com.lanririo.com.R.layout.activity_my_event);
      sKeys.put("layout/activity_my_location_0", com.lanririo.com.R.layout.activity_my_location);
      sKeys.put("layout/activity_my_medal_0", com.lanririo.com.R.layout.activity_my_medal);
      sKeys.put("layout/activity_my_message_0", com.lanririo.com.R.layout.activity_my_message);
      sKeys.put("layout/activity_my_release_0", com.lanririo.com.R.layout.activity_my_release);
      sKeys.put("layout/activity_my_search_0", com.lanririo.com.R.layout.activity_my_search);
      sKeys.put("layout/activity_my_story_list_0", com.lanririo.com.R.layout.activity_my_story_list);
      sKeys.put("layout/activity_name_edit_0", com.lanririo.com.R.layout.activity_name_edit);
      sKeys.put("layout/activity_notify_setting_0", com.lanririo.com.R.layout.activity_notify_setting);
      sKeys.put("layout/activity_nutrition_coach_0", com.lanririo.com.R.layout.activity_nutrition_coach);
      sKeys.put("layout/activity_other_login_0", com.lanririo.com.R.layout.activity_other_login);
      sKeys.put("layout/activity_other_register_0", com.lanririo.com.R.layout.activity_other_register);
      sKeys.put("layout/activity_other_register_password_0", com.lanririo.com.R.layout.activity_other_register_password);
      sKeys.put("layout/activity_passport_0", com.lanririo.com.R.layout.activity_passport);
      sKeys.put("layout/activity_pdf_play_0", com.lanririo.com.R.layout.activity_pdf_play);
      sKeys.put("layout/activity_personal_ranking_0", com.lanririo.com.R.layout.activity_personal_ranking);
      sKeys.put("layout/activity_personalalbum_0", com.lanririo.com.R.layout.activity_personalalbum);
      sKeys.put("layout/activity_plan_date_0", com.lanririo.com.R.layout.activity_plan_date);
      sKeys.put("layout/activity_privacy_setting_0", com.lanririo.com.R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_program_details_0", com.lanririo.com.R.layout.activity_program_details);
      sKeys.put("layout/activity_punch_record_0", com.lanririo.com.R.layout.activity_punch_record);
      sKeys.put("layout/activity_register_0", com.lanririo.com.R.layout.activity_register);
      sKeys.put("layout/activity_register_invitation_code_0", com.lanririo.com.R.layout.activity_register_invitation_code);
      sKeys.put("layout/activity_register_old_0", com.lanririo.com.R.layout.activity_register_old);
      sKeys.put("layout/activity_reply_0", com.lanririo.com.R.layout.activity_reply);
      sKeys.put("layout/activity_safe_0", com.lanririo.com.R.layout.activity_safe);
      sKeys.put("layout/activity_scale_0", com.lanririo.com.R.layout.activity_scale);
      sKeys.put("layout/activity_send_photo_0", com.lanririo.com.R.layout.activity_send_photo);
      sKeys.put("layout/activity_set_information_0", com.lanririo.com.R.layout.activity_set_information);
      sKeys.put("layout/activity_setting_0", com.lanririo.com.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_notes_0", com.lanririo.com.R.layout.activity_setting_notes);
      sKeys.put("layout/activity_shooting_0", com.lanririo.com.R.layout.activity_shooting);
      sKeys.put("layout/activity_shop_0", com.lanririo.com.R.layout.activity_shop);
      sKeys.put("layout/activity_smartweigh_0", com.lanririo.com.R.layout.activity_smartweigh);
      sKeys.put("layout/activity_splash_0", com.lanririo.com.R.layout.activity_splash);
      sKeys.put("layout/activity_studio_0", com.lanririo.com.R.layout.activity_studio);
      sKeys.put("layout/activity_sunshinecollege_0", com.lanririo.com.R.layout.activity_sunshinecollege);
      sKeys.put("layout/activity_system_xwebview_0", com.lanririo.com.R.layout.activity_system_xwebview);
      sKeys.put("layout/activity_test_infoquestion_0", com.lanririo.com.R.layout.activity_test_infoquestion);
      sKeys.put("layout/activity_test_information_0", com.lanririo.com.R.layout.activity_test_information);
      sKeys.put("layout/activity_testing_report_0", com.lanririo.com.R.layout.activity_testing_report);
      sKeys.put("layout/activity_ticket_detail_0", com.lanririo.com.R.layout.activity_ticket_detail);
      sKeys.put("layout/activity_ticket_detail_share_0", com.lanririo.com.R.layout.activity_ticket_detail_share);
      sKeys.put("layout/activity_touch_login_0", com.lanririo.com.R.layout.activity_touch_login);
      sKeys.put("layout/activity_transaction_list_0", com.lanririo.com.R.layout.activity_transaction_list);
      sKeys.put("layout/activity_tutorial_0", com.lanririo.com.R.layout.activity_tutorial);
      sKeys.put("layout/activity_useatutorial_0", com.lanririo.com.R.layout.activity_useatutorial);
      sKeys.put("layout/activity_user_by_referral_id_0", com.lanririo.com.R.layout.activity_user_by_referral_id);
      sKeys.put("layout/activity_version_0", com.lanririo.com.R.layout.activity_version);
      sKeys.put("layout/activity_video_list_0", com.lanririo.com.R.layout.activity_video_list);
      sKeys.put("layout/activity_video_play_0", com.lanririo.com.R.layout.activity_video_play);
      sKeys.put("layout/activity_welcom_0", com.lanririo.com.R.layout.activity_welcom);
      sKeys.put("layout/activity_write_msg_0", com.lanririo.com.R.layout.activity_write_msg);
      sKeys.put("layout/activity_xwebview_0", com.lanririo.com.R.layout.activity_xwebview);
      sKeys.put("layout/activity_xwebview_report_0", com.lanririo.com.R.layout.activity_xwebview_report);
      sKeys.put("layout/album_item_meaaage_0", com.lanririo.com.R.layout.album_item_meaaage);
      sKeys.put("layout/answer_label_item_0", com.lanririo.com.R.layout.answer_label_item);
      sKeys.put("layout/at_notice_item_0", com.lanririo.com.R.layout.at_notice_item);
      sKeys.put("layout/backup_activity_item_v2_0", com.lanririo.com.R.layout.backup_activity_item_v2);
      sKeys.put("layout/bind_item_0", com.lanririo.com.R.layout.bind_item);
      sKeys.put("layout/bluetooth_item_0", com.lanririo.com.R.layout.bluetooth_item);
      sKeys.put("layout/branch_item_0", com.lanririo.com.R.layout.branch_item);
      sKeys.put("layout/choice_item_moment_0", com.lanririo.com.R.layout.choice_item_moment);
      sKeys.put("layout/class_item_0", com.lanririo.com.R.layout.class_item);
      sKeys.put("layout/coach_item_0", com.lanririo.com.R.layout.coach_item);
      sKeys.put("layout/coach_message_item_0", com.lanririo.com.R.layout.coach_message_item);
      // The key "layout/coach_message_item1_0" is the layout name coach_message_item1 followed by
      // the _0 suffix used by every key in this map.
      sKeys.put("layout/coach_message_item1_0", com.lanririo.com.R.layout.coach_message_item1);
      sKeys.put("layout/comment_item_0", com.lanririo.com.R.layout.comment_item);
      sKeys.put("layout/courselist_item_0", com.lanririo.com.R.layout.courselist_item);
      sKeys.put("layout/dayplan_default_item_0", com.lanririo.com.R.layout.dayplan_default_item);
      sKeys.put("layout/dayplan_footer_item_0", com.lanririo.com.R.layout.dayplan_footer_item);
      sKeys.put("layout/dayplan_header_item_0", com.lanririo.com.R.layout.dayplan_header_item);
      sKeys.put("layout/dayplan_last_item_0", com.lanririo.com.R.layout.dayplan_last_item);
      sKeys.put("layout/dayplan_only_item_0", com.lanririo.com.R.layout.dayplan_only_item);
      sKeys.put("layout/detail_item_moment_0", com.lanririo.com.R.layout.detail_item_moment);
      sKeys.put("layout/dialog_wheelview_0", com.lanririo.com.R.layout.dialog_wheelview);
      sKeys.put("layout/dynamic_fragment_0", com.lanririo.com.R.layout.dynamic_fragment);
      // The key "layout/fans_item_0" is the starting point of the round trip used in the
      // getDataBinder example. getLayoutId returns R.layout.fans_item, which the forward table
      // maps to 139.
      sKeys.put("layout/fans_item_0", com.lanririo.com.R.layout.fans_item);
      sKeys.put("layout/fragment_all_community_0", com.lanririo.com.R.layout.fragment_all_community);
      sKeys.put("layout/fragment_all_message_0", com.lanririo.com.R.layout.fragment_all_message);
      sKeys.put("layout/fragment_coach_0", com.lanririo.com.R.layout.fragment_coach);
      sKeys.put("layout/fragment_coach_list_0", com.lanririo.com.R.layout.fragment_coach_list);
      sKeys.put("layout/fragment_find_0", com.lanririo.com.R.layout.fragment_find);
      sKeys.put("layout/fragment_find_all_0", com.lanririo.com.R.layout.fragment_find_all);
      sKeys.put("layout/fragment_find_new_0", com.lanririo.com.R.layout.fragment_find_new);
      sKeys.put("layout/fragment_image_detail_0", com.lanririo.com.R.layout.fragment_image_detail);
      sKeys.put("layout/fragment_intelligent_retail_terminal_0", com.lanririo.com.R.layout.fragment_intelligent_retail_terminal);
      sKeys.put("layout/fragment_item_chart_0", com.lanririo.com.R.layout.fragment_item_chart);
      sKeys.put("layout/fragment_live_0", com.lanririo.com.R.layout.fragment_live);
      sKeys.put("layout/fragment_live_chat_0", com.lanririo.com.R.layout.fragment_live_chat);
      sKeys.put("layout/fragment_live_room_list_0", com.lanririo.com.R.layout.fragment_live_room_list);
      sKeys.put("layout/fragment_live_room_member_list_0", com.lanririo.com.R.layout.fragment_live_room_member_list);
      sKeys.put("layout/fragment_live_video_list_0", com.lanririo.com.R.layout.fragment_live_video_list);
      sKeys.put("layout/fragment_livestream_0", com.lanririo.com.R.layout.fragment_livestream);
      sKeys.put("layout/fragment_member_card_0", com.lanririo.com.R.layout.fragment_member_card);
      sKeys.put("layout/fragment_my_data_0", com.lanririo.com.R.layout.fragment_my_data);
      sKeys.put("layout/fragment_my_medal_0", com.lanririo.com.R.layout.fragment_my_medal);
      sKeys.put("layout/fragment_my_message_0", com.lanririo.com.R.layout.fragment_my_message);
      sKeys.put("layout/fragment_notice_0", com.lanririo.com.R.layout.fragment_notice);
      sKeys.put("layout/fragment_personal_0", com.lanririo.com.R.layout.fragment_personal);
      sKeys.put("layout/fragment_personal_list_0", com.lanririo.com.R.layout.fragment_personal_list);
      sKeys.put("layout/fragment_personal_new_0", com.lanririo.com.R.layout.fragment_personal_new);
      sKeys.put("layout/fragment_product_list_0", com.lanririo.com.R.layout.fragment_product_list);
      sKeys.put("layout/fragment_ranking_item_0", com.lanririo.com.R.layout.fragment_ranking_item);
      sKeys.put("layout/fragment_ranking_list_0", com.lanririo.com.R.layout.fragment_ranking_list);
      sKeys.put("layout/fragment_shop_0", com.lanririo.com.R.layout.fragment_shop);
      sKeys.put("layout/fragment_shopping_0", com.lanririo.com.R.layout.fragment_shopping);
      sKeys.put("layout/fragment_specialarea_0", com.lanririo.com.R.layout.fragment_specialarea);
      sKeys.put("layout/fragment_stroll_around_0", com.lanririo.com.R.layout.fragment_stroll_around);
      sKeys.put("layout/fragment_studiodetail_0", com.lanririo.com.R.layout.fragment_studiodetail);
      sKeys.put("layout/fragment_ticket_0", com.lanririo.com.R.layout.fragment_ticket);
      sKeys.put("layout/fragment_video_list_0", com.lanririo.com.R.layout.fragment_video_list);
      sKeys.put("layout/galler_event_item_0", com.lanririo.com.R.layout.galler_event_item);
      sKeys.put("layout/galler_livestream_item_0", com.lanririo.com.R.layout.galler_livestream_item);
      sKeys.put("layout/gift_detail_list_item_0", com.lanririo.com.R.layout.gift_detail_list_item);
      sKeys.put("layout/hall_item_0", com.lanririo.com.R.layout.hall_item);
      sKeys.put("layout/head_dynamic_0", com.lanririo.com.R.layout.head_dynamic);
      sKeys.put("layout/healthreport_item_0", com.lanririo.com.R.layout.healthreport_item);
      sKeys.put("layout/healthweight_item_0", com.lanririo.com.R.layout.healthweight_item);
      sKeys.put("layout/home_event_item_0", com.lanririo.com.R.layout.home_event_item);
      sKeys.put("layout/home_product_item_0", com.lanririo.com.R.layout.home_product_item);
      sKeys.put("layout/home_product_item_vertical_0", com.lanririo.com.R.layout.home_product_item_vertical);
      sKeys.put("layout/item_all_message_0", com.lanririo.com.R.layout.item_all_message);
      sKeys.put("layout/item_comment_message_0", com.lanririo.com.R.layout.item_comment_message);
      sKeys.put("layout/item_course_0", com.lanririo.com.R.layout.item_course);
      sKeys.put("layout/item_dynamic_label_0", com.lanririo.com.R.layout.item_dynamic_label);
      sKeys.put("layout/item_dynamic_momoent_0", com.lanririo.com.R.layout.item_dynamic_momoent);
      sKeys.put("layout/item_follow_message_0", com.lanririo.com.R.layout.item_follow_message);
      sKeys.put("layout/item_health_details_0", com.lanririo.com.R.layout.item_health_details);
      sKeys.put("layout/item_intelligent_retail_terminal_0", com.lanririo.com.R.layout.item_intelligent_retail_terminal);
      sKeys.put("layout/item_invite_friend_0", com.lanririo.com.R.layout.item_invite_friend);
      sKeys.put("layout/item_my_story_0", com.lanririo.com.R.layout.item_my_story);
      // The key "layout/item_mystory_header_0" has no underscore between my and story, unlike
      // "layout/item_my_story_0" on the line above. Each must be spelled exactly as in its case.
      sKeys.put("layout/item_mystory_header_0", com.lanririo.com.R.layout.item_mystory_header);
      sKeys.put("layout/item_recommend_customer_0", com.lanririo.com.R.layout.item_recommend_customer);
      sKeys.put("layout/item_search_user2_0", com.lanririo.com.R.layout.item_search_user2);
      sKeys.put("layout/item_story_health_0", com.lanririo.com.R.layout.item_story_health);
      sKeys.put("layout/item_ticket_transfer_0", com.lanririo.com.R.layout.item_ticket_transfer);
      sKeys.put("layout/item_zan_message_0", com.lanririo.com.R.layout.item_zan_message);
      sKeys.put("layout/layout_choice_item_0", com.lanririo.com.R.layout.layout_choice_item);
      sKeys.put("layout/learn_left_line_item_0", com.lanririo.com.R.layout.learn_left_line_item);
      sKeys.put("layout/learn_lefttxt_leftitem_0", com.lanririo.com.R.layout.learn_lefttxt_leftitem);
      sKeys.put("layout/learn_lefttxt_rightitem_0", com.lanririo.com.R.layout.learn_lefttxt_rightitem);
      sKeys.put("layout/learn_right_line_item_0", com.lanririo.com.R.layout.learn_right_line_item);
      sKeys.put("layout/learn_righttxt_leftitem_0", com.lanririo.com.R.layout.learn_righttxt_leftitem);
      sKeys.put("layout/learn_righttxt_rightitem_0", com.lanririo.com.R.layout.learn_righttxt_rightitem);
      sKeys.put("layout/live_item_manger_question_0", com.lanririo.com.R.layout.live_item_manger_question);
      sKeys.put("layout/live_item_question_0", com.lanririo.com.R.layout.live_item_question);
      sKeys.put("layout/live_video_item_0", com.lanririo.com.R.layout.live_video_item);
      sKeys.put("layout/livemsg_item_meaaage_0", com.lanririo.com.R.layout.livemsg_item_meaaage);
      sKeys.put("layout/livestream_item_0", com.lanririo.com.R.layout.livestream_item);
      sKeys.put("layout/location_item_0", com.lanririo.com.R.layout.location_item);
      sKeys.put("layout/long_answer_item_0", com.lanririo.com.R.layout.long_answer_item);
      sKeys.put("layout/medal_group_item_0", com.lanririo.com.R.layout.medal_group_item);
      sKeys.put("layout/medal_vertical_group_item_0", com.lanririo.com.R.layout.medal_vertical_group_item);
      sKeys.put("layout/messagechannel_item_0", com.lanririo.com.R.layout.messagechannel_item);
      sKeys.put("layout/mine_item_moment_0", com.lanririo.com.R.layout.mine_item_moment);
      sKeys.put("layout/month_ranking_item_0", com.lanririo.com.R.layout.month_ranking_item);
      sKeys.put("layout/personal_function_item_0", com.lanririo.com.R.layout.personal_function_item);
      sKeys.put("layout/personal_rangking_item_0", com.lanririo.com.R.layout.personal_rangking_item);
      sKeys.put("layout/personal_rangking_top_0", com.lanririo.com.R.layout.personal_rangking_top);
      sKeys.put("layout/photo_item_0", com.lanririo.com.R.layout.photo_item);
      sKeys.put("layout/plan_date_item_0", com.lanririo.com.R.layout.plan_date_item);
      sKeys.put("layout/plan_month_item_0", com.lanririo.com.R.layout.plan_month_item);
      sKeys.put("layout/plan_week_item_0", com.lanririo.com.R.layout.plan_week_item);
      sKeys.put("layout/referral_item_0", com.lanririo.com.R.layout.referral_item);
      sKeys.put("layout/report_category_item_0", com.lanririo.com.R.layout.report_category_item);
      sKeys.put("layout/report_channel_item_0", com.lanririo.com.R.layout.report_channel_item);
      sKeys.put("layout/report_suggest_item_0", com.lanririo.com.R.layout.report_suggest_item);
      sKeys.put("layout/search_item_0", com.lanririo.com.R.layout.search_item);
      sKeys.put("layout/seng_label_item_0", com.lanririo.com.R.layout.seng_label_item);
      sKeys.put("layout/sun_function_item_0", com.lanririo.com.R.layout.sun_function_item);
      sKeys.put("layout/sunshine_icon_item_0", com.lanririo.com.R.layout.sunshine_icon_item);
      sKeys.put("layout/ticket_item_0", com.lanririo.com.R.layout.ticket_item);
      sKeys.put("layout/top_head_0", com.lanririo.com.R.layout.top_head);
      sKeys.put("layout/transaction_list_item_0", com.lanririo.com.R.layout.transaction_list_item);
      sKeys.put("layout/users_item_0", com.lanririo.com.R.layout.users_item);
      sKeys.put("layout/video_item_0", com.lanririo.com.R.layout.video_item);
      // visitor_item is the last of the 239 keys, which matches the highest internal number in the
      // forward table.
      sKeys.put("layout/visitor_item_0", com.lanririo.com.R.layout.visitor_item);
    }
  }
}
