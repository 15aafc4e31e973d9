/*
 * Lets a user sign in or sign out on one screen. onCreate reads a stored token and the saved
 * UserPrefs, then shows either the login form or the logout form with the profile's email and full
 * name. onLogin sends the entered username and password, together with that token, through the
 * Retrofit ApiService. A successful reply that has a profile is saved, and the screen closes.
 * onLogout blanks the saved profile's email and names, saves, and closes, while the two remaining
 * buttons open web pages through openCustomTab.
 */
package com.milelio.flw.ui.user;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milelio.flw.FlwActivity;
import com.milelio.flw.R;
import com.milelio.flw.api.ApiService;
import com.milelio.flw.model.LoginRequest;
import com.milelio.flw.model.UserPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends FlwActivity {
  /**
   * Passes no extras, so what the screen shows comes only from saved preferences.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, LoginActivity.class);
    context.startActivity(intent);
  }

  @BindView(R.id.user_name) EditText userName;
  @BindView(R.id.pwd) EditText password;
  @BindView(R.id.email) TextView email;
  @BindView(R.id.name) TextView name;
  @BindView(R.id.login_form) View loginForm;
  @BindView(R.id.logout_form) View logoutForm;

  private ApiService authService;
  /**
   * Read once in onCreate and sent unchanged with each login call; it is an empty string when no
   * token was stored.
   */
  private String authToken;

  @OnClick(R.id.create_account) public void createAccount(View view) {
    openCustomTab("https://www.tournament.example/auth/register", this);
  }

  @OnClick(R.id.forgot_password) public void forgetPassword(View view) {
    openCustomTab("https://www.tournament.example/password/email", this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    ButterKnife.bind(this);

    // toolbar, like progressBar and isSuccessful below, is not declared here, so it comes from
    // FlwActivity.
    setSupportActionBar(toolbar);

    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);

    authService = ApiService.retrofit.create(ApiService.class);
    SharedPreferences preferences = getSharedPreferences("flw_preferences", MODE_PRIVATE);
    authToken = preferences.getString("auth_token", "");

    // Show either the login or the logout form depending on the stored session
    UserPrefs userPrefs = UserPrefs.load(this);
    // The two lines take opposite branches of the same flag, so exactly one form is visible.
    loginForm.setVisibility(userPrefs.loggedIn ? View.GONE : View.VISIBLE);
    logoutForm.setVisibility(userPrefs.loggedIn ? View.VISIBLE : View.GONE);

    if (userPrefs.loggedIn) {
      email.setText(userPrefs.profile.email);
      name.setText(String.format("%s %s", userPrefs.profile.firstName, userPrefs.profile.lastName));
    }
  }

  @OnClick(R.id.login) public void onLogin(View view) {
    LoginRequest loginRequest = new LoginRequest();
    loginRequest.password = password.getText().toString();
    loginRequest.username = userName.getText().toString();

    // Nothing is trimmed, so a field holding only spaces passes this check and is sent.
    if (loginRequest.username.isEmpty() || loginRequest.password.isEmpty()) {
      Snackbar.make(userName, "Missing username or password", Snackbar.LENGTH_LONG).show();
    } else {
      Call<UserPrefs> loginCall = authService.login(loginRequest, authToken);
      // Stays visible until one of the two callbacks hides it.
      progressBar.setVisibility(View.VISIBLE);
      loginCall.enqueue(new Callback<UserPrefs>() {
        @Override public void onResponse(Call<UserPrefs> call, Response<UserPrefs> response) {
          progressBar.setVisibility(View.GONE);
          // On a rejected response the screen stays open so the user can try again.
          if (!isSuccessful(response)) {
            Snackbar.make(userName, "Login Failed", Snackbar.LENGTH_LONG).show();
          } else {
            UserPrefs userPrefs = response.body();
            // A successful reply without a profile is not saved, but the screen still closes.
            if (userPrefs.profile != null) {
              Snackbar.make(userName, "Welcome " + userPrefs.profile.firstName, Snackbar.LENGTH_LONG)
                  .show();
              userPrefs.save(LoginActivity.this);
            }
            finish();
          }
        }

        // A network failure only hides the progress bar: no message is shown and the form stays
        // open.
        @Override public void onFailure(Call<UserPrefs> call, Throwable t) {
          progressBar.setVisibility(View.GONE);
        }
      });
    }
  }

  @OnClick(R.id.logout) public void onLogout(View view) {
    // Reloads from storage instead of reusing onCreate's copy; only the three profile text fields
    // are blanked, and the loggedIn field is not changed here.
    UserPrefs userPrefs = UserPrefs.load(this);
    userPrefs.profile.email = "";
    userPrefs.profile.firstName = "";
    userPrefs.profile.lastName = "";
    userPrefs.save(this);
    finish();
  }
}
