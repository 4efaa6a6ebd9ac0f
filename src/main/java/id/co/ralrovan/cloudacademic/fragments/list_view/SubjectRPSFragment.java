/*
 * Variant of SubjectSylabusFragment whose subject comes from StudyRepository.getSubjectRPS.
 * newInstance stores the subject id and curriculum id in the arguments under the keys subjectId
 * and curriculumId.
 */
package id.co.ralrovan.cloudacademic.fragments.list_view;

import android.os.Bundle;

import id.co.ralrovan.cloudacademic.fragments.SubjectSylabusFragment;
import id.co.ralrovan.cloudacademic.models.academics.Subject;
import id.co.ralrovan.cloudacademic.repositories.StudyRepository;

public class SubjectRPSFragment extends SubjectSylabusFragment {

    public static SubjectRPSFragment newInstance(String subjectId, String curriculumId) {
        SubjectRPSFragment fragment = new SubjectRPSFragment();
        Bundle args = new Bundle();
        args.putString("subjectId", subjectId);
        args.putString("curriculumId", curriculumId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Subject getSubject(StudyRepository repository, String subjectId, String curriculumId) {
        // Returns a single Subject, not a list, for the given subject and curriculum pair.
        return repository.getSubjectRPS(subjectId, curriculumId);
    }
}
