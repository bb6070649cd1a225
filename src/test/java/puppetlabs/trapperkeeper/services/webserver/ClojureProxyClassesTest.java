/*
 * Checks that evaluating Clojure's proxy form in each webserver namespace yields exactly the proxy
 * class already present on the test classpath, compared by identity. The helper evaluates an ns
 * form and a bare proxy in one string, so the proxy class is named after that namespace.
 */
package puppetlabs.trapperkeeper.services.webserver;

import static org.junit.Assert.assertSame;
import static puppetlabs.trapperkeeper.services.webserver.TestSupport.clj;

import org.junit.Test;

public class ClojureProxyClassesTest {
    private static Object proxyClass(String ns, String superclass) {
        // The namespace name is munged into the class's package, so "jetty9-core" becomes package
        // jetty9_core, as the expected class names below show.
        return clj("(ns " + ns + ") (class (proxy [" + superclass + "] []))");
    }

    @Test
    public void clojureProxyInEachNamespaceYieldsTheseClasses() {
        String webserver = "puppetlabs.trapperkeeper.services.webserver.";
        // assertSame fails if the proxy call defines a fresh class of the same name, because a
        // distinct Class object is not the same reference.
        assertSame(puppetlabs.trapperkeeper.services.webserver.jetty9_core.proxy$org.eclipse.jetty.server.handler
                .HandlerWrapper$ff19274a.class,
            proxyClass(webserver + "jetty9-core", "org.eclipse.jetty.server.handler.HandlerWrapper"));
        assertSame(puppetlabs.trapperkeeper.services.webserver.jetty9_core.proxy$org.eclipse.jetty.proxy
                .ProxyServlet$ff19274a.class,
            proxyClass(webserver + "jetty9-core", "org.eclipse.jetty.proxy.ProxyServlet"));
        assertSame(puppetlabs.trapperkeeper.services.webserver.normalized_uri_helpers.proxy$org.eclipse.jetty.server
                .handler.HandlerWrapper$ff19274a.class,
            proxyClass(webserver + "normalized-uri-helpers", "org.eclipse.jetty.server.handler.HandlerWrapper"));
        assertSame(puppetlabs.trapperkeeper.services.webserver.experimental.jetty9_websockets.proxy$org.eclipse.jetty
                .websocket.server.WebSocketHandler$ff19274a.class,
            proxyClass(webserver + "experimental.jetty9-websockets", "org.eclipse.jetty.websocket.server.WebSocketHandler"));
    }
}
