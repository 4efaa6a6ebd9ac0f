/*
 * Builds a single academic-schedule tab, with no arguments and no state.
 */
package id.co.ralrovan.cloudacademic.fragments.tab_layout;

import android.support.v4.app.Fragment;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.fragments.list_view.ScheduleAcademicFragment;

import java.util.ArrayList;

public class TLScheduleAcademicFragment extends BaseTabLayoutFragment {

	@Override
	protected void setTitleAndFragment() {
		this.tabTitles = new ArrayList<String>() {{
			add(getString(R.string.tab_schedule_academic));
		}};

		this.tabFragments = new ArrayList<Fragment>() {{
			// The child is created directly rather than through a factory, so it receives no
			// arguments.
			add(new ScheduleAcademicFragment());
		}};

	}

}
