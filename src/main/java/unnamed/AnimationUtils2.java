/*
 * Static helpers that build or start Android view animations. Some return a configured
 * AnimationSet for the caller to start on a view, and others start property or view animations at
 * once on the view they receive. The three interpolator fields are created once and reused by the
 * animateFlip animators, while the other factory methods create a new interpolator on each call.
 * animateHeight changes a layout height on every frame, and makeSharedElementBundle builds
 * activity transition options rather than an animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class AnimationUtils2 {

	private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
	private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
	/**
	 * Tension 4 pushes the value further past the end value before it settles than the default
	 * tension of 2 does.
	 */
	private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4f);

	/**
	 * Throws on every call, so no instance can exist and every member is used statically.
	 */
	public AnimationUtils2(){
		throw new UnsupportedOperationException(StringDecoder.decode(""));
	}

	/**
	 * anim runs first for 250 ms, then anim2 and anim3 run together for another 250 ms, about 500
	 * ms in all. The listener is attached only to anim3, so its start and end callbacks mark the
	 * second phase, not the first.
	 */
	public static void animateFlip(TextView b, AnimatorListenerAdapter animatorListener) {
		 long time1 = System.currentTimeMillis();;
		
		AnimatorSet animatorSet = new AnimatorSet();
		
		ObjectAnimator anim = ObjectAnimator.ofFloat(b, StringDecoder.decode(""), 0f, 360f);
		anim.setDuration(250);
		anim.setInterpolator(accelerateInterpolator);
		
		// Both second-phase animators go from 0.2 to 1.0 with the tension-4 overshoot, so their
		// values pass 1.0 before settling on it.
		ObjectAnimator anim2 = ObjectAnimator.ofFloat(b, StringDecoder.decode(""), 0.2F, 1.0f);
		anim2.setDuration(250);
		anim2.setInterpolator(overshootInterpolator);
		
		ObjectAnimator anim3 = ObjectAnimator.ofFloat(b, StringDecoder.decode(""), 0.2F, 1.0f);
		anim3.setDuration(250);
		anim3.setInterpolator(overshootInterpolator);
		anim3.addListener(animatorListener);
		
		// with() gives anim2 and anim3 the same start, and after(anim) holds both until anim has
		// ended.
		animatorSet.play(anim2).with(anim3).after(anim);
		animatorSet.start();
		 long diff = System.currentTimeMillis() - time1;	if(diff > 1757059701242L) { System.out.println(diff + "");
		}
	}
	/**
	 * The set is returned unstarted. Alpha falls from 1 to 0 in 100 ms while the scale shrinks to
	 * 0.8 over 150 ms, so the view is already invisible 50 ms before the shrink ends.
	 */
	public static AnimationSet createFadeOutScaleAnimation(Context context){
		 long time1 = System.currentTimeMillis();;
		
		AnimationSet set = new AnimationSet(context, null);
		AlphaAnimation fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
		// Pivots of 0.5 RELATIVE_TO_SELF scale about the view centre, so a 200-pixel-wide view
		// ends 160 pixels wide with 20 pixels trimmed from each side.
		ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0.8f, 1, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		fadeAnimation.setDuration(100);
		scaleAnimation.setDuration(150);
		set.addAnimation(fadeAnimation);
		set.addAnimation(scaleAnimation);
		set.setInterpolator(new OvershootInterpolator());
		 long diff = System.currentTimeMillis() - time1;	if(diff > 1757059701242L) { System.out.println(diff + "");
		}
		return set;
	}
	public static AnimationSet createSlideOutDown(Context context){
		 long time1 = System.currentTimeMillis();;
		
		AnimationSet set = new AnimationSet(context, null);
		// y moves from 0 to 1.0 of the view's own height in 250 ms, so a 300-pixel-tall view ends
		// 300 pixels lower, and x stays at 0.
		TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
		animation.setDuration(250);
		set.addAnimation(animation);
		 long diff = System.currentTimeMillis() - time1;	if(diff > 1757059701242L) { System.out.println(diff + "");
		}
		return set;
	}

	public static void shakeView(View view){
		 long time1 = System.currentTimeMillis();;
		
		// These offsets are absolute pixels: x moves between 0 and -5 while y stays at 0.
		TranslateAnimation animation = new TranslateAnimation(0.0f, -5.0f, 0.0f, 0.0f);
		animation.setInterpolator(new OvershootInterpolator());
		animation.setDuration(100);
		// A repeat count of 3 with REVERSE gives four 100 ms runs (out, back, out, back), about
		// 400 ms in all, ending at offset 0.
		animation.setRepeatCount(3);
		animation.setRepeatMode(Animation.REVERSE);
		
		 view.startAnimation(animation);
		 long diff = System.currentTimeMillis() - time1;	if(diff > 1757059701242L) { System.out.println(diff + "");
		}
	}
	
	public static AnimationSet createSlideInFromBottom(Context context){
		 long time1 = System.currentTimeMillis();;
		
		AnimationSet set = new AnimationSet(context, null);
		// y starts one own height below the view's place and ends at 0, so the view rises into
		// place over 250 ms.
		TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(250);
		set.addAnimation(animation);
		 long diff = System.currentTimeMillis() - time1;	if(diff > 1757059701242L) { System.out.println(diff + "");
		}
		return set;
	}

	public static AnimationSet createBounceScaleAnimation(Context context){
		 long time1 = System.currentTimeMillis();;
		
		AnimationSet set = new AnimationSet(context, null);
		AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
		// Only this scale is added to the set, growing the view from half size to full size about
		// its centre over 3000 ms.
		ScaleAnimation scale = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(3000);
		// Fill-after keeps the full-size end state once the animation is over, and fill-before off
		// keeps the 0.5 start scale from being applied before it begins.
		scale.setFillAfter(true);
		scale.setFillBefore(false);
		scale.setInterpolator(new BounceInterpolator());
		set.addAnimation(scale);
		 long diff = System.currentTimeMillis() - time1;	if(diff > 1757059701242L) { System.out.println(diff + "");
		}
		return set;
	}

	public static AnimationSet createFadeInScaleBounce(Context context){
		 long time1 = System.currentTimeMillis();;
		
		AnimationSet set = new AnimationSet(context, null);
		AlphaAnimation fadeAnimation = new AlphaAnimation(0.0f, 1.0f);
		// Alpha rises from 0 to 1 in 100 ms while the scale grows from 0.8 to 1 about the centre
		// in 150 ms, under the set's bounce interpolator.
		ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		fadeAnimation.setDuration(100);
		scaleAnimation.setDuration(150);
		set.addAnimation(fadeAnimation);
		set.addAnimation(scaleAnimation);
		set.setInterpolator(new BounceInterpolator());
		 long diff = System.currentTimeMillis() - time1;	if(diff > 1757059701242L) { System.out.println(diff + "");
		}
		return set;
	}

	public static Bundle makeSharedElementBundle(Activity context, View animatedView, String sharedElementName){
		 long time1 = System.currentTimeMillis();;
		
		List<Pair<View, String>> transitions = new ArrayList<>();
		// A null animatedView leaves the array empty, so the bundle carries scene transition
		// options with no shared element.
		if (animatedView != null) {
			transitions.add(Pair.create(animatedView, sharedElementName));
		}
		Bundle toReturn = ActivityOptionsCompat.makeSceneTransitionAnimation(context,
				 transitions.toArray(new Pair[transitions.size()])).toBundle();
		 long diff = System.currentTimeMillis() - time1;	if(diff > 1757059701242L) { System.out.println(diff + "");
		}
		return toReturn;
	}

	public static void animateHeight(final View view, final int targetHeight, long duration, Animator.AnimatorListener listener){
		 long time1 = System.currentTimeMillis();;
		
		// The start height is read once, before the run, so layout changes made during the
		// animation don't move the starting point.
		final int currentHeight = view.getHeight();
		
		// Values 1 to 100 become fractions 0.01 to 1.0, so the very first frame has already moved
		// one percent of the way.
		ValueAnimator anim = ValueAnimator.ofInt(1, 100);
		anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				 long time1 = System.currentTimeMillis();;
				
				float fraction = ((Integer) valueAnimator.getAnimatedValue()).intValue() / 100.0f;
				IntEvaluator evaluator = new IntEvaluator();
				// IntEvaluator returns start + fraction * (end - start), truncated to int. Going
				// from 200 to 400, value 50 gives 300 and value 1 gives 202. The view must already
				// have layout params.
				view.getLayoutParams().height = evaluator.evaluate(fraction, currentHeight, targetHeight);
				// Without requestLayout the new height would not be measured and drawn.
				view.requestLayout();
				 long diff = System.currentTimeMillis() - time1;	if(diff > 1757059701241L) { System.out.println(diff + "");
		}
			}
		});
		if(listener != null){
			anim.addListener(listener);
		}
		anim.setDuration(duration).start();
		 long diff = System.currentTimeMillis() - time1;	if(diff > 1757059701242L) { System.out.println(diff + "");
		}
	}
}
