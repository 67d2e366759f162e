/*
 * Builds one d_2 from 1L and "app_set_id" and exposes it both alone and as a one-element array.
 */
package app.appset;

import app.media2.d_2;

public abstract class AppSetIdConstants {
    public static final d_2 appSetIdInfo;
    public static final d_2[] appSetIdInfos;

    static {
        d_2 appSetInfo = new d_2(1L, "app_set_id");
        appSetIdInfo = appSetInfo;
        appSetIdInfos = new d_2[]{appSetInfo};
    }
}
