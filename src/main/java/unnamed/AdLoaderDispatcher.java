/*
 * Links an ad loader to a partner loader, but only once the first loader reports ready, and logs
 * the outcome either way under one static tag. showLoader attaches a fallback loader through
 * attachLoader. showLoaderWithFallback attaches an upper loader through attachUpperLoader and logs
 * the loader's source type, position id and bid extras. Neither method keeps state between calls.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoaderDispatcher {
   /**
    * Tag passed to every log call in both methods.
    */
   private static final String logTag = StringCodec.encode("");
   private static final String reportTag = StringCodec.encode("");

   public static void showLoader(AdLoader loader, AdLoader fallbackLoader) {
      long l = System.currentTimeMillis();
      String str = logTag;
      Logger7.logInfoAtLevel(str, StringCodec.encode(""), 2);
      // A null loader ends the call after the entry log, with nothing attached.
      if (loader == null) {
         long l2 = System.currentTimeMillis() - l;
         if (l2 > 1757059708432L) {
            System.out.println(l2 + "");
         }
         return;
      } else if (fallbackLoader == null) {
         fallbackLoader = loader;
      }
      if (loader.isReady()) {
         loader.attachLoader(fallbackLoader);
         Logger7.logInfo(str, StringCodec.encode(""));
      } else {
         Logger7.logInfoAtLevel(str, StringCodec.encode(""), 2);
      }
      long l3 = System.currentTimeMillis() - l;
      if (l3 > 1757059708432L) {
         System.out.println(l3 + "");
      }
   }

   public static void showLoaderWithFallback(AdLoader loader, AdLoader upperLoader, AdLoader fallbackLoader) {
      long l = System.currentTimeMillis();
      String str = logTag;
      Logger7.logInfoAtLevel(str, StringCodec.encode(""), 2);
      // A null loader is only logged; nothing is attached.
      if (loader == null) {
         Logger7.logInfo(str, StringCodec.encode(""));
         long l2 = System.currentTimeMillis() - l;
         if (l2 > 1757059708432L) {
            System.out.println(l2 + "");
         }
      } else {
         // A non-null fallbackLoader takes precedence over upperLoader; if both are null,
         // attachUpperLoader receives null.
         if (fallbackLoader != null) {
            upperLoader = fallbackLoader;
         }
         if (loader.isReady()) {
            loader.attachUpperLoader(upperLoader);
            // The ready branch logs source type, position id and bid extras, which needs
            // getAdSource() to return non-null.
            StringBuilder sb = new StringBuilder();
            sb.append(StringCodec.encode(""));
            StringBuilder sb2 = new StringBuilder();
            sb2.append(sb.toString());
            sb2.append(loader.getAdSource().getSourceType());
            sb2.append(StringCodec.encode(""));
            sb2.append(loader.getPositionId());
            sb2.append(StringCodec.encode(""));
            sb2.append(loader.getBidExtras());
            sb2.append(StringCodec.encode(""));
            Logger7.logInfo(str, sb2.toString());
         } else {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(StringCodec.encode(""));
            StringBuilder sb4 = new StringBuilder();
            sb4.append(sb3.toString());
            sb4.append(loader.getAdSource().getSourceType());
            sb4.append(StringCodec.encode(""));
            sb4.append(loader.getPositionId());
            sb4.append(StringCodec.encode(""));
            sb4.append(loader.getBidExtras());
            sb4.append(StringCodec.encode(""));
            Logger7.logInfoAtLevel(str, sb4.toString(), 2);
         }
         long l3 = System.currentTimeMillis() - l;
         if (l3 > 1757059708432L) {
            System.out.println(l3 + "");
         }
      }
   }
}
