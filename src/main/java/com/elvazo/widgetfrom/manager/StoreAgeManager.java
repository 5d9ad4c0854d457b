/*
 * Reports device storage and RAM in gigabytes. getStoreAgeSize sizes the data partition with
 * StatFs, and getMemoryInfo reads total and available RAM from ActivityManager. Each packs free,
 * used and total figures into its own small holder, dividing byte counts by 1024 three times, so
 * the units are GiB.
 */
package com.elvazo.widgetfrom.manager;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

public class StoreAgeManager {

    /**
     * Bytes are the block count times the block size; e.g. 30,000,000 blocks of 4096 bytes give
     * 122,880,000,000 bytes, which is about 114.4 after three divisions by 1024. The arithmetic
     * runs in float, so the figures are approximate.
     */
    public static StorageInfo getStoreAgeSize() {
        /*
        * path-data文件夹下的具体路径
        * */
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        //获取block的SIZE
        float blockSize = statFs.getBlockSizeLong();
        //获取BLOCK数量
        float totalBlockCount = statFs.getBlockCountLong();
        //可使用的Block的数量
        float availableBlocks = statFs.getAvailableBlocksLong();
        //总空间字节数
        float totalMemoryByte = totalBlockCount * blockSize;
        //可用空间
        float freeMemoryByte = availableBlocks * blockSize;

        //可用空间
        float freeSpace = freeMemoryByte / 1024 / 1024 / 1024;
        //已使用空间
        float useSpace = (totalMemoryByte - freeMemoryByte) / 1024 / 1024 / 1024;
        //手机所有空间
        float allSpace = totalMemoryByte / 1024 / 1024 / 1024;

        return new StorageInfo(freeSpace, useSpace, allSpace);
    }

    public static MemoryInfo getMemoryInfo(Context context) {
        // Used memory is derived as total minus available rather than read from the system, e.g.
        // 8.0 total and 3.2 available give 4.8 used.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        //最大运行内存
        float allMemory = memoryInfo.totalMem / 1024.0F / 1024.0F / 1024.0F;
        //剩余内存
        float availableMemory = memoryInfo.availMem / 1024.0F / 1024.0F / 1024.0F;
        //已使用
        float useMemory = allMemory - availableMemory;

        return new MemoryInfo(availableMemory, useMemory, allMemory);
    }

    /**
     * num:剩余可用
     * usNum;已使用
     */
    public static class StorageInfo {
        public float num;
        public float usNum;
        /**
         * max is the total. In both holders it equals num plus usNum, apart from float rounding,
         * because the used figure is computed as total minus free.
         */
        public float max;

        public StorageInfo(float num, float usNum, float max) {
            this.num = num;
            this.usNum = usNum;
            this.max = max;
        }
    }


    /**
     * num:剩余可用
     * usNum;已使用
     */
    public static class MemoryInfo {
        public float num;
        public float usNum;
        public float max;

        /**
         * Same three-slot layout as StorageInfo, but filled from RAM figures instead of disk
         * figures.
         */
        public MemoryInfo(float num, float usNum, float max) {
            this.num = num;
            this.usNum = usNum;
            this.max = max;
        }
    }
}
