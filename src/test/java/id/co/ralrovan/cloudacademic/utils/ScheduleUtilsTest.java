package id.co.ralrovan.cloudacademic.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.provider.CalendarContract.Events;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import id.co.ralrovan.cloudacademic.TestSupport;
import id.co.ralrovan.cloudacademic.commons.cores.SessionManager;
import standin.AcademicServer;

@RunWith(RobolectricTestRunner.class)
public class ScheduleUtilsTest {
    private AcademicServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer("schedule.json");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void writesOneEventPerWeekRow() throws Exception {
        SessionManager session = TestSupport.signIn("mhs");
        final ShadowContentResolver calendar = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        new ScheduleUtils(RuntimeEnvironment.getApplication()).loadAllSchedule(session, false);
        // Waits for the shadow content resolver to record two inserts, so that no assertion below
        // reads the insert list before the loads are done.
        TestSupport.await(() -> calendar.getInsertStatements().size() == 2);
        assertEquals("schedule/week/1901001", server.requests().get(0).path);
        // The server keeps every form field except token, so the period id shows up here as a
        // plain field.
        assertEquals("20241", server.requests().get(0).fields.get("periodId"));
        assertEquals(Events.CONTENT_URI, calendar.getInsertStatements().get(0).getUri());
        ContentValues first = calendar.getInsertStatements().get(0).getContentValues();
        assertEquals("Basis Data", first.getAsString(Events.TITLE));
        assertEquals("R.201", first.getAsString(Events.EVENT_LOCATION));
        assertEquals(1L, (long) first.getAsLong(Events.CALENDAR_ID));
        // The first event must last 100 minutes: 100 * 60000 = 6,000,000 milliseconds between
        // DTSTART and DTEND.
        assertEquals(100 * 60000L, first.getAsLong(Events.DTEND) - first.getAsLong(Events.DTSTART));
    }
}
