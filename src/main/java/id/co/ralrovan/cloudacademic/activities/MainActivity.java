/*
 * Hosts the signed-in part of the app: a toolbar, a drawer whose menu groups depend on the role,
 * and one container into which each drawer entry swaps a fragment. At start it loads the
 * university's payment settings in the background and, for a parent, the children. Those results
 * reach the screens later through isPayVA, isPayH2H and getDefaultNimForParent. The toolbar's
 * period and search actions go to the screen in the container, or to its current tab, when that
 * screen implements the matching interface. Screens toggle the search action through
 * onButtonVisible.
 */
package id.co.ralrovan.cloudacademic.activities;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.commons.helpers.requests.RequestQueryAsyncTask;
import id.co.ralrovan.cloudacademic.commons.models.ApplicationSystem;
import id.co.ralrovan.cloudacademic.controllers.AuthController;
import id.co.ralrovan.cloudacademic.fragments.DashboardFragment;
import id.co.ralrovan.cloudacademic.fragments.dialog.Data;
import id.co.ralrovan.cloudacademic.fragments.list_view.KuisionerFragment;
import id.co.ralrovan.cloudacademic.fragments.list_view.PaymentInformationFragment;
import id.co.ralrovan.cloudacademic.fragments.list_view.PresenceFragment;
import id.co.ralrovan.cloudacademic.fragments.list_view.lecture.ClassAcademicFragment;
import id.co.ralrovan.cloudacademic.fragments.list_view.lecture.ListStudentThesisGuidanceFragment;
import id.co.ralrovan.cloudacademic.fragments.list_view.lecture.StudentGuardianshipFragment;
import id.co.ralrovan.cloudacademic.fragments.tab_layout.BaseTabLayoutFragment;
import id.co.ralrovan.cloudacademic.fragments.tab_layout.TLAcademicCollegiateFragment;
import id.co.ralrovan.cloudacademic.fragments.tab_layout.TLFinanceFragment;
import id.co.ralrovan.cloudacademic.fragments.tab_layout.TLLectureConsultationFragment;
import id.co.ralrovan.cloudacademic.fragments.tab_layout.TLProfileFragment;
import id.co.ralrovan.cloudacademic.fragments.tab_layout.TLProjectGuidanceFragment;
import id.co.ralrovan.cloudacademic.fragments.tab_layout.TLScheduleAcademicFragment;
import id.co.ralrovan.cloudacademic.fragments.tab_layout.TLScheduleExaminationFragment;
import id.co.ralrovan.cloudacademic.fragments.tab_layout.TLSchedulePersonalFragment;
import id.co.ralrovan.cloudacademic.fragments.tab_layout.TLScheduleRoutineFragment;
import id.co.ralrovan.cloudacademic.interfaces.IFragmentActiveListener;
import id.co.ralrovan.cloudacademic.models.academics.MenuPeriode;
import id.co.ralrovan.cloudacademic.models.bases.Setting;
import id.co.ralrovan.cloudacademic.models.persons.Student;
import id.co.ralrovan.cloudacademic.models.publics.Role;
import id.co.ralrovan.cloudacademic.repositories.ReferenceDataRepository;
import id.co.ralrovan.cloudacademic.repositories.StudentRepository;

import java.util.List;

public class MainActivity extends AuthController implements IFragmentActiveListener, DashboardFragment.ISearchButtonListener,
        NavigationView.OnNavigationItemSelectedListener, SearchView.OnQueryTextListener {
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    /**
     * Read only when the options menu is built, so a change takes effect through
     * invalidateOptionsMenu in onButtonVisible.
     */
    private boolean searchVisible;
    private String activeFragment;
    /**
     * NIM of a parent's first child; null until the background load finishes, or when the parent
     * has no children.
     */
    private String childNim;
    /**
     * Null until loaded; while null, both payment flags read false.
     */
    private Setting setting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        // Both accessibility strings for opening and closing reuse the app name.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(toggle);
        // Matches the toolbar icon to the drawer's current open or closed state.
        toggle.syncState();

        navigationView = (NavigationView) findViewById(R.id.navigationView);
        // The lecturer role is matched case-insensitively against the default role id; every other
        // role, parents included, gets the student menu group.
        boolean lecture = Role.ROLE_LECTURE.equalsIgnoreCase(sessionManager.getDefaultRoleId());
        navigationView.getMenu().setGroupVisible(R.id.groupStudent, !lecture);
        navigationView.getMenu().setGroupVisible(R.id.groupLecture, lecture);
        navigationView.setNavigationItemSelectedListener(this);

        // The load runs in the background, so a screen opened before it finishes sees both payment
        // flags as false and, for a parent, a null NIM.
        loadSettingAndChild();
        // After a recreation the fragment manager restores the screen already shown, so the
        // dashboard is chosen only on a fresh start.
        if (savedInstanceState == null) {
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_dashboard));
        }
    }

    /**
     * The university's payment settings and, for a parent, the children; both kept for the screens
     * the drawer opens.
     */
    private void loadSettingAndChild() {
        final ReferenceDataRepository referenceDataRepository = new ReferenceDataRepository(sessionManager.getToken());
        final StudentRepository studentRepository = new StudentRepository(sessionManager.getToken());
        final boolean parent = Role.ROLE_PARENT.equalsIgnoreCase(sessionManager.getDefaultRoleId());
        // A null progress bar means this load runs with no visible indicator.
        new RequestQueryAsyncTask(null, sessionManager.getToken()) {
            Setting loadedSetting;
            List<Student> children;

            @Override
            public void onCreateRequest() {
                loadedSetting = referenceDataRepository.getSetting();
                // Children are fetched only for parent roles, after the settings call in the same
                // background pass.
                if (parent) children = studentRepository.getStudentFromParent();
            }

            @Override
            protected ApplicationSystem callbackStatus() {
                // Success is judged by the settings call's status alone; the children call's
                // status is not consulted.
                return referenceDataRepository.getSystem();
            }

            // Nothing to do here, because the results are applied in afterCallbackRequest whether
            // or not the call succeeded.
            @Override
            public void onSuccessRequest() {
            }

            @Override
            public void afterCallbackRequest() {
                super.afterCallbackRequest();
                // Assigned on the UI thread after the task; a null result keeps any setting
                // already held.
                if (loadedSetting != null) setting = loadedSetting;
                // Only the first child is used: with two children, screens default to the first
                // one's NIM.
                if (children != null && !children.isEmpty()) childNim = children.get(0).getNim();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // For a parent this can still be null if the children have not loaded yet.
        String nim = getDefaultNimForParent();
        Fragment fragment;
        // Any id not listed, nav_dashboard included, falls through to the dashboard.
        switch (item.getItemId()) {
            case R.id.nav_academic: fragment = TLAcademicCollegiateFragment.newInstance(nim); break;
            // Finance takes the VA flag before H2H, while the dashboard takes them in the opposite
            // order; keep each factory's own order when editing.
            case R.id.nav_finance: fragment = TLFinanceFragment.newInstance(nim, isPayVA(), isPayH2H()); break;
            case R.id.nav_schedule_exam: fragment = TLScheduleExaminationFragment.newInstance(nim); break;
            case R.id.nav_presence: fragment = new PresenceFragment(); break;
            case R.id.nav_payment_information: fragment = new PaymentInformationFragment(); break;
            case R.id.nav_kuisioner: fragment = KuisionerFragment.newInstance(nim); break;
            case R.id.nav_project: fragment = TLProjectGuidanceFragment.newInstance(nim); break;
            case R.id.nav_class: fragment = new ClassAcademicFragment(); break;
            case R.id.nav_consultation: fragment = new TLLectureConsultationFragment(); break;
            case R.id.nav_thesis_guidance: fragment = new ListStudentThesisGuidanceFragment(); break;
            // Guardianship is given a fixed resource path instead of a NIM.
            case R.id.nav_guardianship: fragment = StudentGuardianshipFragment.newInstance("student/guardianship"); break;
            case R.id.nav_schedule_routine: fragment = TLScheduleRoutineFragment.newInstance(nim); break;
            case R.id.nav_schedule_academic: fragment = new TLScheduleAcademicFragment(); break;
            case R.id.nav_schedule_personal: fragment = new TLSchedulePersonalFragment(); break;
            case R.id.nav_profile: fragment = new TLProfileFragment(); break;
            default: fragment = DashboardFragment.newInstance(this, isPayH2H(), isPayVA());
        }
        // Unchecks every menu item in both role groups, so only the chosen item stays checked.
        resetIcon();
        item.setChecked(true);
        setBarTitle(item.getTitle().toString());
        changeFragment(fragment);
        drawerLayout.closeDrawers();
        // Returning true keeps the item shown as selected.
        return true;
    }

    public void setBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    public void changeFragment(Fragment fragment) {
        // Replace discards the screen previously in the container, and nothing is added to the
        // back stack, so Back leaves the activity instead of returning to the previous screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    public void resetIcon() {
        Menu menu = navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) menu.getItem(i).setChecked(false);
    }

    public String getDefaultNimForParent() {
        // Parent accounts view their child's data, so the child's NIM is used; every other role
        // uses the user's own NIM.
        if (Role.ROLE_PARENT.equalsIgnoreCase(sessionManager.getDefaultRoleId())) return childNim;
        return sessionManager.getUser().getNim();
    }

    public boolean isPayVA() {
        return setting != null && setting.isPayVA();
    }

    public boolean isPayH2H() {
        return setting != null && setting.isPayH2H();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem search = menu.findItem(R.id.action_search);
        // Hidden unless the current screen has asked for it through onButtonVisible.
        search.setVisible(searchVisible);
        ((SearchView) search.getActionView()).setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every other action, including the drawer toggle, goes to the base class.
        if (item.getItemId() != R.id.action_period) return super.onOptionsItemSelected(item);
        // Period labels come from the shared MenuPeriode instance as they are when the action is
        // tapped; an empty list gives an empty dialog.
        final String[] periods = MenuPeriode.getInstance().getArraylistPeriode().toArray(new String[0]);
        new AlertDialog.Builder(this).setTitle("Pilih Periode").setItems(periods, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Data data = visibleFragment(Data.class);
                // Only a screen or tab implementing Data receives the chosen label; otherwise the
                // choice is dropped.
                if (data != null) data.onDataPass(periods[which]);
            }
        }).show();
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        SearchView.OnQueryTextListener listener = visibleFragment(SearchView.OnQueryTextListener.class);
        // Returns false when no visible screen listens, so the SearchView falls back to its
        // default handling.
        return listener != null && listener.onQueryTextSubmit(query);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        SearchView.OnQueryTextListener listener = visibleFragment(SearchView.OnQueryTextListener.class);
        return listener != null && listener.onQueryTextChange(query);
    }

    /**
     * The container's screen, or the tab it shows, when it is of that type.
     */
    private <T> T visibleFragment(Class<T> type) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // The container's fragment is tried first; only when it does not match and is a tab layout
        // is its current tab tried, one level deep.
        if (!type.isInstance(fragment) && fragment instanceof BaseTabLayoutFragment) {
            fragment = ((BaseTabLayoutFragment) fragment).getCurrentFragment();
        }
        // Yields null when neither the screen nor its tab is of the requested type.
        return type.isInstance(fragment) ? type.cast(fragment) : null;
    }

    @Override
    public void onButtonVisible(boolean active) {
        searchVisible = active;
        // Makes onCreateOptionsMenu run again so the search item picks up the new flag.
        invalidateOptionsMenu();
    }

    @Override
    public void onFragmentActive(String fragmentName) {
        // Only recorded here.
        activeFragment = fragmentName;
    }
}
