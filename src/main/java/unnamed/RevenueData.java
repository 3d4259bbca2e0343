package unnamed;

/** Revenue result handed to a RevenueListener. */
public class RevenueData {
}
