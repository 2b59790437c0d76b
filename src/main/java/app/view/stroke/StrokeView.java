/*
 * Implemented by views whose stroke color StrokeHelper sets from state.
 */
package app.view.stroke;

public interface StrokeView {
    void setStrokeColor(int color);
}
