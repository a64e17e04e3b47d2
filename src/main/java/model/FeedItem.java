package model;

/**
 * One news item of the RSS feed.
 */
public class FeedItem {

    private final String title;
    private final String link;
    private final String pubDate;

    public FeedItem(String title, String link, String pubDate) {
        this.title = title;
        this.link = link;
        this.pubDate = pubDate;
    }

    public String getTitle() {
        return title;
    }

    /** The publication date, shown under the title. */
    public String getSubtitle() {
        // Returns the text given as pubDate, unchanged.
        return pubDate;
    }

    public String getLink() {
        return link;
    }
}
