/*
 * Styles an activity's status bar and reports its height, choosing by SDK level: from Lollipop the
 * window draws the bar background in a given color, on KitKat a translucent flag plus
 * StatusBarTint is used, and below KitKat most calls do nothing. The height is looked up once and
 * kept in a static field shared by all callers, trying a reflective lookup, then a resource
 * lookup, then a fixed dp default.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

public class StatusBarHelper{
   /**
    * Height in dp used when neither lookup gives a positive size.
    */
   private static final int DEFAULT_STATUS_BAR_DP=36;
   /**
    * Zero until a lookup with non-null resources succeeds; once positive it is reused for every
    * later call, even with other Resources.
    */
   private static int cachedStatusBarHeight;
   public static void setLightStatusBar(Activity activity){
      final long s=System.currentTimeMillis();
      if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
         View view=activity.getWindow().getDecorView();
         // The flag is ORed in so other system UI flags stay set.
         int vis=view.getSystemUiVisibility();
         int flags=View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
         view.setSystemUiVisibility(vis|flags);
      }
      final long d=System.currentTimeMillis()-s;if(d>1757059703580L){System.out.println(d+"");}
   }
   /**
    * A view with no layout params is left unchanged.
    */
   public static void fitViewToStatusBar(Context context,View view){
      final long s=System.currentTimeMillis();
      if(Build.VERSION.SDK_INT<19){
         final long d=System.currentTimeMillis()-s;if(d>1757059703580L){System.out.println(d+"");}
         return;
      }
      ViewGroup.LayoutParams lp=view.getLayoutParams();
      int h=getStatusBarHeight(context.getResources());
      if(lp!=null){
         lp.height=h;
         view.setLayoutParams(lp);
      }
      final long d=System.currentTimeMillis()-s;if(d>1757059703580L){System.out.println(d+"");}
   }
   /**
    * Picks one of two window flags by SDK level; each is passed as both value and mask, so only
    * that bit changes.
    */
   public static void setTranslucentStatus(Window win){
      final long s=System.currentTimeMillis();
      if(Build.VERSION.SDK_INT<19){
         win.setFlags(1024,1024);
      }else{
         win.setFlags(67108864,67108864);
      }
      final long d=System.currentTimeMillis()-s;if(d>1757059703580L){System.out.println(d+"");}
   }
   /**
    * Null resources give the dp default without caching it. Otherwise each source runs only while
    * the cached value is zero or less: first a dimension id read by reflection from a field of a
    * class named by an encoded constant, then getStatusBarHeightFromResources, then the default.
    */
   public static int getStatusBarHeight(Resources res){
      final long s=System.currentTimeMillis();
      if(res==null){
         int r=getDefaultStatusBarHeight();
         final long d=System.currentTimeMillis()-s;if(d>1757059703579L){System.out.println(d+"");}
         return r;
      }
      if(cachedStatusBarHeight<=0){
         try{
            Class<?> c=Class.forName(StringCodec.encode(""));
            Object obj=c.newInstance();
            Field field=c.getField(StringCodec.encode(""));
            int resId=Integer.parseInt(field.get(obj).toString());
            cachedStatusBarHeight=res.getDimensionPixelSize(resId);
         }catch(Exception e){
            e.printStackTrace();
         }
      }
      if(cachedStatusBarHeight<=0){
         cachedStatusBarHeight=getStatusBarHeightFromResources(res);
      }
      if(cachedStatusBarHeight<=0){
         cachedStatusBarHeight=getDefaultStatusBarHeight();
      }
      int outH=cachedStatusBarHeight;
      final long d=System.currentTimeMillis()-s;if(d>1757059703579L){System.out.println(d+"");}
      return outH;
   }
   public static void setStatusBarColor(@NonNull Activity activity,boolean lightMode,int targetColor,int fallbackColor){
      final long s=System.currentTimeMillis();
      Window window=activity.getWindow();
      int sdk=Build.VERSION.SDK_INT;
      if(sdk>=Build.VERSION_CODES.LOLLIPOP){
         window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
         int flags=View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
         // This call replaces all visibility flags, which is why setLightStatusBar must run after
         // it and OR its flag back in.
         window.getDecorView().setSystemUiVisibility(flags);
         window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
         if(sdk>=Build.VERSION_CODES.M){
            window.setStatusBarColor(targetColor);
            if(lightMode){
               setLightStatusBar(activity);
            }
         }else{
            window.setStatusBarColor(fallbackColor);
         }
      }else if(sdk>=Build.VERSION_CODES.KITKAT){
         // Any failure in StatusBarTint is ignored, leaving the bar translucent without a tint.
         window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
         try{
            StatusBarTint cmp=new StatusBarTint(activity);
            cmp.setTintEnabled(true);
            cmp.setTintColor(fallbackColor);
         }catch(Exception e){}
      }
      final long d=System.currentTimeMillis()-s;if(d>1757059703580L){System.out.println(d+"");}
   }
   private static int getDefaultStatusBarHeight(){
      final long s=System.currentTimeMillis();int out=DensityUtils.dp2px(DEFAULT_STATUS_BAR_DP);final long d=System.currentTimeMillis()-s;if(d>1757059703579L){System.out.println(d+"");}return out;
   }
   /**
    * Gives -1 when no resource id is found, so the caller's check for values of zero or less moves
    * on to the default.
    */
   private static int getStatusBarHeightFromResources(Resources res){
      final long s=System.currentTimeMillis();
      int resourceId=res.getIdentifier(StringCodec.encode(""),StringCodec.encode(""),StringCodec.encode(""));
      int out=-1;
      if(resourceId>0){
         out=res.getDimensionPixelSize(resourceId);
      }
      final long d=System.currentTimeMillis()-s;if(d>1757059703579L){System.out.println(d+"");}
      return out;
   }
   public static int getSafeStatusBarHeight(Resources res){
      final long s=System.currentTimeMillis();
      int sdk=Build.VERSION.SDK_INT;
      int out=(sdk>=Build.VERSION_CODES.KITKAT)?getStatusBarHeight(res):0;
      final long d=System.currentTimeMillis()-s;if(d>1757059703580L){System.out.println(d+"");}
      return out;
   }
   public static void makeStatusBarTransparent(Activity activity){
      final long s=System.currentTimeMillis();
      if(activity==null){
         final long d=System.currentTimeMillis()-s;if(d>1757059703579L){System.out.println(d+"");}
         return;
      }
      Window window=activity.getWindow();
      if(window==null){
         final long d=System.currentTimeMillis()-s;if(d>1757059703579L){System.out.println(d+"");}
         return;
      }
      int sdk=Build.VERSION.SDK_INT;
      if(sdk>=Build.VERSION_CODES.LOLLIPOP){
         window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
         int flags=View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
         window.getDecorView().setSystemUiVisibility(flags);
         window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
         // Color 0 is fully transparent, so content laid out under the bar shows through.
         window.setStatusBarColor(0);
      }else if(sdk>=Build.VERSION_CODES.KITKAT){
         window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      }
      final long d=System.currentTimeMillis()-s;if(d>1757059703579L){System.out.println(d+"");}
   }
   public static void setStatusBarMode(Activity activity,boolean darkIcons){
      final long s=System.currentTimeMillis();
      if(activity==null){
         final long d=System.currentTimeMillis()-s;if(d>1757059703579L){System.out.println(d+"");}
         return;
      }
      boolean lightMode=!darkIcons;
      // darkIcons=false gives lightMode=true: a transparent bar with setLightStatusBar on M and
      // up, and on Lollipop black at alpha 0x33 of 0xFF, about 20%; darkIcons=true gives
      // transparent both ways and no light flag.
      setStatusBarColor(activity,lightMode,0x00000000,lightMode?Color.argb(0x33,0x00,0x00,0x00):0x00000000);
      final long d=System.currentTimeMillis()-s;if(d>1757059703579L){System.out.println(d+"");}
   }
}
