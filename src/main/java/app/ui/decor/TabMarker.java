package app.ui.decor;

public interface TabMarker {
}
