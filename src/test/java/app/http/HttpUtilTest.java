/*
 * Runs HttpUtil.post against a local HttpServer made fresh for each test, whose one handler
 * records the posted body and picks its answer from the end of the path. The JSON and XML cases
 * check the bean handed to onSuccess and, for JSON, the fields the request carried. The error case
 * expects onError for a 500 answer and for a port with nothing listening. Callbacks arrive only
 * once idleUntilSet drives the main looper, so each test waits on an AtomicReference that the
 * callback fills.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivetor.lib_common.bean.response.GetPageSetResponse;
import com.brivetor.lib_common.bean.response.TmjlUserReportResp;
import com.dr.iptv.msg.req.apk.ApkVersionRequest;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every API call is a POST of the request as JSON, whose JSON answer reaches onSuccess as a bean. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
    private HttpServer server;
    /**
     * Written by the server's handler thread and read by the test thread, hence an
     * AtomicReference; it holds only the latest request's body.
     */
    private final AtomicReference<String> postedBody = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which url reads back through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                postedBody.set(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            // Paths ending in /fail get {} with status 500, paths ending in /xml get an XML
            // document whose values sit in attributes, and every other path gets the JSON with
            // result 1 and status true.
            boolean fail = exchange.getRequestURI().getPath().endsWith("/fail");
            boolean xml = exchange.getRequestURI().getPath().endsWith("/xml");
            byte[] answer = (fail ? "{}" : xml ? "<?xml version='1.0' encoding=\"UTF-8\"?><GetPageSetResponse code=\"0\" pageId=\"p1\" text=\"page set\"/>"
                    : "{\"result\":1,\"status\":true}").getBytes(StandardCharsets.UTF_8);
            // The same JSON content type goes with every answer, the XML one included.
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The length given is the exact byte count, so the body goes out with a fixed
            // Content-Length rather than chunked.
            exchange.sendResponseHeaders(fail ? 500 : 200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void postSendsTheRequestAsJsonAndParsesTheAnswer() {
        ApkVersionRequest request = new ApkVersionRequest();
        request.setProjectName("lyhxcx");
        request.setVersionCode(3);
        AtomicReference<TmjlUserReportResp> result = new AtomicReference<>();
        HttpUtil.post(url("/API_ROP/apk/version/get"), request, new BeanResponseCallback<TmjlUserReportResp>(TmjlUserReportResp.class) {
            @Override
            public void onSuccess(TmjlUserReportResp data) {
                result.set(data);
            }
        });
        idleUntilSet(result);
        assertEquals(Integer.valueOf(1), result.get().getResult());
        assertTrue(result.get().getStatus());
        // The posted body is the failure message, so a mismatch shows the whole JSON that was
        // sent.
        assertTrue(postedBody.get(), postedBody.get().contains("\"projectName\":\"lyhxcx\""));
        assertTrue(postedBody.get(), postedBody.get().contains("\"versionCode\":3"));
    }

    @Test
    public void anXmlAnswerIsReadFromItsAttributesWithTheirSpaces() {
        AtomicReference<GetPageSetResponse> result = new AtomicReference<>();
        HttpUtil.post(url("/API_ROP/xml"), new ApkVersionRequest(), new BeanResponseCallback<GetPageSetResponse>(GetPageSetResponse.class) {
            @Override
            public void onSuccess(GetPageSetResponse data) {
                result.set(data);
            }
        });
        idleUntilSet(result);
        assertEquals("p1", result.get().getPageId());
        // The space inside the attribute value must survive into the bean's text.
        assertEquals("page set", result.get().getText());
    }

    @Test
    public void anHttpErrorOrAClosedPortReachesOnError() throws Exception {
        assertNotNull(postAndAwaitError(url("/API_ROP/fail")));
        // Binding a ServerSocket to port 0 and closing it at once gives a port number with no
        // listener, so the second post's connection is refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertNotNull(postAndAwaitError("http://127.0.0.1:" + closedPort + "/API_ROP/page/get"));
    }

    private Exception postAndAwaitError(String url) {
        AtomicReference<Exception> error = new AtomicReference<>();
        HttpUtil.post(url, new ApkVersionRequest(), new BeanResponseCallback<TmjlUserReportResp>(TmjlUserReportResp.class) {
            @Override
            public void onSuccess(TmjlUserReportResp data) {
                // A success on either failing URL fails the test, with that URL named.
                throw new AssertionError("onSuccess for " + url);
            }

            @Override
            public void onError(Exception e) {
                // BeanResponseCallback's own onError still runs before the error is recorded.
                super.onError(e);
                error.set(e);
            }
        });
        idleUntilSet(error);
        return error.get();
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Callbacks are posted to the main looper, which Robolectric runs only when idled. */
    private static void idleUntilSet(AtomicReference<?> ref) {
        long deadline = System.currentTimeMillis() + 10000;
        while (ref.get() == null && System.currentTimeMillis() < deadline) {
            // Runs the tasks posted to the main looper so far, which is where the callbacks land.
            shadowOf(Looper.getMainLooper()).idle();
            if (ref.get() == null) {
                try {
                    // Sleeps 10 ms only while nothing is set, leaving the server and network
                    // threads time; against the 10000 ms deadline that is at most about 1000
                    // turns.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        assertNotNull("no callback within 10 s", ref.get());
    }
}
