/*
 * Hosts PresenceFragment in a MainActivity backed by presence.json while signed in as "mhs". It
 * waits for two rows, checks the first subject name, and checks that a request was recorded with
 * the path exactly presence/student.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.co.ralrovan.cloudacademic.TestSupport;
import id.co.ralrovan.cloudacademic.activities.MainActivity;
import standin.AcademicServer;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PresenceFragmentTest {
    private AcademicServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer("presence.json");
        TestSupport.signIn("mhs");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsThePresenceReport() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final PresenceFragment fragment = new PresenceFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The list fills asynchronously from the server, so the test waits for both rows before
        // reading them.
        TestSupport.await(() -> fragment.getList().size() == 2);
        assertEquals("Basis Data", fragment.getList().get(0).getSubjectName());
        // The recorded requests are copied before streaming, and the path must match exactly, with
        // no suffix.
        assertTrue(new ArrayList<>(server.requests()).stream().anyMatch(request -> request.path.equals("presence/student")));
    }
}
