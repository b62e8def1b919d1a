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
import java.util.Iterator;

import app.version.AppVersion;

/**
 * If the task failed, nothing is published and both states keep their earlier values.
 */
public final class VersionConfigListener implements OnCompleteListener {
    public final RemoteConfigSource source;

    public VersionConfigListener(RemoteConfigSource remoteConfigSource) {
        this.source = remoteConfigSource;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task it) {
        Object list;
        if (it.isSuccessful()) {
            RemoteConfigSource remoteConfigSource = this.source;
            FirebaseRemoteConfig remoteConfig = remoteConfigSource.remoteConfig;
            // The version and markets keys are parsed independently, so bad market data never
            // blocks publishing the version.
            String versionJson = remoteConfig.getString("version");
            Type type = AppVersion.class;
            AppVersion appVersion = AppVersion.DEFAULT;
            // If parsing throws, AppVersion.DEFAULT is published instead.
            try {
                appVersion = new Gson().fromJson(versionJson, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            remoteConfigSource.versionState.setValue(appVersion);
            // Any failure here falls back to r40.a0_2.a: a missing "sandboxPairs" key, a value
            // that isn't an array, or an element that isn't a primitive.
            try {
                JsonArray sandboxPairsAsString = (JsonArray) JsonParser.parseString(remoteConfig.getString("markets")).d().a.get("sandboxPairs");
                ArrayList pairs = new ArrayList(r40.r_2.k(sandboxPairsAsString, 10));
                Iterator iterator = sandboxPairsAsString.iterator();
                while (iterator.hasNext()) {
                    pairs.add(((JsonElement) iterator.next()).i());
                }
                list = pairs;
            } catch (Exception e2) {
                e2.printStackTrace();
                list = r40.a0_2.a;
            }
            remoteConfigSource.refreshState.setValue(list);
        }
    }
}
