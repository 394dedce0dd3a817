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
    private TextView textView1 ;
    private TextView textView2 ;
    private TextView textView3 ;
    private TextView textView4 ;
    private TextView textView5 ;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_messages, container, false);
        textView1 = view.findViewById(R.id.text_messages);
        textView2 = view.findViewById(R.id.textView);
        textView3 = view.findViewById(R.id.textView2);
        textView4 = view.findViewById(R.id.textView3);
        textView5 = view.findViewById(R.id.textView4);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Message_api_interface.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Message_api_interface api = retrofit.create(Message_api_interface.class);

        Call<List<Post_message>> call = api.getPosts();

        call.enqueue(new Callback<List<Post_message>>() {
            @Override
            public void onResponse(Call<List<Post_message>> call, Response<List<Post_message>> response) {

                if(!response.isSuccessful()){
                    textView1.append("Code" + response.code());
                    textView2.setText("Code" + response.code());
                    textView3.setText("Code" + response.code());
                    textView4.setText("Code" + response.code());
                    textView5.setText("Code" + response.code());
                    return;
                }

                List<Post_message> posts = response.body();

                for(Post_message post : posts){
                    String message = post.getFrom() + "\n";
                    String date = post.getDisplayDate() + "\n";
                    String subject = post.getSubject() + "\n";
                    String text = post.getText() + "\n";

                    textView2.append(message);
                    textView5.append(date);
                    textView3.append(subject);
                    textView4.append(text);
                }
            }

            @Override
            public void onFailure(Call<List<Post_message>> call, Throwable t) {
                textView1.setText(t.getMessage());
                textView2.setText(t.getMessage());
                textView3.setText(t.getMessage());
                textView4.setText(t.getMessage());
                textView5.setText(t.getMessage());
            }
        });

        textView3.setOnClickListener(new View.OnClickListener() {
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

        textView2.setOnClickListener(new View.OnClickListener() {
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

        textView1.setOnClickListener(new View.OnClickListener() {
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

        textView4.setOnClickListener(new View.OnClickListener() {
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
