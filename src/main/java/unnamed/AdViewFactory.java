/*
 * Builds the view holder for a native or feed ad from a numeric style code and the ad's data. The
 * two create methods call the matching build method with the blank-view check turned on. Each
 * build method first returns an empty placeholder holder when the data has no images and no media
 * content. Otherwise it picks one holder per style in an if-else chain, with a default for
 * unmatched codes. Every path times itself and prints the elapsed milliseconds only when they
 * exceed a fixed threshold constant. Each call constructs a new holder with the given context and
 * parent, and nothing is kept between calls.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.yao.guang.pack.view.style.NativeAdStyle29;

public class AdViewFactory {

    /**
     * Always passes true for useBlankView, so data with no images and no media content yields
     * InteractionAdViewHolder whatever the style. Null data skips that check and goes straight to
     * the style chain.
     */
    public static NativeAdViewHolder2 createNativeView(int style, Context context, ViewGroup parent, NativeAdData<?> nativeAdData) {
        // This start time spans the whole nested build, which also times itself, so a slow build
        // can print twice: once from buildNativeView and once from here.
        long start = System.currentTimeMillis();
        NativeAdViewHolder2 holder2 = buildNativeView(style, context, parent, nativeAdData, true);
        long end = System.currentTimeMillis() - start;
        // The message carries only the elapsed number and the suffix, not which method or style
        // produced it, so timings from the nested build and from this wrapper look identical in
        // the output.
        if (end > 1757059708713L) {
            System.out.println(end + "ms)");
        }
        return holder2;
    }

    /**
     * Feed counterpart of createNativeView. It passes true for useBlankView, so an ad whose image
     * list is null or empty and whose media content is null yields NoBannerAdHolder for any style
     * code.
     */
    public static BannerAdHost createFeedView(int style, Context context, ViewGroup parent, NativeAdData<?> nativeAdData) {
        long start = System.currentTimeMillis();
        BannerAdHost holder2 = buildFeedView(style, context, parent, nativeAdData, true);
        long end = System.currentTimeMillis() - start;
        if (end > 1757059708713L) {
            System.out.println(end + "ms)");
        }
        return holder2;
    }

    /**
     * Returns a NativeAdViewHolder2 for the style, or the placeholder when blank checking applies.
     * Example: style 9 with one image returns InteractionAdView. Style 9 with no images and no
     * media content returns InteractionAdViewHolder when useBlankView is true, and
     * InteractionAdView when it is false.
     */
    public static NativeAdViewHolder2 buildNativeView(int style, Context context, ViewGroup parent, NativeAdData<?> nativeAdData, boolean useBlankView) {
        long start = System.currentTimeMillis();
        if (useBlankView) {
            // Null data does not count as empty. hasNoContent requires a non-null argument, so the
            // null test must come first, and a null ad falls through to the style chain.
            if (nativeAdData != null && hasNoContent(nativeAdData)) {
                InteractionAdViewHolder holder2 = new InteractionAdViewHolder(context, parent);
                long end = System.currentTimeMillis() - start;
                if (end > 1757059708713L) {
                    System.out.println(end + "ms)");
                }
                return holder2;
            }
        }

        // Each code appears once in this chain and is matched by equality, so reordering branches
        // does not change the result. Codes are not contiguous, and any unlisted value, including
        // zero and negatives, reaches the final else.
        if (style == 26) {
            CountdownInteractionView holder2 = new CountdownInteractionView(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return holder2;
        } else if (style == 33) {
            InteractionStyle13Ad holder2 = new InteractionStyle13Ad(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return holder2;
        } else if (style == 25) {
            ViewStyle25 holder2 = new ViewStyle25(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return holder2;
        } else if (style == 50) {
            NewsSingleImageAdView2 holder2 = new NewsSingleImageAdView2(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return holder2;
        } else if (style == 9) {
            InteractionAdView holder2 = new InteractionAdView(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return holder2;
        } else if (style == 7) {
            InteractionStyleViewHolder holder2 = new InteractionStyleViewHolder(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return holder2;
        } else if (style == 17) {
            InteractionStyle7View holder2 = new InteractionStyle7View(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return holder2;
        } else if (style == 18) {
            BottomButtonAdView holder2 = new BottomButtonAdView(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return holder2;
        } else if (style == 19) {
            InteractionStyle19View holder2 = new InteractionStyle19View(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return holder2;
        } else if (style == 20) {
            InteractionStyle10Holder holder2 = new InteractionStyle10Holder(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return holder2;
        } else if (style == 6) {
            InteractionStyle2Holder holder2 = new InteractionStyle2Holder(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return holder2;
        } else if (style == 16) {
            // Style 16 gives the same holder type as the blank-content case above, so under this
            // style an empty ad and a full one get the same class of holder.
            InteractionAdViewHolder holder2 = new InteractionAdViewHolder(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return holder2;
        } else if (style == 8) {
            BaiduInteractionView holder2 = new BaiduInteractionView(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return holder2;
        } else {
            // Default for every unmatched code. Since every branch returns a freshly constructed
            // object, this method never returns null.
            NativeInteractionAdView adViewHolder2 = new NativeInteractionAdView(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return adViewHolder2;
        }
    }


    /**
     * Same structure as buildNativeView but with its own code table. None of its codes appear in
     * the native chain, so a native code passed here falls to the default NativeAdLayout.
     */
    public static BannerAdHost buildFeedView(int style, Context context, ViewGroup parent, NativeAdData<?> nativeAdData, boolean useBlankView) {

        long start = System.currentTimeMillis();
        if (useBlankView) {
            // Same null-then-empty guard as the native path, but the placeholder here is
            // NoBannerAdHolder.
            if (nativeAdData != null && hasNoContent(nativeAdData)) {
                NoBannerAdHolder holder2 = new NoBannerAdHolder(context, parent);
                long end = System.currentTimeMillis() - start;
                if (end > 1757059708713L) {
                    System.out.println(end + "ms)");
                }
                return holder2;
            }
        }

        // Codes in this chain are also distinct, so branch order does not affect which holder a
        // code gets.
        if (style == 39) {
            NativeAdStyle17Banner NativeAdStyle17Banner = new NativeAdStyle17Banner(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return NativeAdStyle17Banner;
        }

        else if (style == 4) {
            // More than one image picks the multi-image holder
            if (nativeAdData != null && nativeAdData.getImageList() != null && nativeAdData.getImageList().size() > 1) {
                // An empty list, a null list, or null data all take the else branch, as does an
                // empty list with media content when blank checking lets it through. Example:
                // three images give NewsAdView, one image gives NewsNativeAdView.
                NewsAdView newsAdHolder = new NewsAdView(context, parent);
                long end = System.currentTimeMillis() - start;
                if (end > 1757059708713L) {
                    System.out.println(end + "ms)");
                }
                return newsAdHolder;
            } else {
                // This is the same holder type as style 3, so style 4 with at most one image is
                // indistinguishable by type from style 3.
                NewsNativeAdView newsAdHolder = new NewsNativeAdView(context, parent);
                long end = System.currentTimeMillis() - start;
                if (end > 1757059708713L) {
                    System.out.println(end + "ms)");
                }
                return newsAdHolder;
            }

        }

        else if (style == 1) {
            BannerStyle1View bannerStyle1View = new BannerStyle1View(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return bannerStyle1View;
        } else if (style == 3) {
            // Style 3 never looks at the image count, unlike style 4, which shares this holder.
            NewsNativeAdView newsAdHolder = new NewsNativeAdView(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return newsAdHolder;
        } else if (style == 15) {
            // Style 15 returns the blank placeholder even for data with content, and does so also
            // when useBlankView is false.
            NoBannerAdHolder holder2 = new NoBannerAdHolder(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return holder2;
        } else if (style == 36) {
            NewsAdViewHolder newsAdViewHolder = new NewsAdViewHolder(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return newsAdViewHolder;
        } else if (style == 38) {
            // The local name does not match its type. The holder returned for style 38 is
            // NativeAdStyle16Holder.
            NativeAdStyle16Holder nativeAdStyle8Holder = new NativeAdStyle16Holder(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return nativeAdStyle8Holder;
        } else if (style == 13) {
            NativeAdStyle7View newsAdHolder = new NativeAdStyle7View(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return newsAdHolder;
        } else if (style == 40) {
            NativeAdStyle18View nativeAdStyle18View = new NativeAdStyle18View(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return nativeAdStyle18View;
        } else if (style == 14) {
            NativeAdStyle8Holder nativeAdStyle8Holder = new NativeAdStyle8Holder(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return nativeAdStyle8Holder;
        } else if (style == 10) {
            ViewStyle10 viewStyle10 = new ViewStyle10(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return viewStyle10;
        } else if (style == 11) {
            NativeAdViewHolder3 holder3 = new NativeAdViewHolder3(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return holder3;
        } else if (style == 34) {
            NewsNativeAdHolder newsNativeAdHolder2 = new NewsNativeAdHolder(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return newsNativeAdHolder2;
        } else if (style == 55) {
            LockerNativeAdHolder lockerNativeAdHolder = new LockerNativeAdHolder(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return lockerNativeAdHolder;
        } else if (style == 56) {
            BannerStyle56View bannerStyle56View = new BannerStyle56View(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return bannerStyle56View;
        }

        else if (style == 42) {
            NewsSingleImageAdView newsSingleImageAdView = new NewsSingleImageAdView(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return newsSingleImageAdView;
        } else if (style == 45) {
            // The local name is unrelated to the code. Style 45 returns NewsSingleImageView.
            NewsSingleImageView view47 = new NewsSingleImageView(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return view47;
        } else if (style == 35) {
            NewsSingleImageAdHolder newSingleImageViewHolder = new NewsSingleImageAdHolder(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return newSingleImageViewHolder;
        } else if (style == 41) {
            BannerAdStyle19 ZoneViewHolder = new BannerAdStyle19(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return ZoneViewHolder;
        } else if (style == 37) {
            NativeAdStyle15 nativeAdStyle15 = new NativeAdStyle15(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return nativeAdStyle15;
        } else if (style == 43) {
            NativeStyle21Holder view42 = new NativeStyle21Holder(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return view42;
        } else if (style == 21) {
            // Styles 21 and 22 share NativeAdStyle10Holder and differ only in the third
            // constructor argument: 3 here and 2 for style 22.
            NativeAdStyle10Holder nativeAdStyle10Holder = new NativeAdStyle10Holder(context, parent, 3);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return nativeAdStyle10Holder;
        } else if (style == 22) {
            NativeAdStyle10Holder nativeAdStyle10Holder = new NativeAdStyle10Holder(context, parent, 2);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return nativeAdStyle10Holder;
        } else if (style == 23) {
            // Styles 23 and 24 share ViewStyle23 the same way, passing 2 for 23 and 3 for 24. The
            // order of the values is reversed compared with 21 and 22.
            ViewStyle23 viewStyle232 = new ViewStyle23(context, parent, 2);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return viewStyle232;
        } else if (style == 24) {
            ViewStyle23 viewStyle2 = new ViewStyle23(context, parent, 3);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return viewStyle2;
        } else if (style == 44) {
            ViewStyle44 viewStyle44 = new ViewStyle44(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return viewStyle44;
        } else if (style == 49) {
            NewsStyleViewHolder gdtNativeStyleViewHolder = new NewsStyleViewHolder(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return gdtNativeStyleViewHolder;
        } else if (style == 48) {
            NativeStyle26Holder nativeStyle26Holder = new NativeStyle26Holder(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return nativeStyle26Holder;
        } else if (style == 46) {
            InteractionStyle24Ad interactionStyle24Ad = new InteractionStyle24Ad(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return interactionStyle24Ad;
        } else if (style == 57) {
            // NativeAdStyle29 is the only holder here that comes from an import. Every other
            // holder class is referenced without one and so resolves within this package.
            NativeAdStyle29 nativeAdStyle29 = new NativeAdStyle29(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return nativeAdStyle29;
        } else if (style == 47) {
            NativeAdStyle25View nativeAdStyle25View = new NativeAdStyle25View(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return nativeAdStyle25View;
        } else {
            // Fallback for any unlisted feed code, including every code the native chain uses. It
            // never returns null.
            NativeAdLayout nativeAdLayout = new NativeAdLayout(context, parent);
            long end = System.currentTimeMillis() - start;
            if (end > 1757059708713L) {
                System.out.println(end + "ms)");
            }
            return nativeAdLayout;
        }
    }

    // True when the data has no images and no media content.
    private static boolean hasNoContent(@NonNull NativeAdData<?> nativeAdData) {
        long start = System.currentTimeMillis();
        // A null list and an empty list both count as no images, but any non-null media content
        // makes the result false. Example: empty list with null media gives true, empty list with
        // media gives false, and one image gives false.
        boolean hasNoContent = (nativeAdData.getImageList() == null || nativeAdData.getImageList().isEmpty()) && nativeAdData.getMediaContent() == null;
        long end = System.currentTimeMillis() - start;
        if (end > 1757059708713L) {
            System.out.println(end + "ms)");
        }
        return hasNoContent;
    }


}
