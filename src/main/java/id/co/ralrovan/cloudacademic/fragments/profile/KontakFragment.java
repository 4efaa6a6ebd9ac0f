/*
 * Shows a fixed contact view by inflating the contact_fragment layout, with no data or state of
 * its own.
 */
package id.co.ralrovan.cloudacademic.fragments.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.ralrovan.cloudacademic.R;

public class KontakFragment extends Fragment {

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Passing false keeps the inflater from adding the view to container, because the fragment
		// manager attaches the returned view itself.
		return inflater.inflate(R.layout.contact_fragment, container, false);
	}
}
