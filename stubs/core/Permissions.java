/*
    Stand-in for AndroidX core's permission check: the context's own check for this process.
 */
package core;

import android.content.Context;
import android.os.Process;

public final class Permissions {

    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
