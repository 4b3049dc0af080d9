/*
 * Thin wrapper over ARouter that builds a postcard for a path carrying a Bundle. A result is
 * requested only when requestCode is not -1 and the context is an Activity. Otherwise it navigates
 * with the plain context and the request code is dropped.
 */
package app.cleaner.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class Router {
    public static void startActivity(Context context, Bundle date, String path) {
        startActivity(context,date,path,-1);
    }
    public static void startActivity(Context context, Bundle date, String path , int requestCode) {
        Postcard postcard=  ARouter.getInstance().build(path).with(date);
        if(requestCode != -1 && context instanceof Activity){
            postcard.navigation((Activity)context,requestCode);
        }else {
            postcard.navigation(context);
        }

    }
}
