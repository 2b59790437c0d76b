/*
 * Builds a u20d for a given u205. From uc1_2.£() it takes a context for a new u206 source, the
 * application context and a uc5_2 component looked up by class. It adds the name taken from the
 * options' £().
 */
package uc1.uc3.ua2.ua3.ub5.ua5;

import android.content.Context;

public final class u217 extends uc1.uc3.uba.ua2.ua4.uaa_2 {
    public u217(u216 marker) {
    }

    @Override // uc1.uc3.uba.ua2.ua4.uaa_2
    public final Object ¢(Object obj) {
        u205 options = (u205) obj;
        // Reads a static field of u20d; the value itself is not used
        Object staticValue = u20d.Ã;
        uc1.uc3.uba.ua2.ua4.uc1_2 sharedContext = uc1.uc3.uba.ua2.ua4.uc1_2.£();
        Context context = uc1.uc3.uba.ua2.ua4.uc1_2.£().¢();
        u206 source = new u206(context, options);
        String name = options.£();
        Context applicationContext = sharedContext.¢();
        uc1.uc3.uba.ua2.ua4.uc5_2 component = sharedContext.¢(uc1.uc3.uba.ua2.ua4.uc5_2.class);
        return new u20d(applicationContext, component, source, name);
    }
}
