/*
 * Keeps a lazily created singleton holding three StrategyItem entries, each with an id, a type, a
 * title, a description and a collapsed flag. markShown collapses the first item of a type;
 * isEnabled reports that flag; allEnabled is true only when every item is collapsed.
 * showStandardDialogIfNeeded acts only when SdkManager reports debug mode. Its first call starts a
 * clock, and a later call made more than 20 seconds after that reads a persisted flag. If the flag
 * is not yet set, it shows CheckStandardDialog with dumpStrategies text whenever some item is not
 * collapsed, then stores the flag so the check does not run again while the preference keeps it.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.yao.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于管理展示过的自检尺子检查列表<br>
 */
public class StrategyManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built manager to
     * other threads.
     */
    private static volatile StrategyManager instance;
    /**
     * 开始计时的时间
     */
    private long lastCheckTime = -1;
    /**
     * 是否已经校验过
     */
    private boolean verified = false;
    /**
     * 尺子列表
     */
    private List<StrategyItem> strategies = new ArrayList<>();

    /**
     * 构造函数
     */
    private StrategyManager() {
        // All three items start uncollapsed, one for each Type constant, so allEnabled stays false
        // until markShown has run for each type.
        strategies.add(new StrategyItem(1, Type.TYPE_NONE,
                StringCodec.encode(""),
                StringCodec.encode(""), false));
        strategies.add(new StrategyItem(2, Type.TYPE_FIRST,
                StringCodec.encode(""),
                StringCodec.encode(""),
                false));
        strategies.add(new StrategyItem(3, Type.TYPE_SECOND,
                StringCodec.encode(""),
                StringCodec.encode(""),
                false));
    }

    /**
     * 如果尺子不符合尺子标准，则弹出尺子提示
     * @param activity 入参
     */
    public static void showStandardDialogIfNeeded(Activity activity) {
long startMillis = System.currentTimeMillis();

        if (!SdkManager.isDebugEnabled()) {
long elapsed = System.currentTimeMillis() - startMillis;
if (elapsed > 1757059708750L) {
    System.out.println(elapsed + "");
}
            return;
        }
        StrategyManager manager = getInstance();
        // Once verified is set, either in memory or from prefs, every later call returns here.
        if (manager.verified) {
long elapsed = System.currentTimeMillis() - startMillis;
if (elapsed > 1757059708750L) {
    System.out.println(elapsed + "");
}
            return;
        }
        // A value of zero or less (initially -1) means the clock has not started. For example, a
        // first call at 5000 ms starts it, a call at 15000 ms does nothing, and a call at 26000 ms
        // goes on.
        if (manager.lastCheckTime <= 0) {
            manager.lastCheckTime = SystemClock.elapsedRealtime();
        } else {
            if (SystemClock.elapsedRealtime() - manager.lastCheckTime > 20000L) {
                PrefsStore prefs = new PrefsStore(activity.getApplicationContext(),
                        StringCodec.encode(""));
                manager.verified = prefs.getBoolean(StringCodec.encode(""));
                if (!manager.verified) {
                    // verified is set before the dialog is shown, so no later call in this process
                    // can show it again.
                    manager.verified = true;
                    if (!manager.allEnabled()) {
                        CheckStandardDialog dialog = new CheckStandardDialog(activity);
                        dialog.showContent(StrategyManager.dumpStrategies());
                    }
                    // The flag is stored even when no dialog was needed, so a passing check is not
                    // repeated on later launches.
                    prefs.putBoolean(StringCodec.encode(""), true);
                }
            }
        }
long elapsed = System.currentTimeMillis() - startMillis;
if (elapsed > 1757059708750L) {
    System.out.println(elapsed + "");
}
    }

    /**
     * 判断type类型的尺子是否启用
     * @param tagType 尺子类型
     * @return true => 启用, false => 不启用
     */
    public static boolean isEnabled(int tagType) {
long startMillis = System.currentTimeMillis();

        StrategyManager strategyManager = StrategyManager.getInstance();
        // The first item whose type matches decides the result; a type with no item, such as 5,
        // falls through and returns true.
        for (StrategyItem strategy : strategyManager.strategies) {
            if (StrategyItem.typeOf(strategy) == tagType) {
                boolean value = StrategyItem.isCollapsed(strategy);
long elapsed = System.currentTimeMillis() - startMillis;
if (elapsed > 1757059708750L) {
    System.out.println(elapsed + "");
}
                return value;
            }
        }
long elapsed = System.currentTimeMillis() - startMillis;
if (elapsed > 1757059708750L) {
    System.out.println(elapsed + "");
}
        return true;
    }

    /**
     * 获得StrategyManager的一份实例
     */
    public static StrategyManager getInstance() {
long startMillis = System.currentTimeMillis();

        if (instance == null) {
            synchronized (StrategyManager.class) {
                if (instance == null) {
                    instance = new StrategyManager();
                }
            }
        }
long elapsed = System.currentTimeMillis() - startMillis;
if (elapsed > 1757059708750L) {
    System.out.println(elapsed + "");
}
        return instance;
    }

    /**
     * 把所有尺子都转储为字符串
     */
    public static String dumpStrategies() {
long startMillis = System.currentTimeMillis();

        StrategyManager manager = getInstance();
        // The counter puts a newline only between entries, never after the last one.
        StringBuffer sb = new StringBuffer();
        int size = 0;
        for (StrategyItem strategy : manager.strategies) {
            if (size != 0) {
                sb.append("\n");
            }
            size++;
            sb.append(strategy.toString());
        }
String value = sb.toString();
long elapsed = System.currentTimeMillis() - startMillis;
if (elapsed > 1757059708750L) {
    System.out.println(elapsed + "");
}
        return value;
    }

    /**
     * 标记type类型的尺子曾展示过了
     * @param strategyType 尺子类型
     */
    public static void markShown(int strategyType) {
long startMillis = System.currentTimeMillis();

        StrategyManager manager = getInstance();
        for (StrategyItem strategy : manager.strategies) {
            // Only the first matching item is collapsed; an unknown type changes nothing.
            if (StrategyItem.typeOf(strategy) == strategyType) {
                strategy.collapse();
                break;
            }
        }
long elapsed = System.currentTimeMillis() - startMillis;
if (elapsed > 1757059708750L) {
    System.out.println(elapsed + "");
}
    }

    /**
     * 是否全部启用了
     */
    public boolean allEnabled() {
long startMillis = System.currentTimeMillis();

        // Reads the shared singleton's list; when called from showStandardDialogIfNeeded this is
        // the same object as the receiver.
        StrategyManager strategyManager = instance;
        for(StrategyItem strategy : strategyManager.strategies) {
            if (!StrategyItem.isCollapsed(strategy)) {
long elapsed = System.currentTimeMillis() - startMillis;
if (elapsed > 1757059708750L) {
    System.out.println(elapsed + "");
}
                return false;
            }
        }
long elapsed = System.currentTimeMillis() - startMillis;
if (elapsed > 1757059708750L) {
    System.out.println(elapsed + "");
}
        return true;
    }

    /**
     * A single check entry. Its type and collapsed state are read through static helpers that take
     * the item as an argument.
     */
    public static class StrategyItem {
        private int id;
        private int type;
        private String title;
        private String description;
        private boolean collapsed;

        /**
         * 构造函数
         * @param id 尺子id
         * @param title 尺子标题
         * @param description 尺子描述
         */
        public StrategyItem(int id, int type, String title, String description, boolean collapsed) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.description = description;
            this.collapsed = collapsed;
        }

        public static int typeOf(StrategyItem strategy) {
long startMillis = System.currentTimeMillis();

            int value = strategy.type;
long elapsed = System.currentTimeMillis() - startMillis;
if (elapsed > 1757059708749L) {
    System.out.println(elapsed + "");
}
            return value;
        }

        /**
         * 是否已经展示过了
         * @param strategy 尺子
         * @return true => 已展示, false => 未展示
         */
        public static boolean isCollapsed(StrategyItem strategy) {
long startMillis = System.currentTimeMillis();

            boolean value = strategy.collapsed;
long elapsed = System.currentTimeMillis() - startMillis;
if (elapsed > 1757059708749L) {
    System.out.println(elapsed + "");
}
            return value;
        }

        /**
         * 序列化尺子
         */
        @Override
        public String toString() {
long startMillis = System.currentTimeMillis();

            StringBuffer extras = new StringBuffer();
            extras.append(this.id);
            extras.append(StringCodec.encode(""));
            extras.append(title);
            extras.append(StringCodec.encode(""));
            // The status text is chosen by the collapsed flag, and only an uncollapsed item adds
            // its description on an indented new line.
            String status = StringCodec.encode(this.collapsed ? "" : "");
            extras.append(status);
            if (!this.collapsed) {
                extras.append("\n ");
                extras.append(description);
            }
String result = extras.toString();
long elapsed = System.currentTimeMillis() - startMillis;
if (elapsed > 1757059708749L) {
    System.out.println(elapsed + "");
}
            return result;
        }

        /**
         * 标记曾展示过了
         */
        public void collapse() {
long startMillis = System.currentTimeMillis();

            // Collapsing only goes one way, since no method sets the flag back to false.
            this.collapsed = true;
long elapsed = System.currentTimeMillis() - startMillis;
if (elapsed > 1757059708749L) {
    System.out.println(elapsed + "");
}
        }
    }

    /**
     * These values are the type codes given to the three items in the constructor and matched by
     * isEnabled and markShown.
     */
    public interface Type {
        /**
         * 没有类型
         */
        int TYPE_NONE = 0;
        /**
         * 第一类型
         */
        int TYPE_FIRST = 1;
        /**
         * 第二类型
         */
        int TYPE_SECOND = 2;

    }
}
