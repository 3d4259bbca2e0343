/*
 * Names the Sink type for SinkResult values; it adds no methods of its own.
 */
package unnamed;

public interface ResultSink extends Sink<SinkResult> {

}
