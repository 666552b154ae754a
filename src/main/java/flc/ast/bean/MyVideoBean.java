package flc.ast.bean;

/**
 * A video history entry, stored as JSON under VIDEO_RECORD.
 */
public class MyVideoBean {
    private int id;
    public String name;
    public String thumbUrl;
    public String url;

    public MyVideoBean(int id, String name, String thumbUrl, String url) {
        this.id = id;
        this.name = name;
        this.thumbUrl = thumbUrl;
        this.url = url;
    }

    public int getId() {
        return id;
    }
}
