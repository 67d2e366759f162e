/*
 * Builds a TopicsManager-backed source chosen by the number from C1.b_2.a.a() on API 30 and above.
 * It runs each topics read as a coroutine and returns it as a ListenableFuture.
 */
package app.source;

import H1.d_2;
import H1.f;

import P3.g0_2;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Android topics API wrapper.
 */
public final class TopicsClient {
  public final f topicsSource;

  public TopicsClient(f topicsSource) {
    this.topicsSource = topicsSource;
  }

  public static final TopicsClient create(Context context) {
    d_2 source = null;
    // Below API 30 the number counts as 0, so create returns null. A value of 5 or more passes 1
    // to d_2, exactly 4 passes 0, and any other value returns null.
    if ((Build.VERSION.SDK_INT >= 30 ? C1.b_2.a.a() : 0) >= 5) {
      Object service = context.getSystemService(TopicsManager.class);
      TopicsManager manager = (TopicsManager) service;
      source = new d_2(manager, 1);
    } else if ((Build.VERSION.SDK_INT >= 30 ? C1.b_2.a.a() : 0) == 4) {
      Object service = context.getSystemService(TopicsManager.class);
      TopicsManager manager = (TopicsManager) service;
      source = new d_2(manager, 0);
    }

    if (source != null) {
      return new TopicsClient(source);
    }

    return null;
  }

  public ListenableFuture<Object> getTopics(H1.a_2 request) {
    // Each call starts a new coroutine on the main dispatcher in a fresh scope with no parent job;
    // the resulting Deferred goes to g0_2.a, which yields the returned future.
    return g0_2.a(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT, (scope, continuation) -> SourceReadContinuationKt.sourceReadContinuation(this, request, continuation)));
  }
}
