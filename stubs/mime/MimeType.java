// Stand-in for a media picker library internal (obfuscated name: the MIME type) that only library code names; never run.
package mime;

import java.util.Set;

public class MimeType {
    public Set extensions;

    public static boolean isImage(String mimeType) {
        return false;
    }

    public static boolean isVideo(String mimeType) {
        return false;
    }
}
