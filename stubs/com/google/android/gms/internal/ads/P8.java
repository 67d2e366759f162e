// Stand-in for an obfuscated Google Mobile Ads internal class (outside library, not served here); a future.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;

public class P8 extends AbstractFuture<Object> {
}
