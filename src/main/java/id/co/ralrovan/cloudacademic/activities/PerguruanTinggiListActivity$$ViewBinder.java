/*
 * Binds PerguruanTinggiListActivity's back button, search field and university list to the layout,
 * and wires the back button's debounced click to back(). unbind nulls the three fields again.
 */
package id.co.ralrovan.cloudacademic.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import id.co.ralrovan.cloudacademic.R;

public class PerguruanTinggiListActivity$$ViewBinder<T extends PerguruanTinggiListActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_button, "field 'btnBack' and method 'back'");
    target.btnBack = (FrameLayout) finder.castView(view, R.id.back_button, "field 'btnBack'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The layout id edit_search is stored in the field search, and rvUniversity in rv_university.
    // Because field and id names differ, a rename must keep both in step.
    view = finder.findRequiredView(source, R.id.edit_search, "field 'search'");
    target.search = (EditText) finder.castView(view, R.id.edit_search, "field 'search'");
    view = finder.findRequiredView(source, R.id.rvUniversity, "field 'rv_university'");
    target.rv_university = (RecyclerView) finder.castView(view, R.id.rvUniversity, "field 'rv_university'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.search = null;
    target.rv_university = null;
  }
}
