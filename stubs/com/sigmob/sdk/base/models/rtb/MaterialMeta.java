package com.sigmob.sdk.base.models.rtb;

import java.util.Map;

/** Stand-in for the Sigmob SDK's ad material: the texts and privacy template the app reads. */
public class MaterialMeta {
    public String title;
    public String creative_title;
    public String desc;
    public String app_name;
    public AdPrivacy ad_privacy;

    /** The privacy template of an ad. */
    public static class AdPrivacy {
        public Map<String, String> privacy_template_info;
    }
}
