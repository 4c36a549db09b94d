/*
 * Tests the account-removal screen, which shows the title extra it is started with. Confirm must
 * wipe the login prefs, finish and start MainActivity. Cancel and the back icon must only finish
 * and keep the saved token. No server runs and nothing is awaited, so each click's effects must
 * happen synchronously.
 */
package cn.evbedex.mwhale.activity;

import static cn.evbedex.mwhale.activity.LoginActivityTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.evbedex.mwhale.MainActivity;
import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.TestServer;

@RunWith(RobolectricTestRunner.class)
public class DelUserActivityTest {

    private static DelUserActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DelUserActivity.class).putExtra("title", "账号注销协议");
        return Robolectric.buildActivity(DelUserActivity.class, intent).setup().get();
    }

    @Test
    public void confirmClearsTheLoginAndReturnsToMainActivity() {
        TestServer.saveLogin("seedtoken13800000000", "13800000000");
        DelUserActivity activity = start();
        assertEquals("账号注销协议", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        activity.findViewById(R.id.confirm_del_user).performClick();
        // prefs() comes from LoginActivityTest; an empty map means both token and mobile were
        // removed.
        assertTrue(prefs().getAll().isEmpty());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelAndTheBackIconCloseTheScreenAndKeepTheLogin() {
        TestServer.saveLogin("seedtoken13800000000", "13800000000");
        // Each button gets a fresh activity, and the login saved once before the loop must survive
        // both.
        for (int button : new int[] {R.id.cancel_del_user, R.id.iv_back}) {
            DelUserActivity activity = start();
            activity.findViewById(button).performClick();
            assertTrue(activity.isFinishing());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        assertEquals("seedtoken13800000000", prefs().getString("token", ""));
    }
}
