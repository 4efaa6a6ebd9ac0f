package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class TodoFragment extends Fragment {

    public static TodoFragment newInstance(String path) {
        TodoFragment fragment = new TodoFragment();
        Bundle args = new Bundle();
        args.putString("path", path);
        fragment.setArguments(args);
        return fragment;
    }
}
