package unnamed;

/**
 * 一个广告平台（广告源）：名字与初始化状态；各平台的接入类继承它。
 */
public abstract class AdSlot3 {

    protected String sdkName;
    protected boolean ready;

    public String getSdkName() {
        return sdkName;
    }

    public boolean isReady() {
        return ready;
    }
}
