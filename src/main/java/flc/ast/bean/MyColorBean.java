package flc.ast.bean;

/**
 * One pen colour of the drawing screen; clickColor marks the selected one.
 */
public class MyColorBean {
    private final String color;
    public boolean clickColor;

    public MyColorBean(String color, boolean clickColor) {
        this.color = color;
        this.clickColor = clickColor;
    }

    public String getColor() {
        return color;
    }
}
