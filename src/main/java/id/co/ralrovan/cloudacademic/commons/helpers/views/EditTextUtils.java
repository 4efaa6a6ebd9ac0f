package id.co.ralrovan.cloudacademic.commons.helpers.views;

import android.widget.EditText;

public class EditTextUtils {
    /**
     * Marks an empty field with the message. Returns true when this field or an earlier one
     * (alreadyEmpty) is empty.
     */
    public static boolean isEmpty(EditText editText, String message, boolean alreadyEmpty) {
        if (editText.getText().toString().trim().isEmpty()) {
            editText.setError(message);
            return true;
        }
        return alreadyEmpty;
    }
}
