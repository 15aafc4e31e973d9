/*
 * Declares the signed search GET for Retrofit against flw.search.url. q, fq, size and sort must
 * equal what CloudSearchHelper.search signed, with sort being "date desc". amzDate must be
 * currentAmzDate from that same signing, or the signature will not match.
 */
package com.milelio.flw.api;

import com.milelio.flw.model.SearchApi;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The search service. The base URL is the setting flw.search.url; each request carries the
 * x-amz-date and Authorization that CloudSearchHelper signed it with.
 */
public interface CloudSearchService {
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(CloudSearchHelper.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    @GET("2013-01-01/search")
    Call<SearchApi.SearchResponse> searchDocuments(@Query("q") String q, @Query("fq") String fq,
            @Query("size") String size, @Query("sort") String sort, @Header("x-amz-date") String amzDate,
            @Header("Authorization") String authorization);
}
