/*
 * Builds the four tabs for one lecturer's class: teaching plan, student presence, syllabus and
 * course material. The factory stores the student group, subject, curriculum, credit count and
 * period in the arguments, and setTitleAndFragment routes each value to the children that need it.
 */
package id.co.ralrovan.cloudacademic.fragments.tab_layout;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.fragments.SubjectSylabusFragment;
import id.co.ralrovan.cloudacademic.fragments.list_view.StudentPresenceFragment;
import id.co.ralrovan.cloudacademic.fragments.list_view.SubjectRPSFragment;
import id.co.ralrovan.cloudacademic.fragments.list_view.TeachingFragment;

import java.util.ArrayList;

public class TLLectureAcademicFragment extends BaseTabLayoutFragment {

	/**
	 * Argument keys shared by newInstance and setTitleAndFragment. The sks and periodId keys are
	 * plain literals and must match on both sides.
	 */
	public static final String SG_ID = "studentGroupId";
	public static final String S_ID = "subjectId";
	public static final String C_ID = "curriculumId";

	/**
	 * An int sks is stored with putInt. If the key were missing, the read side would get 0 from
	 * getInt.
	 */
	public static TLLectureAcademicFragment newInstance(String mstStudentGroupId,
														String subjectId,
														String curriculumId,
														int sks,
														String periodId) {
		TLLectureAcademicFragment fragment = new TLLectureAcademicFragment();
		Bundle defaultBundle = new Bundle();
		defaultBundle.putString(SG_ID, mstStudentGroupId);
		defaultBundle.putString(S_ID, subjectId);
		defaultBundle.putString(C_ID, curriculumId);
		defaultBundle.putInt("sks", sks);
		defaultBundle.putString("periodId", periodId);
		fragment.setArguments(defaultBundle);
		return fragment;
	}

	@Override
	protected void setTitleAndFragment() {
		this.tabTitles = new ArrayList<String>() {{
			add(getString(R.string.tab_lecture_academic_sap));
			add(getString(R.string.tab_lecture_academic_presence));
			add(getString(R.string.tab_lecture_academic_sylabus));
			add(getString(R.string.tab_lecture_academic_material));
		}};

		// The arguments are read without a null check, so this fragment must be created through
		// newInstance.
		this.tabFragments = new ArrayList<Fragment>() {{
			String sgId = getArguments().getString(SG_ID);
			String sId = getArguments().getString(S_ID);
			String cId = getArguments().getString(C_ID);
			String periodId = getArguments().getString("periodId");
			// The teaching tab gets the group, credits and period. Presence gets the group and
			// period. Syllabus and material get the subject and curriculum.
			add(TeachingFragment.newInstance(sgId,
					getArguments().getInt("sks"),
					periodId));
			add(StudentPresenceFragment.newInstance(sgId, periodId));
			add(SubjectSylabusFragment.newInstance(sId, cId));
			add(SubjectRPSFragment.newInstance(sId, cId));
		}};

	}

}
