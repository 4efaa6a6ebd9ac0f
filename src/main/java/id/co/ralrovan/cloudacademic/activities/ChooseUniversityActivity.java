package id.co.ralrovan.cloudacademic.activities;

import id.co.ralrovan.cloudacademic.controllers.PublicController;

public class ChooseUniversityActivity extends PublicController {
}
