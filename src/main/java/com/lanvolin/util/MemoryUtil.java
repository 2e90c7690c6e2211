/*
 * Frees memory by asking ActivityManager to kill the background processes of running apps,
 * skipping system-named processes and this app's own process, then reports used memory as a
 * percentage. That figure pairs total RAM read from /proc/meminfo with available RAM from
 * ActivityManager.MemoryInfo, both in megabytes.
 */
package com.lanvolin.util;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public class MemoryUtil {

    static String killedProcesses = "";

    /**
     * 清理后台进程
     * 
     * @param context
     * @return the percentage of used memory
     */
    public static int killBackgroundApps(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();

        int processesCount = 0;
        long available0Mb = getAvailableMemoryMb(context);

        for (RunningAppProcessInfo process : appProcesses) {
            // Reset on each pass, so the log line below lists only the current process's packages.
            killedProcesses = "";
            if (process.processName.contains("com.android.system")) {
                continue;
            }

            if (process.pid == android.os.Process.myPid()) {// 自身不管
                continue;
            } else {
                String[] pkgList = process.pkgList;

                for (String pkgName : pkgList) {// 一个进程可能包含多个包
                    am.killBackgroundProcesses(pkgName);
                    killedProcesses += "  " + pkgName;// 被杀死的进程
                    processesCount += 1;
                }
                
                Log.i("TAG",killedProcesses + "---------------------");
            }
        }

        long total = getTotalMemoryMb(context);
        long available1Mb = getAvailableMemoryMb(context);
        // Example: 4000 MB total and 1000 MB available give (4000 - 1000) / 4000 * 100 = 75.
        return (int) ((float) (total - available1Mb) / total * 100.0F);// 已用内存的百分比
    }

    /**
     * 获取总内存 (MB)
     * 
     * @return
     */
    public static long getTotalMemoryMb(Context context) {
        long RAMsize = 0;

        BufferedReader reader;
        try {
            reader = new BufferedReader(new FileReader("/proc/meminfo"), 8192);
            String load = reader.readLine();// 读第一行
            String[] args = load.split("\\s+");
            for (String string : args) {
                Log.i(load, string + "\t");
            }
            // The first line reads as a label, a number and the unit kB, so args[1] is the kB
            // count; times 1024 gives bytes, and the return divides that into MB, e.g. 3906250 kB
            // gives 3814 MB.
            RAMsize = Integer.valueOf(args[1]).intValue() * 1024L;
            reader.close();
        } catch (IOException e) {
        }
        return RAMsize / 1048576l;

    }

    /**
     * 获得当前可用内存
     * 
     * @param context
     * @return
     */
    public static long getAvailableMemoryMb(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        am.getMemoryInfo(memoryInfo);
        return memoryInfo.availMem / 1048576L;
    }
}
