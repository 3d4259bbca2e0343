/*
 * Groups numeric error codes and message strings as public static fields; nothing in the class
 * ties a given code to a given message.
 */
package unnamed;

public class ErrorCode {

    /**
     * These int fields are compile-time constants, so their values are copied into callers when
     * those are compiled; changing one means recompiling every class that reads it. Only this
     * first code is negative.
     */
    public static final int ERROR_CODE_01 = -500;
    public static final int ERROR_CODE_02 = 701;
    public static final int ERROR_CODE_03 = 507;
    public static final int ERROR_CODE_04 = 506;
    public static final int ERROR_CODE_05 = 503;
    public static final int ERROR_CODE_06 = 515;

    /**
     * Each message comes from a StringDecoder.encode call made once during class initialization,
     * so it is not a compile-time constant: callers read the field at run time, and an exception
     * from encode would surface as a failure to initialize ErrorCode.
     */
    public static final String MESSAGE_01 = StringDecoder.encode("");
    public static final String MESSAGE_02 = StringDecoder.encode("");
    public static final String MESSAGE_03 = StringDecoder.encode("");
    public static final String MESSAGE_04 = StringDecoder.encode("");
    public static final String MESSAGE_05 = StringDecoder.encode("");
    public static final String MESSAGE_06 = StringDecoder.encode("");
    public static final String MESSAGE_07 = StringDecoder.encode("");
    public static final String MESSAGE_08 = StringDecoder.encode("");
    public static final String MESSAGE_09 = StringDecoder.encode("");
    public static final String MESSAGE_10 = StringDecoder.encode("");
    public static final String MESSAGE_11 = StringDecoder.encode("");
    public static final String MESSAGE_12 = StringDecoder.encode("");
    public static final String MESSAGE_13 = StringDecoder.encode("");
    public static final String MESSAGE_14 = StringDecoder.encode("");
    public static final String MESSAGE_15 = StringDecoder.encode("");
    public static final String MESSAGE_16 = StringDecoder.encode("");
    public static final String MESSAGE_17 = StringDecoder.encode("");
    public static final String MESSAGE_18 = StringDecoder.encode("");
    public static final String MESSAGE_19 = StringDecoder.encode("");
    public static final String MESSAGE_20 = StringDecoder.encode("");
    public static final String MESSAGE_21 = StringDecoder.encode("");
    public static final String MESSAGE_22 = StringDecoder.encode("");
    public static final String MESSAGE_23 = StringDecoder.encode("");
}
