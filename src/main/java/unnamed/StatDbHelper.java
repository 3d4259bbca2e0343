/*
 * Lazily builds one Room StatDatabase whose name is a fixed prefix plus the process name after two
 * string replacements, and hands out it or its StatDao. getDatabase guards creation with a
 * volatile field and double-checked locking, and getDao goes through it. Both time their own work
 * and print the elapsed milliseconds only when it exceeds dbTimeUsed.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.yao.guang.statistics.cache.StatCacheManager;
import com.yao.guang.statistics.cache.repository.StatDatabase;

public class StatDbHelper {

  private final StatDatabase database;
  private static volatile StatDbHelper instance;

  private StatDbHelper() {
    // Takes the context from the registered provider when there is one, else from SdkManager's
    // application.
    ApplicationContextProvider deviceInfo = ModuleRegistry.getInstance(DeviceInfo2.class);
    Context context1;
    if (deviceInfo != null) {
      context1 = deviceInfo.getContext();
    } else {
      context1 = SdkManager.getApplication();
    }
    String processName = PackageUtils.getProcessName(context1);
    // When no process name is found, the package name is used instead.
    if (processName == null) {
      processName = context1.getPackageName();
    }
    processName = processName
        .replaceAll(StringDecoder.decryptString(""), StringDecoder.decryptString(""))
        .replaceAll(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
    database =
        Room.databaseBuilder(context1, StatDatabase.class,
            StringDecoder.decryptString("") + processName).build();
  }

  public static StatDatabase getDatabase() {
    long dbTimeUsed = 1757059712576L;
    long time1 = System.currentTimeMillis();
    // The null check is repeated inside the lock so that only one thread constructs the helper. A
    // construction failure is rethrown after the optional timing print.
    while (instance == null) {
      synchronized (StatDbHelper.class) {
        try {
          if (instance == null) {
            instance = new StatDbHelper();
          }
        } catch (Throwable e) {
          long time2 = System.currentTimeMillis();
          if (time2 - time1 > dbTimeUsed) {
            System.out.println(String.valueOf(time2 - time1));
          }
          throw e;
        }
      }
    }
    StatDatabase db = instance.database;
    long time2 = System.currentTimeMillis();
    if (time2 - time1 > dbTimeUsed) {
      System.out.println(String.valueOf(time2 - time1));
    }
    return db;
  }

  public static StatDao getDao() {
    long dbTimeUsed = 1757059712576L;
    long time1 = System.currentTimeMillis();
    StatDao dao = getDatabase().statDao();
    long time2 = System.currentTimeMillis();
    if (time2 - time1 > dbTimeUsed) {
      System.out.println(String.valueOf(time2 - time1));
    }
    return dao;
  }

}
