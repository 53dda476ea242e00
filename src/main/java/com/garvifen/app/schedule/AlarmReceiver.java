package com.garvifen.app.schedule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The receiver of the task alarms ScheduleHelper.scheduleTask sets (action
 * com.garvifen.app.action.FIRE_TASK, extra task_id). Running the task is the recordings issue's part.
 */
public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
