/*
 * Groups the study-related calls: study plans and results, transcripts, teaching sessions,
 * attendance, subject data and schedules. Every method follows one pattern. It builds a
 * RequestQueryFactory with an endpoint path, the inherited token and optional form data, and
 * stores the built query in the inherited requestQuery field. It then finishes with getOne,
 * getMany, getRawData or execute. Ids usually become path segments and periodId usually travels as
 * data, but getSubjectSylabus, getSubjectRPS, getSubjectMaterial and deleteItemKRS put the period
 * in the path.
 */
package id.co.ralrovan.cloudacademic.repositories;

import android.net.Uri;

import com.google.gson.GsonBuilder;

import id.co.ralrovan.cloudacademic.commons.cores.DataFactory;
import id.co.ralrovan.cloudacademic.commons.cores.queries.RequestQueryFactory;
import id.co.ralrovan.cloudacademic.commons.helpers.Strings;
import id.co.ralrovan.cloudacademic.models.academics.AcademicEvent;
import id.co.ralrovan.cloudacademic.models.academics.Guardianship;
import id.co.ralrovan.cloudacademic.models.academics.StudentStudyPlan;
import id.co.ralrovan.cloudacademic.models.academics.Subject;
import id.co.ralrovan.cloudacademic.models.academics.SubjectMaterial;
import id.co.ralrovan.cloudacademic.models.academics.Teaching;
import id.co.ralrovan.cloudacademic.models.persons.Student;
import id.co.ralrovan.cloudacademic.models.publics.User;

import java.io.File;
import java.util.List;
import java.util.Map;

public class StudyRepository extends Repository {

    public StudyRepository(String token) {
        super(token);
    }

    public Guardianship getKRS(String studentId, String periodId) {
        // Returns a single Guardianship. For example, studentId "5" with periodId "2" gives path
        // "guardianship/krs/5" with periodId=2 sent as data.
        this.requestQuery = new RequestQueryFactory<Guardianship>("guardianship/krs/" + Strings.nullToEmpty(studentId), Guardianship.class)
                .token(this.token)
                .data(new DataFactory().add("periodId", periodId).get())
                .build();
        // The cast assumes getOne yields a Guardianship; any other type would throw
        // ClassCastException.
        return (Guardianship) this.requestQuery.getOne();
    }

    public List<Guardianship> getKHSPeriod(String studentId, String periodId) {
        // Sends exactly the same path and data as getKHS, and both return the list from getMany.
        this.requestQuery = new RequestQueryFactory<Guardianship>("guardianship/khs/" + Strings.nullToEmpty(studentId), Guardianship.class)
                .token(this.token)
                .data(new DataFactory().add("periodId", periodId).get())
                .build();
        return this.requestQuery.getMany();
    }

    public String validation_khs(String studentId, String periodId) {
        // The query is built without a model class and read with getRawData, so the caller
        // receives a String rather than a parsed model.
        this.requestQuery = new RequestQueryFactory<>("guardianship/validasitionKHS/" + Strings.nullToEmpty(studentId))
                .token(this.token)
                .data(new DataFactory().add("periodId", periodId).get())
                .build();
        return this.requestQuery.getRawData();
    }

    public List<Guardianship> getKHS(String studentId, String periodId) {
        this.requestQuery = new RequestQueryFactory<Guardianship>("guardianship/khs/" + Strings.nullToEmpty(studentId), Guardianship.class)
                .token(this.token)
                .data(new DataFactory().add("periodId", periodId).get())
                .build();
        return this.requestQuery.getMany();
    }

    public String getPeriode() {
        // Guardianship.class is passed, but the result is read with getRawData, so the caller gets
        // a String. No student or period is sent.
        this.requestQuery = new RequestQueryFactory<Guardianship>("guardianship/student-period/", Guardianship.class)
                .token(this.token)
                .build();
        return this.requestQuery.getRawData();
    }

    public Guardianship getTranscript(String studentId) {
        // Takes only the student id, with no period, and returns one Guardianship through getOne.
        this.requestQuery = new RequestQueryFactory<Guardianship>("study/transcript/" + Strings.nullToEmpty(studentId), Guardianship.class)
                .token(this.token)
                .build();
        return (Guardianship) this.requestQuery.getOne();
    }

    public List<Guardianship> getStudentStatus(String studentId) {

        // Like getTranscript, this takes no period, but it returns a list through getMany.
        this.requestQuery = new RequestQueryFactory<Guardianship>("study/student-status/" + Strings.nullToEmpty(studentId), Guardianship.class)
                .token(this.token)
                .build();
        return this.requestQuery.getMany();
    }

    public List<StudentStudyPlan> getRepeatSubject(String studentId) {
        // Items are read as StudentStudyPlan, and only the student id is sent.
        this.requestQuery = new RequestQueryFactory<StudentStudyPlan>("study/repeat-subject/" + Strings.nullToEmpty(studentId), StudentStudyPlan.class)
                .token(this.token)
                .build();
        return this.requestQuery.getMany();
    }

    public List<Teaching> getTeachingLectures(String teachersId, String periodId) {
        // The teacher id goes in the path and the period goes as data; each item is read as
        // Teaching.
        this.requestQuery = new RequestQueryFactory<Teaching>("study/teaching/" + Strings.nullToEmpty(teachersId), Teaching.class)
                .token(this.token)
                .data(new DataFactory().add("periodId", periodId).get())
                .build();
        return this.requestQuery.getMany();
    }

    public Teaching getTeachingDetail(String teachingId, String vclassId, String periodId) {
        // The two ids form two path segments in a fixed order, teaching id first and then class
        // id. For example, "10" and "A" give "study/teaching-detail/10/A".
        this.requestQuery = new RequestQueryFactory<Teaching>("study/teaching-detail/" + Strings.nullToEmpty(teachingId) + "/" + Strings.nullToEmpty(vclassId), Teaching.class)
                .token(this.token)
                .data(new DataFactory().add("periodId", periodId).get())
                .build();
        // Prints the built URL to standard output before getOne runs the request.
        System.out.println("URL : " + this.requestQuery.getUrl());
        return (Teaching) this.requestQuery.getOne();
    }

    public String updateTeaching(Map<String, String> data, Map<String, File> files) {
        // Sends the field map and the file map in one request. User.class is given to the factory,
        // but the result is read with getRawData as a String.
        this.requestQuery = new RequestQueryFactory<>("study/teaching-update", User.class)
                .token(this.token)
                .data(data)
                .file(files)
                .build();
        return this.requestQuery.getRawData();
    }

    public List<Student> getTeachingLectureParticipant(String teachingId, int grade, String periodId) {
        // The int grade becomes a path segment after the teaching id. For example, teachingId "10"
        // with grade 3 gives "study/teaching-participant/10/3".
        this.requestQuery = new RequestQueryFactory<Student>("study/teaching-participant/" + Strings.nullToEmpty(teachingId) + "/" + Strings.nullToEmpty(String.valueOf(grade)), Student.class)
                .token(this.token)
                .data(new DataFactory().add("periodId", periodId).get())
                .build();
        return this.requestQuery.getMany();
    }

    public void setStudentAttendance(int teachingId, Map<String, String> attendance, String periodId) {
        // Gson turns the whole map into one JSON object string, which is sent as the single
        // attendance field. For example, a map with key "a" and value "b" becomes {"a":"b"}.
        String param = new GsonBuilder().create().toJson(attendance);
        this.requestQuery = new RequestQueryFactory<>("study/teaching-attendance/" + Strings.nullToEmpty(String.valueOf(teachingId)))
                .token(this.token)
                .data(
                        new DataFactory()
                                .add("attendance", param)
                                .add("periodId", periodId)
                                .get()
                )
                .build();
        // These three prints write the URL, the endpoint path and the JSON to standard output
        // before execute sends the request.
        System.out.println("URL : " + this.requestQuery.getUrl());
        System.out.println("WS : study/teaching-attendance/" + Strings.nullToEmpty(String.valueOf(teachingId)));
        System.out.println("PARAM : " + param);
        this.requestQuery.execute();
    }

    public List<StudentStudyPlan> getGradeAndPresence(String teachingId, String periodId) {
        // Keyed by teaching id, unlike getStudentGradeAndPresence, which is keyed by student id.
        // Both return StudentStudyPlan lists for a period.
        this.requestQuery = new RequestQueryFactory<>("guardianship/grade/" + Strings.nullToEmpty(teachingId), StudentStudyPlan.class)
                .token(this.token)
                .data(new DataFactory().add("periodId", periodId).get())
                .build();
        return this.requestQuery.getMany();
    }

    public List<StudentStudyPlan> getStudentGradeAndPresence(String studentId, String periodId) {
        this.requestQuery = new RequestQueryFactory<>("study/student-grade/" + Strings.nullToEmpty(studentId), StudentStudyPlan.class)
                .token(this.token)
                .data(new DataFactory().add("periodId", periodId).get())
                .build();
        return this.requestQuery.getMany();
    }

    public void setLeader(String studentGroupId, String studentLeaderId) {
        // The group id and the leader id form two path segments. Only the group id goes through
        // Strings.nullToEmpty, and Java string concatenation writes a null leader id as the text
        // "null".
        this.requestQuery = new RequestQueryFactory<>("student-group/set-leader/" + Strings.nullToEmpty(studentGroupId) + "/" + studentLeaderId)
                .token(this.token)
                .build();
        this.requestQuery.execute();
    }

    public Subject getSubjectSylabus(String subjectId, String periodId) {
        // The period is appended to the path directly and no data map is sent. For example,
        // subjectId "MK1" with periodId "7" gives "study/subject/MK1/7".
        this.requestQuery = new RequestQueryFactory<>("study/subject/" + Strings.nullToEmpty(subjectId) + "/" + periodId, Subject.class)
                .token(this.token)
                .build();
        return (Subject) this.requestQuery.getOne();
    }

    public Subject getSubjectRPS(String subjectId, String periodId) {
        // Uri.encode leaves the listed characters unchanged and percent-escapes the rest. The
        // slash therefore still separates subject and period, while a space, for example, becomes
        // %20. Keeping % in the list stops existing escapes from being escaped a second time.
        this.requestQuery = new RequestQueryFactory<>("study/subject-rps/" + Uri.encode(Strings.nullToEmpty(subjectId) + "/" + periodId, "@#&=*+-_.,:!?()/~'%"), Subject.class)
                .token(this.token)
                .build();
        return (Subject) this.requestQuery.getOne();
    }

    public List<SubjectMaterial> getSubjectMaterial(String subjectId, String periodId) {
        // Uses the same path shape as getSubjectSylabus without encoding, and returns a list of
        // SubjectMaterial.
        this.requestQuery = new RequestQueryFactory<>("study/subject-material/" + Strings.nullToEmpty(subjectId) + "/" + periodId, SubjectMaterial.class)
                .token(this.token)
                .build();
        return this.requestQuery.getMany();
    }

    public void setTestimony(String studentGroupId, String testimonial) {
        // The testimonial text is sent under the "impression" key.
        this.requestQuery = new RequestQueryFactory<>("student-group/testimonial/" + Strings.nullToEmpty(studentGroupId))
                .token(this.token)
                .data(new DataFactory().add("impression", testimonial).get())
                .build();
        this.requestQuery.execute();
    }

    public void setTeachingFinish(String teachingId){
        // A path-only call: the teaching id is the whole input, and execute returns nothing to the
        // caller.
        this.requestQuery = new RequestQueryFactory<>("study/teaching-set-finish/"+Strings.nullToEmpty(teachingId))
                .token(this.token)
                .build();
        this.requestQuery.execute();
    }

    public void setTeachingStart(String teachingId){
        // The counterpart of setTeachingFinish, with the same shape, sent to the start endpoint.
        this.requestQuery = new RequestQueryFactory<>("study/teaching-set-mulai/"+Strings.nullToEmpty(teachingId))
                .token(this.token)
                .build();
        this.requestQuery.execute();
    }

   /**
    * dateScan is sent under "datescan". attandenceStudyBase64 posts to the same endpoint with a
    * different set of fields.
    */
   public String attandenceStudy(String teachingId,String periodId,String date,String dateScan,String attendance){
        // All five values travel as data under fixed keys, and nothing follows the trailing slash
        // in the path. The String from getRawData is returned to the caller.
        this.requestQuery = new RequestQueryFactory<>("study/student-attendance/")
                .token(this.token)
                .data(new DataFactory().add("periodId",periodId).add("teachingId",teachingId).add("date",date).add("datescan",dateScan).add("attendance",attendance).get())
                .build();
        return this.requestQuery.getRawData();
    }

    public String attandenceStudyBase64(String encryptedValue,String periodId,String currentLat,String currentLng){
        // Uses the same endpoint as attandenceStudy but sends encryptedValue under "key", together
        // with the period and the coordinates. The coordinates arrive as Strings and this method
        // passes them on unchanged.
        this.requestQuery = new RequestQueryFactory<>("study/student-attendance/")
                .token(this.token)
                .data(new DataFactory().add("key",encryptedValue).add("periodId",periodId).add("latitude",currentLat).add("longitude",currentLng).get())
                .build();
        return this.requestQuery.getRawData();
    }

    public void scanMhs(int force,String periodId){
        // The int force becomes the last path segment, for example 1 gives "study/scanmhs/1", and
        // periodId goes as data.
        this.requestQuery = new RequestQueryFactory<>("study/scanmhs/"+Strings.nullToEmpty(String.valueOf(force)))
                .token(this.token)
                .data(new DataFactory().add("periodId",periodId).get())
                .build();
        this.requestQuery.execute();
    }

    public List<Teaching> getTeachingToday() {
        // Sends only the token; no student or period is given.
        this.requestQuery = new RequestQueryFactory<Teaching>("schedule/newtoday/", Teaching.class)
                .token(this.token).build();
        return this.requestQuery.getMany();
    }

    public List<Teaching> getScheduleDay(String studentId, String periodId) {
        // The day and week schedules share one shape, with the student id in the path and the
        // period as data; only the endpoint differs.
        this.requestQuery = new RequestQueryFactory<Teaching>("schedule/day/" + Strings.nullToEmpty(studentId), Teaching.class)
                .token(this.token)
                .data(new DataFactory().add("periodId", periodId).get())
                .build();
        return this.requestQuery.getMany();
    }

    public List<Teaching> getScheduleWeek(String studentId, String periodId) {
        this.requestQuery = new RequestQueryFactory<Teaching>("schedule/week/" + Strings.nullToEmpty(studentId), Teaching.class)
                .token(this.token)
                .data(new DataFactory().add("periodId", periodId).get())
                .build();
        return this.requestQuery.getMany();
    }

    public List<AcademicEvent> getScheduleAcademic() {
        // Takes no input beyond the token and reads items as AcademicEvent rather than Teaching.
        this.requestQuery = new RequestQueryFactory<AcademicEvent>("schedule/academic", AcademicEvent.class)
                .token(this.token).build();
        return this.requestQuery.getMany();
    }

    public List<Teaching> getScheduleExam(String studentId) {
        // The exam schedules, this one and getScheduleExamOther, take a student id but no period.
        this.requestQuery = new RequestQueryFactory<Teaching>("schedule/exam/" + Strings.nullToEmpty(studentId), Teaching.class)
                .token(this.token).build();
        return this.requestQuery.getMany();
    }

    public List<Teaching> getScheduleExamOther(String studentId) {
        this.requestQuery = new RequestQueryFactory<Teaching>("schedule/exam-other/" + Strings.nullToEmpty(studentId), Teaching.class)
                .token(this.token).build();
        return this.requestQuery.getMany();
    }

//Delete KRS Item
    public void deleteItemKRS(String studentId,String periodId) {
        // Unlike the other period-based calls, both ids here are path segments, student first and
        // then period, and no data map is sent. For example, "5" and "2" give
        // "guardianship/delete-item-krs/5/2".
        this.requestQuery = new RequestQueryFactory<>("guardianship/delete-item-krs/" + Strings.nullToEmpty(studentId)+"/" + Strings.nullToEmpty(periodId))
                .token(this.token)
                .build();
        this.requestQuery.execute();
    }

}
