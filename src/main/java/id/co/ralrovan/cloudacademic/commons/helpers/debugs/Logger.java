package id.co.ralrovan.cloudacademic.commons.helpers.debugs;

import android.util.Log;

public class Logger {
    public static void v(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
