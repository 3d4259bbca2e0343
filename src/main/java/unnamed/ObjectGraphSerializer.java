/*
 * Finds a JSONObject inside an object graph by letting a ChainVisitor inspect each object and
 * class reached through reflection. serializeObject first tries serializeCached, which replays a
 * path recorded earlier for the root's runtime class through serializeAlongPath. If that gives
 * null, serializeBySearch runs a depth-limited, depth-first walk in searchFields over declared
 * fields and superclasses. A successful search stores its PathStep list in pathCache under the
 * root class, and a replay that throws evicts that entry. pathCache is a plain HashMap shared by
 * every call on the instance.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ObjectGraphSerializer implements Cache {
    /**
     * Step kinds stored in PathStep: 0 marks the root entry, which replay ignores; 1 moves to the
     * superclass of the current class; 2 reads the named declared field.
     */
    public static final int KIND_SKIP = 0;
    public static final int KIND_SUPERCLASS = 1;
    public static final int KIND_FIELD = 2;
    /**
     * The root is visited at depth 1 and both field and superclass steps add one. With maxDepth 3,
     * only the root, its direct field values and its superclass (all at depth 2) are visited, and
     * anything at depth 3 is rejected.
     */
    private final int maxDepth;
    /**
     * Keyed by the root's runtime class. An entry is written only after a successful search and is
     * removed when a lookup misses or a replay throws.
     */
    private final Map<Class<?>, List<PathStep>> pathCache;

    public ObjectGraphSerializer(int maxDepth) {
        this.maxDepth = maxDepth;
        this.pathCache = new HashMap();
    }

    private void logPaths(List<PathStep> paths) {
        long startTime = System.currentTimeMillis();
        if (!SdkManager.isDebugEnabled()) {
            long time = System.currentTimeMillis() - startTime;
            if (time > 1757059708553L) {
                System.out.println(time + "");
            }

        } else {
            StringBuilder sb = new StringBuilder();

            for (PathStep p : paths) {
                sb.append(p).append("\r\n");
            }

            this.logMessage(StringCodec.encode("") + sb.toString());
            long time = System.currentTimeMillis() - startTime;
            if (time > 1757059708553L) {
                System.out.println(time + "");
            }

        }
    }

    private void logMessage(String s) {
        long startTime = System.currentTimeMillis();
        Logger7.logDebug(null, s);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1757059708553L) {
            System.out.println(time + "");
        }

    }

    /**
     * Returns null both when no path is cached for the root class and when replaying the path
     * throws; either way serializeObject falls back to a fresh search.
     */
    private JSONObject serializeCached(Object root, ChainVisitor<JSONObject> visitor) {
        long startTime = System.currentTimeMillis();
        Class<?> rootClass = root.getClass();
        List<PathStep> path = this.pathCache.get(rootClass);
        if (path == null) {
            this.pathCache.remove(rootClass);
            this.logMessage(StringCodec.encode("") + root.getClass().getCanonicalName() + StringCodec.encode(""));
            long time = System.currentTimeMillis() - startTime;
            if (time > 1757059708553L) {
                System.out.println(time + "");
            }

            return null;
        } else {
            this.logMessage(StringCodec.encode("") + root.getClass().getCanonicalName() + StringCodec.encode(""));

            try {
                JSONObject result = this.serializeAlongPath(root, visitor, path);
                long time = System.currentTimeMillis() - startTime;
                if (time > 1757059708553L) {
                    System.out.println(time + "");
                }

                return result;
            } catch (Exception e) {
                e.printStackTrace();
                // A path that no longer replays, for example because a field on it is missing or
                // now holds null, is evicted so the next search can record a new one.
                this.pathCache.remove(rootClass);
                this.logMessage(StringCodec.encode("") + root.getClass().getCanonicalName() + StringCodec.encode(""));
                long time = System.currentTimeMillis() - startTime;
                if (time > 1757059708553L) {
                    System.out.println(time + "");
                }

                return null;
            }
        }
    }

    /**
     * Pushes a step for cls and asks the visitor about obj seen as cls. It then recurses into each
     * non-null declared field value, and finally into the superclass of cls with the same obj. A
     * call that finds nothing pops its own step before returning null, so on success path holds
     * exactly the chain from root to match.
     */
    private JSONObject searchFields(Object obj, Class<?> cls, String fieldName, int kind, int currentDepth, ChainVisitor<JSONObject> visitor, List<PathStep> path) throws Exception {
        long startTime = System.currentTimeMillis();
        if (currentDepth >= this.maxDepth) {
            this.logMessage(StringCodec.encode("") + currentDepth);
            long time = System.currentTimeMillis() - startTime;
            if (time > 1757059708553L) {
                System.out.println(time + "");
            }

            return null;
        } else if (visitor.shouldSkip(cls)) {
            this.logMessage(StringCodec.encode("") + cls.getCanonicalName());
            long time = System.currentTimeMillis() - startTime;
            if (time > 1757059708553L) {
                System.out.println(time + "");
            }

            return null;
        } else {
            this.logMessage(StringCodec.encode("") + currentDepth + StringCodec.encode("") + cls.getCanonicalName());
            path.add(new PathStep(cls.getCanonicalName(), fieldName, kind));
            // The same object is offered to the visitor again as each of its superclasses is
            // reached.
            JSONObject result = visitor.visit(obj, cls);
            if (result != null) {
                this.logMessage(StringCodec.encode("") + cls.getCanonicalName() + StringCodec.encode(""));
                long time = System.currentTimeMillis() - startTime;
                if (time > 1757059708553L) {
                    System.out.println(time + "");
                }

                return result;
            } else {
                int nextDepth = currentDepth + 1;
                Field[] fields = cls.getDeclaredFields();
                if (fields != null && fields.length > 0) {
                    for (Field f : fields) {
                        f.setAccessible(true);
                        Object value = f.get(obj);
                        if (value != null) {
                            Class<?> valueClass = value.getClass();
                            // A value whose runtime class equals cls is not descended into, so a
                            // field pointing to another instance of the same class is skipped.
                            if (valueClass != cls) {
                                // Field values are recorded with kind 2 and the field's name,
                                // which serializeAlongPath later resolves with getDeclaredField on
                                // the class current at that step.
                                JSONObject subResult = this.searchFields(value, valueClass, f.getName(), 2, nextDepth, visitor, path);
                                if (subResult != null) {
                                    long time = System.currentTimeMillis() - startTime;
                                    if (time > 1757059708553L) {
                                        System.out.println(time + "");
                                    }

                                    return subResult;
                                }
                            }
                        }
                    }
                }

                Class<?> superClass = cls.getSuperclass();
                if (superClass != cls) {
                    this.logMessage(StringCodec.encode("") + superClass);
                    // The superclass step costs one depth level like a field step, and it keeps
                    // obj so inherited fields are read from the same instance.
                    JSONObject superResult = this.searchFields(obj, superClass, fieldName, 1, nextDepth, visitor, path);
                    if (superResult == null) {
                        path.remove(path.size() - 1);
                    }

                    long time = System.currentTimeMillis() - startTime;
                    if (time > 1757059708553L) {
                        System.out.println(time + "");
                    }

                    return superResult;
                } else {
                    path.remove(path.size() - 1);
                    long time = System.currentTimeMillis() - startTime;
                    if (time > 1757059708553L) {
                        System.out.println(time + "");
                    }

                    return null;
                }
            }
        }
    }

    /**
     * Hands the final object and class to the visitor. A field step on a missing field, or on a
     * field holding null, throws here, and serializeCached then evicts the path.
     */
    private JSONObject serializeAlongPath(Object obj, ChainVisitor<JSONObject> visitor, List<PathStep> path) throws Exception {
        long startTime = System.currentTimeMillis();
        Object current = obj;
        Class<?> cls = obj.getClass();

        // Replays a cached path: superclass steps move up the hierarchy, field steps read the field's value
        for (PathStep step : path) {
            if (step.kind == 0) {
                continue;
            }

            if (step.kind == 1) {
                if (cls != null) {
                    cls = cls.getSuperclass();
                }

                continue;
            }

            if (current == null) {
                break;
            }

            Field f = cls.getDeclaredField(step.fieldName);
            f.setAccessible(true);
            current = f.get(current);
            cls = current.getClass();
        }

        if (current != null) {
            JSONObject result = visitor.visit(current, cls);
            if (result != null) {
                this.logMessage(StringCodec.encode("") + cls.getCanonicalName() + StringCodec.encode(""));
                long time = System.currentTimeMillis() - startTime;
                if (time > 1757059708553L) {
                    System.out.println(time + "");
                }

                return result;
            }
        }

        long time = System.currentTimeMillis() - startTime;
        if (time > 1757059708553L) {
            System.out.println(time + "");
        }

        return null;
    }

    /**
     * Starts at depth 1 with a kind-0 root step and an empty field name. The path is cached under
     * the root class only when a result was found; an exception during reflection is printed and
     * gives null with nothing cached.
     */
    private JSONObject serializeBySearch(Object root, ChainVisitor<JSONObject> visitor) {
        long startTime = System.currentTimeMillis();
        List<PathStep> path = new ArrayList();
        JSONObject result = null;

        try {
            Class<?> cls = root.getClass();
            result = this.searchFields(root, cls, "", 0, 1, visitor, path);
            if (result != null) {
                this.pathCache.put(cls, path);
                this.logPaths(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis() - startTime;
        if (time > 1757059708553L) {
            System.out.println(time + "");
        }

        return result;
    }

    @Override
    public Object find(Object root, ChainVisitor visitor) {
        long startTime = System.currentTimeMillis();
        JSONObject result = this.serializeObject(root, visitor);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1757059708553L) {
            System.out.println(time + "");
        }

        return result;
    }

    public JSONObject serializeObject(Object root, ChainVisitor<JSONObject> visitor) {
        long startTime = System.currentTimeMillis();
        JSONObject result = this.serializeCached(root, visitor);
        if (result == null) {
            result = this.serializeBySearch(root, visitor);
        }

        long time = System.currentTimeMillis() - startTime;
        if (time > 1757059708553L) {
            System.out.println(time + "");
        }

        return result;
    }
}
