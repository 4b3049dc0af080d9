/*
 * Keeps one shared engine that stores a context, runs a one-time initialization on a background
 * thread, and turns config paths into URLs that are handed to an I/O executor. init must come
 * first, because loadConfigUrl reads the stored context.
 */
package app.cleaner.ui;

import android.content.Context;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 云驱动引擎.
 */
public class CloudEngine {

    public Context context;
    public ExecutorService executor= Executors.newFixedThreadPool(4);
    public static CloudEngine instance=new CloudEngine();

    public void init(Context context, CloudEngineState.InitListener initListener){
        this.context=context;
        // A state of zero or above means initialization already began, so the listener gets the
        // current state at once and no second thread starts.
        if(CloudEngineState.initState>=0){
            Log.w("CloudEngine","already inited!");
            if(initListener!=null){
                initListener.onInitialized(CloudEngineState.initState);
            }
            return;
        }
        CloudEngineState.initState=1;
        if(initListener!=null){
            // The listener is held weakly, so it stays reachable only while the caller keeps its
            // own reference.
            CloudEngineState.initListenerRef=new WeakReference<>(initListener);
        }

        new Thread(CloudEngineState.initTask).start();
    }

    public void loadConfigUrl(String path ,String suffix,UrlCallback callback){
        ResolvedUrl resolvedUrl=FileDeleter.resolveUrl(this.context.getApplicationContext(),this.context.getPackageName(),path);
        // If the path cannot be resolved, the method returns quietly and the callback is never
        // run.
        if(resolvedUrl==null) return;
        if(resolvedUrl.url==null) return;

        DebugLog2.debug("invoked and url %s",resolvedUrl);

        ((CloudExecutors.Holder) null).instance.ioExecutor.execute(new UrlTask(this.context,resolvedUrl.url,suffix,callback));
    }
}
