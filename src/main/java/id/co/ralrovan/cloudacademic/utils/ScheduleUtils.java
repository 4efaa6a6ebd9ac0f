/*
 * Copies the weekly teaching schedule of the current period into the device calendar.
 * getFirstPeriod reads that period from the shared MenuPeriode singleton. loadAllSchedule fetches
 * the teachings through StudyRepository on a background thread, inserts one event per row through
 * the ContentResolver, and reports the number added on the main thread.
 */
package id.co.ralrovan.cloudacademic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.widget.Toast;

import id.co.ralrovan.cloudacademic.commons.cores.SessionManager;
import id.co.ralrovan.cloudacademic.commons.helpers.views.ToastNotification;
import id.co.ralrovan.cloudacademic.models.academics.MenuPeriode;
import id.co.ralrovan.cloudacademic.models.academics.Teaching;
import id.co.ralrovan.cloudacademic.repositories.StudyRepository;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ScheduleUtils {
    private final Context context;

    public ScheduleUtils(Context context) {
        this.context = context;
    }

    /**
     * The current period as "id-year-semester", or "" before the periods are read.
     */
    public static String getFirstPeriod() {
        return MenuPeriode.getInstance().getArraylistPeriode().isEmpty() ? "" : MenuPeriode.getInstance().getArraylistPeriode().get(0);
    }

    /**
     * Writes the user's teachings of the week of the current period into the device's first
     * calendar (id 1 when none is listed), one event per row with a "yyyy-MM-dd" date and
     * "HH:mm" times; rows whose times do not read so are left out.
     */
    public void loadAllSchedule(final SessionManager sessionManager, final boolean showMessage) {
        // executeOnExecutor with the thread pool runs this beside other AsyncTasks instead of
        // queuing behind them on the serial executor.
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... voids) {
                List<Teaching> teachings = new StudyRepository(sessionManager.getToken())
                        .getScheduleWeek(sessionManager.getUser().getNim(), getFirstPeriod().split("-")[0]);
                // A null list adds nothing and reports zero.
                if (teachings == null) return 0;
                ContentResolver resolver = context.getContentResolver();
                long calendarId = 1;
                Cursor cursor = resolver.query(Calendars.CONTENT_URI, new String[]{Calendars._ID}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) calendarId = cursor.getLong(0);
                    // The cursor is closed once the id is read, whether or not a row came back.
                    cursor.close();
                }
                // Date and time are joined with one space to fit this pattern. Locale.US keeps the
                // parsing independent of the device locale. The parse uses the default time zone,
                // the same one stored as EVENT_TIMEZONE.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                int count = 0;
                for (Teaching teaching : teachings) {
                    ContentValues values = new ContentValues();
                    try {
                        // DTSTART and DTEND take milliseconds since the epoch, hence getTime(). A
                        // null date or time becomes the text "null" and fails the parse.
                        values.put(Events.DTSTART, format.parse(teaching.getDate() + " " + teaching.getTimeStart()).getTime());
                        values.put(Events.DTEND, format.parse(teaching.getDate() + " " + teaching.getTimeEnd()).getTime());
                    } catch (ParseException e) {
                        // A skipped row is not counted, so the total can be lower than the list
                        // size.
                        continue;
                    }
                    values.put(Events.CALENDAR_ID, calendarId);
                    values.put(Events.TITLE, teaching.getSubjectName());
                    values.put(Events.EVENT_LOCATION, teaching.getRoom());
                    values.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                    resolver.insert(Events.CONTENT_URI, values);
                    count++;
                }
                return count;
            }

            @Override
            protected void onPostExecute(Integer count) {
                // Runs on the main thread with the background count. With showMessage false the
                // events are still inserted, just without the toast.
                if (showMessage) ToastNotification.success(context, count + " jadwal ditambahkan ke kalender", Toast.LENGTH_SHORT);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
