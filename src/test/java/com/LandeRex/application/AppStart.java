package com.LandeRex.application;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start (README): runs MainActivity under Robolectric, opens each screen and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print("Home", activity);
        int[] taps = {R.id.button_messages, R.id.textView, R.id.button_placement, R.id.button_refer};
        String[] names = {"Messages", "a tap on the message list", "Placement", "Refer"};
        for (int i = 0; i < taps.length; i++) {
            activity.findViewById(taps[i]).performClick();
            waitForApi(activity);
            print(names[i], activity);
        }
    }

    /** Runs the main looper until a message screen has shown the API's answer, for 10 s at the most. */
    static void waitForApi(MainActivity activity) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 200 && activity.findViewById(R.id.textView) != null
                && ((TextView) activity.findViewById(R.id.textView)).length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** What the screen in fragment_container shows, a line a TextView. */
    static String shown(MainActivity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.findViewById(R.id.fragment_container), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static void print(CharSequence what, MainActivity activity) {
        System.out.println("== after " + what + " ==\n" + shown(activity));
    }
}
