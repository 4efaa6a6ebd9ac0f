/*
 * Builds three lecturer consultation tabs, each a StudentConsultationFragment given a path and a
 * period id. On the first build the period is the first id in MenuPeriode. Later, a chosen value
 * arrives through onDataPass, which stores its leading id and calls dataPeriod to rebuild both
 * lists and set a new adapter on viewPager. onAttach takes the listener from the host activity,
 * and onResume reports this fragment's name to it.
 */
package id.co.ralrovan.cloudacademic.fragments.tab_layout;

import android.content.Context;
import android.support.v4.app.Fragment;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.activities.MainActivity;
import id.co.ralrovan.cloudacademic.adapters.ViewPagerAdapter;
import id.co.ralrovan.cloudacademic.fragments.dialog.Data;
import id.co.ralrovan.cloudacademic.fragments.list_view.lecture.StudentConsultationFragment;
import id.co.ralrovan.cloudacademic.interfaces.IFragmentActiveListener;
import id.co.ralrovan.cloudacademic.models.academics.MenuPeriode;

import java.util.ArrayList;

public class TLLectureConsultationFragment extends BaseTabLayoutFragment implements Data {
	/**
	 * Null until the first build. After that it holds the current period, so a rebuild keeps the
	 * last chosen value.
	 */
	String periodId;
	
	IFragmentActiveListener mFragmentActiveListener;
	private String FRAGMENT_NAME = TLLectureConsultationFragment.class.getSimpleName();
	
	
	@Override
	protected void setTitleAndFragment() {

		// On the first build the lists are filled here, without a new adapter. Once periodId is
		// set, dataPeriod rebuilds the lists and also installs an adapter.
		if (periodId == null) {
			// Takes index 0, so at least one period must already be loaded in MenuPeriode.
			periodId = MenuPeriode.getInstance().getArraylistID().get(0);
			this.tabTitles = new ArrayList<String>() {{
				add(getString(R.string.tab_consultation_anak_wali));
				add(getString(R.string.tab_consultation_bimbingan));
				add(getString(R.string.tab_consultation_mhs_kuliah));
			}};
			
			this.tabFragments = new ArrayList<Fragment>() {{
				// The path string picks which consultation list each tab shows. The three tabs
				// share one period.
				add(StudentConsultationFragment.newInstance("student/guardianship",periodId));
				add(StudentConsultationFragment.newInstance("student/project",periodId));
				add(StudentConsultationFragment.newInstance("student/study",periodId));
			}};
		}else {
			dataPeriod(periodId);
		}
		
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host activity is cast to MainActivity, so hosting this fragment anywhere else throws
		// ClassCastException here.
		mFragmentActiveListener = (MainActivity) activity;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on each resume, so the listener hears the name every time this fragment returns to
		// the foreground.
		mFragmentActiveListener.onFragmentActive(FRAGMENT_NAME);
	}
	
	/**
	 * Replaces both lists and sets a fresh adapter built with the activity's support fragment
	 * manager, so viewPager shows the tabs for the given period at once.
	 */
	public void dataPeriod(String data) {
		this.tabTitles = new ArrayList<String>() {{
			add(getString(R.string.tab_consultation_anak_wali));
			add(getString(R.string.tab_consultation_bimbingan));
			add(getString(R.string.tab_consultation_mhs_kuliah));
		}};
		
		this.tabFragments = new ArrayList<Fragment>() {{
			add(StudentConsultationFragment.newInstance("student/guardianship",data));
			add(StudentConsultationFragment.newInstance("student/project",data));
			add(StudentConsultationFragment.newInstance("student/study",data));
		}};
		ViewPagerAdapter vpa=new ViewPagerAdapter(activity.getSupportFragmentManager(),tabTitles,tabFragments);
		viewPager.setAdapter(vpa);
	}
	
	@Override
	public void onDataPass(String value) {
		// Only the text before the first dash is kept: "12-Genap" gives periodId "12". A value
		// with no dash is used whole.
		String[] items = value.split("-");
		periodId = items[0];
		dataPeriod(periodId);
	}
}
