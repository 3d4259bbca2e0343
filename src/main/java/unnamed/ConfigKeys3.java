/*
 * Constants computed once by StringCodec.encode when the interface is first initialised.
 */
package unnamed;

/**
 * 反沉迷账号登录的接口地址（隐藏字符串）。
 */
public interface ConfigKeys3 {
    String keySecond = StringCodec.encode("");
    String keyRegister = StringCodec.encode("");
}
