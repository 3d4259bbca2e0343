package unnamed;

/**
 * Describes a factory obtaining a task for a media item factory.
 */
public interface TaskFactory {
    /**
     * Creates a new task for the given factory.
     *
     * @param callback the media item factory
     * @return the created task
     */
    MediaTask create(MediaItemFactory callback);
}
