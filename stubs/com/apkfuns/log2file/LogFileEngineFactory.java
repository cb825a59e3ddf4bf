// Stand-in: the LogUtils library's log file engine.
package com.apkfuns.log2file;

public class LogFileEngineFactory {
}
