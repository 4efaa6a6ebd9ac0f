package id.co.ralrovan.cloudacademic.activities;

import id.co.ralrovan.cloudacademic.controllers.AuthController;

public class KuisionerActivity extends AuthController {
}
