/*
 * Application subclass that keeps the application context at startup and turns on log-to-file
 * output. It writes one file per day, named from the yyyyMMdd pattern plus .txt.
 */
package hk.jalvivio.xhyutils.ui.base;

import android.content.Context;

import com.apkfuns.log2file.LogFileEngineFactory;
import com.apkfuns.logutils.LogUtils;

import hk.jalvivio.android.commom.Application;

public class BaseApplication extends Application {
    private Context context;
    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        LogUtils.getLog2FileConfig()
                .configLog2FileEnable(true)
                .configLog2FileNameFormat("%d{yyyyMMdd}.txt")
                .configLogFileEngine(new LogFileEngineFactory());
    }
}
