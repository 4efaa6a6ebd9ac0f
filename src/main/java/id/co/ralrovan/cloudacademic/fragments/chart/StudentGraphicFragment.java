/*
 * Builds a line chart of a student's semester IPS and IPK. onCreateView creates the chart and
 * fetches the status reports for the nim argument on a background thread. On success, setData
 * turns each report into one point on each line. The chart field is shared between onCreateView,
 * which returns it as the fragment's whole view, and setData, which fills it once the data arrive.
 */
package id.co.ralrovan.cloudacademic.fragments.chart;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.commons.helpers.requests.RequestQueryAsyncTask;
import id.co.ralrovan.cloudacademic.commons.models.ApplicationSystem;
import id.co.ralrovan.cloudacademic.fragments.BaseFragment;
import id.co.ralrovan.cloudacademic.models.academics.Guardianship;
import id.co.ralrovan.cloudacademic.repositories.StudyRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * IPS and IPK over the semesters, as on the dashboard: a first point (0, 0) labelled "0".
 */
public class StudentGraphicFragment extends BaseFragment {
    /**
     * Created in onCreateView before the request starts, so it already exists when setData runs
     * from the success callback.
     */
    private LineChart chart;

    public static StudentGraphicFragment newInstance(String nim) {
        StudentGraphicFragment fragment = new StudentGraphicFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chart = new LineChart(activity);
        final StudyRepository repository = new StudyRepository(sessionManager.getToken());
        new RequestQueryAsyncTask(null) {
            List<Guardianship> reports;

            @Override
            public void onCreateRequest() {
                reports = repository.getStudentStatus(getArguments().getString("nim"));
            }

            @Override
            protected ApplicationSystem callbackStatus() {
                return repository.getSystem();
            }

            @Override
            public void onSuccessRequest() {
                setData(reports);
            }

            @Override
            public void afterCallbackRequest() {
                // Runs the base behaviour of the request task first, then passes the repository's
                // system status to the activity.
                super.afterCallbackRequest();
                activity.validateSystemResponse(getSystem());
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return chart;
    }

    private void setData(List<Guardianship> reports) {
        // An empty report list leaves the chart without data rather than showing only the origin
        // point.
        if (reports.isEmpty()) return;
        List<String> labels = new ArrayList<>();
        List<Entry> ips = new ArrayList<>();
        List<Entry> ipk = new ArrayList<>();
        // Every line starts at x index 0 with value 0, so the first report sits at index 1; e.g.
        // reports for semesters 1 and 2 give the labels "0", "1", "2" and IPS entries at indexes
        // 0, 1 and 2.
        labels.add("0");
        ips.add(new Entry(0, 0));
        ipk.add(new Entry(0, 0));
        int index = 1;
        // A report without an IPS or IPK value throws on floatValue and ends the loop; the points
        // built before it are still charted.
        try {
            for (Guardianship report : reports) {
                labels.add(String.valueOf(report.getSemester()));
                // Each Entry takes the value first and the x index second; index advances only on
                // the IPK entry, so both lines use the same index for a given report.
                ips.add(new Entry(report.getIps().floatValue(), index));
                ipk.add(new Entry(report.getCurrentIpk().floatValue(), index++));
            }
        } catch (NullPointerException ignored) {
        }
        // Each line gets its own theme colour, and both data sets share the label list as their x
        // values, one label per index.
        LineDataSet setIps = new LineDataSet(ips, "IPS");
        setIps.setColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        LineDataSet setIpk = new LineDataSet(ipk, "IPK");
        setIpk.setColor(ContextCompat.getColor(activity, R.color.colorAccent));
        List<ILineDataSet> sets = new ArrayList<>();
        sets.add(setIpk);
        sets.add(setIps);
        chart.setData(new LineData(labels, sets));
    }
}
