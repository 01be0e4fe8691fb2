/*
 * Converts density-independent pixels to physical pixels using the current screen density.
 */
package sdk.ad.base;

import android.content.Context;

public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel; at density 2.0, 60 dp gives 120.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
