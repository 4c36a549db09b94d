/*
 * Walks the help-article flow against the StubServer. A home link on MainActivity must start
 * ArticleListActivity with parameter "1" and the group title, and that list loads three articles.
 * Tapping the first article starts ArticleInfoActivity with uid "101", which loads the article
 * body into its WebView as HTML. The server is started before each test and stopped after it.
 */
package cn.evbedex.mwhale.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import cn.evbedex.mwhale.MainActivity;
import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.TestServer;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ArticleListActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Takes the screen title from the last child of the nav_title group, so this breaks if that
     * group gains a trailing view.
     */
    private static String title(Activity activity) {
        ViewGroup nav = activity.findViewById(R.id.nav_title);
        return ((TextView) nav.getChildAt(nav.getChildCount() - 1)).getText().toString();
    }

    @Test
    public void homeLinkOpensTheGroupsArticlesAndATapOpensTheArticleWithItsContent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.av_jyzn).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("parameter"));
        assertEquals("交易指南", intent.getStringExtra("title"));

        ArticleListActivity list = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.article_recycler_view);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // The list is measured and laid out at 1080 by 1920 so that row views exist for getChildAt
        // to read.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals("交易指南", title(list));
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("如何参与资产竞价", ((TextView) rv.getChildAt(0).findViewById(R.id.article_title)).getText().toString());

        rv.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ArticleInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("uid"));

        ArticleInfoActivity info = Robolectric.buildActivity(ArticleInfoActivity.class, next).setup().get();
        WebView wv = info.findViewById(R.id.wv_info);
        ShadowWebView shadow = shadowOf(wv);
        // The WebView shadow records loadDataWithBaseURL calls; a recorded call means the article
        // request has been answered and handled.
        TestServer.waitFor(() -> shadow.getLastLoadDataWithBaseURL() != null);
        assertEquals("如何参与资产竞价", title(info));
        assertEquals("text/html", shadow.getLastLoadDataWithBaseURL().mimeType);
        assertTrue(shadow.getLastLoadDataWithBaseURL().data.contains("注册并登录后"));
    }
}
