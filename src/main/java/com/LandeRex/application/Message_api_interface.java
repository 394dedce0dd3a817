package com.LandeRex.application;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Message_api_interface {
    // The web API's address: the system property landerex.api.url points a run or a test elsewhere
    static String baseUrl() {
        return System.getProperty("landerex.api.url", "http://203.0.113.10:85/LandeRexAppApi/api/message/");
    }

    @GET("GetMessage?ApplicationId=1")
    Call<List<Post_message>> getPosts();
}
