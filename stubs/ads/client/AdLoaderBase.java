// Stand-in for GMA's IAdLoader.Stub (outside library, not served here).
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.Y7;

public abstract class AdLoaderBase extends Y7 implements AdLoader {
    public AdLoaderBase() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public boolean b4(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1: {
                AdRequestParcel request = data.readInt() != 0 ? AdRequestParcel.CREATOR.createFromParcel(data) : null;
                onLoadFailed(request);
                reply.writeNoException();
                return true;
            }
            case 2: {
                String name = getAdapterClassName();
                reply.writeNoException();
                reply.writeString(name);
                return true;
            }
            case 3: {
                boolean loading = isLoading();
                reply.writeNoException();
                reply.writeInt(loading ? 1 : 0);
                return true;
            }
            case 4: {
                String name = getAdapterName();
                reply.writeNoException();
                reply.writeString(name);
                return true;
            }
            case 5: {
                AdRequestParcel request = data.readInt() != 0 ? AdRequestParcel.CREATOR.createFromParcel(data) : null;
                int count = data.readInt();
                onServicesUnavailable(request, count);
                reply.writeNoException();
                return true;
            }
            default:
                return false;
        }
    }
}
