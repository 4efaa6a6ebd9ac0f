/*
 * Fetches the list of universities from the directory address held in string resources and hands
 * it, as JSON, to the university list screen. The fetch runs once when the screen opens and again
 * on each press of the load button. Each fetch is a new background task on the thread pool,
 * driving the progress bar. When the directory reports failure, its message is shown as a toast
 * and this screen stays open for another try.
 */
package id.co.ralrovan.cloudacademic.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.commons.cores.queries.RequestQuery;
import id.co.ralrovan.cloudacademic.commons.cores.queries.RequestQueryFactory;
import id.co.ralrovan.cloudacademic.commons.helpers.formaters.GsonFormatter;
import id.co.ralrovan.cloudacademic.commons.helpers.requests.RequestQueryAsyncTask;
import id.co.ralrovan.cloudacademic.commons.models.ApplicationSystem;
import id.co.ralrovan.cloudacademic.controllers.PublicController;
import id.co.ralrovan.cloudacademic.models.bases.University;
import id.co.ralrovan.cloudacademic.utils.ApplicationUtils;

import java.util.List;

public class ChooseUniversityActivity extends PublicController {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_university);
        findViewById(R.id.btnLoad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same request as at start-up; each press builds a new task of its own.
                load();
            }
        });
        load();
    }

    /**
     * Asks the directory for the universities and opens their list. The list's back button
     * returns here (single top), where the button asks again.
     */
    private void load() {
        new RequestQueryAsyncTask((ProgressBar) findViewById(R.id.progressBar)) {
            RequestQuery<University> query;
            List<University> universities;

            @Override
            public void onCreateRequest() {
                // The query targets the "universities" resource on the directory URL, not a
                // university's own server, and parses each entry as University.
                query = new RequestQueryFactory<University>("universities", University.class)
                        .url(getString(R.string.directory_url))
                        .build();
                // Runs in the background; callbackStatus afterwards reads the result status from
                // this same query.
                universities = query.getMany();
            }

            @Override
            protected ApplicationSystem callbackStatus() {
                return query.getSystem();
            }

            @Override
            public void onSuccessRequest() {
                // The list travels as a JSON string extra named "response", written with the same
                // basic Gson setup that other screens here use to read extras.
                startActivity(new Intent(ChooseUniversityActivity.this, PerguruanTinggiListActivity.class)
                        .putExtra("response", GsonFormatter.basic().toJson(universities)));
            }

            @Override
            public void afterCallbackRequest() {
                super.afterCallbackRequest();
                // Only failed replies are toasted; on success the list screen has already been
                // started.
                if (!getSystem().isStatus()) ApplicationUtils.toastMessage(getApplicationContext(), getSystem());
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
