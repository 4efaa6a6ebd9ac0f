/*
 * Shows a short toast with the message of a request status, and does nothing when the status is
 * null or its message is null or empty.
 */
package id.co.ralrovan.cloudacademic.utils;

import android.content.Context;
import android.widget.Toast;

import id.co.ralrovan.cloudacademic.commons.helpers.Strings;
import id.co.ralrovan.cloudacademic.commons.models.ApplicationSystem;

public class ApplicationUtils {
    public static void toastMessage(Context context, ApplicationSystem system) {
        if (system != null && !Strings.isNullOrEmpty(system.getMessage())) {
            Toast.makeText(context, system.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
