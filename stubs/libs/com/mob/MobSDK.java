// Stand-in for MobSDK (Mob), not the real library. The share and sign-in services are not rebuilt
// here, so init has nothing to set up.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context) {}
}
