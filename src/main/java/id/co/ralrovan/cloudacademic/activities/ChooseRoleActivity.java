/*
 * Lists the signed-in user's roles and, on a tap, asks the server in the background to log in
 * under that role. A successful reply stores the role as the session's default and replaces this
 * screen with the main screen. A failed reply shows its message as a toast. In both cases the
 * system response is then passed to validateSystemResponse. The progress bar found at creation is
 * handed to each request task.
 */
package id.co.ralrovan.cloudacademic.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.adapters.RecyclerViewAdapter;
import id.co.ralrovan.cloudacademic.commons.helpers.requests.RequestQueryAsyncTask;
import id.co.ralrovan.cloudacademic.commons.models.ApplicationSystem;
import id.co.ralrovan.cloudacademic.controllers.AuthController;
import id.co.ralrovan.cloudacademic.models.publics.Role;
import id.co.ralrovan.cloudacademic.repositories.UserRepository;
import id.co.ralrovan.cloudacademic.utils.ApplicationUtils;

public class ChooseRoleActivity extends AuthController {
    /**
     * Handed to each request task so the task can drive it while a role switch runs.
     */
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_role);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // The roles come from the user held in the session, so the list shows whatever was stored
        // there; each row shows only the role name.
        final RecyclerViewAdapter<Role> adapter = new RecyclerViewAdapter<Role>(sessionManager.getUser().getRoles()) {
            @Override
            protected void bind(ViewHolder holder, Role item) {
                holder.tvTitle.setText(item.getName());
            }
        };
        adapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position indexes the adapter's own list, so the role sent is the one shown
                // in the tapped row.
                chooseRole(adapter.getItem(position));
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        });
        RecyclerView rvRole = (RecyclerView) findViewById(R.id.rvRole);
        rvRole.setLayoutManager(new LinearLayoutManager(this));
        rvRole.setAdapter(adapter);
    }

    private void chooseRole(final Role role) {
        new RequestQueryAsyncTask(progressBar) {
            // Built with the session token when the task is created, so the request and the status
            // check below use the same repository.
            UserRepository repository = new UserRepository(sessionManager.getToken());

            @Override
            public void onCreateRequest() {
                // Sends both the role id and the workgroup id; callbackStatus then reads the
                // outcome from this same repository.
                repository.setLoginRole(role.getId(), role.getWorkgroupId());
            }

            @Override
            protected ApplicationSystem callbackStatus() {
                return repository.getSystem();
            }

            @Override
            public void onSuccessRequest() {
                // Stored only on success, so a failed switch leaves the previous default role in
                // place.
                sessionManager.setDefaultRole(role);
                startActivity(new Intent(ChooseRoleActivity.this, MainActivity.class));
                // Finishing removes the role list from the back stack, so Back from the main
                // screen does not return here.
                finish();
            }

            @Override
            public void afterCallbackRequest() {
                super.afterCallbackRequest();
                // Only failed replies are toasted; success has already opened the main screen.
                if (!getSystem().isStatus()) ApplicationUtils.toastMessage(getApplicationContext(), getSystem());
                // Runs for success and failure alike, after any toast.
                validateSystemResponse(getSystem());
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
