package app.net.api;

import java.util.List;

/**
 * One page of a list the backend answers, with its success flag.
 */
public class ListHolder<T> {
    private boolean success;
    private List<T> list;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<T> getList() {
        return list;
    }

    public void setItems(List<T> list) {
        this.list = list;
    }
}
