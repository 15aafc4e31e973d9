/*
 * Declares the app's REST calls for Retrofit, which generates the implementation from these
 * annotations. Each method maps to a GET or POST relative to one base URL, and the Gson converter
 * turns each JSON body into the named response type. Every method takes the token as a parameter
 * and sends it as the Authorization header, so the interface keeps no session state of its own.
 */
package com.milelio.flw.api;

import com.milelio.flw.model.AoyResponse;
import com.milelio.flw.model.CategoryNode;
import com.milelio.flw.model.DataResponse;
import com.milelio.flw.model.EventsResponse;
import com.milelio.flw.model.EventsResponse2;
import com.milelio.flw.model.FeedResponse;
import com.milelio.flw.model.GalleryResponse;
import com.milelio.flw.model.LoginRequest;
import com.milelio.flw.model.MembershipResponse;
import com.milelio.flw.model.NewsResponse;
import com.milelio.flw.model.PhotoListResponse;
import com.milelio.flw.model.ProfileResponse;
import com.milelio.flw.model.ResultsResponse;
import com.milelio.flw.model.StandingsResponse;
import com.milelio.flw.model.TournamentResponse;
import com.milelio.flw.model.TournamentsResponse;
import com.milelio.flw.model.UrlsResponse;
import com.milelio.flw.model.UserPrefs;
import com.milelio.flw.model.VideosResponse;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The app's web API. The base URL is the setting flw.api.url; every call sends the stored token
 * as its Authorization header.
 */
public interface ApiService {
    /**
     * As an interface field this is static and final, built once when ApiService is first
     * initialised, so flw.api.url is read only at that moment and must be set before; later
     * changes to the property have no effect. Retrofit needs the base URL to end in a slash so
     * that relative paths such as user/login are appended to it.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("flw.api.url", "https://api.tournament.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    @POST("user/login")
    Call<UserPrefs> login(@Body LoginRequest request, @Header("Authorization") String token);

    @GET("aoy/{circuit}")
    Call<AoyResponse> getAoy(@Path("circuit") int circuitId, @Header("Authorization") String token);

    @GET("circuits/{id}")
    Call<ProfileResponse> getCircuit(@Path("id") int circuitId, @Header("Authorization") String token);

    @GET("anglers/{id}")
    Call<FeedResponse> getAngler(@Path("id") int anglerId, @Header("Authorization") String token);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null channelId, query or tag
     * drops that filter, while limit and page, being int, are always sent.
     */
    @GET("videos")
    Call<VideosResponse> getVideos(@Query("channel") Integer channelId, @Query("q") String query,
            @Query("tag") String tag, @Query("limit") int limit, @Query("page") int page,
            @Header("Authorization") String token);

    @GET("galleries")
    Call<GalleryResponse> getGalleries(@Query("q") String query, @Query("limit") int limit,
            @Query("page") int page, @Header("Authorization") String token);

    @GET("images")
    Call<PhotoListResponse> getImages(@Query("category") Integer categoryId,
            @Query("gallery") String gallery, @Query("q") String query, @Query("limit") int limit,
            @Query("page") int page, @Header("Authorization") String token);

    @GET("articles")
    Call<NewsResponse> getArticles(@Query("limit") int limit, @Query("page") int page,
            @Header("Authorization") String token);

    @GET("articles")
    Call<NewsResponse> getArticlesByType(@Query("limit") int limit, @Query("page") int page,
            @Query("type") String type, @Header("Authorization") String token);

    @GET("articles/{id}")
    Call<DataResponse> getArticle(@Path("id") int id, @Header("Authorization") String token);

    @GET("events/upcoming")
    Call<EventsResponse2> getImpendingEvents(@Header("Authorization") String token);

    @GET("events/live")
    Call<EventsResponse> getLiveEvents(@Query("date") String date, @Header("Authorization") String token);

    @GET("circuits/{id}/divisions")
    Call<CategoryNode> getDivision(@Path("id") Integer circuitId, @Header("Authorization") String token);

    /**
     * The boxed circuitId, divisionId and year may be null to leave that filter out; limit is
     * always sent.
     */
    @GET("tournaments")
    Call<TournamentsResponse> getTournaments(@Query("limit") int limit,
            @Query("circuit") Integer circuitId, @Query("division") Integer divisionId,
            @Query("year") Integer year, @Header("Authorization") String token);

    @GET("tournaments/{id}")
    Call<TournamentResponse> getTournament(@Path("id") int id, @Header("Authorization") String token);

    /** The same request as getTournament, read for its live feed urls. */
    @GET("tournaments/{id}")
    Call<UrlsResponse> getTournamentUrls(@Path("id") int id, @Header("Authorization") String token);

    /**
     * A null type leaves the type parameter out of the request.
     */
    @GET("tournaments/{id}/results")
    Call<ResultsResponse> getResults(@Path("id") int tournamentId, @Query("type") String type,
            @Header("Authorization") String token);

    /**
     * Unlike getTournaments, every filter here is an int, so circuit, division and year are always
     * in the query string.
     */
    @GET("standings")
    Call<StandingsResponse> getStandings(@Query("circuit") int circuitId,
            @Query("division") int divisionId, @Query("year") int year, @Query("type") String type,
            @Header("Authorization") String token);

    @GET
    Call<MembershipResponse> getUrl(@Url String url, @Header("Authorization") String token);
}
