/*
 * Runs the sign-in screen. It shows the chosen university's logo and name from the session store,
 * checks that both credentials are filled in, collects device details and sends them with the
 * credentials through a request task. On success the returned token and user are saved in the
 * session, and the user's default role decides whether a calendar-permission prompt comes first.
 * Every path then ends in doNext, which opens the role chooser for users with several roles and
 * the main screen otherwise. sessionManager must be set in onCreate before any click handler runs.
 */
package id.co.ralrovan.cloudacademic.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.analytics.HitBuilders;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.commons.cores.SessionManager;
import id.co.ralrovan.cloudacademic.commons.helpers.Strings;
import id.co.ralrovan.cloudacademic.commons.helpers.debugs.Logger;
import id.co.ralrovan.cloudacademic.commons.helpers.requests.RequestQueryAsyncTask;
import id.co.ralrovan.cloudacademic.commons.helpers.views.EditTextUtils;
import id.co.ralrovan.cloudacademic.commons.helpers.views.ToastNotification;
import id.co.ralrovan.cloudacademic.commons.models.ApplicationSystem;
import id.co.ralrovan.cloudacademic.commons.models.Device;
import id.co.ralrovan.cloudacademic.controllers.PublicController;
import id.co.ralrovan.cloudacademic.fragments.dialog.ForgotPwdDialog;
import id.co.ralrovan.cloudacademic.models.publics.Role;
import id.co.ralrovan.cloudacademic.models.publics.User;
import id.co.ralrovan.cloudacademic.repositories.UserRepository;
import id.co.ralrovan.cloudacademic.utils.ApplicationUtils;
import id.co.ralrovan.cloudacademic.utils.ScheduleUtils;

public class LoginActivity extends PublicController {
    @Bind(R.id.etUsername)
    EditText etUsername;
    @Bind(R.id.etPassword)
    EditText etPassword;
    @Bind(R.id.btnLogin)
    Button btnLogin;
    @Bind(R.id.tvForgotPassword)
    TextView tvForgotPassword;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.ivUniversityLogo)
    ImageView ivUniversityLogo;
    @Bind(R.id.tvUniversityName)
    TextView tvUniversityName;
    @Bind(R.id.tvChangeUniversity)
    TextView tvChangeUniversity;
    @Bind(R.id.ivBackgroundLogin)
    ImageView ivBackgroundLogin;
    @Bind(R.id.flChooseUniversity)
    FrameLayout flChooseUniversity;

    /**
     * Filled by the login request and read by goToNextPage and doNext, so it must be set before
     * either of them runs.
     */
    private User userLogin;
    /**
     * Created in onCreate. The click handlers, the request callbacks and the permission result all
     * reach the session through it.
     */
    protected SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come before anything below that touches the view fields.
        ButterKnife.bind(this);
        this.trackAnalytic();

        sessionManager = new SessionManager(this);

        // ShortcutManager exists only from API 25, so on older devices the call that clears the
        // app's dynamic shortcuts is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            getSystemService(ShortcutManager.class).removeAllDynamicShortcuts();
        }

        // When the logo property lookup yields null, the NullPointerException is swallowed and
        // Glide is never called, so the image view keeps whatever the layout gave it.
        try {
            Glide.with(this)
                    .load(sessionManager.getProperty("university_logo").getValue())
                    .placeholder(R.mipmap.ic_siakad_cloud_2)
                    .fitCenter()
                    .into(ivUniversityLogo);
        } catch (NullPointerException e) {
        }

        // The name follows the same pattern: a null property leaves the text view unchanged.
        try {
            tvUniversityName.setText(sessionManager.getProperty("university_name").getValue());
        } catch (NullPointerException e) {
        }
    }

    /**
     * Sends an event hit whose action is the class name. It then sets the screen name before
     * building the screen-view hit, so that hit is reported under this screen.
     */
    protected void trackAnalytic() {
        getAnalyticTracker().send(new HitBuilders.EventBuilder()
                .setAction(LoginActivity.class.getSimpleName())
                .build());
        getAnalyticTracker().setScreenName(LoginActivity.class.getSimpleName());
        getAnalyticTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    @OnClick(R.id.btnLogin)
    protected void login() {
        // The result of the username check is passed into the password check. Only the value left
        // after both checks decides whether the request is sent.
        boolean empty = EditTextUtils.isEmpty(etUsername, "Isikan Akun Pengguna Anda!", false);
        empty = EditTextUtils.isEmpty(etPassword, "Isikan Kata Sandi Anda!", empty);

        if (!empty) {
            // Device details from Settings.Secure and Build are sent along with the credentials.
            // The SDK level goes as text, for example "25".
            Device device = new Device();
            device.setSecureId(Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            device.setName(Build.DEVICE);
            device.setBrand(Build.BRAND);
            device.setManufacture(Build.MANUFACTURER);
            device.setModel(Build.MODEL);
            device.setProduct(Build.PRODUCT);
            device.setSerial(Build.SERIAL);
            device.setHardware(Build.HARDWARE);
            device.setVersion(String.valueOf(Build.VERSION.SDK_INT));

            processLogin(device);
        }
    }

    @OnClick(R.id.tvForgotPassword)
    protected void forgotPassword() {
        new ForgotPwdDialog().show(getSupportFragmentManager(), "ForgotPwd");
    }

    /**
     * The session properties are cleared before the chooser opens. finish removes this screen, so
     * Back does not return to it.
     */
    @OnClick(R.id.flChooseUniversity)
    public void flChooseUniversity() {
        sessionManager.destroyProperties();
        startActivity(new Intent(LoginActivity.this, ChooseUniversityActivity.class));
        finish();
    }

    /**
     * The anonymous task shares repository between its callbacks. onCreateRequest creates it and
     * sends the login, while callbackStatus and onSuccessRequest read repository.getSystem().
     * Those callbacks therefore depend on onCreateRequest having run first.
     */
    protected void processLogin(final Device device) {
        new RequestQueryAsyncTask(progressBar) {
            UserRepository repository;

            @Override
            public void onCreateRequest() {
                repository = new UserRepository();
                // The result goes into the activity's userLogin field rather than a task field,
                // because goToNextPage and doNext read it after the task finishes.
                userLogin = repository.login(etUsername.getText().toString(), etPassword.getText().toString(), device);
            }

            @Override
            protected ApplicationSystem callbackStatus() {
                return repository.getSystem();
            }

            @Override
            public void onSuccessRequest() {
                // The session is initialised with the token and user before navigating, since
                // goToNextPage reads the default role back from sessionManager.
                sessionManager.init(repository.getSystem().getToken(), userLogin);
                goToNextPage();
            }

            @Override
            public void afterCallbackRequest() {
                super.afterCallbackRequest();
                // Runs after the base callback and shows a toast built from the task's system
                // status.
                ApplicationUtils.toastMessage(getApplicationContext(), this.getSystem());
            }
        }.execute();
    }

    private void goToNextPage() {
        String defaultRoleId;

        // Logs the role count that doNext later uses to choose the next screen.
        Logger.v("RoleCount", String.valueOf(userLogin.getRoles().size()));

        // Example: a default role equal to Role.ROLE_STUDENT takes the second branch and shows the
        // calendar prompt, while null or an empty string takes the first.
        defaultRoleId = sessionManager.getDefaultRoleId();
        // No role, or one the app does not know, goes straight to doNext(). A lecturer, student
        // or parent role is first asked for calendar access; every answer then ends in doNext().
        if (Strings.isNullOrEmpty(defaultRoleId) ||
                (!defaultRoleId.equals(Role.ROLE_LECTURE) &&
                        !defaultRoleId.equals(Role.ROLE_STUDENT) &&
                        !defaultRoleId.equals(Role.ROLE_PARENT))) {
            doNext();
        } else if (sessionManager.getDefaultRoleId().equals(Role.ROLE_LECTURE) ||
                sessionManager.getDefaultRoleId().equals(Role.ROLE_STUDENT) ||
                sessionManager.getDefaultRoleId().equals(Role.ROLE_PARENT)) {
            askAccessCalendar();
        }
    }

    /**
     * Users with two or more roles pick one in ChooseRoleActivity; one or zero roles go to
     * MainActivity. finish in both branches removes the login screen from the back stack.
     */
    private void doNext() {
        if (userLogin.getRoles().size() > 1) {
            startActivity(new Intent(this, ChooseRoleActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    private void askAccessCalendar() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.ic_siakad_cloud);
        builder.setTitle("Ijin Akses");
        builder.setMessage("siAkad cloud memerlukan izin akses kalender agar dapat mengintegrasikan jadwal perkuliahan dengan Google Calendar anda. Apakah anda bersedia memberikan izin akses kalender?");

        AlertDialog dialog = builder.create();
        // The dialog is not cancelable, so the user must press a button. Back or a tap outside
        // cannot dismiss it without reaching doNext.
        dialog.setCancelable(false);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Ya",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String CALENDAR[] = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
                        // Request code 901 is matched in onRequestPermissionsResult, which
                        // continues with doNext once the system answers.
                        ActivityCompat.requestPermissions(LoginActivity.this, CALENDAR, 901);
                    }
                });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Tidak",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ToastNotification.error(LoginActivity.this, "Ijin akses kalender tidak diberikan", Toast.LENGTH_SHORT);
                        // Refusing here skips the system permission request and goes straight on
                        // to navigation.
                        doNext();
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // Only code 901 is handled here; any other code is passed to the superclass.
        switch (requestCode) {
            case 901: {
                boolean permissionGranted = false;
                // Both permissions must come back granted. For example, {GRANTED, DENIED} or an
                // empty array leaves permissionGranted false and shows the error toast.
                if (grantResults.length == 2
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = true;
                }

                if (permissionGranted) {
                    ScheduleUtils scheduleUtils = new ScheduleUtils(getApplicationContext());
                    // With access granted, the schedules for the current session are loaded
                    // through ScheduleUtils.
                    scheduleUtils.loadAllSchedule(sessionManager, false);
                } else {
                    ToastNotification.error(this, "Ijin akses kalender tidak diberikan", Toast.LENGTH_SHORT);
                }

                // Runs whether or not access was granted, so refusing never blocks login.
                doNext();
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
