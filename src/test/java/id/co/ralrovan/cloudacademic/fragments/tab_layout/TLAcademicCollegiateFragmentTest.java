/*
 * Tests the academic screens. As "mhs", a StudentGraphicFragment and six RecyclerViewFragments are
 * stacked in one MainActivity and checked row by row, including the empty state after a period
 * switch. As "dsn", tapping an advisee starts a GuardianshipActivity that requests that student's
 * status and KRS. Sign-in happens inside each test because the two tests need different roles. row
 * reads rvMain's attached children by index, which matches adapter position only while the list is
 * unscrolled.
 */
package id.co.ralrovan.cloudacademic.fragments.tab_layout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.TestSupport;
import id.co.ralrovan.cloudacademic.activities.MainActivity;
import id.co.ralrovan.cloudacademic.activities.lecture.GuardianshipActivity;
import id.co.ralrovan.cloudacademic.fragments.chart.StudentGraphicFragment;
import id.co.ralrovan.cloudacademic.fragments.list_view.*;
import id.co.ralrovan.cloudacademic.fragments.list_view.lecture.StudentGuardianshipFragment;
import standin.AcademicServer;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TLAcademicCollegiateFragmentTest {
    private static final String NIM = "1901001";
    private AcademicServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer("academic.json");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachTabShowsItsRows() throws Exception {
        TestSupport.signIn("mhs");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final StudentGraphicFragment graphic = StudentGraphicFragment.newInstance(NIM);
        // The six lists, in order: KRS, KHS, transcript, grade and presence, semester status, and
        // repeated subjects.
        final RecyclerViewFragment<?>[] tabs = {KRSFragment.newInstance(NIM), KHSFragment.newInstance(NIM),
                TranscriptFragment.newInstance(NIM), GradeAndPresenceFragment.newInstance(NIM),
                SemesterStatusFragment.newInstance(NIM), RepeatSubjectFragment.newInstance(NIM)};
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, graphic).commitNow();
        // All fragments share android.R.id.content, so they are all attached and all load at once.
        for (Fragment f : tabs) activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // Only the total of 7 rows is awaited, together with the chart data; the row reads below
        // depend on that total being reached.
        TestSupport.await(() -> ((LineChart) graphic.getView()).getData() != null && tabs[0].getList().size()
                + tabs[1].getList().size() + tabs[2].getList().size() + tabs[3].getList().size()
                + tabs[4].getList().size() + tabs[5].getList().size() == 7);

        LineData data = ((LineChart) graphic.getView()).getData();
        // Three x values mean three semesters are plotted; dataset 0 is IPK, whose third point is
        // 3.25, and dataset 1 is IPS.
        assertEquals("[0, 1, 2]", data.getXVals().toString());
        LineDataSet ipk = (LineDataSet) data.getDataSets().get(0);
        assertEquals("IPK", ipk.getLabel());
        assertEquals(3.25f, ipk.getYVals().get(2).getVal(), 0f);
        assertEquals("IPS", ((LineDataSet) data.getDataSets().get(1)).getLabel());

        assertEquals("Basis Data|IF201 - 3 SKS|Nilai: -", row(tabs[0], 0));
        assertEquals("Semester 3||IPS: 3.8, IPK: 3.43, 20 SKS", row(tabs[1], 0));
        assertEquals("Kalkulus|IF101 - 3 SKS|Nilai: A", row(tabs[2], 0));
        assertEquals("Jaringan|IF202 - 2 SKS|Nilai: B, Kehadiran: 90%", row(tabs[3], 0));
        // Row index 1 is read here, so the semester status list holds at least two rows.
        assertEquals("Semester 2|Cuti|IPS: 3.0, IPK: 3.25, 0 SKS", row(tabs[4], 1));
        assertEquals("Fisika|IF102 - 2 SKS|Nilai: D", row(tabs[5], 0));

        final RecyclerViewFragment<?> krs = tabs[0];
        krs.onDataPass("20232-2023/2024-Genap");
        // Period 20232 has no KRS, so the list empties and the tvHaveNoPost text becomes visible.
        TestSupport.await(() -> krs.getList().isEmpty());
        TextView empty = (TextView) krs.getView().findViewById(R.id.tvHaveNoPost);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("Belum ada KRS pada periode ini.", empty.getText().toString());

        server.requests().clear();
        // After the log is cleared, detach and attach make the fragment request again, and the
        // first new request must carry the passed period 20232.
        activity.getSupportFragmentManager().beginTransaction().detach(krs).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(krs).commitNow();
        TestSupport.await(() -> !server.requests().isEmpty());
        assertEquals("20232", server.requests().get(0).fields.get("periodId"));
    }

    @Test
    public void adviseeTapOpensTheirTabs() throws Exception {
        TestSupport.signIn("dsn");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final StudentGuardianshipFragment fragment = StudentGuardianshipFragment.newInstance("student/guardianship");
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestSupport.await(() -> fragment.getList().size() == 1);
        // The first attached row is clicked directly, with no wait for a view holder, once the
        // single row exists.
        rows(fragment).getChildAt(0).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GuardianshipActivity.class.getName(), intent.getComponent().getClassName());
        GuardianshipActivity activity = Robolectric.buildActivity(GuardianshipActivity.class, intent).setup().get();
        assertEquals("Andi Wijaya", activity.getTitle().toString());
        // The activity requests data for 1901002, the advisee's NIM carried in the intent, not the
        // NIM constant.
        TestSupport.await(() -> new ArrayList<>(server.requests()).stream().anyMatch(r -> r.path.equals("study/student-status/1901002"))
                && new ArrayList<>(server.requests()).stream().anyMatch(r -> r.path.equals("guardianship/krs/1901002")));
    }

    private static ViewGroup rows(Fragment fragment) {
        return (ViewGroup) fragment.getView().findViewById(R.id.rvMain);
    }

    private static String row(Fragment fragment, int position) {
        View row = rows(fragment).getChildAt(position);
        return text(row, R.id.tvTitle) + "|" + text(row, R.id.tvSubtitle) + "|" + text(row, R.id.tvInfo);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
