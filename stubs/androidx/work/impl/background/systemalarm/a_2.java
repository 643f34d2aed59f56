// Stand-in for androidx.work.impl.background.systemalarm.CommandHandler (WorkManager, an AAR) under its R8 name:
// c = createDelayMetIntent, the intent an alarm sends to the SystemAlarmService for one work spec.
package androidx.work.impl.background.systemalarm;

import android.content.Context;
import android.content.Intent;

public final class a_2 {
    private a_2() {
    }

    public static Intent c(Context context, String workSpecId) {
        Intent intent = new Intent();
        intent.setClassName(context, "androidx.work.impl.background.systemalarm.SystemAlarmService");
        intent.setAction("ACTION_DELAY_MET");
        intent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        return intent;
    }
}
