/*
 * Request whose body holds one string and a list of strings as a JSON array, plus a fixed set of
 * base fields that include API version data from the service provider. A header is added only when
 * a framework flag is set, and the URL comes from h_2.AL().
 */
package com.kwad.components.ad.a;

import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.components.d;
import com.kwad.sdk.core.network.b_2;
import com.kwad.sdk.h_2;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.a.f;

import java.util.List;

import org.json.JSONArray;

import unnamed.StringCodec;

public final class b extends b_2 {
  public b(String value, List<String> list) {
    putBody(StringCodec.encode(""), value);
    // The list is wrapped as a JSONArray so the body carries it as one array value, in the list's
    // order.
    JSONArray array = new JSONArray(list);
    putBody(StringCodec.encode(""), array);
  }

  @Override
  public final void buildBaseBody() {
    putBody(StringCodec.encode(""), StringCodec.encode(""));
    putBody(StringCodec.encode(""), StringCodec.encode(""));
    putBody(StringCodec.encode(""), 3037600);
    putBody(StringCodec.encode(""), ServiceProvider.get(f.class).getApiVersion());
    putBody(StringCodec.encode(""), ServiceProvider.get(f.class).getApiVersionCode());
    putBody(StringCodec.encode(""), 1);
  }

  @Override
  public final void buildBaseHeader() {
    // When the flag is false, no header at all is added by this override.
    if (com.kwad.framework.a.a_2.oy) {
      d.f(DevelopMangerComponents.class);
      addHeader(StringCodec.encode(""), StringCodec.encode(""));
    }
  }

  @Override
  public final String getUrl() {
    return h_2.AL();
  }
}
