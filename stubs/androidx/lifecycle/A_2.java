// Stand-in for AndroidX Lifecycle's MediatorLiveData.Source under its obfuscated name (outside
// library, not served here): a source LiveData and the observer it feeds.
package androidx.lifecycle;

public class A_2 implements C_2 {
    public final B_2 a;
    public final C_2 b;

    public A_2(B_2 source, C_2 observer) {
        this.a = source;
        this.b = observer;
    }
}
