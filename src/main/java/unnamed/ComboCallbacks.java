/*
 * Joins the resource and click callback contracts without adding members.
 */
package unnamed;

public interface ComboCallbacks extends ResourceCallbacks, ClickCallbacks {

}
