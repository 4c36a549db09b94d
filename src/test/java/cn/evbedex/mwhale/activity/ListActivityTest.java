/*
 * Tests ListActivity's filters and paging against the StubServer's record of the latest targets
 * query. Helpers start the activity with a Topic and search text, count adapter rows and find
 * views by exact text. Others tap labels in a filter tab's popup, set the area picker's wheels by
 * tag and trigger load-more. Each test chains filter changes and checks both the row count and the
 * query keys page, filter, area_ids and text.
 */
package cn.evbedex.mwhale.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import cn.evbedex.mwhale.MainActivity;
import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.TestServer;
import cn.evbedex.mwhale.model.Topic;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

    private StubServer server;
    /**
     * Set by start or by the home-search test; the helpers always read the current value.
     */
    private ListActivity activity;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the list with the extras HomeFragment's search sends and waits for its first request. */
    private void start(int topicId, String text) {
        Topic topic = new Topic();
        topic.id = topicId;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListActivity.class).putExtra("topic", topic).putExtra("text", text);
        activity = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
        // The server is new for each test, so any recorded query means the first request has gone
        // out.
        TestServer.waitFor(() -> server.getLastTargetsQuery() != null);
    }

    private int rows() {
        // Counts adapter items rather than attached views, so rows off screen count too.
        return ((RecyclerView) activity.findViewById(R.id.target_recycler_view)).getAdapter().getItemCount();
    }

    private void waitRows(int n) {
        TestServer.waitFor(() -> rows() == n);
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given string,
     * or null; a partial match does not count.
     */
    private static View byText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = byText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Opens the popup of a filter tab, taps the labels and then confirm or cancel. */
    private void choose(String tab, int button, String... labels) {
        tab(tab).performClick();
        // The latest popup window is the one the tab just opened, and its content view holds the
        // labels and both buttons.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (String label : labels) byText(pop, label).performClick();
        pop.findViewById(button).performClick();
    }

    private void pickArea(int province, int town) {
        tab("区域").performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((NumberPicker) d.getWindow().getDecorView().findViewWithTag("options1")).setValue(province);
        ((NumberPicker) d.getWindow().getDecorView().findViewWithTag("options3")).setValue(town);
        d.getWindow().getDecorView().findViewWithTag("submit").performClick();
    }

    private View tab(String label) {
        TestServer.waitFor(() -> byText(activity.findViewById(R.id.ll_project_search), label) != null);
        return byText(activity.findViewById(R.id.ll_project_search), label);
    }

    private void loadMore() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // lets the footer's last animation end
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // Clears the no-more-data flag a short page may have set, so that autoLoadMore fires
        // again.
        refresh.setNoMoreData(false);
        refresh.autoLoadMore();
    }

    private Object query(String key) {
        return server.getLastTargetsQuery().get(key);
    }

    private View chip(String text) {
        return byText(activity.findViewById(R.id.ll_search_all), text);
    }

    @Test
    public void labelsChipsAreaPickAndPagingNarrowAndWidenTheList() {
        start(19, "");
        waitRows(10);
        // Page 1 has 10 rows and page 2 adds 6, giving 16.
        loadMore();
        waitRows(16);
        assertEquals(2L, query("page"));

        choose("类别", R.id.projects_confirm, "司法拍卖");
        waitRows(5);
        // One chosen label becomes one filter entry: column category, comparison in, and the
        // labels in value_arr.
        assertEquals(List.of(Map.of("column", "category", "comparison", "in", "value_arr", List.of("司法拍卖"))), query("filter"));
        assertEquals(View.GONE, activity.findViewById(R.id.target_null).getVisibility());

        // Tapping the chip drops the label: the filter goes out empty, the unfiltered 10 rows
        // return and the chip disappears.
        chip("司法拍卖").performClick();
        waitRows(10);
        assertEquals(List.of(), query("filter"));
        assertNull(chip("司法拍卖"));

        // Index 1 on both wheels gives area id 310104, sent as a one-element area_ids list with
        // page reset to 1. Three rows match, and a chip with the area name appears.
        pickArea(1, 1);
        waitRows(3);
        assertEquals(List.of(310104L), query("area_ids"));
        assertEquals(1L, query("page"));
        assertNotNull(chip("徐汇区"));
    }

    @Test
    public void anUnchangedConfirmReloadsPageOneAndANewSearchAfterAShortPageLoadsMoreAgain() {
        start(19, "");
        waitRows(10);
        // A confirm with nothing chosen must still send a new request; comparing by identity
        // detects it even when it equals the old query.
        Object before = server.getLastTargetsQuery();
        choose("类别", R.id.projects_confirm);
        TestServer.waitFor(() -> server.getLastTargetsQuery() != before);
        waitRows(10);
        assertEquals(1L, query("page"));

        choose("类别", R.id.projects_confirm, "司法拍卖");
        waitRows(5);
        chip("司法拍卖").performClick();
        waitRows(10);
        // This waits like loadMore but does not reset no-more-data, so the chip's reload after the
        // 5-row short page must itself let paging resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitRows(16);
        assertEquals(2L, query("page"));
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyHint() {
        start(19, "不存在的标的");
        TestServer.waitFor(() -> activity.findViewById(R.id.target_null).getVisibility() == View.VISIBLE);
        assertEquals(0, rows());
    }

    @Test
    public void aSecondLabelOfOneKeyReloadsFromPageOne() {
        start(19, "");
        waitRows(10);
        choose("类别", R.id.projects_confirm, "司法拍卖");
        waitRows(5);
        // A second label under the same tab joins the first in one comma-separated chip, and the
        // reload starts at page 1.
        choose("类别", R.id.projects_confirm, "资产交易");
        waitRows(10);
        assertEquals(1L, query("page"));
        assertNotNull(chip("司法拍卖,资产交易"));
    }

    @Test
    public void cancelAndClearDropTheLabelFilterForTheReloadAndLaterPages() {
        start(19, "");
        waitRows(10);
        choose("类别", R.id.projects_confirm, "司法拍卖");
        waitRows(5);
        // Cancel after a confirmed label drops that label too, so the reload sends an empty
        // filter.
        choose("类别", R.id.projects_cancel);
        waitRows(10);
        assertEquals(List.of(), query("filter"));

        choose("状态", R.id.projects_confirm, "已成交");
        // Clear comes after a status filter was sent; both the reload and the next page go out
        // with an empty filter.
        TestServer.waitFor(() -> !((List<?>) query("filter")).isEmpty());
        activity.findViewById(R.id.search_clear).performClick();
        waitRows(10);
        loadMore();
        waitRows(16);
        assertEquals(List.of(), query("filter"));
        assertEquals(2L, query("page"));
    }

    @Test
    public void aSearchFromHomeListsTextAndMoldsAndPagesWithOneMoldsCondition() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.waitFor(() -> ((RecyclerView) main.findViewById(R.id.target_recycler_view)).getAdapter().getItemCount() == 10);
        main.findViewById(R.id.home_select_search).performClick();
        // On home, the search dialog's first wheel at index 1 picks a mold that is sent along with
        // the typed text.
        Dialog d = ShadowDialog.getLatestDialog();
        ((NumberPicker) d.getWindow().getDecorView().findViewWithTag("options1")).setValue(1);
        d.getWindow().getDecorView().findViewWithTag("submit").performClick();
        EditText keywords = main.findViewById(R.id.keywords);
        keywords.setText("区");
        keywords.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The intent home started is fed to a new ListActivity. Its title must show the mold
        // label, a dash and the text.
        activity = Robolectric.buildActivity(ListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitRows(5);
        assertNotNull(byText(activity.findViewById(R.id.title), "住宅 - 区"));
        assertEquals("区", query("text"));
        List<Map<String, Object>> molds = List.of(Map.of("column", "molds", "comparison", "in", "value_arr", List.of("住宅")));
        assertEquals(molds, query("filter"));
        for (long page = 2; page <= 3; page++) { // as if the server had more pages
            // Identity comparison detects each new request, and every page must carry the single
            // molds condition without repeating it.
            Object before = server.getLastTargetsQuery();
            loadMore();
            TestServer.waitFor(() -> server.getLastTargetsQuery() != before);
            assertEquals(page, query("page"));
            assertEquals(molds, query("filter"));
        }
    }

    @Test
    public void aFailedScreenRequestShowsTheServersMessage() {
        // Topic 999 makes the server answer with an error, and the activity shows its message as a
        // toast.
        start(999, "");
        TestServer.waitFor(() -> "栏目不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
