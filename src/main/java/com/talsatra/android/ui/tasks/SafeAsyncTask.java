/*
 * Runs a subclass's call on a background executor and moves each lifecycle step to the main
 * thread. onPreExecute runs there first while the background thread waits for it; then call runs.
 * After that, onSuccess, onInterrupted, onException or onThrowable is posted, and onFinally is
 * posted last. cancel works only after execute, because it uses the FutureTask that execute
 * creates. Exceptions thrown by any posted step go to onException instead of propagating.
 */
package com.talsatra.android.ui.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;

import timber.log.Timber;

/**
 * A Callable run on a background executor whose pre-execute, success, exception and finally
 * steps run on the main thread. Exceptions thrown by call() are caught and handed to
 * onException (or onInterrupted when the task was interrupted or cancelled).
 */
public abstract class SafeAsyncTask<ResultT> implements Callable<ResultT> {

  /**
   * Every task left on the default executor shares one pool of 25 daemon threads, so a 26th
   * concurrent task waits in the pool's queue until a thread frees up.
   */
  public static final int DEFAULT_POOL_SIZE = 25;
  protected static final Executor DEFAULT_EXECUTOR = Executors.newFixedThreadPool(DEFAULT_POOL_SIZE, new ThreadFactory() {
    @Override
    public Thread newThread(Runnable runnable) {
      // background work must not keep the process alive
      final Thread thread = new Thread(runnable, "SafeAsyncTask");
      thread.setDaemon(true);
      return thread;
    }
  });

  /**
   * Created lazily on the main looper, so it works whichever thread built the task.
   */
  private Handler handler;
  private Executor executor = DEFAULT_EXECUTOR;
  protected FutureTask<Void> future;

  public SafeAsyncTask() {
  }

  /**
   * Has an effect only if called before execute, since execute reads this field; it returns this
   * so calls can be chained.
   */
  public SafeAsyncTask<ResultT> executor(Executor executor) {
    this.executor = executor;
    return this;
  }

  public void execute() {
    // Each call builds a new FutureTask and replaces the one that cancel and the exception path
    // consult.
    future = new FutureTask<Void>(new BackgroundRun());
    executor.execute(future);
  }

  public boolean cancel(boolean mayInterruptIfRunning) {
    if (future == null) {
      throw new UnsupportedOperationException("You cannot cancel this task before calling execute()");
    }
    return future.cancel(mayInterruptIfRunning);
  }

  protected void onPreExecute() throws Exception {
  }

  protected void onSuccess(ResultT result) throws Exception {
  }

  /** Called when the thread was interrupted, for example by cancel(true). */
  protected void onInterrupted(Exception e) {
    // By default an interruption is handled like any other exception, then logged through
    // onThrowable.
    onException(e);
  }

  protected void onException(Exception e) throws RuntimeException {
    onThrowable(e);
  }

  protected void onThrowable(Throwable t) throws RuntimeException {
    Timber.e(t, "Throwable caught during background processing");
  }

  protected void onFinally() throws RuntimeException {
  }

  private Handler handler() {
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper());
    }
    return handler;
  }

  private class BackgroundRun implements Callable<Void> {
    @Override
    public Void call() throws Exception {
      try {
        // If onPreExecute throws, the failure is rethrown here, call is skipped, and the exception
        // path reports it.
        runOnUiAndWait(new Callable<Void>() {
          @Override
          public Void call() throws Exception {
            onPreExecute();
            return null;
          }
        });
        final ResultT result = SafeAsyncTask.this.call();
        post(new Callable<Void>() {
          @Override
          public Void call() throws Exception {
            onSuccess(result);
            return null;
          }
        });
      } catch (final Exception e) {
        post(new Callable<Void>() {
          @Override
          public Void call() throws Exception {
            // A cancelled task can fail with an exception other than InterruptedException, so the
            // future's cancelled flag also routes it to onInterrupted.
            if (e instanceof InterruptedException || (future != null && future.isCancelled())) {
              onInterrupted(e);
            } else {
              onException(e);
            }
            return null;
          }
        });
      } catch (final Throwable t) {
        post(new Callable<Void>() {
          @Override
          public Void call() throws Exception {
            onThrowable(t);
            return null;
          }
        });
      } finally {
        // The main handler runs posts in order, so onFinally runs after the success or failure
        // step posted just before.
        post(new Callable<Void>() {
          @Override
          public Void call() throws Exception {
            onFinally();
            return null;
          }
        });
      }
      return null;
    }

    /** An exception thrown by a posted step is reported to onException. */
    private void post(final Callable<Void> step) {
      handler().post(new Runnable() {
        @Override
        public void run() {
          try {
            step.call();
          } catch (Exception e) {
            onException(e);
          }
        }
      });
    }

    private void runOnUiAndWait(final Callable<Void> step) throws Exception {
      // On the main thread the step runs inline, because posting and then blocking there would
      // deadlock: the looper could not run the post while it waits.
      if (Looper.myLooper() == Looper.getMainLooper()) {
        step.call();
        return;
      }
      // The array carries the step's exception back from the main thread, and the latch's
      // countDown/await pair makes that write visible to the waiting thread.
      final Exception[] failure = new Exception[1];
      final CountDownLatch latch = new CountDownLatch(1);
      handler().post(new Runnable() {
        @Override
        public void run() {
          try {
            step.call();
          } catch (Exception e) {
            failure[0] = e;
          } finally {
            latch.countDown();
          }
        }
      });
      // Blocks the background thread until onPreExecute finishes; an interruption here throws
      // InterruptedException, which leads to onInterrupted.
      latch.await();
      if (failure[0] != null) {
        throw failure[0];
      }
    }
  }
}
