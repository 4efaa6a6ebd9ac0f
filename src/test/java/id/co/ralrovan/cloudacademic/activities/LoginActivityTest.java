/*
 * Drives LoginActivity under Robolectric against a local AcademicServer fed the sample data plus
 * schedule.json. It covers field validation, a rejected password, the calendar-permission dialog
 * and schedule import after sign-in, routing to MainActivity or ChooseRoleActivity by role count,
 * the forgot-password dialog, and picking a university from the directory. Helpers chain screens
 * by taking the Intent each activity started and building the next activity from it.
 * TestSupport.await pumps the main looper until background requests have answered. Each test gets
 * a fresh server and Firebase setup, both torn down afterwards.
 */
package id.co.ralrovan.cloudacademic.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.provider.FirebaseInitProvider;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.TestSupport;
import id.co.ralrovan.cloudacademic.commons.cores.SessionManager;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AcademicServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Started on a free port for each test; its request log lets tests check what the app sent.
     */
    private AcademicServer server;

    @Before
    public void setUp() throws Exception {
        // schedule.json is layered over the sample data before the server starts, so every test
        // here sees the same responses.
        server = TestSupport.startServer("schedule.json");
        // Registers Firebase's init provider under the app's authority so FirebaseApp exists
        // before LoginActivity is built, as it would after a normal app start.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "id.co.ralrovan.cloudacademic.firebaseinitprovider");
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing both Firebase caches lets the next setUp initialise Firebase again without
        // meeting this test's instances.
        FirebaseInstanceId.clearInstancesForTest();
        FirebaseApp.clearInstancesForTest();
    }

    /**
     * The activity is returned as soon as login is tapped, before any background request has
     * answered; callers wait for results themselves.
     */
    private LoginActivity login(String username, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.etUsername.setText(username);
        activity.etPassword.setText(password);
        activity.btnLogin.performClick();
        return activity;
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        // Waits with peek so the intent stays queued; getNextStartedActivity then takes it off, so
        // a later call on the same activity sees the following start.
        TestSupport.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The target is built from the same intent, so its extras reach the new screen as they
        // would on a device.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static void tapRow(Activity activity, int id, int position) {
        // A second of looper time lets the RecyclerView lay out its rows;
        // findViewHolderForAdapterPosition gives null for a row not yet laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((RecyclerView) activity.findViewById(id)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void emptyFieldOrWrongPasswordStays() throws Exception {
        LoginActivity activity = login("", "mhs123");
        assertEquals("Isikan Akun Pengguna Anda!", activity.etUsername.getError().toString());
        assertNull(activity.etPassword.getError());
        // Idling first lets any posted work run, so an empty request log shows that failed
        // validation sent nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.requests().isEmpty());

        activity.etUsername.setText("mhs");
        activity.etPassword.setText("salah");
        activity.btnLogin.performClick();
        // The server's refusal comes back as this toast, while the activity stays open and no
        // token is stored.
        TestSupport.await(() -> "Username atau password salah".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(new SessionManager(activity).getToken());
    }

    private static void answerCalendar(LoginActivity activity, int... grants) throws Exception {
        // The permission dialog appears only after sign-in answers, so the helper waits for a
        // showing AlertDialog instead of checking at once.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Ijin Akses", ((TextView) ask.findViewById(R.id.alertTitle)).getText().toString());
        // The positive button leads to the runtime permission request checked below.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(901, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, request.requestedPermissions);
        shadowOf(activity).getNextStartedActivity(); // the system's permission screen
        // Robolectric delivers no result by itself, so the chosen grants go straight to the
        // activity's callback with the same code and permissions.
        activity.onRequestPermissionsResult(901, request.requestedPermissions, grants);
    }

    @Test
    public void oneRoleOpensMainTwoRolesChooseOne() throws Exception {
        LoginActivity student = login("mhs", "mhs123");
        // Granting both permissions lets the schedule import run; the test moves on only after two
        // insert statements reach the content resolver.
        answerCalendar(student, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        final ShadowContentResolver calendar = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        TestSupport.await(() -> calendar.getInsertStatements().size() == 2);
        // The mhs account has one role, so it goes straight to MainActivity and its token stays in
        // the session.
        next(student, MainActivity.class);
        assertEquals("token-mhs", new SessionManager(student).getToken());

        LoginActivity lecturer = login("dsn", "dsn123");
        // Denying both permissions shows the refusal toast and skips the import, so the insert
        // count stays at the two from the first sign-in.
        answerCalendar(lecturer, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED);
        assertEquals("Ijin akses kalender tidak diberikan", ShadowToast.getTextOfLatestToast());
        // The dsn account has two roles, so login routes to the role chooser instead of
        // MainActivity.
        ChooseRoleActivity chooser = next(lecturer, ChooseRoleActivity.class);
        assertEquals(2, calendar.getInsertStatements().size());
        // Row 1 is the second role; choosing it sends user/set-role and then opens MainActivity.
        tapRow(chooser, R.id.rvRole, 1);
        next(chooser, MainActivity.class);
        // The set-role call must carry the dsn token, role ORT and workgroup 2, and the session's
        // default role is updated to match.
        AcademicServer.Request request = new ArrayList<>(server.requests()).stream().filter(r -> r.path.equals("user/set-role")).findFirst().get();
        assertEquals("user/set-role token-dsn ORT 2", request.path + " " + request.token + " "
                + request.fields.get("roleId") + " " + request.fields.get("workgroupId"));
        assertEquals("ORT", chooser.getSessionManager().getDefaultRoleId());
    }

    @Test
    public void forgotPasswordSendsTheEmail() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.tvForgotPassword.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is the DialogFragment tagged ForgotPwd; its view holds the email field and
        // the send button.
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ForgotPwd")).getView();
        EditText email = dialog.findViewById(R.id.etEmail);
        dialog.findViewById(R.id.btnSend).performClick();
        assertEquals("Isikan E-mail Anda!", email.getError().toString());

        email.setText("budi@kampus.ac.id");
        dialog.findViewById(R.id.btnSend).performClick();
        TestSupport.await(() -> "Data berhasil disimpan".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one request reaches the server, the one with the typed email, so the earlier
        // send with an empty field sent nothing.
        assertEquals(1, server.requests().size());
        assertEquals("budi@kampus.ac.id", server.requests().get(0).fields.get("email"));
    }

    @Test
    public void choosesAUniversityFromTheDirectory() throws Exception {
        // A second server on fixed port 18089 answers as the university directory; the URL checked
        // after picking a university points at this port.
        AcademicServer directory = new AcademicServer(TestSupport.data.toString()).start(18089);
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.flChooseUniversity.performClick();
            // next is nested because ChooseUniversityActivity itself starts
            // PerguruanTinggiListActivity.
            PerguruanTinggiListActivity list = next(next(login, ChooseUniversityActivity.class), PerguruanTinggiListActivity.class);
            list.search.setText("HARAPAN");
            // Filtering "HARAPAN" must leave one entry; the wait covers an adapter that fills
            // after a background answer.
            TestSupport.await(() -> list.rv_university.getAdapter().getItemCount() == 1);
            tapRow(list, R.id.rvUniversity, 0);
            login = next(list, LoginActivity.class);
            // Picking the row returns to LoginActivity with the chosen name shown and the stored
            // university URL set to the directory server.
            assertEquals("Politeknik Harapan Bangsa", login.tvUniversityName.getText().toString());
            assertEquals("http://localhost:18089/", SessionManager.getUniversityUrl());
        } finally {
            // Stopped in finally so a failed assertion does not leave port 18089 bound for later
            // tests.
            directory.stop();
        }
        Intent notAList = new Intent(RuntimeEnvironment.getApplication(), PerguruanTinggiListActivity.class).putExtra("response", "{\"name\":\"x\"}");
        // A response extra holding an object instead of a list still builds the screen, with an
        // empty adapter.
        assertEquals(0, Robolectric.buildActivity(PerguruanTinggiListActivity.class, notAList).setup().get().rv_university.getAdapter().getItemCount());
    }
}
