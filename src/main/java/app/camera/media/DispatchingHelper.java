/*
 * Plays one of many unrelated roles chosen by the int kind, keeping that role's state in three
 * untyped slots (primary, secondary, tertiary) that each constructor fills for its kind. The roles
 * include camera output-size ordering (kind 13), a direct ByteBuffer handed out window by window
 * against an AtomicLong byte budget (kind 5), Flutter event and accessibility channels (kinds 20
 * and 15), a newest-first holder for up to three camera images (kind 17), an OpenGL overlay
 * compositor (kind 23), EGL teardown, pooled-item recycling (kind 18), transport factories and
 * builders, and thin wrappers around session and track sources. Each method casts the slots to the
 * types its own role stores, so calling a method meant for another kind fails with a
 * ClassCastException or NullPointerException. Some methods also write the slots: the
 * session-opening calls store session names, drawFrames creates its shader program on first use,
 * and release resets the EGL slots.
 */
package app.camera.media;

import app.appset.AppSetIdSource;

import app.async.Task;
import app.async.TaskCompletionSource;

import app.audio.BufferConfig;

import app.binary.BinaryMessenger;
import app.binary.BinaryReply;

import app.camera.AeState;
import app.camera.AfState;
import app.camera.AwbState;
import app.camera.CameraCaptureResult;
import app.camera.CameraInfo;
import app.camera.CameraInternal;
import app.camera.ConfigOption;
import app.camera.ImageOutputConfig;
import app.camera.InstanceSupplier;
import app.camera.UseCaseConfig;

import app.capture.CameraCaptureResultImageInfo;
import app.capture.ResolutionFilter;

import app.chain.CallbackListener;
import app.chain.ChainedFuture;
import app.chain.Futures;

import app.channel.LazyProvider;
import app.channel.MessageChannel;

import kotlin.jvm.internal.Intrinsics;

import app.clock.TimeProvider;

import app.collect.OverlayList;

import app.common.GlProgram;
import app.common.IndexedRunnable;
import app.common.RecyclerViewCallback;

import app.config.PoolConfig;

import app.core.ImageInfo;
import app.core.ImageProxy;
import app.core.OutputInfo;

import app.effects.EffectOptions;
import app.effects.FrameConsumer;
import app.effects.FrameExecutor;
import app.effects.FrameListener;
import app.effects.FrameSink;
import app.effects.FrameTask;
import app.effects.MatrixSet;
import app.effects.Overlay;

import app.egl.EglConstants;
import app.egl.EglContextHolder;
import app.egl.EglDisplayHolder;
import app.egl.EglSurfaceHolder;

import app.event.Encoding;
import app.encoding.PayloadTransformer;
import app.encoding.Priority;

import app.executor.DirectExecutor;
import app.executor.HandlerScheduledFuture;
import app.executor.MainThreadExecutor;

import app.extractor.ExtractorsFactory;

import app.futures.Completer;
import app.futures.Resolver;
import app.futures.SafeFuture;

import app.handlers.SwitchHandler;

import app.holder.InstanceHolder;

import app.imageloader.Bucket;
import app.imageloader.LoadException;
import app.imageloader.LoaderConfigurator;
import app.imageloader.LoaderSettings;
import app.imageloader.OutputOptions;
import app.imageloader.AssetLoader;
import app.imageloader.PlayerFactory;
import app.imageloader.PlayerListener;
import app.imageloader.Session;
import app.imageloader.SessionConfig;
import app.imageloader.SessionFactory;
import app.imageloader.SourceFactory;
import app.imageloader.TrackOutput;
import app.imageloader.TrackSource;
import app.imageloader.TrackSourceFactory;

import app.inject.InstanceFactory;

import app.items.PooledItem;

import app.lifecycle.PoolRegistration;

import app.logging.Logger;

import app.messaging.EventChannel;
import app.messaging.EventSink;
import app.messaging.EventSinkImpl;
import app.messaging.MessageHandler;
import app.messaging.MethodCall;
import app.messaging.MethodCodec;
import app.messaging.StandardCodec;
import app.messaging.StreamHandler;

import app.node.OutConfig;

import app.persistence.EventStore;
import app.persistence.SQLiteEventStore;

import app.pool.SimplePool;

import app.processing.ProcessorNode;
import app.processing.SettableSurface;
import app.processing.SurfaceEdge;
import app.processing.SurfaceLinkFunction;

import app.provide.ValueProvider;

import app.ratio.AspectRatioComparator;
import app.ratio.AspectRatios;
import app.ratio.SizeAreaComparator;

import ads.client.AdTypeRegistry;

import app.render.Dimensions;
import app.render.FrameTimer;
import app.render.GlException;
import app.render.GlUtil;
import app.render.PlayerAssetLoader;

import app.resolution.AspectRatioStrategy;
import app.resolution.ResolutionSelector;
import app.resolution.ResolutionStrategy;

import app.scheduling.EventScheduler;
import app.scheduling.Scheduler;

import app.sizes.SizeUtil;

import app.source.MediaSourceFactory;
import app.source.SwitchFunction;

import app.sync.CriticalSection;

import app.tasks.ImmediateExecutor;
import app.tasks.SwitchTask;

import app.threads.CameraExecutors;
import app.threads.Preconditions;
import app.threads.Threads;

import app.transport.EventInternal;
import app.transport.TransportContext;
import app.transport.TransportImpl;
import app.transport.TransportRuntime;

import format.BitmapTarget;
import app.video.ColorSettings;
import app.video.GlObjectsProvider;
import app.video.ProcessingException;
import app.video.TextureInfo;
import app.video.TrackListener;
import app.video.ViewProvider;

import app.work.JobInfoScheduler;
import app.work.SchedulerConfig;
import app.work.Uploader;
import app.work.WorkInitializer;

import app.zsl.OnImageCloseListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.nm;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.view.FlutterCallbackInformation;

import java.io.IOException;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchingHelper implements AppSetIdSource, SourceFactory, SessionFactory, PlayerFactory, TrackSource, Resolver, MessageHandler, FrameListener, FrameSink, CriticalSection, InstanceFactory, N4.TranscoderListener {
   // Selects which of the behaviours below this instance provides; the meaning of the three slots depends on it.
   public final int kind;
   public static DispatchingHelper current;
   /**
    * First state slot; for example a CameraInfo for kind 13, a BufferConfig for kind 5, the image
    * deque for kind 17, the StreamHandler for kind 20, or a Context for kind 23.
    */
   public Object primary;
   /**
    * Second state slot; for example the full field-of-view Rational for kind 13, the direct
    * ByteBuffer for kind 5, the lock object for kind 17, the active-sink AtomicReference for kind
    * 20, or the MatrixSet for kind 23.
    */
   public Object secondary;
   /**
    * Third state slot; for example the ResolutionFilter for kind 13, the remaining-byte AtomicLong
    * for kind 5, the close listener for kind 17, the EventChannel for kind 20, or the lazily
    * created GlProgram for kind 23.
    */
   public Object tertiary;

   /**
    * Builds the pooled-item role (kind 18): primary is a SimplePool created with 30, which
    * releaseAll fills, secondary and tertiary start as empty lists, and a PoolRegistration is
    * created around this instance.
    */
   public DispatchingHelper(PoolConfig config) {
      this.kind = 18;
      this.primary = new SimplePool(30);
      this.secondary = new ArrayList();
      this.tertiary = new ArrayList();
      new PoolRegistration(this);
   }

   /**
    * Leaves all three slots null; roles built this way rely on methods such as startSession,
    * openStream or openSurfaceStream to fill slots later.
    */
   public DispatchingHelper(int kind) {
      this.kind = kind;
   }

   public DispatchingHelper(int kind, Object primary) {
      this.kind = kind;
      this.primary = primary;
   }

   /**
    * Used by roles whose three parts already exist, such as kind 27 providers for get(), or the
    * transport builder whose backend name, byte array and priority build() reads.
    */
   public DispatchingHelper(int kind, Object primary, Object secondary, Object tertiary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   /**
    * Kind 23 stores nine identity matrices that drawFrames resets and reuses for every overlay,
    * and leaves the shader program null so it is first created inside drawFrames, on the thread
    * that draws. Any other kind gets a scheduled single-thread executor and a plain single-thread
    * executor, the second of which getClient uses.
    */
   public DispatchingHelper(Context context, int kind) {
      this.kind = kind;
      switch (kind) {
      case 23: {
         this.primary = context;
         MatrixSet matrices = new MatrixSet();
         matrices.scaleToBackground = GlUtil.create4x4IdentityMatrix();
         matrices.backgroundAnchor = GlUtil.create4x4IdentityMatrix();
         matrices.overlayAnchor = GlUtil.create4x4IdentityMatrix();
         matrices.rotation = GlUtil.create4x4IdentityMatrix();
         matrices.overlayScale = GlUtil.create4x4IdentityMatrix();
         matrices.overlayScaleInverse = GlUtil.create4x4IdentityMatrix();
         matrices.aspectRatio = GlUtil.create4x4IdentityMatrix();
         matrices.aspectRatioInverse = GlUtil.create4x4IdentityMatrix();
         matrices.transformation = GlUtil.create4x4IdentityMatrix();
         this.secondary = matrices;
         return;
      }
      default: {
         ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
         this.secondary = service;
         this.tertiary = Executors.newSingleThreadExecutor();
         this.primary = context;
         // Runs once a day.
         service.scheduleAtFixedRate(new IndexedRunnable(9, this), 0L, 86400L, TimeUnit.SECONDS);
         return;
      }
      }
   }

   public DispatchingHelper(BufferConfig config) {
      this.kind = 5;
      this.primary = config;
      // The buffer holds bufferSizeKb * 1024 bytes, so 64 KB gives 65536 bytes. It is flipped
      // while fresh, which sets its limit to 0, so it starts with nothing readable and the first
      // nextBuffer call opens a new window. The byte budget in tertiary starts at 0.
      ByteBuffer buffer = ByteBuffer.allocateDirect(config.bufferSizeKb * 1024).order(ByteOrder.nativeOrder());
      this.secondary = buffer;
      ((Buffer) buffer).flip();
      this.tertiary = new AtomicLong();
   }

   /**
    * Kind 19: the child view methods reach the RecyclerView through the callback, and toString
    * reports the Bucket and the size of the hidden list.
    */
   public DispatchingHelper(RecyclerViewCallback callback) {
      this.kind = 19;
      this.primary = callback;
      this.secondary = new Bucket(1);
      this.tertiary = new ArrayList();
   }

   /**
    * Kind 17: the deque is sized for the three images onImageAvailable keeps, and the separate
    * Object in secondary is the monitor that guards it.
    */
   public DispatchingHelper(OnImageCloseListener listener) {
      this.kind = 17;
      this.secondary = new Object();
      this.primary = new ArrayDeque(3);
      this.tertiary = listener;
   }

   /**
    * Kind 22: the GlProgram built here wraps the second consumer and the executor, and flush,
    * resume and scheduleFrame forward to it; registerCallback submits work to the same executor.
    */
   public DispatchingHelper(GlObjectsProvider objectsProvider, FrameConsumer consumer, FrameConsumer frameConsumer, FrameExecutor executor) {
      this.kind = 22;
      this.primary = consumer;
      this.secondary = new GlProgram(objectsProvider, frameConsumer, executor);
      this.tertiary = executor;
   }

   /**
    * Kind 13 stores the field-of-view ratio that both size-ordering paths use. It comes from the
    * given size when there is one, otherwise from the largest-area size that the camera reports
    * for format 256, and it is null when that list is empty. For example, a 4032x3024 size gives
    * 4:3. The ResolutionFilter is built with the same ratio.
    */
   public DispatchingHelper(CameraInfo cameraInfo, Size size) {
      this.kind = 13;
      this.primary = cameraInfo;
      cameraInfo.getSensorRotationDegrees();
      cameraInfo.getLensFacing();
      Rational fullFovRatio;
      if (size != null) {
         fullFovRatio = new Rational(size.getWidth(), size.getHeight());
      } else {
         List jpegSizes = cameraInfo.getSupportedResolutions(256);
         if (jpegSizes.isEmpty()) {
            fullFovRatio = null;
         } else {
            Size largest = (Size) Collections.max(jpegSizes, new SizeAreaComparator(false));
            fullFovRatio = new Rational(largest.getWidth(), largest.getHeight());
         }
      }
      this.secondary = fullFovRatio;
      this.tertiary = new ResolutionFilter(cameraInfo, fullFovRatio);
   }

   /**
    * Kind 21: linkConsumer passes this camera on only for edges that carry a camera transform.
    */
   public DispatchingHelper(CameraInternal camera, ProcessorNode node) {
      this.kind = 21;
      this.secondary = camera;
      this.primary = node;
   }

   /**
    * Kind 15: opens the "flutter/accessibility" message channel with the standard codec, routes
    * its incoming messages to SwitchHandler case 11 around this instance, and keeps the FlutterJNI
    * that dispatchAction and dispatchActionWithArgs call.
    */
   public DispatchingHelper(BinaryMessenger messenger, FlutterJNI jni) {
      this.kind = 15;
      SwitchHandler handler = new SwitchHandler(11, this);
      MessageChannel channel = new MessageChannel(messenger, "flutter/accessibility", StandardCodec.INSTANCE, null);
      this.primary = channel;
      channel.setMessageHandler(handler);
      this.secondary = jni;
   }

   public DispatchingHelper() {
      this.kind = 16;
      this.primary = new ConcurrentLinkedQueue();
   }

   /**
    * Kind 20: the AtomicReference holds the EventSink of the stream currently open, or null when
    * no stream is listening; onMethodCall swaps it atomically.
    */
   public DispatchingHelper(EventChannel channel, StreamHandler handler) {
      this.kind = 20;
      this.tertiary = channel;
      this.secondary = new AtomicReference(null);
      this.primary = handler;
   }

   /**
    * Kind 10: schedule() hands the completer to this future and uses the callable only to build a
    * label.
    */
   public DispatchingHelper(HandlerScheduledFuture future, Handler handler, Callable callable) {
      this.kind = 10;
      this.tertiary = future;
      this.primary = handler;
      this.secondary = callable;
   }

   /**
    * Kind 6: primary is the track source that the factory creates with this instance and
    * ImmediateExecutor among its arguments; prepare, getTrack, setListener, isEnded and release
    * for kind 6 all forward to it.
    */
   public DispatchingHelper(SessionConfig sessionConfig, Context context, TrackSourceFactory sourceFactory, ColorSettings colorSettings, OutputOptions outputOptions, ViewProvider viewProvider, EffectOptions effectOptions, List effects) {
      this.kind = 6;
      this.tertiary = sessionConfig;
      this.secondary = outputOptions;
      this.primary = sourceFactory.create(context, colorSettings, viewProvider, this, ImmediateExecutor.INSTANCE, effectOptions, effects, sessionConfig.options);
   }

   /**
    * The default and wide landscape ratios always come first. Each size then adds its own ratio
    * only if that ratio is not already present and AspectRatios.matches accepts none of the ratios
    * listed so far, so the list has no duplicates and keeps first-seen order.
    */
   public static ArrayList collectAspectRatios(ArrayList sizes) {
      ArrayList ratios = new ArrayList();
      ratios.add(AspectRatios.DEFAULT_LANDSCAPE);
      ratios.add(AspectRatios.WIDE_LANDSCAPE);
      int count = sizes.size();

      nextSize:
      for (int i = 0; i < count; ++i) {
         Size size = (Size) sizes.get(i);
         Rational ratio = new Rational(size.getWidth(), size.getHeight());
         if (!ratios.contains(ratio)) {
            int ratioCount = ratios.size();

            for (int j = 0; j < ratioCount; ++j) {
               if (AspectRatios.matches((Rational) ratios.get(j), size)) {
                  // Leaves the size's ratio out, because a listed ratio already covers that size.
                  continue nextSize;
               }
            }

            ratios.add(ratio);
         }
      }

      return ratios;
   }

   /**
    * -1 means no preference and returns null silently; 0 gives the default ratio and 1 gives the
    * wide ratio, each turned to landscape or portrait by the flag; any other value is logged and
    * also returns null.
    */
   public static Rational getTargetAspectRatio(int aspectRatio, boolean landscape) {
      if (aspectRatio != -1) {
         if (aspectRatio != 0) {
            if (aspectRatio != 1) {
               Logger.error("SupportedOutputSizesCollector", "Undefined target aspect ratio: " + aspectRatio);
               return null;
            } else if (landscape) {
               return AspectRatios.WIDE_LANDSCAPE;
            } else {
               return AspectRatios.WIDE_PORTRAIT;
            }
         } else if (landscape) {
            return AspectRatios.DEFAULT_LANDSCAPE;
         } else {
            return AspectRatios.DEFAULT_PORTRAIT;
         }
      } else {
         return null;
      }
   }

   /**
    * Every ratio from collectAspectRatios gets a list up front, so a ratio can map to an empty
    * list. A size is added to each ratio it matches, not just the first, so the same size can
    * appear in several groups and callers must drop duplicates. HashMap key order is unspecified,
    * so callers sort the keys themselves.
    */
   public static HashMap groupSizesByRatio(ArrayList sizes) {
      HashMap groups = new HashMap();
      ArrayList ratios = collectAspectRatios(sizes);
      int count = ratios.size();

      int i;
      for (i = 0; i < count; ++i) {
         groups.put((Rational) ratios.get(i), new ArrayList());
      }

      count = sizes.size();

      for (i = 0; i < count; ++i) {
         Size size = (Size) sizes.get(i);

         for (Rational ratio : (Set<Rational>) groups.keySet()) {
            if (AspectRatios.matches(ratio, size)) {
               ((List) groups.get(ratio)).add(size);
            }
         }
      }

      return groups;
   }

   /**
    * Walks from the end and collects sizes that are smaller than the bound in either dimension,
    * stopping at the first size that covers the bound in both. The survivors are then reversed,
    * and if keepRemoved is set the removed sizes go at the end. For example, [4000x3000,
    * 1920x1080, 640x480] with bound 1280x720 gives [1920x1080, 4000x3000, 640x480], or [1920x1080,
    * 4000x3000] without keepRemoved. removeAll matches by equality, so every equal copy of a
    * removed size goes.
    */
   public static void filterSizesBelow(List sizes, Size bound, boolean keepRemoved) {
      ArrayList removed = new ArrayList();

      for (int i = sizes.size() - 1; i >= 0; --i) {
         Size size = (Size) sizes.get(i);
         if (size.getWidth() >= bound.getWidth() && size.getHeight() >= bound.getHeight()) {
            break;
         }

         removed.add(0, size);
      }

      sizes.removeAll(removed);
      Collections.reverse(sizes);
      if (keepRemoved) {
         sizes.addAll(removed);
      }

   }

   /**
    * Walks from the start and collects sizes that exceed the bound in width or height, stopping at
    * the first size that fits inside it. Unlike filterSizesBelow, the survivors are not reversed.
    * For example, [4000x3000, 1920x1080, 640x480] with bound 1280x720 removes the first two and,
    * with keepRemoved, gives [640x480, 1920x1080, 4000x3000], because inserting at index 0
    * reverses the removed ones.
    */
   public static void filterSizesAbove(List sizes, Size bound, boolean keepRemoved) {
      ArrayList removed = new ArrayList();

      for (int i = 0; i < sizes.size(); ++i) {
         Size size = (Size) sizes.get(i);
         if (size.getWidth() <= bound.getWidth() && size.getHeight() <= bound.getHeight()) {
            break;
         }

         removed.add(0, size);
      }

      sizes.removeAll(removed);
      if (keepRemoved) {
         sizes.addAll(removed);
      }

   }

   public static final SharedPreferences getAppSetIdPreferences(Context context) {
      return context.getSharedPreferences("app_set_id_storage", 0);
   }

   /**
    * Writes the current wall-clock time with commit(), which is synchronous and reports success. A
    * false result logs the package name and throws AppSetIdStorageException. Every throwable,
    * including that one, is rethrown through sneakyThrow, so callers see the original exception
    * type even though none is declared.
    */
   public static final void storeAppSetIdLastUsedTime(Context context) {
      try {
         SharedPreferences preferences = getAppSetIdPreferences(context);
         long currentTimeMillis = System.currentTimeMillis();
         if (!preferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
            // An empty package name takes the branch that logs the message without a package
            // suffix.
            String packageName = String.valueOf(context.getPackageName());
            Log.e("AppSet",
                  packageName.length() != 0 ? "Failed to store app set ID last used time for App ".concat(packageName)
                  : new String("Failed to store app set ID last used time for App "));
            throw new AppSetIdStorageException("Failed to store the app set ID last used time.");
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Maps an adapter position through the pending operations in tertiary, from index start onward.
    * For example, ADD at 2 of 3 turns 5 into 8; REMOVE at 2 of 3 turns 3 into -1 and 6 into 3;
    * MOVE from 1 to 4 turns 1 into 4, turns 3 into 2, and leaves 5 at 5.
    */
   public int touchItems(int result, int start) {
      ArrayList items = (ArrayList) this.tertiary;
      int count = items.size();

      for (int i = start; i < count; ++i) {
         PooledItem item = (PooledItem) items.get(i);
         // A move counts as a remove then an add; a position inside a removed range is gone (-1).
         if (item.cmd == PooledItem.MOVE) {
            if (item.positionStart == result) {
               result = item.itemCount;
            } else {
               if (item.positionStart < result) {
                  result--;
               }
               if (item.itemCount <= result) {
                  result++;
               }
            }
         } else if (item.positionStart <= result) {
            if (item.cmd == PooledItem.REMOVE) {
               if (result < item.positionStart + item.itemCount) {
                  return -1;
               }
               result -= item.itemCount;
            } else if (item.cmd == PooledItem.ADD) {
               result += item.itemCount;
            }
         }
      }

      return result;
   }

   /**
    * Returns the same buffer each time, opening a new window only once the current one is fully
    * consumed. clear() resets the limit to capacity, the limit shrinks when fewer bytes remain in
    * the budget, and the window's length is subtracted from the budget. For example, with capacity
    * 65536 and a budget of 100000, the windows are 65536 bytes (budget 34464) and then 34464 bytes
    * (budget 0); after that every window is empty.
    */
   public ByteBuffer nextBuffer() {
      AtomicLong remainingBytes = (AtomicLong) this.tertiary;
      long remaining = remainingBytes.get();
      ByteBuffer buffer = (ByteBuffer) this.secondary;
      if (!buffer.hasRemaining()) {
         ((Buffer) buffer).clear();
         if (remaining < (long) buffer.capacity()) {
            ((Buffer) buffer).limit((int) remaining);
         }

         remainingBytes.addAndGet(-((long) buffer.remaining()));
      }

      return buffer;
   }

   /**
    * A custom ordered list in the config wins and is returned as a copy without any filtering.
    * Otherwise the candidates are sorted by area, and the result comes from the legacy path when
    * no ResolutionSelector is set, or from the selector path.
    */
   public ArrayList getSupportedOutputSizes(UseCaseConfig config) {
      CameraInfo cameraInfo = (CameraInfo) this.primary;
      ImageOutputConfig outputConfig = (ImageOutputConfig) config;
      List customList = (List) outputConfig.retrieveOption(ImageOutputConfig.OPTION_CUSTOM_ORDERED_RESOLUTIONS, null);
      ArrayList customSizes;
      if (customList != null) {
         customSizes = new ArrayList(customList);
      } else {
         customSizes = null;
      }

      if (customSizes != null) {
         return customSizes;
      }

      ResolutionSelector resolutionSelector = (ResolutionSelector) outputConfig.retrieveOption(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, null);
      List supportedResolutions = (List) outputConfig.retrieveOption(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS, null);
      int inputFormat = config.getInputFormat();
      Size[] formatSizes = null;
      if (supportedResolutions != null) {
         // The first pair whose format equals the input format supplies the candidates; later
         // pairs with the same format are ignored.
         Iterator iterator = supportedResolutions.iterator();

         while (iterator.hasNext()) {
            Pair pair = (Pair) iterator.next();
            if (((Integer) pair.first).intValue() == inputFormat) {
               formatSizes = (Size[]) pair.second;
               break;
            }
         }
      }

      List formatSizeList;
      if (formatSizes == null) {
         formatSizeList = null;
      } else {
         formatSizeList = Arrays.asList(formatSizes);
      }

      // An empty array in the option is still non-null, so the camera's own list is used only when
      // no pair matched.
      List candidates = formatSizeList == null ? cameraInfo.getSupportedResolutions(inputFormat) : formatSizeList;
      ArrayList candidateSizes = new ArrayList(candidates);
      Collections.sort(candidateSizes, new SizeAreaComparator(true));
      if (candidateSizes.isEmpty()) {
         Logger.warn("SupportedOutputSizesCollector", "The retrieved supported resolutions from camera info internal is empty. Format is " + inputFormat + ".");
      }

      if (resolutionSelector == null) {
         // Legacy selection based on target aspect ratio and target resolution.
         ResolutionFilter filter = (ResolutionFilter) this.tertiary;
         filter.getClass();
         // With no candidates the legacy path returns the empty list at once instead of reaching
         // the exception below.
         if (candidateSizes.isEmpty()) {
            return candidateSizes;
         }

         ArrayList sortedSizes = new ArrayList(candidateSizes);
         Collections.sort(sortedSizes, new SizeAreaComparator(true));
         ArrayList filteredSizes = new ArrayList();
         ImageOutputConfig imageConfig = (ImageOutputConfig) config;
         // The maximum is capped at the first sorted size when no maximum is set or the maximum's
         // area exceeds that size's area; for example, an 8000x6000 maximum with 4000x3000 first
         // becomes 4000x3000.
         Size maxSize = (Size) imageConfig.retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION, null);
         Size largestSize = (Size) sortedSizes.get(0);
         if (maxSize != null) {
            int largestArea = SizeUtil.getArea(largestSize);
            int width = maxSize.getWidth();
            if (largestArea < maxSize.getHeight() * width) {
               maxSize = largestSize;
            }
         } else {
            maxSize = largestSize;
         }

         Size targetSize = filter.getTargetSize(imageConfig);
         // Normally the default minimum applies. If even the maximum is below the default minimum
         // area, the minimum drops to the smallest size; otherwise a target smaller than the
         // default minimum becomes the minimum itself, so that target is not filtered away.
         Size minSize = SizeUtil.DEFAULT_MIN_SIZE;
         int defaultMinArea = SizeUtil.getArea(minSize);
         if (SizeUtil.getArea(maxSize) < defaultMinArea) {
            minSize = SizeUtil.SMALLEST_SIZE;
         } else if (targetSize != null) {
            int width = targetSize.getWidth();
            if (targetSize.getHeight() * width < defaultMinArea) {
               minSize = targetSize;
            }
         }

         int sortedCount = sortedSizes.size();

         // Keeps sizes whose area lies between the minimum and maximum areas, compared by area
         // rather than per dimension, and skips duplicates.
         for (int i = 0; i < sortedCount; ++i) {
            Size size = (Size) sortedSizes.get(i);
            if (SizeUtil.getArea(size) <= maxSize.getWidth() * maxSize.getHeight()) {
               int width = size.getWidth();
               if (size.getHeight() * width >= SizeUtil.getArea(minSize) && !filteredSizes.contains(size)) {
                  filteredSizes.add(size);
               }
            }
         }

         // If the bounds leave nothing, this throws, and the message lists both bounds and the
         // sorted candidates.
         if (filteredSizes.isEmpty()) {
            throw new IllegalArgumentException("All supported output sizes are filtered out according to current resolution selection settings. \nminSize = " + minSize + "\nmaxSize = " + maxSize + "\ninitial size list: " + sortedSizes);
         }

         ConfigOption aspectRatioOption = ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO;
         Rational targetRatio;
         // An explicit aspect-ratio option wins and is oriented by the sensor flag. Otherwise a
         // target size picks the first ratio from collectAspectRatios(filteredSizes) that matches
         // it, or its own width:height if none matches.
         if (imageConfig.containsOption(aspectRatioOption)) {
            targetRatio = getTargetAspectRatio((Integer) imageConfig.retrieveOption(aspectRatioOption), filter.sensorLandscape);
         } else {
            Size target = filter.getTargetSize(imageConfig);
            if (target != null) {
               ArrayList ratios = collectAspectRatios(filteredSizes);
               int ratioCount = ratios.size();
               int index = 0;

               do {
                  if (index >= ratioCount) {
                     targetRatio = new Rational(target.getWidth(), target.getHeight());
                     break;
                  }

                  targetRatio = (Rational) ratios.get(index);
                  ++index;
               } while (!AspectRatios.matches(targetRatio, target));
            } else {
               targetRatio = null;
            }
         }

         // The default resolution is used only after the ratio has been chosen, so it affects
         // trimming and order but not the target ratio.
         if (targetSize == null) {
            targetSize = (Size) imageConfig.retrieveOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION, null);
         }

         ArrayList result = new ArrayList();
         new HashMap();
         // With no target ratio the filtered order is kept, and a target size only moves sizes
         // below it to the end; with neither, the filtered list is returned as it is.
         if (targetRatio == null) {
            result.addAll(filteredSizes);
            if (targetSize != null) {
               filterSizesBelow(result, targetSize, true);
               return result;
            }
         } else {
            // Each ratio group is trimmed around the target size. The ratios are then ordered by
            // closeness to the target ratio and the full field-of-view ratio, and the groups are
            // joined in that order with duplicates dropped, since a size can sit in several
            // groups.
            HashMap groups = groupSizesByRatio(filteredSizes);
            if (targetSize != null) {
               for (Rational ratio : (Set<Rational>) groups.keySet()) {
                  filterSizesBelow((List) groups.get(ratio), targetSize, true);
               }
            }

            ArrayList ratios = new ArrayList(groups.keySet());
            Collections.sort(ratios, new AspectRatioComparator(targetRatio, filter.fullFovRatio));
            int ratioCount = ratios.size();

            for (int i = 0; i < ratioCount; ++i) {
               for (Size size : (List<Size>) groups.get((Rational) ratios.get(i))) {
                  if (!result.contains(size)) {
                     result.add(size);
                  }
               }
            }
         }

         return result;
      }

      // Selector path: the maximum resolution is applied per group after the groups have been
      // ordered.
      Size maxSize = (Size) ((ImageOutputConfig) config).retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION, null);
      outputConfig.getTargetRotation();
      if (!(Boolean) config.retrieveOption(UseCaseConfig.OPTION_HIGH_RESOLUTION_DISABLED, Boolean.FALSE)) {
         config.getInputFormat();
      }

      Logger.debug("SupportedOutputSizesCollector", "useCaseConfig = " + config + ", candidateSizes = " + candidateSizes);
      // This lookup has no default, unlike the null-defaulted one above, and the non-null
      // resolutionSelector checked earlier guarantees it is present.
      ResolutionSelector selector = (ResolutionSelector) outputConfig.retrieveOption(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR);
      Rational fullFovRatio = (Rational) this.secondary;
      AspectRatioStrategy ratioStrategy = selector.aspectRatioStrategy;
      HashMap groups = groupSizesByRatio(candidateSizes);
      // A null field-of-view ratio counts as landscape, as does a ratio whose width is at least
      // its height.
      boolean landscape = fullFovRatio == null || fullFovRatio.getNumerator() >= fullFovRatio.getDenominator();
      ratioStrategy.getClass();
      // The getClass call above only enforces a non-null aspect-ratio strategy. The ratio passed
      // to the comparator is always getTargetAspectRatio(0, landscape).
      Rational preferredRatio = getTargetAspectRatio(0, landscape);
      ArrayList sortedRatios = new ArrayList(groups.keySet());
      Collections.sort(sortedRatios, new AspectRatioComparator(preferredRatio, fullFovRatio));
      // LinkedHashMap keeps the sorted ratio order for the trimming loops and the final join.
      LinkedHashMap orderedGroups = new LinkedHashMap();
      int ratioCount = sortedRatios.size();

      for (int i = 0; i < ratioCount; ++i) {
         Rational ratio = (Rational) sortedRatios.get(i);
         orderedGroups.put(ratio, (List) groups.get(ratio));
      }

      // The group lists are edited in place, and a size whose area exceeds the maximum area is
      // dropped even if one of its dimensions is smaller.
      if (maxSize != null) {
         Size smallestSize = SizeUtil.SMALLEST_SIZE;
         int width = maxSize.getWidth();
         int maxArea = maxSize.getHeight() * width;

         for (Rational ratio : (Set<Rational>) orderedGroups.keySet()) {
            List sizes = (List) orderedGroups.get(ratio);
            ArrayList kept = new ArrayList();

            for (Size size : (List<Size>) sizes) {
               if (SizeUtil.getArea(size) <= maxArea) {
                  kept.add(size);
               }
            }

            sizes.clear();
            sizes.addAll(kept);
         }
      }

      // Empty groups and HIGHEST_AVAILABLE leave a group untouched. Rule 0 keeps only an exact
      // bound size, or empties the group. Rules 1 and 2 put sizes covering the bound first, and
      // rule 1 keeps smaller sizes at the end while rule 2 drops them. Rules 3 and 4 move sizes
      // larger than the bound out of the front, and rule 3 keeps them at the end while rule 4
      // drops them. Any other rule value changes nothing.
      ResolutionStrategy strategy = selector.resolutionStrategy;
      if (strategy != null) {
         for (Rational ratio : (Set<Rational>) orderedGroups.keySet()) {
            List sizes = (List) orderedGroups.get(ratio);
            if (sizes.isEmpty()) {
               continue;
            }

            int fallbackRule = strategy.fallbackRule;
            if (strategy.equals(ResolutionStrategy.HIGHEST_AVAILABLE)) {
               continue;
            }

            Size boundSize = strategy.boundSize;
            if (fallbackRule == 0) {
               boolean contains = sizes.contains(boundSize);
               sizes.clear();
               if (contains) {
                  sizes.add(boundSize);
               }
            } else if (fallbackRule == 1) {
               filterSizesBelow(sizes, boundSize, true);
            } else if (fallbackRule == 2) {
               filterSizesBelow(sizes, boundSize, false);
            } else if (fallbackRule == 3) {
               filterSizesAbove(sizes, boundSize, true);
            } else if (fallbackRule == 4) {
               filterSizesAbove(sizes, boundSize, false);
            }
         }
      }

      // Joins the groups in ratio order; contains() drops sizes that appear in more than one
      // group.
      ArrayList result = new ArrayList();
      Iterator iterator = orderedGroups.values().iterator();

      while (iterator.hasNext()) {
         for (Size size : (List<Size>) iterator.next()) {
            if (!result.contains(size)) {
               result.add(size);
            }
         }
      }

      return result;
   }

   /**
    * Only encodings in the supported set produce a transport; any other encoding throws, and the
    * message lists the supported set.
    */
   public TransportImpl createEncoder(String name, Encoding encoding, PayloadTransformer transformer) {
      Set supported = (Set) this.primary;
      if (supported.contains(encoding)) {
         return new TransportImpl((TransportContext) this.secondary, name, encoding, transformer, (TransportRuntime) this.tertiary);
      } else {
         throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, supported));
      }
   }

   public View getChildViewAt(int index) {
      return ((RecyclerView) ((RecyclerViewCallback) this.primary).recyclerView).getChildAt(index);
   }

   public int getChildViewCount() {
      return ((RecyclerView) ((RecyclerViewCallback) this.primary).recyclerView).getChildCount();
   }

   /**
    * Pairs with nextBuffer: this stays true while the current window has bytes or the budget is
    * still positive, and turns false only when both are used up.
    */
   public boolean hasPendingData() {
      return ((ByteBuffer) this.secondary).hasRemaining() || ((AtomicLong) this.tertiary).get() > 0L;
   }

   /**
    * Each item is checked by identity against the pooled entries and then stored if the pool array
    * has room; an item that finds the pool full is not stored. Finding an item already pooled
    * throws at once, which leaves the earlier items pooled and the list uncleared.
    */
   public void releaseAll(ArrayList items) {
      int count = items.size();

      for (int i = 0; i < count; ++i) {
         PooledItem item = (PooledItem) items.get(i);
         item.getClass();
         SimplePool pool = (SimplePool) this.primary;
         Object[] pooled = pool.items;
         Intrinsics.checkNotNullParameter(item, "instance");
         int pooledCount = pool.size;

         for (int j = 0; j < pooledCount; ++j) {
            if (pooled[j] == item) {
               throw new IllegalStateException("Already in the pool!");
            }
         }

         int size = pool.size;
         if (size < pooled.length) {
            pooled[size] = item;
            pool.size = size + 1;
         }
      }

      items.clear();
   }

   @Override
   public void prepare() throws ProcessingException {
      ((TrackSource) this.primary).prepare();
   }

   /**
    * The session's name is kept in tertiary, the same slot that openSurfaceStream writes.
    */
   @Override
   public Session startSession(BitmapTarget target) throws LoadException {
      Session session = ((SessionFactory) this.primary).startSession(target);
      this.tertiary = session.getName();
      return session;
   }

   /**
    * The returned task is completed by SwitchTask case 1 on the single-thread executor, never on
    * the caller's thread.
    */
   @Override
   public Task getClient() {
      TaskCompletionSource completionSource = new TaskCompletionSource();
      ((ExecutorService) this.tertiary).execute(new SwitchTask(this, completionSource, 1));
      return completionSource.task;
   }

   @Override
   public Session openStream(BitmapTarget target) throws LoadException {
      // openStream and openSource both store the name in secondary, so whichever call runs later
      // overwrites it.
      Session session = ((SessionFactory) this.primary).openStream(target);
      this.secondary = session.getName();
      return session;
   }

   /**
    * "listen" installs a new sink. If one was already active, the handler first gets
    * onCancel(null); a failure there is only logged, and the new stream still opens. If onListen
    * throws, the sink is cleared and an error envelope is sent. "cancel" succeeds only while a
    * sink is active, and otherwise replies "No active stream to cancel". Any other method gets a
    * null reply.
    */
   @Override
   public void onMethodCall(ByteBuffer message, BinaryReply reply) {
      AtomicReference activeSink = (AtomicReference) this.secondary;
      StreamHandler handler = (StreamHandler) this.primary;
      EventChannel channel = (EventChannel) this.tertiary;
      String channelName = channel.name;
      MethodCodec codec = channel.codec;
      MethodCall call = codec.decodeMethodCall(message);
      String method = call.method;
      Object arguments = call.arguments;
      if (method.equals("listen")) {
         EventSinkImpl sink = new EventSinkImpl(this);
         if ((EventSink) activeSink.getAndSet(sink) != null) {
            try {
               handler.onCancel(null);
            } catch (RuntimeException e) {
               Log.e("EventChannel#" + channelName, "Failed to close existing event stream", e);
            }
         }

         try {
            handler.onListen(arguments, sink);
            reply.reply(codec.encodeSuccessEnvelope(null));
         } catch (RuntimeException e) {
            activeSink.set(null);
            Log.e("EventChannel#" + channelName, "Failed to open event stream", e);
            reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
         }
      } else if (method.equals("cancel")) {
         if ((EventSink) activeSink.getAndSet(null) != null) {
            try {
               handler.onCancel(arguments);
               reply.reply(codec.encodeSuccessEnvelope(null));
            } catch (RuntimeException e) {
               Log.e("EventChannel#" + channelName, "Failed to close event stream", e);
               reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
            }
         } else {
            reply.reply(codec.encodeErrorEnvelope("error", "No active stream to cancel", null));
         }
      } else {
         reply.reply(null);
      }
   }

   /**
    * flush, resume and scheduleFrame all synchronize on this instance, so calls into the shared
    * GlProgram never overlap.
    */
   @Override
   public synchronized void flush() {
      ((GlProgram) this.secondary).flush();
   }

   /**
    * Kind 12 releases through the default branch of release(), which tears down its EGL display
    * and context.
    */
   @Override
   public void finalize() throws Throwable {
      switch (this.kind) {
      case 12:
         this.release();
         return;
      default:
         super.finalize();
         return;
      }
   }

   @Override
   public boolean isReady() {
      return ((SessionFactory) this.primary).isReady();
   }

   /**
    * Every call builds a new object and caches nothing. Kind 27 assembles a TransportRuntime from
    * its three providers; every other kind builds a JobInfoScheduler from a context, an event
    * store and a scheduler config.
    */
   @Override
   public Object get() {
      switch (this.kind) {
      case 27: {
         TimeProvider wallClock = new TimeProvider(15);
         InstanceHolder uptimeClock = new InstanceHolder();
         Scheduler scheduler = (Scheduler) ((InstanceSupplier) this.primary).get();
         Uploader uploader = (Uploader) ((AdTypeRegistry) this.secondary).get();
         WorkInitializer initializer = (WorkInitializer) ((LazyProvider) this.tertiary).get();
         return new TransportRuntime(wallClock, uptimeClock, scheduler, uploader, initializer);
      }
      default: {
         Context context = (Context) ((ValueProvider) this.primary).get();
         EventStore eventStore = (EventStore) ((ValueProvider) this.secondary).get();
         SchedulerConfig schedulerConfig = (SchedulerConfig) ((InstanceHolder) this.tertiary).get();
         return new JobInfoScheduler(context, eventStore, schedulerConfig);
      }
      }
   }

   @Override
   public synchronized void resume() {
      ((GlProgram) this.secondary).resume();
   }

   @Override
   public TrackOutput getTrack(int index) throws ProcessingException {
      return ((TrackSource) this.primary).getTrack(index);
   }

   /**
    * The FrameTask (case 0) runs later on the frame executor instead of inside this call.
    */
   @Override
   public void registerCallback(TextureInfo texture) {
      ((FrameExecutor) this.tertiary).submit(new FrameTask(this, texture, 0));
   }

   /**
    * Each call creates a new extractor factory and media source factory from the stored context.
    * The secondary SourceFactory and tertiary FrameTimer are passed to the loader unchanged, and
    * settings.getClass rejects null settings.
    */
   @Override
   public AssetLoader createPlayer(LoaderSettings settings, Looper looper, PlayerListener listener, LoaderConfigurator configurator) {
      ExtractorsFactory extractorsFactory = new ExtractorsFactory();
      settings.getClass();
      MediaSourceFactory sourceFactory = new MediaSourceFactory((Context) this.primary, extractorsFactory);
      return new PlayerAssetLoader((Context) this.primary, settings, sourceFactory, (SourceFactory) this.secondary, configurator.level, looper, listener, (FrameTimer) this.tertiary);
   }

   @Override
   public Session openSource(BitmapTarget target) throws LoadException {
      Session session = ((SourceFactory) this.primary).openSource(target);
      this.secondary = session.getName();
      return session;
   }

   @Override
   public void setListener(TrackListener listener) {
      ((TrackSource) this.primary).setListener(listener);
   }

   @Override
   public synchronized void scheduleFrame(TextureInfo texture, long presentationTimeUs) {
      ((GlProgram) this.secondary).queueFrame(texture, presentationTimeUs);
   }

   @Override
   public boolean isLoading() {
      return ((SessionFactory) this.primary).isLoading();
   }

   /**
    * Logs the event, writes it inside one store transaction through SwitchFunction case 7, and
    * only then asks the work scheduler to schedule the destination, so that work runs after the
    * event is stored. It returns null because there is no result to pass back.
    */
   @Override
   public Object storeEvent() {
      EventScheduler scheduler = (EventScheduler) this.primary;
      TransportContext context = (TransportContext) this.secondary;
      EventInternal event = (EventInternal) this.tertiary;
      SQLiteEventStore eventStore = (SQLiteEventStore) scheduler.eventStore;
      eventStore.getClass();
      Priority priority = context.priority;
      String transportName = event.transportName;
      String backendName = context.backendName;
      Log.d("TransportRuntime.".concat("SQLiteEventStore"), "Storing event with priority=" + priority + ", name=" + transportName + " for destination " + backendName);
      ((Long) eventStore.runInTransaction(new SwitchFunction(7, eventStore, context, event))).getClass();
      scheduler.workScheduler.schedule(context, 1, false);
      return null;
   }

   /**
    * When the completer has a future, IndexedRunnable case 1 is attached to it with a direct
    * executor. The completer is then published to the scheduled future, and the returned string
    * only labels it.
    */
   @Override
   public Object schedule(Completer completer) {
      IndexedRunnable cancellation = new IndexedRunnable(1, this);
      DirectExecutor executor = CameraExecutors.directExecutor();
      SafeFuture future = completer.future;
      if (future != null) {
         future.addListener(cancellation, executor);
      }

      ((HandlerScheduledFuture) this.tertiary).completerRef.set(completer);
      return "HandlerScheduledFuture-" + ((Callable) this.secondary).toString();
   }

   @Override
   public boolean isEnded() {
      return ((TrackSource) this.primary).isEnded();
   }

   /**
    * Kind 6 releases its track source. Other kinds unbind the display from any surface and
    * context, destroy the context, release the thread and terminate the display, in that order.
    * The slots are then reset to the no-display and no-context values, so a second call, for
    * example from finalize, skips all EGL calls.
    */
   @Override
   public void release() {
      switch (this.kind) {
      case 6:
         ((TrackSource) this.primary).release();
         return;
      default: {
         EglDisplayHolder display = (EglDisplayHolder) this.primary;
         EglDisplayHolder noDisplay = EglConstants.NO_DISPLAY;
         if (display != noDisplay) {
            EglSurfaceHolder noSurface = EglConstants.NO_SURFACE;
            EglContextHolder noContext = EglConstants.NO_CONTEXT;
            EGLDisplay eglDisplay = display.display;
            EGLSurface eglSurface = noSurface.surface;
            EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, noContext.context);
            EglDisplayHolder currentDisplay = (EglDisplayHolder) this.primary;
            EglContextHolder context = (EglContextHolder) this.secondary;
            EGL14.eglDestroyContext(currentDisplay.display, context.context);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(((EglDisplayHolder) this.primary).display);
         }

         this.primary = noDisplay;
         this.secondary = EglConstants.NO_CONTEXT;
         this.tertiary = null;
         return;
      }
      }
   }

   @Override
   public Session openSurfaceStream(BitmapTarget target, Surface surface, boolean enabled) throws LoadException {
      Session session = ((SourceFactory) this.primary).openSurfaceStream(target, surface, enabled);
      this.tertiary = session.getName();
      return session;
   }

   /**
    * Collects every missing field before throwing; with both null the message is "Missing required
    * properties: backendName priority". The byte array in secondary is optional and may stay null.
    */
   public TransportContext build() {
      String missing;
      if ((String) this.primary == null) {
         missing = " backendName";
      } else {
         missing = "";
      }

      if ((Priority) this.tertiary == null) {
         missing = missing.concat(" priority");
      }

      if (!missing.isEmpty()) {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      }

      return new TransportContext((String) this.primary, (byte[]) this.secondary, (Priority) this.tertiary);
   }

   @Override
   public String toString() {
      // Kind 8 describes a callback using the bundle path in secondary and the library path and
      // function name from the FlutterCallbackInformation in tertiary; kind 19 prints the Bucket
      // and the size of the hidden list.
      switch (this.kind) {
      case 8: {
         StringBuilder builder = new StringBuilder("DartCallback( bundle path: ").append((String) this.secondary)
               .append(", library path: ");
         FlutterCallbackInformation callbackInformation = (FlutterCallbackInformation) this.tertiary;
         return com.cloudwebrtc.webrtc.record.b_2.k(builder.append(callbackInformation.callbackLibraryPath)
               .append(", function: "), callbackInformation.callbackName, " )");
      }
      case 19:
         return ((Bucket) this.secondary).toString() + ", hidden list:" + ((ArrayList) this.tertiary).size();
      default:
         return super.toString();
      }
   }

   /**
    * Must run on the main thread against an edge that is not closed. The linked flag is set before
    * the asynchronous chain starts, so a second call fails at once even while the first is
    * pending. The camera goes into the OutputInfo only when the edge has a camera transform, and
    * both the surface transform and its callback run on the main-thread executor.
    */
   public void linkConsumer(SurfaceEdge edge, Map.Entry entry) {
      SurfaceEdge value = (SurfaceEdge) entry.getValue();
      Size resolution = edge.streamSpec.resolution;
      Rect cropRect = ((OutConfig) entry.getKey()).cropRect;
      CameraInternal camera = edge.hasCameraTransform ? (CameraInternal) this.secondary : null;
      int rotationDegrees = ((OutConfig) entry.getKey()).rotationDegrees;
      boolean mirroring = ((OutConfig) entry.getKey()).mirroring;
      OutputInfo info = new OutputInfo(resolution, cropRect, camera, rotationDegrees, mirroring);
      int format = ((OutConfig) entry.getKey()).format;
      value.getClass();
      Threads.checkMainThread();
      value.checkNotClosed();
      Preconditions.checkState(!value.consumerLinked, "Consumer can only be linked once.");
      value.consumerLinked = true;
      SettableSurface surface = value.settableSurface;
      ChainedFuture future = Futures.transformAsync(surface.getSurface(), new SurfaceLinkFunction(value, surface, format, info, null), CameraExecutors.mainThreadExecutor());
      nm callback = new nm(this, value, 6, false);
      MainThreadExecutor executor = CameraExecutors.mainThreadExecutor();
      future.addListener(new CallbackListener(future, callback, 0), executor);
   }

   /**
    * ArrayDeque.removeLast throws NoSuchElementException when the deque is empty. onImageAvailable
    * calls this while it already holds the same monitor, which works because Java monitors are
    * reentrant.
    */
   public Object removeLastItem() {
      synchronized (this.secondary) {
         return ((ArrayDeque) this.primary).removeLast();
      }
   }

   /**
    * Forwards a semantics action for the given node to the engine through the stored FlutterJNI;
    * the overload below also passes arguments.
    */
   public void dispatchAction(int nodeId, io.flutter.view.g_2 action) {
      ((FlutterJNI) this.secondary).dispatchSemanticsAction(nodeId, action);
   }

   public void dispatchActionWithArgs(int nodeId, io.flutter.view.g_2 action, Serializable args) {
      ((FlutterJNI) this.secondary).dispatchSemanticsAction(nodeId, action, args);
   }

   /**
    * Composites every overlay into the output framebuffer. The shader program is compiled on the
    * first call, so a GL context must be current then, and a shader load IOException surfaces as
    * ProcessingException. The four vertices form a quad spanning clip space from -1 to 1. The
    * background size is refreshed from the output on each call before any overlay matrix uses it.
    */
   public void drawFrames(OverlayList overlays, TextureInfo output) throws ProcessingException, GlException {
      MatrixSet matrices = (MatrixSet) this.secondary;
      if ((GlProgram) this.tertiary == null) {
         try {
            GlProgram program = new GlProgram((Context) this.primary, "shaders/vertex_shader_transformation_es2.glsl",
                  "shaders/fragment_shader_alpha_scale_es2.glsl");
            this.tertiary = program;
            program.setVertexPositions(new float[]{-1.0F, -1.0F, 0.0F, 1.0F, 1.0F, -1.0F, 0.0F, 1.0F, -1.0F, 1.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, 1.0F});
            ((GlProgram) this.tertiary).setFloatsUniform("uTexTransformationMatrix", GlUtil.create4x4IdentityMatrix());
         } catch (IOException e) {
            throw new ProcessingException(e);
         }
      }

      int fboId = output.fboId;
      int height = output.height;
      int width = output.width;
      GlUtil.focusFramebuffer(fboId, width, height);
      matrices.backgroundSize = new Dimensions(width, height);
      GlUtil.clearFocusedBuffers();
      GlProgram program = (GlProgram) this.tertiary;
      program.getClass();
      GLES20.glUseProgram(program.programId);
      GlUtil.checkGlError();
      GLES20.glEnable(3042);
      GLES20.glBlendFuncSeparate(770, 771, 1, 771);
      GlUtil.checkGlError();

      // Overlays are drawn from last to first.
      for (int i = overlays.count - 1; i >= 0; --i) {
         Overlay overlay = (Overlay) overlays.get(i);
         GlProgram overlayProgram = (GlProgram) this.tertiary;
         overlayProgram.getClass();
         TextureInfo texture = overlay.texture;
         overlayProgram.setSamplerTexIdUniform(texture.texId, "uTexSampler", 0);
         Dimensions overlaySize = new Dimensions(texture.width, texture.height);
         // Each overlay's settings object stores the background anchor Pair in primary, the
         // overlay anchor Pair in secondary and the scale Pair in tertiary, all as Floats.
         DispatchingHelper settings = overlay.settings;
         float[] scaleToBackground = (float[]) matrices.scaleToBackground;
         // Every matrix is reset to identity first, because the MatrixSet is shared by all
         // overlays and would otherwise carry over the previous overlay's transform.
         Matrix.setIdentityM(scaleToBackground, 0);
         float[] backgroundAnchor = (float[]) matrices.backgroundAnchor;
         Matrix.setIdentityM(backgroundAnchor, 0);
         float[] overlayAnchor = (float[]) matrices.overlayAnchor;
         Matrix.setIdentityM(overlayAnchor, 0);
         float[] overlayScale = (float[]) matrices.overlayScale;
         Matrix.setIdentityM(overlayScale, 0);
         float[] overlayScaleInverse = (float[]) matrices.overlayScaleInverse;
         Matrix.setIdentityM(overlayScaleInverse, 0);
         Matrix.setIdentityM((float[]) matrices.rotation, 0);
         float[] aspectRatio = (float[]) matrices.aspectRatio;
         Matrix.setIdentityM(aspectRatio, 0);
         float[] aspectRatioInverse = (float[]) matrices.aspectRatioInverse;
         Matrix.setIdentityM(aspectRatioInverse, 0);
         float[] transformation = (float[]) matrices.transformation;
         Matrix.setIdentityM(transformation, 0);
         Pair backgroundAnchorPoint = (Pair) settings.primary;
         Matrix.translateM(backgroundAnchor, 0, ((Float) backgroundAnchorPoint.first).floatValue(), ((Float) backgroundAnchorPoint.second).floatValue(), 0.0F);
         GlUtil.setViewport((Dimensions) matrices.backgroundSize);
         float overlayWidth = overlaySize.width;
         Dimensions backgroundSize = (Dimensions) matrices.backgroundSize;
         float widthRatio = overlayWidth / backgroundSize.width;
         float overlayHeight = overlaySize.height;
         // Scales the quad to the overlay's share of the background; for example, a 200x100
         // overlay on a 1000x500 output scales by 0.2 in both axes.
         Matrix.scaleM(scaleToBackground, 0, widthRatio, overlayHeight / backgroundSize.height, 1.0F);
         Pair scale = (Pair) settings.tertiary;
         Matrix.scaleM(overlayScale, 0, ((Float) scale.first).floatValue(), ((Float) scale.second).floatValue(), 1.0F);
         Matrix.invertM(overlayScaleInverse, 0, overlayScale, 0);
         Pair overlayAnchorPoint = (Pair) settings.secondary;
         Matrix.translateM(overlayAnchor, 0, ((Float) overlayAnchorPoint.first).floatValue() * -1.0F,
               ((Float) overlayAnchorPoint.second).floatValue() * -1.0F, 0.0F);
         // A 0-degree rotation leaves this matrix as the identity.
         Matrix.rotateM((float[]) matrices.rotation, 0, 0.0F, 0.0F, 0.0F, 1.0F);
         // Scales x by height over width, 0.5 for a 200x100 overlay; the inverse is applied after
         // the rotation so it happens in square space.
         Matrix.scaleM(aspectRatio, 0, overlayHeight / overlayWidth, 1.0F, 1.0F);
         Matrix.invertM(aspectRatioInverse, 0, aspectRatio, 0);
         float[] result = (float[]) matrices.transformation;
         // The product is built by right-multiplying in place, giving backgroundAnchor *
         // scaleToBackground * overlayScale * overlayAnchor * overlayScaleInverse * aspectRatio *
         // rotation * aspectRatioInverse * overlayScale, which applies to a vertex from the
         // rightmost factor first.
         Matrix.multiplyMM(result, 0, result, 0, (float[]) matrices.backgroundAnchor, 0);
         result = (float[]) matrices.transformation;
         Matrix.multiplyMM(result, 0, result, 0, (float[]) matrices.scaleToBackground, 0);
         result = (float[]) matrices.transformation;
         Matrix.multiplyMM(result, 0, result, 0, (float[]) matrices.overlayScale, 0);
         result = (float[]) matrices.transformation;
         Matrix.multiplyMM(result, 0, result, 0, (float[]) matrices.overlayAnchor, 0);
         result = (float[]) matrices.transformation;
         Matrix.multiplyMM(result, 0, result, 0, (float[]) matrices.overlayScaleInverse, 0);
         result = (float[]) matrices.transformation;
         Matrix.multiplyMM(result, 0, result, 0, (float[]) matrices.aspectRatio, 0);
         result = (float[]) matrices.transformation;
         Matrix.multiplyMM(result, 0, result, 0, (float[]) matrices.rotation, 0);
         result = (float[]) matrices.transformation;
         Matrix.multiplyMM(result, 0, result, 0, (float[]) matrices.aspectRatioInverse, 0);
         result = (float[]) matrices.transformation;
         Matrix.multiplyMM(result, 0, result, 0, (float[]) matrices.overlayScale, 0);
         overlayProgram.setFloatsUniform("uTransformationMatrix", transformation);
         overlayProgram.setFloatUniform("uAlphaScale", 1.0F);
         overlayProgram.bindAttributesAndUniforms();
         // Draws the four quad vertices set when the program was created.
         GLES20.glDrawArrays(5, 0, 4);
         GlUtil.checkGlError();
      }

      // Blending is turned off once every overlay is drawn so that later drawing into the output
      // is not blended.
      GLES20.glDisable(3042);
      GlUtil.checkGlError();
   }

   /**
    * A rejected frame (no capture result, or unsettled 3A state) is closed at once. An accepted
    * frame goes to the front of the deque; when three are already held, the oldest at the back is
    * removed under the lock and closed after the lock is released. Every throwable is rethrown
    * unchecked.
    */
   public void onImageAvailable(ImageProxy image) {
      try {
         ImageInfo imageInfo = image.getImageInfo();
         boolean hasCaptureResult = imageInfo instanceof CameraCaptureResultImageInfo;
         Object evicted = null;
         CameraCaptureResult captureResult;
         if (hasCaptureResult) {
            captureResult = ((CameraCaptureResultImageInfo) imageInfo).captureResult;
         } else {
            captureResult = null;
         }

         // Only frames with settled focus, exposure and white balance are kept.
         if (captureResult == null || (captureResult.getAfState() != AfState.LOCKED_FOCUSED && captureResult.getAfState() != AfState.PASSIVE_FOCUSED
               || (captureResult.getAeState() != AeState.CONVERGED || captureResult.getAwbState() != AwbState.CONVERGED))) {
            ((OnImageCloseListener) this.tertiary).getClass();
            image.close();
            return;
         }

         synchronized (this.secondary) {
            if (((ArrayDeque) this.primary).size() >= 3) {
               evicted = this.removeLastItem();
            }

            ((ArrayDeque) this.primary).addFirst(image);
         }

         // The evicted image is closed only when a close listener was supplied.
         if ((OnImageCloseListener) this.tertiary != null && evicted != null) {
            ((ImageProxy) evicted).close();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Kind 11 is the compress job's listener (primary the job's continuation, tertiary its output
   // file): progress goes to the video editor's progress channel, completion resumes the job, and a
   // failure goes through SwitchTask case 6.
   @Override
   public void onTranscodeProgress(double progress) {
      app.export.ProgressReporter.mutex.getInstance().reportProgress(progress);
   }

   /**
    * The isActive check skips a continuation that has already been resumed or cancelled.
    */
   @Override
   public void onTranscodeCompleted(int successCode) {
      kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) this.primary;
      if (continuation.isActive()) {
         continuation.resumeWith(kotlin.Unit.INSTANCE);
      }
   }

   /**
    * Cancelling removes the partial output file held in tertiary.
    */
   @Override
   public void onTranscodeCanceled() {
      ((java.io.File) this.tertiary).delete();
   }

   @Override
   public void onTranscodeFailed(Throwable exception) {
      // Runs synchronously on the thread that reported the failure.
      new SwitchTask(exception, new holders.HelperHolder(this), 6).run();
   }

   // Rethrows the given throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable propagates unchanged and no
      // value is ever returned, although callers write "throw sneakyThrow(...)" to satisfy the
      // compiler.
      throw (T) thrown;
   }
}
