/*
 * Keeps a process-wide map from action names to JGit filter command factories and turns a named
 * action into a FilterCommand for a repository and its input and output streams. Registration and
 * lookup share one static concurrent map, so any thread may add or remove factories.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.eclipse.jgit.attributes.FilterCommand;
import org.eclipse.jgit.attributes.FilterCommandFactory;
import org.eclipse.jgit.lib.Repository;

/**
 * 处理器统一注册中心基础
 */
public class HandlerRegistry
{
    /**
     * ConcurrentHashMap rejects null keys and values, so a null action or factory throws
     * NullPointerException here.
     */
    private static ConcurrentHashMap<String, FilterCommandFactory> handlers =
            new ConcurrentHashMap<>();

    public static FilterCommand dispatch(String action, Repository data, InputStream in, OutputStream out) throws IOException
    {
        FilterCommandFactory handler = handlers.get(action);
        // An unregistered action yields null rather than an exception, so callers must check the
        // result.
        if (handler == null)
            return null;

        return handler.create(data, in, out);
    }

    public static boolean contains(String action) { return handlers.containsKey(action); }

    public static Set<String> keys() { return handlers.keySet(); }

    public static FilterCommandFactory register(String action, FilterCommandFactory handler) { return handlers.put(action, handler); }

    public static FilterCommandFactory unregister(String action) { return handlers.remove(action); }
}
