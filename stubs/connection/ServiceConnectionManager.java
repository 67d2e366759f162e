// Stand-in for Play HSDP's service connection manager (outside library, not served here); hpoa.HpoaSession is the same class, and service is its field.
package connection;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class ServiceConnectionManager extends hpoa.HpoaSession {
    public Context context;
    public Intent bindIntent;
    public boolean binding;
    public ServiceConnectionListener connection;
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
}
