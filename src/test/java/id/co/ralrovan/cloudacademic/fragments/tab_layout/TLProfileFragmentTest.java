/*
 * Hosts TLProfileFragment in a MainActivity, signed in as "mhs" with a server started without a
 * fixture file. It checks that the tab layout has exactly two tabs, titled "Kontak" and "Lainnya".
 * The tab count and titles are read straight after commitNow, with no waiting.
 */
package id.co.ralrovan.cloudacademic.fragments.tab_layout;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.co.ralrovan.cloudacademic.TestSupport;
import id.co.ralrovan.cloudacademic.activities.MainActivity;
import standin.AcademicServer;

@RunWith(RobolectricTestRunner.class)
public class TLProfileFragmentTest {

    private AcademicServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn("mhs");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsContactAndOtherAsTwoTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TLProfileFragment fragment = new TLProfileFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(2, fragment.tabLayout.getTabCount());
        assertEquals("Kontak", fragment.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Lainnya", fragment.tabLayout.getTabAt(1).getText().toString());
    }
}
