/*
 * Connects LoginActivity's annotated fields and click handlers to the views under a given root.
 * The constructor first lets FlwActivity_ViewBinding bind the inherited members. It then looks up
 * each view by id, assigning six fields and wiring four buttons to onLogout, onLogin,
 * forgetPassword and createAccount. Every lookup uses a required variant, so a missing id or wrong
 * view type fails at binding time, with the quoted text naming the field or method.
 */
package com.milelio.flw.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class LoginActivity_ViewBinding extends FlwActivity_ViewBinding {
  /**
   * Kept alongside the four clicked views so the binding holds references to everything it wired.
   */
  private LoginActivity target;

  private View logoutView;
  private View loginView;
  private View forgotPasswordView;
  private View createAccountView;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'password'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.loginForm = Utils.findRequiredView(source, R.id.login_form, "field 'loginForm'");
    target.logoutForm = Utils.findRequiredView(source, R.id.logout_form, "field 'logoutForm'");
    view = Utils.findRequiredView(source, R.id.logout, "method 'onLogout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLogout(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'onLogin'");
    loginView = view;
    // The debouncing listener drops a rapid repeat click, so a double tap on login starts one
    // request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLogin(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'forgetPassword'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.forgetPassword(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_account, "method 'createAccount'");
    createAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.createAccount(clicked);
      }
    });
  }
}
