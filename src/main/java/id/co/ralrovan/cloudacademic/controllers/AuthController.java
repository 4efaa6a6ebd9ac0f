package id.co.ralrovan.cloudacademic.controllers;

import android.content.Intent;
import android.os.Bundle;

import id.co.ralrovan.cloudacademic.activities.LoginActivity;
import id.co.ralrovan.cloudacademic.commons.cores.SessionManager;
import id.co.ralrovan.cloudacademic.commons.models.ApplicationSystem;

import java.net.HttpURLConnection;

public class AuthController extends BaseController {
    protected SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sessionManager = new SessionManager(this);
        super.onCreate(savedInstanceState);
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public void validateSystemResponse(ApplicationSystem system) {
        if (system != null && system.getCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            sessionManager.destroy();
            startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        }
    }
}
