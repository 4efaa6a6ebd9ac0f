/*
 * Robolectric tests for the lecturer screens, signed in as "dsn" with lecturer.json. They cover
 * the class list and its four detail tabs, the consultation tabs, the thesis list and its two
 * tabs, and the search filters. setUp builds the single MainActivity held in main, and every
 * helper hosts fragments and reads started intents through it. As a result, tap returns the intent
 * that a row click launched from main. host waits for a given list size, tabs raises the
 * ViewPager's offscreen limit so every tab is built, and sent reports the periodId of the latest
 * request to a path.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view.lecture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.TestSupport;
import id.co.ralrovan.cloudacademic.activities.MainActivity;
import id.co.ralrovan.cloudacademic.activities.lecture.LectureAcademicActivity;
import id.co.ralrovan.cloudacademic.activities.lecture.ThesisGuidanceActivity;
import id.co.ralrovan.cloudacademic.adapters.ViewPagerAdapter;
import id.co.ralrovan.cloudacademic.fragments.list_view.RecyclerViewFragment;
import id.co.ralrovan.cloudacademic.fragments.tab_layout.TLLectureConsultationFragment;
import standin.AcademicServer;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LecturerScreensTest {
    private AcademicServer server;
    /**
     * Shared host for all fragments in a test; tap reads getNextStartedActivity from it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer("lecturer.json");
        TestSupport.signIn("dsn");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aClassOpensItsFourTabsForTheChosenPeriod() throws Exception {
        // The default period yields two classes, shown under year 2024/2025.
        ClassAcademicFragment classes = host(new ClassAcademicFragment(), 2);
        assertEquals("2024/2025", text(classes, R.id.tvTahun));
        Intent noSubject = tap(classes, 1);
        // The intent from row 1 opens a LectureAcademicActivity whose title is "B".
        assertEquals("B", Robolectric.buildActivity(LectureAcademicActivity.class, noSubject).setup().get().getTitle());
        // Switching to period 20232 leaves one class and changes the shown year to 2023/2024.
        classes.onDataPass("20232-2023/2024-Genap");
        TestSupport.await(() -> classes.getList().size() == 1);
        assertEquals("2023/2024", text(classes, R.id.tvTahun));
        Intent intent = tap(classes, 0);
        // The chosen period travels in the intent, so the detail screen requests data for 20232.
        assertEquals("20232", intent.getStringExtra("periodId"));

        LectureAcademicActivity lecture = Robolectric.buildActivity(LectureAcademicActivity.class, intent).setup().get();
        assertEquals("Basis Data", lecture.getTitle());
        ViewPagerAdapter tabs = tabs(lecture);
        RecyclerViewFragment<?> teaching = (RecyclerViewFragment<?>) tabs.getItem(0);
        // All four tabs are awaited together. text returns null until a tab's view exists, so the
        // condition stays false rather than throwing.
        TestSupport.await(() -> teaching.getList().size() == 1 && ((RecyclerViewFragment<?>) tabs.getItem(1)).getList().size() == 1
                && "Silabus".equals(text(tabs.getItem(2), R.id.tvInfo)) && "RPS".equals(text(tabs.getItem(3), R.id.tvInfo)));
        assertEquals("IF201 - Basis Data", text(tabs.getItem(2), R.id.tvTitle));
        // sent reads the last matching request, confirming that the tabs used the intent's period
        // rather than the default one.
        assertEquals("20232", sent("study/teaching/G1"));
        assertEquals("20232", sent("guardianship/grade/G1"));

        // The returned intent is ignored; this tap opens a dialog in the teaching tab's own
        // fragment manager.
        tap(teaching, 0);
        // tap has already idled the main looper, so the dialog fragment can be looked up at once;
        // only its subtitle is awaited.
        Fragment detail = teaching.getFragmentManager().findFragmentByTag("DetailTeachingDialog");
        TestSupport.await(() -> "08:00 - 09:40, Lab 1".equals(text(detail, R.id.tvSubtitle)));
    }

    @Test
    public void consultationTabsFollowThePeriod() throws Exception {
        TLLectureConsultationFragment consultation = new TLLectureConsultationFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, consultation).commitNow();
        // The first tab contains "Budi" under the default period and "Ani" after the switch, which
        // shows that all three tabs reloaded.
        awaitTabs("Budi");
        consultation.onDataPass("20232-2023/2024-Genap");
        awaitTabs("Ani");
        // Each of the three student list paths must carry period 20232 in its latest request.
        for (String tab : new String[]{"guardianship", "project", "study"}) assertEquals("20232", sent("student/" + tab));
    }

    @Test
    public void aThesisOpensItsTwoTabs() throws Exception {
        ListStudentThesisGuidanceFragment theses = host(new ListStudentThesisGuidanceFragment(), 2);
        Intent intent = tap(theses, 0);
        ViewPagerAdapter tabs = tabs(Robolectric.buildActivity(ThesisGuidanceActivity.class, intent).setup().get());
        RecyclerViewFragment<?> guidance = (RecyclerViewFragment<?>) tabs.getItem(1);
        // Tab 0 holds the thesis detail and tab 1 holds the guidance list; both must load before
        // the assertions.
        TestSupport.await(() -> guidance.getList().size() == 1 && "Deteksi Wajah".equals(text(tabs.getItem(0), R.id.tvTitle)));
        assertEquals("1901001 - Budi", text(tabs.getItem(0), R.id.tvInfo));
        // The second thesis also opens an activity with exactly two tabs.
        assertEquals(2, tabs(Robolectric.buildActivity(ThesisGuidanceActivity.class, tap(theses, 1)).setup().get()).getCount());
    }

    @Test
    public void filtersMatchTheirFields() throws Exception {
        ClassAcademicFragment classes = host(new ClassAcademicFragment(), 2);
        // "basis" leaves G1 first, while the single letter "b" keeps both classes.
        classes.onQueryTextChange("basis");
        assertEquals("G1", classes.getList().get(0).getId());
        classes.onQueryTextChange("b");
        assertEquals(2, classes.getList().size());

        ListStudentThesisGuidanceFragment theses = host(new ListStudentThesisGuidanceFragment(), 2);
        // "budi@" narrows the list to P1 and "alumni" narrows it to P2.
        theses.onQueryTextChange("budi@");
        assertEquals("P1", theses.getList().get(0).getId());
        theses.onQueryTextChange("alumni");
        assertEquals("P2", theses.getList().get(0).getId());

        StudentConsultationFragment students = host(StudentConsultationFragment.newInstance("student/study", "20241"), 2);
        // "mail.com" puts Eka first in the study consultation list for period 20241.
        students.onQueryTextChange("mail.com");
        assertEquals("Eka", students.getList().get(0).getName());
    }

    /**
     * Returns the same fragment typed as F, so callers can use subclass methods such as
     * onQueryTextChange.
     */
    private <F extends RecyclerViewFragment<?>> F host(F fragment, int size) throws Exception {
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestSupport.await(() -> fragment.getList().size() == size);
        return fragment;
    }

    private Intent tap(RecyclerViewFragment<?> fragment, int position) throws Exception {
        RecyclerView list = fragment.getView().findViewById(R.id.rvMain);
        TestSupport.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling the main looper runs the work posted by the click before the started intent is
        // read; the result is null when nothing was started.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private static ViewPagerAdapter tabs(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // A limit of 3 keeps the pages on both sides of the current one alive, so with four tabs
        // every getItem fragment keeps its view.
        pager.setOffscreenPageLimit(3);
        return (ViewPagerAdapter) pager.getAdapter();
    }

    private void awaitTabs(String first) throws Exception {
        ViewPagerAdapter tabs = tabs(main);
        // Tab 2 must hold two students and tab 1 one, and tab 0 must contain the given name.
        TestSupport.await(() -> ((StudentConsultationFragment) tabs.getItem(2)).getList().size() == 2
                && ((StudentConsultationFragment) tabs.getItem(1)).getList().size() == 1
                && ((StudentConsultationFragment) tabs.getItem(0)).getList().stream().anyMatch(s -> s.getName().equals(first)));
    }

    private String sent(String path) {
        String periodId = null;
        // Walks every recorded request and keeps the last match, returning null when the path was
        // never requested.
        for (AcademicServer.Request r : new ArrayList<>(server.requests())) if (r.path.equals(path)) periodId = r.fields.get("periodId");
        return periodId;
    }

    private static String text(Fragment fragment, int id) {
        // Returns null while the fragment has no view, so wait conditions can read it before the
        // view is created.
        return fragment.getView() == null ? null : fragment.getView().<TextView>findViewById(id).getText().toString();
    }
}
