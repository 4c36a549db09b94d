/*
 * Tests the find tab and provides helpers that CollectFragmentTest reuses. openTab builds
 * MainActivity, selects a bottom tab, runs the looper and waits until the tab's list has the
 * wanted number of row views. name reads a row's target name. The tests check paging through the
 * server's recorded query, the scroll-to-top button, following a target from its star and opening
 * the detail screen.
 */
package cn.evbedex.mwhale.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.evbedex.mwhale.MainActivity;
import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.TestServer;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** MainActivity switched to the given tab, once that tab's list shows the given number of rows. */
    static MainActivity openTab(int item, int rows) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(item);
        // Runs the queued tab switch before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.target_recycler_view);
        // getChildCount counts attached row views, not adapter items, so the wait also covers
        // layout of the rows.
        TestServer.waitFor(() -> list.getChildCount() == rows);
        return main;
    }

    static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.target_name)).getText().toString();
    }

    @Test
    public void findPagesTheTargetsOfTopic20() {
        MainActivity main = openTab(R.id.navigation_find, 10);
        RecyclerView list = main.findViewById(R.id.target_recycler_view);
        assertEquals("东城区某小区住宅一套", name(list, 0));
        // The server records the last targets query, and its numbers come back as Long, hence 1L.
        assertEquals(1L, server.getLastTargetsQuery().get("page"));
        assertEquals(View.GONE, main.findViewById(R.id.target_null).getVisibility());

        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoLoadMore();
        // The first page gives 10 rows and the second adds 3, giving 13.
        TestServer.waitFor(() -> list.getChildCount() == 13);
        assertEquals(2L, server.getLastTargetsQuery().get("page"));
        assertEquals("朝阳区仓储用地", name(list, 10));

        ((NestedScrollView) main.findViewById(R.id.NestedScrollView)).scrollTo(0, 300);
        assertEquals(View.VISIBLE, main.findViewById(R.id.scrollToTopButton).getVisibility());
    }

    @Test
    public void aRowOpensTheDetailAndItsStarFollowsTheTarget() {
        TestServer.saveLogin("seedtoken13800000000", "13800000000");
        MainActivity main = openTab(R.id.navigation_find, 10);
        RecyclerView list = main.findViewById(R.id.target_recycler_view);

        // Row 1 holds target 502/1002. The toast, the star's drawable resource and the server's
        // follow list together show that the follow reached both the server and the row.
        list.getChildAt(1).findViewById(R.id.project_collect).performClick();
        TestServer.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        ImageView star = list.getChildAt(1).findViewById(R.id.project_collect);
        assertEquals(R.drawable.target_collect, shadowOf(star.getDrawable()).getCreatedFromResId());
        assertTrue(server.getFollows("13800000000").contains("502/1002"));

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(TargetInfoActivity.class.getName(), detail.getComponent().getClassName());
        // Row 0 opens the detail screen with target_id 1001.
        assertEquals("1001", detail.getStringExtra("target_id"));
    }
}
