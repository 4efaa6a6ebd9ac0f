/*
 * Shows the project guidance tabs for the student of one project, received as JSON under the "sp"
 * extra; a project without a student gives the tabs a null NIM. The fragment is added into the
 * content root only on a fresh start, so recreation keeps the restored one.
 */
package id.co.ralrovan.cloudacademic.activities.lecture;

import android.os.Bundle;

import id.co.ralrovan.cloudacademic.commons.helpers.formaters.GsonFormatter;
import id.co.ralrovan.cloudacademic.controllers.AuthController;
import id.co.ralrovan.cloudacademic.fragments.tab_layout.TLProjectGuidanceFragment;
import id.co.ralrovan.cloudacademic.models.academics.Project;

public class ThesisGuidanceActivity extends AuthController {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Project project = GsonFormatter.basic().fromJson(getIntent().getStringExtra("sp"), Project.class);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                    TLProjectGuidanceFragment.newInstance(project.getStudent() != null ? project.getStudent().getNim() : null)).commit();
        }
    }
}
