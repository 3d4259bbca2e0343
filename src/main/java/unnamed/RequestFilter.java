package unnamed;

import java.util.List;

import org.json.JSONObject;

public class RequestFilter implements EventFilter2 {
    private final EventFilter2 next;

    public RequestFilter(EventFilter2 next) {
        this.next = next;
    }

    @Override
    public boolean accept(String eventName, JSONObject payload) {
        long t = System.currentTimeMillis();
        DeviceInfo2 deviceInfo = ModuleRegistry.getInstance(DeviceInfo2.class);
        List<String> tags = deviceInfo.getTags();
        int qLogFlag = payload.optInt(StringCodec.encode(""));
        boolean allowQLog = qLogFlag == 0 && !payload.optBoolean(StringCodec.encode(""));
        boolean matched = tags != null && tags.size() > 0 && tags.contains(eventName);
        boolean shouldQuit = matched && payload.optInt(StringCodec.encode("")) != 200;
        boolean qLogReport = StringCodec.encode("").equals(eventName);
        boolean jsonCheck = StringCodec.encode("").equals(eventName);
        boolean allowSent = StringCodec.encode("").equals(eventName);

        if (jsonCheck || allowSent || qLogReport) {
            if ((jsonCheck && allowQLog) || (allowSent && shouldQuit) || (qLogReport && matched)) {
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1757059712579L) {
                    System.out.println(elapsed + "");
                }
                return true;
            }
        } else if (matched) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1757059712579L) {
                System.out.println(elapsed + "");
            }
            return true;
        }

        // Not decided here: delegate to the next filter in the chain.
        boolean result = next != null && next.accept(eventName, payload);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1757059712579L) {
            System.out.println(elapsed + "");
        }
        return result;
    }
}
