/*
 * Shows one teaching entry in an item_row layout. The teaching arrives as JSON in the "teaching"
 * argument. When the "fromJadwal" argument is present, it is shown as is. Otherwise a background
 * request fetches the detail for that teaching's id, its virtual class id and the "periodId"
 * argument, and show fills the row with the result. The holder field links onCreateView, where it
 * is built, to show, which may run later from the request callback.
 */
package id.co.ralrovan.cloudacademic.fragments.dialog;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.adapters.RecyclerViewAdapter;
import id.co.ralrovan.cloudacademic.commons.helpers.formaters.GsonFormatter;
import id.co.ralrovan.cloudacademic.commons.helpers.requests.RequestQueryAsyncTask;
import id.co.ralrovan.cloudacademic.commons.models.ApplicationSystem;
import id.co.ralrovan.cloudacademic.controllers.AuthController;
import id.co.ralrovan.cloudacademic.models.academics.Teaching;
import id.co.ralrovan.cloudacademic.repositories.StudyRepository;

/**
 * A teaching: as given when opened from the dashboard ("fromJadwal"), else as the server details
 * it for "periodId".
 */
public class DetailTeachingDialog extends DialogFragment {
    private RecyclerViewAdapter.ViewHolder holder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_row, container, false);
        holder = new RecyclerViewAdapter.ViewHolder(view);
        final Teaching teaching = GsonFormatter.basic().fromJson(getArguments().getString("teaching"), Teaching.class);
        // Only presence matters: any non-null "fromJadwal" value skips the network request.
        if (getArguments().getString("fromJadwal") != null) {
            show(teaching);
            return view;
        }
        final String periodId = getArguments().getString("periodId");
        // The token comes from the hosting activity, which must be an AuthController or the cast
        // throws.
        final StudyRepository studyRepository = new StudyRepository(((AuthController) getActivity()).getSessionManager().getToken());
        new RequestQueryAsyncTask(null) {
            Teaching detail;

            @Override
            public void onCreateRequest() {
                // Runs off the main thread and uses the teaching parsed from the arguments to
                // identify the detail to fetch.
                detail = studyRepository.getTeachingDetail(teaching.getId(), teaching.getVclassId(), periodId);
            }

            @Override
            protected ApplicationSystem callbackStatus() {
                return studyRepository.getSystem();
            }

            @Override
            public void onSuccessRequest() {
                // A null detail leaves the row with the layout's default text.
                if (detail != null) show(detail);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return view;
    }

    private void show(Teaching teaching) {
        holder.tvTitle.setText(teaching.getSubjectName());
        holder.tvSubtitle.setText(teaching.getTimeStart() + " - " + teaching.getTimeEnd() + ", " + teaching.getRoom());
        holder.tvInfo.setText(teaching.getLecturer());
    }
}
