/*
 * Checks the callbacks of RequestQueryAsyncTask for one StudyRepository request under three
 * outcomes: a valid token, a token the server refuses with 401, and a server that no longer
 * listens. run records each callback in calls, waits until afterCallbackRequest has run, then
 * returns the task's status.
 */
package id.co.ralrovan.cloudacademic.commons.helpers.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;

import id.co.ralrovan.cloudacademic.TestSupport;
import id.co.ralrovan.cloudacademic.commons.models.ApplicationSystem;
import id.co.ralrovan.cloudacademic.repositories.StudyRepository;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AcademicServer;

@RunWith(RobolectricTestRunner.class)
public class RequestQueryAsyncTaskTest {
    private AcademicServer server;
    /**
     * Cleared at the start of each run, so every assertion sees the callbacks of one task only.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ApplicationSystem run(String token) throws Exception {
        calls.clear();
        final StudyRepository repository = new StudyRepository(token);
        // The task is given no context; its overrides only record which callbacks ran.
        RequestQueryAsyncTask task = new RequestQueryAsyncTask(null) {
            @Override
            public void onCreateRequest() {
                repository.getTeachingToday();
            }

            @Override
            protected ApplicationSystem callbackStatus() {
                // The status comes from the repository's last request, which onCreateRequest has
                // just made.
                return repository.getSystem();
            }

            @Override
            public void onSuccessRequest() {
                calls.add("success");
            }

            @Override
            public void afterCallbackRequest() {
                // super runs first so the base class's own after-callback work still happens
                // before the mark that ends the wait.
                super.afterCallbackRequest();
                calls.add("after");
            }
        };
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        TestSupport.await(() -> calls.contains("after"));
        return task.getSystem();
    }

    @Test
    public void successRunsOnlyOnAGoodStatus() throws Exception {
        assertTrue(run("token-mhs").isStatus());
        assertEquals("[success, after]", calls.toString());

        // A refused token gets no success call, though after still runs and the status carries the
        // code and message.
        ApplicationSystem refused = run("token-lama");
        assertEquals("[after]", calls.toString());
        assertFalse(refused.isStatus());
        assertEquals(401, refused.getCode());
        assertEquals("Sesi anda telah berakhir, silakan login kembali", refused.getMessage());

        // A new server is started and stopped at once: startServer points the university URL at
        // its port, so later requests find nothing listening.
        TestSupport.startServer().stop();
        ApplicationSystem unreachable = run("token-mhs");
        assertEquals("[after]", calls.toString());
        assertFalse(unreachable.isStatus());
        assertEquals("Tidak dapat terhubung ke server", unreachable.getMessage());
    }
}
