/*
 * Starts every configured ad source at once and settles one outcome, reported by the result checks
 * or by a 4000 ms timeout, whichever comes first. The constructor builds adList from the map, load
 * starts each source and posts the timeout, and the result callbacks file each source under its
 * adList index in readyAds or failedAds. adsReady is the shared settled flag: once set, later
 * results are ignored and show, isReady and getAdType use the lowest-index ready source. Without a
 * listener the checks record nothing, so only the timeout settles.
 */
package com.telbenex.launcher.theme.ads;

import android.content.Context;
import android.os.Handler;

import com.facebook.ads.a_2;
import com.facebook.ads.aa;
import com.facebook.ads.ae;
import com.facebook.ads.h;
import com.facebook.ads.y;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.k;
import com.telbenex.base.volley.VolleyManager;
import com.telbenex.launcher.theme.base.view.NativeAdDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

/**
 * Loads several ad sources at once and shows one. Priority is position in adList: the lowest ready
 * index wins, because readyAds and failedAds are keyed by that index and a TreeMap keeps its keys
 * in order.
 */
public class MultiNetworkAdManager implements aa, AdProvider {
    /**
     * Holds only objects built for recognized keys, in map order, so an index counts recognized
     * sources only.
     */
    private List adList = new ArrayList();
    AdListener listener;
    /**
     * Both map adList index to source object and change only while adsReady is false.
     */
    TreeMap failedAds = new TreeMap();
    TreeMap readyAds = new TreeMap();
    /**
     * Set by the timeout or by the first check that reports; after that the result callbacks
     * return at once and readyAds stays fixed.
     */
    boolean adsReady = false;
    int failedCount = 0;
    Runnable timeoutTask = new AdTimeoutTask(this);
    private Handler handler;
    private NativeAdDialog dialog;
    private Context context;

    public MultiNetworkAdManager(Context context, LinkedHashMap map) {
        if (map != null && map.size() != 0) {
            this.context = context;
            VolleyManager.init(context.getApplicationContext());
            // LinkedHashMap iterates in insertion order, so adList follows the caller's order; an
            // unrecognized second key makes the third entry index 1.
            Set<Entry<String, String>> set = map.entrySet();
            Iterator<Entry<String, String>> iterator = set.iterator();
            while (iterator.hasNext()) {
                Entry<String, String> entry = iterator.next();
                String key = entry.getKey().toString();
                String value = entry.getValue().toString();
                // Both keys build a y from the map value and pass this manager to its ˋי.
                if ("fb_high".equals(key) || "fb_low".equals(key)) {
                    y ad = new y(context, value);
                    ad.ˋי(this);
                    adList.add(ad);
                } else if ("google".equals(key)) {
                    // This entry gets the value through ˋי and a SecondAdListener holding this
                    // manager, not this manager itself.
                    k googleAd = new k(context);
                    googleAd.ˋי(value);
                    googleAd.ˋי(new SecondAdListener(this, googleAd));
                    adList.add(googleAd);
                } else if ("fb_native".equals(key)) {
                    ae ad = new ae(context, value);
                    ad.ˋי(this);
                    adList.add(ad);
                }
            }
            // Created only for a non-empty map, on the constructing thread's Looper; with a null
            // or empty map adList stays empty, load posts no timeout and the listener is never
            // called.
            handler = new Handler();
        }
    }

    /**
     * TreeMap iterates by ascending key, so this returns the lowest index: {1: a, 3: b} gives a.
     * On an empty map next() throws NoSuchElementException, so every caller checks size first.
     */
    public Object firstAd(TreeMap ad) {
        Set<Entry<Integer, Object>> set = ad.entrySet();
        Iterator<Entry<Integer, Object>> iterator = set.iterator();
        Entry<Integer, Object> entry = iterator.next();
        Object ads = entry.getValue();
        return ads;
    }

    /**
     * adsReady is never cleared, so once a first load has settled, results from another load are
     * ignored.
     */
    public void load() {
        if (adList != null && adList.size() > 0) {
            for (Object obj : adList) {
                if (obj instanceof k) {
                    f gBuilder = new f();
                    d_2 request = gBuilder.ˋי();
                    ((k) obj).ˋי(request);
                } else if (obj instanceof y) {
                    y facebookAd = (y) obj;
                    facebookAd.ᴵⁱ();
                } else if (obj instanceof ae) {
                    ae facebookNativeAd = (ae) obj;
                    facebookNativeAd.ˈﹶ();
                }
            }
        }
        if (handler != null) {
            handler.postDelayed(timeoutTask, 4000);
        }
    }

    public void show() {
        // Acts on the lowest-index ready source only; if its check returns false, nothing is shown
        // and no other source is tried.
        if (adsReady) {
            if (readyAds.size() > 0) {
                Object ad = firstAd(readyAds);
                if (ad instanceof k) {
                    k gAd = (k) ad;
                    if (gAd.ᴵⁱ()) {
                        gAd.ˈﹶ();
                    }
                } else if (ad instanceof y) {
                    y fbAd = (y) ad;
                    if (fbAd.ˈﹶ()) {
                        fbAd.ˎˋ();
                    }
                } else if (ad instanceof ae) {
                    ae nativeAd = (ae) ad;
                    // The dialog is built once; later calls on this path show nothing more.
                    if (dialog == null) {
                        dialog = new NativeAdDialog(context);
                        dialog.setNativeAd(nativeAd);
                        dialog.show();
                    }
                }
            }
        }
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * False before settling or with no ready source; otherwise the answer of the lowest-index
     * ready source.
     */
    public boolean isReady() {
        if (!adsReady) {
            return false;
        }
        if (readyAds.size() > 0) {
            Object ad = firstAd(readyAds);
            if (ad instanceof k) {
                k gAd = (k) ad;
                return gAd.ᴵⁱ();
            } else if (ad instanceof y) {
                y fbAd = (y) ad;
                return fbAd.ˈﹶ();
            } else if (ad instanceof ae) {
                ae nativeAd = (ae) ad;
                return nativeAd.ˎˋ();
            }
        }
        return false;
    }

    public String getAdType() {
        if (!adsReady) {
            return null;
        }
        String adType = null;
        if (readyAds.size() > 0) {
            Object ad = firstAd(readyAds);
            if (ad instanceof k) {
                adType = "googleinterstitialAd";
            } else if (ad instanceof y) {
                adType = "fbinterstitialAd";
            } else if (ad instanceof ae) {
                adType = "fbnativeAd";
            }
        }
        return adType;
    }

    /**
     * These source callbacks are ignored.
     */
    @Override
    public void ˎˋ(a_2 ad) {
    }

    @Override
    public void ⁱˋ(a_2 ad) {
    }

    /**
     * Ignored once settled; a failure with no matching index is not counted but still runs
     * checkAllLoaded. With three sources where 1 is ready while 0 is pending, then 2 and 0 fail,
     * failedCount ends at 2, yet 2 + 1 entries cover all sources and onAdLoaded is reported.
     */
    @Override
    public void ˋי(a_2 ad, h adError) {
        if (adsReady) {
            return;
        }
        int index = indexOfAd(ad);
        if (index != -1) {
            failedCount++;
            failedAds.put(index, ad);
        }
        checkAllLoaded();
    }

    @Override
    public void ˋי(a_2 ad) {
        if (adsReady) {
            return;
        }
        int index = indexOfAd(ad);
        if (index != -1) {
            readyAds.put(index, ad);
        }
        checkLoadedCount(index);
    }

    @Override
    public void ᴵⁱ(a_2 ad) {
        if (listener != null) {
            listener.onAdImpression();
        }
    }


    @Override
    public void ˈﹶ(a_2 ad) {
    }

    /**
     * Compares ˋי() results of y and ae entries only, and the first match wins; -1 when none
     * match.
     */
    private int indexOfAd(a_2 ad) {
        int size = adList.size();
        for (int i = 0; i < size; i++) {
            Object ads = adList.get(i);
            if (ads instanceof y) {
                y fbAd = (y) ads;
                if (ad.ˋי().equals(fbAd.ˋי())) {
                    return i;
                }
            } else if (ads instanceof ae) {
                ae nativeAd = (ae) ads;
                if (ad.ˋי().equals(nativeAd.ˋי())) {
                    return i;
                }
            }
        }
        return -1;
    }

    int indexOfGoogleAd(k ad) {
        int size = adList.size();
        for (int i = 0; i < size; i++) {
            Object ads = adList.get(i);
            if (ads instanceof k) {
                k googleAd = (k) ads;
                if (ad.ˋי().equals(googleAd.ˋי())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Reports failed when every source failed, else loaded once ready and failed entries together
     * cover adList: with 3 sources, 3 failures report failed, 1 ready and 2 failed report loaded.
     * Without a listener nothing is set and the timeout stays queued.
     */
    final void checkAllLoaded() {
        int size = adList.size();
        if (failedCount == size) {
            if (listener != null) {
                adsReady = true;
                handler.removeCallbacks(timeoutTask);
                listener.onAdFailed();
            }
        } else {
            int readyAdSize = readyAds.size();
            int currentSize = failedAds.size() + readyAdSize;
            if (currentSize >= size) {
                if (listener != null) {
                    adsReady = true;
                    handler.removeCallbacks(timeoutTask);
                    listener.onAdLoaded();
                }
            }
        }
    }

    /**
     * Reports loaded when index 0 is ready, when some lower index is already ready, or when every
     * lower index failed. Index 2 ready with 0 and 1 failed gives count 2 and reports; with 0
     * failed and 1 pending, count is 1 and it waits.
     */
    void checkLoadedCount(int index) {
        if (index == 0) {
            if (listener != null) {
                adsReady = true;
                handler.removeCallbacks(timeoutTask);
                listener.onAdLoaded();
            }
        } else {
            int count = 0;
            for (int i = 0; i < index; i++) {
                if (readyAds.containsKey(i)) {
                    // A lower ready entry is the one firstAd will pick, so forcing count to index
                    // reports loaded now.
                    count = index;
                    break;
                }
                if (failedAds.containsKey(i)) {
                    count++;
                }
            }
            if (count == index) {
                if (listener != null) {
                    adsReady = true;
                    handler.removeCallbacks(timeoutTask);
                    listener.onAdLoaded();
                }
            }
        }
    }
}
