package unnamed;

/**
 * Base of the text and setting beans that {@link LocaleScopedRegistry} hands out, one instance per
 * locale and class; the subclasses hold their values in public fields.
 */
public abstract class BaseBean {
}
