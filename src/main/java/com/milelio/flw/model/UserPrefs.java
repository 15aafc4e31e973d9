/*
 * Keeps the signed-in user's profile in the default SharedPreferences. load rebuilds a UserPrefs
 * from the stored keys and derives loggedIn and member, and save writes the profile back. Both
 * methods must use the same key names.
 */
package com.milelio.flw.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPrefs {
    @Expose
    @SerializedName("data")
    public UserProfile profile;

    // Derived from the stored profile, not part of the JSON payload
    public boolean loggedIn = false;

    /**
     * load sets this only when the stored ismember value is exactly 1; 0, the default for a
     * missing key, gives false.
     */
    public boolean member = false;

    static public UserPrefs load(Context context) {
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);
        UserPrefs userPrefs = new UserPrefs();
        userPrefs.profile = new UserProfile();
        userPrefs.profile.email = prefs.getString("email", "");
        // With no stored email the default is the empty string, so loggedIn becomes false.
        userPrefs.loggedIn = !userPrefs.profile.email.isEmpty();
        userPrefs.profile.firstName = prefs.getString("firstname", "");
        userPrefs.profile.lastName = prefs.getString("lastname", "");
        userPrefs.profile.member = prefs.getInt("ismember", 0);
        userPrefs.profile.memberId = prefs.getInt("memberidno", 0);
        userPrefs.profile.membershipTypeId = prefs.getInt("membershiptypeid", 0);
        userPrefs.profile.membershipEnd = prefs.getString("mbrshipend", "");
        userPrefs.member = userPrefs.profile.member == 1;
        return userPrefs;
    }
    public void save(Context context) {
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("email", profile.email);
        editor.putString("firstname", profile.firstName);
        editor.putString("lastname", profile.lastName);
        editor.putString("mbrshipend", profile.membershipEnd);
        editor.putInt("ismember", profile.member);
        editor.putInt("membershiptypeid", profile.membershipTypeId);
        editor.putInt("memberidno", profile.memberId);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        // Only profile fields are stored; loggedIn and member are derived again by load.
        editor.apply();
    }
}
