package id.co.ralrovan.cloudacademic.controllers;

import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import id.co.ralrovan.cloudacademic.R;

public class BaseController extends AppCompatActivity {
    private static Tracker tracker;

    public synchronized Tracker getAnalyticTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_tracking_id));
        }
        return tracker;
    }
}
