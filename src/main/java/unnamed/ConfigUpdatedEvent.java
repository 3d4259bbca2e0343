/*
 * Immutable event that carries one config reference, fixed at construction.
 */
package unnamed;

/**
 * 全局广告配置已应用（EventBus 事件）：带着应用的配置，没有配置时为 null。
 */
public class ConfigUpdatedEvent {

    public final AdConfig4 config;

    public ConfigUpdatedEvent(AdConfig4 config) {
        this.config = config;
    }
}
