/*
 * Base for screens that show tabs. It inflates a ViewPager with a TabLayout and asks the subclass
 * to fill tabTitles and tabFragments. It then wraps both lists in a ViewPagerAdapter on the child
 * fragment manager and links the tab strip to the pager.
 */
package id.co.ralrovan.cloudacademic.fragments.tab_layout;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.adapters.ViewPagerAdapter;
import id.co.ralrovan.cloudacademic.fragments.BaseFragment;

import java.util.List;

public abstract class BaseTabLayoutFragment extends BaseFragment {
    protected List<String> tabTitles;
    protected List<Fragment> tabFragments;
    protected ViewPager viewPager;
    protected TabLayout tabLayout;

    protected abstract void setTitleAndFragment();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_layout, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        // This call must come before the adapter is built, because the adapter takes both lists.
        // The two lists need the same length and matching order.
        setTitleAndFragment();
        if (viewPager.getAdapter() == null) {
            // getChildFragmentManager ties the tab fragments to this fragment's lifecycle rather
            // than the activity's.
            viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), tabTitles, tabFragments));
        }
        // Runs after the adapter is set, so the TabLayout can take its tab titles from the pager.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    public Fragment getCurrentFragment() {
        // Picks from tabFragments by the pager's current index, which assumes the adapter pages
        // follow that list's order.
        return tabFragments.get(viewPager.getCurrentItem());
    }
}
