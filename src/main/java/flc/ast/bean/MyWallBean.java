/*
 * Holds one wall image path string and a fixed selected flag set once at construction.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyWallBean {

    @Keep
    private String img;
    public final boolean selected;

    public MyWallBean(String img, boolean selected) {
        this.img = img;
        this.selected = selected;
    }

    public final String getImg() {
        return img;
    }

}
