/*
 * Handles completion of a remote config task by setting two values in the RemoteConfigSource. On
 * success, it parses "version" with Gson as an AppVersion and sets versionState. It then takes the
 * "sandboxPairs" array from the "markets" JSON as a list of strings and sets refreshState. A
 * failed task sets neither value, so both keep their previous values.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.version.AppVersion;

public final class VersionConfigListener implements OnCompleteListener<Boolean> {
    public final RemoteConfigSource source;

    public VersionConfigListener(RemoteConfigSource remoteConfigSource) {
        this.source = remoteConfigSource;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<Boolean> it) {
        List<String> list;
        // The task's Boolean result is not read; only success decides whether the config is read.
        if (it.isSuccessful()) {
            RemoteConfigSource remoteConfigSource = this.source;
            FirebaseRemoteConfig remoteConfig = remoteConfigSource.getRemoteConfig();
            String versionJson = remoteConfig.getString("version");
            Type type = AppVersion.class;
            AppVersion appVersion = AppVersion.Companion.getDEFAULT();
            // If parsing throws or finds no value, AppVersion.DEFAULT is published instead.
            try {
                AppVersion parsed = new Gson().fromJson(versionJson, type);
                // Gson returns null for an empty input string, so an empty "version" keeps
                // DEFAULT.
                if (parsed != null) appVersion = parsed;
            } catch (Exception e) {
                e.printStackTrace();
            }
            remoteConfigSource.getVersionState().setValue(appVersion);
            // Any failure here falls back to an empty list: a missing "sandboxPairs" key, a value
            // that isn't an array, or an element that isn't a primitive.
            try {
                JsonArray sandboxPairsAsString = (JsonArray) JsonParser.parseString(remoteConfig.getString("markets")).getAsJsonObject().get("sandboxPairs");
                // Elements are copied in order, and duplicates are kept; for example,
                // ["A","B","A"] becomes [A, B, A].
                ArrayList<String> pairs = new ArrayList<>(sandboxPairsAsString.size());
                Iterator iterator = sandboxPairsAsString.iterator();
                while (iterator.hasNext()) {
                    pairs.add(((JsonElement) iterator.next()).getAsString());
                }
                list = pairs;
            } catch (Exception e2) {
                e2.printStackTrace();
                list = Collections.emptyList();
            }
            // Set after versionState in each successful completion, even when the list fell back
            // to empty.
            remoteConfigSource.getRefreshState().setValue(list);
        }
    }
}
