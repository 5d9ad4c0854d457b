/*
 * Carries three float storage figures, set together through the constructor into public, mutable
 * fields.
 */
package com.elvazo.widgetfrom.utils;

/**
 * storage 信息
 */
public class StorageInfo {
    public float num;//总内存 G
    public float usNum;//G
    public float max;

    public StorageInfo(float num, float usNum, float max) {
        this.num = num;
        this.usNum = usNum;
        this.max = max;
    }
}
