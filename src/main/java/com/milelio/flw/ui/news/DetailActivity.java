/*
 * Shows one article. start and startFromArticleId put an integer id in the launching Intent, and
 * onCreate reads it back and fetches the article through ApiService, using the token saved in the
 * flw_preferences shared preferences. The reply fills the toolbar title, the header image and a
 * WebView. The request runs asynchronously through Retrofit's enqueue, and the progress bar
 * inherited from FlwActivity is hidden after a successful call, an unsuccessful response or a
 * failure.
 */
package com.milelio.flw.ui.news;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.milelio.flw.FlwActivity;
import com.milelio.flw.R;
import com.milelio.flw.api.ApiService;
import com.milelio.flw.model.ArticleContent;
import com.milelio.flw.model.DataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailActivity extends FlwActivity {
    @BindView(R.id.news_item_iv)
    ImageView detailImageView;

    @BindView(R.id.detail_news_wv)
    WebView detailNewsWV;

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, DetailActivity.class);

        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void startFromArticleId(Context context, String id) {
        // Every "ART" is removed before parsing, so "ART42" gives 42. A string that is still not a
        // decimal integer makes parseInt throw NumberFormatException.
        start(context, Integer.parseInt(id.replace("ART","")));
    }

    private void loadContent(WebView web, String body) {
        // A null or empty body leaves the WebView untouched.
        if (TextUtils.isEmpty(body)) {
            return;
        }

        // The body is wrapped in a minimal page whose CSS sets light text on a dark grey
        // background, with red links.
        String colorString = "<html><head><style type=\"text/css\">" +
                "body{color: #fff; background-color: #58585A; font-size:125%; padding: 16px} " +
                "a {color:#E0282E}" +
                "</style></head><body>";

        String newsItemHtmlString = colorString + body + "</body></html>";

        // Adds 100 to the current zoom percentage, so the default of 100 becomes 200; each further
        // run on the same WebView raises it again.
        web.getSettings().setTextZoom(web.getSettings().getTextZoom() + 100);
        web.getSettings().setBuiltInZoomControls(false);
        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setUseWideViewPort(true);
        web.loadDataWithBaseURL(null, newsItemHtmlString, "text/html", "UTF-8", null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // 0 is used when the Intent carries no id.
        final int id = getIntent().getIntExtra("id", 0);


        SharedPreferences prefs = getSharedPreferences("flw_preferences", Context.MODE_PRIVATE);
        // An empty token is sent when none is stored.
        String token = prefs.getString("auth_token", "");


        ApiService service = ApiService.retrofit.create(ApiService.class);

        Call<DataResponse> call = service.getArticle(id, token);

        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                if (isSuccessful(response)) {
                    DataResponse dataResponse = response.body();

                    if (dataResponse != null) {
                        ArticleContent article = dataResponse.getPayload();
                        getSupportActionBar().setTitle(article.getHeadline());

                        String url = "https://" + article.getImageUrl();
                        Picasso.with(DetailActivity.this)
                                .load(url).into(detailImageView);
                        loadContent(detailNewsWV, article.getArticle());
                    }
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                Log.i("DetailActivity", t.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.share_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up button is handled: it finishes the activity, and the item is still passed on
        // to the superclass.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;


        }
        return super.onOptionsItemSelected(item);
    }
}
