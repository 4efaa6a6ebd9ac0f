/*
 * Opens the lecturer's academic tabs for one class group, received as JSON under the "stdGroup"
 * extra, together with the "periodId" extra. The title is the subject's name when the group
 * carries a subject, otherwise the group's name.
 */
package id.co.ralrovan.cloudacademic.activities.lecture;

import android.os.Bundle;

import id.co.ralrovan.cloudacademic.commons.helpers.formaters.GsonFormatter;
import id.co.ralrovan.cloudacademic.controllers.AuthController;
import id.co.ralrovan.cloudacademic.fragments.tab_layout.TLLectureAcademicFragment;
import id.co.ralrovan.cloudacademic.models.academics.StudentGroup;
import id.co.ralrovan.cloudacademic.models.academics.Subject;

public class LectureAcademicActivity extends AuthController {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StudentGroup group = GsonFormatter.basic().fromJson(getIntent().getStringExtra("stdGroup"), StudentGroup.class);
        Subject subject = group.getSubject();
        setTitle(subject != null ? subject.getName() : group.getName());
        if (savedInstanceState == null) {
            // The subject id is null when the group has no subject; group id, curriculum id, SKS
            // and period pass through unchanged. The fragment is added into the content root only
            // on a fresh start, so recreation does not add it twice.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, TLLectureAcademicFragment.newInstance(group.getId(),
                    subject != null ? subject.getId() : null, group.getCurriculumId(), group.getSks(), getIntent().getStringExtra("periodId"))).commit();
        }
    }
}
