/*
 * Loads ad configuration from the server through AdConfigRequester and hands it to callers: the
 * mapping from product IDs to position IDs, pre-load settings, high-eCPM pool settings and
 * per-position configs. Position configs take the longest path: loadPosition either reuses a
 * verified preset from AdConfigManager or sends a request, successes go through
 * loadPositionConfig, and failures go through handleRequestError, which may fall back to
 * AdConfigCache or the preset config. Successful and fallback configs both end in deliverConfig,
 * which copies position context into every ad and bid item before the item's ad source is called.
 * Pre-load and high-eCPM bodies are parsed on a background task, and the callback is then posted
 * to the main thread.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.PreLoadBean;
import com.yao.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.yao.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告配置加载器。
 *
 * <p>拉取广告位配置、预加载配置与高价配置，
 * 广告位配置请求失败时回退到本地缓存或预置配置。</p>
 */
public class AdConfigLoader {
  private static final String logTag = StringCodec.encode("");

  /**
   * Volatile so the double-checked locking in getInstance never hands another thread a partly
   * built instance.
   */
  private static volatile AdConfigLoader instance;

  private final AdConfigRequester requester;
  private final AdConfigCache store;
  private final Context appContext;

  private AdConfigLoader(Context context) {
    // Only the application context is kept, so the shared instance does not hold on to whatever
    // context the first caller passed.
    this.appContext = context.getApplicationContext();
    this.requester = new AdConfigRequester(appContext);
    this.store = new AdConfigCache();
  }

  /**
   * 获取单例。
   *
   * @param context 上下文
   * @return 单例实例
   */
  public static AdConfigLoader getInstance(Context context) {
    // Only the first call's context is used; later calls return the same instance whatever context
    // they pass.
    if (instance == null) {
      synchronized (AdConfigLoader.class) {
        if (instance == null) {
          instance = new AdConfigLoader(context);
        }
      }
    }
    return instance;
  }

  /**
   * 供回调调用的 {@link #isAvailable} 入口。
   */
  public static boolean checkAvailable(AdConfigLoader loader, AdItem item, PositionConfigBean config) {
    return loader.isAvailable(item, config);
  }

  /**
   * 拉取广告产品 ID 与广告位 ID 的对应关系。
   *
   * @param callback 结果回调
   */
  public void fetchProdPosIds(final ResponseCallback<List<AdProdID2PosAdIDBean>> callback) {
    requester.postEmptyRequest(new com.android.volley.Response.Listener<JSONObject>() {
          @Override
          public void onResponse(JSONObject response) {
            JSONArray dataArray = response.optJSONArray(StringCodec.encode(""));
            // A body without the expected array is treated like a network error: both paths call
            // onFail with a null message.
            if (dataArray == null) {
              callback.onFail(null);
            } else {
              callback.onSuccess(JSON.parseArray(dataArray.toString(), AdProdID2PosAdIDBean.class));
            }
          }
        },
        new com.android.volley.Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError error) {
            callback.onFail(null);
          }
        }
    );
  }

  /**
   * 拉取预加载（pre-load）配置。
   *
   * @param callback 结果回调
   */
  public void fetchPreLoad(final ResponseCallback<PreLoadBean> callback) {
    requester.postEmptyRequestAlt(new com.android.volley.Response.Listener<JSONObject>() {
          @Override
          public void onResponse(final JSONObject response) {

            // Parsing runs off the response thread, and the result is posted back to the main
            // thread, so the callback never runs on the background task.
            TaskExecutor.runInBackground(new Runnable() {
              @Override
              public void run() {
                final PreLoadBean preLoadBean = JSON.parseObject(response.toString(), PreLoadBean.class);

                HandlerUtil.postToMainThread(new Runnable() {
                  @Override
                  public void run() {
                    // A body that parses to null is reported as a failure, not as a success with
                    // null.
                    if (preLoadBean != null) {
                      callback.onSuccess(preLoadBean);
                    } else {
                      callback.onFail(StringCodec.encode(""));
                    }
                  }
                });
              }
            });
          }
        },
        new com.android.volley.Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError error) {
            callback.onFail(error.getMessage());
          }
        }
    );
  }

  /**
   * 拉取高价配置。
   *
   * @param callback 结果回调
   */
  public void fetchHighEcpmConfig(final ResponseCallback<HighEcpmPositionConfigBean> callback) {
    requester.postWithOperationCount(new com.android.volley.Response.Listener<JSONObject>() {
          @Override
          public void onResponse(final JSONObject response) {
            parseHighEcpmAsync(callback, response);
          }
        },
        new com.android.volley.Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError error) {
            callback.onFail(error.getMessage());
          }
        }
    );
  }

  /**
   * 加载指定广告位配置：预置缓存可用时直接使用，否则发起请求。
   *
   * @param item 广告位信息
   */
  public void loadPosition(final AdItem item) {
    com.android.volley.Response.Listener<PositionConfigBean> ResponseListener =
        config -> loadPositionConfig(item, config);
    com.android.volley.Response.ErrorListener ErrorListener =
        error -> handleRequestError(item, error);

    // The verified lookup is passed the item's enabled flag, and its holder decides through
    // cacheEnabled whether the preset may be used without a request.
    PositionConfigHolder holder = AdConfigManager.getInstance()
        .getAdConfigVerified(item.getAdId(), item.isEnabled());
    if (holder.cacheEnabled) {
      PositionConfigBean cached = holder.getConfig();
      if (cached != null) {
        Logger7.logDebug(
            StringCodec.encode(""),
            StringCodec.encode("") + item.getAdId() + StringCodec.encode(""));
        // A preset reuse is marked with usePresetCache, so isAvailable later returns false for it
        // and loadPositionConfig keeps it in memory only, never in the persistent cache.
        cached.setUseLocalStgReason(StringCodec.encode(""));
        cached.setUsePresetCache(true);
        // The preset goes through the same success path as a network response, so it gets the same
        // field filling and ad source callback.
        ResponseListener.onResponse(cached);
        return;
      }
    }

    requester.requestAdConfigAsync(item, ResponseListener, ErrorListener);
  }

  /**
   * 处理网络层失败，尝试使用缓存。
   *
   * @param item 广告位
   * @param error 失败详情
   */
  private void handleRequestError(AdItem item, VolleyError error) {
    PositionConfigBean cacheBean = null;
    // With no connection at all, no fallback is tried and the caller gets onFail straight away.
    if (!(error instanceof NoConnectionError)) {
      // Items for which isTypeOneWithPrices is true skip the fallback and only log a warning
      // before failing.
      if (!item.isTypeOneWithPrices()) {
        // The stored config is tried first; the preset from AdConfigManager, looked up with 0 as
        // its second argument, is only the second choice.
        cacheBean = AdConfigCache.getPositionConfig(item.getAdId());
        if (cacheBean == null) {
          Logger7.logDebug(StringCodec.encode(""),
              StringCodec.encode("") + error.getClass().getSimpleName());
          // fall back to the preset config
          AdConfigSource adConfigManager = AdConfigManager.getInstance();
          PositionConfigHolder holder = adConfigManager.getAdConfig(item.getAdId(), 0);
          cacheBean = holder.getConfig();
          if (cacheBean == null) {
            Logger7.logDebug(StringCodec.encode(""),
                StringCodec.encode("") + item.getAdId() +
                    StringCodec.encode(""));
          }
        } else {
          Logger7.logDebug(StringCodec.encode(""),
              StringCodec.encode(""));
        }
      } else {
        Logger7.logWarn(StringCodec.encode(""),
            StringCodec.encode("") + error);
      }
    }

    Pair<Integer, String> errInfo = buildErrorInfo(error);
    if (cacheBean != null) {
      cacheBean.setLocalCacheConfig(true);
      // The fallback reason records the error code and message from buildErrorInfo, e.g. a
      // TimeoutError gives a reason starting with 500.
      cacheBean.setUseLocalStgReason(errInfo.first + StringCodec.encode("") + errInfo.second);
      // The item's own ad source is the callback here, so it receives the fallback config
      // directly, or onFail if that config is empty.
      deliverConfig(item, item.getAdSource(), cacheBean);
      // The fallback is also put in the memory cache, keyed by the ad ID.
      AdConfigCache.putMemoryPositionConfig(item.getAdId(), cacheBean);
      return;
    }

    if (item.getAdSource() != null) {
      item.getAdSource().onFail(errInfo.first, errInfo.second);
    }
  }

  /**
   * 处理成功响应，决定是否写入缓存并向上回调。
   *
   * @param item 广告位
   * @param config 响应配置
   */
  private void loadPositionConfig(final AdItem item, PositionConfigBean config) {
    AdConfigCache.markPositionShown(item.getAdId());
    // Only positive position types are recorded in SafeSetStore; zero or negative types are
    // skipped.
    if (config.getAdPositionType() > 0) {
      SafeSetStore.addInt(config.getAdPositionType());
    }
    // A network result is never marked as a local cache config; handleRequestError sets that flag
    // only on fallbacks.
    config.setLocalCacheConfig(false);
    PositionConfigBean usableConfig = null;
    // When the server asks for the pre-stored strategy, the stored config for this ad ID replaces
    // the response if one exists; otherwise the response itself is delivered.
    if (config.isUsePreStg()) {
      Logger7.logDebugAtLevel(
          StringCodec.encode(""),
          StringCodec.encode("") + item.getAdId(),
          2
      );
      usableConfig = AdConfigCache.getPositionConfig(item.getAdId());
      if (usableConfig != null) {
        if (SdkManager.isDebugEnabled()) {
          Logger7.logDebugAtLevel(StringCodec.encode(""),
              StringCodec.encode("") + JSON.toJSONString(usableConfig),
              2);
        }
        usableConfig.setUseLocalStgReason(StringCodec.encode(""));
      }
    }
    deliverConfig(item, new AdCallback() {
      @Override
      public void onFail(int errCode, String errMessage) {
        if (item.getAdSource() != null) {
          item.getAdSource().onFail(errCode, errMessage);
        }
      }

      @Override
      public void onSuccess(PositionConfigBean netConfig) {
        if (netConfig != null) {
          // An available config is written to the persistent cache; any other config, such as a
          // preset reuse or a bid config with no prices, goes to the memory cache only.
          if (checkAvailable(AdConfigLoader.this, item, netConfig)) {
            Logger7.logDebugAtLevel(StringCodec.encode(""),
                StringCodec.encode("") + item.getAdId() +
                    StringCodec.encode(""), 2);
            AdConfigCache.cachePositionConfig(item.getAdId(), netConfig);
          } else {
            AdConfigCache.putMemoryPositionConfig(item.getAdId(), netConfig);
          }
        }

        // The ad source is called after the cache update, so the cache already holds the config
        // when the source sees it.
        if (item.getAdSource() != null) {
          item.getAdSource().onSuccess(netConfig);
        }
      }
    }, usableConfig != null ? usableConfig : config);
  }

  /**
   * 补充配置项上下文参数后回调结果。
   *
   * @param item 广告位信息
   * @param callback 结果回调
   * @param config 待下发的配置
   */
  private void deliverConfig(AdItem item, AdCallback callback, PositionConfigBean config) {
    // The session refresh for algorithm strategies happens before the null-callback check, so it
    // runs even when nobody is notified.
    if (config != null && config.isAlgStrategy()) {
      AppSessionManager.getInstance().refreshSession();
    }

    if (callback == null) {
      return;
    }

    // A null or empty config fails with code -1 and is never passed to onSuccess.
    if (config == null || config.isEmpty()) {
      callback.onFail(-1, StringCodec.encode(""));
      return;
    }

    // A config without an IP gets the server tag from AdConfigManager2, and applyPositionFields
    // then copies that value into every item.
    if (TextUtils.isEmpty(config.getIp())) {
      AdConfigManager2 clientInfo = AdConfigManager2.getInstance();
      String serverTag = clientInfo.getServerTag();
      config.setIp(serverTag);
    }
    // The item's title is stored as each entry's product ID and its ad ID as the position ID, for
    // both the ad list and the bid list.
    applyPositionFields(item.getTitle(), item.getAdId(), config, config.getAdConfig());
    applyPositionFields(item.getTitle(), item.getAdId(), config, config.getBidConfigs());
    callback.onSuccess(config);
  }

  /**
   * 判定广告配置是否可用。
   *
   * @param item 广告位
   * @param config 配置结果
   * @return 未使用预置策略与预置缓存、且竞价配置齐全时为 true
   */
  private boolean isAvailable(AdItem item, PositionConfigBean config) {
    // A bid strategy needs prices: with a null or empty price map, e.g. size 0, the config counts
    // as not available.
    boolean bidConfigMissing =
        (config.isBidStrategy() && (item.getPriceMap() == null || item.getPriceMap().size() == 0));
    boolean shouldUsePreStg = config.isUsePreStg();
    boolean shouldUsePresetCache = config.isUsePresetCache();
    // All three conditions must hold; any pre-stored strategy, preset reuse or bid config without
    // prices makes the result false.
    boolean available = !shouldUsePreStg && !bidConfigMissing && !shouldUsePresetCache;
    // Only the pre-stored and missing-price cases are logged; a preset reuse returns false without
    // a log entry.
    if (Logger7.isDebugEnabled() && !available) {
      if (shouldUsePreStg) {
        Logger7.logDebug(
            StringCodec.encode(""),
            StringCodec.encode("") + item.getAdId() +
                StringCodec.encode(""));
      } else if (bidConfigMissing) {
        Logger7.logDebug(
            StringCodec.encode(""),
            StringCodec.encode("") + item.getAdId() +
                StringCodec.encode(""));
      }
    }
    return available;
  }

  /**
   * 在后台线程解析高价配置并回调。
   *
   * @param callback 结果回调
   * @param response JSON 响应
   */
  private void parseHighEcpmAsync(final ResponseCallback<HighEcpmPositionConfigBean> callback, final JSONObject response) {
    TaskExecutor.runInBackground(() -> parseHighEcpmConfig(response, callback));
  }

  /**
   * 同步解析高价配置，并在主线程触发回调。
   *
   * @param response JSON 响应
   * @param callback 结果回调
   */
  private void parseHighEcpmConfig(JSONObject response, ResponseCallback<HighEcpmPositionConfigBean> callback) {
    final HighEcpmPositionConfigBean config = JSON.parseObject(response.toString(), HighEcpmPositionConfigBean.class);
    // The four pool lists are filled only when parsing gave an object, but the callback below
    // still runs with a null config.
    if (config != null) {
      applyPoolConfigs(config.poolConfigs);
      applyPoolConfigs(config.errorPoolConfigs);
      applyPoolConfigs(config.bottomAdPoolConfigs);
      applyPoolConfigs(config.errorBottomAdPoolConfigs);
    }
    HandlerUtil.postToMainThread(() -> callback.onSuccess(config));
  }

  /**
   * 将广告位配置的字段写入各配置项。
   *
   * @param adProductId 广告产品 ID
   * @param adPositionId 广告位 ID
   * @param source 来源配置
   * @param items 待填充项
   */
  private void applyPositionFields(String adProductId, String adPositionId, PositionConfigBean source, ArrayList<PositionConfigBean.PositionConfigItem> items) {
    if (items == null) {
      return;
    }
    // Each entry is overwritten with the parent config's values, so it carries its strategy,
    // module, limits and IP when used alone; the show limit is stored as the entry's maximum show
    // count.
    for (PositionConfigBean.PositionConfigItem fillItem : items) {
      fillItem.setVAdPosId(source.getVAdPosId());
      fillItem.setVadPosName(source.getVadPosName());
      fillItem.setAdProductID(adProductId);
      fillItem.setAdPositionID(adPositionId);
      fillItem.setStgId(source.getStgId());
      fillItem.setStgName(source.getStgName());
      fillItem.setCrowdId(source.getCrowdId());
      fillItem.setModuleId(source.getModuleId());
      fillItem.setModuleName(source.getModuleName());
      fillItem.setCpAdPosId(source.getCpAdPosId());
      fillItem.setAdPosName(source.getAdPosName());
      fillItem.setAdPositionType(source.getAdPositionType());
      fillItem.setAdPositionTypeName(source.getAdPositionTypeName());
      fillItem.setMaxShowCount(source.getShowLimit());
      fillItem.setEcpmLimit(source.getEcpmLimit());
      fillItem.setMuted(source.getMuted());
      fillItem.setIp(source.getIp());
      fillItem.setAutoStrategyId(source.getAutoStrategyId());
      fillItem.setAutoStrategyType(source.getAutoStrategyType());
      fillItem.setBidStrategyType(source.getBidStrategyType());
      fillItem.setUsePresetCache(source.isUsePresetCache());
      fillItem.setUseLocalStgReason(source.getUseLocalStgReason());
    }
  }

  /**
   * 将错误转换为统一的 (code, message) 元组。
   *
   * @param error Volley 异常
   * @return Pair<errorCode, errorMessage>
   */
  private Pair<Integer, String> buildErrorInfo(VolleyError error) {
    // The default code -500 remains for NoConnectionError and ParseError; server errors use their
    // own code, timeouts use 500, and any other error type uses -1.
    int errCode = -500;
    // The base message is the error's class name joined to its message, e.g. a generic VolleyError
    // keeps this text with code -1.
    String errMessage = error.getClass().getSimpleName() + StringCodec.encode("") + error.getMessage();
    if (error instanceof YGServerError) {
      errMessage = StringCodec.encode("") + errMessage;
      YGServerError serverError = (YGServerError) error;
      errCode = serverError.getErrorCode();
    } else if (error instanceof ParseError) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(StringCodec.encode(""));
      // For a parse error the whole stack trace is appended to the message, one element after each
      // separator.
      for (StackTraceElement stackTraceElement : error.getStackTrace()) {
        stringBuilder.append(StringCodec.encode(""));
        stringBuilder.append(stackTraceElement.toString());
      }
      errMessage = errMessage + stringBuilder.toString();
    } else if (error instanceof TimeoutError) {
      errCode = 500;
      // Timeouts and missing connections replace the class-based message with a fixed one.
      errMessage = StringCodec.encode("");
    } else if (error instanceof NoConnectionError) {
      errMessage = StringCodec.encode("");
    } else {
      errCode = -1;
    }
    return new Pair(errCode, errMessage);
  }

  /**
   * 以资源池 ID 与名称补全配置，并填充其广告与竞价配置项。
   *
   * @param poolConfigs pool 配置列表
   */
  private void applyPoolConfigs(List<? extends PositionConfigBean> poolConfigs) {
    if (poolConfigs == null) {
      return;
    }
    for (PositionConfigBean poolConfig : poolConfigs) {
      // Pool entries have no position ID of their own, so the pool ID fills both position ID
      // fields and the pool name fills the position name.
      poolConfig.setCpAdPosId(poolConfig.getAdPoolId());
      poolConfig.setVAdPosId(poolConfig.getAdPoolId());
      poolConfig.setAdPosName(poolConfig.getAdPoolName());
      // Pool items get a null product ID and the pool ID as their position ID.
      applyPositionFields(null, poolConfig.getAdPoolId(), poolConfig, poolConfig.getAdConfig());
      applyPositionFields(null, poolConfig.getAdPoolId(), poolConfig, poolConfig.getBidConfigs());
    }
  }
}
