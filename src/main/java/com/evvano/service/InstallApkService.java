/*
 * Handles package-installer status intents. onStartCommand first wraps the incoming intent as the
 * extra "intent" of a new "InstallUpdates" intent and queues it for the matching receiver records
 * held by the shared a_2 instance. It then reads the installer status, launches the confirmation
 * activity when user action is requested, logs the other outcomes, and stops itself. onBind
 * returns null, so the service can be started but not bound.
 */
package com.evvano.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import d1.a_2;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Set;

public final class InstallApkService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Forward the installer result to local receivers
        Intent updateIntent = new Intent("InstallUpdates");
        // The installer intent is carried whole under the key "intent".
        updateIntent.putExtra("intent", intent);
        a_2 manager;
        // The shared a_2 instance is created lazily under the lock a_2.f, so concurrent first
        // calls build only one. It is given the application context rather than the service
        // itself.
        synchronized (a_2.f) {
            if (a_2.g == null) {
                a_2.g = new a_2(getApplicationContext());
            }
            manager = a_2.g;
        }
        // manager.c is read and manager.d appended to while holding manager.b.
        synchronized (manager.b) {
            String action = updateIntent.getAction();
            // updateIntent has no explicit type or data, so type, data, scheme and categories are
            // null here, and matching depends on the action.
            String type = updateIntent.resolveTypeIfNeeded(manager.a.getContentResolver());
            Uri data = updateIntent.getData();
            String scheme = updateIntent.getScheme();
            Set<String> categories = updateIntent.getCategories();
            // 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION. updateIntent never sets it, so the verbose
            // log branches stay off.
            boolean debug = (updateIntent.getFlags() & 8) != 0;
            if (debug) {
                Log.v("LocalBroadcastManager", "Resolving type " + type + " scheme " + scheme + " of intent " + updateIntent);
            }
            ArrayList records = manager.c.get(updateIntent.getAction());
            if (records != null) {
                if (debug) {
                    Log.v("LocalBroadcastManager", "Action list: " + records);
                }
                ArrayList matched = null;
                int index = 0;
                while (index < records.size()) {
                    a_2.c_2 record = (a_2.c_2) records.get(index);
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Matching against filter " + record.a);
                    }
                    // A record whose c is already set was collected earlier in this pass and is
                    // not matched again.
                    if (record.c) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter's target already added");
                        }
                    } else {
                        // IntentFilter.match returns a non-negative value on success; the negative
                        // codes -1 to -4 are mapped to type, data, action and category in the log
                        // below.
                        int match = record.a.match(action, type, scheme, data, categories, "LocalBroadcastManager");
                        if (match >= 0) {
                            if (debug) {
                                Log.v("LocalBroadcastManager", "  Filter matched!  match=0x" + Integer.toHexString(match));
                            }
                            if (matched == null) {
                                matched = new ArrayList();
                            }
                            matched.add(record);
                            record.c = true;
                        } else if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter did not match: " + (match != -4 ? match != -3 ? match != -2 ? match != -1 ? "unknown reason" : "type" : "data" : "action" : "category"));
                        }
                    }
                    index++;
                }
                if (matched != null) {
                    // Resetting c on the collected records lets later passes match them again.
                    for (int matchedIndex = 0; matchedIndex < matched.size(); matchedIndex++) {
                        ((a_2.c_2) matched.get(matchedIndex)).c = false;
                    }
                    // One entry pairing the intent with its matched records goes onto manager.d.
                    // Message 1 is sent on manager.e only when none is pending, so several queued
                    // entries can share one message.
                    manager.d.add(new a_2.b_2(updateIntent, matched));
                    if (!manager.e.hasMessages(1)) {
                        manager.e.sendEmptyMessage(1);
                    }
                }
            }
        }
        // A missing extra yields -999 and falls to default. -1 is
        // PackageInstaller.STATUS_PENDING_USER_ACTION, 0 is STATUS_SUCCESS, and 1 to 7 are the
        // failure kinds named in the logs.
        switch (intent.getIntExtra("android.content.pm.extra.STATUS", -999)) {
            case -1:
                Log.d("APKInstallService", "Requesting user confirmation for installation");
                // From level 33 on, the nested intent is read through the typed getParcelableExtra.
                // Older levels use the untyped one.
                Intent confirmIntent = (Intent) (Build.VERSION.SDK_INT >= 33 ? intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class) : intent.getParcelableExtra("android.intent.extra.INTENT"));
                // If the pending-action status comes without a nested intent, this throws before
                // startActivity and stopSelf are reached.
                Intrinsics.checkNotNull(confirmIntent);
                // A Service context can only start an activity in a new task.
                confirmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // A failed launch is only logged; the service still stops below.
                try {
                    startActivity(confirmIntent);
                } catch (Exception e) {
                    Log.e("APKInstallService", e.toString());
                }
                break;
            case 0:
                Log.d("APKInstallService", "Installation succeed");
                break;
            case 1:
                Log.d("APKInstallService", "Failure " + intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE"));
                break;
            case 2:
                Log.d("APKInstallService", "blocked");
                break;
            case 3:
                Log.d("APKInstallService", "aborted");
                break;
            case 4:
                Log.d("APKInstallService", "invalid");
                break;
            case 5:
                Log.d("APKInstallService", "conflict");
                break;
            case 6:
                Log.d("APKInstallService", "storage");
                break;
            case 7:
                Log.d("APKInstallService", "incompatible");
                break;
            default:
                Log.d("APKInstallService", "Installation failed code = " + intent.getIntExtra("android.content.pm.extra.STATUS", -999));
                break;
        }
        // Returning 2 (START_NOT_STICKY) means the system does not recreate the service after it
        // has been stopped or killed.
        stopSelf();
        return 2;
    }
}
