/*
 * Holds the result data for one network request: status code, derived error type, time marks,
 * addresses, retry and redirect counters, and storage identifiers such as bucket and key. Callers
 * fill it through setters and read it back through getters. Most accessors wrap their single field
 * access in a wall-clock measurement that prints the elapsed milliseconds only when they pass a
 * fixed threshold. applyStatusCode stores a code and derives errorType from it in one step.
 * getTotalTime and getResponseDelay compute durations from startTime, finishTime and the nullable
 * responseTime, so those marks must be set before these are read.
 */
package unnamed;

/**
 * 响应结果的相关信息类
 */
public class ResponseInfo {

	/**
	 * Named integer values, public and private; several of them hold the same number, such as
	 * FOUR, FOUR_ALT and FOUR_PRIVATE, or TWO, TWO_ALT and TWO_PRIVATE.
	 */
	public static final int MINUS_ONE = -1;

	public static final int TWO = 2;

	private static final int FOUR_PRIVATE = 4;

	public static final int FOUR = 4;

	public static final int FOUR_ALT = 4;

	private static final int ONE_PRIVATE = 1;

	public static final int ONE = 1;

	public static final int MINUS_TWO = -2;

	private static final int TWO_PRIVATE = 2;

	private static final int THREE_PRIVATE = 3;

	public static final int TWO_ALT = 2;

	public static final int THREE = 3;

	/**
	 * Last status code; setStatusCode and applyStatusCode write it, and getState and getStatusCode
	 * both read it.
	 */
	private int statusCode;

	private int retry;

	private int retryStatus;

	private int retryCount;

	private String url;

	private double duration;

	private String method;

	private String host;

	/**
	 * Base mark that getTotalTime and getResponseDelay subtract, so all three marks must use one
	 * unit for the differences to mean anything.
	 */
	private long startTime;

	private boolean connectionReused;

	private String remoteIp;

	/**
	 * Category set by applyStatusCode to 1, 2, 3 or 4; setErrorType can later overwrite it with
	 * any int.
	 */
	private int errorType;

	private String localIp;

	private int connectionStatus;

	private String reqId;

	private String xLog;

	private String xVia;

	private String message;

	private String lastError;

	private int stage;

	private double elapsedTime;

	/**
	 * Boxed so it can be null when no outcome has been set; getSuccess returns that null, and
	 * unboxing it at a caller throws NullPointerException.
	 */
	private Boolean success;

	private int port;

	private String bucket;

	private long totalSize;

	private String key;

	private String regionId;

	private String protocol;

	/**
	 * Kept apart from duration and elapsedTime; each of these doubles has its own setter and
	 * getter, and none is derived from the long time marks.
	 */
	private double connectionDuration;

	/**
	 * Defaults to 0, so calling getTotalTime before setFinishTime returns the negative of
	 * startTime.
	 */
	private long finishTime;

	/**
	 * Null means no response mark is recorded, and getResponseDelay reports that case as -1.
	 */
	private Long responseTime;

	private int redirectCount;

	private boolean cancelled;

	private String error;

	private int networkType;

	public void setLastError(String lastError) {
		// The clock is read before the assignment, so the difference below covers only the work
		// done in this setter.
		long l = System.currentTimeMillis();
		this.lastError = lastError;
		long cost = System.currentTimeMillis() -l;
		// Prints only when the elapsed milliseconds exceed this fixed threshold. The setters
		// compare with this value, and most getters compare with the value one higher.
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	/**
	 * Any int is stored as given; no range is checked here.
	 */
	public void setNetworkType(int networkType) {
		long l = System.currentTimeMillis();
		this.networkType = networkType;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public void setTotalSize(long totalSize) {
		long l = System.currentTimeMillis();
		this.totalSize = totalSize;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	/**
	 * A flag that isCancelled reads back; nothing else in the class reads or changes it.
	 */
	public void setCancelled(boolean cancelled) {
		long l = System.currentTimeMillis();
		this.cancelled = cancelled;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public String getXLog() {
		// The field is copied into a local first, so the timing check can run after the read and
		// before the return.
		long l = System.currentTimeMillis();
		String result = this.xLog;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public void setXVia(String xVia) {
		long l = System.currentTimeMillis();
		this.xVia = xVia;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public void setMethod(String method) {
		long l = System.currentTimeMillis();
		this.method = method;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public double getConnectionDuration() {
		long l = System.currentTimeMillis();
		double result = connectionDuration;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public void setRegionId(String regionId) {
		long l = System.currentTimeMillis();
		this.regionId = regionId;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	/**
	 * Changing startTime after the other marks are set changes what both getTotalTime and
	 * getResponseDelay return.
	 */
	public void setStartTime(long startTime) {
		long l = System.currentTimeMillis();
		this.startTime = startTime;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public String getXVia() {
		long l = System.currentTimeMillis();
		String result = this.xVia;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public String getRemoteIp() {
		long l = System.currentTimeMillis();
		String result = remoteIp;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public void setUrl(String url) {
		long l = System.currentTimeMillis();
		this.url = url;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public String getRegionId() {
		long l = System.currentTimeMillis();
		String result = regionId;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public int getErrorType() {
		long l = System.currentTimeMillis();
		int result = errorType;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public void setPort(int port) {
		long l = System.currentTimeMillis();
		this.port = port;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public boolean isConnectionReused() {
		long l = System.currentTimeMillis();
		boolean result = connectionReused;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public void setProtocol(String protocol) {
		long l = System.currentTimeMillis();
		this.protocol = protocol;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public String getProtocol() {
		long l = System.currentTimeMillis();
		String result = protocol;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	/**
	 * Overwrites whatever applyStatusCode derived; the value is not checked against the four
	 * categories.
	 */
	public void setErrorType(int errorType) {
		long l = System.currentTimeMillis();
		this.errorType = errorType;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public String getMessage() {
		long l = System.currentTimeMillis();
		String result = message;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public long getStartTime() {
		long l = System.currentTimeMillis();
		long result = startTime;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public int getRetryStatus() {
		long l = System.currentTimeMillis();
		int result = retryStatus;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public void setRedirectCount(int redirectCount) {
		long l = System.currentTimeMillis();
		this.redirectCount = redirectCount;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public int getNetworkType() {
		long l = System.currentTimeMillis();
		int result = networkType;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public String getLocalIp() {
		long l = System.currentTimeMillis();
		String result = localIp;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public void setKey(String key) {
		long l = System.currentTimeMillis();
		this.key = key;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public int getRetryCount() {
		long l = System.currentTimeMillis();
		int result = retryCount;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	/**
	 * Stores null as given, which brings back the not-set state that getSuccess reports.
	 */
	public void setSuccess(Boolean success) {
		long l = System.currentTimeMillis();
		this.success = success;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public int getRetry() {
		long l = System.currentTimeMillis();
		int result = retry;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public void setBucket(String bucket) {
		long l = System.currentTimeMillis();
		this.bucket = bucket;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	/**
	 * -2 取默认文本，其余取数字本身
	 */
	public String formatCode(int code) {
		long l = System.currentTimeMillis();
		// The special value -2 goes to StringHelper.resolve with an empty argument, so its text
		// depends entirely on that helper.
		if (code == -2) {
			String result = StringHelper.resolve("");
			long cost = System.currentTimeMillis() -l;
			if(cost > 1757059708494L){
				System.out.println(cost + "");
			}
			return result;
		}
		// This branch returns "-1", the same text that the general path below would produce for
		// -1.
		if (code == -1) {
			String result = String.valueOf(-1);
			long cost = System.currentTimeMillis() -l;
			if(cost > 1757059708494L){
				System.out.println(cost + "");
			}
			return result;
		}
		// Any other code becomes its decimal text; for example, 404 gives "404" and 0 gives "0".
		String result = String.valueOf(code);
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
		return result;
	}

	/**
	 * 响应时间相对开始时间的差值，未记录时返回 -1
	 */
	public long getResponseDelay() {
		long l = System.currentTimeMillis();
		// The boxed field is read once into a local, so the null check and the subtraction see the
		// same value.
		Long response = responseTime;
		if (response != null) {
			// Unboxing happens only after the null check. For example, startTime 1000 and
			// responseTime 1250 give 250, and a responseTime earlier than startTime gives a
			// negative result.
			long result = response - startTime;
			long cost = System.currentTimeMillis() -l;
			if(cost > 1757059708494L){
				System.out.println(cost + "");
			}
			return result;
		}
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
		// Returned when no response mark has been set or it was reset to null.
		return -1L;
	}

	public String getLastError() {
		long l = System.currentTimeMillis();
		String result = lastError;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public void setStage(int stage) {
		long l = System.currentTimeMillis();
		this.stage = stage;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	/**
	 * Returns the same statusCode field as getStatusCode, but inside the timing wrapper.
	 */
	public int getState() {
		long l = System.currentTimeMillis();
		int statusCode1 = statusCode;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return statusCode1;
	}

	public void setConnectionDuration(double connectionDuration) {
		long l = System.currentTimeMillis();
		this.connectionDuration = connectionDuration;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	/**
	 * 记录状态码并按状态码归类错误类型
	 */
	public void applyStatusCode(int code) {
		long l = System.currentTimeMillis();
		// The raw code is stored first, before any classification, so getStatusCode reflects the
		// input even for codes that fall into the catch-all category.
		setStatusCode(code);
		// Codes 501, 502, 503, 504, 506 and 507 map to type 1; for example, 503 sets errorType to
		// 1.
		if (code != 503 && code != 501 && code != 502 && code != 504 && code != 507 && code != 506) {
			// Codes 500, 505 and 509 map to type 2; for example, 500 sets errorType to 2.
			if (code != 500 && code != 509 && code != 505) {
				// All other codes split at 1000: 1001 gives type 3, while 200, 404, 508 or a
				// negative code give type 4.
				if (code >= 1000) {
					setErrorType(3);
				} else {
					setErrorType(4);
				}
			} else {
				setErrorType(2);
			}
		} else {
			setErrorType(1);
		}
		// The time measured here includes both nested setter calls, and each of those also runs
		// its own timing check.
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public void setRetry(int retry) {
		long l = System.currentTimeMillis();
		this.retry = retry;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	/**
	 * The parameter is named remoteAddr, but the value is stored in remoteIp and read back by
	 * getRemoteIp.
	 */
	public void setRemoteIp(String remoteAddr) {
		long l = System.currentTimeMillis();
		this.remoteIp = remoteAddr;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public double getDuration() {
		long l = System.currentTimeMillis();
		double result = duration;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	/**
	 * Accepts null, which makes getResponseDelay report -1 again.
	 */
	public void setResponseTime(Long responseTime) {
		long l = System.currentTimeMillis();
		this.responseTime = responseTime;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	/**
	 * Pair this with setStartTime before calling getTotalTime, or the result is relative to the
	 * default 0.
	 */
	public void setFinishTime(long finishTime) {
		long l = System.currentTimeMillis();
		this.finishTime = finishTime;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public void setLocalIp(String localIp) {
		long l = System.currentTimeMillis();
		this.localIp = localIp;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	/**
	 * Returns the flag set by setCancelled, or false if it was never set.
	 */
	public boolean isCancelled() {
		long l = System.currentTimeMillis();
		boolean result = cancelled;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public String getError() {
		long l = System.currentTimeMillis();
		String result = error;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public void setConnectionStatus(int connectionStatus) {
		long l = System.currentTimeMillis();
		this.connectionStatus = connectionStatus;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	/**
	 * 结束时间与开始时间的差值
	 */
	public long getTotalTime() {
		long l = System.currentTimeMillis();
		// A plain subtraction of the two marks; for example, start 1000 and finish 1600 give 600.
		// If finishTime is unset, the result is the negative of startTime.
		long result = finishTime - startTime;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
		return result;
	}

	/**
	 * Stored separately from duration and connectionDuration; no getter combines or compares them.
	 */
	public void setElapsedTime(double elapsedTime) {
		long l = System.currentTimeMillis();
		this.elapsedTime = elapsedTime;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public void setHost(String host) {
		long l = System.currentTimeMillis();
		this.host = host;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	/**
	 * May return null; see the success field.
	 */
	public Boolean getSuccess() {
		long l = System.currentTimeMillis();
		Boolean result = success;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public long getTotalSize() {
		long l = System.currentTimeMillis();
		long result = totalSize;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public int getStage() {
		long l = System.currentTimeMillis();
		int result = stage;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public String getHost() {
		long l = System.currentTimeMillis();
		String result = host;
		long cost = System.currentTimeMillis() -l;
		// Unlike the other timed getters, this one compares with the threshold value used by the
		// setters.
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
		return result;
	}

	public String getKey() {
		long l = System.currentTimeMillis();
		String result = key;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public String getMethod() {
		long l = System.currentTimeMillis();
		String result = method;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public double getElapsedTime() {
		long l = System.currentTimeMillis();
		double result = elapsedTime;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public long getFinishTime() {
		long l = System.currentTimeMillis();
		long result = finishTime;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	/**
	 * Sets only the code and leaves errorType as it was, unlike applyStatusCode, which also
	 * reclassifies.
	 */
	public void setStatusCode(int statusCode) {
		long l = System.currentTimeMillis();
		this.statusCode = statusCode;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	/**
	 * May return null when no response mark is set, so callers that unbox the result must check
	 * for null first.
	 */
	public Long getResponseTime() {
		long l = System.currentTimeMillis();
		Long result = responseTime;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public void setReqId(String reqId) {
		long l = System.currentTimeMillis();
		this.reqId = reqId;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public String getUrl() {
		long l = System.currentTimeMillis();
		String result = url;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public int getRedirectCount() {
		long l = System.currentTimeMillis();
		int result = redirectCount;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public int getPort() {
		long l = System.currentTimeMillis();
		int result = port;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public int getConnectionStatus() {
		long l = System.currentTimeMillis();
		int result = connectionStatus;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public void setRetryCount(int retryCount) {
		long l = System.currentTimeMillis();
		this.retryCount = retryCount;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public String getBucket() {
		long l = System.currentTimeMillis();
		String result = bucket;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

	public void setError(String error) {
		long l = System.currentTimeMillis();
		this.error = error;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public void setMessage(String message) {
		long l = System.currentTimeMillis();
		this.message = message;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public void setXLog(String xLog) {
		long l = System.currentTimeMillis();
		this.xLog = xLog;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public void setRetryStatus(int retryStatus) {
		long l = System.currentTimeMillis();
		this.retryStatus = retryStatus;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public void setConnectionReused(boolean connectionReused) {
		long l = System.currentTimeMillis();
		this.connectionReused = connectionReused;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public void setDuration(double duration) {
		long l = System.currentTimeMillis();
		this.duration = duration;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708494L){
			System.out.println(cost + "");
		}
	}

	public String getReqId() {
		long l = System.currentTimeMillis();
		String result = this.reqId;
		long cost = System.currentTimeMillis() -l;
		if(cost > 1757059708495L){
			System.out.println(cost + "");
		}
		return result;
	}

    /**
     * Fields from here on are read through untimed getters that return the field directly.
     */
    private String address;

    public String getAddress() {
        return address;
    }

    private String alias;

    public String getAlias() {
        return alias;
    }

    /**
     * Distinct from retry, retryCount, attemptsValue and the String field retries; each is read
     * through its own getter.
     */
    private int attempts;

    public int getAttempts() {
        return attempts;
    }

    private int attemptsValue;

    public int getAttemptsValue() {
        return attemptsValue;
    }

    private String category;

    public String getCategory() {
        return category;
    }

    private String content;

    public String getContent() {
        return content;
    }

    private String content2;

    public String getContent2() {
        return content2;
    }

    private String enabledFlag;

    public String getEnabledFlag() {
        return enabledFlag;
    }

    private String endTime;

    public String getEndTime() {
        return endTime;
    }

    private int fallback;

    public int getFallback() {
        return fallback;
    }

    private String flag;

    public String getFlag() {
        return flag;
    }

    private String height;

    public String getHeight() {
        return height;
    }

    private String hint2;

    public String getHint2() {
        return hint2;
    }

    private String label;

    public String getLabel() {
        return label;
    }

    private int limit;

    public int getLimit() {
        return limit;
    }

    private String path;

    public String getPath() {
        return path;
    }

    private String priority;

    public String getPriority() {
        return priority;
    }

    private String retries;

    public String getRetries() {
        return retries;
    }

    private String role;

    public String getRole() {
        return role;
    }

    /** 按次数 {@code value} 给出的档位：本项不分档，档位即次数。 */
    public int getScore(int value) {
        // For example, getScore(3) returns 3 and getScore(-1) returns -1; no field of this object
        // is read.
        return value;
    }

    /**
     * Untimed counterpart of getState; both read the same statusCode field.
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Neither setStatusCode nor applyStatusCode updates this text; they touch only statusCode and
     * errorType.
     */
    private String statusCodeText;

    public String getStatusCodeText() {
        return statusCodeText;
    }

    private String statusText;

    public String getStatusText() {
        return statusText;
    }

    private String summary;

    public String getSummary() {
        return summary;
    }

    private String timeout2;

    public String getTimeout2() {
        return timeout2;
    }

    /**
     * Separate from startTime, finishTime and responseTime; neither getTotalTime nor
     * getResponseDelay reads it.
     */
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    private String token;

    public String getToken() {
        return token;
    }

    private int type;

    public int getType() {
        return type;
    }

    /**
     * A String field separate from url, which is the field that setUrl and getUrl use.
     */
    private String urlText;

    public String getUrlText() {
        return urlText;
    }
}
