/*
 * Lists the Teaching sessions of one student group in one period, fetched from
 * StudyRepository.getTeachingLectures and shown through TeachingAdapter. Tapping a row turns that
 * Teaching into JSON with GsonFormatter and opens a DetailTeachingDialog with the JSON and the
 * period id.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;
import android.view.View;

import id.co.ralrovan.cloudacademic.adapters.TeachingAdapter;
import id.co.ralrovan.cloudacademic.commons.helpers.formaters.GsonFormatter;
import id.co.ralrovan.cloudacademic.fragments.dialog.DetailTeachingDialog;
import id.co.ralrovan.cloudacademic.models.academics.Teaching;
import id.co.ralrovan.cloudacademic.repositories.StudyRepository;

import java.util.List;

public class TeachingFragment extends RecyclerViewFragment<Teaching> {

    /**
     * Stores the group id and period id in the arguments. Both the load and the tap handler read
     * them back from there.
     */
    public static TeachingFragment newInstance(String studentGroupId, int sks, String periodId) {
        TeachingFragment fragment = new TeachingFragment();
        Bundle args = new Bundle();
        args.putString("studentGroupId", studentGroupId);
        args.putString("periodId", periodId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setRepository() {
        repository = new StudyRepository(activity.getSessionManager().getToken());
    }

    @Override
    protected void settingAdapterAndViews() {
        tvHaveNoPost.setText("Belum ada pertemuan.");
        adapter = new TeachingAdapter(getList());
        rvMain.setAdapter(adapter);
    }

    @Override
    protected List<Teaching> setRequestTimeline(int skip, String search) {
        // The full list is fetched on each load, because skip and search are not passed on.
        return ((StudyRepository) repository).getTeachingLectures(getArguments().getString("studentGroupId"), getArguments().getString("periodId"));
    }

    @Override
    protected void onClickRVMain(View view, int position) {
        // position indexes getList(), the same list the adapter shows, so the tapped row maps to
        // its own Teaching.
        Bundle bundle = new Bundle();
        // Teaching is neither Parcelable nor Serializable, so it travels to the dialog as JSON
        // text produced by GsonFormatter.basic().
        bundle.putString("teaching", GsonFormatter.basic().toJson(getList().get(position)));
        // The period id is forwarded alongside the item, so the dialog gets it without a second
        // lookup.
        bundle.putString("periodId", getArguments().getString("periodId"));
        DetailTeachingDialog d = new DetailTeachingDialog();
        d.setArguments(bundle);
        d.show(getFragmentManager(), "DetailTeachingDialog");
    }
}
