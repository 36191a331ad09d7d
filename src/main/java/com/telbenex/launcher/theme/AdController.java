/*
 * Drives two ad places for a theme page. The constructor creates a rotating loading view and
 * queues AdConfigLoader, whose parsed map comes back to applyAdConfig. That builds the first and
 * optional second provider, starts their loads, and posts a 5000 ms timeout and a 2000 ms delay.
 * The first ad's load, failure, timeout and delay all funnel into canShowAd, which shows the ad or
 * dismisses the loading view as failed or skipped. The second ad is shown only on demand from
 * showSecondIfReady, and all state is shared through package-private fields read by the helper
 * classes.
 */
package com.telbenex.launcher.theme;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.telbenex.launcher.cmbase.utils.ThreadManager;
import com.telbenex.launcher.theme.ads.AdProvider;
import com.telbenex.launcher.theme.ads.ArrayAdProvider;
import com.telbenex.launcher.theme.ads.CmInterstitialAd;
import com.telbenex.launcher.theme.ads.MultiNetworkAdManager;
import com.telbenex.launcher.theme.base.report.Reporter;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Controls the ad display.
 */
public class AdController {
    /**
     * Used for asset access, the loading view and provider construction; AdConfigLoader reads
     * assets through its application context.
     */
    Context context;

    /**
     * The first ad is not shown before this delay has elapsed.
     */
    private static final int MAX_DELAY_LENGTH_IN_MILLIS = 2000;
    /**
     * Created in applyAdConfig, so it is null until the config has been applied; the timeout and
     * delay tasks run on it, and FirstAdListener uses it to cancel the timeout.
     */
    Handler handler;

    /**
     * If the ad loading has been timed out.
     * If the ad is loaded after loading has been timed out, it will not be shown.
     */
    boolean timedOut;
    /**
     * This is the maximum time we will wait for ads to load.
     */
    private static final int TIME_OUT_IN_MILLIS = 5000;
    /**
     * If the delay has elapsed.
     * An ad loaded before that is shown once the delay has elapsed.
     */
    boolean delayElapsed;
    /**
     * Ad providers for the first and second ad places.
     */
    AdProvider firstProvider;
    /**
     * Stays null when onlyFirstProvider was true at config time, or when the config has no entry
     * for the second place.
     */
    AdProvider secondProvider;

    /**
     * Runnable object to run on delay timeout.
     */
    Runnable delayTask = new DelayTask(this);
    /**
     * Runnable object to run on ad loading timeout.
     */
    Runnable timeoutTask = new TimeoutTask(this);

    /**
     * Kept so ShowSuccessAction can hand it the ad source that later impression reports carry.
     */
    FirstAdListener firstListener;
    /**
     * Receives its ad source in showSecondIfReady just before the second ad is shown.
     */
    private SecondAdListener secondListener;

    /**
     * If the first ad has been shown.
     */
    boolean firstAdShown;
    /**
     * If the first ad load has failed.
     */
    boolean firstAdFailed;
    /**
     * View on theme page.
     */
    private RotatingLoadingView adView;
    /**
     * Whether the second ad has been shown.
     */
    private boolean secondAdRequested;
    /**
     * When true at config time no second provider is built; when true later, showSecondIfReady
     * never shows one. ThemeActivity updates it on every back press.
     */
    private boolean onlyFirstProvider;
    /**
     * True from construction until ShowFailedAction, ShowSkippedAction or ShowSuccessAction
     * finishes; while true, showSecondIfReady swallows back presses.
     */
    boolean loading;

    /**
     * Callback object to notify actions applied on the ad.
     */
    AdStateListener callback;
    /**
     * Wall-clock start of the first load; TimeoutTask and FirstAdListener subtract it from the
     * current time to report the load time in milliseconds.
     */
    long firstLoadStartTime;
    /**
     * Same for the second place, read by SecondAdListener.
     */
    long secondLoadStartTime;
    /**
     * Sent as the themeid value in every report.
     */
    String themeId;

    /**
     * Returns before any provider exists: the config is read and applied asynchronously, so both
     * providers stay null and loading stays true until applyAdConfig runs.
     */
    public AdController(Context context, boolean onlyFirstProvider, String themeId) {
        this.context = context;
        this.onlyFirstProvider = onlyFirstProvider;
        this.themeId = themeId;
        createAdView();
        scheduleConfigLoad();
    }

    /**
     * The caller must attach this view to its layout; it is dismissed later with one of the Show
     * action callbacks.
     */
    public View getAdView() {
        return adView;
    }

    /**
     * Only affects later steps: applyAdConfig if it has not run yet, otherwise just
     * showSecondIfReady.
     */
    public void setOnlyFirstProvider(boolean onlyFirstProvider) {
        this.onlyFirstProvider = onlyFirstProvider;
    }

    private void createAdView() {
        adView = new RotatingLoadingView(context);
        loading = true;
    }

    /**
     * Posted to ThreadManager with id 6; the loader posts its result back with id 0.
     */
    private void scheduleConfigLoad() {
        ThreadManager.post(6, new AdConfigLoader(this));
    }

    /**
     * The new Handler() created inside binds to the calling thread's Looper, so this must run on a
     * thread that has one, and the timeout and delay tasks then run there too. With the new format
     * providers come only from the place keys "1001" and "1002", and a missing key leaves that
     * provider null. The old format falls back to fixed CmInterstitialAd places only when the
     * whole map is null or empty, not when a single key is missing.
     */
    void applyAdConfig(HashMap adMap, boolean newFormat) {
        // Only consulted for the old format; a null map comes from both assets reading empty,
        // while a parse error yields an empty map instead.
        boolean isAdEnabled = adMap != null && adMap.size() > 0;
        if (newFormat) {
            LinkedHashMap requests = getParamMap(adMap, "1001");
            if (requests != null) {
                firstProvider = new MultiNetworkAdManager(context, requests);
            }
        } else if (isAdEnabled) {
            String[] networks = getParamArray(adMap, "1001");
            if (networks != null) {
                firstProvider = new ArrayAdProvider(context, networks);
            }
        } else {
            firstProvider = new CmInterstitialAd(context, "1966100");
        }

        // Without a first provider the failure is recorded up front, so once the delay elapses
        // canShowAd dismisses the loading view as failed.
        if (firstProvider != null) {
            firstListener = new FirstAdListener(this);
            firstProvider.setListener(firstListener);
            firstProvider.load();
        } else {
            firstAdFailed = true;
        }
        // Taken after load() is issued, and the LoadAD event is reported even when no provider was
        // built.
        firstLoadStartTime = System.currentTimeMillis();
        reportLoad("1", themeId);

        // Wait for the first ad to load.
        handler = new Handler();
        // We don't want users to wait more than five second for ads.
        handler.postDelayed(timeoutTask, TIME_OUT_IN_MILLIS);
        // Don't show the first ad before this delay has elapsed.
        handler.postDelayed(delayTask, MAX_DELAY_LENGTH_IN_MILLIS);

        // If CM is installed, we will not load any more ads.
        if (!onlyFirstProvider) {
            if (newFormat) {
                LinkedHashMap requests = getParamMap(adMap, "1002");
                if (requests != null) {
                    secondProvider = new MultiNetworkAdManager(context, requests);
                }
            } else if (isAdEnabled) {
                String[] networks = getParamArray(adMap, "1002");
                if (networks != null) {
                    secondProvider = new ArrayAdProvider(context, networks);
                }
            } else {
                secondProvider = new CmInterstitialAd(context, "1966101");
            }

            // A missing second provider is accepted; showSecondIfReady then consumes back presses
            // only while loading.
            if (secondProvider != null) {
                secondListener = new SecondAdListener(this);
                secondProvider.setListener(secondListener);
                secondProvider.load();
            }
            // The second load time and report are recorded even without a second provider.
            secondLoadStartTime = System.currentTimeMillis();
            reportLoad("2", themeId);
        }
    }

    /**
     * Copies the place's list into a String array in order, so ["a","b"] gives {"a","b"}; every
     * element must be a String or the cast throws. Returns null when the key is absent.
     */
    private String[] getParamArray(HashMap adMap, String placeId) {
        String[] adArray;

        List list = (List) adMap.get(placeId);

        if (null == list) {
            adArray = null;
        } else {
            adArray = new String[list.size()];
            int j = 0;
            for (int size = list.size(); j < size; ++j) {
                adArray[j] = (String) list.get(j);
            }
        }
        return adArray;
    }

    /**
     * Reads the flat list from parsePosList as name and parameter pairs, so ["a","x","b","y"]
     * becomes {a=x, b=y} in list order. The list must have even length, which parsePosList keeps
     * by adding both halves together. A repeated name keeps its first position but takes the last
     * parameter.
     */
    private LinkedHashMap getParamMap(HashMap adMap, String placeId) {
        LinkedHashMap paramMap;
        List list = (List) adMap.get(placeId);
        if (null == list) {
            paramMap = null;
        } else {
            paramMap = new LinkedHashMap();
            for (int j = 0, size = list.size(); j < size; j += 2) {
                paramMap.put(list.get(j), list.get(j + 1));
            }
        }
        return paramMap;
    }

    /**
     * Check if we can show the ad.
     * @return True if we should show the ad, false otherwise.
     */
    final boolean canShowAd() {
        // Dismissal happens here as a side effect, so callers that ignore the result still end the
        // loading state.
        boolean showAd = false;
        // Before the delay nothing happens; results that arrive earlier are resolved when
        // DelayTask calls this again.
        if (delayElapsed) {
            // Failure is checked before timeout, so a failed first ad is never reported as
            // skipped.
            if (firstAdFailed) {
                if (adView != null) {
                    adView.dismiss(new ShowFailedAction(this));
                }
            } else if (timedOut) {
                if (adView != null) {
                    adView.dismiss(new ShowSkippedAction(this));
                }
            } else if (!firstAdShown) {
                // Once ShowSuccessAction has set firstAdShown, later calls return false.
                showAd = true;
            }
        }
        return showAd;
    }

    /**
     * Show the ad.
     */
    final void showLoadedAd() {
        // Does nothing unless the first provider reports ready; the actual show happens in
        // ShowSuccessAction after the loading view's dismissal finishes.
        if (firstProvider != null && firstProvider.isReady() && adView != null) {
            adView.dismiss(new ShowSuccessAction(this));
        }
    }

    public void setCallback(AdStateListener callback) {
        this.callback = callback;
    }

    /**
     * Returns true when the back press was consumed: always while the loading view is still up,
     * and once when the second ad is shown. secondAdRequested makes that a single show, so later
     * calls return false and let back proceed.
     */
    public boolean showSecondIfReady() {
        boolean consumed = false;
        if (loading) {
            // One will come shortly.
            consumed = true;
        } else if (!onlyFirstProvider && secondProvider != null && secondProvider.isReady()
                && !secondAdRequested) {
            secondAdRequested = true;
            // The source code is derived from the provider's ad type and handed to the listener
            // before show(), so impression reports carry it.
            String adSource = getAdSource(secondProvider.getAdType());
            if (secondListener != null) {
                secondListener.setAdSource(adSource);
            }
            reportShow(adSource, "2", themeId);
            reportBackClick(onlyFirstProvider ? "1" : "2", "2");
            secondProvider.show();
            consumed = true;
        }
        return consumed;
    }

    /**
     * value is "1" or "2" for the place.
     */
    private void reportLoad(String type, String id) {
        Reporter.track(false, "beautify_theme_adSDK_LoadAD",
                "value", type,
                "themeid", id);
    }

    /**
     * result is "1" for loaded, "2" for failed and "0" for timed out, as passed by
     * FirstAdListener, SecondAdListener and TimeoutTask; loadtime is the elapsed milliseconds as
     * text.
     */
    final void reportReturn(String type, String id, String reason, String consumeTime) {
        Reporter.track(false, "beautify_theme_adSDK_ReturnAD",
                "value", type,
                "themeid", id,
                "result", reason,
                "loadtime", consumeTime);
    }

    /**
     * class is the code returned by getAdSource.
     */
    final void reportShow(String adSource, String type, String id) {
        Reporter.track(false, "beautify_theme_adSDK_showAD",
                "class", adSource,
                "value", type,
                "themeid", id);
    }

    /**
     * Called from the listeners' onAdImpression, with click set to the place number.
     */
    final void reportClick(String type, String source, String id) {
        Reporter.track(false, "beautify_theme_adSDK_clickAD",
                "click", type,
                "class", source,
                "themeid", id);
    }

    private void reportBackClick(String installed, String click) {
        Reporter.track(false, "beautify_theme_back_click",
                "cminstalled", installed,
                "click", click);
    }

    /**
     * Null or empty input never matches.
     */
    private static boolean startsWithPrefix(String src, String prefix) {
        return !TextUtils.isEmpty(src) && src.startsWith(prefix);
    }
    private static boolean isCmiPrefix(String src) {
        return !TextUtils.isEmpty(src) && src.startsWith("cmi");
    }

    /**
     * Maps an ad type prefix to a report code: "fbi" gives "1", "cmi" "2", "googlei" "3", "fbn"
     * "4", and anything else, including null or empty, gives "0". For example "fbnXYZ" fails the
     * "fbi" test and yields "4". Matching is case sensitive.
     */
    final String getAdSource(String type) {
        return startsWithPrefix(type, "fbi") ? "1" :
                startsWithPrefix(type, "googlei") ? "3" :
                startsWithPrefix(type, "fbn") ? "4" :
                isCmiPrefix(type)? "2" : "0";
    }

    /**
     * Returns the whole asset as text in the platform default charset, or an empty string when
     * opening or reading throws an IOException. A missing asset therefore reads as empty, and
     * AdConfigLoader falls back. A NullPointerException leads to one more attempt, whose own
     * failures are swallowed.
     */
    public static String readAssetText(Context context, String filename) {
        BufferedInputStream istream = null;
        ByteArrayOutputStream ostream = new ByteArrayOutputStream();
        try {
            try {
                istream = new BufferedInputStream(context.getAssets().open(filename));
                byte[] buffer = new byte[4096];
                int result;
                // read returns -1 at the end of the asset, which ends the loop.
                while ((result = istream.read(buffer)) > 0) {
                    ostream.write(buffer, 0, result);
                }
            } catch (IOException e) {
                Log.e("", "IOException :" + e.getMessage());
            } catch (NullPointerException npe) {
                // Retry once when opening or reading the asset threw a NullPointerException.
                try {
                    istream = new BufferedInputStream(context.getAssets().open(filename));
                    byte[] buffer = new byte[4096];
                    int result;
                    while ((result = istream.read(buffer)) > 0) {
                        ostream.write(buffer, 0, result);
                    }
                } catch (IOException e) {
                    Log.e("", "IOException :" + e.getMessage());
                } catch (Exception e) {
                    // ignore
                } finally {
                    closeQuietly(istream);
                }
            }
        } finally {
            closeQuietly(istream);
        }
        return ostream.toString();
    }

    /**
     * A null argument is skipped and close errors are ignored.
     */
    private static void closeQuietly(Closeable closeable) {
        if (null != closeable) {
            try {
                closeable.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }

    /**
     * Expects {"poslist":[{"placeid":...,"info":[{"name":...,"parameter":...}]}]} and maps each
     * placeid, as text, to a flat list of name, parameter, name, parameter. For example placeid
     * 1001 with one info entry, name "a" and parameter "x", yields {"1001":["a","x"]}. Info
     * entries with an empty name or parameter are skipped, but the place is still stored, possibly
     * with an empty list.
     */
    final HashMap parsePosList(String adConfig) {
        HashMap<String, List<String>> adPlaceMap = new HashMap<String, List<String>>();

        try {
            JSONObject root = new JSONObject(adConfig);
            if (root != null) {
                JSONArray posListJsonArray = root.getJSONArray("poslist");
                if (posListJsonArray != null) {
                    for (int i = 0, count = posListJsonArray.length(); i < count; ++i) {
                        JSONObject adPlaceJsonObject = (JSONObject) posListJsonArray.get(i);
                        List<String> adArray = new ArrayList<String>();
                        if (adPlaceJsonObject != null) {
                            JSONArray infoJsonArray = adPlaceJsonObject.getJSONArray("info");
                            if (infoJsonArray != null) {
                                for (int j = 0, infoCount = infoJsonArray.length(); j<infoCount; ++j) {
                                    JSONObject adJsonObject = infoJsonArray.getJSONObject(j);
                                    if (adJsonObject != null) {
                                        String className = adJsonObject.getString("name");
                                        String classParam = adJsonObject.getString("parameter");
                                        if (!TextUtils.isEmpty(className) && !TextUtils.isEmpty(classParam)) {
                                            adArray.add(className);
                                            adArray.add(classParam);
                                        }
                                    }
                                }
                            }
                            // placeid may be a number or a string; toString gives the text key
                            // that applyAdConfig looks up.
                            adPlaceMap.put(adPlaceJsonObject.get("placeid").toString(), adArray);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // Parsing stops at the first missing key or wrong type; places stored before it are
            // kept, and the result is never null.
            e.printStackTrace();
        }
        return adPlaceMap;
    }

    /**
     * Expects an object whose keys are place ids and whose values are arrays of names, so
     * {"1001":["a","b"]} gives {"1001":["a","b"]}. Each value is read as text and reparsed as an
     * array. Empty names are dropped, and a place left with no names is not stored, so a later
     * lookup of it returns null.
     */
    final HashMap parseAdJson(String config) {
        HashMap adPlaceMap = new HashMap();
        try {
            JSONObject root = new JSONObject(config);
            if (root != null && root.names() != null) {
                for (int i = 0, count = root.names().length(); i < count; ++i) {
                    List adArray = new ArrayList();
                    String adPlace = (String) root.names().get(i);
                    String adStr = root.getString(adPlace);
                    JSONArray adJsonArray = new JSONArray(adStr);
                    for (int j = 0, arrayCount = adJsonArray.length(); j<arrayCount; ++j) {
                        String adName = adJsonArray.getString(j);
                        if (!TextUtils.isEmpty(adName)) {
                            adArray.add(adName);
                        }
                    }
                    if (adArray.size() > 0) {
                        adPlaceMap.put(adPlace, adArray);
                    }
                }
            }
        } catch (JSONException e) {
            // As in parsePosList, a parse error keeps the places stored so far and the map is
            // never null.
            e.printStackTrace();
        }
        return adPlaceMap;
    }
}
