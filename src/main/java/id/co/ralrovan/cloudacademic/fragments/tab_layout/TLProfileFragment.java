/*
 * Profile screen with two tabs, contact and other details, in that order.
 */
package id.co.ralrovan.cloudacademic.fragments.tab_layout;

import android.support.v4.app.Fragment;

import id.co.ralrovan.cloudacademic.fragments.profile.KontakFragment;
import id.co.ralrovan.cloudacademic.fragments.profile.OtherFragment;

import java.util.ArrayList;

/**
 * The profile: contact and other details.
 */
public class TLProfileFragment extends BaseTabLayoutFragment {

    @Override
    protected void setTitleAndFragment() {
        // Double-brace initialization makes anonymous ArrayList subclasses. Titles and fragments
        // are paired by index, so both lists must keep the same order, and every call creates new
        // tab fragments.
        this.tabTitles = new ArrayList<String>() {{
            add("Kontak");
            add("Lainnya");
        }};

        this.tabFragments = new ArrayList<Fragment>() {{
            add(new KontakFragment());
            add(new OtherFragment());
        }};
    }
}
