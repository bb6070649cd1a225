/*
 * Makes a Jetty HandlerWrapper whose overridden methods are each dispatched through a swappable
 * map of Clojure functions keyed by method name. Each override looks up its own name with RT.get;
 * a function found there is invoked with this instance first, then the call's arguments, and its
 * result is cast to the method's return type. Otherwise the superclass implementation runs. The
 * map is the only shared state, and until it is initialised RT.get on the null field yields null,
 * so every method behaves as a plain HandlerWrapper.
 */
package puppetlabs.trapperkeeper.services.webserver.normalized_uri_helpers.proxy$org.eclipse.jetty.server.handler;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.HandlerWrapper;
import org.eclipse.jetty.util.component.Container;
import org.eclipse.jetty.util.component.LifeCycle;

/**
 * Implementing IProxy lets Clojure's init-proxy, update-proxy and proxy-mappings reach the
 * function map through the three methods below.
 */
public class HandlerWrapper$ff19274a extends HandlerWrapper implements IProxy {

	/**
	 * Keys are method-name strings and values are IFn instances. Volatile so that a map installed
	 * by init or update is seen by threads already calling handle. The map is read afresh on each
	 * call, so a swap applies from the next call, while a call in progress keeps the function it
	 * already fetched.
	 */
	private volatile IPersistentMap __clojureFnMap;
	
	public void __initClojureFnMappings(IPersistentMap m) {
		// Replaces the whole map, dropping earlier entries: after {"doStart" g}, init with
		// {"handle" f} leaves only handle overridden.
		__clojureFnMap = m;
	}
	
	public void __updateClojureFnMappings(IPersistentMap m) {
		 // Consing a map onto a persistent map merges its entries, with new keys winning.
		 // {"handle" f} updated with {"handle" h, "getState" s} gives handle=h and getState=s.
		 // Init must come first, since cons on the null field would throw NullPointerException.
		 __clojureFnMap = (IPersistentMap) __clojureFnMap.cons(m);
	}
	
	public IPersistentMap __getClojureFnMappings() {
		// May return null before init. The map is persistent, so a caller cannot change this
		// proxy's behaviour by altering what it gets back.
		return __clojureFnMap;
	}
	
	
	  // Rethrows any throwable unchecked, so checked exceptions pass through undeclared
	  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		  // T is inferred as RuntimeException at each call site, so no checked exception has to be
		  // declared. The cast is erased, so the original Throwable, checked or not, leaves
		  // unchanged. Callers write throw rethrow(t) only so the branch ends for the compiler;
		  // the method never returns.
		  throw (T)t;			
	  }

	  	  
	  //// Start HandlerWrapper methods

	  public Handler getHandler() {
		  // A function here must return a Handler or nil; any other value fails the cast with
		  // ClassCastException, and the same rule holds for every cast result below.
		  Object f = RT.get(__clojureFnMap,"getHandler");
		  // A missing key and a key mapped to nil both take the superclass path.
		  if (f != null)
			  return (Handler) ((IFn)f).invoke(this);
		  else
			  return super.getHandler();
	  }

	  public Handler[] getHandlers() {
		  // The result must be an actual Handler[]: a Clojure vector fails the cast, while an
		  // array built with Handler as its element type passes.
		  Object f = RT.get(__clojureFnMap,"getHandlers");
		  if (f != null)
			  return (Handler[]) ((IFn)f).invoke(this);
		  else
			  return super.getHandlers();
	  }

	  public void setHandler(Handler handler) {
		  // A function here fully replaces the superclass behaviour, so whatever super.setHandler
		  // would do happens only if the function does it itself.
		  Object f = RT.get(__clojureFnMap,"setHandler");
		  if (f != null)
			  ((IFn)f).invoke(this,handler);
		  else
			  super.setHandler(handler);
	  }

	  public void insertHandler(HandlerWrapper wrapper) {
		  // The wrapper is handed on as given, with no check before the function sees it.
		  Object f = RT.get(__clojureFnMap,"insertHandler");
		  if (f != null)
			  ((IFn)f).invoke(this,wrapper);
		  else
			  super.insertHandler(wrapper);
	  }



	  //// Start Handler methods

	  public Server getServer() {
		  Object f = RT.get(__clojureFnMap,"getServer");
		  if (f != null)
			  return (Server) ((IFn)f).invoke(this);
		  else
			  return super.getServer();
	  }

	  
	  public void setServer(Server server) {
		  Object f = RT.get(__clojureFnMap,"setServer");
		  if (f != null)
			  ((IFn)f).invoke(this,server);
		  else
			  super.setServer(server);
	  }

	  
	  public void doStart() {
		  // The try covers both the lookup and the call, so an Exception from super.doStart or
		  // anything the function throws passes out, although this override declares none.
		  try {
			  Object f = RT.get(__clojureFnMap,"doStart");
			  if (f != null)
				  ((IFn)f).invoke(this);
			  else
				  super.doStart();
		  } catch (Throwable t) {
			  throw rethrow(t);
		  }
	  }

	  
	  public void doStop() {
		  try {
			  // Same pass-through as doStart, so stop failures reach the caller unchanged.
			  Object f = RT.get(__clojureFnMap,"doStop");
			  if (f != null)
				  ((IFn)f).invoke(this);
			  else
				  super.doStop();
		  } catch (Throwable t) {
			  throw rethrow(t);
		  }
	  }

	  
	  public void handle(String target, Request baseRequest, HttpServletRequest request, HttpServletResponse response) {
		  try {
			  // Runs once per request, paying one map lookup each time. An override receives five
			  // arguments: this, target, baseRequest, request, response. Without one,
			  // HandlerWrapper passes the request on to the wrapped handler.
			  Object f = RT.get(__clojureFnMap,"handle");
			  if (f != null)
				  ((IFn)f).invoke(this,target,baseRequest,request,response);
			  else
				  super.handle(target,baseRequest,request,response);
		  } catch (Throwable t) {
			  throw rethrow(t);
		  }
	  }

	  
	  public void doError(String target, Request baseRequest, HttpServletRequest request, HttpServletResponse response) {
		  try {
			  // Takes the same five arguments as handle, under its own key.
			  Object f = RT.get(__clojureFnMap,"doError");
			  if (f != null)
				  ((IFn)f).invoke(this,target,baseRequest,request,response);
			  else
				  super.doError(target,baseRequest,request,response);
		  } catch (Throwable t) {
			  throw rethrow(t);
		  }
	  }

	  
	  public void destroy() {
		  // The superclass destroy runs only when no function is mapped.
		  Object f = RT.get(__clojureFnMap,"destroy");
		  if (f != null)
			  ((IFn)f).invoke(this);
		  else
			  super.destroy();
	  }

	  
	  //// Start AbstractHandlerContainer methods

	  public Handler[] getChildHandlers() {
		  // Cast to Handler[] as for getHandlers, so the function must build a typed array.
		  Object f = RT.get(__clojureFnMap,"getChildHandlers");
		  if (f != null)
			  return (Handler[]) ((IFn)f).invoke(this);
		  else
			  return super.getChildHandlers();

	  }

	  
	  public Handler[] getChildHandlersByClass(Class type) {
		  Object f = RT.get(__clojureFnMap,"getChildHandlersByClass");
		  // The Class argument is passed to the function unchanged as its second argument.
		  if (f != null)
			  return (Handler[]) ((IFn)f).invoke(this,type);
		  else
			  return super.getChildHandlersByClass(type);

	  }

	  
	  
	  public Handler getChildHandlerByClass(Class type) {
		  Object f = RT.get(__clojureFnMap,"getChildHandlerByClass");
		  if (f != null)
			  return (Handler) ((IFn)f).invoke(this,type);
		  else
			  return super.getChildHandlerByClass(type);

	  }

	  public void expandChildren(List list, Class type) {
		  Object f = RT.get(__clojureFnMap,"expandChildren");
		  // The caller's list is passed as is, so any entries the function adds land in that list.
		  if (f != null)
			  ((IFn)f).invoke(this,list,type);
		  else
			  super.expandChildren(list,type);
	  }

	  
	  public void expandHandler(Handler handler, List list, Class type) {
		  // Arguments reach the function in the same order as in the signature: handler, list,
		  // type.
		  Object f = RT.get(__clojureFnMap,"expandHandler");
		  if (f != null)
			  ((IFn)f).invoke(this,handler,list,type);
		  else
			  super.expandHandler(handler,list,type);
	  }

	  
	  //// Start ContainerLifeCycle methods

	  public Collection getBeans() {
		  // Shares the key "getBeans" with the one-argument overload at 245, so one function must
		  // accept both arities (this) and (this, type).
		  Object f = RT.get(__clojureFnMap,"getBeans");
		  if (f != null)
			  return (Collection) ((IFn)f).invoke(this);
		  else
			  return super.getBeans();

	  }

	  
	  public boolean addBean(Object bean, boolean managed) {
		  // Both addBean overloads share this key, so the function is called with either two or
		  // three arguments.
		  Object f = RT.get(__clojureFnMap,"addBean");
		  if (f != null)
			  return (Boolean) ((IFn)f).invoke(this,bean,managed);
		  else
			  return super.addBean(bean,managed);
	  }

	  
	  public boolean addBean(Object bean) {
		  Object f = RT.get(__clojureFnMap,"addBean");
		  if (f != null)
			  return (Boolean) ((IFn)f).invoke(this,bean);
		  else
			  return super.addBean(bean);

	  }

	  
	  public Collection getBeans(Class type) {
		  // Called with two arguments; see the zero-argument overload at 216 for the shared key.
		  Object f = RT.get(__clojureFnMap,"getBeans");
		  if (f != null)
			  return (Collection) ((IFn)f).invoke(this,type);
		  else
			  return super.getBeans(type);

	  }

	  
	  public Object getBean(Class type) {
		  Object f = RT.get(__clojureFnMap,"getBean");
		  // No cast is applied, so any value the function returns is passed back.
		  if (f != null)
			  return ((IFn)f).invoke(this,type);
		  else
			  return super.getBean(type);

	  }

	  
	  public boolean contains(Object bean) {
		  Object f = RT.get(__clojureFnMap,"contains");
		  // Boolean unboxing rules as in addBean apply to this and every other boolean method
		  // below.
		  if (f != null)
			  return (Boolean) ((IFn)f).invoke(this,bean);
		  else
			  return super.contains(bean);

	  }

	  
	  public void manage(Object bean) {
		  // The superclass runs only when no function is mapped.
		  Object f = RT.get(__clojureFnMap,"manage");
		  if (f != null)
			  ((IFn)f).invoke(this,bean);
		  else
			  super.manage(bean);

	  }

	  public void unmanage(Object bean) {
		  Object f = RT.get(__clojureFnMap,"unmanage");
		  if (f != null)
			  ((IFn)f).invoke(this,bean);
		  else
			  super.unmanage(bean);

	  }

	  
	  public boolean isManaged(Object bean) {
		  Object f = RT.get(__clojureFnMap,"isManaged");
		  if (f != null)
			  return (Boolean) ((IFn)f).invoke(this,bean);
		  else
			  return super.isManaged(bean);

	  }

	  
	  public boolean isUnmanaged(Object bean) {
		  Object f = RT.get(__clojureFnMap,"isUnmanaged");
		  if (f != null)
			  return (Boolean) ((IFn)f).invoke(this,bean);
		  else
			  return super.isUnmanaged(bean);

	  }

	  
	  public boolean isAuto(Object bean) {
		  Object f = RT.get(__clojureFnMap,"isAuto");
		  if (f != null)
			  return (Boolean) ((IFn)f).invoke(this,bean);
		  else
			  return super.isAuto(bean);

	  }

	  
	  public boolean isDumpable(Object bean) {
		  Object f = RT.get(__clojureFnMap,"isDumpable");
		  if (f != null)
			  return (Boolean) ((IFn)f).invoke(this,bean);
		  else
			  return super.isDumpable(bean);

	  }

	  
	  public Collection getContainedBeans(Class type) {
		  Object f = RT.get(__clojureFnMap,"getContainedBeans");
		  // Shares the key "getContainedBeans" with the overload at 343: this arity must return a
		  // Collection.
		  if (f != null)
			  return (Collection) ((IFn)f).invoke(this,type);
		  else
			  return super.getContainedBeans(type);

	  }
	  
	  public void getContainedBeans(Class type, Collection beans) {
		  // Called with three arguments (this, type, beans); the function's result is discarded.
		  Object f = RT.get(__clojureFnMap,"getContainedBeans");
		  if (f != null)
			  ((IFn)f).invoke(this,type,beans);
		  else
			  super.getContainedBeans(type,beans);
	  }


	  public boolean removeBean(Object bean) {
		  // Boolean result required, as for addBean.
		  Object f = RT.get(__clojureFnMap,"removeBean");
		  if (f != null)
			  return (Boolean) ((IFn)f).invoke(this,bean);
		  else
			  return super.removeBean(bean);

	  }

	  
	  public void removeBeans() {
		  // Called with this alone.
		  Object f = RT.get(__clojureFnMap,"removeBeans");
		  if (f != null)
			  ((IFn)f).invoke(this);
		  else
			  super.removeBeans();
	  }

	  
	  
	  public void setBeans(Collection beans) {
		  // The collection is passed on unchanged.
		  Object f = RT.get(__clojureFnMap,"setBeans");
		  if (f != null)
			  ((IFn)f).invoke(this,beans);
		  else
			  super.setBeans(beans);
	  }

	  
	  public void updateBeans(Object[] oldBeans, Object[] newBeans) {
		  // Both arrays are passed on unchanged.
		  Object f = RT.get(__clojureFnMap,"updateBeans");
		  if (f != null)
			  ((IFn)f).invoke(this,oldBeans,newBeans);
		  else
			  super.updateBeans(oldBeans,newBeans);
	  }

	  
	  public void updateBean(Object oldBean, Object newBean) {
		  // Shares the key "updateBean" with the overload at 399, so one function must take three
		  // or four arguments.
		  Object f = RT.get(__clojureFnMap,"updateBean");
		  if (f != null)
			  ((IFn)f).invoke(this,oldBean,newBean);
		  else
			  super.updateBean(oldBean,newBean);
	  }

	  
	  public void updateBean(Object oldBean, Object newBean, boolean managed) {
		  // managed arrives at the function as a boxed Boolean.
		  Object f = RT.get(__clojureFnMap,"updateBean");
		  if (f != null)
			  ((IFn)f).invoke(this,oldBean,newBean,managed);
		  else
			  super.updateBean(oldBean,newBean,managed);
	  }

	  
	  public void addEventListener(Container.Listener listener) {
		  // The listener reaches the function as its second argument.
		  Object f = RT.get(__clojureFnMap,"addEventListener");
		  if (f != null)
			  ((IFn)f).invoke(this,listener);
		  else
			  super.addEventListener(listener);
	  }

	  
	  public void removeEventListener(Container.Listener listener) {
		  // Same dispatch as addEventListener, under its own key.
		  Object f = RT.get(__clojureFnMap,"removeEventListener");
		  if (f != null)
			  ((IFn)f).invoke(this,listener);
		  else
			  super.removeEventListener(listener);
	  }

	  
	  public void addLifeCycleListener(LifeCycle.Listener listener) {
		  // Listeners are passed through untouched.
		  Object f = RT.get(__clojureFnMap,"addLifeCycleListener");
		  if (f != null)
			  ((IFn)f).invoke(this,listener);
		  else
			  super.addLifeCycleListener(listener);
	  }


	  public void removeLifeCycleListener(LifeCycle.Listener listener) {
		  // Same dispatch as addLifeCycleListener.
		  Object f = RT.get(__clojureFnMap,"removeLifeCycleListener");
		  if (f != null)
			  ((IFn)f).invoke(this,listener);
		  else
			  super.removeLifeCycleListener(listener);
	  }

	  
	  public void addManaged(LifeCycle lifeCycle) {
		  // The lifeCycle argument is passed on unchanged.
		  Object f = RT.get(__clojureFnMap,"addManaged");
		  if (f != null)
			  ((IFn)f).invoke(this,lifeCycle);
		  else
			  super.addManaged(lifeCycle);
	  }

	  
	  public void doShutdown(List components) {
		  try {
			  // Wrapped like doStart so that checked exceptions from shutdown pass out undeclared.
			  Object f = RT.get(__clojureFnMap,"doShutdown");
			  if (f != null)
				  ((IFn)f).invoke(this,components);
			  else
				  super.doShutdown(components);
		  } catch (Throwable t) {
			  throw rethrow(t);
		  }
	  }

	  
	  public void dump(Appendable out, String indent) {
		  try {
			  // The key "dump" serves three overloads, with arities (this, out, indent), (this,
			  // out) and (this). Only the last, at 684, uses the result and needs a String; here
			  // the result is discarded.
			  Object f = RT.get(__clojureFnMap,"dump");
			  if (f != null)
				  ((IFn)f).invoke(this,out,indent);
			  else
				  super.dump(out,indent);
		  } catch (Throwable t) {
			  throw rethrow(t);
		  }
	  }

	  
	  public void dump(Appendable out) {
		  try {
			  // Shares the key "dump" with the overloads at 467 and 684; an Appendable failure
			  // passes through rethrow unchanged.
			  Object f = RT.get(__clojureFnMap,"dump");
			  if (f != null)
				  ((IFn)f).invoke(this,out);
			  else
				  super.dump(out);
		  } catch (Throwable t) {
			  throw rethrow(t);
		  }
	  }

	  public void dumpThis(Appendable out) {
		  try {
			  // dumpThis has its own key, separate from dump.
			  Object f = RT.get(__clojureFnMap,"dumpThis");
			  if (f != null)
				  ((IFn)f).invoke(this,out);
			  else
				  super.dumpThis(out);
		  } catch (Throwable t) {
			  throw rethrow(t);
		  }
	  }

	  public void dumpObjects(Appendable out, String indent, Object[] items) {
		  try {
			  Object f = RT.get(__clojureFnMap,"dumpObjects");
			  // indent and items are passed on in signature order.
			  if (f != null)
				  ((IFn)f).invoke(this,out,indent,items);
			  else
				  super.dumpObjects(out,indent,items);
		  } catch (Throwable t) {
			  throw rethrow(t);
		  }
	  }

	  
	  public void dumpBeans(Appendable out, String indent, Collection[] collections) {
		  try {
			  Object f = RT.get(__clojureFnMap,"dumpBeans");
			  // collections is passed on as one array argument, not spread.
			  if (f != null)
				  ((IFn)f).invoke(this,out,indent,collections);
			  else
				  super.dumpBeans(out,indent,collections);
		  } catch (Throwable t) {
			  throw rethrow(t);
		  }
	  }


	  
	  //// Start LifeCycle methods

	  public boolean isRunning() {
		  Object f = RT.get(__clojureFnMap,"isRunning");
		  // Like the other state queries below, this takes only this and must return a Boolean.
		  if (f != null)
			  return (Boolean) ((IFn)f).invoke(this);
		  else
			  return super.isRunning();

	  }

	  
	  public boolean isStarted() {
		  Object f = RT.get(__clojureFnMap,"isStarted");
		  if (f != null)
			  return (Boolean) ((IFn)f).invoke(this);
		  else
			  return super.isStarted();

	  }

	  
	  public boolean isStarting() {
		  Object f = RT.get(__clojureFnMap,"isStarting");
		  if (f != null)
			  return (Boolean) ((IFn)f).invoke(this);
		  else
			  return super.isStarting();

	  }

	  
	  public boolean isStopping() {
		  Object f = RT.get(__clojureFnMap,"isStopping");
		  if (f != null)
			  return (Boolean) ((IFn)f).invoke(this);
		  else
			  return super.isStopping();

	  }

	  
	  public boolean isStopped() {
		  Object f = RT.get(__clojureFnMap,"isStopped");
		  if (f != null)
			  return (Boolean) ((IFn)f).invoke(this);
		  else
			  return super.isStopped();

	  }

	  
	  public boolean isFailed() {
		  Object f = RT.get(__clojureFnMap,"isFailed");
		  if (f != null)
			  return (Boolean) ((IFn)f).invoke(this);
		  else
			  return super.isFailed();

	  }

	  
	  public void start(LifeCycle lifeCycle) {
		  try {
			  // The key "start" receives the LifeCycle to start, not this proxy's own start.
			  Object f = RT.get(__clojureFnMap,"start");
			  if (f != null)
				  ((IFn)f).invoke(this,lifeCycle);
			  else
				  super.start(lifeCycle);
		  } catch (Throwable t) {
			  throw rethrow(t);
		  }
	  }

	  
	  public void stop(LifeCycle lifeCycle) {
		  try {
			  // The key "stop" receives the LifeCycle to stop; exceptions pass through rethrow.
			  Object f = RT.get(__clojureFnMap,"stop");
			  if (f != null)
				  ((IFn)f).invoke(this,lifeCycle);
			  else
				  super.stop(lifeCycle);
		  } catch (Throwable t) {
			  throw rethrow(t);
		  }
	  }

	  
	  //// Start Object methods

	  public String toString() {
			// The result is cast to String, so a nil return yields null.
			Object f = RT.get(__clojureFnMap,"toString"); 
			if (f != null)
				return (String) ((IFn) f).invoke(this);
			else
				return super.toString();
		}
	
	
	  public Object clone() {
		try {
			// The result is returned uncast; a checked exception from super.clone leaves through
			// rethrow.
			Object f = RT.get(__clojureFnMap,"clone"); 
			if (f != null)
				return ((IFn) f).invoke(this);
			else
				return super.clone();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	public int hashCode() {
		Object f = RT.get(__clojureFnMap,"hashCode"); 
		// Any Number is accepted and narrowed by intValue: a Long 4294967297 gives 1.
		if (f != null)
			return ((Number) ((IFn) f).invoke(this)).intValue();
		else
			return super.hashCode();
	}
	
	public boolean equals(Object obj) {
		// A nil result would throw NullPointerException on unboxing.
		Object f = RT.get(__clojureFnMap,"equals"); 
		if (f != null)
			return (Boolean) ((IFn) f).invoke(this,obj);
		else
			return super.equals(obj);
	}
	
	
	public long getStopTimeout() {
		// Any Number is narrowed by longValue: an Integer 5000 gives 5000, a Double 1.9 gives 1.
		Object f = RT.get(__clojureFnMap,"getStopTimeout"); 
		if (f != null)
			return ((Number) ((IFn) f).invoke(this)).longValue();
		else
			return super.getStopTimeout();
	}


	public void setStopTimeout(long stopTimeout) {
		// The primitive is boxed with Numbers.num before the call, so 30000 arrives at the
		// function as a Long.
		Object f = RT.get(__clojureFnMap,"setStopTimeout"); 
		if (f != null)
			((IFn)f).invoke(this,Numbers.num(stopTimeout));
		else
			super.setStopTimeout(stopTimeout);
	}
	
	public String getState() {
		// The result is cast to String, so a nil return yields null.
		Object f = RT.get(__clojureFnMap,"getState"); 
		if (f != null)
			return (String) ((IFn) f).invoke(this);
		else
			return super.getState();
	}
	
	
	public String dump() {
		// Uses the shared "dump" key with one argument; the function must return a String here,
		// unlike the other two arities.
		Object f = RT.get(__clojureFnMap,"dump"); 
		if (f != null)
			return (String) ((IFn) f).invoke(this);
		else
			return super.dump();
	}
	
	public String dumpSelf() {
		// Has its own key "dumpSelf" and a String result.
		Object f = RT.get(__clojureFnMap,"dumpSelf"); 
		if (f != null)
			return (String) ((IFn) f).invoke(this);
		else
			return super.dumpSelf();
	}
	
	public void dumpStdErr() {
		// Called with this alone; any result is discarded.
		Object f = RT.get(__clojureFnMap,"dumpStdErr"); 
		if (f != null)
			((IFn)f).invoke(this);
		else
			super.dumpStdErr();
	}
	
	
	
}
