package unnamed;

import android.app.Application;

/**
 * 应用初始化接口
 * 定义应用初始化阶段的统一接口
 */
public interface AppInitializer {
    
    /**
     * 执行初始化操作
     * @param app Application实例
     */
    void initialize(Application app);
}
