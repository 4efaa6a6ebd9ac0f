package id.co.ralrovan.cloudacademic.activities.lecture;

import id.co.ralrovan.cloudacademic.controllers.AuthController;

public class ThesisGuidanceActivity extends AuthController {
}
