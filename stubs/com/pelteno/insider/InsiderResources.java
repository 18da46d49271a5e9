// Stand-in for an internal of the Insider engagement SDK (not served by any registry) that InsiderSearchAPI calls: reads a string resource by name.
package com.pelteno.insider;

import android.content.Context;

/** Resource look-up used by {@link InsiderSearchAPI}. */
final class InsiderResources {

    private InsiderResources() {
    }

    /** The app's string resource {@code name}; throws Resources.NotFoundException when it has none. */
    static String getString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return context.getString(id);
    }
}
