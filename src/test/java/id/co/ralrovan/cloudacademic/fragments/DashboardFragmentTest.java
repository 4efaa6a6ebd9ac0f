package id.co.ralrovan.cloudacademic.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.TestSupport;
import id.co.ralrovan.cloudacademic.activities.MainActivity;
import id.co.ralrovan.cloudacademic.fragments.dialog.DetailTeachingDialog;
import id.co.ralrovan.cloudacademic.fragments.list_view.AnnouncementFragment;
import id.co.ralrovan.cloudacademic.models.academics.MenuPeriode;
import standin.AcademicServer;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {
    private AcademicServer server;
    private MainActivity activity;

    @After
    public void tearDown() {
        server.stop();
    }

    private DashboardFragment start(String user, String data) throws Exception {
        server = TestSupport.startServer(data);
        TestSupport.signIn(user);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (DashboardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Indonesian locale: the JVM groups a currency with the locale's monetary separator. */
    @Test
    @Config(qualifiers = "in-rID")
    public void showsAStudentsDashboard() throws Exception {
        final DashboardFragment dashboard = start("mhs", "main.json");
        TestSupport.await(() -> dashboard.rvJadwal.getAdapter() != null && dashboard.rvBerita.getAdapter() != null
                && dashboard.chartGreatPoint.getData() != null);
        assertEquals("Hallo, Budi Santoso", dashboard.tvGreeting.getText().toString());
        assertEquals("Rp. 1.750.000", dashboard.tvBillTotal.getText().toString());
        LineData chart = dashboard.chartGreatPoint.getData();
        assertEquals(Arrays.asList("0", "1", "2"), chart.getXVals());
        LineDataSet ipk = (LineDataSet) chart.getDataSets().get(0);
        assertEquals("IPK", ipk.getLabel());
        assertEquals(0f, ipk.getYVals().get(0).getVal(), 0);
        assertEquals(3.4f, ipk.getYVals().get(2).getVal(), 0.001);

        View lecture = row(dashboard.rvJadwal, 0);
        assertEquals("Basis Data", text(lecture, R.id.tvTitle));
        assertEquals("08:00 - 09:40", text(lecture, R.id.tvSubtitle));
        assertEquals("R.201", text(lecture, R.id.tvInfo));
        row(dashboard.rvJadwal, 1).performClick();
        TestSupport.await(() -> true);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("DetailTeachingDialog"));
        lecture.performClick();
        TestSupport.await(() -> true);
        DetailTeachingDialog dialog = (DetailTeachingDialog) activity.getSupportFragmentManager().findFragmentByTag("DetailTeachingDialog");
        assertEquals("Siti Rahma", text(dialog.getView(), R.id.tvInfo));
        assertEquals("1901001", dialog.getArguments().getString("nim"));

        View news = row(dashboard.rvBerita, 0);
        assertEquals("Libur semester", text(news, R.id.tvTitle));
        news.performClick();
        TestSupport.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AnnouncementFragment);
        final AnnouncementFragment announcements = (AnnouncementFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        TestSupport.await(() -> announcements.getList().size() == 2);
        assertEquals("Pengumuman", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void showsNoScheduleWhenThereIsNone() throws Exception {
        final DashboardFragment dashboard = start("mhs", "dashboard-empty.json");
        TestSupport.await(() -> dashboard.tvNoDataJadwal.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dashboard.rvJadwal.getVisibility());
    }

    @Test
    public void readsALecturersPeriodFromReferenceData() throws Exception {
        final DashboardFragment dashboard = start("dsn", "main.json");
        TestSupport.await(() -> MenuPeriode.getInstance().getArraylistID().equals(Arrays.asList("20242", "20241")));
        assertEquals(View.GONE, dashboard.cvAchievementIndex.getVisibility());

        final DetailTeachingDialog dialog = new DetailTeachingDialog();
        Bundle args = new Bundle();
        args.putString("teaching", "{\"id\": \"t1\", \"vclassId\": \"v1\"}");
        args.putString("periodId", "20242");
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "detail");
        TestSupport.await(() -> dialog.getView() != null && text(dialog.getView(), R.id.tvSubtitle).equals("08:00 - 09:40, Lab 1"));
        for (AcademicServer.Request request : new ArrayList<>(server.requests())) {
            if (request.path.equals("study/teaching-detail/t1/v1")) assertEquals("20242", request.fields.get("periodId"));
        }
    }
}
