package com.weldeza.stepcount.common_ui.widget;

import java.util.LinkedList;

import app.ui.decor.TabMarker;

public final class TitleBar$ActionList extends LinkedList<TabMarker> {
    // The Object overloads reject anything that is neither null nor a TabMarker
    // and route the rest to the typed overloads.
    @Override
    public final boolean contains(Object o) {
        if (o == null ? false : !(o instanceof TabMarker)) {
            return false;
        }
        return contains((TabMarker) o);
    }

    public boolean contains(TabMarker obj) {
        return super.contains(obj);
    }

    public int getSize() {
        return super.size();
    }

    @Override
    public final int indexOf(Object o) {
        if (o == null ? false : !(o instanceof TabMarker)) {
            return -1;
        }
        return indexOf((TabMarker) o);
    }

    public int indexOf(TabMarker obj) {
        return super.indexOf(obj);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o == null ? false : !(o instanceof TabMarker)) {
            return -1;
        }
        return lastIndexOf((TabMarker) o);
    }

    public int lastIndexOf(TabMarker obj) {
        return super.lastIndexOf(obj);
    }

    public final TabMarker removeItem(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj == null ? false : !(obj instanceof TabMarker)) {
            return false;
        }
        return remove((TabMarker) obj);
    }

    public boolean remove(TabMarker obj) {
        return super.remove(obj);
    }

    public TabMarker removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
