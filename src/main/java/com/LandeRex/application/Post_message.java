/*
 * One message as decoded by Gson from the message endpoint, each field filled from the JSON key of
 * the same name; both message fragments read it through these getters.
 */
package com.LandeRex.application;

import com.google.gson.annotations.SerializedName;

class Post_message {

    private String from;
    private String displayDate;
    private String text;
    private String text2;
    private String subject;

    @SerializedName("body")
    public String getFrom() {
        return from;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public String getText() {
        return text;
    }

    public String getText2() {
        return text2;
    }

    public String getSubject() {
        return subject;
    }
}
