/*
 * Declares a Retrofit GET for a list of Post_flight records, with ApplicationId fixed at 1.
 */
package com.LandeRex.application;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Flight_api_interface {
    @GET("get?ApplicationId=1")
    Call<List<Post_flight>> getPosts();
}
