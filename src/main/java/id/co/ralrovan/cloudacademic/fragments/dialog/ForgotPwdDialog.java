/*
 * Dialog that asks for an e-mail address and sends a password-reset request for it. The send
 * button validates the field, then runs the request on a background thread with the dialog's
 * progress bar. On success the dialog closes. After the request, the repository's system message
 * is shown as a toast.
 */
package id.co.ralrovan.cloudacademic.fragments.dialog;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.commons.helpers.requests.RequestQueryAsyncTask;
import id.co.ralrovan.cloudacademic.commons.helpers.views.EditTextUtils;
import id.co.ralrovan.cloudacademic.commons.models.ApplicationSystem;
import id.co.ralrovan.cloudacademic.repositories.UserRepository;
import id.co.ralrovan.cloudacademic.utils.ApplicationUtils;

public class ForgotPwdDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_forgot_password, container, false);
        final EditText etEmail = (EditText) view.findViewById(R.id.etEmail);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        view.findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When EditTextUtils reports the field empty, the click ends here and no request
                // is sent.
                if (EditTextUtils.isEmpty(etEmail, "Isikan E-mail Anda!", false)) return;
                final String email = etEmail.getText().toString();
                // The application context is taken before the request, so the toast does not
                // depend on the dialog still being attached.
                final Context context = getContext().getApplicationContext();
                new RequestQueryAsyncTask(progressBar) {
                    // A new repository is created on each click; callbackStatus reads its system
                    // status back into the task.
                    UserRepository repository = new UserRepository();

                    @Override
                    public void onCreateRequest() {
                        repository.forgotPassword(email);
                    }

                    @Override
                    protected ApplicationSystem callbackStatus() {
                        return repository.getSystem();
                    }

                    @Override
                    public void onSuccessRequest() {
                        // Dismisses while allowing state loss, because the request can finish
                        // after the activity has saved its state.
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void afterCallbackRequest() {
                        super.afterCallbackRequest();
                        ApplicationUtils.toastMessage(context, getSystem());
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });
        return view;
    }
}
