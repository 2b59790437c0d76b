/*
 * Base class for SafeParcelable types whose describeContents is final and returns 0.
 */
package uc1.uc3.ua2.ua3.ua4.uc4.safeparcel;

public abstract class AbstractSafeParcelable implements SafeParcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
