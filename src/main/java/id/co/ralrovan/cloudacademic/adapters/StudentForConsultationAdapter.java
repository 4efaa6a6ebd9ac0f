package id.co.ralrovan.cloudacademic.adapters;

import id.co.ralrovan.cloudacademic.models.persons.Student;

import java.util.List;

public class StudentForConsultationAdapter extends StudentForGuardianshipAdapter {

    public StudentForConsultationAdapter(List<Student> list) {
        super(list);
    }
}
