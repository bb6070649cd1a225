/*
 * Serves ProxyServlet proxies made in the jetty9-core namespace through a ServletContextHandler
 * and checks their behaviour. Each request's target comes from a rewriteTarget fn, and a
 * response-listener override counts forwarded requests. A null target and an unreachable backend
 * produce distinct error statuses. The proxy servlet is also expected to refuse Java
 * serialisation.
 */
package puppetlabs.trapperkeeper.services.webserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static puppetlabs.trapperkeeper.services.webserver.TestSupport.answering;
import static puppetlabs.trapperkeeper.services.webserver.TestSupport.clj;
import static puppetlabs.trapperkeeper.services.webserver.TestSupport.get;
import static puppetlabs.trapperkeeper.services.webserver.TestSupport.port;
import static puppetlabs.trapperkeeper.services.webserver.TestSupport.serve;

import clojure.lang.IFn;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.jetty.proxy.ProxyServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.DefaultHandler;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.Test;

public class ProxyServletProxyTest {
    private static final String NS = "(ns puppetlabs.trapperkeeper.services.webserver.jetty9-core"
        + " (:import [org.eclipse.jetty.proxy ProxyServlet]))";

    /** Serves the servlet at /* of a ServletContextHandler. */
    private static Server serveServlet(Object servlet) throws Exception {
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder((ProxyServlet) servlet), "/*");
        return serve(context);
    }

    @Test
    public void forwardsEachRequestToWhereRewriteTargetSendsIt() throws Exception {
        Server backend = serve(answering("backend"));
        AtomicInteger listeners = new AtomicInteger();
        Object servlet = ((IFn) clj(NS + "(fn [backend listeners] (proxy [ProxyServlet] []"
            + " (rewriteTarget [request] (str backend \"/to\" (.getPathInfo request)))"
            + " (newProxyResponseListener [request response]"
            + "   (.incrementAndGet listeners) (proxy-super newProxyResponseListener request response))))"))
            .invoke("http://127.0.0.1:" + port(backend), listeners);
        Server front = serveServlet(servlet);
        try {
            assertEquals("200 backend /to/a", get(front, "/a"));
            assertEquals("200 backend /to/b", get(front, "/b"));
            // Two forwarded requests, two listeners created: one per request.
            assertEquals(2, listeners.get());
        } finally {
            front.stop();
            backend.stop();
        }
    }

    @Test
    public void noTargetGives403AndAGoneBackendGives502() throws Exception {
        // Starting and then stopping a server yields a local port that nothing listens on, so
        // connecting to goneUrl is refused.
        Server gone = serve(new DefaultHandler());
        String goneUrl = "http://127.0.0.1:" + port(gone) + "/";
        gone.stop();
        // rewriteTarget returns nil for every path but "/gone", because when yields nil if its
        // test fails.
        Object servlet = ((IFn) clj(NS + "(fn [gone] (proxy [ProxyServlet] []"
            + " (rewriteTarget [request] (when (= \"/gone\" (.getPathInfo request)) gone))))"))
            .invoke(goneUrl);
        Server front = serveServlet(servlet);
        try {
            // "/none" gets no target and expects a 403; "/gone" gets the stopped server's URL and
            // expects a 502 from the failed connection.
            assertTrue(get(front, "/none").startsWith("403 "));
            assertTrue(get(front, "/gone").startsWith("502 "));
        } finally {
            front.stop();
        }
    }

    @Test
    public void serialisingTheServletThrowsNotSerializableException() throws IOException {
        Object servlet = clj(NS + "(proxy [ProxyServlet] [])");
        ObjectOutputStream out = new ObjectOutputStream(new ByteArrayOutputStream());
        NotSerializableException thrown =
            assertThrows(NotSerializableException.class, () -> out.writeObject(servlet));
        // The exception must name the proxy class itself, so it is the servlet object that is
        // rejected, not some object it refers to.
        assertEquals(servlet.getClass().getName(), thrown.getMessage());
    }
}
