;; An example of these classes in use: each of the four proxies is made with Clojure's
;; `proxy` in its own namespace, as trapperkeeper's webserver makes them, and one Jetty
;; serves them on 127.0.0.1 until stopped. Run from the project root:
;;   mvn -q compile exec:java -Dexec.mainClass=clojure.main -Dexec.args="example/server.clj 8080"

(ns puppetlabs.trapperkeeper.services.webserver.normalized-uri-helpers
  (:import [org.eclipse.jetty.server.handler HandlerWrapper]))

(defn header-handler
  "A HandlerWrapper proxy that adds the response header and passes the request on."
  [header]
  (proxy [HandlerWrapper] []
    (handle [target base-request request response]
      (.addHeader response header "passed")
      (proxy-super handle target base-request request response))))

(ns puppetlabs.trapperkeeper.services.webserver.jetty9-core
  (:import [org.eclipse.jetty.server.handler HandlerWrapper]
           [org.eclipse.jetty.proxy ProxyServlet]))

(defn header-handler
  "A HandlerWrapper proxy that adds the response header and passes the request on."
  [header]
  (proxy [HandlerWrapper] []
    (handle [target base-request request response]
      (.addHeader response header "passed")
      (proxy-super handle target base-request request response))))

(defn forwarding-servlet
  "A ProxyServlet proxy that forwards each request to its path under base-url."
  [base-url]
  (proxy [ProxyServlet] []
    (rewriteTarget [request]
      (str base-url (.getPathInfo request)))))

(ns puppetlabs.trapperkeeper.services.webserver.experimental.jetty9-websockets
  (:import [org.eclipse.jetty.websocket.server WebSocketHandler]
           [org.eclipse.jetty.websocket.servlet WebSocketCreator]
           [org.eclipse.jetty.websocket.api WebSocketAdapter]))

(defn echo-handler
  "A WebSocketHandler proxy whose sockets send each text message back."
  []
  (proxy [WebSocketHandler] []
    (configure [factory]
      (.setCreator factory
                   (reify WebSocketCreator
                     (createWebSocket [_ _ _]
                       (proxy [WebSocketAdapter] []
                         (onWebSocketText [message]
                           (.sendString (.getRemote this) message)))))))))

(ns example.server
  (:require [puppetlabs.trapperkeeper.services.webserver.jetty9-core :as core]
            [puppetlabs.trapperkeeper.services.webserver.normalized-uri-helpers :as uri]
            [puppetlabs.trapperkeeper.services.webserver.experimental.jetty9-websockets :as ws])
  (:import [org.eclipse.jetty.server Server ServerConnector]
           [org.eclipse.jetty.server.handler AbstractHandler ContextHandler ContextHandlerCollection]
           [org.eclipse.jetty.servlet ServletContextHandler ServletHolder]))

(let [port (Integer/parseInt (or (first *command-line-args*) "8080"))
      hello (proxy [AbstractHandler] []
              (handle [target base-request request response]
                (when (= "/hello" target)
                  (.write (.getWriter response) "hello")
                  (.setHandled base-request true))))
      uri-wrapper (doto (uri/header-handler "X-Normalized-Uri-Helpers") (.setHandler hello))
      core-wrapper (doto (core/header-handler "X-Jetty9-Core") (.setHandler uri-wrapper))
      servlet (core/forwarding-servlet (str "http://127.0.0.1:" port))
      sockets (ws/echo-handler)
      server (Server.)]
  (doseq [p [core-wrapper uri-wrapper servlet sockets]]
    (println (.getName (class p))))
  (.addConnector server (doto (ServerConnector. server) (.setHost "127.0.0.1") (.setPort port)))
  (.setHandler server
               (doto (ContextHandlerCollection.)
                 (.addHandler (doto (ContextHandler. "/ws") (.setAllowNullPathInfo true) (.setHandler sockets)))
                 (.addHandler (doto (ServletContextHandler.) (.setContextPath "/proxy")
                                (.addServlet (ServletHolder. servlet) "/*")))
                 (.addHandler (doto (ContextHandler. "/") (.setHandler core-wrapper)))))
  (.start server)
  (println (str "Serving on http://127.0.0.1:" port))
  (.join server))
