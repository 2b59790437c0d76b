package app.module;

import android.content.Context;

public interface Module {
    void init(Context context);
}
