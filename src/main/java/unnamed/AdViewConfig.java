/*
 * Lombok's @Data generates accessors, equals, hashCode and toString for these ad view settings.
 */
package unnamed;

import android.view.ViewGroup;

import lombok.Data;

@Data
public class AdViewConfig {
    private String title;
    private String description;
    private AdListener2 adInfo;
    private ViewGroup container;
    private boolean visible;
    private String slotId;
    private double weight;
}
