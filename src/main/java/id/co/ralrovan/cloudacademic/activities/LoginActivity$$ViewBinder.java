/*
 * Connects LoginActivity's view fields and click handlers to the inflated layout, and releases
 * them again. bind looks up each required view in source through the finder, casts it to the
 * field's widget type and stores it on target. Three of those views also get click listeners that
 * call back into the activity. unbind nulls the same ten fields, so the activity no longer holds
 * views after teardown. The description string passed with each lookup names the field and method,
 * and is used to identify a binding that fails.
 */
package id.co.ralrovan.cloudacademic.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import id.co.ralrovan.cloudacademic.R;

public class LoginActivity$$ViewBinder<T extends id.co.ralrovan.cloudacademic.activities.LoginActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etUsername, "field 'etUsername'");
    target.etUsername = (EditText) finder.castView(view, R.id.etUsername, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
    target.etPassword = (EditText) finder.castView(view, R.id.etPassword, "field 'etPassword'");
    // The button is looked up once for both the field and its handler, so the listener is attached
    // to the same view that is stored in btnLogin.
    view = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'login'");
    target.btnLogin = (Button) finder.castView(view, R.id.btnLogin, "field 'btnLogin'");
    // The debounced listener ignores further clicks until it resets, so a quick double tap calls
    // login once rather than starting two requests.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // The forgot-password text view is both stored and clickable, so this one lookup serves the
    // field and the forgotPassword handler.
    view = finder.findRequiredView(source, R.id.tvForgotPassword, "field 'tvForgotPassword' and method 'forgotPassword'");
    target.tvForgotPassword = (TextView) finder.castView(view, R.id.tvForgotPassword, "field 'tvForgotPassword'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.ivUniversityLogo, "field 'ivUniversityLogo'");
    target.ivUniversityLogo = (ImageView) finder.castView(view, R.id.ivUniversityLogo, "field 'ivUniversityLogo'");
    view = finder.findRequiredView(source, R.id.tvUniversityName, "field 'tvUniversityName'");
    target.tvUniversityName = (TextView) finder.castView(view, R.id.tvUniversityName, "field 'tvUniversityName'");
    view = finder.findRequiredView(source, R.id.tvChangeUniversity, "field 'tvChangeUniversity'");
    target.tvChangeUniversity = (TextView) finder.castView(view, R.id.tvChangeUniversity, "field 'tvChangeUniversity'");
    view = finder.findRequiredView(source, R.id.ivBackgroundLogin, "field 'ivBackgroundLogin'");
    target.ivBackgroundLogin = (ImageView) finder.castView(view, R.id.ivBackgroundLogin, "field 'ivBackgroundLogin'");
    // The frame layout is both a bound field and the trigger for flChooseUniversity(), the method
    // that shares its name.
    view = finder.findRequiredView(source, R.id.flChooseUniversity, "field 'flChooseUniversity' and method 'flChooseUniversity'");
    target.flChooseUniversity = (FrameLayout) finder.castView(view, R.id.flChooseUniversity, "field 'flChooseUniversity'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flChooseUniversity();
      }
    });
  }

  /**
   * Clears exactly the fields that bind assigned; the click listeners stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.etUsername = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.tvForgotPassword = null;
    target.progressBar = null;
    target.ivUniversityLogo = null;
    target.tvUniversityName = null;
    target.tvChangeUniversity = null;
    target.ivBackgroundLogin = null;
    target.flChooseUniversity = null;
  }
}
