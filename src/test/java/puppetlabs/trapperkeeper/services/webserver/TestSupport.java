package puppetlabs.trapperkeeper.services.webserver;

import clojure.java.api.Clojure;
import clojure.lang.IFn;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.AbstractHandler;

/** What the tests share: Clojure code run as a caller runs it, and Jetty on 127.0.0.1. */
final class TestSupport {
    /**
     * Looked up once and shared by every call.
     */
    private static final IFn LOAD_STRING = Clojure.var("clojure.core", "load-string");

    private TestSupport() {
    }

    /** Loads Clojure code, as a source file would be, and returns its last value. */
    static Object clj(String code) {
        // Every form runs in order, so a leading ns form sets the namespace for the forms after
        // it. Only the last form's value is returned.
        return LOAD_STRING.invoke(code);
    }

    /** Starts a Jetty server on 127.0.0.1 and a free port, serving the handler. */
    static Server serve(Handler handler) throws Exception {
        Server server = new Server();
        ServerConnector connector = new ServerConnector(server);
        // Loopback only, so tests are not reachable from other hosts.
        connector.setHost("127.0.0.1");
        // Port 0 lets the OS pick a free port; port() reads the real one back after start.
        connector.setPort(0);
        server.addConnector(connector);
        server.setHandler(handler);
        server.start();
        return server;
    }

    /** A plain handler that answers each request with the word and the target, as "word /path". */
    static Handler answering(String word) {
        return new AbstractHandler() {
            public void handle(String target, Request baseRequest, HttpServletRequest request,
                               HttpServletResponse response) throws IOException {
                response.getWriter().write(word + " " + target);
                // Marks the request as answered, so Jetty does not pass it on.
                baseRequest.setHandled(true);
            }
        };
    }

    static int port(Server server) {
        // serve adds exactly one connector, so index 0 is it.
        return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    /** GETs the path from the server and returns the status and the body, as "200 body". */
    static String get(Server server, String path) throws IOException {
        URL url = new URL("http://127.0.0.1:" + port(server) + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            int status = connection.getResponseCode();
            // For status 400 and up, getInputStream throws, so the error stream is read instead.
            // It may be null, which gives an empty body, e.g. "403 ".
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, and 0 never, since the buffer is not empty.
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return status + " " + body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
