package flc.ast.bean;

/**
 * A book history entry, stored as JSON under MOVIE_RECORD.
 */
public class MyMovieBean {
    private int id;
    public String name;
    public String img;

    public MyMovieBean(int id, String name, String img) {
        this.id = id;
        this.name = name;
        this.img = img;
    }

    public int getId() {
        return id;
    }
}
