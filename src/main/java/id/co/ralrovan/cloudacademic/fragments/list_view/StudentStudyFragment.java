package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;

import id.co.ralrovan.cloudacademic.repositories.StudyRepository;

/**
 * A tab of a student's studies: the nim is in its arguments, the data comes from StudyRepository,
 * and a chosen period reloads it.
 */
public abstract class StudentStudyFragment<T> extends RecyclerViewFragment<T> {

    protected static <F extends StudentStudyFragment<?>> F withNim(F fragment, String nim) {
        Bundle args = new Bundle();
        args.putString("nim", nim);
        fragment.setArguments(args);
        return fragment;
    }

    protected String getNim() {
        return getArguments().getString("nim");
    }

    protected StudyRepository getRepository() {
        return (StudyRepository) repository;
    }

    @Override
    protected void setRepository() {
        repository = new StudyRepository(activity.getSessionManager().getToken());
    }

    @Override
    public void onDataPass(String data) {
        getDataPeriode(data.split("-")[0]);
    }
}
