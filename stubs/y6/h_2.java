// Stand-in for Google Cast's OptionsProvider under its R8 name; the manifest meta-data OPTIONS_PROVIDER_CLASS_NAME
// names the app's implementation, which CastContext makes and asks for its CastOptions.
package y6;

import android.content.Context;

import java.util.List;

public interface h_2 {
    c_2 getCastOptions(Context context);

    List<m_2> getAdditionalSessionProviders(Context context);
}
