// Stand-in for Flutter's embedding (not served by any registry): the activity base and its launch intent; no Flutter engine runs.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** Base of an activity that would host a Flutter screen; no engine is started here. */
public class FlutterActivity extends Activity {

    /** The extra that carries the Dart entrypoint's arguments. */
    public static final String EXTRA_DART_ENTRYPOINT_ARGS = "dart_entrypoint_args";

    /** Builds the intent that starts a {@link FlutterActivity} subclass with a new engine. */
    public static class NewEngineIntentBuilder {

        private final Class<? extends FlutterActivity> activityClass;
        private List<String> dartEntrypointArgs;

        public NewEngineIntentBuilder(Class<? extends FlutterActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public NewEngineIntentBuilder dartEntrypointArgs(List<String> args) {
            dartEntrypointArgs = args;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, activityClass);
            if (dartEntrypointArgs != null) {
                intent.putStringArrayListExtra(EXTRA_DART_ENTRYPOINT_ARGS, new ArrayList<>(dartEntrypointArgs));
            }
            return intent;
        }
    }
}
