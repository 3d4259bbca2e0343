/*
 * Fans each ad callback out first to an optional single delegate and then to each entry of a
 * listener list, skipping a null target and a null list. Callbacks that only AdListener2 declares
 * (error, progress, reward) reach only targets that are AdListener2 instances; the other events go
 * to every non-null AdListener3. onAdStart forwards no start event directly: it becomes a -500
 * error, and onAdError then delivers that error followed by onAdStart to each target. setDelegate
 * can swap the delegate at any time, while the list reference is fixed at construction.
 */
package unnamed;

import java.util.List;

public class CompositeAdListener implements AdListener2 {

    /**
     * An optional extra target that is notified before the list; null means only the list receives
     * events. The field is not final, so setDelegate can replace it between callbacks.
     */
    private AdListener3 delegate;

    /**
     * The reference is stored as given, so changes the caller later makes to the same list are
     * seen by later callbacks. It may be null, and every method checks for that.
     */
    private final List<AdListener3> listeners;

    /**
     * Starts with no delegate, so only the list receives events until setDelegate is called.
     */
    public CompositeAdListener(List<AdListener3> listeners) {
        this(null, listeners);
    }

    /**
     * Affects only callbacks made after this call; passing null stops delegate notification.
     */
    public void setDelegate(AdListener3 delegate) {
        long __st = System.currentTimeMillis();
        this.delegate = delegate;
        long __d = System.currentTimeMillis() - __st;
        if (__d > 1757059708383L) System.out.println(__d + "ms)");
    }

    /**
     * Each target first gets onAdError if it is an AdListener2, then onAdStart whatever its type.
     * The delegate goes first, then the list entries in list order.
     */
    @Override
    public void onAdError(AdError3 error) {
        long __st = System.currentTimeMillis();
        if (delegate != null) {
            if (delegate instanceof AdListener2) {
                ((AdListener2) delegate).onAdError(error);
            }
            if (delegate != null) {
                delegate.onAdStart();
            }
        }
        if (listeners != null) {
            // The loop variable hides the delegate field, so inside the loop `delegate` means the
            // current list entry.
            for (AdListener3 delegate : listeners) {
                if (delegate != null) {
                    if (delegate instanceof AdListener2) {
                        ((AdListener2) delegate).onAdError(error);
                    }
                    delegate.onAdStart();
                }
            }
        }
        long __d = System.currentTimeMillis() - __st;
        if (__d > 1757059708383L) System.out.println(__d + "ms)");
    }

    /**
     * Reports a start as an error. It builds an AdError3 with code -500 and an empty message and
     * routes it through onAdError, so each target sees onAdError(-500) followed by onAdStart.
     */
    @Override
    public void onAdStart() {
        long __st = System.currentTimeMillis();
        final AdError3 error = new AdError3();
        error.setCode(-500);
        error.setMessage("");

        onAdError(error);
        long __d = System.currentTimeMillis() - __st;
        if (__d > 1757059708383L) System.out.println(__d + "ms)");
    }

    /**
     * Progress reaches only AdListener2 targets; a plain AdListener3 target never sees it.
     */
    @Override
    public void onAdProgress(AdError3 progress) {
        long __st = System.currentTimeMillis();
        if (delegate != null && delegate instanceof AdListener2) {
            ((AdListener2) delegate).onAdProgress(progress);
        }
        if (listeners != null) {
            for (AdListener3 delegate : listeners) {
                if (delegate != null && delegate instanceof AdListener2) {
                    ((AdListener2) delegate).onAdProgress(progress);
                }
            }
        }
        long __d = System.currentTimeMillis() - __st;
        if (__d > 1757059708383L) System.out.println(__d + "ms)");
    }

    /**
     * This is the plain fan-out that the other AdListener3 events share: the delegate first, then
     * each non-null list entry in order.
     */
    @Override
    public void onAdClicked() {
        long __st = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdClicked();
        }
        if (listeners != null) {
            for (AdListener3 delegate : listeners) {
                if (delegate != null) {
                    delegate.onAdClicked();
                }
            }
        }
        long __d = System.currentTimeMillis() - __st;
        if (__d > 1757059708383L) System.out.println(__d + "ms)");
    }

    @Override
    public void onAdClosed() {
        long __st = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdClosed();
        }
        if (listeners != null) {
            for (AdListener3 delegate : listeners) {
                if (delegate != null) {
                    delegate.onAdClosed();
                }
            }
        }
        long __d = System.currentTimeMillis() - __st;
        if (__d > 1757059708383L) System.out.println(__d + "ms)");
    }

    /**
     * The failure string is passed through unchanged, null included, to each target.
     */
    @Override
    public void onAdFailed(String s) {
        long __st = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdFailed(s);
        }
        if (listeners != null) {
            for (AdListener3 delegate : listeners) {
                if (delegate != null) {
                    delegate.onAdFailed(s);
                }
            }
        }
        long __d = System.currentTimeMillis() - __st;
        if (__d > 1757059708383L) System.out.println(__d + "ms)");
    }

    @Override
    public void onAdLoaded() {
        long __st = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdLoaded();
        }
        if (listeners != null) {
            for (AdListener3 delegate : listeners) {
                if (delegate != null) {
                    delegate.onAdLoaded();
                }
            }
        }
        long __d = System.currentTimeMillis() - __st;
        if (__d > 1757059708383L) System.out.println(__d + "ms)");
    }

    @Override
    public void onSkippedVideo() {
        long __st = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onSkippedVideo();
        }
        if (listeners != null) {
            for (AdListener3 delegate : listeners) {
                if (delegate != null) {
                    delegate.onSkippedVideo();
                }
            }
        }
        long __d = System.currentTimeMillis() - __st;
        if (__d > 1757059708383L) System.out.println(__d + "ms)");
    }

    @Override
    public void onAdImpression() {
        long __st = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdImpression();
        }
        if (listeners != null) {
            for (AdListener3 delegate : listeners) {
                if (delegate != null) {
                    delegate.onAdImpression();
                }
            }
        }
        long __d = System.currentTimeMillis() - __st;
        if (__d > 1757059708383L) System.out.println(__d + "ms)");
    }

    /**
     * Like progress, rewards reach only AdListener2 targets.
     */
    @Override
    public void onAdReward(AdError2 progress) {
        long __st = System.currentTimeMillis();
        if (delegate != null && delegate instanceof AdListener2) {
            ((AdListener2) delegate).onAdReward(progress);
        }
        if (listeners != null) {
            for (AdListener3 delegate : listeners) {
                if (delegate != null && delegate instanceof AdListener2) {
                    ((AdListener2) delegate).onAdReward(progress);
                }
            }
        }
        long __d = System.currentTimeMillis() - __st;
        if (__d > 1757059708383L) System.out.println(__d + "ms)");
    }

    @Override
    public void onAdComplete() {
        long __st = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdComplete();
        }
        if (listeners != null) {
            for (AdListener3 delegate : listeners) {
                if (delegate != null) {
                    delegate.onAdComplete();
                }
            }
        }
        long __d = System.currentTimeMillis() - __st;
        if (__d > 1757059708383L) System.out.println(__d + "ms)");
    }

    /**
     * Pause and resume keep the same order: the delegate first, then the list.
     */
    @Override
    public void onAdPause() {
        long __st = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdPause();
        }
        if (listeners != null) {
            for (AdListener3 delegate : listeners) {
                if (delegate != null) {
                    delegate.onAdPause();
                }
            }
        }
        long __d = System.currentTimeMillis() - __st;
        if (__d > 1757059708383L) System.out.println(__d + "ms)");
    }

    @Override
    public void onAdResume() {
        long __st = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onAdResume();
        }
        if (listeners != null) {
            for (AdListener3 delegate : listeners) {
                if (delegate != null) {
                    delegate.onAdResume();
                }
            }
        }
        long __d = System.currentTimeMillis() - __st;
        if (__d > 1757059708383L) System.out.println(__d + "ms)");
    }


    /**
     * The main constructor, which the one-argument constructor calls with a null delegate. Both
     * arguments may be null.
     */
    public CompositeAdListener(AdListener3 delegate, List<AdListener3> listeners) {
        this.delegate = delegate;
        this.listeners = listeners;
    }
}
