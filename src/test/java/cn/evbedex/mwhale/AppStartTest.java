/*
 * Robolectric tests of the launch path. Each test starts the StubServer through TestServer before
 * any activity is built, so its URL is already in the system properties. The tests then drive the
 * splash until it queues MainActivity and inspect the bottom navigation and the fragment the nav
 * host shows. The second test checks that a splash starts MainActivity only once, even when
 * resumed again, and not at all when destroyed early.
 */
package cn.evbedex.mwhale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.Menu;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.evbedex.mwhale.activity.HomeFragment;
import cn.evbedex.mwhale.ui.cell_center.CallCenterFragment;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void launcherShowsTheSplashThenMainWithFiveTabsAndTheCallCentreTab() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());

        // waitFor sleeps 20 ms for each 20 ms it moves the looper, so real elapsed time tracks the
        // splash delay and can be checked against 2000 ms.
        long start = System.currentTimeMillis();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        TestServer.waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertTrue(System.currentTimeMillis() - start >= 2000);
        // getNextStartedActivity consumes the intent that peekNextStartedActivity only looked at.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.nav_view)).getMenu();
        assertEquals(5, menu.size());
        assertEquals("首页", menu.getItem(0).getTitle().toString());
        assertEquals("我的", menu.getItem(4).getTitle().toString());
        assertTrue(currentFragment(main) instanceof HomeFragment);

        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_call_center);
        TestServer.waitFor(() -> currentFragment(main) instanceof CallCenterFragment);
    }

    @Test
    public void theSplashStartsMainOnceAndNotAgainWhenReturnedToOrClosedEarly() throws InterruptedException {
        // Two splashes run side by side. The first completes normally, and the second is torn down
        // at once, before any delay passes.
        ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class).setup();
        ActivityController<WelcomeActivity> closed = Robolectric.buildActivity(WelcomeActivity.class).setup();
        closed.pause().stop().destroy();
        TestServer.waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        shadowOf(splash.get()).getNextStartedActivity();
        // The splash returns to resumed, then the test waits 2.5 s, past the 2 s delay. Both
        // asserts then expect no further start from either splash.
        splash.pause().stop().restart().start().resume();
        Thread.sleep(2500);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertNull(shadowOf(closed.get()).getNextStartedActivity());
    }

    /**
     * Returns the nav host's primary navigation fragment, which is the destination currently
     * shown.
     */
    static Object currentFragment(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
