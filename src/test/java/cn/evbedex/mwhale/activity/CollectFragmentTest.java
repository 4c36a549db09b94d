/*
 * Checks the collect tab's list of followed targets. The first test registers a user through
 * NetworkManager services, blocking on each call, and follows two targets with the returned token.
 * It then saves that token as the login and expects exactly those two rows, in that order. The
 * second test has no login and expects LoginActivity to start and the empty hint to show.
 */
package cn.evbedex.mwhale.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.evbedex.mwhale.MainActivity;
import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.TestServer;
import cn.evbedex.mwhale.network.NetworkManager;
import cn.evbedex.mwhale.network.request.TargetFollowRequest;
import cn.evbedex.mwhale.network.request.UserRequest;
import cn.evbedex.mwhale.services.TargetService;
import cn.evbedex.mwhale.services.UserService;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CollectFragmentTest {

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
    public void collectListsExactlyTheTargetsFollowed() {
        // blockingFirst waits for the first response, so the follows exist on the server before
        // the tab loads.
        String token = NetworkManager.createService(UserService.class, "evbedex")
                .postRegister(new UserRequest("13900000000", "e14fcd72fc01736928c70c08a0328de5")).blockingFirst().getData().accessToken;
        TargetService targets = NetworkManager.createService(TargetService.class, "evbedex");
        targets.postTargetFollow(new TargetFollowRequest("503", "1003"), token).blockingFirst();
        targets.postTargetFollow(new TargetFollowRequest("508", "1008"), token).blockingFirst();
        TestServer.saveLogin(token, "13900000000");

        // openTab waits for two rows; the names then pin the order in which the server returns
        // them.
        MainActivity main = FindFragmentTest.openTab(R.id.navigation_collect, 2);
        RecyclerView list = main.findViewById(R.id.target_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("西城区住宅及车位", FindFragmentTest.name(list, 0));
        assertEquals("朝阳区工业厂房及土地使用权", FindFragmentTest.name(list, 1));
    }

    @Test
    public void withoutATokenCollectOpensLoginAndShowsTheHint() {
        // With zero rows wanted, the wait ends as soon as the list is empty.
        MainActivity main = FindFragmentTest.openTab(R.id.navigation_collect, 0);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, main.findViewById(R.id.target_null).getVisibility());
    }
}
