/*
 * Passes a string to StringDecoder.decode and returns the result unchanged, with elapsed-time
 * measurement around the call.
 */
package unnamed;

public class TimedDecoder {

    public static String decode(String data){long startTime = System.currentTimeMillis();try {
        return StringDecoder.decode(data);

        } finally {long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1757059712583L){System.out.println(elapsed + "ms)");}}

    }
}
