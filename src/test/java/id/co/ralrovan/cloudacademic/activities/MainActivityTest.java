package id.co.ralrovan.cloudacademic.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.TestSupport;
import id.co.ralrovan.cloudacademic.commons.cores.SessionManager;
import id.co.ralrovan.cloudacademic.fragments.list_view.lecture.StudentGuardianshipFragment;
import id.co.ralrovan.cloudacademic.models.academics.MenuPeriode;
import standin.AcademicServer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private AcademicServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private MainActivity start(String user, int defaultRole) throws Exception {
        server = TestSupport.startServer("main.json");
        SessionManager sessionManager = TestSupport.signIn(user);
        sessionManager.setDefaultRole(sessionManager.getUser().getRoles().get(defaultRole));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment open(MainActivity activity, int item) {
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String openAll(MainActivity activity) {
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) continue;
            shown.append(open(activity, item.getItemId()).getClass().getSimpleName()).append(' ');
            assertEquals(item.getTitle(), activity.getSupportActionBar().getTitle());
            assertTrue(item.isChecked());
        }
        return shown.toString().trim();
    }

    @Test
    public void drawerOpensTheScreensOfTheRole() throws Exception {
        assertEquals("DashboardFragment TLAcademicCollegiateFragment TLFinanceFragment TLScheduleExaminationFragment"
                + " PresenceFragment PaymentInformationFragment KuisionerFragment TLProjectGuidanceFragment"
                + " TLScheduleRoutineFragment TLScheduleAcademicFragment TLSchedulePersonalFragment TLProfileFragment",
                openAll(start("mhs", 0)));
        server.stop();
        assertEquals("DashboardFragment ClassAcademicFragment TLLectureConsultationFragment ListStudentThesisGuidanceFragment"
                + " StudentGuardianshipFragment TLScheduleRoutineFragment TLScheduleAcademicFragment"
                + " TLSchedulePersonalFragment TLProfileFragment", openAll(start("dsn", 0)));
    }

    @Test
    public void aParentSeesTheFirstChildWithTheUniversitysSettings() throws Exception {
        final MainActivity activity = start("dsn", 1);
        TestSupport.await(() -> activity.isPayVA());
        assertEquals("1901009", activity.getDefaultNimForParent());
        Fragment finance = open(activity, R.id.nav_finance);
        assertEquals("1901009", finance.getArguments().getString("nim"));
        assertTrue(finance.getArguments().getBoolean("payVA"));
    }

    @Test
    public void searchAndPeriodReachTheShownList() throws Exception {
        MainActivity activity = start("dsn", 0);
        TestSupport.await(() -> MenuPeriode.getInstance().getArraylistID().get(0).equals("20242"));
        final StudentGuardianshipFragment list = (StudentGuardianshipFragment) open(activity, R.id.nav_guardianship);
        TestSupport.await(() -> list.getList().size() == 2);
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        MenuItem search = menu.findItem(R.id.action_search);
        assertTrue(search.isVisible());
        SearchView searchView = (SearchView) search.getActionView();
        searchView.setQuery("ani", false);
        assertEquals(1, list.getList().size());
        assertEquals("Ani Lestari", list.getList().get(0).getName());
        searchView.setQuery("zzz", false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvHaveNoPost).getVisibility());
        searchView.setQuery("", false);
        assertEquals(2, list.getList().size());

        activity.onOptionsItemSelected(menu.findItem(R.id.action_period));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("Ganjil", ((TextView) activity.findViewById(R.id.tvIndex)).getText().toString());

        open(activity, R.id.nav_dashboard);
        assertNull(menu.findItem(R.id.action_search));
    }
}
