/*
 * Downloads an RSS feed on a background thread and turns its entries into FeedItem objects in a
 * list the caller reads through getItems. fetchFeed starts the thread, which issues a GET and, on
 * HTTP 200, hands an XmlPullParser over the response to parseFeed. parseFeed keeps the latest text
 * seen and copies it into the title, link, description or pubDate field at each matching end tag,
 * emitting an item whenever title, link and description are all filled. The volatile running flag
 * turns false once parsing reaches the end of the document.
 */
package app.data;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import model.FeedItem;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class RssFeedParser {

    /**
     * Field values carry over between end tags; description starts empty, so nothing is emitted
     * until a description element has closed.
     */
    private String title = "title";
    private String link = "link";
    private String description = "";
    private String pubDate = "pubDate";

    private String feedUrl = null;
    private XmlPullParserFactory xmlFactory;
    /**
     * Set false only when parseFeed reaches END_DOCUMENT, so it stays true if the request fails,
     * the status is not 200 or parsing throws.
     */
    public volatile boolean running = true;
    /**
     * Filled from the background thread; getItems returns this same list, so callers see items
     * appear as parsing proceeds.
     */
    private List items = new ArrayList();

    public RssFeedParser(String feedUrl) {
        this.feedUrl = feedUrl;
    }

    public void fetchFeed() {

        // fetchFeed returns as soon as the thread starts; results arrive later in items.
        Thread thread = new Thread(new Runnable() {

            public void run() {

                HttpURLConnection conn = null;

                try {

                    // create connection
                    conn = (HttpURLConnection) new URL(feedUrl).openConnection();
                    // A timeout while connecting or waiting for the status ends the thread through
                    // the catch below.
                    conn.setReadTimeout(10000 /* milliseconds */);
                    conn.setConnectTimeout(15000 /* milliseconds */);
                    conn.setRequestMethod("GET");
                    conn.setDoInput(true);
                    conn.connect();

                    // response
                    if(conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream inputStream = conn.getInputStream();

                        xmlFactory = XmlPullParserFactory.newInstance();
                        XmlPullParser xmlParser = xmlFactory.newPullParser();
                        xmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                        // A null encoding lets the parser detect it from the document.
                        xmlParser.setInput(inputStream, null);

                        parseFeed(xmlParser);
                        inputStream.close();
                    }

                } catch(Exception ex) {
                    return;
                } finally {
                    // Disconnects on every exit path, including after an exception.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });

        thread.start();
    }

    public List getItems() {
        return items;
    }

    public void parseFeed(XmlPullParser xmlParser) {

        try {

            int event = xmlParser.getEventType();
            String text = null;
            int counter = 0;

            while (event != XmlPullParser.END_DOCUMENT) {

                String name = xmlParser.getName();

                switch(event) {
                    case XmlPullParser.TEXT:
                        // Only the latest TEXT event is kept, so an end tag takes whatever text
                        // came last, which may be whitespace or an earlier element's text if its
                        // own element was empty.
                        text = xmlParser.getText();
                        break;

                    case XmlPullParser.END_TAG:
                        if(name.equals("title")) {
                            title = text;
                        } else if(name.equals("link")) {
                            link = text;
                        } else if(name.equals("description")) {
                            description = text;
                        } else if(name.equals("pubDate")) {
                            pubDate = text;
                        }

                        // Checked after every end tag: an entry completes at the first end tag
                        // where title, description and link are all non-empty, so a pubDate
                        // closing after that point is carried into the next entry.
                        if (!title.isEmpty() && !description.isEmpty() && !link.isEmpty()) {

                            // the first two complete entries are skipped
                            counter++;
                            if (counter > 2) {
                                // description is only a completeness signal and is not stored in
                                // the item.
                                FeedItem item = new FeedItem(title, link, pubDate);
                                items.add(item);
                            }

                            // Clearing all four fields makes the next entry start empty.
                            title = "";
                            link = "";
                            description = "";
                            pubDate = "";
                        }
                        break;
                }


                event = xmlParser.next();
            }

            running = false;

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}
