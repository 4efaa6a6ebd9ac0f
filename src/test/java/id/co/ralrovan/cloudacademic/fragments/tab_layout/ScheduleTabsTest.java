/*
 * Tests the schedule tab layouts (routine, examination, academic and personal) inside one
 * MainActivity backed by schedule.json. Each tab's list is read through
 * BaseTabLayoutFragment.tabFragments, and the recorded requests are checked for their fields. show
 * replaces the content fragment, so each call swaps out the previous screen. sent returns the
 * fields of the first matching request and fails the test when there is none.
 */
package id.co.ralrovan.cloudacademic.fragments.tab_layout;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.co.ralrovan.cloudacademic.TestSupport;
import id.co.ralrovan.cloudacademic.activities.MainActivity;
import id.co.ralrovan.cloudacademic.fragments.list_view.RecyclerViewFragment;
import id.co.ralrovan.cloudacademic.models.academics.AcademicEvent;
import id.co.ralrovan.cloudacademic.models.academics.Teaching;
import id.co.ralrovan.cloudacademic.models.posts.Todo;
import standin.AcademicServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTabsTest {
    private AcademicServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer("schedule.json");
        TestSupport.signIn("mhs");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private <F extends BaseTabLayoutFragment> F show(F fragment) {
        // replace rather than add, so hosting the academic fragment removes the examination
        // fragment from the same container.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static List<?> list(BaseTabLayoutFragment host, int tab) {
        // Every tab is assumed to be a RecyclerViewFragment; the cast fails otherwise.
        return ((RecyclerViewFragment<?>) host.tabFragments.get(tab)).getList();
    }

    private Map<String, String> sent(String path) {
        for (AcademicServer.Request request : new ArrayList<>(server.requests())) {
            // The first match wins, which is why the routine test clears the request log before
            // switching period.
            if (request.path.equals(path)) return request.fields;
        }
        throw new AssertionError("no request to " + path);
    }

    @Test
    public void routineTabsFollowThePassedPeriod() throws Exception {
        final TLScheduleRoutineFragment fragment = show(TLScheduleRoutineFragment.newInstance("1901001"));
        TestSupport.await(() -> list(fragment, 0).size() == 1 && list(fragment, 1).size() == 2);
        assertEquals("20241", sent("schedule/day/1901001").get("periodId"));
        assertEquals("20241", sent("schedule/week/1901001").get("periodId"));
        // The week tab holds two teachings, and the second one falls on "Selasa".
        assertEquals("Selasa", ((Teaching) list(fragment, 1).get(1)).getDay());

        // Without this clear, sent would keep finding the earlier 20241 requests.
        server.requests().clear();
        fragment.onDataPass("20232-2023/2024-Genap");
        TestSupport.await(() -> list(fragment, 0).size() == 1 && list(fragment, 1).size() == 2);
        assertEquals("20232", sent("schedule/day/1901001").get("periodId"));
        assertEquals("20232", sent("schedule/week/1901001").get("periodId"));

        // Detaching and reattaching rebuilds the view, and the tab's argument must still hold
        // 20232 rather than return to 20241.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals("20232", fragment.tabFragments.get(0).getArguments().getString("periodId"));
    }

    @Test
    public void examAndAcademicListsLoad() throws Exception {
        final TLScheduleExaminationFragment exams = show(TLScheduleExaminationFragment.newInstance("1901001"));
        TestSupport.await(() -> list(exams, 0).size() == 1 && list(exams, 1).size() == 1);
        assertEquals("Kalkulus", ((Teaching) list(exams, 0).get(0)).getSubjectName());
        assertEquals("Ujian Praktikum", ((Teaching) list(exams, 1).get(0)).getSubjectName());

        final TLScheduleAcademicFragment academic = show(new TLScheduleAcademicFragment());
        TestSupport.await(() -> list(academic, 0).size() == 1);
        assertEquals("2024-04-20", ((AcademicEvent) list(academic, 0).get(0)).getDateEnd());
    }

    @Test
    public void todoListsReadTheirPathsByPage() throws Exception {
        final TLSchedulePersonalFragment todos = show(new TLSchedulePersonalFragment());
        TestSupport.await(() -> list(todos, 0).size() == 2 && list(todos, 1).size() == 1);
        assertEquals("{skip=0}", sent("todo/latest").toString());
        assertEquals("{skip=0}", sent("todo/oldest").toString());
        assertEquals("Rapat", ((Todo) list(todos, 0).get(1)).getTitle());
        assertEquals("Daftar ulang", ((Todo) list(todos, 1).get(0)).getTitle());
    }
}
