package id.co.ralrovan.cloudacademic.commons.helpers.requests;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import id.co.ralrovan.cloudacademic.commons.models.ApplicationSystem;

/**
 * Runs onCreateRequest in the background with the progress bar shown, then onSuccessRequest when
 * the system status is good, and afterCallbackRequest in any case.
 */
public abstract class RequestQueryAsyncTask extends AsyncTask<Void, Void, ApplicationSystem> {
    private final ProgressBar progressBar;
    protected String token;
    private ApplicationSystem system;

    public RequestQueryAsyncTask(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public RequestQueryAsyncTask(ProgressBar progressBar, String token) {
        this(progressBar);
        this.token = token;
    }

    public abstract void onCreateRequest();

    protected abstract ApplicationSystem callbackStatus();

    public abstract void onSuccessRequest();

    public void afterCallbackRequest() {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
    }

    public ApplicationSystem getSystem() {
        return system;
    }

    @Override
    protected void onPreExecute() {
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected ApplicationSystem doInBackground(Void... voids) {
        try {
            onCreateRequest();
            return callbackStatus();
        } catch (RuntimeException e) {
            return new ApplicationSystem(false, e.getMessage());
        }
    }

    @Override
    protected void onPostExecute(ApplicationSystem result) {
        system = result != null ? result : new ApplicationSystem(false, "Tidak ada jawaban dari server");
        if (system.isStatus()) onSuccessRequest();
        afterCallbackRequest();
    }
}
