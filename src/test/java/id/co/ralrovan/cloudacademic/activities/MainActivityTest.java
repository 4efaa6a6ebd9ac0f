/*
 * Runs MainActivity under Robolectric for signed-in accounts against a local AcademicServer and
 * checks what each screen shows. The cases are the mhs dashboard with bill, chart, schedule and
 * news; the empty-schedule view; the drawer screens per role; finance for a second role; and
 * search and period filtering on the guardianship list. start runs server start, sign-in and
 * default-role choice before building the activity, so creation already sees the session. Views
 * are read after idling the main looper or once TestSupport.await sees the background results.
 */
package id.co.ralrovan.cloudacademic.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.TestSupport;
import id.co.ralrovan.cloudacademic.commons.cores.SessionManager;
import id.co.ralrovan.cloudacademic.fragments.list_view.AnnouncementFragment;
import id.co.ralrovan.cloudacademic.fragments.list_view.lecture.StudentGuardianshipFragment;
import id.co.ralrovan.cloudacademic.models.academics.MenuPeriode;
import standin.AcademicServer;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private AcademicServer server;
    /**
     * Rebuilt by start in each test, while tearDown stops only the server.
     */
    private MainActivity activity;

    @After
    public void tearDown() {
        server.stop();
    }

    private void start(String user, int role, String data) throws Exception {
        server = TestSupport.startServer(data);
        SessionManager session = TestSupport.signIn(user);
        // role is an index into the user's roles: 0 is the first role, which signIn already makes
        // default, and 1 is the second.
        session.setDefaultRole(session.getUser().getRoles().get(role));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        // A second of looper time also runs delayed posts, which a plain idle would leave pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private Fragment open(int item) {
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(item, 0);
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Creates and binds a fresh holder instead of reading a laid-out child, so any position
        // can be checked without scrolling. View type 0 is used for every row.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private DialogFragment detail() {
        // Null while no teaching detail is shown.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DetailTeachingDialog");
    }

    /** Indonesian locale: the JVM groups a currency with the locale's monetary separator. */
    @Test
    @Config(qualifiers = "in-rID")
    public void showsAStudentsDashboard() throws Exception {
        start("mhs", 0, "main.json");
        View main = activity.findViewById(R.id.container);
        final LineChart chart = main.findViewById(R.id.chartGreatPoin);
        final RecyclerView schedule = main.findViewById(R.id.rvJadwal), news = main.findViewById(R.id.rvBerita);
        // The chart and both lists fill only after their requests answer, so the test waits for
        // all three before reading them.
        TestSupport.await(() -> chart.getData() != null && schedule.getAdapter() != null && news.getAdapter() != null);
        assertEquals("Hallo, Budi Santoso", text(main, R.id.tvGreeting));
        // Under this test's locale 1750000 is grouped with dots, giving 1.750.000 after the Rp.
        // prefix.
        assertEquals("Rp. 1.750.000", text(main, R.id.tvBillTotal));
        assertEquals(Arrays.asList("0", "1", "2"), chart.getData().getXVals());
        LineDataSet ipk = (LineDataSet) chart.getData().getDataSets().get(0);
        assertEquals("IPK 0.0 3.4", ipk.getLabel() + " " + ipk.getYVals().get(0).getVal() + " " + ipk.getYVals().get(2).getVal());

        View lecture = row(schedule, 0);
        // Row 0 joins subject, start and end times, and room in its three text fields.
        assertEquals("Basis Data 08:00 - 09:40 R.201", text(lecture, R.id.tvTitle) + " " + text(lecture, R.id.tvSubtitle) + " " + text(lecture, R.id.tvInfo));
        row(schedule, 1).performClick();
        idle();
        // Absence is checked first, so the detail found after the next click can only come from
        // row 0.
        assertNull(detail());
        lecture.performClick();
        idle();
        assertEquals("Siti Rahma", text(detail().getView(), R.id.tvInfo));
        // The detail dialog gets its data as fragment arguments, here a nim string.
        assertEquals("1901001", detail().getArguments().getString("nim"));

        View first = row(news, 0);
        assertEquals("Libur semester", text(first, R.id.tvTitle));
        // Tapping a news item puts AnnouncementFragment in the container; it loads its own list,
        // so two announcements are awaited.
        first.performClick();
        idle();
        final AnnouncementFragment announcements = (AnnouncementFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        TestSupport.await(() -> announcements.getList().size() == 2);
        assertEquals("Pengumuman", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void showsNoScheduleWhenThereIsNone() throws Exception {
        // dashboard-empty.json's paths override the sample data so that no schedule rows come
        // back, and the empty-schedule view must become visible.
        start("mhs", 0, "dashboard-empty.json");
        final View none = activity.findViewById(R.id.tvNoDataJadwal);
        TestSupport.await(() -> none.getVisibility() == View.VISIBLE);
    }

    /**
     * Opens each visible drawer item in order for the account's first role and returns the simple
     * names of the opened fragments, separated by spaces; each item must also set the title and be
     * checked.
     */
    private String openAll(String user) throws Exception {
        start(user, 0, "main.json");
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Hidden items are skipped, so the result holds only what the menu shows for this
            // role.
            if (!item.isVisible()) continue;
            shown.append(open(item.getItemId()).getClass().getSimpleName()).append(' ');
            assertEquals(item.getTitle(), activity.getSupportActionBar().getTitle());
            assertTrue(item.isChecked());
        }
        return shown.toString().trim();
    }

    @Test
    public void drawerOpensTheScreensOfTheRole() throws Exception {
        String student = openAll("mhs");
        // The first server is stopped here because openAll's start replaces the field and tearDown
        // stops only the last one.
        server.stop();
        assertEquals("DashboardFragment TLAcademicCollegiateFragment TLFinanceFragment TLScheduleExaminationFragment"
                + " PresenceFragment PaymentInformationFragment KuisionerFragment TLProjectGuidanceFragment"
                + " TLScheduleRoutineFragment TLScheduleAcademicFragment TLSchedulePersonalFragment TLProfileFragment",
                student);
        assertEquals("DashboardFragment ClassAcademicFragment TLLectureConsultationFragment ListStudentThesisGuidanceFragment"
                + " StudentGuardianshipFragment TLScheduleRoutineFragment TLScheduleAcademicFragment"
                + " TLSchedulePersonalFragment TLProfileFragment", openAll("dsn"));
    }

    @Test
    public void parentSeesFirstChildWithSettings() throws Exception {
        // With dsn's second role as default, the finance screen opens for the nim 1901009 with
        // payVA set.
        start("dsn", 1, "main.json");
        // Waiting for isPayVA first means the finance fragment is created only after the flag is
        // on.
        TestSupport.await(() -> activity.isPayVA());
        Fragment finance = open(R.id.nav_finance);
        assertEquals("1901009", finance.getArguments().getString("nim"));
        assertTrue(finance.getArguments().getBoolean("payVA"));
    }

    @Test
    public void searchAndPeriodReachTheShownList() throws Exception {
        start("dsn", 0, "main.json");
        // Waits until MenuPeriode's first id is 20242 before opening the list, so the screen
        // starts from the loaded periods.
        TestSupport.await(() -> MenuPeriode.getInstance().getArraylistID().get(0).equals("20242"));
        final StudentGuardianshipFragment list = (StudentGuardianshipFragment) open(R.id.nav_guardianship);
        // The guardianship list fills in the background with two students.
        TestSupport.await(() -> list.getList().size() == 2);
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        MenuItem search = menu.findItem(R.id.action_search);
        // The search action shows while this list is open; the dashboard at the end must drop it.
        assertTrue(search.isVisible());
        SearchView searchView = (SearchView) search.getActionView();
        // With submit false the query filters on each change: one match, then none, which shows
        // the no-data view, then the full list again when cleared.
        searchView.setQuery("ani", false);
        assertEquals("Ani Lestari", list.getList().get(0).getName());
        assertEquals(1, list.getList().size());
        searchView.setQuery("zzz", false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvHaveNoPost).getVisibility());
        searchView.setQuery("", false);
        assertEquals(2, list.getList().size());

        // The period action opens a list dialog, and clicking position 1 picks the second period,
        // whose text the container's index label then shows.
        activity.onOptionsItemSelected(menu.findItem(R.id.action_period));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("Ganjil", text(activity.findViewById(R.id.container), R.id.tvIndex));

        open(R.id.nav_dashboard);
        // Returning to the dashboard rebuilds the toolbar menu without the search item.
        assertNull(menu.findItem(R.id.action_search));
    }
}
