/*
 * Calls each repository class directly, with no UI, against an AcademicServer loaded from
 * requests.json. Each test checks the parsed return value, then uses sent to check the latest
 * recorded request's path, token and fields, and that the repository's system status is true.
 * Because sent always inspects the last request, it must follow the call it verifies before any
 * other request is made. Server requests are also indexed by call order, as in requests().get(4)
 * in the user test.
 */
package id.co.ralrovan.cloudacademic.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.provider.FirebaseInitProvider;

import id.co.ralrovan.cloudacademic.TestSupport;
import id.co.ralrovan.cloudacademic.commons.cores.providers.ActiveRecord;
import id.co.ralrovan.cloudacademic.commons.cores.providers.DataProvider;
import id.co.ralrovan.cloudacademic.commons.models.Device;
import id.co.ralrovan.cloudacademic.models.academics.Guardianship;
import id.co.ralrovan.cloudacademic.models.academics.Project;
import id.co.ralrovan.cloudacademic.models.academics.ProjectGuidance;
import id.co.ralrovan.cloudacademic.models.academics.StudentGroup;
import id.co.ralrovan.cloudacademic.models.persons.Student;
import id.co.ralrovan.cloudacademic.models.posts.Todo;
import id.co.ralrovan.cloudacademic.models.publics.Role;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.AcademicServer;

/** What each repository sends (path, fields, token) and reads back from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryRequestsTest {
    /**
     * Token used for every repository except UserRepository.
     */
    private static final String DSN = "token-dsn";
    private AcademicServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer("requests.json");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Fields are compared through the map's toString, so the expected text must match its ordering
     * and format, as in "{skip=0, search=Budi}".
     */
    private void sent(Repository repository, String token, String path, String fields) {
        AcademicServer.Request request = server.requests().get(server.requests().size() - 1);
        assertTrue(repository.getSystem().isStatus());
        assertEquals(path, request.path);
        assertEquals(token, request.token);
        assertEquals(fields, request.fields.toString());
    }

    @Test
    public void user() throws Exception {
        // Sets up Firebase in the Robolectric environment before login; the finally block clears
        // the Firebase instances whether or not login succeeds.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "id.co.ralrovan.cloudacademic.firebaseinitprovider");
        UserRepository guest = new UserRepository();
        Device device = new Device();
        device.setName("Pixel");
        try {
            assertEquals("Budi Santoso", guest.login("mhs", "mhs123", device).getName());
        } finally {
            FirebaseInstanceId.clearInstancesForTest();
            FirebaseApp.clearInstancesForTest();
        }
        // The guest sends no token, the device is serialised as JSON inside one field, and reg_id
        // goes out empty.
        sent(guest, null, "login", "{username=mhs, password=mhs123, device={\"name\":\"Pixel\"}, reg_id=}");
        // The token from the login response is stored in the repository's system.
        assertEquals("token-mhs", guest.getSystem().getToken());

        UserRepository user = new UserRepository("token-mhs");
        assertEquals("Ani", user.getById(42).getName());
        sent(user, "token-mhs", "user/detail/42", "{}");
        List<Role> roles = user.getUserRoles();
        assertEquals("ORT", roles.get(1).getId());
        assertTrue(user.getTimeZone().contains("\"data\":\"Asia/Jakarta\""));

        File photo = File.createTempFile("foto", ".jpg");
        photo.deleteOnExit();
        assertEquals("Budi S", user.updateProfile(Collections.singletonMap("name", "Budi S"),
                Collections.singletonMap("photo", photo)).getName());
        sent(user, "token-mhs", "user/update-profile", "{name=Budi S}");
        // Request 4 is the fifth call (login, detail, roles, time zone, then the update); the
        // photo goes as a file, not as a field.
        assertEquals(Collections.singletonList(photo.getName()), server.requests().get(4).files);
    }

    @Test
    public void study() {
        StudyRepository study = new StudyRepository(DSN);
        List<Guardianship> khs = study.getKHS("1901001", "20241");
        sent(study, DSN, "guardianship/khs/1901001", "{periodId=20241}");
        assertEquals(3.2, khs.get(0).getIps(), 0);
        assertTrue(study.getPeriode().contains("2024/2025"));

        assertEquals("Basis Data", study.getSubjectRPS("A B", "20241").getName());
        // The URL encodes the space as %20, while the path recorded on the server keeps "A B".
        assertTrue(study.requestQuery.getUrl().endsWith("/study/subject-rps/A%20B/20241"));
        sent(study, DSN, "study/subject-rps/A B/20241", "{}");

        study.setStudentAttendance(7, Collections.singletonMap("1901001", "H"), "20241");
        // The attendance map is sent as a JSON string inside one field, next to periodId.
        sent(study, DSN, "study/teaching-attendance/7", "{attendance={\"1901001\":\"H\"}, periodId=20241}");
    }

    @Test
    public void student() {
        StudentRepository students = new StudentRepository(DSN);
        List<Student> list = students.getStudentsFor("student/guardianship");
        sent(students, DSN, "student/guardianship", "{}");
        assertEquals("1901001", list.get(0).getNim());
        // DataProvider(0, "Budi") becomes skip=0 and search=Budi; below, a null search leaves only
        // skip=10.
        DataProvider provider = new DataProvider(0, "Budi");
        ActiveRecord contacts = students.getContact(provider);
        sent(students, DSN, "student/contact", "{skip=0, search=Budi}");
        assertEquals(2, contacts.getModels().size());
    }

    @Test
    public void todo() {
        TodoRepository todos = new TodoRepository(DSN);
        ActiveRecord record = todos.getTodo(new DataProvider(10, null), "todo/personal");
        sent(todos, DSN, "todo/personal", "{skip=10}");
        assertEquals("Tugas", ((Todo) record.getModels().get(0)).getTitle());
        assertEquals(5, todos.create(Collections.singletonMap("title", "Kuis")).getId());
        sent(todos, DSN, "todo/create", "{title=Kuis}");
        todos.update(5, Collections.singletonMap("title", "UTS"));
        sent(todos, DSN, "todo/update/5", "{title=UTS}");
    }

    @Test
    public void studentGroup() {
        StudentGroupRepository groups = new StudentGroupRepository(DSN);
        List<StudentGroup> current = groups.getAllStudentGroup("20241");
        sent(groups, DSN, "student-group/current/", "{periodId=20241}");
        assertEquals("Kalkulus", current.get(0).getSubject().getName());
        // A null first argument still yields a path ending in a slash, which is request 1, and an
        // empty result.
        assertTrue(groups.getAvailableKRSStudent(null, "20241").isEmpty());
        assertEquals("student-group/available-student-krs/", server.requests().get(1).path);
    }

    @Test
    public void studentProject() {
        StudentProjectRepository projects = new StudentProjectRepository(DSN);
        Project project = projects.getStudentProject("p1");
        sent(projects, DSN, "project/detail/p1", "{}");
        assertEquals("1901001", project.getStudent().getNim());
        List<ProjectGuidance> guidance = projects.getStudentProjectGuidance("p1");
        assertEquals("Bab 1", guidance.get(0).getNote());
        projects.createStudentProjectGuidance("p1", Collections.singletonMap("note", "Bab 2"));
        sent(projects, DSN, "project/guidance-create/p1", "{note=Bab 2}");
        projects.deleteStudentProjectGuidance(17);
        sent(projects, DSN, "project/guidance-delete/17", "{}");
        // Requesting the unknown project p9 returns null rather than a Project.
        assertNull(projects.getStudentProject("p9"));
    }
}
