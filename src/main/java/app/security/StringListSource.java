package app.security;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 字符串列表
 */
public interface StringListSource {

    @NonNull
    List<String> getItems();

}
