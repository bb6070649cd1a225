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

public class HandlerWrapper$ff19274a extends HandlerWrapper implements IProxy {

	private volatile IPersistentMap __clojureFnMap;
	
	public void __initClojureFnMappings(IPersistentMap m) {
		__clojureFnMap = m;
	}
	
	public void __updateClojureFnMappings(IPersistentMap m) {
		 __clojureFnMap = (IPersistentMap) __clojureFnMap.cons(m);
	}
	
	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}
	
	
	  // Rethrows any throwable unchecked, so checked exceptions pass through undeclared
	  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		  throw (T)t;			
	  }

	  	  
	  //// Start HandlerWrapper methods

	  public Handler getHandler() {
		  Object f = RT.get(__clojureFnMap,"getHandler");
		  if (f != null)
			  return (Handler) ((IFn)f).invoke(this);
		  else
			  return super.getHandler();
	  }

	  public Handler[] getHandlers() {
		  Object f = RT.get(__clojureFnMap,"getHandlers");
		  if (f != null)
			  return (Handler[]) ((IFn)f).invoke(this);
		  else
			  return super.getHandlers();
	  }

	  public void setHandler(Handler handler) {
		  Object f = RT.get(__clojureFnMap,"setHandler");
		  if (f != null)
			  ((IFn)f).invoke(this,handler);
		  else
			  super.setHandler(handler);
	  }

	  public void insertHandler(HandlerWrapper wrapper) {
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
			  Object f = RT.get(__clojureFnMap,"handle");
			  if (f != null)
				  ((IFn)f).invoke(this,target,baseRequest,request,response);
			  else
				  super.handle(target,baseRequest,request,response);
		  } catch (Throwable t) {
			  throw rethrow(t);
		  }
	  }

	  
	  public void doError(String arg0, Request arg1, HttpServletRequest arg2, HttpServletResponse arg3) {
		  try {
			  Object f = RT.get(__clojureFnMap,"doError");
			  if (f != null)
				  ((IFn)f).invoke(this,arg0,arg1,arg2,arg3);
			  else
				  super.doError(arg0,arg1,arg2,arg3);
		  } catch (Throwable t) {
			  throw rethrow(t);
		  }
	  }

	  
	  public void destroy() {
		  Object f = RT.get(__clojureFnMap,"destroy");
		  if (f != null)
			  ((IFn)f).invoke(this);
		  else
			  super.destroy();
	  }

	  
	  //// Start AbstractHandlerContainer methods

	  public Handler[] getChildHandlers() {
		  Object f = RT.get(__clojureFnMap,"getChildHandlers");
		  if (f != null)
			  return (Handler[]) ((IFn)f).invoke(this);
		  else
			  return super.getChildHandlers();

	  }

	  
	  public Handler[] getChildHandlersByClass(Class arg0) {
		  Object f = RT.get(__clojureFnMap,"getChildHandlersByClass");
		  if (f != null)
			  return (Handler[]) ((IFn)f).invoke(this,arg0);
		  else
			  return super.getChildHandlersByClass(arg0);

	  }

	  
	  
	  public Handler getChildHandlerByClass(Class arg0) {
		  Object f = RT.get(__clojureFnMap,"getChildHandlerByClass");
		  if (f != null)
			  return (Handler) ((IFn)f).invoke(this,arg0);
		  else
			  return super.getChildHandlerByClass(arg0);

	  }

	  public void expandChildren(List arg0, Class arg1) {
		  Object f = RT.get(__clojureFnMap,"expandChildren");
		  if (f != null)
			  ((IFn)f).invoke(this,arg0,arg1);
		  else
			  super.expandChildren(arg0,arg1);
	  }

	  
	  public void expandHandler(Handler arg0, List arg1, Class arg2) {
		  Object f = RT.get(__clojureFnMap,"expandHandler");
		  if (f != null)
			  ((IFn)f).invoke(this,arg0,arg1,arg2);
		  else
			  super.expandHandler(arg0,arg1,arg2);
	  }

	  
	  //// Start ContainerLifeCycle methods

	  public Collection getBeans() {
		  Object f = RT.get(__clojureFnMap,"getBeans");
		  if (f != null)
			  return (Collection) ((IFn)f).invoke(this);
		  else
			  return super.getBeans();

	  }

	  
	  public boolean addBean(Object o, boolean managed) {
		  Object f = RT.get(__clojureFnMap,"addBean");
		  if (f != null)
			  return (Boolean) ((IFn)f).invoke(this,o,managed);
		  else
			  return super.addBean(o,managed);
	  }

	  
	  public boolean addBean(Object arg0) {
		  Object f = RT.get(__clojureFnMap,"addBean");
		  if (f != null)
			  return (Boolean) ((IFn)f).invoke(this,arg0);
		  else
			  return super.addBean(arg0);

	  }

	  
	  public Collection getBeans(Class arg0) {
		  Object f = RT.get(__clojureFnMap,"getBeans");
		  if (f != null)
			  return (Collection) ((IFn)f).invoke(this,arg0);
		  else
			  return super.getBeans(arg0);

	  }

	  
	  public Object getBean(Class arg0) {
		  Object f = RT.get(__clojureFnMap,"getBean");
		  if (f != null)
			  return ((IFn)f).invoke(this,arg0);
		  else
			  return super.getBean(arg0);

	  }

	  
	  public boolean contains(Object arg0) {
		  Object f = RT.get(__clojureFnMap,"contains");
		  if (f != null)
			  return (Boolean) ((IFn)f).invoke(this,arg0);
		  else
			  return super.contains(arg0);

	  }

	  
	  public void manage(Object arg0) {
		  Object f = RT.get(__clojureFnMap,"manage");
		  if (f != null)
			  ((IFn)f).invoke(this,arg0);
		  else
			  super.manage(arg0);

	  }

	  public void unmanage(Object arg0) {
		  Object f = RT.get(__clojureFnMap,"unmanage");
		  if (f != null)
			  ((IFn)f).invoke(this,arg0);
		  else
			  super.unmanage(arg0);

	  }

	  
	  public boolean isManaged(Object arg0) {
		  Object f = RT.get(__clojureFnMap,"isManaged");
		  if (f != null)
			  return (Boolean) ((IFn)f).invoke(this,arg0);
		  else
			  return super.isManaged(arg0);

	  }

	  
	  public boolean isUnmanaged(Object arg0) {
		  Object f = RT.get(__clojureFnMap,"isUnmanaged");
		  if (f != null)
			  return (Boolean) ((IFn)f).invoke(this,arg0);
		  else
			  return super.isUnmanaged(arg0);

	  }

	  
	  public boolean isAuto(Object arg0) {
		  Object f = RT.get(__clojureFnMap,"isAuto");
		  if (f != null)
			  return (Boolean) ((IFn)f).invoke(this,arg0);
		  else
			  return super.isAuto(arg0);

	  }

	  
	  public boolean isDumpable(Object arg0) {
		  Object f = RT.get(__clojureFnMap,"isDumpable");
		  if (f != null)
			  return (Boolean) ((IFn)f).invoke(this,arg0);
		  else
			  return super.isDumpable(arg0);

	  }

	  
	  public Collection getContainedBeans(Class arg0) {
		  Object f = RT.get(__clojureFnMap,"getContainedBeans");
		  if (f != null)
			  return (Collection) ((IFn)f).invoke(this,arg0);
		  else
			  return super.getContainedBeans(arg0);

	  }
	  
	  public void getContainedBeans(Class arg0, Collection arg1) {
		  Object f = RT.get(__clojureFnMap,"getContainedBeans");
		  if (f != null)
			  ((IFn)f).invoke(this,arg0,arg1);
		  else
			  super.getContainedBeans(arg0,arg1);
	  }


	  public boolean removeBean(Object arg0) {
		  Object f = RT.get(__clojureFnMap,"removeBean");
		  if (f != null)
			  return (Boolean) ((IFn)f).invoke(this,arg0);
		  else
			  return super.removeBean(arg0);

	  }

	  
	  public void removeBeans() {
		  Object f = RT.get(__clojureFnMap,"removeBeans");
		  if (f != null)
			  ((IFn)f).invoke(this);
		  else
			  super.removeBeans();
	  }

	  
	  
	  public void setBeans(Collection arg0) {
		  Object f = RT.get(__clojureFnMap,"setBeans");
		  if (f != null)
			  ((IFn)f).invoke(this,arg0);
		  else
			  super.setBeans(arg0);
	  }

	  
	  public void updateBeans(Object[] arg0, Object[] arg1) {
		  Object f = RT.get(__clojureFnMap,"updateBeans");
		  if (f != null)
			  ((IFn)f).invoke(this,arg0,arg1);
		  else
			  super.updateBeans(arg0,arg1);
	  }

	  
	  public void updateBean(Object arg0, Object arg1) {
		  Object f = RT.get(__clojureFnMap,"updateBean");
		  if (f != null)
			  ((IFn)f).invoke(this,arg0,arg1);
		  else
			  super.updateBean(arg0,arg1);
	  }

	  
	  public void updateBean(Object arg0, Object arg1, boolean arg2) {
		  Object f = RT.get(__clojureFnMap,"updateBean");
		  if (f != null)
			  ((IFn)f).invoke(this,arg0,arg1,arg2);
		  else
			  super.updateBean(arg0,arg1,arg2);
	  }

	  
	  public void addEventListener(Container.Listener arg0) {
		  Object f = RT.get(__clojureFnMap,"addEventListener");
		  if (f != null)
			  ((IFn)f).invoke(this,arg0);
		  else
			  super.addEventListener(arg0);
	  }

	  
	  public void removeEventListener(Container.Listener arg0) {
		  Object f = RT.get(__clojureFnMap,"removeEventListener");
		  if (f != null)
			  ((IFn)f).invoke(this,arg0);
		  else
			  super.removeEventListener(arg0);
	  }

	  
	  public void addLifeCycleListener(LifeCycle.Listener listener) {
		  Object f = RT.get(__clojureFnMap,"addLifeCycleListener");
		  if (f != null)
			  ((IFn)f).invoke(this,listener);
		  else
			  super.addLifeCycleListener(listener);
	  }


	  public void removeLifeCycleListener(LifeCycle.Listener arg0) {
		  Object f = RT.get(__clojureFnMap,"removeLifeCycleListener");
		  if (f != null)
			  ((IFn)f).invoke(this,arg0);
		  else
			  super.removeLifeCycleListener(arg0);
	  }

	  
	  public void addManaged(LifeCycle lifeCycle) {
		  Object f = RT.get(__clojureFnMap,"addManaged");
		  if (f != null)
			  ((IFn)f).invoke(this,lifeCycle);
		  else
			  super.addManaged(lifeCycle);
	  }

	  
	  public void doShutdown(List arg0) {
		  try {
			  Object f = RT.get(__clojureFnMap,"doShutdown");
			  if (f != null)
				  ((IFn)f).invoke(this,arg0);
			  else
				  super.doShutdown(arg0);
		  } catch (Throwable t) {
			  throw rethrow(t);
		  }
	  }

	  
	  public void dump(Appendable arg0, String arg1) {
		  try {
			  Object f = RT.get(__clojureFnMap,"dump");
			  if (f != null)
				  ((IFn)f).invoke(this,arg0,arg1);
			  else
				  super.dump(arg0,arg1);
		  } catch (Throwable t) {
			  throw rethrow(t);
		  }
	  }

	  
	  public void dump(Appendable arg0) {
		  try {
			  Object f = RT.get(__clojureFnMap,"dump");
			  if (f != null)
				  ((IFn)f).invoke(this,arg0);
			  else
				  super.dump(arg0);
		  } catch (Throwable t) {
			  throw rethrow(t);
		  }
	  }

	  public void dumpThis(Appendable arg0) {
		  try {
			  Object f = RT.get(__clojureFnMap,"dumpThis");
			  if (f != null)
				  ((IFn)f).invoke(this,arg0);
			  else
				  super.dumpThis(arg0);
		  } catch (Throwable t) {
			  throw rethrow(t);
		  }
	  }

	  public void dumpObjects(Appendable arg0, String arg1, Object[] arg2) {
		  try {
			  Object f = RT.get(__clojureFnMap,"dumpObjects");
			  if (f != null)
				  ((IFn)f).invoke(this,arg0,arg1,arg2);
			  else
				  super.dumpObjects(arg0,arg1,arg2);
		  } catch (Throwable t) {
			  throw rethrow(t);
		  }
	  }

	  
	  public void dumpBeans(Appendable arg0, String arg1, Collection[] arg2) {
		  try {
			  Object f = RT.get(__clojureFnMap,"dumpBeans");
			  if (f != null)
				  ((IFn)f).invoke(this,arg0,arg1,arg2);
			  else
				  super.dumpBeans(arg0,arg1,arg2);
		  } catch (Throwable t) {
			  throw rethrow(t);
		  }
	  }


	  
	  //// Start LifeCycle methods

	  public boolean isRunning() {
		  Object f = RT.get(__clojureFnMap,"isRunning");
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

	  
	  public void start(LifeCycle arg0) {
		  try {
			  Object f = RT.get(__clojureFnMap,"start");
			  if (f != null)
				  ((IFn)f).invoke(this,arg0);
			  else
				  super.start(arg0);
		  } catch (Throwable t) {
			  throw rethrow(t);
		  }
	  }

	  
	  public void stop(LifeCycle arg0) {
		  try {
			  Object f = RT.get(__clojureFnMap,"stop");
			  if (f != null)
				  ((IFn)f).invoke(this,arg0);
			  else
				  super.stop(arg0);
		  } catch (Throwable t) {
			  throw rethrow(t);
		  }
	  }

	  
	  //// Start Object methods

	  public String toString() {
			Object f = RT.get(__clojureFnMap,"toString"); 
			if (f != null)
				return (String) ((IFn) f).invoke(this);
			else
				return super.toString();
		}
	
	
	  public Object clone() {
		try {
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
		if (f != null)
			return ((Number) ((IFn) f).invoke(this)).intValue();
		else
			return super.hashCode();
	}
	
	public boolean equals(Object obj) {
		Object f = RT.get(__clojureFnMap,"equals"); 
		if (f != null)
			return (Boolean) ((IFn) f).invoke(this,obj);
		else
			return super.equals(obj);
	}
	
	
	public long getStopTimeout() {
		Object f = RT.get(__clojureFnMap,"getStopTimeout"); 
		if (f != null)
			return ((Number) ((IFn) f).invoke(this)).longValue();
		else
			return super.getStopTimeout();
	}


	public void setStopTimeout(long arg0) {
		Object f = RT.get(__clojureFnMap,"setStopTimeout"); 
		if (f != null)
			((IFn)f).invoke(this,Numbers.num(arg0));
		else
			super.setStopTimeout(arg0);
	}
	
	public String getState() {
		Object f = RT.get(__clojureFnMap,"getState"); 
		if (f != null)
			return (String) ((IFn) f).invoke(this);
		else
			return super.getState();
	}
	
	
	public String dump() {
		Object f = RT.get(__clojureFnMap,"dump"); 
		if (f != null)
			return (String) ((IFn) f).invoke(this);
		else
			return super.dump();
	}
	
	public String dumpSelf() {
		Object f = RT.get(__clojureFnMap,"dumpSelf"); 
		if (f != null)
			return (String) ((IFn) f).invoke(this);
		else
			return super.dumpSelf();
	}
	
	public void dumpStdErr() {
		Object f = RT.get(__clojureFnMap,"dumpStdErr"); 
		if (f != null)
			((IFn)f).invoke(this);
		else
			super.dumpStdErr();
	}
	
	
	
}
