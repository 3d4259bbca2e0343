/*
 * Keeps one Catalog in a soft-referenced memory slot and stores its categories in an MMKV store as
 * one JSON string per title, plus an index of titles and an update time. getCachedData serves the
 * memory copy, and if that is gone it rebuilds a catalog from the index and the per-title entries.
 * cacheAndPersist sets memory at once and passes the index write to HandlerUtil.dispatchRunnable,
 * while saveItem and updateItem pass per-category writes there. Each index rewrite drops the
 * entries and AdStrategyManager files of titles that left the index.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MmkvCacheManager {
   public static final String STORE_NAME=StringCodec.encode("");
   private static final String LEGACY_KEY=StringCodec.encode("");
   public static final String DATA_KEY=StringCodec.encode("");
   public static final String UPDATE_TIME_KEY=StringCodec.encode("");
   private static final String INDEX_KEY=StringCodec.encode("");
   /**
    * Only DATA_KEY is used here; the soft reference can be cleared under memory pressure, after
    * which getCachedData reloads from the store.
    */
   private static final Map<String,SoftReference<Object>> memoryCache=new ConcurrentHashMap<>();
   /**
    * Deletes each title found in the old index but not in the new one, both split on the same
    * separator constant. For example, with old titles A, B, C and new titles A, C, only B's store
    * entry and its AdStrategyManager file are removed; an empty old index returns at once.
    */
   private static void removeStaleKeys(MMKV store,String oldCsv,String newCsv)throws Exception{
      final long s=System.currentTimeMillis();if(TextUtils.isEmpty(oldCsv)){final long d=System.currentTimeMillis()-s;if(d>1757059708460L){System.out.println(d+"");}return;}
      String[] oldTitles=oldCsv.split(StringCodec.encode(""));
      String[] newTitles=newCsv.split(StringCodec.encode(""));
      for(String oldTitle:oldTitles){
         boolean existsInNew=false;
         for(String newTitle:newTitles){if(oldTitle.equals(newTitle)){existsInNew=true;break;}}
         if(!existsInNew){
            store.remove(oldTitle);
            AdStrategyManager mgr=AdStrategyManager.getInstance();
            mgr.deleteFile(mgr.getExistingFile(oldTitle));
         }
      }
      final long d=System.currentTimeMillis()-s;if(d>1757059708460L){System.out.println(d+"");}
   }
   /**
    * Matches by title across both lists of the cached catalog and sets the new sections on those
    * same objects, so the memory copy changes in place before each match is re-serialized; updated
    * must have a non-null title, and with no match or no catalog nothing is stored.
    */
   public static void updateItem(Catalog.Category updated){
      final long s=System.currentTimeMillis();final Catalog data=getCachedData();
      final Set<Catalog.Category> allLines=new HashSet<>();
      if(data!=null){
         if(data.getCategories()!=null){allLines.addAll(data.getCategories());}
         if(data.getFeatured()!=null){allLines.addAll(data.getFeatured());}
      }
      if(allLines.size()>0){for(final Catalog.Category line:allLines){
         if(updated.getTitle().equals(line.getTitle())){
            line.setSections(updated.getSections());
            HandlerUtil.dispatchRunnable(new Runnable(){
               public void run(){
                  final long s=System.currentTimeMillis();encodeItem(MmkvProvider.getMmkv(STORE_NAME),line);
                  final long d=System.currentTimeMillis()-s;if(d>1757059708460L){System.out.println(d+"");}
               }
            });
            Logger7.logDebug(StringCodec.encode(""),StringCodec.encode("")+line.getTitle()+StringCodec.encode("")+updated.getSections().size());
         }
      }}
      final long d=System.currentTimeMillis()-s;if(d>1757059708460L){System.out.println(d+"");}
   }
   /**
    * The write is queued but the log line is built at once, so the category's sections must be
    * non-null at call time.
    */
   public static void saveItem(Catalog.Category category){
      final long s=System.currentTimeMillis();
      HandlerUtil.dispatchRunnable(new Runnable(){
         public void run(){
            final long s=System.currentTimeMillis();encodeItem(MmkvProvider.getMmkv(STORE_NAME),category);
            final long d=System.currentTimeMillis()-s;if(d>1757059708460L){System.out.println(d+"");}
         }
      });
      Logger7.logDebug(StringCodec.encode(""),StringCodec.encode("")+category.getTitle()+StringCodec.encode("")+category.getSections().size());
      final long d=System.currentTimeMillis()-s;if(d>1757059708460L){System.out.println(d+"");}
   }
   public static void cacheAndPersist(final Catalog data){
      final long s=System.currentTimeMillis();
      // A catalog without featured entries is neither cached nor written, and any earlier cached
      // catalog stays.
      if(data==null||data.getFeatured()==null||data.getFeatured().isEmpty()){
         final long d=System.currentTimeMillis()-s;if(d>1757059708460L){System.out.println(d+"");}
         return;
      }
      // Memory is set before the write is queued, so readers get the new catalog even while the
      // store still holds the old index.
      memoryCache.put(DATA_KEY,new SoftReference<>((Object)data));
      HandlerUtil.dispatchRunnable(new Runnable(){
         public void run(){
            final long s=System.currentTimeMillis();writeToDisk(data);
            final long d=System.currentTimeMillis()-s;if(d>1757059708460L){System.out.println(d+"");}
         }
      });
      final long d=System.currentTimeMillis()-s;if(d>1757059708460L){System.out.println(d+"");}
   }
   public static Catalog getCachedData(){
      final long s=System.currentTimeMillis();SoftReference<Object> ref=memoryCache.get(DATA_KEY);
      Object cached=(ref!=null)?ref.get():null;
      if(cached instanceof Catalog){Catalog c=(Catalog)cached;final long d=System.currentTimeMillis()-s;if(d>1757059708460L){System.out.println(d+"");}return c;}
      Catalog fromDisk=loadFromDisk();
      // A null result is not cached, so each later call tries the store again.
      if(fromDisk!=null){memoryCache.put(DATA_KEY,new SoftReference<>((Object)fromDisk));}
      final long d=System.currentTimeMillis()-s;if(d>1757059708460L){System.out.println(d+"");}
      return fromDisk;
   }
   /**
    * Every parsed category goes into the featured list, even one that came from the categories
    * list when the index was written; titles with no stored JSON are skipped and a missing index
    * gives null.
    */
   private static Catalog loadFromDisk(){
      final long s=System.currentTimeMillis();MMKV store=MmkvProvider.getMmkv(STORE_NAME);
      System.currentTimeMillis();
      // a partly filled catalog is still returned if parsing fails midway
      Catalog catalog=null;
      try{
         String indexRaw=store.decodeString(INDEX_KEY);
         String[] titles=(!TextUtils.isEmpty(indexRaw))?indexRaw.split(StringCodec.encode("")):null;
         if(titles==null||titles.length==0){
            final long d=System.currentTimeMillis()-s;if(d>1757059708460L){System.out.println(d+"");}
            return null;
         }
         catalog=new Catalog();
         ArrayList<Catalog.Category> featured=new ArrayList<>();
         catalog.setFeatured(featured);
         for(String title:titles){
            String json=store.decodeString(title);
            if(!TextUtils.isEmpty(json)){
               Catalog.Category category=JSON.parseObject(json,Catalog.Category.class);
               featured.add(category);
            }
         }
         final long d=System.currentTimeMillis()-s;if(d>1757059708460L){System.out.println(d+"");}
         return catalog;
      }catch(Exception e){
         ErrorInfo error=new ErrorInfo();
         error.message=e.getMessage();
         error.tag=StringCodec.encode("");
         StatReporter.reportBean(error);
         final long d=System.currentTimeMillis()-s;if(d>1757059708460L){System.out.println(d+"");}
         return catalog;
      }
   }
   /**
    * Looks only at the string under DATA_KEY in the store, not at the memory cache or the index;
    * an exception is reported and counts as no data.
    */
   public static boolean hasStoredData(){
      final long s=System.currentTimeMillis();String raw=null;
      try{raw=MmkvProvider.getMmkv(STORE_NAME).decodeString(DATA_KEY,null);boolean res=!TextUtils.isEmpty(raw);final long d=System.currentTimeMillis()-s;if(d>1757059708460L){System.out.println(d+"");}return res;}
      catch(Exception e){
         ErrorInfo error=new ErrorInfo();
         error.message=raw;
         error.tag=StringCodec.encode("");
         StatReporter.reportBean(error);
         final long d=System.currentTimeMillis()-s;if(d>1757059708460L){System.out.println(d+"");}
         return false;
      }
   }
   /**
    * A second category with the same title overwrites the first, since the title is the key the
    * index lists and loadFromDisk reads.
    */
   @WorkerThread
   private static void encodeItem(MMKV store,Catalog.Category line){
      final long s=System.currentTimeMillis();String json=JSON.toJSONString(line);
      store.encode(line.getTitle(),json);
      final long d=System.currentTimeMillis()-s;if(d>1757059708460L){System.out.println(d+"");}
   }
   /**
    * Writes only the index and update time; the per-title JSON comes from encodeItem through
    * saveItem and updateItem.
    */
   @WorkerThread
   private static void writeToDisk(Catalog data){
      final long s=System.currentTimeMillis();
      if(data==null){
         final long d=System.currentTimeMillis()-s;if(d>1757059708460L){System.out.println(d+"");}
         return;
      }
      MMKV store=MmkvProvider.getMmkv(STORE_NAME);
      store.remove(LEGACY_KEY);
      StringBuilder indexBuilder=new StringBuilder();
      List<Catalog.Category> allLines=new ArrayList<>();
      if(data.getCategories()!=null){allLines.addAll(data.getCategories());}
      if(data.getFeatured()!=null){allLines.addAll(data.getFeatured());}
      try{
         // Titles from categories come first, then featured, joined by the separator constant with
         // none after the last.
         for(int i=0;i<allLines.size();i++){
            Catalog.Category line=allLines.get(i);
            indexBuilder.append(line.getTitle());
            if(i!=allLines.size()-1){indexBuilder.append(StringCodec.encode(""));}
         }
         String newIndex=indexBuilder.toString();
         // The old index must be read before it is overwritten, or removeStaleKeys would compare
         // the new index with itself and remove nothing.
         String oldIndex=store.decodeString(INDEX_KEY);
         store.encode(INDEX_KEY,newIndex);
         store.encode(UPDATE_TIME_KEY,System.currentTimeMillis());
         removeStaleKeys(store,oldIndex,newIndex);
         Logger7.logDebug(StringCodec.encode(""),StringCodec.encode("")+newIndex);
      }catch(Exception e){
         e.printStackTrace();
         Logger7.logWarn(StringCodec.encode(""),StringCodec.encode("")+e);
      }
      final long d=System.currentTimeMillis()-s;if(d>1757059708460L){System.out.println(d+"");}
   }
}
