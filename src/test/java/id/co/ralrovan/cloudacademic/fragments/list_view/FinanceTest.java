/*
 * Robolectric tests that host finance screens in a MainActivity, backed by an AcademicServer
 * loaded from finance.json and signed in as "mhs", then check tab titles, first rows, a detail
 * dialog and a toast. The tabs helper builds a TLFinanceFragment for a given pair of payment flags
 * and walks its ViewPager tab by tab. The holder and row helpers read rendered rows through a
 * RecyclerViewFragment's rvMain. setUp must start the server and sign in before any fragment is
 * hosted, because the fragments load their lists from that server as soon as they are attached.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.TestSupport;
import id.co.ralrovan.cloudacademic.activities.MainActivity;
import id.co.ralrovan.cloudacademic.adapters.RecyclerViewAdapter;
import id.co.ralrovan.cloudacademic.adapters.ViewPagerAdapter;
import id.co.ralrovan.cloudacademic.fragments.tab_layout.TLFinanceFragment;
import standin.AcademicServer;

@RunWith(RobolectricTestRunner.class)
public class FinanceTest {
    /**
     * Expected first row of the "Pembayaran" tab in title|subtitle|info form; it is the same for
     * all three flag combinations.
     */
    private static final String PAYMENT = "PAY-07|Selasa, 15 September 2020|Rp. 1.500.000";
    private AcademicServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer("finance.json");
        TestSupport.signIn("mhs");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void financeTabsAndBillsFollowThePaymentFlags() throws Exception {
        // The trailing "|" means the bill row has an empty info text.
        String bill = "SPP Semester 5|Rp. 2.500.000|";
        String va = "8808123456|Bank Nusantara|Rp. 2.500.000";
        // Eight strings make four tabs: with payVA set, a "Virtual Account" tab appears and the
        // Praktikum row's info reads "Virtual Account".
        tabs(true, false, "Tagihan", bill, "Bayar Tagihan", "Praktikum|Rp. 300.000|Virtual Account",
                "Virtual Account", va, "Pembayaran", PAYMENT);
        // With both flags off, only six strings are given, so three tabs are expected and the
        // Praktikum row has empty info.
        tabs(false, false, "Tagihan", bill, "Bayar Tagihan", "Praktikum|Rp. 300.000|", "Pembayaran", PAYMENT);
        // With only payH2H set, four tabs are expected again, but the Praktikum row's info reads
        // "Host to Host".
        tabs(false, true, "Tagihan", bill, "Bayar Tagihan", "Praktikum|Rp. 300.000|Host to Host",
                "Virtual Account", va, "Pembayaran", PAYMENT);
    }

    @Test
    public void paymentTapShowsTheFirstDetailOrTheEmptyToast() throws Exception {
        PaymentFragment fragment = PaymentFragment.newInstance("1901001");
        MainActivity activity = host(fragment);
        // Rows arrive asynchronously, so the test waits for both rows before tapping.
        TestSupport.await(() -> fragment.getList().size() == 2);
        holder(fragment, 0).itemView.performClick();
        TestSupport.await(() -> activity.getSupportFragmentManager().findFragmentByTag("DetailPaymentDialog") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DetailPaymentDialog");
        // The dialog text is compared in full, one "label: value" line per field of the first
        // payment.
        assertEquals("Kode: PAY-07\nTanggal: Selasa, 15 September 2020\nJumlah: Rp. 1.500.000\nCicilan ke: 2"
                        + "\nDenda: Rp. 50.000\nPotongan: Rp. 0\nLunas: Belum",
                ((TextView) dialog.getDialog().findViewById(android.R.id.message)).getText().toString());
        // The second row has no detail, so a toast with this text is expected instead of a dialog.
        holder(fragment, 1).itemView.performClick();
        TestSupport.await(() -> "Tidak ada detail pembayaran".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void paymentInformationListsBelowTheHeader() throws Exception {
        PaymentInformationFragment fragment = new PaymentInformationFragment();
        host(fragment);
        TestSupport.await(() -> fragment.getList().size() == 1);
        assertEquals("Jadwal Pembayaran|Paling lambat tanggal 10|", row(fragment, 0));
        // The BELOW rule holding flHeader shows that the list container is laid out under the
        // header.
        assertEquals(R.id.flHeader, ((RelativeLayout.LayoutParams) fragment.swipeMain.getLayoutParams()).getRules()[RelativeLayout.BELOW]);
    }

    /**
     * expected alternates a page title and that page's first row, so its length / 2 is the tab
     * count; for example, 6 strings give 3 tabs.
     */
    private void tabs(boolean payVA, boolean payH2H, String... expected) throws Exception {
        ViewPager pager = host(TLFinanceFragment.newInstance("1901001", payVA, payH2H)).findViewById(R.id.viewPager);
        ViewPagerAdapter tabs = (ViewPagerAdapter) pager.getAdapter();
        assertEquals(expected.length / 2, tabs.getCount());
        for (int i = 0; i < tabs.getCount(); i++) {
            // Selecting the page first lets the ViewPager create that tab's fragment, so its list
            // can load before the wait.
            pager.setCurrentItem(i);
            RecyclerViewFragment<?> tab = (RecyclerViewFragment<?>) tabs.getItem(i);
            TestSupport.await(() -> tab.getList().size() > 0);
            assertEquals(expected[2 * i], tabs.getPageTitle(i));
            assertEquals(expected[2 * i + 1], row(tab, 0));
        }
    }

    /**
     * Each call builds a fresh, fully set-up MainActivity; commitNow makes the fragment's view
     * exist before the method returns.
     */
    private static MainActivity host(Fragment fragment) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    private static RecyclerViewAdapter.ViewHolder holder(RecyclerViewFragment<?> fragment, int position) throws Exception {
        // findViewHolderForAdapterPosition returns null until the RecyclerView has laid out that
        // position, so the helper waits for it.
        TestSupport.await(() -> fragment.rvMain.findViewHolderForAdapterPosition(position) != null);
        return (RecyclerViewAdapter.ViewHolder) fragment.rvMain.findViewHolderForAdapterPosition(position);
    }

    private static String row(RecyclerViewFragment<?> fragment, int position) throws Exception {
        RecyclerViewAdapter.ViewHolder holder = holder(fragment, position);
        // Joins title, subtitle and info with "|"; an empty text leaves the separators in place,
        // as in "SPP Semester 5|Rp. 2.500.000|".
        return holder.tvTitle.getText() + "|" + holder.tvSubtitle.getText() + "|" + holder.tvInfo.getText();
    }
}
