package id.co.ralrovan.cloudacademic.utils;

import android.content.Context;

import id.co.ralrovan.cloudacademic.commons.cores.SessionManager;
import id.co.ralrovan.cloudacademic.models.academics.MenuPeriode;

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

    public void loadAllSchedule(SessionManager sessionManager, boolean showMessage) {
    }
}
