/*
 * Holds one listed video's display name, content URI, file path and formatted duration text.
 */
package app.videoselect;

import android.net.Uri;

public class VideoItem {

	public Uri uri;
	public String name;
	public String path;
	public String duration;
	
	public VideoItem(String name, Uri uri, String path, String duration) {
		this.name = name;
		this.uri = uri;
		this.path = path;
		this.duration = duration;
	}
}
