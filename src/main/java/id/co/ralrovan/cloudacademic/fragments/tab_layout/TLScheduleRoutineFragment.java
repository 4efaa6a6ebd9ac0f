/*
 * Builds day and week timetable tabs for one student and one period. The factory stores nim. The
 * first build takes the first loaded period, and onDataPass later replaces it with a chosen one.
 * It stores the id, then dataPeriod rebuilds both lists and sets a new adapter using the child
 * fragment manager. onAttach takes the listener from the host activity, and onResume reports this
 * fragment's name.
 */
package id.co.ralrovan.cloudacademic.fragments.tab_layout;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.activities.MainActivity;
import id.co.ralrovan.cloudacademic.adapters.ViewPagerAdapter;
import id.co.ralrovan.cloudacademic.fragments.dialog.Data;
import id.co.ralrovan.cloudacademic.fragments.list_view.ScheduleRoutineDayFragment;
import id.co.ralrovan.cloudacademic.fragments.list_view.ScheduleRoutineWeekFragment;
import id.co.ralrovan.cloudacademic.interfaces.IFragmentActiveListener;
import id.co.ralrovan.cloudacademic.models.academics.MenuPeriode;

import java.util.ArrayList;

public class TLScheduleRoutineFragment extends BaseTabLayoutFragment implements Data{
	
	/**
	 * Key shared by newInstance and both reads of nim.
	 */
	private static final String NIM = "nim";
	/**
	 * Kept across rebuilds, so a period set by onDataPass survives the next setTitleAndFragment.
	 */
	String periodId;

	IFragmentActiveListener mFragmentActiveListener;
	private String FRAGMENT_NAME = TLScheduleRoutineFragment.class.getSimpleName();

	/**
	 * A null nim is stored as is and reaches both tabs.
	 */
	public static TLScheduleRoutineFragment newInstance(String nim) {
		TLScheduleRoutineFragment fragment = new TLScheduleRoutineFragment();
		Bundle defaultBundle = new Bundle();
		defaultBundle.putString(NIM, nim);
		fragment.setArguments(defaultBundle);
		return fragment;
	}
	
	@Override
	protected void setTitleAndFragment() {

		// The first build takes the first loaded period; later builds keep the chosen one. With no
		// periods loaded, periodId stays null, and that value goes to both tabs.
		if (periodId == null && MenuPeriode.getInstance().getArraylistID().size() > 0){
			this.periodId = MenuPeriode.getInstance().getArraylistID().get(0);
		}

		this.tabTitles = new ArrayList<String>() {{
			add(getString(R.string.tab_schedule_day));
			add(getString(R.string.tab_schedule_week));
		}};
		// Assigned once in the if/else, so it stays effectively final for capture by the anonymous
		// list.
		String nim;
		if (getArguments() != null){
			nim = getArguments().getString(NIM, null);
		}else
			nim = null;

		this.tabFragments = new ArrayList<Fragment>() {{
			add(ScheduleRoutineDayFragment.newInstance(nim,periodId));
			add(ScheduleRoutineWeekFragment.newInstance(nim,periodId));

		}};

	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host activity is cast to MainActivity, so any other host throws ClassCastException
		// here.
		mFragmentActiveListener = (MainActivity) activity;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reports this fragment's name on each resume.
		mFragmentActiveListener.onFragmentActive(FRAGMENT_NAME);
	}

	/**
	 * Uses the data argument rather than the periodId field. onDataPass sets the field first, so
	 * the two match when called from there.
	 */
	public void dataPeriod(String data) {
		this.tabTitles = new ArrayList<String>() {{
			add(getString(R.string.tab_schedule_day));
			add(getString(R.string.tab_schedule_week));
		}};
		String nim;
		if (getArguments() != null){
			nim = getArguments().getString(NIM, null);
		}else
			nim = null;

		this.tabFragments = new ArrayList<Fragment>() {{
			add(ScheduleRoutineDayFragment.newInstance(nim,data));
			add(ScheduleRoutineWeekFragment.newInstance(nim,data));

		}};

		// Uses the child fragment manager, so the tab fragments are owned by this fragment.
		ViewPagerAdapter vpa=new ViewPagerAdapter(getChildFragmentManager(),tabTitles,tabFragments);
		viewPager.setAdapter(vpa);
	}

	@Override
	public void onDataPass(String value) {
		// Only the part before the first dash is kept: "12-Genap" gives "12". A value without a
		// dash is used whole.
		String[] items = value.split("-");
		periodId = items[0];
		// Writes the chosen id to standard output on every selection.
		System.out.println("######## "+periodId);
		dataPeriod(periodId);
	}
}
