/*
 * Joins ContextSource and ResultCallback6 and exposes one string constant obtained through
 * StringDecoder.decode.
 */
package unnamed;

public interface Constants2 extends ContextSource,ResultCallback6 {
	public static final String EMPTY_STRING = StringDecoder.decode("");
}
