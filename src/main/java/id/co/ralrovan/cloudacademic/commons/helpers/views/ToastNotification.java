package id.co.ralrovan.cloudacademic.commons.helpers.views;

import android.content.Context;
import android.widget.Toast;

public class ToastNotification {
    public static void success(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void error(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
