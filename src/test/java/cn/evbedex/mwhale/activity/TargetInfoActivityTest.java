/*
 * Opens TargetInfoActivity, the detail screen of an auction target, with the intent extras a
 * target list would send. It checks the loaded fields, the countdown or start time, the image
 * pager, dialing, the go-app link and the follow star. open builds the activity and waits until
 * the project name is filled, which marks the detail's arrival from the stub server. Star clicks
 * go through clickStarAndWait, which clears earlier toasts so it waits only for the answer to this
 * click. star() reads which drawable the star now shows.
 */
package cn.evbedex.mwhale.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.TestServer;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TargetInfoActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the detail of target 5xx/1xxx with the extras Target.openDetail sends, once it has loaded. */
    private TargetInfoActivity open(int targetId, String mold, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TargetInfoActivity.class)
                .putExtra("subject_matter_id", String.valueOf(targetId - 500)).putExtra("target_id", String.valueOf(targetId))
                .putExtra("auction_mold", mold).putExtra("auction_url", url).putExtra("auction_key", "");
        TargetInfoActivity activity = Robolectric.buildActivity(TargetInfoActivity.class, intent).setup().get();
        // The detail arrives asynchronously; an empty name means it has not loaded yet.
        TestServer.waitFor(() -> text(activity, R.id.project_name).length() > 0);
        return activity;
    }

    private static String text(TargetInfoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int visibility(TargetInfoActivity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    private static int star(TargetInfoActivity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.project_collect)).getDrawable()).getCreatedFromResId();
    }

    private void clickStarAndWait(TargetInfoActivity a, String toast) {
        // Without this reset, a toast with the same text from an earlier click would end the wait
        // at once.
        ShadowToast.reset();
        a.findViewById(R.id.project_collect).performClick();
        TestServer.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRunningAuctionShowsItsFieldsAndTheCountdown() {
        TargetInfoActivity a = open(1001, "", "");
        assertEquals("东城区某小区住宅一套", text(a, R.id.project_name));
        assertEquals("当前价", text(a, R.id.project_price_text));
        assertEquals("￥3350000", text(a, R.id.project_current_price));
        assertEquals("距结束：", text(a, R.id.project_start_text));
        assertEquals(View.VISIBLE, visibility(a, R.id.project_info_clock));
        assertEquals(View.GONE, visibility(a, R.id.project_start_at));
        assertTrue(text(a, R.id.project_info_clock).startsWith("剩余 0"));
        assertTrue(text(a, R.id.project_bidding_introduce).contains("南北通透"));
        assertTrue(text(a, R.id.project_bidding_notice).contains("某区人民法院"));
        assertEquals("(保证金320000元)", text(a, R.id.project_submit_bond));
        assertEquals(View.VISIBLE, visibility(a, R.id.project_info_submit));
        assertEquals(View.GONE, visibility(a, R.id.project_info_go_app));

        // the one image serves every page, each with a view of its own
        ViewPager pager = a.findViewById(R.id.target_info_img);
        pager.setCurrentItem(1);
        // At page 1 the ViewPager keeps, by default, one page on each side, so three page views
        // exist once the images have loaded.
        TestServer.waitFor(() -> pager.getChildCount() == 3);
    }

    @Test
    public void anEndedUnsoldAuctionLabelsItsPriceAsTheCurrentPrice() {
        TargetInfoActivity a = open(1006, "", "");
        // An ended, unsold auction still uses the current-price label, like a running one.
        assertEquals("当前价", text(a, R.id.project_price_text));
        assertEquals("￥1200000", text(a, R.id.project_current_price));
    }

    @Test
    public void beforeTheDetailArrivesTheFollowCheckTheStarAndGoAppDoNothing() throws Exception {
        TestServer.saveLogin("seedtoken13800000000", "13800000000");
        // Key al8l is pointed at the silent port, so the detail request for this ali target never
        // answers, while the follow check still gets its answer.
        try (SilentServer silent = new SilentServer("al8l")) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TargetInfoActivity.class)
                    .putExtra("subject_matter_id", "502").putExtra("target_id", "1002").putExtra("auction_mold", "ali");
            // Built directly rather than through open, which would wait forever for a name that
            // never loads.
            TargetInfoActivity a = Robolectric.buildActivity(TargetInfoActivity.class, intent).setup().get();
            long checked = System.currentTimeMillis() + 1000; // the follow check's answer comes meanwhile
            TestServer.waitFor(() -> System.currentTimeMillis() > checked);
            // Both clicks happen while the detail is still missing. The further 300 ms gives any
            // request or screen start time to show before the checks.
            a.findViewById(R.id.project_collect).performClick();
            a.findViewById(R.id.project_info_go_app).performClick();
            TestServer.waitFor(() -> System.currentTimeMillis() > checked + 300);
            // The go-app start is looked for on the application, where the go-app test finds it.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertFalse(server.getFollows("13800000000").contains("502/1002"));
        }
    }

    @Test
    public void anAuctionNotStartedShowsItsStartTimeAndThePhoneDials() {
        TargetInfoActivity a = open(1003, "", "");
        assertEquals("开始时间：", text(a, R.id.project_start_text));
        assertEquals("￥15800000", text(a, R.id.project_current_price));
        assertEquals(View.VISIBLE, visibility(a, R.id.project_start_at));
        assertEquals(View.GONE, visibility(a, R.id.project_info_clock));

        a.findViewById(R.id.project_info_phone).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number from the loaded detail; it does not
        // place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());
    }

    @Test
    public void goAppOnAnAliTargetOpensItsAuctionUrl() {
        // The auction URL points at the stub server. For an ali target, go-app replaces the bid
        // button.
        String url = server.getBaseUrl() + "auction/600000000002";
        TargetInfoActivity a = open(1002, "ali", url);
        assertEquals(View.VISIBLE, visibility(a, R.id.project_info_go_app));
        assertEquals(View.GONE, visibility(a, R.id.project_info_submit));

        a.findViewById(R.id.project_info_go_app).performClick();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }

    @Test
    public void theStarFollowsAndUnfollowsTheTarget() {
        TestServer.saveLogin("seedtoken13800000000", "13800000000");
        TargetInfoActivity a = open(1002, "", "");

        clickStarAndWait(a, "收藏成功");
        // On success, the star's drawable and the server's follow set change together.
        assertEquals(R.drawable.target_collect, star(a));
        assertTrue(server.getFollows("13800000000").contains("502/1002"));

        clickStarAndWait(a, "取消收藏成功");
        assertEquals(R.drawable.project_cancel_collect, star(a));
        assertFalse(server.getFollows("13800000000").contains("502/1002"));
    }

    @Test
    public void withoutATokenTheStarOpensLoginAndARefusedFollowChangesNothing() {
        TargetInfoActivity a = open(1002, "", "");
        a.findViewById(R.id.project_collect).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // A login saved without reopening the screen still works on the next click, so the token
        // is read when the star is clicked.
        TestServer.saveLogin("seedtoken13800000000", "13800000000"); // logged in meanwhile
        clickStarAndWait(a, "收藏成功");
        clickStarAndWait(a, "取消收藏成功");

        // The server does not accept this token, so the follow is refused: some toast appears, and
        // both the star and the follow set stay unfollowed.
        TestServer.saveLogin("stale-token", "13800000000");
        TargetInfoActivity b = open(1002, "", "");
        ShadowToast.reset();
        b.findViewById(R.id.project_collect).performClick();
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse("收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.project_cancel_collect, star(b));
        assertFalse(server.getFollows("13800000000").contains("502/1002"));
    }
}
