// Stand-in for the stark framework's content resource bean (one item of a tag's resource list).
package stark.common.bean;

public class StkResBean {
    private int id;
    private String name;
    private String thumbUrl;
    private String desc;
    private String url;
    private int score_total;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public int getScore_total() {
        return score_total;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
