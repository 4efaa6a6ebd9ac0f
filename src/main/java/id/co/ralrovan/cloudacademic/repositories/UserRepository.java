/*
 * Handles account and device calls: version check, login, role selection, push registration,
 * logout, passwords, and profile reads and updates. Each method builds a request query, stores it
 * in the inherited requestQuery field, and ends with getOne, getMany, getRawData or execute.
 * checkAppVersion and login attach no token, while every other method sends the token this
 * instance holds.
 */
package id.co.ralrovan.cloudacademic.repositories;

import com.google.firebase.iid.FirebaseInstanceId;

import id.co.ralrovan.cloudacademic.commons.cores.DataFactory;
import id.co.ralrovan.cloudacademic.commons.cores.queries.RequestQueryFactory;
import id.co.ralrovan.cloudacademic.commons.helpers.formaters.GsonFormatter;
import id.co.ralrovan.cloudacademic.commons.models.Device;
import id.co.ralrovan.cloudacademic.models.publics.Role;
import id.co.ralrovan.cloudacademic.models.publics.User;

import java.io.File;
import java.util.List;
import java.util.Map;

public class UserRepository extends Repository {

    /**
     * Leaves the token to whatever the base class's no-argument constructor sets. Only
     * checkAppVersion and login build their queries without a token.
     */
    public UserRepository() {}

    public UserRepository(String token) {
        super(token);
    }

    public void checkAppVersion() {
        // No token is attached, and the data map holds one fixed entry, key "data" with value
        // "data".
        this.requestQuery = new RequestQueryFactory<>("site/check-app-version")
                .data(new DataFactory()
                        .add("data", "data")
                        .get())
                .build();
        this.requestQuery.execute();
    }

    public String getTimeZone() {
        // Returns the String from getRawData, leaving any parsing to the caller.
        this.requestQuery = new RequestQueryFactory<>("site/get-timezone")
                .token(this.token)
                .build();
        return this.requestQuery.getRawData();
    }

    public User login(String username, String password, Device device) {
        // FirebaseInstanceId.getToken returns the push registration token, or null if none has
        // been generated yet. Either way, the value is sent as reg_id.
        String regId = FirebaseInstanceId.getInstance().getToken();
        // No token is attached. The Device is converted to a JSON string and sent as a single
        // field alongside the credentials.
        this.requestQuery = new RequestQueryFactory<User>("login", User.class)
                .data(new DataFactory()
                        .add("username", username)
                        .add("password", password)
                        .add("device", GsonFormatter.basic().toJson(device, Device.class))
                        .add("reg_id", regId)
                        .get())
                .build();

        // Prints the login URL to standard output; the request itself runs in getOne below.
        System.out.println("LOGIN : "+this.requestQuery.getUrl());
        return (User) this.requestQuery.getOne();
    }

    public Role setLoginRole(String roleId, String workgroupId) {
        // Sends the chosen role id and workgroup id as data, and returns the Role read through
        // getOne.
        this.requestQuery = new RequestQueryFactory<Role>("user/set-role", Role.class)
                .token(this.token)
                .data(new DataFactory().add("roleId", roleId).add("workgroupId", workgroupId).get())
                .build();
        return (Role) this.requestQuery.getOne();
    }

    public void setRegId(int deviceId, String regId) {
        // The device id goes in the path and the registration id goes as data. For example, 9
        // gives "device/register-id/9".
        this.requestQuery = new RequestQueryFactory<>("device/register-id/" + deviceId)
                .token(this.token)
                .data(new DataFactory().add("regId", regId).get())
                .build();
        this.requestQuery.execute();
    }

    public void setRegIdBySecureId(String secureId, String regId) {
        // Identifies the device by secureId in the data instead of by a numeric id in the path.
        this.requestQuery = new RequestQueryFactory<>("device/update-by-secure-id")
                .token(this.token)
                .data(new DataFactory().add("secureId", secureId).add("regId", regId).get())
                .build();
        this.requestQuery.execute();
    }

    public void logout() {
        this.requestQuery = new RequestQueryFactory<>("logout")
                .token(this.token)
                .build();
        this.requestQuery.execute();
    }

    public void changePassword(String oldPassword, String newPassword, String newPasswordConfirmation) {
        // All three password values are sent as given; this method does not compare newPassword
        // with its confirmation.
        this.requestQuery = new RequestQueryFactory<>("user/change_password")
                .token(this.token)
                .data(new DataFactory()
                        .add("oldPassword", oldPassword)
                        .add("newPassword", newPassword)
                        .add("newPasswordConfirmation", newPasswordConfirmation)
                        .get())
                .build();
        this.requestQuery.execute();
    }

    public void forgotPassword(String email) {
        // The email goes as the only data entry, and the token is attached as in the other calls.
        this.requestQuery = new RequestQueryFactory<>("forgot-password")
                .token(this.token)
                .data(new DataFactory()
                        .add("email", email)
                        .get())
                .build();
        this.requestQuery.execute();
    }

    public User getById(int userId) {
        // The int user id is the last path segment, so 12 gives "user/detail/12".
        this.requestQuery = new RequestQueryFactory<User>("user/detail/" + userId, User.class)
                .token(this.token)
                .build();
        return (User) this.requestQuery.getOne();
    }

    public User getProfile() {
        this.requestQuery = new RequestQueryFactory<User>("user/profile", User.class)
                .token(this.token)
                .build();
        // Prints the profile URL to standard output before getOne runs the request.
        System.out.println("URL PROFILE : " + this.requestQuery.getUrl());
        return (User) this.requestQuery.getOne();
    }

    public List<Role> getUserRoles() {
        // No id is sent, and the Role list comes from getMany.
        this.requestQuery = new RequestQueryFactory<Role>("user/role", Role.class)
                .token(this.token)
                .build();
        return this.requestQuery.getMany();
    }

    public User updateProfile(Map<String, String> data, Map<String, File> files) {
        // Sends the field map and the file map together and returns a User through getOne, unlike
        // updateTeaching, which returns a raw String.
        this.requestQuery = new RequestQueryFactory<>("user/update-profile", User.class)
                .token(this.token)
                .data(data)
                .file(files)
                .build();
        return (User) this.requestQuery.getOne();
    }

    public User changeNotifikasi(String data) {
        // The single string argument is sent under the "isnotifikasi" key, and the response is
        // read back as a User.
        this.requestQuery = new RequestQueryFactory<>("user/change_notification", User.class)
                .token(this.token)
                .data(new DataFactory().add("isnotifikasi", data).get())
                .build();
        return (User) this.requestQuery.getOne();
    }


    public String edlinkBannerTrack(String track) {
        // The track value is sent under the "action" key, and the String from getRawData is
        // returned.
        this.requestQuery = new RequestQueryFactory<>("edlink/bannertracking")
                .token(this.token)
                .data(new DataFactory().add("action", track).get())
                .build();
        return this.requestQuery.getRawData();
    }


}
