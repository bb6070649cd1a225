/*
 * Forwards every overridable method of a Jetty HandlerWrapper to a Clojure function looked up by
 * the method's name in a swappable map, so handler behaviour can be defined from Clojure at run
 * time. Each overridden method reads the map, looks up its own name, and calls the function with
 * this instance as the first argument followed by the Java arguments. If no function is found
 * under that name, the superclass method runs instead. The map is installed through the IProxy
 * methods, and __initClojureFnMappings must run before __updateClojureFnMappings.
 */
package puppetlabs.trapperkeeper.services.webserver.jetty9_core.proxy$org.eclipse.jetty.server.handler;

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

public class HandlerWrapper$ff19274a
  extends HandlerWrapper
  implements IProxy
{
  /**
   * Holds function name to IFn. It is volatile so a map swapped in on one thread is seen by
   * request threads on their next lookup. Each method reads it once per call, so a swap during a
   * call does not affect that call.
   */
  private volatile IPersistentMap fnMap;

  public HandlerWrapper$ff19274a()
  {
  }

  /**
   * Replaces the whole map. Names left out of the new map fall back to the superclass methods.
   */
  public void __initClojureFnMappings(IPersistentMap map)
  {
    this.fnMap = map;
  }

  public void __updateClojureFnMappings(IPersistentMap map)
  {
    // Merges the given map into the current one with cons, so a function given here replaces any
    // earlier function of the same name and other entries stay. This dereferences fnMap, so
    // calling it before __initClojureFnMappings throws NullPointerException.
    this.fnMap = (IPersistentMap)this.fnMap.cons(map);
  }

  public IPersistentMap __getClojureFnMappings()
  {
    return this.fnMap;
  }

  public Object clone()
  {
    try
    {
      // The function receives only this instance. Its return value is handed back unchanged,
      // because clone returns Object.
      Object fn = RT.get(this.fnMap, "clone");
      return fn != null?((IFn)fn).invoke(this):super.clone();
    }
    catch(Throwable thrown)
    {
      // Checked exceptions from the function or from super.clone are passed on unchanged instead
      // of being wrapped.
      throw rethrow(thrown);
    }
  }

  public void destroy()
  {
    // Unlike the lifecycle methods, destroy has no catch, so only unchecked throwables can leave
    // it.
    Object fn = RT.get(this.fnMap, "destroy");
    if(fn != null)
    {
      ((IFn)fn).invoke(this);
    } else
    {
      super.destroy();
    }
  }

  public void doStart()
  {
    try
    {
      // A doStart function replaces the superclass start logic entirely. The superclass is not
      // called as well unless the function calls it.
      Object fn = RT.get(this.fnMap, "doStart");
      if(fn != null)
      {
        ((IFn)fn).invoke(this);
      } else
      {
        super.doStart();
      }
    }
    catch(Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  public void doStop()
  {
    try
    {
      Object fn = RT.get(this.fnMap, "doStop");
      if(fn != null)
      {
        ((IFn)fn).invoke(this);
      } else
      {
        super.doStop();
      }
    }
    catch(Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  public String dump()
  {
    Object fn = RT.get(this.fnMap, "dump");
    // The function's result is cast to String. A non-String result throws ClassCastException,
    // while nil passes through as null.
    return fn != null?(String)((IFn)fn).invoke(this):super.dump();
  }

  public String dumpSelf()
  {
    Object fn = RT.get(this.fnMap, "dumpSelf");
    return fn != null?(String)((IFn)fn).invoke(this):super.dumpSelf();
  }

  public void dumpStdErr()
  {
    Object fn = RT.get(this.fnMap, "dumpStdErr");
    if(fn != null)
    {
      ((IFn)fn).invoke(this);
    } else
    {
      super.dumpStdErr();
    }
  }

  public Collection getBeans()
  {
    Object fn = RT.get(this.fnMap, "getBeans");
    return fn != null?(Collection)((IFn)fn).invoke(this):super.getBeans();
  }

  public Handler[] getChildHandlers()
  {
    Object fn = RT.get(this.fnMap, "getChildHandlers");
    // The function must return an actual Handler[] array. A Clojure vector or seq fails the cast.
    return fn != null?(Handler[])((IFn)fn).invoke(this):super.getChildHandlers();
  }

  public Handler getHandler()
  {
    Object fn = RT.get(this.fnMap, "getHandler");
    return fn != null?(Handler)((IFn)fn).invoke(this):super.getHandler();
  }

  public Handler[] getHandlers()
  {
    Object fn = RT.get(this.fnMap, "getHandlers");
    return fn != null?(Handler[])((IFn)fn).invoke(this):super.getHandlers();
  }

  public Server getServer()
  {
    Object fn = RT.get(this.fnMap, "getServer");
    return fn != null?(Server)((IFn)fn).invoke(this):super.getServer();
  }

  public String getState()
  {
    Object fn = RT.get(this.fnMap, "getState");
    return fn != null?(String)((IFn)fn).invoke(this):super.getState();
  }

  public long getStopTimeout()
  {
    Object fn = RT.get(this.fnMap, "getStopTimeout");
    // The function may return any Number, which is narrowed with longValue. For example, a
    // returned Long 30000 gives 30000, and a Double 1.9 gives 1. A nil result throws
    // NullPointerException.
    return fn != null?((Number)((IFn)fn).invoke(this)).longValue():super.getStopTimeout();
  }

  public int hashCode()
  {
    Object fn = RT.get(this.fnMap, "hashCode");
    // A function result outside int range is truncated by intValue. For example, 4294967297
    // becomes 1.
    return fn != null?((Number)((IFn)fn).invoke(this)).intValue():super.hashCode();
  }

  public boolean isFailed()
  {
    Object fn = RT.get(this.fnMap, "isFailed");
    // The result must be a java.lang.Boolean. A nil result throws NullPointerException on
    // unboxing, and any other type throws ClassCastException.
    return fn != null?((Boolean)((IFn)fn).invoke(this)).booleanValue():super.isFailed();
  }

  public boolean isRunning()
  {
    Object fn = RT.get(this.fnMap, "isRunning");
    return fn != null?((Boolean)((IFn)fn).invoke(this)).booleanValue():super.isRunning();
  }

  public boolean isStarted()
  {
    Object fn = RT.get(this.fnMap, "isStarted");
    return fn != null?((Boolean)((IFn)fn).invoke(this)).booleanValue():super.isStarted();
  }

  public boolean isStarting()
  {
    Object fn = RT.get(this.fnMap, "isStarting");
    return fn != null?((Boolean)((IFn)fn).invoke(this)).booleanValue():super.isStarting();
  }

  public boolean isStopped()
  {
    Object fn = RT.get(this.fnMap, "isStopped");
    return fn != null?((Boolean)((IFn)fn).invoke(this)).booleanValue():super.isStopped();
  }

  public boolean isStopping()
  {
    Object fn = RT.get(this.fnMap, "isStopping");
    return fn != null?((Boolean)((IFn)fn).invoke(this)).booleanValue():super.isStopping();
  }

  public void removeBeans()
  {
    Object fn = RT.get(this.fnMap, "removeBeans");
    if(fn != null)
    {
      ((IFn)fn).invoke(this);
    } else
    {
      super.removeBeans();
    }
  }

  public String toString()
  {
    Object fn = RT.get(this.fnMap, "toString");
    return fn != null?(String)((IFn)fn).invoke(this):super.toString();
  }

  public boolean addBean(Object bean)
  {
    Object fn = RT.get(this.fnMap, "addBean");
    // The name "addBean" is shared with the two-argument overload, so one function under that key
    // must accept both two and three arguments, counting this instance.
    return fn != null?((Boolean)((IFn)fn).invoke(this, bean)).booleanValue():super.addBean(bean);
  }

  public void addEventListener(Container.Listener listener)
  {
    Object fn = RT.get(this.fnMap, "addEventListener");
    if(fn != null)
    {
      ((IFn)fn).invoke(this, listener);
    } else
    {
      super.addEventListener(listener);
    }
  }

  public void addLifeCycleListener(LifeCycle.Listener listener)
  {
    Object fn = RT.get(this.fnMap, "addLifeCycleListener");
    if(fn != null)
    {
      ((IFn)fn).invoke(this, listener);
    } else
    {
      super.addLifeCycleListener(listener);
    }
  }

  public void addManaged(LifeCycle lifeCycle)
  {
    Object fn = RT.get(this.fnMap, "addManaged");
    if(fn != null)
    {
      ((IFn)fn).invoke(this, lifeCycle);
    } else
    {
      super.addManaged(lifeCycle);
    }
  }

  public boolean contains(Object bean)
  {
    Object fn = RT.get(this.fnMap, "contains");
    return fn != null?((Boolean)((IFn)fn).invoke(this, bean)).booleanValue():super.contains(bean);
  }

  public void doShutdown(List list)
  {
    try
    {
      Object fn = RT.get(this.fnMap, "doShutdown");
      if(fn != null)
      {
        ((IFn)fn).invoke(this, list);
      } else
      {
        super.doShutdown(list);
      }
    }
    catch(Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  public void dump(Appendable out)
  {
    try
    {
      // All three dump overloads, and dump() with no arguments, share the key "dump". The function
      // must handle one, two and three arguments and return a String when called with only this
      // instance.
      Object fn = RT.get(this.fnMap, "dump");
      if(fn != null)
      {
        ((IFn)fn).invoke(this, out);
      } else
      {
        super.dump(out);
      }
    }
    catch(Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  public void dumpThis(Appendable out)
  {
    try
    {
      Object fn = RT.get(this.fnMap, "dumpThis");
      if(fn != null)
      {
        ((IFn)fn).invoke(this, out);
      } else
      {
        super.dumpThis(out);
      }
    }
    catch(Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  public boolean equals(Object other)
  {
    Object fn = RT.get(this.fnMap, "equals");
    // An equals override here should be consistent with any hashCode function, since each is
    // looked up independently.
    return fn != null?((Boolean)((IFn)fn).invoke(this, other)).booleanValue():super.equals(other);
  }

  public Object getBean(Class type)
  {
    Object fn = RT.get(this.fnMap, "getBean");
    // The result is returned without a cast, so any object the function yields reaches the caller
    // as is.
    return fn != null?((IFn)fn).invoke(this, type):super.getBean(type);
  }

  public Collection getBeans(Class type)
  {
    Object fn = RT.get(this.fnMap, "getBeans");
    // This shares "getBeans" with the no-argument version, so a single function serves arities one
    // and two.
    return fn != null?(Collection)((IFn)fn).invoke(this, type):super.getBeans(type);
  }

  public Handler getChildHandlerByClass(Class type)
  {
    Object fn = RT.get(this.fnMap, "getChildHandlerByClass");
    return fn != null?(Handler)((IFn)fn).invoke(this, type):super.getChildHandlerByClass(type);
  }

  public Handler[] getChildHandlersByClass(Class type)
  {
    Object fn = RT.get(this.fnMap, "getChildHandlersByClass");
    return fn != null?(Handler[])((IFn)fn).invoke(this, type):super.getChildHandlersByClass(type);
  }

  public Collection getContainedBeans(Class type)
  {
    Object fn = RT.get(this.fnMap, "getContainedBeans");
    // The key "getContainedBeans" also serves the three-argument void overload. A function
    // returning a Collection there has its result discarded.
    return fn != null?(Collection)((IFn)fn).invoke(this, type):super.getContainedBeans(type);
  }

  public void insertHandler(HandlerWrapper wrapper)
  {
    Object fn = RT.get(this.fnMap, "insertHandler");
    if(fn != null)
    {
      ((IFn)fn).invoke(this, wrapper);
    } else
    {
      super.insertHandler(wrapper);
    }
  }

  public boolean isAuto(Object bean)
  {
    Object fn = RT.get(this.fnMap, "isAuto");
    return fn != null?((Boolean)((IFn)fn).invoke(this, bean)).booleanValue():super.isAuto(bean);
  }

  public boolean isDumpable(Object bean)
  {
    Object fn = RT.get(this.fnMap, "isDumpable");
    return fn != null?((Boolean)((IFn)fn).invoke(this, bean)).booleanValue():super.isDumpable(bean);
  }

  public boolean isManaged(Object bean)
  {
    Object fn = RT.get(this.fnMap, "isManaged");
    return fn != null?((Boolean)((IFn)fn).invoke(this, bean)).booleanValue():super.isManaged(bean);
  }

  public boolean isUnmanaged(Object bean)
  {
    Object fn = RT.get(this.fnMap, "isUnmanaged");
    return fn != null?((Boolean)((IFn)fn).invoke(this, bean)).booleanValue():super.isUnmanaged(bean);
  }

  public void manage(Object bean)
  {
    Object fn = RT.get(this.fnMap, "manage");
    if(fn != null)
    {
      ((IFn)fn).invoke(this, bean);
    } else
    {
      super.manage(bean);
    }
  }

  public boolean removeBean(Object bean)
  {
    Object fn = RT.get(this.fnMap, "removeBean");
    return fn != null?((Boolean)((IFn)fn).invoke(this, bean)).booleanValue():super.removeBean(bean);
  }

  public void removeEventListener(Container.Listener listener)
  {
    Object fn = RT.get(this.fnMap, "removeEventListener");
    if(fn != null)
    {
      ((IFn)fn).invoke(this, listener);
    } else
    {
      super.removeEventListener(listener);
    }
  }

  public void removeLifeCycleListener(LifeCycle.Listener listener)
  {
    Object fn = RT.get(this.fnMap, "removeLifeCycleListener");
    if(fn != null)
    {
      ((IFn)fn).invoke(this, listener);
    } else
    {
      super.removeLifeCycleListener(listener);
    }
  }

  public void setBeans(Collection beans)
  {
    Object fn = RT.get(this.fnMap, "setBeans");
    if(fn != null)
    {
      ((IFn)fn).invoke(this, beans);
    } else
    {
      super.setBeans(beans);
    }
  }

  public void setHandler(Handler handler)
  {
    Object fn = RT.get(this.fnMap, "setHandler");
    if(fn != null)
    {
      ((IFn)fn).invoke(this, handler);
    } else
    {
      super.setHandler(handler);
    }
  }

  public void setServer(Server server)
  {
    Object fn = RT.get(this.fnMap, "setServer");
    if(fn != null)
    {
      ((IFn)fn).invoke(this, server);
    } else
    {
      super.setServer(server);
    }
  }

  public void setStopTimeout(long timeout)
  {
    Object fn = RT.get(this.fnMap, "setStopTimeout");
    if(fn != null)
    {
      ((IFn)fn).invoke(this, Numbers.num(timeout));
    } else
    {
      super.setStopTimeout(timeout);
    }
  }

  public void start(LifeCycle lifeCycle)
  {
    try
    {
      Object fn = RT.get(this.fnMap, "start");
      if(fn != null)
      {
        ((IFn)fn).invoke(this, lifeCycle);
      } else
      {
        super.start(lifeCycle);
      }
    }
    catch(Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  public void stop(LifeCycle lifeCycle)
  {
    try
    {
      Object fn = RT.get(this.fnMap, "stop");
      if(fn != null)
      {
        ((IFn)fn).invoke(this, lifeCycle);
      } else
      {
        super.stop(lifeCycle);
      }
    }
    catch(Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  public void unmanage(Object bean)
  {
    Object fn = RT.get(this.fnMap, "unmanage");
    if(fn != null)
    {
      ((IFn)fn).invoke(this, bean);
    } else
    {
      super.unmanage(bean);
    }
  }

  public boolean addBean(Object bean, boolean managed)
  {
    Object fn = RT.get(this.fnMap, "addBean");
    // The primitive flag is passed as a canonical Boolean instance so the Clojure function
    // receives a proper boolean value.
    return fn != null?((Boolean)((IFn)fn).invoke(this, bean, managed?Boolean.TRUE:Boolean.FALSE)).booleanValue():super.addBean(bean, managed);
  }

  public void dump(Appendable out, String indent)
  {
    try
    {
      Object fn = RT.get(this.fnMap, "dump");
      if(fn != null)
      {
        ((IFn)fn).invoke(this, out, indent);
      } else
      {
        super.dump(out, indent);
      }
    }
    catch(Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  public void expandChildren(List list, Class type)
  {
    Object fn = RT.get(this.fnMap, "expandChildren");
    if(fn != null)
    {
      ((IFn)fn).invoke(this, list, type);
    } else
    {
      super.expandChildren(list, type);
    }
  }

  public void getContainedBeans(Class type, Collection beans)
  {
    Object fn = RT.get(this.fnMap, "getContainedBeans");
    if(fn != null)
    {
      ((IFn)fn).invoke(this, type, beans);
    } else
    {
      super.getContainedBeans(type, beans);
    }
  }

  public void updateBean(Object oldBean, Object newBean)
  {
    // The key "updateBean" is shared with the three-flag overload, so the function is called with
    // three or four arguments.
    Object fn = RT.get(this.fnMap, "updateBean");
    if(fn != null)
    {
      ((IFn)fn).invoke(this, oldBean, newBean);
    } else
    {
      super.updateBean(oldBean, newBean);
    }
  }

  public void updateBeans(Object[] oldBeans, Object[] newBeans)
  {
    Object fn = RT.get(this.fnMap, "updateBeans");
    if(fn != null)
    {
      ((IFn)fn).invoke(this, oldBeans, newBeans);
    } else
    {
      super.updateBeans(oldBeans, newBeans);
    }
  }

  public void dumpBeans(Appendable out, String indent, Collection[] collections)
  {
    try
    {
      Object fn = RT.get(this.fnMap, "dumpBeans");
      if(fn != null)
      {
        ((IFn)fn).invoke(this, out, indent, collections);
      } else
      {
        super.dumpBeans(out, indent, collections);
      }
    }
    catch(Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  public void dumpObjects(Appendable out, String indent, Object[] items)
  {
    try
    {
      Object fn = RT.get(this.fnMap, "dumpObjects");
      if(fn != null)
      {
        ((IFn)fn).invoke(this, out, indent, items);
      } else
      {
        super.dumpObjects(out, indent, items);
      }
    }
    catch(Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  public void expandHandler(Handler handler, List list, Class type)
  {
    Object fn = RT.get(this.fnMap, "expandHandler");
    if(fn != null)
    {
      ((IFn)fn).invoke(this, handler, list, type);
    } else
    {
      // Without a function, the superclass expands the given handler into the list for the
      // requested type.
      super.expandHandler(handler, list, type);
    }
  }

  public void updateBean(Object oldBean, Object newBean, boolean managed)
  {
    Object fn = RT.get(this.fnMap, "updateBean");
    if(fn != null)
    {
      ((IFn)fn).invoke(this, oldBean, newBean, managed?Boolean.TRUE:Boolean.FALSE);
    } else
    {
      super.updateBean(oldBean, newBean, managed);
    }
  }

  public void doError(String target, Request baseRequest, HttpServletRequest request, HttpServletResponse response)
  {
    try
    {
      Object fn = RT.get(this.fnMap, "doError");
      if(fn != null)
      {
        ((IFn)fn).invoke(this, target, baseRequest, request, response);
      } else
      {
        super.doError(target, baseRequest, request, response);
      }
    }
    catch(Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  public void handle(String target, Request baseRequest, HttpServletRequest request, HttpServletResponse response)
  {
    try
    {
      // This is the per-request path. A function under "handle" receives the target, the base
      // request and both servlet objects. It takes over dispatch to the wrapped handler, which
      // runs only if the function calls it.
      Object fn = RT.get(this.fnMap, "handle");
      if(fn != null)
      {
        ((IFn)fn).invoke(this, target, baseRequest, request, response);
      } else
      {
        super.handle(target, baseRequest, request, response);
      }
    }
    catch(Throwable thrown)
    {
      // Exceptions from the handler, checked or not, leave this method unwrapped. Callers
      // therefore see the original type, such as an IOException.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The unchecked cast to T is erased, so this throws the original throwable without wrapping
    // it. The RuntimeException return type is never produced. It only lets callers write "throw
    // rethrow(...)" so the compiler treats the path as ending.
    throw (T) thrown;
  }
}
