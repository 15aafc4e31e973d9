/*
 * Full-screen photo viewer. start puts the image URL into the "url" extra and launches this
 * activity; onCreate sets up the layout and the up button, then has Picasso load that URL into
 * photo_iv.
 */
package com.milelio.flw.ui.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.milelio.flw.FlwActivity;
import com.milelio.flw.R;
import com.squareup.picasso.Picasso;

/**
 * Shows one photo, loaded from the url passed in the "url" extra.
 */
public class PhotoActivity extends FlwActivity {

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        // Binding follows setContentView because ButterKnife looks its views up in the inflated
        // layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ImageView photo = findViewById(R.id.photo_iv);
        Picasso.with(this).load(getIntent().getStringExtra("url")).into(photo);
    }
}
