/*
 * Exercises RentActivity, the form for a rent-out post, through its picker dialogs and text
 * fields, then reads what the stub server stored. pick opens the dialog behind a row, sets one
 * NumberPicker per column by tag, and presses its submit view. fillLandPost chains those picks
 * into a complete land post and submits it. getRents(mobile) lists one user's posts and
 * getRents(null) lists posts sent without a token, which lets tests tell whose post arrived.
 */
package cn.evbedex.mwhale.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import cn.evbedex.mwhale.MainActivity;
import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.TestServer;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RentActivityTest {

    private static final String MOBILE = "13800000000";
    private StubServer server;
    private RentActivity activity;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the form as Home's rent-out button does. */
    private void start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RentActivity.class)
                .putExtra("release", "出租出让").putExtra("category", "rent_out");
        activity = Robolectric.buildActivity(RentActivity.class, intent).setup().get();
    }

    private NumberPicker column(Dialog d, int n) {
        // Columns are tagged options1, options2 and so on, so n is one-based, matching pick's i +
        // 1.
        return d.getWindow().getDecorView().findViewWithTag("options" + n);
    }

    /** Taps the row, then in the picker it opens chooses one index per column and submits. */
    private Dialog pick(int row, int... indexes) {
        activity.findViewById(row).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Values are set directly on the pickers without scrolling; the submit tap then reads them
        // back.
        for (int i = 0; i < indexes.length; i++) column(d, i + 1).setValue(indexes[i]);
        d.getWindow().getDecorView().findViewWithTag("submit").performClick();
        return d;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void submit() {
        activity.findViewById(R.id.release_submit).performClick();
    }

    /** Fills a complete rent-out post of a land type; the type picker runs before the area picker. */
    private void fillLandPost() {
        pick(R.id.rl_release_land, 2, 0);
        assertEquals("土地-工业用地", text(R.id.release_land));
        Dialog area = pick(R.id.rl_area, 1, 0, 1);
        // After province index 1, the city column holds only one city, which shows that column 2
        // was refilled from the chosen province.
        assertArrayEquals(new String[] {"上海市"}, column(area, 2).getDisplayedValues());
        assertEquals("上海市-上海市-徐汇区", text(R.id.tv_area));
        // Index 0 in the nature picker and 1 in the size picker give 国有 and 10-50亩, as the stored
        // post in the next test shows.
        pick(R.id.rl_land_nature, 0);
        pick(R.id.rl_mu_type, 1);
        type(R.id.release_syqk, "空置");
        type(R.id.release_lxr, "李女士");
        type(R.id.release_mobile, "13900000000");
        type(R.id.release_desc, "临近高速出口");
        submit();
    }

    @Test
    public void submitChecksAddressThenLandFieldsAndSendsNothing() throws InterruptedException {
        start();
        submit();
        assertEquals("地址信息不能为空", ShadowToast.getTextOfLatestToast());
        // With an area and a land type picked but no nature, the second submit passes the address
        // check and fails on the nature check.
        pick(R.id.rl_area, 0, 0, 0);
        pick(R.id.rl_release_land, 2, 0);
        type(R.id.release_lxr, "李女士");
        type(R.id.release_mobile, "13900000000");
        submit();
        assertEquals("性质不能为空", ShadowToast.getTextOfLatestToast());
        // A refused post sends nothing, so there is no event to wait for. The test sleeps briefly,
        // then checks that no anonymous post arrived.
        Thread.sleep(300); // time for a request, were one sent
        assertEquals(0, server.getRents(null).size());
    }

    @Test
    public void aLoggedInLandPostIsStoredForTheUserAndTheFormClears() {
        TestServer.saveLogin("seedtoken13800000000", MOBILE);
        start();
        // Counted first because the stub may already hold posts for this mobile; the new post is
        // expected at index before.
        int before = server.getRents(MOBILE).size();
        fillLandPost();
        TestServer.waitFor(() -> server.getRents(MOBILE).size() == before + 1);
        Map<String, Object> rent = server.getRents(MOBILE).get(before);
        assertEquals(List.of("rent_out", "工业用地", "上海市-上海市-徐汇区", 310104L, "国有", "10-50亩", "空置", "李女士"),
                List.of(rent.get("category"), rent.get("mold"), rent.get("pcc"), rent.get("county_id"),
                        rent.get("property_owner_nature"), rent.get("cover_area"), rent.get("current_usage"), rent.get("contact")));
        // On success the form resets the area to its placeholder text and starts MainActivity.
        TestServer.waitFor(() -> "请选择区域".equals(text(R.id.tv_area)));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // back on the cleared form, the next post needs its own picks and keeps the category
        submit();
        assertEquals("地址信息不能为空", ShadowToast.getTextOfLatestToast());
        pick(R.id.rl_area, 0, 0, 0);
        // With the type at index 0, this post is stored with only area, contact and mobile filled,
        // so it needs none of the land fields.
        pick(R.id.rl_release_land, 0);
        type(R.id.release_lxr, "王先生");
        type(R.id.release_mobile, "13900000001");
        submit();
        TestServer.waitFor(() -> server.getRents(MOBILE).size() == before + 2);
        assertEquals("rent_out", server.getRents(MOBILE).get(before + 1).get("category"));
    }

    @Test
    public void aPostTheServerCannotAnswerShowsWhyWithOrWithoutLogin() {
        server.stop();
        start();
        fillLandPost();
        TestServer.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Failed to connect"));
        // Reset so the second wait cannot be satisfied by the toast from the first failure.
        ShadowToast.reset();
        TestServer.saveLogin("seedtoken13800000000", MOBILE);
        start();
        fillLandPost();
        TestServer.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Failed to connect"));
        // A failed post keeps the form filled, unlike a stored one.
        assertEquals("上海市-上海市-徐汇区", text(R.id.tv_area));
    }

    @Test
    public void withoutATokenThePostGoesToNobody() {
        start();
        int mine = server.getRents(MOBILE).size();
        fillLandPost();
        // Without a token the post is filed under no user, and the user's own count stays as it
        // was.
        TestServer.waitFor(() -> server.getRents(null).size() == 1);
        assertEquals("工业用地", server.getRents(null).get(0).get("mold"));
        assertEquals(mine, server.getRents(MOBILE).size());
    }
}
