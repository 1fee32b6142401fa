package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import binding.TrackedServiceConnection;
import app.context.holder.AppCacheHolder;
import support.CommonUtils;

/**
 * Tracks connections made through the {@link Context#bindService} API.
 */
public final class ConnectionTracker
{
  public static volatile ConnectionTracker instance = null;
  public static final Object lock = new Object();
  public final ConcurrentHashMap connections = new ConcurrentHashMap();
  
  /**
   * Returns an instance of ConnectionTracker.
   */
  public static ConnectionTracker getInstance()
  {
    // Double-checked locking: the volatile field keeps other threads from seeing a half-built
    // tracker.
    if (instance == null)
    {
      synchronized (lock)
      {
        if (instance == null)
        {
          instance = new ConnectionTracker();
        }
      }
    }
    ConnectionTracker tracker = instance;
    CommonUtils.checkNotNull(tracker);
    return tracker;
  }
  
  /**
   * Calls {@link Context#bindService} and tracks the connection.
   *
   * @param context The context binding the service.
   * @param intent The intent used to find the service.
   * @param serviceConnection The callback notified when the service is connected or disconnected.
   */
  public final boolean bind(Context context, Intent intent, TrackedServiceConnection serviceConnection)
  {
    String componentName = context.getClass().getName();
    
    ComponentName component = intent.getComponent();
    if (component != null)
    {
      String packageName = component.getPackageName();
      
      "com.google.android.gms".equals(packageName);
      
      boolean stopped;
      try
      {
        stopped = (AppCacheHolder.getCache(context)
        .context.getPackageManager().getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0;
      }
      catch (PackageManager.NameNotFoundException e)
      {
        // Unknown package: go on binding
        stopped = false;
      }
      
      if (stopped)
      {
        Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
        return false;
      }
    }
    
    ConcurrentHashMap map = connections;
    // if the service connection is already being tracked, it is not added again.
    ServiceConnection connection1 = (ServiceConnection) map.putIfAbsent(serviceConnection, serviceConnection);
    if (connection1 != null && serviceConnection != connection1)
    {
      Log.w("ConnectionTracker",
      String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, componentName, intent.getAction()));
    }
    
    boolean bound;
    try
    {
      bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }
    catch (Throwable e)
    {
      // Removes only a mapping that this call added, so an earlier live binding stays tracked, and
      // the exception is rethrown.
      if (connection1 == null)
      {
        map.remove(serviceConnection, serviceConnection);
      }
      throw e;
    }
    
    if (bound)
    {
      return true;
    }
    // The connection failed, so it is no longer tracked, unless an earlier binding still holds it.
    if (connection1 == null)
    {
      map.remove(serviceConnection, serviceConnection);
    }
    return false;
  }
}
