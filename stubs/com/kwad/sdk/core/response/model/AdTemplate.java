package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Kuaishou SDK's ad template (the SDK is not rebuilt): the ads it carries. */
public class AdTemplate {

    public List<AdInfo> adInfoList = new ArrayList<>();
}
