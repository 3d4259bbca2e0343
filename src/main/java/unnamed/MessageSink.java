/*
 * Interface with one method, write, taking a message string; each implementation defines what
 * writing means.
 */
package unnamed;

public interface MessageSink {

    void write(String message);

}
