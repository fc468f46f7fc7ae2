/*
 * A scanned bookmark: its title and URL.
 */
package shared;

public class UrlBookmarkData {
    public String title;
    public String url;
}
