package id.co.ralrovan.cloudacademic.custom_views;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class Dialog_view {
    public static void showDialogMessage(Context context, String message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("OK", null).show();
    }
}
