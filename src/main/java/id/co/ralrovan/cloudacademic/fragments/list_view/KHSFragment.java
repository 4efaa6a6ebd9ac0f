package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;

import id.co.ralrovan.cloudacademic.adapters.GuardianshipAdapter;
import id.co.ralrovan.cloudacademic.models.academics.Guardianship;
import id.co.ralrovan.cloudacademic.repositories.StudyRepository;

import java.util.List;

public class KHSFragment extends RecyclerViewFragment<Guardianship> {

    public static KHSFragment newInstance(String nim) {
        KHSFragment fragment = new KHSFragment();
        Bundle args = new Bundle();
        args.putString("nim", nim);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setRepository() {
        repository = new StudyRepository(activity.getSessionManager().getToken());
    }

    @Override
    protected void settingAdapterAndViews() {
        tvHaveNoPost.setText("Belum ada KHS pada periode ini.");
        adapter = new GuardianshipAdapter(getList());
        rvMain.setAdapter(adapter);
    }

    @Override
    protected boolean usePagination() {
        return false;
    }

    @Override
    protected List<Guardianship> setRequestTimeline(int skip, String periodId) {
        return ((StudyRepository) repository).getKHS(getArguments().getString("nim"), periodId);
    }

    @Override
    public void onDataPass(String data) {
        getDataPeriode(data.split("-")[0]);
    }
}
