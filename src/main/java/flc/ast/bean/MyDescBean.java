/*
 * Carries one item's id, name, thumbnail, description and url from a list screen to the detail
 * screen.
 */
package flc.ast.bean;

/**
 * What the detail screen shows and records.
 */
public class MyDescBean {
    /**
     * All fields are final and set once, so a bean keeps the values it was built with.
     */
    private final int id;
    public final String name;
    public final String thumbUrl;
    public final String desc;
    public final String url;

    public MyDescBean(int id, String name, String thumbUrl, String desc, String url) {
        this.id = id;
        this.name = name;
        this.thumbUrl = thumbUrl;
        this.desc = desc;
        this.url = url;
    }

    public int getId() {
        return id;
    }
}
