/*
 * Runs MainActivity under Robolectric against a MockWebServer. setUp starts the server and puts
 * its URL in the landerex.api.url system property, and only then builds the activity. tap clicks a
 * view, waits through AppStart.waitForApi and returns the current screen's text from
 * AppStart.shown. The tests check which fragment each button shows, the message list and detail
 * layouts, how an HTTP error or a stopped server appears, and that the flight API fills every
 * field.
 */
package com.LandeRex.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The list screens print one column per field, from, subject, text and displayDate, each
     * closed by a blank line, for example "Ann\nBob\n\n".
     */
    private static final String MESSAGES = "[{\"from\":\"Ann\",\"displayDate\":\"D1\",\"subject\":\"S1\",\"text\":\"T1\",\"text2\":\"X1\"},"
            + "{\"from\":\"Bob\",\"displayDate\":\"D2\",\"subject\":\"S2\",\"text\":\"T2\",\"text2\":\"X2\"}]";

    private final MockWebServer server = new MockWebServer();
    private MainActivity activity;

    @Before
    public void setUp() throws IOException {
        server.start();
        System.setProperty("landerex.api.url", server.url("/api/message/").toString());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    /** Answers every request with the given response. */
    private void answer(final MockResponse response) {
        // A dispatcher returns the same response to every request, so repeated taps each get the
        // list; an enqueued response would be used up by the first call.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return response;
            }
        });
    }

    private String tap(int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        AppStart.waitForApi(activity);
        return AppStart.shown(activity);
    }

    @Test
    public void startsOnHomeAndEachButtonOpensItsScreen() throws InterruptedException {
        answer(new MockResponse().setBody(MESSAGES));
        assertEquals("Home\n", AppStart.shown(activity));
        int[] buttons = {R.id.button_placement, R.id.button_refer, R.id.button_messages, R.id.button_home};
        Class<?>[] screens = {PlacementFragment.class, ReferFragment.class, MessageFragment.class, HomeFragment.class};
        // Messages is checked with startsWith because the whole list follows "Ann".
        String[] shown = {"Placement\n", "Refer\n", "Messages\nAnn", "Home\n"};
        for (int i = 0; i < buttons.length; i++) {
            assertTrue(tap(buttons[i]).startsWith(shown[i]));
            assertEquals(screens[i], activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        }
    }

    @Test
    public void messagesListShowsEachMessageInOrder() throws Exception {
        answer(new MockResponse().setBody(MESSAGES));
        assertEquals("Messages\nAnn\nBob\n\nS1\nS2\n\nT1\nT2\n\nD1\nD2\n\n", tap(R.id.button_messages));
        // takeRequest returns the first recorded request, the one made on opening Messages.
        assertEquals("/api/message/GetMessage?ApplicationId=1", server.takeRequest().getPath());
    }

    @Test
    public void tappingTheTitleFromSubjectOrTextOpensTheDetailWithText2() throws InterruptedException {
        answer(new MockResponse().setBody(MESSAGES));
        // Each round reopens Messages, because the previous tap left the detail screen. Any of the
        // four views opens the detail, which adds the text2 column X1, X2.
        for (int id : new int[] {R.id.text_messages, R.id.textView, R.id.textView2, R.id.textView3}) {
            tap(R.id.button_messages);
            assertEquals("Message\nAnn\nBob\n\nS1\nS2\n\nT1\nT2\n\nD1\nD2\n\nX1\nX2\n\n", tap(id));
        }
    }

    @Test
    public void httpErrorShowsTheCodeInTheListAndTheDetail() throws InterruptedException {
        answer(new MockResponse().setResponseCode(404));
        // Five Code404 lines are expected on the list, the first joined to the title, and six on
        // the detail, one more for its text2 view.
        assertEquals("Messages" + "Code404\n".repeat(5), tap(R.id.button_messages));
        assertEquals("Message" + "Code404\n".repeat(6), tap(R.id.text_messages));
    }

    @Test
    public void serverDownShowsTheErrorMessageInTheListAndTheDetail() throws Exception {
        // Stopping the server first makes the connection fail. The error's first line is read from
        // the screen rather than written out, since it names the host and port.
        server.shutdown();
        String error = tap(R.id.button_messages).split("\n")[0] + "\n";
        assertTrue(error, error.startsWith("Failed to connect to "));
        // Every line on the list, the title included, shows that same error.
        assertEquals(error.repeat(5), AppStart.shown(activity));
        assertEquals(error.repeat(6), tap(R.id.textView));
    }

    @Test
    public void getPostsReturnsTheServersFlightsWithEveryField() throws Exception {
        // Builds JSON for two flights from Post_flight's declared fields, each value being the
        // field name plus the flight number, so a field f gets "f1", then "f2".
        Field[] fields = Post_flight.class.getDeclaredFields();
        StringBuilder json = new StringBuilder();
        for (int n = 1; n <= 2; n++) {
            json.append(n == 1 ? "[{" : ",{");
            for (Field field : fields) {
                json.append(String.format("\"%s\":\"%s%d\",", field.getName(), field.getName(), n));
            }
            // Overwrites the trailing comma with the closing brace, turning {"f":"f1", into
            // {"f":"f1"}.
            json.setCharAt(json.length() - 1, '}');
        }
        server.enqueue(new MockResponse().setBody(json + "]"));

        // Builds Retrofit here on /api/flight/, without the activity.
        List<Post_flight> flights = new Retrofit.Builder()
                .baseUrl(server.url("/api/flight/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Flight_api_interface.class).getPosts().execute().body();

        assertEquals("/api/flight/get?ApplicationId=1", server.takeRequest().getPath());
        assertEquals(2, flights.size());
        for (int n = 1; n <= 2; n++) {
            for (Field field : fields) {
                // Post_flight's fields may be private, so they are opened before reading.
                field.setAccessible(true);
                assertEquals(field.getName() + n, field.get(flights.get(n - 1)));
            }
        }
    }
}
