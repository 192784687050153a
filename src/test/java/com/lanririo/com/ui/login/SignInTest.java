/*
 * Drives the app's start and sign-in screens under Robolectric against the server from
 * JobTests.server("login"), checking both what the user sees (toasts, dialogs, visibility) and the
 * JSON bodies that reach the server. Each test builds an activity, works its views through the
 * static helpers tap, type, toast, waitDialog, next and waitNext, then reads requests with
 * JobTests.request and parses them with body. Screens hand off through started intents: a test
 * takes the intent for the next class and builds that screen from it to go on, as registration
 * does through the invite code and password steps. MessageCentreTest reuses these helpers.
 */
package com.lanririo.com.ui.login;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanririo.com.JobTests;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.service.UserServiceHelper;
import com.lanririo.com.ui.MainActivity;
import com.lanririo.com.ui.WebViewActivity;
import com.lanririo.com.ui.setting.BrushfaceAndTouchActivity;
import com.lanririo.com.utils.PerferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start and sign-in: welcome, password and SMS login, registration, forgotten password, face and QQ sign-up. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Assigned in start before each test and stopped in stop after it; every JobTests.request call
     * in this class reads from it.
     */
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = JobTests.server("login");
        // The shared MyApplication user outlives a single test, so it is forced to signed out
        // here; the polls on getLogin() and the assertFalse after a refused login rely on starting
        // from false.
        MyApplication.getContext().mUser.setLogin(false);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void welcomeAgreementAcceptedSavesItStartsSdksAndFallsBackToLogin() throws Exception {
        // setup() carries the activity through create, start and resume, after which the agreement
        // dialog is waited for.
        WelcomActivity welcome = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        // Any latest dialog is not enough: it must also contain tvAgree, which marks it as the
        // agreement dialog.
        JobTests.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvAgree) != null);
        Dialog agreement = ShadowDialog.getLatestDialog();
        TextView content = agreement.findViewById(R.id.tvAgreementContent);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        Intent page = next(WebViewActivity.class);
        assertEquals("h5/notice", page.getStringExtra("web_url"));
        // No location service exists before agreeing; the assert after tvAgree shows that agreeing
        // is what creates it.
        assertNull(MyApplication.getContext().locationService);

        agreement.findViewById(R.id.tvAgree).performClick();
        // Agreeing is persisted under isShowAgreement through PerferenceUtil.
        assertTrue(new PerferenceUtil(welcome).getNokeyBoolean("isShowAgreement", false));
        assertNotNull(MyApplication.getContext().locationService);
        View loginButtons = welcome.findViewById(R.id.content_layout);
        // content_layout becomes visible only later, so the button click waits for it.
        JobTests.waitUntil(() -> loginButtons.getVisibility() == View.VISIBLE);
        welcome.findViewById(R.id.btn_login).performClick();
        assertEquals(3, next(LoginActivity.class).getIntExtra("fromType", 0));
    }

    @Test
    public void welcomeWithoutTheNoticeStillShowsTheLoginButtons() throws Exception {
        // The notice endpoint is made to reply with status 500 before the screen is built, so
        // content_layout must still appear without a notice.
        JobTests.answer("/api/User/RegisterNotice", "{\"status\":\"500\",\"message\":\"服务繁忙\",\"content\":null}");
        WelcomActivity welcome = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        // Confirms the notice was requested, so the failing reply was really met.
        assertNotNull(JobTests.request(server, "/api/User/RegisterNotice"));
        View loginButtons = welcome.findViewById(R.id.content_layout);
        JobTests.waitUntil(() -> loginButtons.getVisibility() == View.VISIBLE);
        welcome.findViewById(R.id.btn_login).performClick();
        assertEquals(3, next(LoginActivity.class).getIntExtra("fromType", 0));
    }

    @Test
    public void passwordLoginStoresUserOpensHomeAndLaterCallsCarryToken() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("fromType", 3)).setup();
        LoginActivity login = controller.get();
        // Password mode is chosen first; the password hint and the visible btn_forget show the
        // mode changed.
        tap(login, R.id.pwd_type);
        assertEquals("请输入密码", ((EditText) login.findViewById(R.id.edit_user_pws)).getHint().toString());
        assertEquals(View.VISIBLE, login.findViewById(R.id.btn_forget).getVisibility());
        type(login, R.id.edit_user_name, "A1001");
        // The agreement is checked before the password: with layoutCheck not yet tapped and the
        // password empty, the toast asks for the agreement, and only the second try reports the
        // missing password.
        tap(login, R.id.btn_login);
        toast("请先同意协议");
        tap(login, R.id.layoutCheck);
        tap(login, R.id.btn_login);
        toast("请输入密码");

        type(login, R.id.edit_user_pws, "secret1");
        tap(login, R.id.btn_login);
        // The typed user code and password reach the server as customerCode and password.
        JsonObject body = body(JobTests.request(server, "/api/CustomerPin/Login"));
        assertEquals("A1001", body.get("customerCode").getAsString());
        assertEquals("secret1", body.get("password").getAsString());
        // Login completes asynchronously, so the user flag is polled before MainActivity is looked
        // for.
        JobTests.waitUntil(() -> MyApplication.getContext().mUser.getLogin());
        assertNotNull(next(MainActivity.class));
        assertEquals("A1001", MyApplication.getContext().mUser.getUserCode());
        assertEquals("小林", MyApplication.getContext().mUser.getUserName());

        // A later service call is the probe for the saved token: GetMemberSettingInfo, with a
        // callback that ignores its result, must carry token-13800000001 in its token header.
        UserServiceHelper.Companion.getMemberSettingInfo(null, result -> null);
        assertEquals("token-13800000001",
                JobTests.request(server, "/api/Member/GetMemberSettingInfo").headers.get("token"));
        controller.destroy();
    }

    @Test
    public void passwordModeShowsTheShowPasswordIconAgainAfterCodeMode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("fromType", 3)).setup().get();
        // show_pwd is hidden in code mode and must come back on returning to password mode.
        tap(login, R.id.code_type);
        assertEquals(View.GONE, login.findViewById(R.id.show_pwd).getVisibility());
        tap(login, R.id.pwd_type);
        assertEquals(View.VISIBLE, login.findViewById(R.id.show_pwd).getVisibility());
    }

    @Test
    public void refusedLoginShowsTheServersMessageAndStaysSignedOut() throws Exception {
        // The server refuses with status 500, and its message 密码错误 is expected back as the toast.
        JobTests.answer("/api/CustomerPin/Login", "{\"status\":\"500\",\"message\":\"密码错误\",\"content\":null}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("fromType", 3)).setup().get();
        tap(login, R.id.pwd_type);
        tap(login, R.id.layoutCheck);
        type(login, R.id.edit_user_name, "A1001");
        type(login, R.id.edit_user_pws, "wrong1");
        tap(login, R.id.btn_login);
        assertNotNull(JobTests.request(server, "/api/CustomerPin/Login"));
        toast("密码错误");
        assertFalse(MyApplication.getContext().mUser.getLogin());
        // A refusal neither starts MainActivity nor finishes the login screen.
        assertNull(next(MainActivity.class));
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsCodeLoginAsksForCodeThenLogsIn() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("fromType", 3)).setup();
        LoginActivity login = controller.get();
        tap(login, R.id.layoutCheck);
        // The seven-digit 1380000 is refused before any code is requested; the eleven-digit
        // 13800000001 below passes.
        type(login, R.id.edit_user_name, "1380000");
        tap(login, R.id.get_code);
        toast("请输入正确的手机号");
        type(login, R.id.edit_user_name, "13800000001");
        // With a valid number but no code requested yet, login is refused.
        tap(login, R.id.btn_login);
        toast("请先获取验证码");

        tap(login, R.id.get_code);
        assertEquals("13800000001", body(JobTests.request(server, "/api/User/SendLoginSMS")).get("mobile").getAsString());
        toast("成功发送验证码");
        // Once a code is sent, get_code shows a text beginning with 重新获取 in place of its label.
        assertTrue(((TextView) login.findViewById(R.id.get_code)).getText().toString().startsWith("重新获取"));
        type(login, R.id.edit_user_pws, "1234");
        tap(login, R.id.btn_login);
        // SMS login sends mobile and verifyCode, and the signed-in user's phone number is the
        // typed mobile.
        JsonObject body = body(JobTests.request(server, "/api/User/VerfiyLogin"));
        assertEquals("13800000001", body.get("mobile").getAsString());
        assertEquals("1234", body.get("verifyCode").getAsString());
        JobTests.waitUntil(() -> MyApplication.getContext().mUser.getLogin());
        assertNotNull(next(MainActivity.class));
        assertEquals("13800000001", MyApplication.getContext().mUser.getPhoneNo());
        controller.destroy();
    }

    @Test
    public void smsRegistrationWithInviteCodeThenSetsPassword() throws Exception {
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra("fromType", 3)).setup();
        RegisterActivity register = controller.get();
        tap(register, R.id.layoutCheck);
        type(register, R.id.edit_userName, "13800000001");
        tap(register, R.id.get_code);
        // Only the success toast is checked for the code request; its body is not inspected.
        JobTests.request(server, "/api/User/SendRegisterSMS");
        toast("成功发送验证码");
        type(register, R.id.edit_userPws, "1234");
        tap(register, R.id.btn_login);
        // Registration first checks the code with CheckRegisterSMSForNew and then moves to
        // InviteCodeActivity instead of registering at once.
        JsonObject check = body(JobTests.request(server, "/api/User/CheckRegisterSMSForNew"));
        assertEquals("1234", check.get("verifyCode").getAsString());
        // The captured intent is what the invite screen is built from, so the mobile and code
        // travel to it in its extras.
        Intent inviteIntent = waitNext(InviteCodeActivity.class);
        controller.destroy();

        InviteCodeActivity invite = Robolectric.buildActivity(InviteCodeActivity.class, inviteIntent).setup().get();
        // btn_yes starts disabled and is usable once an invite code is typed.
        assertFalse(invite.findViewById(R.id.btn_yes).isEnabled());
        type(invite, R.id.etInviteCode, "C3001");
        tap(invite, R.id.btn_yes);
        // The invite code is looked up with GetCustomerName, and the adviser named in the reply is
        // shown for confirmation; only the positive button goes on to register.
        assertEquals("C3001", body(JobTests.request(server, "/api/Member/GetCustomerName")).get("customerCode").getAsString());
        AlertDialog adviser = waitDialog("您选择了王顾问作为您的健康顾问，请确定。");
        adviser.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Registration uses the capitalised keys Mobile, VerifyCode and ReferralId, unlike the
        // lower-case keys of the login and code requests.
        JsonObject registration = body(JobTests.request(server, "/api/User/RegisterSMSForNew"));
        assertEquals("13800000001", registration.get("Mobile").getAsString());
        assertEquals("1234", registration.get("VerifyCode").getAsString());
        assertEquals("C3001", registration.get("ReferralId").getAsString());
        // The neutral button of the user number dialog leads to setting a password; the positive
        // one, in the skipping test, enters the app directly.
        waitDialog("您的用户编号是: A1001，是否直接进入APP？").getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        Intent passwordIntent = waitNext(RegisterPasswordActivity.class);
        assertEquals("A1001", passwordIntent.getStringExtra("CustomerCode"));
        // The server's token is already stored as the user id before any password is set.
        assertEquals("token-13800000001", MyApplication.getContext().mUser.getUserId());

        RegisterPasswordActivity password = Robolectric.buildActivity(RegisterPasswordActivity.class, passwordIntent).setup().get();
        // edit_userName and edit_userPws hold the new password and its confirmation here; abc123
        // against abc124 is refused with a mismatch toast.
        type(password, R.id.edit_userName, "abc123");
        type(password, R.id.edit_userPws, "abc124");
        tap(password, R.id.btn_login);
        toast("两次密码不一致, 请重新输入");
        type(password, R.id.edit_userPws, "abc123");
        tap(password, R.id.btn_login);
        // SetPassword carries the customer code from the CustomerCode extra and the token stored
        // at registration.
        JsonObject set = body(JobTests.request(server, "/api/User/SetPassword"));
        assertEquals("A1001", set.get("CustomerCode").getAsString());
        assertEquals("token-13800000001", set.get("Token").getAsString());
        assertEquals("abc123", set.get("Pwd").getAsString());
        // isNewAccount marks the MainActivity start that follows registration.
        assertTrue(waitNext(MainActivity.class).getBooleanExtra("isNewAccount", false));
    }

    @Test
    public void skippingTheInviteCodeRegistersWithoutOneAndEntersApp() throws Exception {
        // Built directly with the mobile and code extras the registration screen passes, skipping
        // the SMS steps.
        InviteCodeActivity invite = Robolectric.buildActivity(InviteCodeActivity.class,
                new Intent().putExtra("Mobile_KEY", "13800000001").putExtra("Verify_Code_KEY", "1234")).setup().get();
        tap(invite, R.id.btn_jump);
        // Skipping first shows a reminder about invite codes; its negative button registers
        // without one.
        waitDialog("填写健康顾问邀请码将享受更多积分优惠").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The missing referral is sent as an empty ReferralId, not left out.
        assertEquals("", body(JobTests.request(server, "/api/User/RegisterSMSForNew")).get("ReferralId").getAsString());
        waitDialog("您的用户编号是: A1001，是否直接进入APP？").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitNext(MainActivity.class).getBooleanExtra("isNewAccount", false));
        // Entering the app this way leaves the user signed in.
        assertTrue(MyApplication.getContext().mUser.getLogin());
    }

    @Test
    public void forgottenPasswordSendsCodeThenResetsIt() throws Exception {
        ActivityController<LoginActivity> loginController = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("fromType", 3)).setup();
        // btn_forget is only visible in password mode, so pwd_type is tapped first; the first
        // reset screen is then built from the intent the tap started.
        tap(loginController.get(), R.id.pwd_type);
        tap(loginController.get(), R.id.btn_forget);
        ForgetPwdFirstActivity first = Robolectric.buildActivity(ForgetPwdFirstActivity.class,
                next(ForgetPwdFirstActivity.class)).setup().get();
        loginController.destroy();
        // type with "" clears the field, and an empty number is refused before any SMS is sent.
        type(first, R.id.edit_mob, "");
        tap(first, R.id.btn_getcode);
        toast("请输入手机号");
        type(first, R.id.edit_mob, "13800000001");
        tap(first, R.id.btn_getcode);
        assertEquals("13800000001", body(JobTests.request(server, "/api/User/SendResetPwdSMS")).get("mobile").getAsString());
        // After the reset code is sent, the number is passed on to the second screen in the mobile
        // extra.
        Intent secondIntent = waitNext(ForgetPwdSecondActivity.class);
        assertEquals("13800000001", secondIntent.getStringExtra("mobile"));

        ActivityController<ForgetPwdSecondActivity> secondController = Robolectric.buildActivity(ForgetPwdSecondActivity.class, secondIntent).setup();
        ForgetPwdSecondActivity second = secondController.get();
        // 13800000001 is shown after +86 and grouped 3-4-4, as 138 0000 0001.
        assertEquals("验证码已发送送至 +86 138 0000 0001", ((TextView) second.findViewById(R.id.mob_info)).getText().toString());
        // Submitting with no code is refused first.
        tap(second, R.id.btn_login);
        toast("请输入验证码");
        type(second, R.id.edit_code, "5678");
        type(second, R.id.edit_user_pws, "newpass1");
        tap(second, R.id.btn_login);
        // ResetPassword sends the typed code as verifyCode and the new password as password.
        JsonObject reset = body(JobTests.request(server, "/api/User/ResetPassword"));
        assertEquals("5678", reset.get("verifyCode").getAsString());
        assertEquals("newpass1", reset.get("password").getAsString());
        toast("重置密码成功");
        // A successful reset finishes both screens; the first is polled since it finishes
        // asynchronously, and the second is checked once afterwards.
        JobTests.waitUntil(first::isFinishing);
        assertTrue(second.isFinishing());
        secondController.destroy();
    }

    @Test
    public void faceLoginIsCancelledAndTheSwitchTurnsBackOff() throws Exception {
        // Signs in first; unlike the other tests here, the face settings screen is opened by a
        // signed-in user.
        JobTests.signIn("token");
        // CAMERA and WRITE_EXTERNAL_STORAGE are granted before the switch is turned on; the test
        // expects the switch to start FaceLoginActivity directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BrushfaceAndTouchActivity settings = Robolectric.buildActivity(BrushfaceAndTouchActivity.class,
                new Intent().putExtra("fromType", 1)).setup().get();
        Switch faceSwitch = settings.findViewById(R.id.switch_btn);
        // Turning the switch on starts FaceLoginActivity with fromType 1, the same value the
        // settings screen was opened with.
        faceSwitch.setChecked(true);
        Intent faceIntent = next(FaceLoginActivity.class);
        assertEquals(1, faceIntent.getIntExtra("fromType", 0));

        // Under Robolectric the face screen finishes at once with RESULT_CANCELED and a toast that
        // the device does not support face login.
        FaceLoginActivity face = Robolectric.buildActivity(FaceLoginActivity.class, faceIntent).setup().get();
        assertTrue(face.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(face).getResultCode());
        toast("当前设备不支持刷脸");
        // The cancelled result is delivered to the settings screen by hand, and that cancel must
        // turn the switch back off.
        shadowOf(settings).receiveResult(faceIntent, Activity.RESULT_CANCELED, null);
        assertFalse(faceSwitch.isChecked());
    }

    @Test
    public void qqSignUpSendsTheQqBindingWithTheRegistration() throws Exception {
        // The QQ account arrives as a Bundle under mapBundle with uid and name keys, for the
        // personalPart RegisterActivity, a different class from the login package's
        // RegisterActivity.
        Bundle qq = new Bundle();
        qq.putString("uid", "qq-uid-1");
        qq.putString("name", "QQ小林");
        com.lanririo.com.ui.personalPart.RegisterActivity register = Robolectric.buildActivity(
                com.lanririo.com.ui.personalPart.RegisterActivity.class,
                new Intent().putExtra("fromType", 1).putExtra("mapBundle", qq)).setup().get();
        // With a QQ bundle present, other_login_action is hidden.
        assertEquals(View.GONE, register.findViewById(R.id.other_login_action).getVisibility());
        type(register, R.id.edit_user_name, "13800000001");
        tap(register, R.id.get_code);
        JobTests.request(server, "/api/User/SendRegisterSMS");
        toast("成功发送验证码");
        type(register, R.id.edit_user_pws, "abc123");
        type(register, R.id.edit_code, "1234");
        tap(register, R.id.reg_check_layout);
        tap(register, R.id.btn_login);
        // btn_login opens a dialog, and its confirm button sends the registration; the latest
        // dialog is used without waiting.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // The Register body carries the QQ uid as qqToken and the QQ name as qqNickName beside the
        // mobile.
        JsonObject body = body(JobTests.request(server, "/api/User/Register"));
        assertEquals("13800000001", body.get("mobile").getAsString());
        assertEquals("qq-uid-1", body.get("qqToken").getAsString());
        assertEquals("QQ小林", body.get("qqNickName").getAsString());
    }

    // Each screen's click listener drops a second tap within 500 ms, as a user's double tap.
    public static void tap(Activity activity, int id) throws InterruptedException {
        // 510 ms clears the 500 ms window by 10 ms; the sleep comes before the click, so even a
        // test's first tap waits.
        Thread.sleep(510);
        activity.findViewById(id).performClick();
    }

    /**
     * setText replaces the whole field, so passing "" clears it.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void toast(String text) {
        // Only the most recent toast is compared, and by its exact text.
        JobTests.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static JsonObject body(StandInServer.Request request) {
        // Fails with this message when JobTests.request gave null for the path, then parses the
        // raw body as a JSON object.
        assertNotNull("the request reached the server", request);
        return JsonParser.parseString(request.body).getAsJsonObject();
    }

    public static AlertDialog waitDialog(String message) {
        // Waits for the newest AlertDialog to show exactly this message; String.valueOf turns a
        // null message into "null", so equals never throws.
        JobTests.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && message.equals(
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The next started screen of the class, skipping others; null if none. */
    public static Intent next(Class<?> screen) {
        Intent intent;
        // Each getNextStartedActivity call takes one intent off the application's queue, so
        // intents for other classes skipped here are gone for later calls; an empty queue ends the
        // loop with null.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !screen.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    public static Intent waitNext(Class<?> screen) {
        // A one-element array lets the lambda hand out the found intent, since a Java lambda can
        // only capture effectively final locals.
        Intent[] found = new Intent[1];
        // Each poll drains the queue through next, so a match started later is still caught while
        // earlier non-matching intents are dropped.
        JobTests.waitUntil(() -> (found[0] = next(screen)) != null);
        return found[0];
    }

    @Test
    public void agreementPageLoadsItsPicturesOnceThePageHasLoaded() {
        // opened as the agreement dialog opens the service agreement
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, new Intent()
                .putExtra("web_url", "h5/notice").putExtra("title", "服务协议")).setup().get();
        // The WebView is taken as child 0 of the webview_contnet container.
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) page.findViewById(R.id.webview_contnet)).getChildAt(0);
        // Network images are blocked while the page loads and unblocked in onPageFinished, which
        // is called here by hand through the client the page registered.
        assertTrue(web.getSettings().getBlockNetworkImage());
        shadowOf(web).getWebViewClient().onPageFinished(web, "h5/notice");
        assertFalse(web.getSettings().getBlockNetworkImage());
    }
}
