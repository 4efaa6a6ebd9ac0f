package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.support.v4.app.Fragment;

public class AnnouncementFragment extends Fragment {
}
