package unnamed;

/**
 * Stand-in for the display options of the outside ad SDK entry (see AdSdk): title, subtitle, icon and the click switch.
 */
public class ActivityOptions {
    private boolean showTitle;
    private boolean clicked;
    private boolean showSubtitle;
    private boolean showIcon;

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public void setShowSubtitle(boolean showSubtitle) {
        this.showSubtitle = showSubtitle;
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }
}
