/*
 * Builds HandlerWrapper proxies in two webserver namespaces and serves them on Jetty. The tests
 * check that a handle fn replaces the superclass's handle, that removing it falls back to the
 * wrapped handler, and that a checked exception thrown from the fn propagates unchanged.
 */
package puppetlabs.trapperkeeper.services.webserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static puppetlabs.trapperkeeper.services.webserver.TestSupport.answering;
import static puppetlabs.trapperkeeper.services.webserver.TestSupport.clj;
import static puppetlabs.trapperkeeper.services.webserver.TestSupport.get;
import static puppetlabs.trapperkeeper.services.webserver.TestSupport.serve;

import clojure.lang.IFn;

import java.io.IOException;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.HandlerWrapper;
import org.junit.Test;

public class HandlerWrapperProxyTest {
    private static final String JETTY9_CORE = "puppetlabs.trapperkeeper.services.webserver.jetty9-core";
    private static final String NORMALIZED_URI_HELPERS =
        "puppetlabs.trapperkeeper.services.webserver.normalized-uri-helpers";

    /** A HandlerWrapper made by Clojure's proxy in the namespace, with the handle fn given. */
    private static HandlerWrapper proxy(String ns, String handleFn) {
        // The ns form switches into the namespace and imports HandlerWrapper before the proxy is
        // built, so the proxy's class belongs to that namespace; the handle fn sees target,
        // base-request, request and response by those names.
        return (HandlerWrapper) clj("(ns " + ns + " (:import [org.eclipse.jetty.server.handler HandlerWrapper]))"
            + "(proxy [HandlerWrapper] [] (handle [target base-request request response] " + handleFn + "))");
    }

    private static void handlesThroughFnOrWrappedHandler(String ns) throws Exception {
        // The fn marks the request handled after writing, so Jetty does not go on to the wrapped
        // handler while the fn is installed.
        HandlerWrapper wrapper = proxy(ns,
            "(.write (.getWriter response) (str \"fn \" target)) (.setHandled base-request true)");
        // The inner handler is set before the server starts, and only answers once the proxy's
        // handle fn is removed.
        wrapper.setHandler(answering("inner"));
        Server server = serve(wrapper);
        try {
            assertEquals("200 fn /a", get(server, "/a"));
            assertEquals("200 fn /b", get(server, "/b"));
            ((IFn) clj("(fn [p] (update-proxy p {\"handle\" nil}))")).invoke(wrapper);
            // With the handle entry mapped to nil, the proxy calls HandlerWrapper's own handle,
            // which passes the request to the inner handler, giving "200 inner /c".
            assertEquals("200 inner /c", get(server, "/c"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void jetty9CoreProxyHandlesThroughItsFnOrTheWrappedHandler() throws Exception {
        handlesThroughFnOrWrappedHandler(JETTY9_CORE);
    }

    @Test
    public void normalizedUriHelpersProxyHandlesThroughItsFnOrTheWrappedHandler() throws Exception {
        handlesThroughFnOrWrappedHandler(NORMALIZED_URI_HELPERS);
    }

    @Test
    public void checkedExceptionFromHandleFnReachesTheCallerUnwrapped() {
        for (String ns : new String[] {JETTY9_CORE, NORMALIZED_URI_HELPERS}) {
            HandlerWrapper wrapper = proxy(ns, "(throw (java.io.IOException. \"refused\"))");
            // The null request arguments are never touched, because the fn throws before using
            // them.
            IOException thrown = assertThrows(IOException.class, () -> wrapper.handle("/", null, null, null));
            assertEquals("refused", thrown.getMessage());
        }
    }
}
