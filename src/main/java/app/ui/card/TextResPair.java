package app.ui.card;

import app.lifecycle.StringDecoder;

public final class TextResPair {
    public final int titleRes;
    public final int descRes;

    public TextResPair(int titleRes, int descRes) {
        this.titleRes = titleRes;
        this.descRes = descRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final int getDescRes() {
        return this.descRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextResPair)) {
            return false;
        }
        TextResPair textResPair = (TextResPair) other;
        if (this.titleRes != textResPair.titleRes) {
            return false;
        }
        return this.descRes == textResPair.descRes;
    }

    @Override
    public int hashCode() {
        return (this.titleRes * 31) + this.descRes;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.titleRes + StringDecoder.decode("") + this.descRes + ')';
    }
}
