/*
 * Groups shared constants into nested interfaces: four int codes and three sets of string keys.
 * The int codes are compile-time constants, so their values are copied into any class that reads
 * them. Each string key is instead the result of a StringCodec.encode call, which runs when its
 * enclosing nested interface is first initialized. Those strings are therefore computed at run
 * time and are not inlined.
 */
package unnamed;

public interface LookupKeys {

    interface IntCodes {
        /**
         * The four codes are the distinct values 1 to 4, but they are not declared in numeric
         * order, so refer to them by name.
         */
        int codeOne = 1;
        int codeThree = 3;
        int codeTwo = 2;
        int codeFour = 4;
    }

    interface StringKeysA {
        /**
         * These initializers run in declaration order while StringKeysA is initialized; an
         * exception from StringCodec.encode would stop the whole interface from initializing.
         */
        String label01 = StringCodec.encode("");
        String label02 = StringCodec.encode("");
        String label03 = StringCodec.encode("");
        String label04 = StringCodec.encode("");
        String label05 = StringCodec.encode("");
        String label06 = StringCodec.encode("");
        String label07 = StringCodec.encode("");
        String label08 = StringCodec.encode("");
        String label09 = StringCodec.encode("");
        String label10 = StringCodec.encode("");
        String label11 = StringCodec.encode("");
        String label12 = StringCodec.encode("");
        String label13 = StringCodec.encode("");
        String label14 = StringCodec.encode("");
        String label15 = StringCodec.encode("");
        String label16 = StringCodec.encode("");
        String label17 = StringCodec.encode("");
        String label18 = StringCodec.encode("");
        String label19 = StringCodec.encode("");
        String label20 = StringCodec.encode("");
        String label21 = StringCodec.encode("");
        String label22 = StringCodec.encode("");
        String label23 = StringCodec.encode("");
        String label24 = StringCodec.encode("");
        String label25 = StringCodec.encode("");
    }

    interface StringKeysB {
        String tag01 = StringCodec.encode("");
        String tag02 = StringCodec.encode("");
        String tag03 = StringCodec.encode("");
        String tag04 = StringCodec.encode("");
        String tag05 = StringCodec.encode("");
        String tag06 = StringCodec.encode("");
        String tag07 = StringCodec.encode("");
        String tag08 = StringCodec.encode("");
        String tag09 = StringCodec.encode("");
        String tag10 = StringCodec.encode("");
    }

    interface NoteKeys {
        String note01 = StringCodec.encode("");
        String note02 = StringCodec.encode("");
        String note03 = StringCodec.encode("");
    }
}
