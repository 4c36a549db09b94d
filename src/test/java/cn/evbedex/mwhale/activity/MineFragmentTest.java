/*
 * Checks the mine tab of MainActivity against the stub server: the shown mobile, the post counts,
 * the list and details of my posts, logout, the links to other screens, and the redirect when
 * nobody is logged in. Tests that need a login call TestServer.saveLogin before openMine. The
 * helpers idle the main looper after each click so that fragment changes have run before views are
 * read. activity is set by openMine and then read by text, click and onlyRow, so openMine must
 * come first.
 */
package cn.evbedex.mwhale.activity;

import static cn.evbedex.mwhale.activity.LoginActivityTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.evbedex.mwhale.MainActivity;
import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.TestServer;
import cn.evbedex.mwhale.model.Rent;
import cn.evbedex.mwhale.network.request.RentRequest;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.repository.RentRepository;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private static final String TOKEN = "seedtoken13800000000";
    private StubServer server;
    private MainActivity activity;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void openMine() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        // Selecting the tab only queues the fragment switch; idling the main looper runs it, so
        // the mine views can then be found.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Clicks that open another fragment, such as the list or the details, need the same idle
        // before their views exist.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens my posts of one category and returns its only row. */
    private View onlyRow(int entry) {
        click(entry);
        RecyclerView list = activity.findViewById(R.id.user_rent_list);
        // The rows come from a server request, so the test waits until the list has drawn one,
        // then asserts the adapter holds exactly one.
        TestServer.waitFor(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        return list.getChildAt(0);
    }

    @Test
    public void mineShowsTheMobileAndTheCountsOfMyRentOutAndWantedPosts() {
        TestServer.saveLogin(TOKEN, "13800000000");
        RentRequest post = new RentRequest("rent_out");
        post.mold = "商铺";
        post.contact = "张先生";
        post.mobile = "13800000000";
        // Posting through the app's own repository puts a rent-out post on the server under the
        // token before the tab opens. Waiting for its value makes sure it has landed.
        MutableLiveData<Response<Rent>> posted = new RentRepository(RuntimeEnvironment.getApplication()).postRent(post, TOKEN);
        TestServer.waitFor(() -> posted.getValue() != null);

        openMine();
        assertEquals("13800000000", text(R.id.user_name));
        assertEquals("个人中心", text(R.id.tv_title));
        // Counts load asynchronously. A rent-out count of 2 means the new post plus one the stub
        // already holds for this mobile, next to 1 wanted post.
        TestServer.waitFor(() -> text(R.id.user_czcr_count).equals("2") && text(R.id.user_qzqg_count).equals("1"));
    }

    @Test
    public void myRentOutPostsAreListedAndAPostOpensItsDetails() {
        TestServer.saveLogin(TOKEN, "13800000000");
        openMine();
        View row = onlyRow(R.id.out_rent);
        assertEquals("我发布的出租出让", text(R.id.tv_title));
        assertEquals("住宅", ((TextView) row.findViewById(R.id.tv_user_rent_land)).getText().toString());

        row.performClick();
        assertEquals("出租出让内容", text(R.id.tv_title));
        assertEquals("北京市北京市东城区", text(R.id.tv_release_area_name));
        assertEquals("两居室，南北通透，可长租。", text(R.id.tv_release_desc));
        ViewGroup info = activity.findViewById(R.id.ll_rent_show_info);
        boolean moldShown = false;
        // The details screen builds one key/value row per attribute, so the loop searches for the
        // type row instead of relying on its position.
        for (int i = 0; i < info.getChildCount(); i++) {
            View r = info.getChildAt(i);
            moldShown |= ((TextView) r.findViewById(R.id.rent_info_key)).getText().toString().equals("类型")
                    && ((TextView) r.findViewById(R.id.rent_info_value)).getText().toString().equals("住宅");
        }
        assertTrue(moldShown);

        click(R.id.iv_back); // details → list
        assertEquals("我发布的出租出让", text(R.id.tv_title));
    }

    @Test
    public void logoutClearsTheLoginAndOpensLoginActivity() {
        TestServer.saveLogin(TOKEN, "13800000000");
        openMine();
        click(R.id.btn_user_out);
        // Logout empties the whole store, not just the token.
        assertTrue(prefs().getAll().isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDeletionAndPrivacyEntriesOpenTheirScreens() {
        TestServer.saveLogin(TOKEN, "13800000000");
        openMine();
        click(R.id.user_info_del);
        // getNextStartedActivity returns starts in order, so each click's intent is read straight
        // after that click.
        Intent deletion = shadowOf(activity).getNextStartedActivity();
        assertEquals(DelUserActivity.class.getName(), deletion.getComponent().getClassName());
        assertEquals("账号注销协议", deletion.getStringExtra("title"));
        click(R.id.login_ystk);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://app-site.example/privacy.html", privacy.getStringExtra("url"));
    }

    @Test
    public void withoutATokenTheMineTabOpensLoginAndFallsBackToHome() {
        // No saveLogin here, so no token is stored. Opening the tab therefore sends the user to
        // login and selects home again.
        openMine();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.id.navigation_home, ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getSelectedItemId());
    }
}
