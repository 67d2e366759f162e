/*
 * Binder proxy for RemoteInterface that only forwards its constructor arguments to Proxy.
 */
package app.ipc;

import android.os.IBinder;

import binder.Proxy;

/**
 * 远程接口的 binder 代理
 */
public final class BinderProxy extends Proxy implements RemoteInterface {

  public BinderProxy(IBinder remote, String ipc, int node) {
    super(remote, ipc, node);
  }
}
