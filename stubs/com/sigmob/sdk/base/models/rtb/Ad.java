package com.sigmob.sdk.base.models.rtb;

import java.util.List;

/** Stand-in for the Sigmob SDK's bid ad: product id and materials. */
public class Ad {
    public String product_id;
    public List<MaterialMeta> materials;
}
