/*
 * Holds one ad's settings (text, slot id, title, loader and three flags), built through the nested
 * Builder because the outer constructor is private. Callers start with Builder.create, chain the
 * with-methods that fill the builder's own fields, then call build. Build makes a fresh AdConfig
 * and copies every builder field into it through the static setters. After that the getters read
 * the fields, and appendText is the only instance method that changes one. Each method times its
 * body with System.currentTimeMillis and prints the elapsed milliseconds only when they exceed a
 * fixed constant.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * Until build fills them, fields hold Java defaults: null for the strings and the loader, false
 * for the three flags.
 */
public class AdConfig {
   private String text;
   private String slotId;
   private String title;
   private AdLoader adLoader;
   private boolean preload;
   private boolean cacheable;
   private boolean enabled;

   private AdConfig() {
   }

   public String getTitle() {
      // The timing wrapper here, as in each method of this file except the two constructors,
      // measures only the statement between the two clock reads. The returned value is the same
      // whether or not the print runs.
      long initTimestamp = System.currentTimeMillis();
      String value = this.title;
      long dur = System.currentTimeMillis() - initTimestamp;
      if(dur > 1757059708449L) {
         System.out.println(dur + "ms)");
      }
      return value;
   }

   /**
    * Prepends rather than appends: text "b" followed by appendText("a") becomes "ab". Java string
    * concatenation turns a null on either side into the word null, so appendText("a") on a null
    * text yields "anull".
    */
   public void appendText(String s) {
      long initTimestamp = System.currentTimeMillis();
      this.text = s + this.text;
      long dur = System.currentTimeMillis() - initTimestamp;
      if(dur > 1757059708449L) {
         System.out.println(dur + "ms)");
      }
   }

   public String getSlotId() {
      long initTimestamp = System.currentTimeMillis();
      String value = this.slotId;
      long dur = System.currentTimeMillis() - initTimestamp;
      if(dur > 1757059708449L) {
         System.out.println(dur + "ms)");
      }
      return value;
   }

   public String getText() {
      long initTimestamp = System.currentTimeMillis();
      String value = this.text;
      long dur = System.currentTimeMillis() - initTimestamp;
      if(dur > 1757059708449L) {
         System.out.println(dur + "ms)");
      }
      return value;
   }

   /**
    * The static setters write straight into the given config and return the value they stored, so
    * an assignment can be inlined or chained. Build is their only caller here. A null config
    * throws NullPointerException at the assignment, before any timing is printed.
    */
   public static String setText(AdConfig config, String value) {
      long initTimestamp = System.currentTimeMillis();
      config.text = value;
      long dur = System.currentTimeMillis() - initTimestamp;
      if(dur > 1757059708449L) {
         System.out.println(dur + "ms)");
      }
      return value;
   }

   public static String setTitle(AdConfig config, String value) {
      long initTimestamp = System.currentTimeMillis();
      config.title = value;
      long dur = System.currentTimeMillis() - initTimestamp;
      if(dur > 1757059708449L) {
         System.out.println(dur + "ms)");
      }
      return value;
   }

   /**
    * Stores the reference itself, so the config and any other holder of this loader share one
    * object.
    */
   public static AdLoader setAdLoader(AdConfig config, AdLoader value) {
      long initTimestamp = System.currentTimeMillis();
      config.adLoader = value;
      long dur = System.currentTimeMillis() - initTimestamp;
      if(dur > 1757059708449L) {
         System.out.println(dur + "ms)");
      }
      return value;
   }

   public static String setSlotId(AdConfig config, String value) {
      long initTimestamp = System.currentTimeMillis();
      config.slotId = value;
      long dur = System.currentTimeMillis() - initTimestamp;
      if(dur > 1757059708449L) {
         System.out.println(dur + "ms)");
      }
      return value;
   }

   /**
    * The flag setters follow the same pattern as the string setters; build passes false for any
    * flag the builder never set.
    */
   public static boolean setPreload(AdConfig config, boolean value) {
      long initTimestamp = System.currentTimeMillis();
      config.preload = value;
      long dur = System.currentTimeMillis() - initTimestamp;
      if(dur > 1757059708449L) {
         System.out.println(dur + "ms)");
      }
      return value;
   }

   public static boolean setCacheable(AdConfig config, boolean value) {
      long initTimestamp = System.currentTimeMillis();
      config.cacheable = value;
      long dur = System.currentTimeMillis() - initTimestamp;
      if(dur > 1757059708449L) {
         System.out.println(dur + "ms)");
      }
      return value;
   }

   public static boolean setEnabled(AdConfig config, boolean value) {
      long initTimestamp = System.currentTimeMillis();
      config.enabled = value;
      long dur = System.currentTimeMillis() - initTimestamp;
      if(dur > 1757059708449L) {
         System.out.println(dur + "ms)");
      }
      return value;
   }

   /**
    * Returns the shared loader reference, or null when the builder never received one.
    */
   public AdLoader getAdLoader() {
      long initTimestamp = System.currentTimeMillis();
      AdLoader value = this.adLoader;
      long dur = System.currentTimeMillis() - initTimestamp;
      if(dur > 1757059708449L) {
         System.out.println(dur + "ms)");
      }
      return value;
   }

   public boolean isPreload() {
      long initTimestamp = System.currentTimeMillis();
      boolean value = this.preload;
      long dur = System.currentTimeMillis() - initTimestamp;
      if(dur > 1757059708449L) {
         System.out.println(dur + "ms)");
      }
      return value;
   }

   public boolean isCacheable() {
      long initTimestamp = System.currentTimeMillis();
      boolean value = this.cacheable;
      long dur = System.currentTimeMillis() - initTimestamp;
      if(dur > 1757059708449L) {
         System.out.println(dur + "ms)");
      }
      return value;
   }

   public boolean isEnabled() {
      long initTimestamp = System.currentTimeMillis();
      boolean value = this.enabled;
      long dur = System.currentTimeMillis() - initTimestamp;
      if(dur > 1757059708449L) {
         System.out.println(dur + "ms)");
      }
      return value;
   }

   /**
    * Collects values in its own fields until build copies them. Apart from text, which create
    * sets, the strings and the loader start null and the three flags start false. Because build
    * copies values, with-calls made after a build do not reach configs already built.
    */
   public static final class Builder {
      private String text;
      private String title;
      private String slotId;
      private boolean enabled;
      private boolean cacheable;
      private boolean preload;
      private AdLoader adLoader;

      private Builder(String text) {
         this.text = text;
      }

      /**
       * The only way to get a builder, since its constructor is private. The text passed here can
       * still be replaced later by withText.
       */
      public static AdConfig.Builder create(String text) {
         long initTimestamp = System.currentTimeMillis();
         AdConfig.Builder builder = new AdConfig.Builder(text);
         long dur = System.currentTimeMillis() - initTimestamp;
         if(dur > 1757059708449L) {
            System.out.println(dur + "ms)");
         }
         return builder;
      }

      /**
       * Each call makes a new AdConfig, so one builder can produce several independent configs.
       * The order of the setter calls does not matter because each writes a different field.
       */
      public AdConfig build() {
         long initTimestamp = System.currentTimeMillis();
         AdConfig config = new AdConfig();
         AdConfig.setText(config, this.text);
         AdConfig.setSlotId(config, this.slotId);
         AdConfig.setTitle(config, this.title);
         AdConfig.setAdLoader(config, this.adLoader);
         AdConfig.setPreload(config, this.preload);
         AdConfig.setCacheable(config, this.cacheable);
         AdConfig.setEnabled(config, this.enabled);
         long dur = System.currentTimeMillis() - initTimestamp;
         if(dur > 1757059708449L) {
            System.out.println(dur + "ms)");
         }
         return config;
      }

      /**
       * Each with-method overwrites its field and returns this same builder for chaining; calling
       * one twice keeps the last value.
       */
      public AdConfig.Builder withText(String text) {
         long initTimestamp = System.currentTimeMillis();
         this.text = text;
         long dur = System.currentTimeMillis() - initTimestamp;
         if(dur > 1757059708449L) {
            System.out.println(dur + "ms)");
         }
         return this;
      }

      /**
       * Without this call, build gives a config whose isEnabled returns false.
       */
      public AdConfig.Builder withEnabled(boolean enabled) {
         long initTimestamp = System.currentTimeMillis();
         this.enabled = enabled;
         long dur = System.currentTimeMillis() - initTimestamp;
         if(dur > 1757059708449L) {
            System.out.println(dur + "ms)");
         }
         return this;
      }

      public AdConfig.Builder withTitle(String title) {
         long initTimestamp = System.currentTimeMillis();
         this.title = title;
         long dur = System.currentTimeMillis() - initTimestamp;
         if(dur > 1757059708449L) {
            System.out.println(dur + "ms)");
         }
         return this;
      }

      public AdConfig.Builder withCacheable(boolean cacheable) {
         long initTimestamp = System.currentTimeMillis();
         this.cacheable = cacheable;
         long dur = System.currentTimeMillis() - initTimestamp;
         if(dur > 1757059708449L) {
            System.out.println(dur + "ms)");
         }
         return this;
      }

      public AdConfig.Builder withPreload(boolean preload) {
         long initTimestamp = System.currentTimeMillis();
         this.preload = preload;
         long dur = System.currentTimeMillis() - initTimestamp;
         if(dur > 1757059708449L) {
            System.out.println(dur + "ms)");
         }
         return this;
      }

      /**
       * The loader reference is passed through unchanged to every config later built from this
       * builder.
       */
      public AdConfig.Builder withAdLoader(AdLoader adLoader) {
         long initTimestamp = System.currentTimeMillis();
         this.adLoader = adLoader;
         long dur = System.currentTimeMillis() - initTimestamp;
         if(dur > 1757059708449L) {
            System.out.println(dur + "ms)");
         }
         return this;
      }

      public AdConfig.Builder withSlotId(String slotId) {
         long initTimestamp = System.currentTimeMillis();
         this.slotId = slotId;
         long dur = System.currentTimeMillis() - initTimestamp;
         if(dur > 1757059708449L) {
            System.out.println(dur + "ms)");
         }
         return this;
      }
   }
}
