/*
 * Builds two to-do tabs, newest and oldest, from one fragment type.
 */
package id.co.ralrovan.cloudacademic.fragments.tab_layout;

import android.support.v4.app.Fragment;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.fragments.list_view.TodoFragment;

import java.util.ArrayList;

public class TLSchedulePersonalFragment extends BaseTabLayoutFragment {



	@Override
	protected void setTitleAndFragment() {
		this.tabTitles = new ArrayList<String>() {{
			add(getString(R.string.tab_schedule_new));
			add(getString(R.string.tab_schedule_old));
		}};

		this.tabFragments = new ArrayList<Fragment>() {{
			// The path string alone decides which list each tab loads. The title order above must
			// match.
			add(TodoFragment.newInstance("todo/latest"));
			add(TodoFragment.newInstance("todo/oldest"));
		}};

	}

}
