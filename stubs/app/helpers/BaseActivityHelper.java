// Stand-in for a YouTube stream-extractor AsyncTask (YouTubeExtractor). YouTube's pages and streams
// can't be had here: it works out the video id from the page URL and builds that video's stream
// entries from settings (system properties), then hands them to onExtractionComplete on the main
// thread. A URL without a video id gives (null, null).
//   youtube.streams     comma list of itag:height:extension (default 18:360:mp4,22:720:mp4)
//   youtube.stream.url  stream URL template with {id}, {itag}, {ext} (default https://stream.example/{id}/{itag}.{ext})
//   youtube.title       title template with {id} (default "YouTube video {id}")
//   youtube.length      video length in seconds (default 300)
package app.helpers;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.SparseArray;

import java.util.List;
import java.util.regex.Pattern;

import youtube.MediaItem;
import youtube.VideoInfo;

public abstract class BaseActivityHelper extends AsyncTask<String, Void, SparseArray<MediaItem>> {
    private static final Pattern VIDEO_ID = Pattern.compile("[A-Za-z0-9_-]{11}");

    protected final Context context;
    private VideoInfo videoInfo;

    public BaseActivityHelper(Context context) {
        this.context = context;
    }

    protected abstract void onExtractionComplete(SparseArray<MediaItem> ytFiles, VideoInfo videoMeta);

    /** The 11-character video id of a YouTube watch, short, embed, live or youtu.be URL, else null. */
    public static String videoIdOf(String pageUrl) {
        Uri uri = Uri.parse(pageUrl);
        String host = uri.getHost();
        List<String> path = uri.getPathSegments();
        String id = null;
        if (host == null) {
            return null;
        } else if (host.equals("youtu.be") && !path.isEmpty()) {
            id = path.get(0);
        } else if (host.endsWith("youtube.com") && !path.isEmpty()) {
            String first = path.get(0);
            if (first.equals("watch")) {
                id = uri.getQueryParameter("v");
            } else if ((first.equals("shorts") || first.equals("embed") || first.equals("live")) && path.size() > 1) {
                id = path.get(1);
            }
        }
        return id != null && VIDEO_ID.matcher(id).matches() ? id : null;
    }

    @Override
    protected final SparseArray<MediaItem> doInBackground(String... urls) {
        String id = urls.length > 0 && urls[0] != null ? videoIdOf(urls[0]) : null;
        if (id == null) {
            return null;
        }
        videoInfo = new VideoInfo(id, System.getProperty("youtube.title", "YouTube video {id}").replace("{id}", id),
                Long.parseLong(System.getProperty("youtube.length", "300")));
        String template = System.getProperty("youtube.stream.url", "https://stream.example/{id}/{itag}.{ext}");
        SparseArray<MediaItem> files = new SparseArray<>();
        // Every video id gets the same itags, heights and extensions from youtube.streams and the
        // same youtube.length, whereas YouTube lists each video's own formats.
        for (String entry : System.getProperty("youtube.streams", "18:360:mp4,22:720:mp4").split(",")) {
            String[] parts = entry.trim().split(":");
            if (parts.length != 3) {
                continue;
            }
            int itag = Integer.parseInt(parts[0]);
            String url = template.replace("{id}", id).replace("{itag}", parts[0]).replace("{ext}", parts[2]);
            files.put(itag, new MediaItem(new MediaItem.Format(itag, Integer.parseInt(parts[1]), parts[2]), url));
        }
        return files;
    }

    @Override
    protected final void onPostExecute(SparseArray<MediaItem> files) {
        onExtractionComplete(files, videoInfo);
    }
}
