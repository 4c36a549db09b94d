/*
 * Covers RegisterActivity's form against the stub server: the local checks that stop a submit, a
 * mobile the server already knows, an unreachable server, and the agreement and privacy links.
 * setUp starts the server and builds a fresh activity for each test. submit fills every field,
 * clicks, and returns the newest toast text.
 */
package cn.evbedex.mwhale.activity;

import static cn.evbedex.mwhale.activity.LoginActivityTest.prefs;
import static cn.evbedex.mwhale.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.TestServer;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private StubServer server;
    private RegisterActivity activity;

    @Before
    public void setUp() {
        server = TestServer.start();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returning the toast right after the click works for the local checks, which show their
     * message synchronously. Server answers need the polling used in the later tests.
     */
    private String submit(String mobile, String password, String confirmation, boolean agree) {
        type(activity, R.id.register_et_phone, mobile);
        type(activity, R.id.register_et_password, password);
        type(activity, R.id.register_et_password_confirmation, confirmation);
        ((CheckBox) activity.findViewById(R.id.login_check_box)).setChecked(agree);
        activity.findViewById(R.id.register_submit).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void eachMissingFieldAMismatchedConfirmationOrAnUntickedAgreementIsRefusedWithoutARequest() throws Exception {
        try (SilentServer silent = new SilentServer()) {
            // Each line breaks one more rule in turn: no mobile, no password, no confirmation, a
            // different confirmation, then the unticked box. These expectations fix the order of
            // the checks.
            assertEquals("请输入手机号码", submit("", "secret1", "secret1", true));
            assertEquals("请输入密码", submit("13900000002", "", "secret1", true));
            assertEquals("请再次输入密码", submit("13900000002", "secret1", "", true));
            assertEquals("再次输入的密码不一致", submit("13900000002", "secret1", "secret2", true));
            assertEquals("请阅读《用户协议》及《隐私条款》！", submit("13900000002", "secret1", "secret1", false));
            assertFalse(silent.contacted());
        }
        // Checked after the silent port is closed: none of the refused submits started another
        // screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aTakenMobileShowsTheServersMessageAndSavesNothing() {
        submit("13800000000", "secret1", "secret1", true);
        // 13800000000 already exists on the stub, so the server refuses and its message is
        // toasted; the poll waits for that reply.
        TestServer.waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", prefs().getString("token", ""));
    }

    @Test
    public void aRegistrationTheServerCannotAnswerShowsWhy() {
        server.stop();
        submit("13900000003", "secret1", "secret1", true);
        // String.valueOf keeps the poll from failing on a null toast before the error arrives.
        TestServer.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Failed to connect"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theAgreementAndPrivacyLinksOpenTheirPages() {
        activity.findViewById(R.id.login_yhxy).performClick();
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", agreement.getStringExtra("title"));
        // The first click's intent has already been consumed, so this read returns the privacy
        // page's intent.
        activity.findViewById(R.id.login_ystk).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals("隐私条款", privacy.getStringExtra("title"));
        assertEquals("https://app.example/privacy.html", privacy.getStringExtra("url"));
    }
}
