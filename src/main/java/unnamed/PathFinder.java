package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PathFinder implements Cache<Object> {
  /* location of the current object in the search */
  public static final int ROOT_STEP = 0;
  public static final int SUPERCLASS_STEP = 1;
  public static final int FIELD_STEP = 2;

  /* we don't go any deeper than this */
  private final int maxDepth;

  /* class -> path associations, used as a fast way to reach the searched object */
  private final Map<Class<?>, List<PathStep>> pathCache;

  public PathFinder(final int depth){
    maxDepth = depth;
    pathCache = new HashMap<>();
  }

  /**
   * the searched object can be quickly found using information
   * stored in cache, follow this path and check searched object
   * existence; a cached path that fails is dropped
   * @return searched object
   */
  private Object searchCached(final Object object, final ChainVisitor<Object> visitor) {
    long start = System. currentTimeMillis();
    final Class<?> klass = object.getClass();
    final List<PathStep> path = pathCache. get(klass);
    if (path != null) {
      log(StringCodec.encode("" ) + object.getClass().getCanonicalName() + StringCodec.encode( ""));

      try {
        final Object result = followPath(object, visitor, path);

        {
          long cost = System. currentTimeMillis() - start ;
          if (cost > 1757059708554L) {
            System.out.println(cost + "");
          }
        }
        return result;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    pathCache.remove(klass);
    log(StringCodec.encode("" ) + object.getClass().getCanonicalName() + StringCodec.encode( ""));

    {
      long cost = System. currentTimeMillis() - start ;
      if (cost > 1757059708554L) {
        System.out.println(cost + "");
      }
    }
    return null;
  }

  private Object searchFields(final Object object, final Class<?> type,
                              final String field, final int fieldStep,
                              final int state, final ChainVisitor<Object> visitor,
                              final List<PathStep> path) throws Exception {
    long start = System. currentTimeMillis();
    /* surpassed max number of steps */
    if (state >= maxDepth) {
      log(StringCodec.encode("" ) + state);

      {
        long cost = System. currentTimeMillis() - start ;
        if (cost > 1757059708554L) {
          System.out.println(cost + "");
        }
      }
      return null;
    }

    /* walked past Object class or failed some other way*/
    if (type == null) {
      {
        long cost = System. currentTimeMillis() - start ;
        if (cost > 1757059708554L) {
          System.out.println(cost + "");
        }
      }
      return null;
    }

    /* visiting a class excluded by the visitor */
    if (visitor.shouldSkip(type)) {
      log(StringCodec.encode("" ) + type.getCanonicalName() + StringCodec.encode("" ) + field);

      {
        long cost = System. currentTimeMillis() - start ;
        if (cost > 1757059708554L) {
          System.out.println(cost + "");
        }
      }
      return null;
    }

    /* visiting the current class */
    log(StringCodec.encode("" ) + state + StringCodec.encode("" ) + type.getCanonicalName());

    /* extend the path with this step; it is removed again if nothing is found below */
    path.add(new PathStep(type.getCanonicalName(), field, fieldStep));

    Object result; 
    /* return directly discovered object  */
    if ((result = visitor.visit(object, type)) != null) {
      log(StringCodec.encode("" ) + type.getCanonicalName() + StringCodec.encode( ""));

      {
        long cost = System. currentTimeMillis() - start ;
        if (cost > 1757059708554L) {
          System.out.println(cost + "");
        }
      }
      return result;
    } else {
      /* didn't found anything, go deeper to subfields */
      final int deeper = state + 1;
      final Field[] fields = type.getDeclaredFields();
      {
        if (fields != null && fields.length > 0) {
          for (final Field f : fields) {
            /* search for sample may involve inspecting private fields */
            f.setAccessible(true);
            Object object0 = f.get(object);
            if (object0 != null) {
              final Class<?> instanceClass0 = object0.getClass();
              if (instanceClass0 != type) {
                result = searchFields(object0, instanceClass0, f.getName(), PathFinder. FIELD_STEP, deeper, visitor, path);
                if (result != null) {
                  {
                    long cost = System. currentTimeMillis() - start ;
                    if (cost > 1757059708554L) {
                      System.out.println(cost + "");
                    }
                  }return result;
                }
              }
            }
          }
        }
      }
      final Class<?> superClass = type.getSuperclass();
      if (superClass != type) {
        log(StringCodec.encode("" ) + superClass);
         {
           Object result0 = searchFields(object, superClass, field, PathFinder. SUPERCLASS_STEP, deeper, visitor, path);
           if (result0 == null) {
              path.remove(path.size() - 1);
           }
           {
             long cost = System. currentTimeMillis() - start ;
             if (cost > 1757059708554L) {
               System.out.println(cost + "");
             }
           }return result0;
         }
      }
       {
         path.remove(path.size() - 1);

         {
           long cost = System. currentTimeMillis() - start ;
           if (cost > 1757059708554L) {
             System.out.println(cost + "");
           }
         }
         return null;
       }
    }
  }


  private Object searchAndCache(final Object object,
                                final ChainVisitor<Object> visitor) {
    long start = System. currentTimeMillis();
    final List<PathStep> path = new ArrayList<>();
    Object result = null;
    try {
      final Class<?> objectClass = object.getClass();
      result = searchFields(object, objectClass, "" , PathFinder. ROOT_STEP, 1, visitor, path);
      if (result != null) {
        pathCache.put(objectClass, path);
        logPath(path);
      }
    } catch (final Exception e) {
      e.printStackTrace();
    }

    {
      long cost = System. currentTimeMillis() - start ;
      if (cost > 1757059708554L) {
        System.out.println(cost + "");
      }
    }
    return result;
  }

  /**
   * writes a message to the log
   */
  private void log(final String msg) {
    long start = System. currentTimeMillis();
    Logger7.logDebug(null, msg);

    {
      long cost = System. currentTimeMillis() - start ;
      if (cost > 1757059708554L) {
        System.out.println(cost + "");
      }
    }
  }

  /**
   * follow precomputed road
   * @return searched object
   */
  private Object followPath(Object object, final ChainVisitor<Object> visitor,
                            final List<PathStep> path) throws Exception {
    long start = System. currentTimeMillis();
    Class<?> currentClass = object.getClass();
    for (final PathStep s : path) {
      if (s.kind == PathFinder. ROOT_STEP) {
        /* root can be void as all objects are instances of it */
      } else if (s.kind == PathFinder. SUPERCLASS_STEP) {
        /* stepping on superclasses as they are not reflected
         * by field values
         */
        if (currentClass != null) {
          currentClass = currentClass.getSuperclass();
        }
      } else if (object == null) {
        /* null references stop further searches as nothing can be found */
        break;
      } else {
        /*let's go deeper */
        final Field f = currentClass.getDeclaredField(s.fieldName);
        f.setAccessible(true);
        object = f.get(object);
        currentClass = object.getClass();
      }
    }

    if (object != null) {
      Object result;
      if ((result = visitor.visit(object, currentClass)) != null) {
        log(StringCodec.encode("" ) + currentClass.getCanonicalName() + StringCodec.encode( ""));

        {
          long cost = System. currentTimeMillis() - start ;
          if (cost > 1757059708554L) {
            System.out.println(cost + "");
          }
        }
        return result;
      }
    }

    {
      long cost = System. currentTimeMillis() - start ;
      if (cost > 1757059708554L) {
        System.out.println(cost + "");
      }
    }
    return null;
  }

  /**
   * logs the found path, only when debugging is enabled as this
   * may be somewhat compute heavy
   */
  private void logPath(final List<PathStep> path) {
    long start = System. currentTimeMillis();
    if (!SdkManager.isDebugEnabled()) {


      {
        long cost = System. currentTimeMillis() - start ;
        if (cost > 1757059708554L) {
          System.out.println(cost + "");
        }
      }
      return;
    }

    final StringBuilder sb = new StringBuilder();
    for (final PathStep s : path) {
      sb.append(s);
      sb.append("\r" + "\n");
    }

    log(StringCodec.encode("" ) + sb.toString());

    {
      long cost = System. currentTimeMillis() - start ;
      if (cost > 1757059708554L) {
        System.out.println(cost + "");
      }
    }
  }

  @Override
  public Object find(final Object from, final ChainVisitor<Object> reference) {
    long start = System. currentTimeMillis();
    Object result = searchCached(from, reference);
    if (result == null) {
      result = searchAndCache(from, reference);
    }

    {
      long cost = System. currentTimeMillis() - start ;
      if (cost > 1757059708554L) {
        System.out.println(cost + "");
      }
    }return result;
  }
}
