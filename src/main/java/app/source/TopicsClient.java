package app.source;

import E6.o_2;

import H1.d_2;
import H1.f;

import P3.g0_2;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import app.tasks.r_2;

import z6.D_2;
import z6.v_2;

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
    // Extension version 5 or higher selects mode 1 and exactly 4 selects mode 0; below API 30 the
    // version counts as 0.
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

  public r_2 getTopics(H1.a_2 request) {
    G6.f dispatcher = D_2.a;
    return g0_2.a(v_2.b(v_2.a(o_2.a), null, (scope, continuation) -> SourceReadContinuationKt.sourceReadContinuation(this, request, continuation), 3));
  }
}
