/*
 * Builds two thesis-guidance tabs for one student: project information and the guidance list. The
 * factory stores nim, and setTitleAndFragment passes it to both children.
 */
package id.co.ralrovan.cloudacademic.fragments.tab_layout;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.fragments.ProjectInfoFragment;
import id.co.ralrovan.cloudacademic.fragments.list_view.StudentProjectGuidanceFragment;

import java.util.ArrayList;

public class TLProjectGuidanceFragment extends BaseTabLayoutFragment {
	
	/**
	 * Key shared by newInstance and the read below.
	 */
	private static final String NIM = "nim";

	public static TLProjectGuidanceFragment newInstance(String nim) {
		TLProjectGuidanceFragment fragment = new TLProjectGuidanceFragment();
		Bundle defaultBundle = new Bundle();
		defaultBundle.putString(NIM, nim);
		fragment.setArguments(defaultBundle);
		return fragment;
	}

	@Override
	protected void setTitleAndFragment() {
		this.tabTitles = new ArrayList<String>() {{
			add(getString(R.string.tab_thesis_guidance_info));
			add(getString(R.string.tab_thesis_guidance));
		}};

		this.tabFragments = new ArrayList<Fragment>() {{
			// Arguments are read without a null check, so this fragment must be created through
			// newInstance.
			String nim = getArguments().getString(NIM);
			add(ProjectInfoFragment.newInstance(nim));
			add(StudentProjectGuidanceFragment.newInstance(nim));
		}};

	}

}
