package id.co.ralrovan.cloudacademic.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.google.android.gms.analytics.Tracker;

import id.co.ralrovan.cloudacademic.commons.cores.SessionManager;
import id.co.ralrovan.cloudacademic.controllers.AuthController;

public class BaseFragment extends Fragment {
    protected AuthController activity;
    protected SessionManager sessionManager;
    protected Tracker mTracker;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (AuthController) context;
        sessionManager = activity.getSessionManager();
        mTracker = activity.getAnalyticTracker();
    }
}
