/*
 * Runs the SIA filter in front of the Jersey health-check resource on a real Jetty server bound to
 * a free loopback port, and checks each request's status, body and logged lines. The access token
 * comes from the sia.access.token system property, which is set once before startup. Each request
 * sets sia.auth.enabled itself before it is sent. Standard error is captured into LOG after the
 * server has started, and get clears LOG before every request, so the assertions see only lines
 * written during the current call.
 */
package com.huawei.nceip.openem.northadaptor.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.nceip.openem.northadaptor.service.OpenEMServiceHealthDelegateImpl;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.EnumSet;

import javax.servlet.DispatcherType;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.IO;
import org.glassfish.jersey.server.ResourceConfig;
import org.glassfish.jersey.servlet.ServletContainer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class SiaAuthFilterTest {
    /**
     * Collects everything written to System.err once start has redirected it; all tests share it,
     * so each test reads it only after get has reset it.
     */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    /**
     * The original error stream, kept so stop can restore it and later test classes print normally
     * again.
     */
    private static final PrintStream ERR = System.err;
    private static Server server;

    @BeforeClass
    public static void start() throws Exception {
        System.setProperty("sia.access.token", "token-1");
        // Port 0 lets the OS pick a free port; get reads the real port back from server.getURI().
        server = new Server(new InetSocketAddress("127.0.0.1", 0));
        ServletContextHandler context = new ServletContextHandler();
        // Mapped over every path for REQUEST dispatches, the filter runs before the Jersey servlet
        // that answers /healthcheck.
        context.addFilter(SiaAuthFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
        context.addServlet(new ServletHolder(new ServletContainer(
            new ResourceConfig(OpenEMServiceHealthDelegateImpl.class))), "/*");
        server.setHandler(context);
        server.start();
        // Redirecting after start keeps Jetty's startup output out of LOG; autoflush makes each
        // printed line visible to LOG.toString() at once.
        System.setErr(new PrintStream(LOG, true));
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
        System.setErr(ERR);
    }

    /** Sends GET /healthcheck with one header (or none); answers "status body" (body of a 200 only). */
    private static String get(boolean siaEnabled, String header, String value) throws Exception {
        // Set before the connection is opened, so the request carries the switch value this test
        // asked for.
        System.setProperty("sia.auth.enabled", String.valueOf(siaEnabled));
        LOG.reset();
        HttpURLConnection connection = (HttpURLConnection) new URL("http", "127.0.0.1",
            server.getURI().getPort(), "/healthcheck").openConnection();
        if (header != null) {
            connection.setRequestProperty(header, value);
        }
        // getResponseCode sends the request; for any status but 200 the body is not read, so a
        // refused call returns just "403".
        int status = connection.getResponseCode();
        if (status != 200) {
            return String.valueOf(status);
        }
        try (InputStream in = connection.getInputStream()) {
            // An empty body gives "200 ", the result each passing test expects.
            return status + " " + IO.toString(in, "UTF-8");
        }
    }

    /** The filter logs once the response is sent: wait for the line. */
    private static void assertLogged(String text) throws InterruptedException {
        // Polls at most 100 times, 20 ms apart, about two seconds in all, because the log line may
        // come after the client already has the response.
        for (int i = 0; i < 100 && !LOG.toString().contains(text); i++) {
            Thread.sleep(20);
        }
        assertTrue(LOG.toString(), LOG.toString().contains(text));
    }

    @Test
    public void healthCheckWithUserTokenOnlyAnswersEmpty() throws Exception {
        assertEquals("200 ", get(true, "x-user-token", "user-1"));
        assertLogged("no need to execute SIA auth");
    }

    @Test
    public void siaSwitchedOffPassesAnyRequest() throws Exception {
        assertEquals("200 ", get(false, "x-access-token", "wrong"));
    }

    @Test
    public void acceptedAccessTokenReachesResourceAndLogsResponse() throws Exception {
        assertEquals("200 ", get(true, "x-access-token", "token-1"));
        assertLogged("response status code:200");
        assertLogged("response message:");
    }

    @Test
    public void otherAccessTokenIsRefusedWith403() throws Exception {
        assertEquals("403", get(true, "x-access-token", "token-2"));
        assertLogged("error handler");
        assertLogged("response status code:403");
    }
}
