/*
 * Shows the message list in text columns filled from the message web API, one line per message in
 * each column. onCreateView inflates the layout, binds the views, then starts an asynchronous
 * Retrofit request whose callback writes into those views later, so the views must be bound before
 * enqueue. On success each message adds a line to the from, date, subject, text and text2 columns;
 * on an HTTP error or a failed call every column shows the status code or error message instead.
 */
package com.LandeRex.application;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Message2Fragment extends Fragment {
    private TextView titleView ;
    private TextView fromView ;
    private TextView subjectView ;
    private TextView messageTextView ;
    private TextView dateView ;
    private TextView messageText2View ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_messages2, container, false);
        titleView = view.findViewById(R.id.text_messages);
        fromView = view.findViewById(R.id.textView);
        subjectView = view.findViewById(R.id.textView2);
        messageTextView = view.findViewById(R.id.textView3);
        dateView = view.findViewById(R.id.textView4);
        messageText2View = view.findViewById(R.id.textView5);

        // A new Retrofit client is built on every view creation, and Gson turns the JSON array
        // into Post_message objects by matching keys to field names.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Message_api_interface.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Message_api_interface api = retrofit.create(Message_api_interface.class);

        Call<List<Post_message>> call = api.getPosts();

        // enqueue returns at once, so onCreateView hands back the view before any data arrives;
        // Retrofit on Android runs the callback on the main thread, which lets it touch the views
        // directly.
        call.enqueue(new Callback<List<Post_message>>() {
            @Override
            public void onResponse(Call<List<Post_message>> call, Response<List<Post_message>> response) {

                // A non-2xx status such as 404 puts "Code404" in every column; the title appends
                // it to whatever it already shows, while the other columns have their text
                // replaced.
                if(!response.isSuccessful()){
                    titleView.append("Code" + response.code());
                    fromView.setText("Code" + response.code());
                    subjectView.setText("Code" + response.code());
                    messageTextView.setText("Code" + response.code());
                    dateView.setText("Code" + response.code());
                    messageText2View.setText("Code" + response.code());
                    return;
                }

                List<Post_message> posts = response.body();

                // Every column gains exactly one line per message, so line n of each column
                // belongs to the same message; with two messages A and B, the from column reads
                // "A\nB\n".
                for(Post_message post : posts){
                    fromView.append(post.getFrom() + "\n");
                    dateView.append(post.getDisplayDate() + "\n");
                    subjectView.append(post.getSubject() + "\n");
                    messageTextView.append(post.getText() + "\n");
                    messageText2View.append(post.getText2() + "\n");
                }
            }

            @Override
            public void onFailure(Call<List<Post_message>> call, Throwable t) {
                titleView.setText(t.getMessage());
                fromView.setText(t.getMessage());
                subjectView.setText(t.getMessage());
                messageTextView.setText(t.getMessage());
                dateView.setText(t.getMessage());
                messageText2View.setText(t.getMessage());
            }
        });

        return view;
    }
}
