package com.coplanet.daricheh;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.coplanet.daricheh.stubs.StandInServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/** Starts MainActivity as Robolectric hosts it and reads what its window shows. */
final class Screen {
    final MainActivity activity;
    final List<String> texts = new ArrayList<>();
    final List<String> clickable = new ArrayList<>();
    final List<String> webUrls = new ArrayList<>();
    RootForTest root;
    static StandInServer server;

    /**
     * Starts the stand-in API server (stubs/) once per JVM and points the app's base URL at it; call it before
     * Robolectric creates the Application (a test class's @BeforeClass).
     */
    static StandInServer server() {
        if (server == null) {
            try {
                server = new StandInServer(Paths.get("stubs"), 0).start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("daricheh.apiBaseUrl", server.baseUrl());
        }
        return server;
    }

    Screen(MainActivity activity) {
        this.activity = activity;
    }

    /** Builds MainActivity, drives it to resumed and lets the main looper settle. */
    static Screen start() {
        Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup().get());
        return screen.read();
    }

    Screen read() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        texts.clear();
        clickable.clear();
        webUrls.clear();
        root = null;
        visit(activity.getWindow().getDecorView());
        if (root != null) walk(root.getSemanticsOwner().getUnmergedRootSemanticsNode());
        return this;
    }

    /**
     * Reads until the window shows text (or timeoutMillis of real time pass): the catalog and images arrive from
     * other threads, and Robolectric never draws, so Compose's draw-driven re-measure (a lazy list's items, say) runs
     * only when the root is laid out here.
     */
    Screen awaitText(String text, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            read();
            if (root != null) {
                root.measureAndLayoutForTest();
                read();
            }
            if (texts.contains(text) || System.currentTimeMillis() > end) return this;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return this;
            }
        }
    }

    private void visit(View view) {
        if (view instanceof RootForTest && root == null) root = (RootForTest) view;
        if (view instanceof WebView) webUrls.add(shadowOf((WebView) view).getLastLoadedUrl());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) visit(group.getChildAt(i));
        }
    }

    private void walk(SemanticsNode node) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        List<String> own = new ArrayList<>();
        if (text != null) for (AnnotatedString s : text) own.add(s.getText());
        texts.addAll(own);
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) clickable.add(String.join(" ", own));
        for (SemanticsNode child : node.getChildren()) walk(child);
    }

    @Override
    public String toString() {
        return "activity: " + activity.getClass().getName() + " (" + activity.getLifecycle().getCurrentState() + ")"
            + "\ncompose root: " + (root != null)
            + "\ntexts: " + texts + "\nclickable: " + clickable + "\nweb views: " + webUrls;
    }
}
