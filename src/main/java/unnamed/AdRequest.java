package unnamed;

/**
 * 一次广告请求。
 */
public class AdRequest {
}
