package cn.evbedex.mwhale.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.evbedex.mwhale.TestServer;
import cn.evbedex.mwhale.model.Topic;
import cn.evbedex.mwhale.network.NetworkManager;
import cn.evbedex.mwhale.network.error.ApiException;
import cn.evbedex.mwhale.network.response.ResponseTransformer;
import cn.evbedex.mwhale.services.TopicService;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TopicRepositoryTest {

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
    public void getTopicsDeliversTheGroupsTopicsFromTheServer() {
        MutableLiveData<List<Topic>> topics = new TopicRepository(RuntimeEnvironment.getApplication()).getTopics(5);
        TestServer.waitFor(() -> topics.getValue() != null);
        assertEquals(8, topics.getValue().size());
        assertEquals(1, topics.getValue().get(0).id);
    }

    @Test
    public void aNon200AnswerReachesTheCallerAsApiExceptionWithTheServersCode() {
        List<Throwable> errors = new ArrayList<>();
        NetworkManager.createService(TopicService.class, "evbedex").getTopicsList(99)
                .compose(ResponseTransformer.<Topic>handleResult())
                .blockingSubscribe(data -> { }, errors::add);
        assertEquals(1, errors.size());
        assertTrue(errors.get(0) instanceof ApiException);
        assertEquals(404, ((ApiException) errors.get(0)).getCode());
    }
}
