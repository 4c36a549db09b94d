/*
 * Tests the home tab of MainActivity against the StubServer. setUp builds MainActivity and waits
 * for the first page of ten targets, so every test starts from a filled list. The tests cover the
 * topic, banner and shortcut lists, scroll-to-top, paging and switching shortcuts. They also cover
 * ListActivity starts with a Topic extra, following a target before and after logging in, and a
 * ListActivity opened meanwhile leaving home's list alone.
 */
package cn.evbedex.mwhale.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.evbedex.mwhale.MainActivity;
import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.TestServer;
import cn.evbedex.mwhale.model.Topic;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private StubServer server;
    /**
     * Built anew for each test in setUp; the last test replaces it with one built after a login
     * was saved.
     */
    private MainActivity main;
    private RecyclerView targets;

    @Before
    public void setUp() {
        server = TestServer.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        targets = main.findViewById(R.id.target_recycler_view);
        TestServer.waitFor(() -> targets.getAdapter().getItemCount() == 10);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeShowsTopicsBannerAndPagesTheFirstShortcutTopic() {
        RecyclerView topics = main.findViewById(R.id.topic_recycler_view);
        RecyclerView shortcuts = main.findViewById(R.id.shortcut_recycler_view);
        TestServer.waitFor(() -> topics.getAdapter().getItemCount() == 8 && shortcuts.getAdapter().getItemCount() == 3);
        // Takes the banner's first child as its ViewPager2 and expects two pages.
        assertEquals(2, ((ViewPager2) ((android.view.ViewGroup) main.findViewById(R.id.banner)).getChildAt(0))
                .getAdapter().getItemCount());
        assertEquals(1L, server.getLastTargetsQuery().get("page"));

        NestedScrollView scroll = main.findViewById(R.id.NestedScrollView);
        // An offset of 600 is above zero, so the button's scroll listener shows it.
        scroll.scrollTo(0, 600);
        TestServer.waitFor(() -> main.findViewById(R.id.scrollToTopButton).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.scrollToTopButton).performClick();
        // smoothScrollTo only starts a scroller. Each poll steps it while waitFor moves the looper
        // clock, until the offset reaches 0.
        TestServer.waitFor(() -> {
            scroll.computeScroll(); // what a frame's draw would do
            return scroll.getScrollY() == 0;
        });

        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoLoadMore();
        // 10 rows plus a second page of 4 gives 14, fetched with page 2.
        TestServer.waitFor(() -> targets.getAdapter().getItemCount() == 14);
        assertEquals(2L, server.getLastTargetsQuery().get("page"));
    }

    @Test
    public void tappingAnotherShortcutTopicReplacesTheList() {
        RecyclerView shortcuts = main.findViewById(R.id.shortcut_recycler_view);
        TestServer.waitFor(() -> shortcuts.getChildCount() == 3);
        // The third shortcut's topic has six targets, and they replace the list rather than being
        // appended.
        shortcuts.getChildAt(2).performClick();
        TestServer.waitFor(() -> targets.getAdapter().getItemCount() == 6);
    }

    @Test
    public void hotEntriesAndTopicTilesOpenTheListOfTheirTopic() {
        main.findViewById(R.id.home_b_xmzb).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
        // home_b_xmzb must open topic 23, and the third topic tile must open topic 3.
        assertEquals(23, ((Topic) intent.getSerializableExtra("topic")).id);

        RecyclerView topics = main.findViewById(R.id.topic_recycler_view);
        TestServer.waitFor(() -> topics.getChildCount() == 8);
        topics.getChildAt(2).performClick();
        assertEquals(3, ((Topic) shadowOf(main).getNextStartedActivity().getSerializableExtra("topic")).id);
    }

    @Test
    public void aStarTappedBeforeLoggingInFollowsOnceLoggedIn() {
        RecyclerView list = main.findViewById(R.id.target_recycler_view);
        TestServer.waitFor(() -> list.getChildCount() == 10);
        // Without a login the star only starts LoginActivity. After a token is saved, a second tap
        // must record 502/1002 for that mobile on the server.
        list.getChildAt(1).findViewById(R.id.project_collect).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        TestServer.saveLogin("seedtoken13800000000", "13800000000");
        list.getChildAt(1).findViewById(R.id.project_collect).performClick();
        TestServer.waitFor(() -> server.getFollows("13800000000").contains("502/1002"));
    }

    @Test
    public void anotherTargetListOpenedMeanwhileLeavesHomesRowsAndTaps() {
        Topic topic = new Topic();
        topic.id = 19;
        // A search that matches nothing, so the other list ends empty. Home's ten rows and its row
        // click must be untouched by it.
        Intent intent = new Intent(main, ListActivity.class).putExtra("topic", topic).putExtra("text", "不存在的标的");
        ListActivity other = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
        TestServer.waitFor(() -> other.findViewById(R.id.target_null).getVisibility() == View.VISIBLE);
        assertEquals(10, targets.getAdapter().getItemCount());
        targets.getChildAt(0).performClick();
        assertEquals(TargetInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStarOfAHomeRowFollowsItsTargetWhenLoggedIn() {
        TestServer.saveLogin("seedtoken13800000000", "13800000000");
        // Rebuilt after saveLogin so the new MainActivity sees the token from the start.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.target_recycler_view);
        TestServer.waitFor(() -> list.getChildCount() == 10);

        list.getChildAt(1).findViewById(R.id.project_collect).performClick();
        TestServer.waitFor(() -> server.getFollows("13800000000").contains("502/1002"));
        // The star changes only after the follow response is handled, so this waits instead of
        // asserting once.
        TestServer.waitFor(() -> R.drawable.target_collect == shadowOf(
                ((ImageView) list.getChildAt(1).findViewById(R.id.project_collect)).getDrawable()).getCreatedFromResId());
    }
}
