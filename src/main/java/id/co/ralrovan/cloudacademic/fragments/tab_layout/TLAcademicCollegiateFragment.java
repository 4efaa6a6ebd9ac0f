/*
 * Builds the seven academic tabs for one student, identified by a nim string kept in the fragment
 * arguments. The factory stores nim, and setTitleAndFragment later reads it back and hands the
 * same value to every child fragment's own factory. The title list and the fragment list are
 * filled in the same order, so the title at position i labels the fragment at position i.
 */
package id.co.ralrovan.cloudacademic.fragments.tab_layout;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.fragments.chart.StudentGraphicFragment;
import id.co.ralrovan.cloudacademic.fragments.list_view.GradeAndPresenceFragment;
import id.co.ralrovan.cloudacademic.fragments.list_view.KHSFragment;
import id.co.ralrovan.cloudacademic.fragments.list_view.KRSFragment;
import id.co.ralrovan.cloudacademic.fragments.list_view.RepeatSubjectFragment;
import id.co.ralrovan.cloudacademic.fragments.list_view.SemesterStatusFragment;
import id.co.ralrovan.cloudacademic.fragments.list_view.TranscriptFragment;

import java.util.ArrayList;

public class TLAcademicCollegiateFragment extends BaseTabLayoutFragment {

	/**
	 * Use this rather than the constructor, so nim survives in the arguments Bundle. A null nim is
	 * stored as is and reaches every tab.
	 */
	public static TLAcademicCollegiateFragment newInstance(String nim) {
		TLAcademicCollegiateFragment fragment = new TLAcademicCollegiateFragment();
		Bundle defaultBundle = new Bundle();
		defaultBundle.putString("nim", nim);
		fragment.setArguments(defaultBundle);
		return fragment;
	}

	@Override
	protected void setTitleAndFragment() {
		// The anonymous ArrayList's initializer runs inside this fragment, so getString resolves
		// to the fragment's own resources.
		this.tabTitles = new ArrayList<String>() {{
			add(getString(R.string.tab_graphic));
			add(getString(R.string.tab_krs));
			add(getString(R.string.tab_khs));
			add(getString(R.string.tab_transkrip));
			add(getString(R.string.tab_student_grades));
			add(getString(R.string.tab_academic_status));
			add(getString(R.string.tab_repeat_subject));
		}};

		// Entries must stay in the same order as the titles above; adding or moving a tab means
		// changing both lists together.
		this.tabFragments = new ArrayList<Fragment>() {{
			String nim = null;
			// Without arguments nim stays null, and that null goes to all seven child factories.
			if (getArguments() != null)
				nim = getArguments().getString("nim");
			add(StudentGraphicFragment.newInstance(nim));
			add(KRSFragment.newInstance(nim));
			add(KHSFragment.newInstance(nim));
			add(TranscriptFragment.newInstance(nim));
			add(GradeAndPresenceFragment.newInstance(nim));
			add(SemesterStatusFragment.newInstance(nim));
			add(RepeatSubjectFragment.newInstance(nim));
		}};

	}

}
