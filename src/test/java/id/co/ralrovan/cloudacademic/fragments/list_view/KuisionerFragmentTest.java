/*
 * Tests KuisionerFragment against kuisioner.json. It checks that the list reloads per period, that
 * the periodId field is sent to kuisioner/dosen, and that tapping a row starts a KuisionerActivity
 * showing that row's lecturer and subject. The periodSent helper reads what the server recorded
 * for those requests, in order.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.TestSupport;
import id.co.ralrovan.cloudacademic.activities.KuisionerActivity;
import id.co.ralrovan.cloudacademic.activities.MainActivity;
import standin.AcademicServer;

import java.util.ArrayList;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class KuisionerFragmentTest {
    private AcademicServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer("kuisioner.json");
        TestSupport.signIn("mhs");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String periodSent(int index) {
        // Streams a copy of the recorded requests, keeps only kuisioner/dosen, and returns the
        // periodId of the index-th one; get throws if fewer such requests exist.
        return new ArrayList<>(server.requests()).stream().filter(r -> r.path.equals("kuisioner/dosen"))
                .collect(Collectors.toList()).get(index).fields.get("periodId");
    }

    @Test
    public void listsPerPeriodAndATapOpensTheShownItem() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        KuisionerFragment fragment = KuisionerFragment.newInstance("1901001");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestSupport.await(() -> fragment.getList().size() == 1);
        assertEquals("Basis Data", fragment.getList().get(0).getSubjectName());
        // Before any period is passed, the first load uses 20241.
        assertEquals("20241", periodSent(0));
        // Only the part before the first dash becomes the period id, so "20232-2023/2024-Genap" is
        // sent as 20232, as checked below.
        fragment.onDataPass("20232-2023/2024-Genap");
        TestSupport.await(() -> fragment.getList().size() == 2);
        assertEquals("20232", periodSent(1));
        assertEquals("Kalkulus", fragment.getList().get(0).getSubjectName());
        // Position 1 of the reloaded list is tapped; the dialog-free path starts an activity whose
        // intent is replayed into KuisionerActivity.
        fragment.rvMain.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        KuisionerActivity kuisioner = Robolectric.buildActivity(KuisionerActivity.class, intent).setup().get();
        // The title and subtitle match the tapped second row, not the first, so the intent carries
        // the chosen item.
        assertEquals("Citra, M.Kom.", ((TextView) kuisioner.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Algoritma", ((TextView) kuisioner.findViewById(R.id.tvSubtitle)).getText().toString());
    }
}
