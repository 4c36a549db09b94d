/*
 * Drives LoginActivity, RegisterActivity and WebViewActivity under Robolectric against a stub
 * server that is started in setUp and stopped in tearDown for every test. The helpers fill the
 * fields, set the agreement box and click submit, then poll for the started activity or toast,
 * because server answers arrive off the main thread. prefs and type are package-visible statics
 * that MineFragmentTest and RegisterActivityTest also import. SilentServer is used to show that a
 * refused form sent no request at all.
 */
package cn.evbedex.mwhale.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.evbedex.mwhale.MainActivity;
import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.TestServer;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Replaced in each setUp; tests that stop it early make the app's requests fail to connect.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The one-element array lets the lambda keep the intent, since lambdas can capture only
     * effectively final locals. It must be kept because getNextStartedActivity hands out each
     * start only once. Polling covers starts that happen after a server reply.
     */
    static Intent waitForStart(Activity activity) {
        Intent[] started = new Intent[1];
        TestServer.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Sets both fields and the box on every call, so one activity can be resubmitted with new
     * input.
     */
    private static LoginActivity submit(LoginActivity activity, String mobile, String password, boolean agree) {
        type(activity, R.id.user_et_moblie, mobile);
        type(activity, R.id.user_et_password, password);
        ((CheckBox) activity.findViewById(R.id.login_check_box)).setChecked(agree);
        activity.findViewById(R.id.btn_submit).performClick();
        return activity;
    }

    private static LoginActivity login(String mobile, String password, boolean agree) {
        return submit(Robolectric.buildActivity(LoginActivity.class).setup().get(), mobile, password, agree);
    }

    @Test
    public void registerANewMobileThenLogInSavesTheLoginAndOpensTheMineTab() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.register_et_phone, "13900000001");
        type(register, R.id.register_et_password, "secret1");
        type(register, R.id.register_et_password_confirmation, "secret1");
        ((CheckBox) register.findViewById(R.id.login_check_box)).setChecked(true);
        register.findViewById(R.id.register_submit).performClick();
        Intent afterRegister = waitForStart(register);
        assertEquals(MainActivity.class.getName(), afterRegister.getComponent().getClassName());
        String registeredToken = prefs().getString("token", "");
        assertFalse(registeredToken.isEmpty());
        // Clearing the store means every value read below was written by the login, not left over
        // from registration.
        prefs().edit().clear().commit();

        Intent main = waitForStart(login("13900000001", "secret1", true));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // MainActivity turns this extra of 4 into the mine tab, as checked below.
        assertEquals(4, main.getIntExtra("userloginflag", 0));
        SharedPreferences prefs = prefs();
        assertEquals("13900000001", prefs.getString("mobile", null));
        // Defaulting to the registered token makes a missing token fail this check too, not only
        // an unchanged one.
        assertNotEquals(registeredToken, prefs.getString("token", registeredToken));
        // Both times are stored as decimal strings. A missing accessExpire reads as 0 and fails,
        // and the access lifetime must outlast the refresh point.
        assertTrue(Long.parseLong(prefs.getString("accessExpire", "0")) > Long.parseLong(prefs.getString("refreshAfter", "0")));

        MainActivity opened = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Idling the main looper lets the posted tab switch and the name fill run before the views
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_mine, ((BottomNavigationView) opened.findViewById(R.id.nav_view)).getSelectedItemId());
        assertEquals("13900000001", ((TextView) opened.findViewById(R.id.user_name)).getText().toString());
    }

    @Test
    public void aRefusedLoginShowsTheServersMessageAndTheRightPasswordIsSentAsItsMd5() {
        LoginActivity activity = login("13800000000", "654321", true);
        // The refusal comes back asynchronously, so the test polls until the server's message has
        // been toasted.
        TestServer.waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", prefs().getString("token", ""));

        // the seeded user's password is stored as MD5("123456")
        submit(activity, "13800000000", "123456", true);
        // The same activity is reused, which shows that a refusal leaves the screen ready for
        // another try.
        assertEquals(4, waitForStart(activity).getIntExtra("userloginflag", 0));
        assertEquals("13800000000", prefs().getString("mobile", null));
    }

    @Test
    public void aLoginTheServerCannotAnswerShowsWhy() {
        server.stop();
        LoginActivity activity = login("13800000000", "123456", true);
        // With the server stopped the connection fails. String.valueOf turns a still-missing toast
        // into "null", so startsWith never throws while polling.
        TestServer.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Failed to connect"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anEmptyMobileAnEmptyPasswordOrAnUntickedAgreementIsRefusedWithoutARequest() throws Exception {
        // The silent port stands in for the API, so any request that got past validation would
        // show up in contacted().
        try (SilentServer silent = new SilentServer()) {
            LoginActivity activity = login("", "123456", true);
            assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
            // A password of a single space is refused just like an empty one.
            submit(activity, "13800000000", " ", true);
            assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
            submit(activity, "13800000000", "123456", false);
            // Each submit fixes the field the previous one broke, so the checks run in the order
            // mobile, then password, then agreement.
            assertEquals("请阅读《用户协议》及《隐私条款》！", ShadowToast.getTextOfLatestToast());
            assertFalse(silent.contacted());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void theEyeIconTogglesThePasswordsVisibility() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText password = activity.findViewById(R.id.user_et_password);
        ImageView eye = activity.findViewById(R.id.user_iv_pwd);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        eye.performClick();
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Masking with TYPE_MASK_CLASS drops the variation flags and leaves only the class, which
        // is plain text once the password is revealed.
        assertEquals(InputType.TYPE_CLASS_TEXT, password.getInputType() & InputType.TYPE_MASK_CLASS);
        // getCreatedFromResId tells which drawable the eye shows: the open icon while the password
        // is revealed.
        assertEquals(R.drawable.pwd_open, shadowOf(eye.getDrawable()).getCreatedFromResId());
        eye.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.drawable.pwd_close, shadowOf(eye.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theAgreementLinkOpensWebViewActivityWhichShowsTheTitleAndLoadsTheUrl() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.login_yhxy).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://app-site.example/agreement.html", intent.getStringExtra("url"));

        // The captured intent starts a real WebViewActivity, which checks both the extras sent and
        // how the page uses them.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://app-site.example/agreement.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        web.findViewById(R.id.iv_back).performClick();
        assertTrue(web.isFinishing());
    }
}
