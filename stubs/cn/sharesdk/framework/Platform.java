// Stand-in for ShareSDK's Platform (Mob vendor SDK, not served): sharing is not available here and is reported as an error.
package cn.sharesdk.framework;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener platformActionListener;

    Platform(String name) {
        this.name = name;
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        platformActionListener = listener;
    }

    /**
     * This stub never shares; it only calls the listener's onError, if set, with an
     * UnsupportedOperationException, where ShareSDK would send the content.
     */
    public void share(ShareParams params) {
        if (platformActionListener != null) {
            platformActionListener.onError(this, ACTION_SHARE,
                    new UnsupportedOperationException("Sharing to " + name + " is not available here: " + params.getUrl()));
        }
    }

    public static class ShareParams {
        private String title;
        private String text;
        private String url;
        private int shareType;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public int getShareType() { return shareType; }
        public void setShareType(int shareType) { this.shareType = shareType; }
    }
}
