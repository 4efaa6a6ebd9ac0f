package id.co.ralrovan.cloudacademic.fragments.dialog;

import android.support.v4.app.DialogFragment;

public class ForgotPwdDialog extends DialogFragment {
}
