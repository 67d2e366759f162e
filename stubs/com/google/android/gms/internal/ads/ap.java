// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); an initialization status receiver.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface ap {
    void b(List statuses);
}
