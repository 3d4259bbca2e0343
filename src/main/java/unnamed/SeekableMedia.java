/*
 * Media source that can be prepared, seeked and queried for its position.
 */
package unnamed;

public interface SeekableMedia {

	void setListener(MediaItemFactory.Listener listener);

	long getPosition();

	float computeRate(long current, long next);

	void prepare();

	void seekTo(long newPos);
}
