/*
 * Loads student lists and a contact record using the inherited token, storing each built query in
 * the inherited requestQuery field and replacing the one there before.
 */
package id.co.ralrovan.cloudacademic.repositories;

import id.co.ralrovan.cloudacademic.commons.cores.providers.ActiveRecord;
import id.co.ralrovan.cloudacademic.commons.cores.providers.DataProvider;
import id.co.ralrovan.cloudacademic.commons.cores.queries.RequestQueryFactory;
import id.co.ralrovan.cloudacademic.models.persons.Contact;
import id.co.ralrovan.cloudacademic.models.persons.Student;

import java.util.List;

public class StudentRepository extends Repository {

    public StudentRepository(String token) {
        super(token);
    }

    public List<Student> getStudentsFor(String path) {
        // The caller supplies the whole endpoint path, so this method can serve any endpoint whose
        // items are read as Student.
        this.requestQuery = new RequestQueryFactory<Student>(path, Student.class)
                .token(this.token)
                .build();
        return this.requestQuery.getMany();
    }

    public ActiveRecord getContact(DataProvider dataProvider) {
        // The DataProvider is attached to the query, and the result comes back wrapped as an
        // ActiveRecord rather than as a plain model.
        this.requestQuery = new RequestQueryFactory<Contact>("student/contact", Contact.class)
                .token(this.token)
                .dataProvider(dataProvider)
                .build();
        return this.requestQuery.getActiveRecord();
    }

    public List<Student> getStudentFromParent() {
        // No id or data is sent here, only the token.
        this.requestQuery = new RequestQueryFactory<Student>("student/parents", Student.class)
                .token(this.token)
                .build();
        return this.requestQuery.getMany();
    }

}
