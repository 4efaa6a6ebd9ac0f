/*
 * Builds two exam-schedule tabs for one student, the second tab covering other exams. Both
 * children receive the nim stored by the factory.
 */
package id.co.ralrovan.cloudacademic.fragments.tab_layout;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.fragments.list_view.ScheduleExaminationOthersFragment;
import id.co.ralrovan.cloudacademic.fragments.list_view.ScheduleExaminationUTSUASFragment;

import java.util.ArrayList;

public class TLScheduleExaminationFragment extends BaseTabLayoutFragment{
	
	private static final String NIM = "nim";
	
	public static TLScheduleExaminationFragment newInstance(String nim) {
		TLScheduleExaminationFragment fragment = new TLScheduleExaminationFragment();
		Bundle defaultBundle = new Bundle();
		defaultBundle.putString(NIM, nim);
		fragment.setArguments(defaultBundle);
		return fragment;
	}
	
	@Override
	protected void setTitleAndFragment() {
		this.tabTitles = new ArrayList<String>() {{
			add(getString(R.string.tab_schedule_exam1));
			add(getString(R.string.tab_schedule_exam2));
		}};
		// nim is assigned once in the if/else, so it stays effectively final and can be captured
		// by the anonymous list. It is null when there are no arguments.
		String nim;
		if (getArguments() != null)
			nim = getArguments().getString(NIM, null);
		else
			nim = null;
		// Order matches the titles: exam1 first, exam2 second.
		this.tabFragments = new ArrayList<Fragment>() {{
			add(ScheduleExaminationUTSUASFragment.newInstance(nim));
			add(ScheduleExaminationOthersFragment.newInstance(nim));

		}};

	}

}
