package unnamed;

import com.blankj.utilcode.util.ReflectUtils;

/**
 * 按名字（隐藏字符串）从广告平台 SDK 的广告对象上反射取值。
 */
public final class Logger3 {

    private Logger3() {
    }

    /** 调用 target 上名为 method 的无参方法，返回其结果；没有这个方法时为 null。 */
    public static Object logCall(String method, Object target) {
        try {
            return ReflectUtils.reflect(target).method(method).get();
        } catch (Throwable e) {
            return null;
        }
    }
}
