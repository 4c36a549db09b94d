/*
 * Boots the StubServer, builds WelcomeActivity from the launcher intent, waits for it to queue
 * MainActivity and builds that. Once the home target list has rows, it prints the bottom tab
 * titles and every visible non-empty text in each activity's view tree. The server is stopped in
 * finally, so a timeout in waitFor still frees its port.
 */
package cn.evbedex.mwhale;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Starts the app under Robolectric from its launcher intent, with the backend stand-in, lets the
 * splash pass and prints what the screen shows. Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        StubServer server = TestServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
            // Printed right after setup, before the splash delay runs out, so the splash's own
            // texts appear.
            print(welcome);
            TestServer.waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
            Intent next = shadowOf(welcome).getNextStartedActivity();
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            RecyclerView targets = main.findViewById(R.id.target_recycler_view);
            TestServer.waitFor(() -> targets.getAdapter().getItemCount() > 0);
            BottomNavigationView nav = main.findViewById(R.id.nav_view);
            StringBuilder tabs = new StringBuilder();
            for (int i = 0; i < nav.getMenu().size(); i++) {
                // Titles are joined with " | ", with no separator before the first.
                tabs.append(i == 0 ? "" : " | ").append(nav.getMenu().getItem(i).getTitle());
            }
            System.out.println("tabs: " + tabs);
            print(main);
        } finally {
            server.stop();
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        texts(activity.getWindow().getDecorView());
    }

    private static void texts(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so blank labels print no lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
