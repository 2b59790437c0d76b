package app.ui.widget;

import androidx.core.content.FileProvider;

public final class ImageFileProvider extends FileProvider {
    public ImageFileProvider() {
        super();
    }
}
