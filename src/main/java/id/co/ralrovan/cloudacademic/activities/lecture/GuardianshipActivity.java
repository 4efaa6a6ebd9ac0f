/*
 * Opens the academic tab screen for one supervised student, received as JSON under the "student"
 * extra. The student's name becomes the title, and the NIM picks whose data the tabs show.
 */
package id.co.ralrovan.cloudacademic.activities.lecture;

import android.os.Bundle;

import id.co.ralrovan.cloudacademic.commons.helpers.formaters.GsonFormatter;
import id.co.ralrovan.cloudacademic.controllers.AuthController;
import id.co.ralrovan.cloudacademic.fragments.tab_layout.TLAcademicCollegiateFragment;
import id.co.ralrovan.cloudacademic.models.persons.Student;

public class GuardianshipActivity extends AuthController {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Student student = GsonFormatter.basic().fromJson(getIntent().getStringExtra("student"), Student.class);
        setTitle(student.getName());
        // On recreation the restored fragment is kept, so no second copy is stacked.
        if (savedInstanceState == null) {
            // Targets android.R.id.content, so no layout is inflated and the fragment fills the
            // whole content area.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, TLAcademicCollegiateFragment.newInstance(student.getNim()))
                    .commit();
        }
    }
}
