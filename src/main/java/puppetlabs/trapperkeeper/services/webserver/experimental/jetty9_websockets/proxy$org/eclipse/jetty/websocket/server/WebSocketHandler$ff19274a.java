/*
 * Sends each overridden method of a Jetty WebSocketHandler through a map of Clojure functions
 * keyed by method name, so behaviour can be supplied or swapped at runtime. Each override looks up
 * its own name in fnMap. When a function is found, it is called with this as the first argument,
 * followed by the method's own arguments, and its result is cast or unboxed to the declared return
 * type; when none is found, the superclass method runs. __initClojureFnMappings installs the map
 * and __updateClojureFnMappings extends it; until the first install every lookup misses. configure
 * is the one method with no fallback, so the map must supply it.
 */
package puppetlabs.trapperkeeper.services.webserver.experimental.jetty9_websockets.proxy$org.eclipse.jetty.websocket.server;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.io.ByteBufferPool;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.HandlerWrapper;
import org.eclipse.jetty.util.component.Container;
import org.eclipse.jetty.util.component.LifeCycle;
import org.eclipse.jetty.websocket.api.WebSocketPolicy;
import org.eclipse.jetty.websocket.server.WebSocketHandler;
import org.eclipse.jetty.websocket.servlet.WebSocketServletFactory;

/**
 * Implementing IProxy lets Clojure code read and replace the function map through the three __
 * methods; every other member is an override following the same lookup-then-fallback pattern.
 */
public class WebSocketHandler$ff19274a extends WebSocketHandler implements IProxy {
    /**
     * Maps method-name strings to IFn values; volatile so a map installed on one thread is seen by
     * request threads without locking. Several overloads share one key ("dump", "getBeans",
     * "addBean", "updateBean", "getContainedBeans"), so a function stored under such a key must
     * accept every arity those overloads pass.
     */
    private volatile IPersistentMap fnMap;

    /**
     * Leaves fnMap null; any override called before __initClojureFnMappings, including from the
     * superclass constructor, finds nothing in the null map and runs the superclass version.
     */
    public WebSocketHandler$ff19274a() {
    }

    /**
     * The pool goes straight to the superclass constructor; the function map is still unset here,
     * so the same null-map fallback applies.
     */
    public WebSocketHandler$ff19274a(ByteBufferPool bufferPool) {
        super(bufferPool);
    }

    /**
     * Replaces the whole map, dropping every earlier entry.
     */
    public void __initClojureFnMappings(IPersistentMap m) {
        fnMap = m;
    }

    /**
     * Consing a map onto a persistent map adds each of its entries, so keys in m replace functions
     * of the same name and other keys are kept; a map holding only "handle" swaps request handling
     * while "configure" stays. This dereferences fnMap, so __initClojureFnMappings must have run
     * first.
     */
    public void __updateClojureFnMappings(IPersistentMap m) {
        fnMap = (IPersistentMap) fnMap.cons(m);
    }

    /**
     * Returns the current persistent map itself; since it is immutable, a later update installs a
     * new map and leaves what a caller already holds unchanged.
     */
    public IPersistentMap __getClojureFnMappings() {
        return fnMap;
    }

    /**
     * The catch passes any Throwable through unchanged, including a checked exception from the
     * function or from super.clone, although this signature declares none.
     */
    public Object clone() {
        try {
            IFn f = (IFn) RT.get(fnMap, "clone");
            if (f != null)
                return f.invoke(this);
            else return super.clone();
        } catch (Throwable ex) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler's flow
            // check, and the caller receives the original exception object, not a wrapper.
            throw rethrow(ex);
        }
    }

    public void destroy() {
        IFn f = (IFn) RT.get(fnMap, "destroy");
        if (f != null)
            f.invoke(this);
        else super.destroy();
    }

    /**
     * A "doStart" function takes over the whole start step, so the superclass start work is
     * skipped; checked exceptions from either path pass up through rethrow.
     */
    public void doStart() {
        try {
            IFn f = (IFn) RT.get(fnMap, "doStart");
            if (f != null)
                f.invoke(this);
            else super.doStart();
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public void doStop() {
        try {
            IFn f = (IFn) RT.get(fnMap, "doStop");
            if (f != null)
                f.invoke(this);
            else super.doStop();
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The "dump" key is also looked up by dump(Appendable) and dump(Appendable, String), so one
     * function receives one, two or three arguments depending on the overload; for this call its
     * result must be a String or the cast fails.
     */
    public String dump() {
        IFn f = (IFn) RT.get(fnMap, "dump");
        if (f != null)
            return (String) f.invoke(this);
        else return super.dump();
    }

    public String dumpSelf() {
        IFn f = (IFn) RT.get(fnMap, "dumpSelf");
        if (f != null)
            return (String) f.invoke(this);
        else return super.dumpSelf();
    }

    public void dumpStdErr() {
        IFn f = (IFn) RT.get(fnMap, "dumpStdErr");
        if (f != null)
            f.invoke(this);
        else super.dumpStdErr();
    }

    /**
     * The result is only cast to Collection, so a Clojure vector or list, which implements it, can
     * be returned as is.
     */
    public Collection getBeans() {
        IFn f = (IFn) RT.get(fnMap, "getBeans");
        if (f != null)
            return (Collection) f.invoke(this);
        else return super.getBeans();
    }

    public Handler[] getChildHandlers() {
        IFn f = (IFn) RT.get(fnMap, "getChildHandlers");
        // The cast requires a real Handler[]; a Clojure vector is not an array and fails it, so
        // the function must build an array of Handler.
        if (f != null)
            return (Handler[]) f.invoke(this);
        else return super.getChildHandlers();
    }

    public Handler getHandler() {
        IFn f = (IFn) RT.get(fnMap, "getHandler");
        if (f != null)
            return (Handler) f.invoke(this);
        else return super.getHandler();
    }

    public Handler[] getHandlers() {
        IFn f = (IFn) RT.get(fnMap, "getHandlers");
        if (f != null)
            return (Handler[]) f.invoke(this);
        else return super.getHandlers();
    }

    public Server getServer() {
        IFn f = (IFn) RT.get(fnMap, "getServer");
        if (f != null)
            return (Server) f.invoke(this);
        else return super.getServer();
    }

    public String getState() {
        IFn f = (IFn) RT.get(fnMap, "getState");
        if (f != null)
            return (String) f.invoke(this);
        else return super.getState();
    }

    /**
     * Any Number result is accepted and narrowed with longValue, so an Integer 30000 and a Double
     * 30000.7 both yield 30000.
     */
    public long getStopTimeout() {
        IFn f = (IFn) RT.get(fnMap, "getStopTimeout");
        if (f != null)
            return ((Number) f.invoke(this)).longValue();
        else return super.getStopTimeout();
    }

    public WebSocketServletFactory getWebSocketFactory() {
        IFn f = (IFn) RT.get(fnMap, "getWebSocketFactory");
        if (f != null)
            return (WebSocketServletFactory) f.invoke(this);
        else return super.getWebSocketFactory();
    }

    /**
     * The result is narrowed with intValue, keeping the low 32 bits: a Long 5000000000 becomes
     * 705032704. A function here should agree with any "equals" function in the map.
     */
    public int hashCode() {
        IFn f = (IFn) RT.get(fnMap, "hashCode");
        if (f != null)
            return ((Number) f.invoke(this)).intValue();
        else return super.hashCode();
    }

    /**
     * The result is cast to Boolean before unboxing, so the function must return a
     * java.lang.Boolean; nil or another truthy value such as a keyword does not convert. The same
     * holds for every boolean override below.
     */
    public boolean isFailed() {
        IFn f = (IFn) RT.get(fnMap, "isFailed");
        if (f != null)
            return ((Boolean) f.invoke(this)).booleanValue();
        else return super.isFailed();
    }

    public boolean isRunning() {
        IFn f = (IFn) RT.get(fnMap, "isRunning");
        if (f != null)
            return ((Boolean) f.invoke(this)).booleanValue();
        else return super.isRunning();
    }

    public boolean isStarted() {
        IFn f = (IFn) RT.get(fnMap, "isStarted");
        if (f != null)
            return ((Boolean) f.invoke(this)).booleanValue();
        else return super.isStarted();
    }

    public boolean isStarting() {
        IFn f = (IFn) RT.get(fnMap, "isStarting");
        if (f != null)
            return ((Boolean) f.invoke(this)).booleanValue();
        else return super.isStarting();
    }

    public boolean isStopped() {
        IFn f = (IFn) RT.get(fnMap, "isStopped");
        if (f != null)
            return ((Boolean) f.invoke(this)).booleanValue();
        else return super.isStopped();
    }

    public boolean isStopping() {
        IFn f = (IFn) RT.get(fnMap, "isStopping");
        if (f != null)
            return ((Boolean) f.invoke(this)).booleanValue();
        else return super.isStopping();
    }

    public void removeBeans() {
        IFn f = (IFn) RT.get(fnMap, "removeBeans");
        if (f != null)
            f.invoke(this);
        else super.removeBeans();
    }

    public String toString() {
        IFn f = (IFn) RT.get(fnMap, "toString");
        if (f != null)
            return (String) f.invoke(this);
        else return super.toString();
    }

    /**
     * Shares the "addBean" key with the two-argument overload: this call invokes the function with
     * (this, bean), while addBean(bean, managed) adds a third, Boolean argument.
     */
    public boolean addBean(Object bean) {
        IFn f = (IFn) RT.get(fnMap, "addBean");
        if (f != null)
            return ((Boolean) f.invoke(this, bean)).booleanValue();
        else return super.addBean(bean);
    }

    public void addEventListener(Container.Listener listener) {
        IFn f = (IFn) RT.get(fnMap, "addEventListener");
        if (f != null)
            f.invoke(this, listener);
        else super.addEventListener(listener);
    }

    public void addLifeCycleListener(LifeCycle.Listener listener) {
        IFn f = (IFn) RT.get(fnMap, "addLifeCycleListener");
        if (f != null)
            f.invoke(this, listener);
        else super.addLifeCycleListener(listener);
    }

    public void addManaged(LifeCycle lifeCycle) {
        IFn f = (IFn) RT.get(fnMap, "addManaged");
        if (f != null)
            f.invoke(this, lifeCycle);
        else super.addManaged(lifeCycle);
    }

    public void configurePolicy(WebSocketPolicy policy) {
        IFn f = (IFn) RT.get(fnMap, "configurePolicy");
        if (f != null)
            f.invoke(this, policy);
        else super.configurePolicy(policy);
    }

    public boolean contains(Object bean) {
        IFn f = (IFn) RT.get(fnMap, "contains");
        if (f != null)
            return ((Boolean) f.invoke(this, bean)).booleanValue();
        else return super.contains(bean);
    }

    public void doShutdown(List components) {
        try {
            IFn f = (IFn) RT.get(fnMap, "doShutdown");
            if (f != null)
                f.invoke(this, components);
            else super.doShutdown(components);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * A checked exception such as an IOException from writing to out is passed up through rethrow
     * unchanged.
     */
    public void dump(Appendable out) {
        try {
            IFn f = (IFn) RT.get(fnMap, "dump");
            if (f != null)
                f.invoke(this, out);
            else super.dump(out);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public void dumpThis(Appendable out) {
        try {
            IFn f = (IFn) RT.get(fnMap, "dumpThis");
            if (f != null)
                f.invoke(this, out);
            else super.dumpThis(out);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The function receives (this, other) with other passed as is, possibly null, and must return
     * a Boolean.
     */
    public boolean equals(Object other) {
        IFn f = (IFn) RT.get(fnMap, "equals");
        if (f != null)
            return ((Boolean) f.invoke(this, other)).booleanValue();
        else return super.equals(other);
    }

    public Object getBean(Class type) {
        IFn f = (IFn) RT.get(fnMap, "getBean");
        if (f != null)
            return f.invoke(this, type);
        else return super.getBean(type);
    }

    /**
     * Shares the key with the no-argument getBeans; the function is called with (this, type) here
     * and (this) there, so it must dispatch on arity.
     */
    public Collection getBeans(Class type) {
        IFn f = (IFn) RT.get(fnMap, "getBeans");
        if (f != null)
            return (Collection) f.invoke(this, type);
        else return super.getBeans(type);
    }

    public Handler getChildHandlerByClass(Class type) {
        IFn f = (IFn) RT.get(fnMap, "getChildHandlerByClass");
        if (f != null)
            return (Handler) f.invoke(this, type);
        else return super.getChildHandlerByClass(type);
    }

    public Handler[] getChildHandlersByClass(Class type) {
        IFn f = (IFn) RT.get(fnMap, "getChildHandlersByClass");
        if (f != null)
            return (Handler[]) f.invoke(this, type);
        else return super.getChildHandlersByClass(type);
    }

    public Collection getContainedBeans(Class type) {
        IFn f = (IFn) RT.get(fnMap, "getContainedBeans");
        if (f != null)
            return (Collection) f.invoke(this, type);
        else return super.getContainedBeans(type);
    }

    public void insertHandler(HandlerWrapper wrapper) {
        IFn f = (IFn) RT.get(fnMap, "insertHandler");
        if (f != null)
            f.invoke(this, wrapper);
        else super.insertHandler(wrapper);
    }

    public boolean isAuto(Object bean) {
        IFn f = (IFn) RT.get(fnMap, "isAuto");
        if (f != null)
            return ((Boolean) f.invoke(this, bean)).booleanValue();
        else return super.isAuto(bean);
    }

    public boolean isDumpable(Object bean) {
        IFn f = (IFn) RT.get(fnMap, "isDumpable");
        if (f != null)
            return ((Boolean) f.invoke(this, bean)).booleanValue();
        else return super.isDumpable(bean);
    }

    public boolean isManaged(Object bean) {
        IFn f = (IFn) RT.get(fnMap, "isManaged");
        if (f != null)
            return ((Boolean) f.invoke(this, bean)).booleanValue();
        else return super.isManaged(bean);
    }

    public boolean isUnmanaged(Object bean) {
        IFn f = (IFn) RT.get(fnMap, "isUnmanaged");
        if (f != null)
            return ((Boolean) f.invoke(this, bean)).booleanValue();
        else return super.isUnmanaged(bean);
    }

    public void manage(Object bean) {
        IFn f = (IFn) RT.get(fnMap, "manage");
        if (f != null)
            f.invoke(this, bean);
        else super.manage(bean);
    }

    public boolean removeBean(Object bean) {
        IFn f = (IFn) RT.get(fnMap, "removeBean");
        if (f != null)
            return ((Boolean) f.invoke(this, bean)).booleanValue();
        else return super.removeBean(bean);
    }

    public void removeEventListener(Container.Listener listener) {
        IFn f = (IFn) RT.get(fnMap, "removeEventListener");
        if (f != null)
            f.invoke(this, listener);
        else super.removeEventListener(listener);
    }

    public void removeLifeCycleListener(LifeCycle.Listener listener) {
        IFn f = (IFn) RT.get(fnMap, "removeLifeCycleListener");
        if (f != null)
            f.invoke(this, listener);
        else super.removeLifeCycleListener(listener);
    }

    public void setBeans(Collection beans) {
        IFn f = (IFn) RT.get(fnMap, "setBeans");
        if (f != null)
            f.invoke(this, beans);
        else super.setBeans(beans);
    }

    public void setHandler(Handler handler) {
        IFn f = (IFn) RT.get(fnMap, "setHandler");
        if (f != null)
            f.invoke(this, handler);
        else super.setHandler(handler);
    }

    public void setServer(Server server) {
        IFn f = (IFn) RT.get(fnMap, "setServer");
        if (f != null)
            f.invoke(this, server);
        else super.setServer(server);
    }

    /**
     * The primitive long is boxed with Numbers.num before the call, so a timeout of 5000 reaches
     * the function as the Long 5000.
     */
    public void setStopTimeout(long stopTimeout) {
        IFn f = (IFn) RT.get(fnMap, "setStopTimeout");
        if (f != null)
            f.invoke(this, Numbers.num(stopTimeout));
        else super.setStopTimeout(stopTimeout);
    }

    /**
     * Lifecycle exceptions from starting the given component, checked or not, reach the caller
     * through rethrow.
     */
    public void start(LifeCycle lifeCycle) {
        try {
            IFn f = (IFn) RT.get(fnMap, "start");
            if (f != null)
                f.invoke(this, lifeCycle);
            else super.start(lifeCycle);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public void stop(LifeCycle lifeCycle) {
        try {
            IFn f = (IFn) RT.get(fnMap, "stop");
            if (f != null)
                f.invoke(this, lifeCycle);
            else super.stop(lifeCycle);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public void unmanage(Object bean) {
        IFn f = (IFn) RT.get(fnMap, "unmanage");
        if (f != null)
            f.invoke(this, bean);
        else super.unmanage(bean);
    }

    /**
     * managed is passed as the shared Boolean.TRUE or Boolean.FALSE, so the function's third
     * argument is a boxed Boolean, not a primitive.
     */
    public boolean addBean(Object bean, boolean managed) {
        IFn f = (IFn) RT.get(fnMap, "addBean");
        if (f != null)
            return ((Boolean) f.invoke(this, bean, managed ? Boolean.TRUE : Boolean.FALSE)).booleanValue();
        else return super.addBean(bean, managed);
    }

    /**
     * The third "dump" overload: here the function gets (this, out, indent), three arguments in
     * all.
     */
    public void dump(Appendable out, String indent) {
        try {
            IFn f = (IFn) RT.get(fnMap, "dump");
            if (f != null)
                f.invoke(this, out, indent);
            else super.dump(out, indent);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public void expandChildren(List list, Class type) {
        IFn f = (IFn) RT.get(fnMap, "expandChildren");
        if (f != null)
            f.invoke(this, list, type);
        else super.expandChildren(list, type);
    }

    /**
     * Shares "getContainedBeans" with the one-argument overload that returns a Collection; here
     * the function's result is discarded, so any output must go through the beans collection.
     */
    public void getContainedBeans(Class type, Collection beans) {
        IFn f = (IFn) RT.get(fnMap, "getContainedBeans");
        if (f != null)
            f.invoke(this, type, beans);
        else super.getContainedBeans(type, beans);
    }

    public void updateBean(Object oldBean, Object newBean) {
        IFn f = (IFn) RT.get(fnMap, "updateBean");
        if (f != null)
            f.invoke(this, oldBean, newBean);
        else super.updateBean(oldBean, newBean);
    }

    public void updateBeans(Object[] oldBeans, Object[] newBeans) {
        IFn f = (IFn) RT.get(fnMap, "updateBeans");
        if (f != null)
            f.invoke(this, oldBeans, newBeans);
        else super.updateBeans(oldBeans, newBeans);
    }

    public void dumpBeans(Appendable out, String indent, Collection[] collections) {
        try {
            IFn f = (IFn) RT.get(fnMap, "dumpBeans");
            if (f != null)
                f.invoke(this, out, indent, collections);
            else super.dumpBeans(out, indent, collections);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public void dumpObjects(Appendable out, String indent, Object[] items) {
        try {
            IFn f = (IFn) RT.get(fnMap, "dumpObjects");
            if (f != null)
                f.invoke(this, out, indent, items);
            else super.dumpObjects(out, indent, items);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public void expandHandler(Handler handler, List list, Class type) {
        IFn f = (IFn) RT.get(fnMap, "expandHandler");
        if (f != null)
            f.invoke(this, handler, list, type);
        else super.expandHandler(handler, list, type);
    }

    /**
     * Shares "updateBean" with the two-argument form; here the function receives four arguments,
     * the last a Boolean.
     */
    public void updateBean(Object oldBean, Object newBean, boolean managed) {
        IFn f = (IFn) RT.get(fnMap, "updateBean");
        if (f != null)
            f.invoke(this, oldBean, newBean, managed ? Boolean.TRUE : Boolean.FALSE);
        else super.updateBean(oldBean, newBean, managed);
    }

    /**
     * The function receives this followed by the four request arguments in the same order; checked
     * exceptions pass up through rethrow.
     */
    public void doError(String target, Request baseRequest, HttpServletRequest request, HttpServletResponse response) {
        try {
            IFn f = (IFn) RT.get(fnMap, "doError");
            if (f != null)
                f.invoke(this, target, baseRequest, request, response);
            else super.doError(target, baseRequest, request, response);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * A "handle" function replaces the superclass request handling for every request, with this
     * followed by target, baseRequest, request and response. IOException or ServletException from
     * either path reaches the caller unchanged through rethrow.
     */
    public void handle(String target, Request baseRequest, HttpServletRequest request, HttpServletResponse response) {
        try {
            IFn f = (IFn) RT.get(fnMap, "handle");
            if (f != null)
                f.invoke(this, target, baseRequest, request, response);
            else super.handle(target, baseRequest, request, response);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * There is no superclass implementation to fall back on, so a map without "configure" makes
     * this call throw UnsupportedOperationException with the method name as its message. The
     * function receives the factory to set up.
     */
    public void configure(WebSocketServletFactory factory) {
        IFn f = (IFn) RT.get(fnMap, "configure");
        if (f != null)
            f.invoke(this, factory);
        else throw new UnsupportedOperationException("configure");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is needed, yet
        // the cast is unchecked after erasure and the original Throwable, checked or not, is
        // thrown as is.
        throw (T) t;
    }
}
