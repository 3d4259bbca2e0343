/*
 * Holds eight string constants, each computed once by StringCodec.encode when the interface is
 * first initialized.
 */
package unnamed;

public interface ConfigKeys2 {
    String CONFIG_KEY_1 = StringCodec.encode("");
    String CONFIG_KEY_2 = StringCodec.encode("");
    String CONFIG_KEY_3 = StringCodec.encode("");
    String CONFIG_KEY_4 = StringCodec.encode("");
    String CONFIG_KEY_5 = StringCodec.encode("");
    String CONFIG_KEY_6 = StringCodec.encode("");
    String CONFIG_KEY_7 = StringCodec.encode("");
    String CONFIG_KEY_8 = StringCodec.encode("");
}
