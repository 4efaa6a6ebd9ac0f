package id.co.ralrovan.cloudacademic.activities;

import android.support.v4.app.Fragment;

import id.co.ralrovan.cloudacademic.controllers.AuthController;
import id.co.ralrovan.cloudacademic.fragments.DashboardFragment;
import id.co.ralrovan.cloudacademic.interfaces.IFragmentActiveListener;

public class MainActivity extends AuthController implements IFragmentActiveListener, DashboardFragment.ISearchButtonListener {

    public void setBarTitle(String title) {
    }

    public void changeFragment(Fragment fragment) {
    }

    public void resetIcon() {
    }

    public String getDefaultNimForParent() {
        return null;
    }

    public boolean isPayVA() {
        return false;
    }

    public boolean isPayH2H() {
        return false;
    }

    @Override
    public void onButtonVisible(boolean active) {
    }

    @Override
    public void onFragmentActive(String fragmentName) {
    }
}
