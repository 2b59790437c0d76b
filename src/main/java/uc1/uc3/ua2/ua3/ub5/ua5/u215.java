/*
 * Sends u210 records through one of two transports that come from a single factory for destination
 * º. The constructor always builds the proto provider £, and builds the JSON provider ¢ only when
 * the destination supports JSON. ¢(record) uses ¢ when options.¢() is 0 and £ otherwise. It then
 * gives that provider's transport the value built by the static ¢ from the options and the record.
 */
package uc1.uc3.ua2.ua3.ub5.ua5;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public final class u215 implements u20c {
    public final u205 ¤;

    @Nullable
    public uc1.uc3.ua5.uaa.ua3 ¢;

    public final uc1.uc3.ua5.uaa.ua3 £;

    public u215(Context context, u205 options) {
        this.¤ = options;
        uc1.uc3.ua2.ua2.uc0.ua2 destination = uc1.uc3.ua2.ua2.uc0.ua2.º;
        uc1.uc3.ua2.ua2.uc1.uca_2.¢(context);
        uc1.uc3.ua2.ua2.ub5_2 factory = uc1.uc3.ua2.ua2.uc1.uca_2.£().¢(destination);
        // The JSON provider is only set up when the destination accepts that encoding
        if (destination.¢().contains(uc1.uc3.ua2.ua2.ua3.¢("json"))) {
            this.¢ = new uc1.uc3.ua5.ua2.uca_2<>(new u213(factory));
        }
        this.£ = new uc1.uc3.ua5.ua2.uca_2<>(new u214(factory));
    }

    @Override // uc1.uc3.ua2.ua3.ub5.ua5.u20c
    public final void ¢(u210 record) {
        uc1.uc3.ua5.uaa.ua3 provider;
        // Format 0 needs the JSON provider. If the destination lacked JSON, ¢ stayed null in the
        // constructor, so the record is dropped without any error.
        if (this.¤.¢() == 0) {
            provider = this.¢;
            if (provider == null) {
                return;
            }
        } else {
            provider = this.£;
        }
        ((uc1.uc3.ua2.ua2.uaa_2) provider.get()).¢(¢(this.¤, record));
    }

    @VisibleForTesting
    public static uc1.uc3.ua2.ua2.ua4_2 ¢(u205 options, u210 record) {
        int format = options.¢();
        int type = record.¢();
        byte[] bytes = record.¢(format, false);
        return type != 0 ? uc1.uc3.ua2.ua2.ua4_2.¢(bytes) : uc1.uc3.ua2.ua2.ua4_2.£(bytes);
    }
}
