/*
 * Routes every overridable method of a Jetty proxy servlet through a table of functions held in
 * one volatile persistent map keyed by method-name strings. Each override looks up its own name in
 * that table. When it finds a function, it invokes the function with this instance first and the
 * call's arguments after it; otherwise the superclass implementation runs. The table is installed
 * with __initClojureFnMappings and can be extended later with __updateClojureFnMappings. Every
 * call reads the field afresh, so a change takes effect on the next call from any thread.
 * Primitive arguments are boxed before the call, and primitive results are unboxed from the
 * function's return value.
 */
package puppetlabs.trapperkeeper.services.webserver.jetty9_core.proxy$org.eclipse.jetty.proxy;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Set;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.client.HttpClient;
import org.eclipse.jetty.client.api.ContentProvider;
import org.eclipse.jetty.client.api.Request;
import org.eclipse.jetty.client.api.Response;
import org.eclipse.jetty.proxy.ProxyServlet;
import org.eclipse.jetty.util.Callback;
import org.eclipse.jetty.util.log.Logger;

/**
 * Overloads share one key: both init methods look up "init", both log methods "log", both service
 * methods "service" and both addViaHeader methods "addViaHeader". A function mapped under such a
 * key must therefore accept every argument count those overloads pass.
 */
public class ProxyServlet$ff19274a extends ProxyServlet implements IProxy {
	/**
	 * Maps method-name strings to IFn values. Until a map is installed the field is null, and
	 * RT.get on null yields null, so every method then falls through to the superclass.
	 */
	private volatile IPersistentMap fnMap;
	
	/**
	 * Serialization is refused in both directions, so this servlet cannot be written to or read
	 * from an object stream even though GenericServlet is Serializable.
	 */
	private void writeObject(ObjectOutputStream out) {
		throw rethrow(new NotSerializableException("puppetlabs.trapperkeeper.services.webserver.jetty9_core.proxy$org.eclipse.jetty.proxy.ProxyServlet$ff19274a"));
		}
	
	private void readObject(ObjectInputStream in) {
		throw rethrow(new NotSerializableException("puppetlabs.trapperkeeper.services.webserver.jetty9_core.proxy$org.eclipse.jetty.proxy.ProxyServlet$ff19274a"));
		}
	
	/**
	 * Replaces the whole table. Call it before __updateClojureFnMappings, which calls cons on the
	 * current map.
	 */
	public void  __initClojureFnMappings(IPersistentMap m) {
		fnMap = m;
		}
	
	/**
	 * Merges the given entries into the current table via cons, so a key present in both ends up
	 * with the function from m while other keys stay. For example, a table holding doGet and log,
	 * updated with a map holding only log, keeps doGet and takes the new log.
	 */
	public void __updateClojureFnMappings(IPersistentMap m) {
		fnMap = (IPersistentMap) fnMap.cons(m);
		}
	
	public IPersistentMap __getClojureFnMappings() {
		return fnMap;
		}
	
	/**
	 * Methods wrapped in try, such as this one, override superclass methods that declare checked
	 * exceptions (CloneNotSupportedException here). The catch passes any throwable on unchanged
	 * through rethrow, so no throws clause is needed for either the function's or super's
	 * exceptions.
	 */
	public Object clone() {
		try {
			Object ret = RT.get(fnMap, "clone");
			if (ret != null) {
				return ((IFn)ret).invoke(this);
				} else {
				return super.clone();
			}
			} catch (Throwable t) {
			throw rethrow(t);
		}
		}
	
	/**
	 * The superclass method declares ServletException, which the catch passes on unchanged.
	 */
	public HttpClient createHttpClient() {
		try {
			Object ret = RT.get(fnMap, "createHttpClient");
			if (ret != null) {
				return (HttpClient) ((IFn)ret).invoke(this);
				} else {
				return super.createHttpClient();
			}
			} catch (Throwable t) {
			throw rethrow(t);
		}
		}
	
	public Logger createLogger() {
		Object ret = RT.get(fnMap, "createLogger");
		if (ret != null) {
			return (Logger) ((IFn)ret).invoke(this);
			} else {
			return super.createLogger();
		}
		}
	
	public void destroy() {
		Object ret = RT.get(fnMap, "destroy");
		if (ret != null) {
			((IFn)ret).invoke(this);
			} else {
			super.destroy();
		}
		}
	
	/**
	 * The Set the function returns is cast without any check of its element type.
	 */
	public Set getBlackListHosts() {
		Object ret = RT.get(fnMap, "getBlackListHosts");
		if (ret != null) {
			return (Set) ((IFn)ret).invoke(this);
			} else {
			return super.getBlackListHosts();
		}
		}
	
	public String getHostHeader() {
		Object ret = RT.get(fnMap, "getHostHeader");
		if (ret != null) {
			return (String) ((IFn)ret).invoke(this);
			} else {
			return super.getHostHeader();
		}
		}
	
	public HttpClient getHttpClient() {
		Object ret = RT.get(fnMap, "getHttpClient");
		if (ret != null) {
			return (HttpClient) ((IFn)ret).invoke(this);
			} else {
			return super.getHttpClient();
		}
		}
	
	public Enumeration getInitParameterNames() {
		Object ret = RT.get(fnMap, "getInitParameterNames");
		if (ret != null) {
			return (Enumeration) ((IFn)ret).invoke(this);
			} else {
			return super.getInitParameterNames();
		}
		}
	
	public ServletConfig getServletConfig() {
		Object ret = RT.get(fnMap, "getServletConfig");
		if (ret != null) {
			return (ServletConfig) ((IFn)ret).invoke(this);
			} else {
			return super.getServletConfig();
		}
		}
	
	public ServletContext getServletContext() {
		Object ret = RT.get(fnMap, "getServletContext");
		if (ret != null) {
			return (ServletContext) ((IFn)ret).invoke(this);
			} else {
			return super.getServletContext();
		}
		}
	
	public String getServletInfo() {
		Object ret = RT.get(fnMap, "getServletInfo");
		if (ret != null) {
			return (String) ((IFn)ret).invoke(this);
			} else {
			return super.getServletInfo();
		}
		}
	
	public String getServletName() {
		Object ret = RT.get(fnMap, "getServletName");
		if (ret != null) {
			return (String) ((IFn)ret).invoke(this);
			} else {
			return super.getServletName();
		}
		}
	
	/**
	 * The function's result must be a Number, which longValue unboxes: a returned Long 30000
	 * yields 30000, and a Double 1.5 yields 1.
	 */
	public long getTimeout() {
		Object ret = RT.get(fnMap, "getTimeout");
		if (ret != null) {
			return ((Number) ((IFn)ret).invoke(this)).longValue();
			} else {
			return super.getTimeout();
		}
		}
	
	public String getViaHost() {
		Object ret = RT.get(fnMap, "getViaHost");
		if (ret != null) {
			return (String) ((IFn)ret).invoke(this);
			} else {
			return super.getViaHost();
		}
		}
	
	public Set getWhiteListHosts() {
		Object ret = RT.get(fnMap, "getWhiteListHosts");
		if (ret != null) {
			return (Set) ((IFn)ret).invoke(this);
			} else {
			return super.getWhiteListHosts();
		}
		}
	
	/**
	 * Replacing hashCode or equals changes how this servlet behaves as a key in hash-based
	 * collections. intValue narrows the result, so a function returning the Long 4294967297 gives
	 * 1.
	 */
	public int hashCode() {
		Object ret = RT.get(fnMap, "hashCode");
		if (ret != null) {
			return ((Number) ((IFn)ret).invoke(this)).intValue();
			} else {
			return super.hashCode();
		}
		}
	
	/**
	 * GenericServlet.init(ServletConfig) stores the config and then calls this no-argument init,
	 * which is virtual. With no function mapped, both overloads therefore reach their superclass
	 * code in that order.
	 */
	public void init() {
		try {
			Object ret = RT.get(fnMap, "init");
			if (ret != null) {
				((IFn)ret).invoke(this);
				} else {
				super.init();
			}
			} catch (Throwable t) {
			throw rethrow(t);
		}
		}
	
	public HttpClient newHttpClient() {
		Object ret = RT.get(fnMap, "newHttpClient");
		if (ret != null) {
			return (HttpClient) ((IFn)ret).invoke(this);
			} else {
			return super.newHttpClient();
		}
		}
	
	public String toString() {
		Object ret = RT.get(fnMap, "toString");
		if (ret != null) {
			return (String) ((IFn)ret).invoke(this);
			} else {
			return super.toString();
		}
		}
	
	public void addViaHeader(Request p0){
		Object ret = RT.get(fnMap, "addViaHeader");
		if (ret != null) {
			((IFn)ret).invoke(this, p0);
			} else {
			super.addViaHeader(p0);
		}
		}
	
	public int clientRequestStatus(Throwable p0){
		Object ret = RT.get(fnMap, "clientRequestStatus");
		if (ret != null) {
			return ((Number) ((IFn)ret).invoke(this, p0)).intValue();
			} else {
			return super.clientRequestStatus(p0);
		}
		}
	
	/**
	 * The cast requires the function to return a Boolean; any other value fails with
	 * ClassCastException, even one Clojure would treat as true.
	 */
	public boolean equals(Object p0){
		Object ret = RT.get(fnMap, "equals");
		if (ret != null) {
			return ((Boolean) ((IFn)ret).invoke(this, p0)).booleanValue();
			} else {
			return super.equals(p0);
		}
		}
	
	public boolean expects100Continue(HttpServletRequest p0){
		Object ret = RT.get(fnMap, "expects100Continue");
		if (ret != null) {
			return ((Boolean) ((IFn)ret).invoke(this, p0)).booleanValue();
			} else {
			return super.expects100Continue(p0);
		}
		}
	
	public Set findConnectionHeaders(HttpServletRequest p0){
		Object ret = RT.get(fnMap, "findConnectionHeaders");
		if (ret != null) {
			return (Set) ((IFn)ret).invoke(this, p0);
			} else {
			return super.findConnectionHeaders(p0);
		}
		}
	
	public String getInitParameter(String p0){
		Object ret = RT.get(fnMap, "getInitParameter");
		if (ret != null) {
			return (String) ((IFn)ret).invoke(this, p0);
			} else {
			return super.getInitParameter(p0);
		}
		}
	
	public long getLastModified(HttpServletRequest p0){
		Object ret = RT.get(fnMap, "getLastModified");
		if (ret != null) {
			return ((Number) ((IFn)ret).invoke(this, p0)).longValue();
			} else {
			return super.getLastModified(p0);
		}
		}
	
	public int getRequestId(HttpServletRequest p0){
		Object ret = RT.get(fnMap, "getRequestId");
		if (ret != null) {
			return ((Number) ((IFn)ret).invoke(this, p0)).intValue();
			} else {
			return super.getRequestId(p0);
		}
		}
	
	public boolean hasContent(HttpServletRequest p0){
		Object ret = RT.get(fnMap, "hasContent");
		if (ret != null) {
			return ((Boolean) ((IFn)ret).invoke(this, p0)).booleanValue();
			} else {
			return super.hasContent(p0);
		}
		}
	
	/**
	 * A function under "init" receives (this, config) here and only (this) from the no-argument
	 * overload. Because super.init(p0) is then skipped, the superclass neither stores the config
	 * nor calls the no-argument init unless the function does so itself.
	 */
	public void init(ServletConfig p0){
		try {
			Object ret = RT.get(fnMap, "init");
			if (ret != null) {
				((IFn)ret).invoke(this, p0);
				} else {
				super.init(p0);
			}
			} catch (Throwable t) {
			throw rethrow(t);
		}
		}
	
	/**
	 * Shares the "log" key with log(String, Throwable), so the function is called with two or
	 * three arguments.
	 */
	public void log(String p0){
		Object ret = RT.get(fnMap, "log");
		if (ret != null) {
			((IFn)ret).invoke(this, p0);
			} else {
			super.log(p0);
		}
		}
	
	public int proxyResponseStatus(Throwable p0){
		Object ret = RT.get(fnMap, "proxyResponseStatus");
		if (ret != null) {
			return ((Number) ((IFn)ret).invoke(this, p0)).intValue();
			} else {
			return super.proxyResponseStatus(p0);
		}
		}
	
	public String rewriteTarget(HttpServletRequest p0){
		Object ret = RT.get(fnMap, "rewriteTarget");
		if (ret != null) {
			return (String) ((IFn)ret).invoke(this, p0);
			} else {
			return super.rewriteTarget(p0);
		}
		}
	
	/**
	 * The long is boxed with Numbers.num before the call, so the function receives a Long rather
	 * than a primitive.
	 */
	public void setTimeout(long p0){
		Object ret = RT.get(fnMap, "setTimeout");
		if (ret != null) {
			((IFn)ret).invoke(this, Numbers.num(p0));
			} else {
			super.setTimeout(p0);
		}
		}
	
	public void addProxyHeaders(HttpServletRequest p0, Request p1){
		Object ret = RT.get(fnMap, "addProxyHeaders");
		if (ret != null) {
			((IFn)ret).invoke(this, p0, p1);
			} else {
			super.addProxyHeaders(p0, p1);
		}
		}
	
	/**
	 * Shares the "addViaHeader" key with the one-argument overload above. One function must accept
	 * both (this, proxyRequest) and (this, servletRequest, proxyRequest).
	 */
	public void addViaHeader(HttpServletRequest p0, Request p1){
		Object ret = RT.get(fnMap, "addViaHeader");
		if (ret != null) {
			((IFn)ret).invoke(this, p0, p1);
			} else {
			super.addViaHeader(p0, p1);
		}
		}
	
	public void addXForwardedHeaders(HttpServletRequest p0, Request p1){
		Object ret = RT.get(fnMap, "addXForwardedHeaders");
		if (ret != null) {
			((IFn)ret).invoke(this, p0, p1);
			} else {
			super.addXForwardedHeaders(p0, p1);
		}
		}
	
	public void copyRequestHeaders(HttpServletRequest p0, Request p1){
		Object ret = RT.get(fnMap, "copyRequestHeaders");
		if (ret != null) {
			((IFn)ret).invoke(this, p0, p1);
			} else {
			super.copyRequestHeaders(p0, p1);
		}
		}
	
	/**
	 * Each HTTP-method handler is wrapped so that ServletException or IOException raised by the
	 * function or by super passes through rethrow unchanged.
	 */
	public void doDelete(HttpServletRequest p0, HttpServletResponse p1){
		try {
			Object ret = RT.get(fnMap, "doDelete");
			if (ret != null) {
				((IFn)ret).invoke(this, p0, p1);
				} else {
				super.doDelete(p0, p1);
			}
			} catch (Throwable t) {
			throw rethrow(t);
		}
		}
	
	public void doGet(HttpServletRequest p0, HttpServletResponse p1){
		try {
			Object ret = RT.get(fnMap, "doGet");
			if (ret != null) {
				((IFn)ret).invoke(this, p0, p1);
				} else {
				super.doGet(p0, p1);
			}
			} catch (Throwable t) {
			throw rethrow(t);
		}
		}
	
	public void doHead(HttpServletRequest p0, HttpServletResponse p1){
		try {
			Object ret = RT.get(fnMap, "doHead");
			if (ret != null) {
				((IFn)ret).invoke(this, p0, p1);
				} else {
				super.doHead(p0, p1);
			}
			} catch (Throwable t) {
			throw rethrow(t);
		}
		}
	
	public void doOptions(HttpServletRequest p0, HttpServletResponse p1){
		try {
			Object ret = RT.get(fnMap, "doOptions");
			if (ret != null) {
				((IFn)ret).invoke(this, p0, p1);
				} else {
				super.doOptions(p0, p1);
			}
			} catch (Throwable t) {
			throw rethrow(t);
		}
		}
	
	public void doPost(HttpServletRequest p0, HttpServletResponse p1){
		try {
			Object ret = RT.get(fnMap, "doPost");
			if (ret != null) {
				((IFn)ret).invoke(this, p0, p1);
				} else {
				super.doPost(p0, p1);
			}
			} catch (Throwable t) {
			throw rethrow(t);
		}
		}
	
	public void doPut(HttpServletRequest p0, HttpServletResponse p1){
		try {
			Object ret = RT.get(fnMap, "doPut");
			if (ret != null) {
				((IFn)ret).invoke(this, p0, p1);
				} else {
				super.doPut(p0, p1);
			}
			} catch (Throwable t) {
			throw rethrow(t);
		}
		}
	
	public void doTrace(HttpServletRequest p0, HttpServletResponse p1){
		try {
			Object ret = RT.get(fnMap, "doTrace");
			if (ret != null) {
				((IFn)ret).invoke(this, p0, p1);
				} else {
				super.doTrace(p0, p1);
			}
			} catch (Throwable t) {
			throw rethrow(t);
		}
		}
	
	/**
	 * Shares the "log" key with log(String), so the function here receives the message and the
	 * throwable as its second and third arguments.
	 */
	public void log(String p0, Throwable p1){
		Object ret = RT.get(fnMap, "log");
		if (ret != null) {
			((IFn)ret).invoke(this, p0, p1);
			} else {
			super.log(p0, p1);
		}
		}
	
	public Request newProxyRequest(HttpServletRequest p0, String p1){
		Object ret = RT.get(fnMap, "newProxyRequest");
		if (ret != null) {
			return (Request) ((IFn)ret).invoke(this, p0, p1);
			} else {
			return super.newProxyRequest(p0, p1);
		}
		}
	
	public Response.Listener newProxyResponseListener(HttpServletRequest p0, HttpServletResponse p1){
		Object ret = RT.get(fnMap, "newProxyResponseListener");
		if (ret != null) {
			return (Response.Listener) ((IFn)ret).invoke(this, p0, p1);
			} else {
			return super.newProxyResponseListener(p0, p1);
		}
		}
	
	public void onContinue(HttpServletRequest p0, Request p1){
		Object ret = RT.get(fnMap, "onContinue");
		if (ret != null) {
			((IFn)ret).invoke(this, p0, p1);
			} else {
			super.onContinue(p0, p1);
		}
		}
	
	public void onProxyRewriteFailed(HttpServletRequest p0, HttpServletResponse p1){
		Object ret = RT.get(fnMap, "onProxyRewriteFailed");
		if (ret != null) {
			((IFn)ret).invoke(this, p0, p1);
			} else {
			super.onProxyRewriteFailed(p0, p1);
		}
		}
	
	/**
	 * HttpServlet's generic service casts to the HTTP types and calls the virtual HTTP overload
	 * below, which does its own lookup. When a "service" function is mapped, it receives this call
	 * instead, and the HTTP overload runs only if the function calls it.
	 */
	public void service(ServletRequest p0, ServletResponse p1){
		try {
			Object ret = RT.get(fnMap, "service");
			if (ret != null) {
				((IFn)ret).invoke(this, p0, p1);
				} else {
				super.service(p0, p1);
			}
			} catch (Throwable t) {
			throw rethrow(t);
		}
		}
	
	/**
	 * With no function mapped, this is reached from the generic overload via super and then
	 * dispatches to the doGet, doPost and other handlers above, each of which does its own lookup.
	 */
	public void service(HttpServletRequest p0, HttpServletResponse p1){
		try {
			Object ret = RT.get(fnMap, "service");
			if (ret != null) {
				((IFn)ret).invoke(this, p0, p1);
				} else {
				super.service(p0, p1);
			}
			} catch (Throwable t) {
			throw rethrow(t);
		}
		}
	
	/**
	 * The port is boxed as Integer before the call, and the answer must come back as a Boolean for
	 * the unboxing cast to succeed.
	 */
	public boolean validateDestination(String p0, int p1){
		Object ret = RT.get(fnMap, "validateDestination");
		if (ret != null) {
			return ((Boolean) ((IFn)ret).invoke(this, p0, Integer.valueOf(p1))).booleanValue();
			} else {
			return super.validateDestination(p0, p1);
		}
		}
	
	public void onProxyResponseSuccess(HttpServletRequest p0, HttpServletResponse p1, Response p2){
		Object ret = RT.get(fnMap, "onProxyResponseSuccess");
		if (ret != null) {
			((IFn)ret).invoke(this, p0, p1, p2);
			} else {
			super.onProxyResponseSuccess(p0, p1, p2);
		}
		}
	
	public void onServerResponseHeaders(HttpServletRequest p0, HttpServletResponse p1, Response p2){
		Object ret = RT.get(fnMap, "onServerResponseHeaders");
		if (ret != null) {
			((IFn)ret).invoke(this, p0, p1, p2);
			} else {
			super.onServerResponseHeaders(p0, p1, p2);
		}
		}
	
	/**
	 * The superclass method declares IOException, which the catch passes on unchanged, and the
	 * function's result must be a ContentProvider or null.
	 */
	public ContentProvider proxyRequestContent(HttpServletRequest p0, HttpServletResponse p1, Request p2){
		try {
			Object ret = RT.get(fnMap, "proxyRequestContent");
			if (ret != null) {
				return (ContentProvider) ((IFn)ret).invoke(this, p0, p1, p2);
				} else {
				return super.proxyRequestContent(p0, p1, p2);
			}
			} catch (Throwable t) {
			throw rethrow(t);
		}
		}
	
	public void sendProxyRequest(HttpServletRequest p0, HttpServletResponse p1, Request p2){
		Object ret = RT.get(fnMap, "sendProxyRequest");
		if (ret != null) {
			((IFn)ret).invoke(this, p0, p1, p2);
			} else {
			super.sendProxyRequest(p0, p1, p2);
		}
		}
	
	/**
	 * The status code is boxed as Integer before the function sees it.
	 */
	public void sendProxyResponseError(HttpServletRequest p0, HttpServletResponse p1, int p2){
		Object ret = RT.get(fnMap, "sendProxyResponseError");
		if (ret != null) {
			((IFn)ret).invoke(this, p0, p1, Integer.valueOf(p2));
			} else {
			super.sendProxyResponseError(p0, p1, p2);
		}
		}
	
	public String filterServerResponseHeader(HttpServletRequest p0, Response p1, String p2, String p3){
		Object ret = RT.get(fnMap, "filterServerResponseHeader");
		if (ret != null) {
			return (String) ((IFn)ret).invoke(this, p0, p1, p2, p3);
			} else {
			return super.filterServerResponseHeader(p0, p1, p2, p3);
		}
		}
	
	public void onClientRequestFailure(HttpServletRequest p0, Request p1, HttpServletResponse p2, Throwable p3){
		Object ret = RT.get(fnMap, "onClientRequestFailure");
		if (ret != null) {
			((IFn)ret).invoke(this, p0, p1, p2, p3);
			} else {
			super.onClientRequestFailure(p0, p1, p2, p3);
		}
		}
	
	public void onProxyResponseFailure(HttpServletRequest p0, HttpServletResponse p1, Response p2, Throwable p3){
		Object ret = RT.get(fnMap, "onProxyResponseFailure");
		if (ret != null) {
			((IFn)ret).invoke(this, p0, p1, p2, p3);
			} else {
			super.onProxyResponseFailure(p0, p1, p2, p3);
		}
		}
	
	/**
	 * The two int arguments after the byte array are boxed as Integer. The array itself and the
	 * Callback are passed as they are, so a function that keeps the array sees later changes to
	 * it.
	 */
	public void onResponseContent(HttpServletRequest p0, HttpServletResponse p1, Response p2, byte[] p3, int p4, int p5, Callback p6){
		Object ret = RT.get(fnMap, "onResponseContent");
		if (ret != null) {
			((IFn)ret).invoke(this, p0, p1, p2, p3, Integer.valueOf(p4), Integer.valueOf(p5), p6);
			} else {
			super.onResponseContent(p0, p1, p2, p3, p4, p5, p6);
		}
		}
	// Rethrows any throwable, checked ones included, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
