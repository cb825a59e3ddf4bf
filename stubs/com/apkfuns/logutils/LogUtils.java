// Stand-in: the LogUtils library, which writes no log file here.
package com.apkfuns.logutils;

import com.apkfuns.log2file.LogFileEngineFactory;

public class LogUtils {
    public static LogUtils getLog2FileConfig() {
        return new LogUtils();
    }
    public LogUtils configLog2FileEnable(boolean enable) {
        return this;
    }
    public LogUtils configLog2FileNameFormat(String nameFormat) {
        return this;
    }
    public LogUtils configLogFileEngine(LogFileEngineFactory engine) {
        return this;
    }
}
