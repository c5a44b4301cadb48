/*
 * Robolectric tests of AppUtils and the helpers it drives: application lookup, activity tracking
 * and intent launching, the object cache, QR bitmaps, base-64 decoding, site import, form posting,
 * stored settings, view helpers and collection checks. setUp calls initApplication before each
 * test, so AppDatabase.get and other lookups resolve against the current Robolectric application.
 * Tests that depend on background work wait for it by polling or through a future rather than
 * sleeping a fixed time.
 */
package com.lorretec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private Application app;

    public static class FirstActivity extends Activity {
    }

    public static class SecondActivity extends Activity {
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppUtils.initApplication(app);
    }

    @Test
    public void findsApplicationByReflection() {
        // With the cached field cleared, getApplication is expected to find the same application
        // again without a new initApplication call.
        AppUtils.application = null;
        assertSame(app, AppUtils.getApplication());
    }

    @Test
    public void tracksActivitiesAndStartsIntents() {
        // setup drives each activity through create, start and resume, so the second, resumed
        // last, is expected at the top.
        ActivityController<FirstActivity> first = Robolectric.buildActivity(FirstActivity.class).setup();
        ActivityController<SecondActivity> second = Robolectric.buildActivity(SecondActivity.class).setup();
        assertSame(second.get(), AppUtils.getTopActivity());
        // Pausing and resuming the first is expected to make it the top activity again, as a
        // resume moves it to the front of the tracked list.
        first.pause().resume();
        assertSame(first.get(), AppUtils.getTopActivity());

        // While an activity is resumed, the intent is expected to start from that activity without
        // FLAG_ACTIVITY_NEW_TASK.
        AppUtils.startActivity(new Intent("foreground"));
        Intent started = shadowOf(first.get()).getNextStartedActivity();
        assertEquals("foreground", started.getAction());
        assertEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // Pausing both clears the tracker's foreground flag, so the intent is expected to go
        // through the application with NEW_TASK added, as a non-activity context requires.
        second.pause();
        first.pause();
        AppUtils.startActivity(new Intent("background"));
        started = shadowOf(app).getNextStartedActivity();
        assertEquals("background", started.getAction());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Only activities of the given class are expected to finish; the first stays open.
        AppUtils.finishActivities(SecondActivity.class);
        assertTrue(second.get().isFinishing());
        assertFalse(first.get().isFinishing());
    }

    @Test
    public void cachesObjects() throws InterruptedException {
        // A mutable list round-trips through the cache by value, and saving again under the same
        // key replaces the entry, in line with insertNow's replace-on-conflict.
        ArrayList<String> list = new ArrayList<>(Arrays.asList("a", "b"));
        AppUtils.saveObjectDirect("list", list);
        assertEquals(list, AppUtils.getCacheObject("list"));
        AppUtils.saveObjectDirect("list", "replaced");
        assertEquals("replaced", AppUtils.getCacheObject("list"));
        // An unknown key gives null rather than throwing.
        assertNull(AppUtils.getCacheObject("unknown"));

        // saveObject is expected to complete asynchronously, so the test polls up to 100 times at
        // 50 ms, about five seconds, before asserting.
        AppUtils.saveObject("later", 42);
        for (int i = 0; i < 100 && AppUtils.getCacheObject("later") == null; i++) {
            Thread.sleep(50);
        }
        assertEquals(42, AppUtils.getCacheObject("later"));
    }

    @Test
    public void drawsQrCodes() {
        // The bitmap takes the requested width and height even when they differ, 200 by 160 here.
        Bitmap plain = AppUtils.createQrCode("hello", 200, 160);
        assertEquals(200, plain.getWidth());
        assertEquals(160, plain.getHeight());
        // The corner pixel is white and the diagonal first reaches a dark pixel at the border
        // width, so a margin of 8 is expected to widen that white border.
        int border = lightBorder(plain);
        assertEquals(Color.WHITE, plain.getPixel(0, 0));
        assertNotEquals(Color.WHITE, plain.getPixel(border, border));
        assertTrue(lightBorder(AppUtils.createQrCodeWithMargin("hello", 200, 160, 8)) > border);
    }

    /**
     * Counts white pixels along the main diagonal from the top-left corner until the first
     * non-white one; a bitmap white all along the diagonal would run getPixel past the edge.
     */
    private static int lightBorder(Bitmap bitmap) {
        int i = 0;
        while (bitmap.getPixel(i, i) == Color.WHITE) {
            i++;
        }
        return i;
    }

    @Test
    public void decodesBase64() {
        // In the standard table '+' is 62, '/' is 63 and '8' is 60, giving bits 111110 111111
        // 111100, whose first 16 bits are 0xfb 0xff; with flag 8 the padless '-_8' is expected to
        // give the same bytes.
        byte[] bytes = {(byte) 0xfb, (byte) 0xff};
        assertArrayEquals(bytes, AppUtils.base64Decode("+/8=", 0));
        assertArrayEquals(bytes, AppUtils.base64Decode("-_8", 8));
        // A line break inside the input is expected to be skipped, in line with the decode table's
        // -1 entries for bytes outside the alphabet.
        assertEquals("hello", new String(AppUtils.base64Decode("aGVs\nbG8=", 0), StandardCharsets.UTF_8));
        // A single leftover character after whole groups, and data after padding, are both
        // expected to fail with the same message.
        for (String bad : new String[]{"aGVsb", "aGk=x"}) {
            assertEquals("bad base-64", assertThrows(IllegalArgumentException.class,
                    () -> AppUtils.base64Decode(bad, 0)).getMessage());
        }
    }

    @Test
    public void storesEachSiteOnce() {
        // Sites arrive as name-to-url pairs, nested arrays of name and server objects, and a
        // top-level array; both 'again' entries reuse the urls of h1 and h2, one with an extra
        // slash, and are expected to be skipped, so duplicates are judged by normalized url.
        AppUtils.addSitesFromObject(JsonParser.parseString(
                "{\"one\": \"http://h1\", \"group\": [{\"name\": \"two\", \"server\": \"http://h2\"}]}").getAsJsonObject());
        AppUtils.addSitesFromArray(JsonParser.parseString(
                "[{\"name\": \"three\", \"server\": \"http://h3/\"}, {\"name\": \"again\", \"server\": \"http://h1\"}]").getAsJsonArray());
        AppUtils.addSitesFromObject(JsonParser.parseString("{\"again\": \"http://h2/\"}").getAsJsonObject());

        // getAll orders by id, so the sites come back in insertion order: one, two, three.
        List<SiteEntity> sites = SiteRepository.getAll();
        assertEquals(3, sites.size());
        String[] names = {"one", "two", "three"};
        for (int i = 0; i < 3; i++) {
            SiteEntity site = sites.get(i);
            assertEquals(names[i], site.name);
            assertEquals(SiteConfig.SiteType.ALISTWEB, site.type);
            JsonObject config = JsonParser.parseString(site.configJson).getAsJsonObject();
            // Each stored config is expected to hold the url ending in a single slash, plus an
            // empty initPath and password.
            assertEquals("http://h" + (i + 1) + "/", config.get("url").getAsString());
            assertEquals("", config.get("initPath").getAsString());
            assertEquals("", config.get("password").getAsString());
        }
    }

    @Test
    public void postsForms() throws Exception {
        // Port 0 lets the system pick a free port; the handler records the request body and
        // replies 200 with no body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicReference<String> body = new AtomicReference<>();
        server.createContext("/", exchange -> {
            body.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // A LinkedHashMap keeps insertion order, so the encoded body is expected as
        // name=box&port=9978.
        Map<String, String> form = new LinkedHashMap<>();
        form.put("name", "box");
        form.put("port", "9978");
        try {
            assertEquals("response", post("http://127.0.0.1:" + server.getAddress().getPort() + "/", form));
            assertEquals("name=box&port=9978", body.get());
        } finally {
            server.stop(0);
        }
        // Binding and then closing a socket yields a port likely to have no listener, so this post
        // is expected to reach onFailure.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertEquals("failure", post("http://127.0.0.1:" + closedPort + "/", form));
    }

    /**
     * Bridges postForm's asynchronous callback to a blocking result, waiting at most ten seconds;
     * the response is closed so its connection is released.
     */
    private static String post(String url, Map<String, String> form) throws Exception {
        CompletableFuture<String> result = new CompletableFuture<>();
        AppUtils.postForm(url, form, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                result.complete("failure");
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                result.complete("response");
            }
        });
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void readsStoredSettings() {
        // Hawk is initialized without encryption so the value put here is read back as is; the
        // host is expected to come from the remote_tvbox_host key.
        Hawk.init(app).setEncryption(new NoEncryption()).build();
        Hawk.put("remote_tvbox_host", "localhost:9978");
        assertEquals("localhost:9978", AppUtils.getRemoteTvboxHost());
        // A missing list key is expected to give an empty list, not null.
        assertEquals(new ArrayList<>(), StringUtils.getHawkList("absent"));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp-xhdpi")
    public void helpsWithViews() {
        // The qualifiers set a 320 dp width at xhdpi, a density of 2, so 10 dp is 20 px and the
        // screen is 640 px wide.
        assertEquals(20, AppUtils.dp2px(10));
        assertEquals(640, AppUtils.getScreenWidth());
        View view = new View(app);
        AppUtils.hide(view);
        assertEquals(View.GONE, view.getVisibility());
        AppUtils.show(view);
        assertEquals(View.VISIBLE, view.getVisibility());
        // Null views are expected to be ignored without throwing.
        AppUtils.hide(null);
        AppUtils.show(null);

        // The view is expected to stay unclickable through 499 ms and become clickable at exactly
        // 500 ms, when the delayed restore runs on the main looper.
        AppUtils.disableClickTemporarily(view);
        assertFalse(view.isClickable());
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
        assertFalse(view.isClickable());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(view.isClickable());
    }

    @Test
    public void checksCollectionsAndState() {
        // Null and empty collections both count as empty.
        assertTrue(AppUtils.isCollectionEmpty(null));
        assertTrue(AppUtils.isCollectionEmpty(new ArrayList<>()));
        List<Integer> numbers = new ArrayList<>(Arrays.asList(1, 2, 2, 3));
        // Only the first match is removed, so [1, 2, 2, 3] becomes [1, 2, 3]; when nothing matches
        // the result is false.
        assertTrue(AppUtils.removeFirstMatching(numbers, n -> n == 2));
        assertEquals(Arrays.asList(1, 2, 3), numbers);
        assertFalse(AppUtils.removeFirstMatching(numbers, n -> n == 9));
        assertFalse(AppUtils.isCollectionEmpty(numbers));

        // checkState passes on true and on false throws IllegalStateException carrying the given
        // message.
        AppUtils.checkState(true, "fine");
        assertEquals("broken", assertThrows(IllegalStateException.class,
                () -> AppUtils.checkState(false, "broken")).getMessage());
    }
}
