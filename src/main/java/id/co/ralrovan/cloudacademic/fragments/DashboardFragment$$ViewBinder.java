/*
 * Connects a DashboardFragment's view fields and click handlers to the views of an inflated
 * layout, and later clears those fields. bind looks up each id in the source through the finder,
 * casts the view to the field's type and stores it on the target. Three containers also get click
 * listeners that call back into the target. unbind is meant to run once the views are gone so the
 * fragment stops holding them; it only nulls the fields and leaves the listeners on the views.
 */
package id.co.ralrovan.cloudacademic.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import id.co.ralrovan.cloudacademic.R;

/**
 * The type parameter lets one binder serve DashboardFragment and any subclass of it, because every
 * field and method it touches is declared on DashboardFragment.
 */
public class DashboardFragment$$ViewBinder<T extends DashboardFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each value is cast and stored before the next id
        // overwrites it.
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the layout. A layout missing any of these views therefore stops bind at that lookup
        // instead of leaving a null field. The quoted string only feeds that message.
        view = finder.findRequiredView(source, R.id.tvGreeting, "field 'tvGreeting'");
        target.tvGreeting = finder.castView(view, R.id.tvGreeting, "field 'tvGreeting'");
        view = finder.findRequiredView(source, R.id.tvSubjectToday, "field 'tvSubjectToday'");
        target.tvSubjectToday = finder.castView(view, R.id.tvSubjectToday, "field 'tvSubjectToday'");
        view = finder.findRequiredView(source, R.id.tvExamToday, "field 'tvExamToday'");
        target.tvExamToday = finder.castView(view, R.id.tvExamToday, "field 'tvExamToday'");
        view = finder.findRequiredView(source, R.id.tvBillTotal, "field 'tvBillTotal'");
        target.tvBillTotal = finder.castView(view, R.id.tvBillTotal, "field 'tvBillTotal'");
        view = finder.findRequiredView(source, R.id.cvBill, "field 'cvBill'");
        target.cvBill = finder.castView(view, R.id.cvBill, "field 'cvBill'");
        view = finder.findRequiredView(source, R.id.cvExam, "field 'cvExam'");
        target.cvExam = finder.castView(view, R.id.cvExam, "field 'cvExam'");
        view = finder.findRequiredView(source, R.id.cvSubject, "field 'cvSubject'");
        target.cvSubject = finder.castView(view, R.id.cvSubject, "field 'cvSubject'");
        // The layout id and the field name differ by one letter. The message quotes the field, so
        // a failure here names chartGreatPoint even though the id is chartGreatPoin.
        view = finder.findRequiredView(source, R.id.chartGreatPoin, "field 'chartGreatPoint'");
        target.chartGreatPoint = finder.castView(view, R.id.chartGreatPoin, "field 'chartGreatPoint'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.cvAchievementIndex, "field 'cvAchievementIndex'");
        target.cvAchievementIndex = finder.castView(view, R.id.cvAchievementIndex, "field 'cvAchievementIndex'");
        view = finder.findRequiredView(source, R.id.cvRatioGrade, "field 'cvRatioGrade'");
        target.cvRatioGrade = finder.castView(view, R.id.cvRatioGrade, "field 'cvRatioGrade'");
        view = finder.findRequiredView(source, R.id.chartGrade, "field 'chartGrade'");
        target.chartGrade = finder.castView(view, R.id.chartGrade, "field 'chartGrade'");
        view = finder.findRequiredView(source, R.id.pbJadwal, "field 'pbJadwal'");
        target.pbJadwal = finder.castView(view, R.id.pbJadwal, "field 'pbJadwal'");
        view = finder.findRequiredView(source, R.id.pbBerita, "field 'pbBerita'");
        target.pbBerita = finder.castView(view, R.id.pbBerita, "field 'pbBerita'");
        view = finder.findRequiredView(source, R.id.tvNoDataJadwal, "field 'tvNoDataJadwal'");
        target.tvNoDataJadwal = finder.castView(view, R.id.tvNoDataJadwal, "field 'tvNoDataJadwal'");
        view = finder.findRequiredView(source, R.id.tvNoDataBerita, "field 'tvNoDataBerita'");
        target.tvNoDataBerita = finder.castView(view, R.id.tvNoDataBerita, "field 'tvNoDataBerita'");
        view = finder.findRequiredView(source, R.id.tvHariIni, "field 'tvHariIni'");
        target.tvHariIni = finder.castView(view, R.id.tvHariIni, "field 'tvHariIni'");
        view = finder.findRequiredView(source, R.id.rvJadwal, "field 'rvJadwal'");
        target.rvJadwal = finder.castView(view, R.id.rvJadwal, "field 'rvJadwal'");
        view = finder.findRequiredView(source, R.id.rvBerita, "field 'rvBerita'");
        target.rvBerita = finder.castView(view, R.id.rvBerita, "field 'rvBerita'");
        // The message names both the field and the click method, because a missing view breaks
        // both of them.
        view = finder.findRequiredView(source, R.id.llJadwal, "field 'llJadwal' and method 'gotoJadwal'");
        target.llJadwal = finder.castView(view, R.id.llJadwal, "field 'llJadwal'");
        // The debouncing listener drops a further click that arrives before the previous one has
        // been handled on the main thread. A double tap therefore switches screens once rather
        // than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoJadwal();
            }
        });
        view = finder.findRequiredView(source, R.id.llBerita, "field 'llBerita' and method 'gotoBerita'");
        target.llBerita = finder.castView(view, R.id.llBerita, "field 'llBerita'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoBerita();
            }
        });
        view = finder.findRequiredView(source, R.id.inc_banner_edlink, "field 'inc_banner_edlink' and method 'gotoEdlink'");
        target.inc_banner_edlink = finder.castView(view, R.id.inc_banner_edlink, "field 'inc_banner_edlink'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoEdlink();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Every bound field is cleared, including the clickable ones. The anonymous listeners
        // still hold target through the captured final parameter until their views are released.
        target.tvGreeting = null;
        target.tvSubjectToday = null;
        target.tvExamToday = null;
        target.tvBillTotal = null;
        target.cvBill = null;
        target.cvExam = null;
        target.cvSubject = null;
        target.chartGreatPoint = null;
        target.progressBar = null;
        target.cvAchievementIndex = null;
        target.cvRatioGrade = null;
        target.chartGrade = null;
        target.pbJadwal = null;
        target.pbBerita = null;
        target.tvNoDataJadwal = null;
        target.tvNoDataBerita = null;
        target.tvHariIni = null;
        target.rvJadwal = null;
        target.rvBerita = null;
        target.llJadwal = null;
        target.llBerita = null;
        target.inc_banner_edlink = null;
    }
}
