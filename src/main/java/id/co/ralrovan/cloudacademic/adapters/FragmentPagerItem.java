package id.co.ralrovan.cloudacademic.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A page of a pager that knows its position from its arguments.
 */
public class FragmentPagerItem {
    private static final String POSITION = "position";

    public static <F extends Fragment> F of(F fragment, int position) {
        Bundle arguments = new Bundle();
        arguments.putInt(POSITION, position);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static int getPosition(Bundle arguments) {
        return arguments == null ? -1 : arguments.getInt(POSITION, -1);
    }
}
