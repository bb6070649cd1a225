/*
 * Serves a WebSocketHandler proxy made in the experimental websockets namespace and talks to it
 * with Jetty's WebSocket client. The handler's configure fn installs a creator whose sockets
 * answer each text message. A second test shows that starting a proxy with no configure fn fails.
 */
package puppetlabs.trapperkeeper.services.webserver;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static puppetlabs.trapperkeeper.services.webserver.TestSupport.clj;
import static puppetlabs.trapperkeeper.services.webserver.TestSupport.port;
import static puppetlabs.trapperkeeper.services.webserver.TestSupport.serve;

import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.WebSocketAdapter;
import org.eclipse.jetty.websocket.client.WebSocketClient;
import org.junit.Test;

public class WebSocketHandlerProxyTest {
    private static final String NS = "(ns puppetlabs.trapperkeeper.services.webserver.experimental.jetty9-websockets"
        + " (:import [org.eclipse.jetty.websocket.server WebSocketHandler]"
        + "          [org.eclipse.jetty.websocket.servlet WebSocketCreator]"
        + "          [org.eclipse.jetty.websocket.api WebSocketAdapter]))";

    @Test
    public void acceptsConnectionsAsTheConfigureFnSetsUp() throws Exception {
        // Jetty calls configure on the handler while the server starts; the reified creator
        // returns a new WebSocketAdapter proxy for each connection, and it replies "answer " plus
        // the text on the same session.
        Server server = serve((Handler) clj(NS + "(proxy [WebSocketHandler] []"
            + " (configure [factory]"
            + "   (.setCreator factory (reify WebSocketCreator (createWebSocket [_ request response]"
            + "     (proxy [WebSocketAdapter] []"
            + "       (onWebSocketText [message] (.sendString (.getRemote this) (str \"answer \" message)))))))))"));
        WebSocketClient client = new WebSocketClient();
        client.start();
        try {
            BlockingQueue<String> answers = new LinkedBlockingQueue<>();
            // Answers arrive on a client thread, so they go into a blocking queue that the test
            // thread reads.
            Session session = client.connect(new WebSocketAdapter() {
                public void onWebSocketText(String message) {
                    answers.add(message);
                }
            }, URI.create("ws://127.0.0.1:" + port(server) + "/")).get(10, SECONDS);
            session.getRemote().sendString("one");
            session.getRemote().sendString("two");
            // Both answers are expected in send order, "answer one" then "answer two", each within
            // ten seconds.
            assertEquals("answer one", answers.poll(10, SECONDS));
            assertEquals("answer two", answers.poll(10, SECONDS));
            session.close();
        } finally {
            // The client and the server are stopped in the finally block, so a failed assertion
            // still releases both.
            client.stop();
            server.stop();
        }
    }

    @Test
    public void startingWithoutAConfigureFnFails() {
        // With no configure fn given, the proxy's configure throws UnsupportedOperationException
        // carrying the method name, which serve hits when it starts the server.
        Handler handler = (Handler) clj(NS + "(proxy [WebSocketHandler] [])");
        UnsupportedOperationException thrown =
            assertThrows(UnsupportedOperationException.class, () -> serve(handler));
        assertEquals("configure", thrown.getMessage());
    }
}
