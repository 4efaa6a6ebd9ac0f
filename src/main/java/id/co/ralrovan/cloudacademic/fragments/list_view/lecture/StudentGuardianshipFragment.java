/*
 * Lists students fetched with a request parameter from the fragment arguments, under a header that
 * shows the year and index of the current period. The period starts as
 * ScheduleUtils.getFirstPeriod() when the views are set up and changes when onDataPass receives an
 * "id-year-index" string. Each path stores part 0 in periodId and shows parts 1 and 2 through
 * setHeader. Tapping a student opens GuardianshipActivity with that student as JSON.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view.lecture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.activities.lecture.GuardianshipActivity;
import id.co.ralrovan.cloudacademic.adapters.StudentForGuardianshipAdapter;
import id.co.ralrovan.cloudacademic.commons.helpers.formaters.GsonFormatter;
import id.co.ralrovan.cloudacademic.fragments.list_view.RecyclerViewFragment;
import id.co.ralrovan.cloudacademic.models.persons.Student;
import id.co.ralrovan.cloudacademic.repositories.GuardianshipRepository;
import id.co.ralrovan.cloudacademic.utils.ScheduleUtils;

import java.util.List;

public class StudentGuardianshipFragment extends RecyclerViewFragment<Student> {

    String url;
    /**
     * Set from a period string. The repository request uses only url, while periodId goes to
     * getDataPeriode.
     */
    String periodId = "";

    /**
     * Stays 1 until onDataPass picks a period and sets it to 2, after which settingAdapterAndViews
     * no longer resets the period to the first one.
     */
    private int headerPeriode = 1;

    /**
     * Only the request parameter is bundled here; the period is not passed as an argument.
     */
    public static StudentGuardianshipFragment newInstance(String params) {
        StudentGuardianshipFragment fragment = new StudentGuardianshipFragment();
        Bundle args = new Bundle();
        args.putString("params", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString("params");
        }
    }

    @Override
    protected boolean usePagination() {
        return false;
    }

    @Override
    protected boolean overrideMenuPeriod() {
        return false;
    }

    @Override
    protected boolean overrideMenuSearch() {
        return true;
    }

    @Override
    protected void setRepository() {
        repository = new GuardianshipRepository(activity.getSessionManager().getToken());
    }

    @Override
    protected void setRequestDelete(Student itemDelete) {

    }

    @Override
    protected void customFilter(Student item, String finalQuery) {
        // Matches by name, number or email, inserting each match at the front of the filtered
        // list.
        String name = item.getName().toLowerCase();
        String nim = item.getNim().toLowerCase();
        String email = item.getEmail().toLowerCase();
        if(nim.contains(finalQuery) || name.contains(finalQuery) || email.contains(finalQuery)) {
            getFilteredList().addFirst(item);
        }
    }

    @Override
	@SuppressLint("InflateParams")
    protected void settingAdapterAndViews() {
        // Only a NullPointerException is absorbed, such as one from a null first period, and it
        // also skips attaching the adapter.
        try {
        // header title semester
            if(headerPeriode == 1) {
                // For "5-X-Y", periodId becomes "5" and the header shows "X" and "Y".
                String[] split = ScheduleUtils.getFirstPeriod().split("-");
                periodId = split[0];
                setHeader(split[1], split[2]);
            }


            tvHaveNoPost.setText("Belum ada mahasiswa.");
            adapter = new StudentForGuardianshipAdapter(getList());
            rvMain.setAdapter(adapter);

        } catch (NullPointerException ignored){}

    }

    @Override
    protected void trackAnalytic() {
        // Sends an event with the default role name as category and the class name as action. The
        // screen name is set first so the screen-view hit carries it.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(sessionManager.getDefaultRole().getName())
                .setAction(getClass().getSimpleName())
                .build()
        );
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

	@Override
    protected void trackPeriode(String index) {

    }

    @Override
    protected List<Student> setRequestTimeline(int page, String query) {
        // Page and query go unused; only url reaches the repository.
        return ((GuardianshipRepository)repository).getStudents(url);
    }

    @Override
    protected void onClickRVMain(View v, int position) {
        Intent i = new Intent(activity, GuardianshipActivity.class);
        // Takes the item from the adapter rather than from getList() and passes it as JSON under
        // "student".
        i.putExtra("student", GsonFormatter.basic().toJson(adapter.getItem(position)));
        startActivity(i);
    }

    @Override
    protected void onLongClickRVMain(View v, int position) {

    }

    @Override
    public void onDataPass(String data) {
        try {
            // A null data string throws at split before any field changes, and the exception is
            // absorbed. Otherwise the toast shows the raw string, the header is redrawn, and data
            // is requested for the new period.
            String[] split = data.split("-");
            periodId = split[0];
            headerPeriode = 2;
            Toast.makeText(activity, data,Toast.LENGTH_SHORT).show();

            setHeader(split[1], split[2]);
            getDataPeriode(periodId);
        } catch (NullPointerException ignored) { }
    }

    @SuppressLint("InflateParams")
    public void setHeader(String tahun, String index){

        // place the list below the header
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Anchors the swipe list below flHeader so the header stays above it.
        lp.addRule(RelativeLayout.BELOW, R.id.flHeader);
        swipeMain.setLayoutParams(lp);

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The header is inflated without a parent, which the lint suppression covers. Clearing
        // flHeader first makes each call replace the header instead of adding another.
        LinearLayout header = (LinearLayout) inflater.inflate(R.layout.header_title, null);

        TextView tvTahun = (TextView) header.findViewById(R.id.tvTahun);
        TextView tvIndex = (TextView) header.findViewById(R.id.tvIndex);
        tvTahun.setText(tahun);
        tvIndex.setText(index);

        flHeader.removeAllViews();
        flHeader.addView(header);
    }
}
