/*
 * The id a navigation destination has before it is given one (NavDestination's id starts at 0).
 */
package unnamed;

public final class NavIds {
    public static final int DEFAULT_ID = 0;

    private NavIds() {
    }
}
