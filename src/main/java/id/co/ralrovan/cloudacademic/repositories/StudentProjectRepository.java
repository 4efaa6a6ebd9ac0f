/*
 * Reads projects and their guidance entries, and sends guidance changes to the backend. Reads
 * build a query with a model class and return the result of getOne or getMany. Writes build a
 * query without a model class, optionally carrying the caller's field map, and call execute, so
 * the caller gets nothing back. Every call overwrites the inherited requestQuery field with the
 * query it built.
 */
package id.co.ralrovan.cloudacademic.repositories;

import id.co.ralrovan.cloudacademic.commons.cores.queries.RequestQueryFactory;
import id.co.ralrovan.cloudacademic.commons.helpers.Strings;
import id.co.ralrovan.cloudacademic.models.academics.Project;
import id.co.ralrovan.cloudacademic.models.academics.ProjectGuidance;

import java.util.List;
import java.util.Map;

public class StudentProjectRepository extends Repository {

    public StudentProjectRepository(String token) {
        super(token);
    }

    public List<Project> getStudents() {
        // Needs no id, because only the token is attached to this request.
        this.requestQuery = new RequestQueryFactory<Project>("project/active", Project.class)
                .token(this.token)
                .build();
        return this.requestQuery.getMany();
    }

    public Project getStudentProject(String projectId) {
        this.requestQuery = new RequestQueryFactory<Project>("project/detail/" + Strings.nullToEmpty(projectId), Project.class)
                .token(this.token)
                .build();
        // The cast assumes getOne yields an object of the class given to the factory; any other
        // type would throw ClassCastException.
        return (Project) this.requestQuery.getOne();
    }

    public List<ProjectGuidance> getStudentProjectGuidance(String projectId) {
        this.requestQuery = new RequestQueryFactory<ProjectGuidance>("project/guidance/" + Strings.nullToEmpty(projectId), ProjectGuidance.class)
                .token(this.token)
                .build();
        return this.requestQuery.getMany();
    }

    public void createStudentProjectGuidance(String projectId, Map<String, String> data) {
        // The caller's map is handed to data by this method without changes, and the project id
        // only sets the last path segment.
        this.requestQuery = new RequestQueryFactory<>("project/guidance-create/" + Strings.nullToEmpty(projectId))
                .token(this.token)
                .data(data)
                .build();
        this.requestQuery.execute();
    }

    public void updateStudentProjectGuidance(String projectId, Map<String, String> data) {
        this.requestQuery = new RequestQueryFactory<>("project/guidance-edit/" + Strings.nullToEmpty(projectId))
                .token(this.token)
                .data(data)
                .build();
        this.requestQuery.execute();
    }

    public void deleteStudentProjectGuidance(int guidanceId) {
        // String.valueOf of an int is never null; for example, guidanceId 7 becomes "7" as the
        // last path segment.
        this.requestQuery = new RequestQueryFactory<>("project/guidance-delete/" + Strings.nullToEmpty(String.valueOf(guidanceId)))
                .token(this.token)
                .build();
        this.requestQuery.execute();
    }

    public void approveAndDisapproveProjectGuidance(int guidanceId) {
        // One endpoint serves both approving and disapproving, and only the guidance id is sent,
        // so this method does not choose which of the two happens.
        this.requestQuery = new RequestQueryFactory<>("project/guidance-approve/" + Strings.nullToEmpty(String.valueOf(guidanceId)))
                .token(this.token)
                .build();
        this.requestQuery.execute();
    }

}
