/*
 * Runs submitted tasks on a shared fixed pool of ten threads, reached through a lazily created
 * single instance. Tasks beyond ten wait in the pool's queue.
 */
package cn.brivator.zhkzhx.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolController {
    private static final int SDK_THREAD_COUNT = 10;

    private ExecutorService mService = null;
    private static ThreadPoolController mController;

    private ThreadPoolController() {

        mService = Executors.newFixedThreadPool(SDK_THREAD_COUNT);
    }

    public static ThreadPoolController getInstance() {

        if (mController == null) {
            mController = new ThreadPoolController();
        }
        return mController;
    }

    public  void fetchData(Runnable task) {
        // The Future returned by submit is discarded, so an exception thrown by a task is kept in
        // that Future and never reported.
        mService.submit(task);
    }
}
