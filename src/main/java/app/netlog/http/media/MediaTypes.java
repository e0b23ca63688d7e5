package app.netlog.http.media;

import okhttp3.MediaType;

public final class MediaTypes {
    public static final MediaType DEFAULT = MediaType.get("application/json; charset=utf-8");
}
