/*
 * Keeps one process-wide map of the ServiceConnection objects bound through it, so unbind can tell
 * its own bindings from others. bind first refuses a target whose package flags carry the stopped
 * bit. It then binds an H_2 connection directly, or records any other connection in the map before
 * binding and drops it again if binding fails. unbind removes the map entry whatever unbindService
 * does, and both unbind paths swallow the common unbind exceptions.
 */
package app.connection;

import A3.H_2;
import A3.x_2;

import H3.c_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionTracker
{
    /**
     * Volatile so a thread that reads a non-null value also sees a fully built tracker under the
     * double-checked locking below.
     */
    public static volatile ServiceConnectionTracker instance;
    public static final Object lock = new Object();
    /**
     * Maps each tracked connection to itself; an entry lives from just before bindService until
     * unbind, or until a failed bind removes it.
     */
    public final ConcurrentHashMap<ServiceConnection, ServiceConnection>
        connections = new ConcurrentHashMap<>();
    
    /** Returns the (singleton) instance of the {@link ServiceConnectionTracker}. */
    public static ServiceConnectionTracker getInstance() {
        
        // The outer check skips locking once the instance exists; the inner one, under the lock,
        // stops two racing threads from each building one.
        if (instance == null) {
            
            synchronized (lock) {
                
                if (instance == null) {
                    instance = new ServiceConnectionTracker();
                }
            }
        }
        
        ServiceConnectionTracker tracker = instance;
        x_2.h(tracker);
        return tracker;
    }
    
    /**
     * Tries to unbind the given service connection.
     */
    public final void unbind(Context context, ServiceConnection serviceConn) {
        
        // H_2 connections and connections never recorded here are not in the map, so they go
        // straight to unbindService below.
        if (!(serviceConn instanceof H_2) &&
            connections.containsKey(serviceConn)) {
            
            try {
                ServiceConnection knownConn = connections.get(serviceConn);
                
                try {
                    context.unbindService(knownConn);
                } catch (IllegalArgumentException |
                         IllegalStateException |
                         NoSuchElementException e) {
                }
                
            } finally {
                // Removed in finally, so an exception other than the three caught ones still
                // leaves the map without the entry.
                connections.remove(serviceConn);
            }
            
            return;
        }
        
        try {
            // Unbinding a connection that is not registered throws IllegalArgumentException, which
            // is ignored, so repeated unbind calls do not fail.
            context.unbindService(serviceConn);
        } catch (IllegalArgumentException |
                 IllegalStateException |
                 NoSuchElementException e) {
        }
    }
    
    /**
     * Tries to bind the given service connection.
     */
    public final boolean bind
        (Context context,
         String callerName,
         Intent intent,
         ServiceConnection serviceConn,
         int flags,
         Executor executor) {
        
        ComponentName component = intent.getComponent();
        
        if (component != null) {
            String pkg = component.getPackageName();
            
            "com.google.android.gms".equals(pkg);
            
            try {
                // A NameNotFoundException from this lookup is ignored and binding goes ahead.
                int pkgFlags = c_2.a(context)
                    .b(0, pkg)
                    .flags;
                
                // 0x200000 is ApplicationInfo.FLAG_STOPPED
                if ((pkgFlags & 0x200000) != 0) {
                    Log.w("ConnectionTracker",
                        "Attempted to bind to a service in a STOPPED package.");
                    
                    // Refused before any map entry is made, so nothing needs cleaning up.
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        
        if (serviceConn instanceof H_2) {
            
            // The executor overload of bindService exists from API level 29; below that, or with
            // no executor, the flags overload is used. These connections are never tracked.
            return Build.VERSION.SDK_INT < 29 ||
                executor == null ?
                context.bindService(intent, serviceConn, flags) :
                context.bindService(intent, flags, executor, serviceConn);
        }
        
        // Recorded before binding so a concurrent unbind already finds the entry.
        ServiceConnection previous = connections.putIfAbsent(serviceConn, serviceConn);
        if (previous != null &&
            serviceConn != previous) {
            Log.w("ConnectionTracker",
                String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                    serviceConn, callerName, intent.getAction()));
        }

        boolean bindResult;
        // Stays false if bindService throws, so the finally block also drops the entry on an
        // exception.
        boolean success = false;
        
        try {
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bindResult = context.bindService(intent, flags, executor, serviceConn);
            } else {
                bindResult = context.bindService(intent, serviceConn, flags);
            }
            
            success = bindResult;
            
            if (bindResult) {
                return true;
            }
            
        } finally {
            if (!success) {
                // The two-argument remove deletes the entry only while it still maps to this same
                // connection.
                connections.remove(serviceConn, serviceConn);
            }
        }
        
        return false;
    }
}
