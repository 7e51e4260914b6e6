/*
 * The launcher activity: its view models come from the app's graph (the default factory), it shows
 * the main window in the stored app language, answers the web pages' file inputs, the links it is opened with become the browser's commands, and a Back
 * that no screen takes sends the app to the background instead of closing it.
 */
package com.coplanet.daricheh;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.LocaleList;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.ActionHandler;
import unnamed.AppLanguage;
import unnamed.BackPressState;
import unnamed.CommandCollector;
import unnamed.Coroutines;
import unnamed.ExternalLinkHandler;
import unnamed.FileChooserLauncher;
import unnamed.LinkListener;
import unnamed.LinkRequest;
import unnamed.Locals;
import unnamed.MainWindows;
import unnamed.NavState;
import unnamed.NavigationViewModel;
import unnamed.PermissionHelper;
import unnamed.SettingsRepository;
import unnamed.ShellScreens;
import unnamed.States;
import unnamed.UiUtilsKt;
import unnamed.UrlLauncher;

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

    private NavigationViewModel navigation;

    @Override
    protected void attachBaseContext(Context base) {
        appliedLanguage = storedLanguage(base);
        super.attachBaseContext(withLanguage(base, appliedLanguage));
    }

    /** The language stored in the settings (read once, before the activity has resources). */
    private static AppLanguage storedLanguage(Context base) {
        SettingsRepository settings = (SettingsRepository) App.graph(base).settingsRepositoryProvider.get();
        try {
            return (AppLanguage) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(settings.language, continuation));
        } catch (Exception e) {
            return AppLanguage.defaultOption;
        }
    }

    /** base itself for the system language, else base with the language's locale and layout direction. */
    private static Context withLanguage(Context base, AppLanguage language) {
        if (language.tag == null) {
            return base;
        }
        Locale locale = Locale.forLanguageTag(language.tag);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocales(new LocaleList(locale));
        configuration.setLayoutDirection(locale);
        return base.createConfigurationContext(configuration);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return App.graph(this).viewModelFactory(super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).activityHolder.activity = this;
        // Added first, so every screen's back handler (page history, then leaving the tab) runs
        // before it; only a Back at the root reaches it.
        getOnBackPressedDispatcher().addCallback(this, new BackPressState(this));
        navigation = new ViewModelProvider(this).get(NavigationViewModel.class);
        // Web file inputs: the picker or camera for the requests the tabs' file choosers hold.
        FileChooserLauncher.attach(this, ((PermissionHelper) App.graph(this).permissionHelperProvider.get()).fileChooser);
        Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new CommandCollector(navigation), 3);
        // A language chosen in the settings recreates the activity with it.
        SettingsRepository settings = (SettingsRepository) App.graph(this).settingsRepositoryProvider.get();
        Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
            (Function2) (scope, continuation) -> settings.language.collect(new ActionHandler(8, this), (kotlin.coroutines.Continuation) continuation), 3);
        // A recreated activity already handled its link.
        if (savedInstanceState == null) {
            handleLink(getIntent());
        }
        // The main window: Home, Categories, Tabs (with the open-tab count) and Settings, and the browser screen
        // that a tab becoming active opens.
        final NavigationViewModel model = navigation;
        final ComposableLambdaImpl screens = (ComposableLambdaImpl) ShellScreens.screens(model);
        // The links the screens open leave the app through UrlLauncher.
        final LinkListener links = new ExternalLinkHandler((UrlLauncher) App.graph(this).urlLauncherProvider.get(), ((App) getApplication()).activityHolder);
        final Function2<Composer, Integer, Unit> window = (Function2) ComposableLambdaKt.composableLambdaInstance(0x5e11a001, true,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                NavState state = (NavState) States.collectAsState(model.navState.flow, composer).getValue();
                UiUtilsKt.DockTabsBar(MainWindows.tabCount(state), Modifier.Companion, MainWindows.openRequests(model), null, screens, composer, 0);
                return Unit.INSTANCE;
            });
        final Function2<Composer, Integer, Unit> content = (Function2) ComposableLambdaKt.composableLambdaInstance(0x5e11a002, true,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                CompositionLocalKt.CompositionLocalProvider(Locals.LocalUriHandler.provides(links), window, composer, 0);
                return Unit.INSTANCE;
            });
        ComponentActivityKt.setContent(this, null, content);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleLink(intent);
    }

    @Override
    protected void onDestroy() {
        ((App) getApplication()).activityHolder.clear(this);
        super.onDestroy();
    }

    /** A VIEW link (or shared text) goes to the browser, which turns it into a command once the catalog has come. */
    private void handleLink(Intent intent) {
        if (intent == null) {
            return;
        }
        ArrayList parts = new ArrayList();
        if (intent.getDataString() != null) {
            parts.add(intent.getDataString());
        } else if (Intent.ACTION_SEND.equals(intent.getAction()) && intent.getStringExtra(Intent.EXTRA_TEXT) != null) {
            parts.add(intent.getStringExtra(Intent.EXTRA_TEXT));
        }
        if (!parts.isEmpty()) {
            Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new LinkRequest(navigation, parts), 3);
        }
    }
}
