// Stand-in for the vilyever DrawingView library's pen brush (colour, size, eraser flag).
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Color;

public class PenBrush {
    private int color = Color.BLACK;
    private int size = 5;
    private boolean isEraser;

    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public void setIsEraser(boolean isEraser) {
        this.isEraser = isEraser;
    }

    public boolean isEraser() {
        return isEraser;
    }
}
