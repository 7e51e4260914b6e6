/*
 * The launcher activity: shows the app's root content through setContent.
 */
package com.coplanet.daricheh;

import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.AppLanguage;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MainActivity extends ComponentActivity {

    /**
     * A static of this class that callers read before using an activity instance (the shrinker
     * keeps such reads where it inlined a static call, to preserve class initialization). It
     * carries no state of its own.
     */
    public static int state;

    /** The language this activity's configuration was made with; a different stored choice recreates it. */
    public AppLanguage appliedLanguage = AppLanguage.defaultOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Function2<Composer, Integer, Unit> content = (Function2) ComposableLambdaKt.composableLambdaInstance(0x5e11a001, true,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });
        ComponentActivityKt.setContent(this, null, content);
    }
}
