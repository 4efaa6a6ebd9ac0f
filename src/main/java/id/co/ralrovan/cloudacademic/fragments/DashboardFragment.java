/*
 * Builds the dashboard screen. On view creation it binds the layout, greets the session user,
 * hides the grade cards for non-student roles, shows a popup with a store button and starts three
 * independent requests on the thread pool. loadDashboard fetches bills, per-semester records and
 * per-grade counts in one response and feeds them into a bill card, a line chart and a pie chart.
 * loadJadwal and loadBerita fill two lists from their own repositories. onAttach must run first,
 * because every request takes its token from the activity field it sets. Taps on cards and rows
 * switch MainActivity to another fragment or open a detail dialog.
 */
package id.co.ralrovan.cloudacademic.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.gms.analytics.HitBuilders;

import id.co.ralrovan.cloudacademic.R;
import id.co.ralrovan.cloudacademic.activities.MainActivity;
import id.co.ralrovan.cloudacademic.adapters.DashboardBeritaAdapter;
import id.co.ralrovan.cloudacademic.adapters.DashboardJadwalAdapter;
import id.co.ralrovan.cloudacademic.commons.cores.providers.MultipleDataSource;
import id.co.ralrovan.cloudacademic.commons.helpers.formaters.GsonFormatter;
import id.co.ralrovan.cloudacademic.commons.helpers.formaters.IndoCalendarFormat;
import id.co.ralrovan.cloudacademic.commons.helpers.requests.RequestQueryAsyncTask;
import id.co.ralrovan.cloudacademic.commons.models.ApplicationSystem;
import id.co.ralrovan.cloudacademic.controllers.AuthController;
import id.co.ralrovan.cloudacademic.custom_views.Dialog_view;
import id.co.ralrovan.cloudacademic.custom_views.MyMarkerView;
import id.co.ralrovan.cloudacademic.fragments.dialog.DetailTeachingDialog;
import id.co.ralrovan.cloudacademic.fragments.list_view.AnnouncementFragment;
import id.co.ralrovan.cloudacademic.fragments.tab_layout.TLFinanceFragment;
import id.co.ralrovan.cloudacademic.fragments.tab_layout.TLScheduleRoutineFragment;
import id.co.ralrovan.cloudacademic.interfaces.IFragmentActiveListener;
import id.co.ralrovan.cloudacademic.models.academics.Guardianship;
import id.co.ralrovan.cloudacademic.models.academics.MenuPeriode;
import id.co.ralrovan.cloudacademic.models.academics.Teaching;
import id.co.ralrovan.cloudacademic.models.finances.Bill;
import id.co.ralrovan.cloudacademic.models.posts.Announcement;
import id.co.ralrovan.cloudacademic.models.publics.Role;
import id.co.ralrovan.cloudacademic.models.reports.GeneralReport;
import id.co.ralrovan.cloudacademic.repositories.AnnouncementRepository;
import id.co.ralrovan.cloudacademic.repositories.ReferenceDataRepository;
import id.co.ralrovan.cloudacademic.repositories.ReportRepository;
import id.co.ralrovan.cloudacademic.repositories.Repository;
import id.co.ralrovan.cloudacademic.repositories.StudyRepository;
import id.co.ralrovan.cloudacademic.repositories.UserRepository;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DashboardFragment extends BaseFragment {
    //MEMANGNGGIL CONTROLLER
    protected AuthController activity;

    //INISIALISASI PROGRESS BAR
    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    //INISIALISASI TEXT
    @Bind(R.id.tvGreeting)
    TextView tvGreeting;
    @Bind(R.id.tvSubjectToday)
    TextView tvSubjectToday;
    @Bind(R.id.tvExamToday)
    TextView tvExamToday;
    @Bind(R.id.tvBillTotal)
    TextView tvBillTotal;
    /**
     * Built once per fragment in onCreate and used only to format the summed bill amount in
     * loadDashboard.
     */
    protected DecimalFormat kursIndonesia;

    //INISIALISASI CARD DAN LAYOUT
    @Bind(R.id.cvBill) CardView cvBill;
    @Bind(R.id.cvExam) CardView cvExam;
    @Bind(R.id.cvSubject) CardView cvSubject;
    @Bind(R.id.cvAchievementIndex) CardView cvAchievementIndex;
    @Bind(R.id.cvRatioGrade) CardView cvRatioGrade;

    //INISIALISASI VIEW CHART
    @Bind(R.id.chartGreatPoin)
    LineChart chartGreatPoint;
    @Bind(R.id.chartGrade)
    PieChart chartGrade;
    /**
     * Per-grade counts from the dashboard response; setDataGreat turns each one into a single pie
     * slice.
     */
    List<GeneralReport> generalReports;
    /**
     * Per-semester records from the dashboard response; setDataGreatPoint plots one point per
     * record on each of two lines.
     */
    List<Guardianship> studentReports;
    protected Guardianship guardianship;

    //REPOSITORY DAN LISTENER
    protected Repository repository;
    protected Repository repositoryStudy;
    protected Repository repositoryActivePeriod;
    /**
     * Holds the dashboard response from onCreateRequest until onSuccessRequest of the same task
     * reads the bills, gradeStudies and perGrades lists from it.
     */
    protected MultipleDataSource multipleDataSource;
    /**
     * Both listeners are the host activity itself, cast in onAttach, so they stay null until the
     * fragment is attached.
     */
    IFragmentActiveListener mFragmentActiveListener;
    ISearchButtonListener mListener;


    //JADWAL PERKULIAHAN
    @Bind(R.id.tvHariIni)
    TextView tvHariIni;
    protected LinearLayoutManager layoutManagerJadwal;
    @Bind(R.id.rvJadwal)
    RecyclerView rvJadwal;
    List<Teaching> teachings;
    /**
     * Raw period value fetched in loadDashboard and handed to the MenuPeriode singleton. It stays
     * null if that fetch throws.
     */
    String listMenuPeriode;


    //BERITA
    protected LinearLayoutManager layoutManagerBerita;
    @Bind(R.id.rvBerita)
    RecyclerView rvBerita;
    List<Announcement> announcements;

    //LINEARLAYOUT
    @Bind(R.id.llJadwal)
    LinearLayout llJadwal;
    @Bind(R.id.llBerita)
    LinearLayout llBerita;

    //PROGRESS-BAR
    @Bind(R.id.pbBerita) ProgressBar pbBerita;
    @Bind(R.id.pbJadwal) ProgressBar pbJadwal;

    //INFO NODATA
    @Bind(R.id.tvNoDataJadwal) TextView tvNoDataJadwal;
    @Bind(R.id.tvNoDataBerita) TextView tvNoDataBerita;

    private View v;

    /**
     * Name reported to the host on every resume, so the host knows which fragment is showing.
     */
    private String FRAGMENT_NAME = DashboardFragment.class.getSimpleName();

    @Bind(R.id.inc_banner_edlink) LinearLayout inc_banner_edlink;
    /**
     * Labels sent by edlinkBannerTrack: PS when the package is not installed, APPS when its launch
     * intent is found.
     */
    private static final String EDLINK_PS = "PS";
    private static final String EDLINK_APPS = "APPS";
    /**
     * Package that gotoEdlink looks up on the device, and appends to the store query when it is
     * absent.
     */
    String edlinkPackage = "id.co.ralrovan.edlink";
    /**
     * Kept so onDestroyView can dismiss the popup; popupEdlink assigns a new dialog each time a
     * view is created.
     */
    private Dialog edlinkDialog;

    /**
     * The two payment flags go into the arguments under payH2H and payVA, so they survive
     * framework re-creation. activity is assigned here as well, and onAttach later overwrites it
     * with the attaching context.
     */
    public static DashboardFragment newInstance(MainActivity activity, boolean isPayH2H, boolean isPayVa) {
        DashboardFragment fragment = new DashboardFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("payH2H", isPayH2H);
        bundle.putBoolean("payVA", isPayVa);
        fragment.setArguments(bundle);
        fragment.activity = activity;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts from the default locale's currency pattern and swaps in its own symbols, so only
        // the pattern's shape comes from the locale. With the symbol in front, 1500000 prints as
        // Rp. 1.500.000.
        kursIndonesia = (DecimalFormat) DecimalFormat.getCurrencyInstance();
        DecimalFormatSymbols formatRp = new DecimalFormatSymbols();
        formatRp.setCurrencySymbol("Rp. ");
        formatRp.setMonetaryDecimalSeparator(',');
        formatRp.setGroupingSeparator('.');
        kursIndonesia.setDecimalFormatSymbols(formatRp);
        // With no fraction digits, 1250.75 rounds to 1251 and shows as Rp. 1.251, without cents.
        kursIndonesia.setMaximumFractionDigits(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        v = inflater.inflate(R.layout.fragment_dashboard_student, container, false);
        // Binding must come before every line below, because the greeting, the role check and the
        // three requests all write to bound views.
        ButterKnife.bind(this, v);
        setHasOptionsMenu(true);

        // Each RecyclerView needs its own layout manager, since one manager cannot serve both
        // lists.
        layoutManagerJadwal = new LinearLayoutManager(activity);
        layoutManagerBerita = new LinearLayoutManager(activity);

        // Reads the user through the activity field, which onAttach has already set by this point.
        tvGreeting.setText("Hallo, "+activity.getSessionManager().getUser().getName());

        // Any role other than the student role hides both grade cards. Their charts are still
        // filled by loadDashboard but stay out of view.
        if (!sessionManager.getDefaultRoleId().equalsIgnoreCase(Role.ROLE_STUDENT)) {
            cvAchievementIndex.setVisibility(View.GONE);
            cvRatioGrade.setVisibility(View.GONE);
        }

        //TANGGAL HARI INI
        tvHariIni.setText(IndoCalendarFormat.getDate(new Date().getTime()));

        // The popup appears first and stays over the dashboard while the three requests run
        // concurrently on the thread pool. Their results may arrive in any order, because each
        // request writes only to its own views.
        popupEdlink();
        loadDashboard();
        loadJadwal();
        loadBerita();
        trackAnalytic();
        return v;
    }

    private void trackAnalytic(){
        // Sends one event whose category is the default role's name and whose action is the class
        // name, then records a screen view under that same name.
        mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory(sessionManager.getDefaultRole().getName())
                        .setAction(getClass().getSimpleName())
                        .build());
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    private void popupEdlink() {
        final Dialog dialog = edlinkDialog = new Dialog(activity);
        //Create Dialog
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the popup layout's own shape show without the
        // dialog frame around it.
        dialog.getWindow().setBackgroundDrawableResource(R.color.pureTransparent);
        dialog.setContentView(R.layout.popup_edlink);
        ImageView btnPlaystore = (ImageView) dialog.findViewById(R.id.btn_playstore);
        btnPlaystore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoEdlink();
            }
        });
        // Shown every time onCreateView runs, not just the first time the fragment is created.
        dialog.show();
    }

    private void loadDashboard() {
        // All three repositories share the session token. repository also supplies the status that
        // callbackStatus returns.
        this.repository = new ReportRepository(activity.getSessionManager().getToken());
        this.repositoryStudy =
                new StudyRepository(activity.getSessionManager().getToken());

        this.repositoryActivePeriod = new ReferenceDataRepository(activity.getSessionManager().getToken());

        // This request is tied to progressBar. The schedule and announcement requests pass null
        // and hide their own bars in onSuccessRequest.
        new RequestQueryAsyncTask(progressBar, activity.getSessionManager().getToken()) {
            @Override
            public void onCreateRequest() {
                multipleDataSource = ((ReportRepository) repository).getDashboard();

                //gte active period
                try {
                    // Role ids starting with D, in either case, read the active period from
                    // reference data; every other role reads it from the study repository.
                    if (sessionManager.getDefaultRoleId().toUpperCase().startsWith("D")) {
                        listMenuPeriode = ((ReferenceDataRepository) repositoryActivePeriod).getActivePeriod();
                    } else {
                        listMenuPeriode = ((StudyRepository) repositoryStudy).getPeriode();
                    }
                } catch (NullPointerException e) {
                    // A NullPointerException while fetching the period ends the session. The lines
                    // below still run and write the unchanged listMenuPeriode into MenuPeriode.
                    sessionManager.destroy();
                }

                // MenuPeriode is shared singleton state. jadwalDetail later reads its first period
                // id, which exists only after this request has run.
                MenuPeriode.getInstance().setRole(sessionManager.getDefaultRoleId());
                MenuPeriode.getInstance().setPeriode(listMenuPeriode);
                MenuPeriode.getInstance().setContext(getContext());
            }

            @Override
            protected ApplicationSystem callbackStatus() {
                return repository.getSystem();
            }

            @Override
            public void onSuccessRequest() {
                multipleDataSource.getMany(Teaching.class, "teachings");

                List<Bill> bills = multipleDataSource.getMany(Bill.class, "bills");
                // The bill card is made visible only when at least one bill exists. Otherwise it
                // keeps the layout's visibility and gets no click listener.
                if (bills != null && bills.size() > 0) {
                    // Amounts are summed as doubles: bills of 250000 and 750000 give 1000000,
                    // shown as Rp. 1.000.000.
                    double amount = 0;
                    for (Bill bill : bills) {
                        amount += bill.getAmount();
                    }
                    tvBillTotal.setText(kursIndonesia.format(amount));
                    cvBill.setVisibility(View.VISIBLE);
                    // The finance screen takes its nim and payment flags from MainActivity at
                    // click time, not from this fragment's arguments.
                    cvBill.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MainActivity)activity).resetIcon();
                            ((MainActivity)activity).changeFragment(TLFinanceFragment.newInstance(((MainActivity)activity).getDefaultNimForParent(),((MainActivity)activity).isPayVA(),((MainActivity)activity).isPayH2H()));
                        }
                    });
                }

                studentReports = multipleDataSource.getMany(Guardianship.class, "gradeStudies");
                // Styling is applied before data, so an empty list still leaves a configured chart
                // showing its no-data text.
                setChartGreatPoint();
                setDataGreatPoint();

                generalReports = multipleDataSource.getMany(GeneralReport.class, "perGrades");
                setChartGrade();
                setDataGreat();
            }

            @Override
            public void afterCallbackRequest() {
                super.afterCallbackRequest();
                // Whatever the outcome of the request, the host checks the system status carried
                // by this response.
                activity.validateSystemResponse(getSystem());
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * create grafik indek prestasi
     */
    private void setChartGreatPoint() {
        // An empty description removes the chart's corner label. The no-data text appears whenever
        // setData is never called.
        chartGreatPoint.setDescription("");
        chartGreatPoint.setNoDataTextDescription("Belum ada data Indeks Prestasi");

        MyMarkerView mv = new MyMarkerView(activity, R.layout.custom_marker_view);
        chartGreatPoint.setMarkerView(mv);

        // draw points over time
        chartGreatPoint.animateX(1500, Easing.EasingOption.EaseInOutQuart);

        XAxis xAxis = chartGreatPoint.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setSpaceBetweenLabels(1);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = chartGreatPoint.getAxisLeft();
        leftAxis.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        // IPS and IPK values share a fixed 0 to 5 scale on the left axis. The right axis is
        // disabled so values are not labelled twice.
        leftAxis.setAxisMaxValue(5);
        leftAxis.setAxisMinValue(0);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawLimitLinesBehindData(true);

        YAxis rightAxis = chartGreatPoint.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * set nilai IPS dan IPK dalam grafik indek prestasi
     */
    private void setDataGreatPoint() {
        //untuk memeriksa apakah data ada
        if (studentReports != null && studentReports.size() > 0) {
            List<String> listSummary = new ArrayList<>();
            List<Entry> listEntryIps = new ArrayList<>();
            List<Entry> listEntryIpk = new ArrayList<>();

            //memasukan data 3 list -> 0:0:0
            listSummary.add("0");
            // Every series starts with a zero point at x index 0, labelled 0. The first semester
            // therefore sits at index 1 and the lines rise from the origin.
            listEntryIps.add(new Entry(0, 0));
            listEntryIpk.add(new Entry(0, 0));


            try {
                //satu persatu memasukan data kedalam list
                int index = 1;
                // Example: semesters 1 and 2 with IPS 3.2 and 3.5 give labels 0, 1, 2 and IPS
                // points 0, 3.2, 3.5 at indexes 0, 1, 2. A report with a null IPS or current IPK
                // throws out of the loop, and whatever was added before it is still plotted.
                for (Guardianship studentReport : studentReports) {
                    listSummary.add(String.valueOf(studentReport.getSemester()));
                    listEntryIps.add(new Entry(studentReport.getIps().floatValue(), index));
                    listEntryIpk.add(new Entry(studentReport.getCurrentIpk().floatValue(), index));
                    index++;
                }

            } catch (NullPointerException e) {

            }

            // Both sets hang on the left axis so they share the 0 to 5 range. They differ only in
            // colour and legend label.
            LineDataSet dataSetIps = new LineDataSet(listEntryIps, "IPS");
            dataSetIps.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSetIps.setColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            dataSetIps.setCircleColor(Color.RED);
            dataSetIps.setLineWidth(2f);
            dataSetIps.setCircleRadius(2f);
            dataSetIps.setFillColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            dataSetIps.setHighLightColor(Color.rgb(244, 117, 117));
            dataSetIps.setDrawCircleHole(false);

            LineDataSet dataSetIpk = new LineDataSet(listEntryIpk, "IPK");
            dataSetIpk.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSetIpk.setColor(ContextCompat.getColor(activity, R.color.colorAccent));
            dataSetIpk.setCircleColor(Color.RED);
            dataSetIpk.setLineWidth(2f);
            dataSetIpk.setCircleRadius(2f);
            dataSetIpk.setFillColor(ContextCompat.getColor(activity, R.color.colorAccent));
            dataSetIpk.setHighLightColor(Color.rgb(244, 117, 117));
            dataSetIpk.setDrawCircleHole(false);
            List<ILineDataSet> datasets = new ArrayList<>();
            // IPK is added first, so the IPS line is drawn over it wherever the two overlap.
            datasets.add(dataSetIpk);
            datasets.add(dataSetIps);

            // listSummary supplies one label per x index, so it must stay as long as the entry
            // lists.
            LineData data = new LineData(listSummary, datasets);
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);

            chartGreatPoint.setData(data);
        }
    }

    /**
     * create grafik grade nilai
     */
    private void setChartGrade() {
        // Percent mode makes each slice show its share of the total count, so counts of 3 and 1
        // display as 75 % and 25 %.
        chartGrade.setUsePercentValues(true);
        chartGrade.setDescription("");

        chartGrade.setExtraOffsets(5, 10, 5, 5);

        chartGrade.setDragDecelerationFrictionCoef(0.95f);

        chartGrade.setDrawHoleEnabled(true);
        chartGrade.setHoleColorTransparent(true);

        chartGrade.setTransparentCircleColor(Color.WHITE);
        chartGrade.setTransparentCircleAlpha(110);

        // The transparent ring is 3 units wider than the hole, which leaves a thin translucent
        // band around it.
        chartGrade.setHoleRadius(28f);
        chartGrade.setTransparentCircleRadius(31f);

        chartGrade.setDrawCenterText(true);

        chartGrade.setRotationAngle(0);
        // enable rotation of the chart by touch
        chartGrade.setRotationEnabled(true);
        // Tapping a slice highlights it and pushes it outward by the selection shift set in
        // setDataGreat.
        chartGrade.setHighlightPerTapEnabled(true);

        chartGrade.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = chartGrade.getLegend();
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
    }

    /**
     * set nilai dalam grafik grade nilai
     */
    private void setDataGreat() {
        //untuk memeriksa jika apakah data ada
        if (generalReports != null && generalReports.size() > 0) {
            // Each report becomes one slice whose value is its count, with its name at the same
            // index as the slice's label.
            ArrayList<Entry> yVals = new ArrayList<>();
            ArrayList<String> xVals = new ArrayList<>();

            //satu persatu memasukan data kedalam list
            int index = 0;
            for (GeneralReport generalReport : generalReports) {
                // The index passed with each count must match the position of the name added to
                // xVals on the next line.
                yVals.add(new Entry(generalReport.getCount(), index));
                xVals.add(generalReport.getName());
                index++;
            }

            PieDataSet dataSet = new PieDataSet(yVals, "");
            dataSet.setSliceSpace(2f);
            dataSet.setSelectionShift(5f);

            // add a lots of colors
            ArrayList<Integer> colors = new ArrayList<>();

            // Five colours are supplied. The chart library cycles back to the first one if more
            // than five grades arrive.
            colors.add(ContextCompat.getColor(activity, R.color.color_grade_a));
            colors.add(ContextCompat.getColor(activity, R.color.color_grade_b));
            colors.add(ContextCompat.getColor(activity, R.color.color_grade_c));
            colors.add(ContextCompat.getColor(activity, R.color.color_grade_d));
            colors.add(ContextCompat.getColor(activity, R.color.color_grade_e));
            dataSet.setColors(colors);

            // A NullPointerException while building or setting the data shows a message dialog
            // instead of the chart.
            try {
                PieData data = new PieData(xVals, dataSet);
                data.setValueFormatter(new PercentFormatter());
                data.setValueTextSize(11f);
                data.setValueTextColor(Color.WHITE);
                chartGrade.setData(data);

                // undo all highlights
                chartGrade.highlightValues(null);
                chartGrade.invalidate();
            } catch (NullPointerException e) {
                Dialog_view.showDialogMessage(getContext(), "Data transkrip anda tidak lengkap");
            }
        }
    }

    /**
     * Fetches the teachings for the current day and either lists them or shows the no-data text.
     * pbJadwal is hidden in both cases once the request succeeds.
     */
    public void loadJadwal() {
        final StudyRepository studyRepository = new StudyRepository(activity.getSessionManager().getToken());
        // No shared progress bar is passed, which leaves progressBar to loadDashboard.
        new RequestQueryAsyncTask(null, activity.getSessionManager().getToken()) {
            @Override
            public void onCreateRequest() {
                teachings = studyRepository.getTeachingToday();
            }

            @Override
            protected ApplicationSystem callbackStatus() {
                return studyRepository.getSystem();
            }

            @Override
            public void onSuccessRequest() {
                pbJadwal.setVisibility(View.GONE);
                if (teachings.size() > 0) {
                    rvJadwal.setVisibility(View.VISIBLE);
                    rvJadwal.setLayoutManager(layoutManagerJadwal);
                    DashboardJadwalAdapter dashboardJadwalAdapter = new DashboardJadwalAdapter(teachings, new DashboardJadwalAdapter.DashboardJadwalAdapterListener() {
                        @Override
                        public void onJadwalClick(Teaching teaching, DashboardJadwalAdapter.DashboardJadwalHolder holder, int posisi) {
                            // Rows whose type is uts or uas, in any case, ignore clicks; any other
                            // type opens the detail dialog.
                            if(teaching.getType().equalsIgnoreCase("uts")||teaching.getType().equalsIgnoreCase("uas")){}else{
                                jadwalDetail(teaching);
                            }
                        }
                    });
                    rvJadwal.setAdapter(dashboardJadwalAdapter);
                } else {
                    tvNoDataJadwal.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterCallbackRequest() {
                super.afterCallbackRequest();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Packs the teaching as JSON, together with the period id and the nim, into arguments for
     * DetailTeachingDialog, then shows the dialog on the host's fragment manager.
     */
    public void jadwalDetail(Teaching teaching){
        // set up the dialog
        DetailTeachingDialog mDetailTeaching = new DetailTeachingDialog();

        // set up bundle for passing data
        Bundle bdl = new Bundle();
        bdl.putString("fromJadwal", "fj");
        bdl.putString("teaching", GsonFormatter.basic().toJson(teaching));
        // periodId is added only when loadDashboard has stored at least one period in MenuPeriode;
        // otherwise the dialog gets no periodId at all.
        if(MenuPeriode.getInstance().getArraylistID().size()>0){
            bdl.putString("periodId", MenuPeriode.getInstance().getArraylistID().get(0));
        }
        bdl.putString("nim", ((MainActivity)activity).getDefaultNimForParent());
        mDetailTeaching.setArguments(bdl);

        mDetailTeaching.show(activity.getSupportFragmentManager(), "DetailTeachingDialog");
    }

    /**
     * Follows the same pattern as loadJadwal: fetch announcements, hide pbBerita, then show either
     * the list or the no-data text.
     */
    public void loadBerita() {
        final AnnouncementRepository announcementRepository = new AnnouncementRepository(activity.getSessionManager().getToken());
        new RequestQueryAsyncTask(null, activity.getSessionManager().getToken()) {
            @Override
            public void onCreateRequest() {
                announcements = announcementRepository.getForDashboard();
            }

            @Override
            protected ApplicationSystem callbackStatus() {
                return announcementRepository.getSystem();
            }

            @Override
            public void onSuccessRequest() {
                pbBerita.setVisibility(View.GONE);
                if (announcements.size() > 0) {
                    rvBerita.setVisibility(View.VISIBLE);
                    rvBerita.setLayoutManager(layoutManagerBerita);
                    DashboardBeritaAdapter dashboardBeritaAdapter = new DashboardBeritaAdapter(announcements, new DashboardBeritaAdapter.DashboardBeritaAdapterListener() {
                        @Override
                        public void onBeritaClick(Announcement announcement, DashboardBeritaAdapter.DashboardBeritaHolder holder, int posisi) {
                            // Every row opens the full announcement list. The tapped announcement
                            // itself is not passed on.
                            toBerita();
                        }
                    },(MainActivity)activity);
                    rvBerita.setAdapter(dashboardBeritaAdapter);
                } else {
                    tvNoDataBerita.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterCallbackRequest() {
                super.afterCallbackRequest();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Called by the binder's listener on llJadwal. It resets the host's icons and title before
     * replacing the content with TLScheduleRoutineFragment.
     */
    @OnClick(R.id.llJadwal)
    public void gotoJadwal() {
        ((MainActivity)activity).resetIcon();
        ((MainActivity)activity).setBarTitle(getString(R.string.nav_schedule_routine_title));
        TLScheduleRoutineFragment tlScheduleRoutineFragment = new TLScheduleRoutineFragment();
        ((MainActivity)activity).changeFragment(tlScheduleRoutineFragment);
    }

    @OnClick(R.id.inc_banner_edlink)
    public void gotoEdlink() {
        // A non-null launch intent means the package is installed, so the app is launched
        // directly.
        Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(edlinkPackage);
        if (launchIntent != null) {
            edlinkBannerTrack(EDLINK_APPS);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launchIntent);
        } else {
            edlinkBannerTrack(EDLINK_PS);
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + edlinkPackage);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The store page opens only if some activity can handle the view intent. Otherwise the
            // tap does nothing beyond the tracking call.
            boolean marketFound = activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0;
            if (marketFound) {
                startActivity(intent);
            }
        }
    }

    /**
     * Reports which branch of gotoEdlink was taken. The response is not used, since
     * onSuccessRequest is empty.
     */
    private void edlinkBannerTrack(final String action) {
        final UserRepository userRepository = new UserRepository(sessionManager.getToken());
        // Unlike the other requests, this task is built without a token and is tied to
        // progressBar.
        new RequestQueryAsyncTask(progressBar) {
            @Override
            public void onCreateRequest() {
                userRepository.edlinkBannerTrack(action);
            }

            @Override
            protected ApplicationSystem callbackStatus() {
                return userRepository.getSystem();
            }

            @Override
            public void onSuccessRequest() {
            }

            @Override
            public void afterCallbackRequest() {
                super.afterCallbackRequest();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @OnClick(R.id.llBerita)
    public void gotoBerita() {
        toBerita();
    }

    /**
     * Shared by the llBerita click and by taps on announcement rows.
     */
    public void toBerita() {
        ((MainActivity)activity).resetIcon();
        ((MainActivity)activity).setBarTitle(getString(R.string.nav_announcement));
        AnnouncementFragment announcementFragment = new AnnouncementFragment();
        ((MainActivity)activity).changeFragment(announcementFragment);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attaching context must be an AuthController and a MainActivity. Any other host fails
        // here with a ClassCastException.
        activity = (AuthController) context;
        mFragmentActiveListener = (MainActivity) activity;
        mListener = (MainActivity) activity;
        // The search button is hidden as soon as the fragment attaches, and again on detach.
        mListener.onButtonVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host on every resume, not only the first time, that this fragment is the one
        // showing.
        mFragmentActiveListener.onFragmentActive(FRAGMENT_NAME);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // popupEdlink runs in every onCreateView, so the dialog exists here. Dismissing it keeps
        // its window from outliving the views.
        edlinkDialog.dismiss();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener.onButtonVisible(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing the menu removes every item already added, so no option items show while this
        // fragment is active.
        menu.clear();
    }

    /**
     * Implemented by the host; this fragment only ever calls onButtonVisible(false).
     */
    public interface ISearchButtonListener {
        void onButtonVisible(boolean active);
    }
}
