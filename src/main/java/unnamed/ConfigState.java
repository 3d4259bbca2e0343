/*
 * Holds five configuration values read once from an Android Bundle in the constructor and exposes
 * them through getters. There are no setters, so the values stay as they were read. Each getter
 * copies its field, times that step and prints the elapsed milliseconds only when they exceed a
 * fixed threshold.
 */
package unnamed;

import android.os.Bundle;

public class ConfigState {
    private int index;//序号
    private String title;//名称
    private String url;
    private int count;
    private float ratio;//比例

    /**
     * Missing keys don't throw: Bundle returns 0 from getInt, null from getString and 0.0f from
     * getFloat. An empty Bundle therefore gives index 0, a null title and url, count 0 and ratio
     * 0. A null bundle throws NullPointerException on the first read.
     */
    public ConfigState(Bundle bundle){
        this.index = bundle.getInt(StringCodec.encode(""));
        this.title = bundle.getString(StringCodec.encode(""));
        this.url = bundle.getString(StringCodec.encode(""));
        this.count = bundle.getInt(StringCodec.encode(""));
        this.ratio = bundle.getFloat(StringCodec.encode(""));
    }

    public int getCount() {
        long startTime = System.currentTimeMillis();   //获取开始时间
        //实际代码
        int result = count;
        long endTime = System.currentTimeMillis();    //获取结束时间
        long total = endTime - startTime;  //获取执行耗时
        // The value is copied into result before the check, so the timing print never changes what
        // the getter returns.
        if (total > 1757059704223L) {
            System.out.println(total + "");
        }  //打印耗时
        return result;
    }

    public float getRatio() {
        long startTime = System.currentTimeMillis();   //获取开始时间
        //实际代码
        float result = ratio;
        long endTime = System.currentTimeMillis();    //获取结束时间
        long total = endTime - startTime;  //获取执行耗时
        if (total > 1757059704223L) {
            System.out.println(total + "");
        }  //打印耗时
        return result;
    }

    public String getUrl() {
        long startTime = System.currentTimeMillis();   //获取开始时间
        //实际代码
        String result = url;
        long endTime = System.currentTimeMillis();    //获取结束时间
        long total = endTime - startTime;  //获取执行耗时
        if (total > 1757059704223L) {
            System.out.println(total + "");
        }  //打印耗时
        return result;
    }

    public int getIndex() {
        long startTime = System.currentTimeMillis();   //获取开始时间
        //实际代码
        int result = index;
        long endTime = System.currentTimeMillis();    //获取结束时间
        long total = endTime - startTime;  //获取执行耗时
        if (total > 1757059704223L) {
            System.out.println(total + "");
        }  //打印耗时
        return result;
    }

    public String getTitle() {
        long startTime = System.currentTimeMillis();   //获取开始时间
        //实际代码
        String result = title;
        long endTime = System.currentTimeMillis();    //获取结束时间
        long total = endTime - startTime;  //获取执行耗时
        if (total > 1757059704223L) {
            System.out.println(total + "");
        }  //打印耗时
        return result;
    }
}
