/*
 * Shows class groups for one academic period, with a header naming the period's year and index.
 * The period starts as ScheduleUtils.getFirstPeriod() when the views are set up and changes when
 * onDataPass receives an "id-year-index" string. Both paths keep part 0 in periodId and pass parts
 * 1 and 2 to setHeader. periodId then drives refreshes, the repository request and the extra sent
 * to the detail screen.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view.lecture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.activities.lecture.LectureAcademicActivity;
import id.co.ralrovan.cloudacademic.adapters.StudentGroupAdapter;
import id.co.ralrovan.cloudacademic.commons.helpers.formaters.GsonFormatter;
import id.co.ralrovan.cloudacademic.commons.helpers.views.ToastNotification;
import id.co.ralrovan.cloudacademic.fragments.list_view.RecyclerViewFragment;
import id.co.ralrovan.cloudacademic.models.academics.StudentGroup;
import id.co.ralrovan.cloudacademic.repositories.StudentGroupRepository;
import id.co.ralrovan.cloudacademic.utils.ScheduleUtils;

import java.util.List;

public class ClassAcademicFragment extends RecyclerViewFragment<StudentGroup>{

    String periodId = "";
    /**
     * Stays 1 until onDataPass picks a period and sets it to 2, so a later run of
     * settingAdapterAndViews no longer resets the list to the first period.
     */
    private int headerPeriode = 1;

    @Override
    protected boolean usePagination() {
        return false;
    }

    @Override
    protected boolean overrideMenuPeriod() {
        return true;
    }

    @Override
    protected boolean overrideMenuSearch() {
        return true;
    }

    @Override
    protected void setRequestDelete(StudentGroup itemDelete) {

    }

    @Override
    protected void customFilter(StudentGroup item, String finalQuery) {
        // Matches on the group name or the subject name, which is empty when the group has no
        // subject. Each match is inserted at the front of the filtered list.
        String name = item.getName().toLowerCase();
        String subject =  item.getSubject() != null ? item.getSubject().getName().toLowerCase() : "";
        if(name.contains(finalQuery) || subject.contains(finalQuery)){
            getFilteredList().addFirst(item);
        }
    }

    @Override
    protected void setRepository() {
        repository = new StudentGroupRepository(activity.getSessionManager().getToken());
    }

    @SuppressLint("InflateParams")
    @Override
    protected void settingAdapterAndViews() {
        // A NullPointerException here, such as one from a null first period, skips the rest of the
        // block, so no adapter is attached.
        try {
            // header title semester
            try {
                if(headerPeriode == 1) {
                    // For "5-X-Y", periodId becomes "5" and the header shows "X" and "Y". With
                    // fewer than three parts the index error is swallowed and no header is set.
                    String[] split = ScheduleUtils.getFirstPeriod().split("-");
                    periodId = split[0];
                    setHeader(split[1], split[2]);
                }
            } catch (IndexOutOfBoundsException ignored) {

            }

            tvHaveNoPost.setText("Belum ada kelas.");
            adapter = new StudentGroupAdapter(getList());
            rvMain.setAdapter(adapter);
        } catch (NullPointerException ignored){}
    }

    @Override
    protected void trackAnalytic() {
        // Sends an event with the default role name as category and the class name as action. The
        // screen name is set before the screen-view hit so that hit carries it.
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
    public void onRefresh() {
        getDataPeriode(periodId);
    }

    @Override
    protected List<StudentGroup> setRequestTimeline(int page, String periode) {
        // Pagination is off, so page is unused and only the period reaches the repository.
        return ((StudentGroupRepository)repository).getAllStudentGroup(periode);
    }

    @Override
    protected void onClickRVMain(View v, int position) {
        StudentGroup studentGroup = getList().get(position);
        Intent intent = new Intent(activity, LectureAcademicActivity.class);
        intent.putExtra("stdGroup", GsonFormatter.basic().toJson(studentGroup));
        // Passing periodId keeps the detail screen on the same period as this list.
        intent.putExtra("periodId", periodId);
        startActivity(intent);

    }

    @Override
    public void onDataPass(String data) {
        try {
            // A null data string throws at split before any field changes, and the exception is
            // absorbed. Otherwise the toast shows the index, the header is redrawn, and then data
            // is requested for the new period.
            String[] split = data.split("-");
            periodId = split[0];
            headerPeriode = 2;
            ToastNotification.success(getContext(), split[2], Toast.LENGTH_SHORT);
            setHeader(split[1], split[2]);
            getDataPeriode(periodId);
        } catch (NullPointerException ignored) {

        }
    }

    @Override
    protected void onLongClickRVMain(View v, int position) {

    }

    @SuppressLint("InflateParams")
    public void setHeader(String tahun, String index){

        // place the list below the header
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.BELOW, R.id.flHeader);
        swipeMain.setLayoutParams(lp);

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The header is inflated without a parent, which the lint suppression covers. Clearing
        // flHeader first makes each call replace the header instead of stacking another.
        LinearLayout header = (LinearLayout) inflater.inflate(R.layout.header_title, null);

        TextView tvTahun = (TextView) header.findViewById(R.id.tvTahun);
        TextView tvIndex = (TextView) header.findViewById(R.id.tvIndex);
        tvTahun.setText(tahun);
        tvIndex.setText(index);

        flHeader.removeAllViews();
        flHeader.addView(header);
    }
}
