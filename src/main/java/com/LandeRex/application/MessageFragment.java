/*
 * Lists messages from the message web API in five text columns and opens the detail screen when
 * the title, sender, subject or text column is tapped. onCreateView binds the views, starts an
 * asynchronous request whose callback fills them, registers the click listeners and returns the
 * view, so the request may still be pending when a tap arrives. Each tap swaps this fragment for a
 * new Message2Fragment in fragment_container, which issues its own request to the same endpoint
 * and also shows the text2 column.
 */
package com.LandeRex.application;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MessageFragment extends Fragment {
    /**
     * The view references live in fields so that the asynchronous callback, which runs after
     * onCreateView has returned, can still reach them.
     */
    private TextView titleView ;
    private TextView fromView ;
    private TextView subjectView ;
    private TextView messageTextView ;
    private TextView dateView ;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_messages, container, false);
        titleView = view.findViewById(R.id.text_messages);
        fromView = view.findViewById(R.id.textView);
        subjectView = view.findViewById(R.id.textView2);
        messageTextView = view.findViewById(R.id.textView3);
        dateView = view.findViewById(R.id.textView4);

        // Builds the same client and request as Message2Fragment; the two fragments share no
        // result, so each view creation makes its own call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Message_api_interface.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Message_api_interface api = retrofit.create(Message_api_interface.class);

        Call<List<Post_message>> call = api.getPosts();

        call.enqueue(new Callback<List<Post_message>>() {
            @Override
            public void onResponse(Call<List<Post_message>> call, Response<List<Post_message>> response) {

                // On an HTTP error status every column shows "Code" plus the number, for example
                // "Code500"; the title has it appended, the others have their text replaced, and
                // no rows are added.
                if(!response.isSuccessful()){
                    titleView.append("Code" + response.code());
                    fromView.setText("Code" + response.code());
                    subjectView.setText("Code" + response.code());
                    messageTextView.setText("Code" + response.code());
                    dateView.setText("Code" + response.code());
                    return;
                }

                List<Post_message> posts = response.body();

                // One line per message goes into each of the four columns in the same order, so
                // rows line up across columns; dateView gets no click listener below, so tapping
                // the dates does nothing.
                for(Post_message post : posts){
                    fromView.append(post.getFrom() + "\n");
                    dateView.append(post.getDisplayDate() + "\n");
                    subjectView.append(post.getSubject() + "\n");
                    messageTextView.append(post.getText() + "\n");
                }
            }

            @Override
            public void onFailure(Call<List<Post_message>> call, Throwable t) {
                // When the call fails without any response, such as with no network, the
                // exception's message replaces the text of all five columns.
                titleView.setText(t.getMessage());
                fromView.setText(t.getMessage());
                subjectView.setText(t.getMessage());
                messageTextView.setText(t.getMessage());
                dateView.setText(t.getMessage());
            }
        });

        // Tapping the subject column replaces whatever fragment sits in fragment_container with a
        // fresh Message2Fragment; nothing is passed to it, so it shows every message rather than
        // the tapped one.
        subjectView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               // Begin the transaction
               FragmentTransaction ft = getFragmentManager().beginTransaction();
               // Replace the contents of the container with the new fragment
               ft.replace(R.id.fragment_container, new Message2Fragment());
               // Complete the changes added above
               ft.commit();
           }
                                    }
        );

        // Same navigation as the subject column, and a new Message2Fragment is created on every
        // tap.
        fromView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            // Begin the transaction
                                            FragmentTransaction ft = getFragmentManager().beginTransaction();
                                            // Replace the contents of the container with the new fragment
                                            ft.replace(R.id.fragment_container, new Message2Fragment());
                                            // Complete the changes added above
                                            ft.commit();
                                        }
                                    }
        );

        // Tapping the title navigates the same way, so the title works as a link to the detail
        // view.
        titleView.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {

                                             // Begin the transaction
                                             FragmentTransaction ft = getFragmentManager().beginTransaction();
                                             // Replace the contents of the container with the new fragment
                                             ft.replace(R.id.fragment_container, new Message2Fragment());
                                             // Complete the changes added above
                                             ft.commit();
                                         }
                                     }
        );

        // The message text column is the fourth view wired to the same replacement.
        messageTextView.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {

                                             // Begin the transaction
                                             FragmentTransaction ft = getFragmentManager().beginTransaction();
                                             // Replace the contents of the container with the new fragment
                                             ft.replace(R.id.fragment_container, new Message2Fragment());
                                             // Complete the changes added above
                                             ft.commit();
                                         }
                                     }
        );

        return view;
    }
}
