package com.LandeRex.application;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Message_api_interface {
    @GET("GetMessage?ApplicationId=1")
    Call<List<Post_message>> getPosts();
}
