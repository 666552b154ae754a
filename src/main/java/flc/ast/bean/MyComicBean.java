package flc.ast.bean;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A comic history entry, stored as JSON under COMIC_RECORD; date is the day the entry was made.
 */
public class MyComicBean {
    private int id;
    public String name;
    public String thumbUrl;
    public String desc;
    public String url;
    public String date;

    public MyComicBean(int id, String name, String thumbUrl, String desc, String url) {
        this.id = id;
        this.name = name;
        this.thumbUrl = thumbUrl;
        this.desc = desc;
        this.url = url;
        this.date = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
    }

    public int getId() {
        return id;
    }
}
