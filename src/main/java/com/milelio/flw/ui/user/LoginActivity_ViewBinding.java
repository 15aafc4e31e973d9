package com.milelio.flw.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.a.a_2;
import butterknife.a.c_2;

import com.milelio.flw.FlwActivity_ViewBinding;
import com.milelio.flw.R;

public class LoginActivity_ViewBinding extends FlwActivity_ViewBinding {
  private LoginActivity target;

  private View logoutView;
  private View loginView;
  private View forgotPasswordView;
  private View createAccountView;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.userName = c_2.b(source, R.id.user_name, "field 'userName'", EditText.class);
    target.password = c_2.b(source, R.id.pwd, "field 'password'", EditText.class);
    target.email = c_2.b(source, R.id.email, "field 'email'", TextView.class);
    target.name = c_2.b(source, R.id.name, "field 'name'", TextView.class);
    target.loginForm = c_2.a(source, R.id.login_form, "field 'loginForm'");
    target.logoutForm = c_2.a(source, R.id.logout_form, "field 'logoutForm'");
    // The local view is reassigned for each clickable id, so its listener is set before the next
    // lookup.
    view = c_2.a(source, R.id.logout, "method 'onLogout'");
    logoutView = view;
    // Each listener forwards the clicked view to the LoginActivity method of the same name.
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.onLogout(clicked);
      }
    });
    view = c_2.a(source, R.id.login, "method 'onLogin'");
    loginView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.onLogin(clicked);
      }
    });
    view = c_2.a(source, R.id.forgot_password, "method 'forgetPassword'");
    forgotPasswordView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.forgetPassword(clicked);
      }
    });
    view = c_2.a(source, R.id.create_account, "method 'createAccount'");
    createAccountView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.createAccount(clicked);
      }
    });
  }
}
