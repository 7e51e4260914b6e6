/*
 * Restart blocks and button contents of ComponentUtils: each restart block re-runs its composable with
 * updateChangedFlags(changed | 1); RatingBar = icon + text of ActionChip, RoundedBar = SectionHeader's title,
 * CardContent = LabelWithIcon of both card buttons.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

final class SectionHeaderText implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final IconSlot iconSlot;
    private final boolean showToggle;
    private final int changed;

    SectionHeaderText(String label, IconSlot iconSlot, boolean showToggle, int changed) {
        this.label = label;
        this.iconSlot = iconSlot;
        this.showToggle = showToggle;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComponentUtils.LabelWithIcon(label, iconSlot, showToggle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * The restart block of ActionChip, holding every argument of the skipped call so Compose can call
 * it again unchanged.
 */
final class RatingChip implements Function2<Composer, Integer, Unit> {
    private final int text;
    private final String description;
    private final Function0 onCompletion;
    private final Modifier modifier;
    private final boolean enabled;
    /**
     * A packed colour value, handed to ActionChip as it was received.
     */
    private final long contentColor;
    private final int changed;
    /**
     * The default-argument mask of the first call, passed back unchanged so that parameters left
     * at their defaults stay defaulted on restart.
     */
    private final int defaults;

    RatingChip(int text, String description, Function0 onCompletion, Modifier modifier, boolean enabled, long contentColor, int changed, int defaults) {
        this.text = text;
        this.description = description;
        this.onCompletion = onCompletion;
        this.modifier = modifier;
        this.enabled = enabled;
        this.contentColor = contentColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // text is an int here, unlike the String title of the other blocks, and goes to ActionChip
        // in its first position.
        ComponentUtils.ActionChip(text, description, onCompletion, modifier, enabled, contentColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/**
 * The restart block of SectionHeader, with tone as a packed colour and the same changed and
 * defaults handling as RatingChip.
 */
final class SummaryScreen implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final Function0 onCompletion;
    private final Modifier modifier;
    private final long tone;
    private final int changed;
    private final int defaults;

    SummaryScreen(String title, Function0 onCompletion, Modifier modifier, long tone, int changed, int defaults) {
        this.title = title;
        this.onCompletion = onCompletion;
        this.modifier = modifier;
        this.tone = tone;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComponentUtils.SectionHeader(title, onCompletion, modifier, tone, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/**
 * One restart block serves both card composables, which take identical parameters; only variant
 * decides which one is called again.
 */
final class Details implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final Function0 onCompletion;
    private final Modifier modifier;
    private final IconSlot icon;
    private final boolean showIcon;
    private final boolean loading;
    private final int changed;
    private final int defaults;
    private final int variant;

    Details(String title, Function0 onCompletion, Modifier modifier, IconSlot icon, boolean showIcon, boolean loading, int changed, int defaults, int variant) {
        this.title = title;
        this.onCompletion = onCompletion;
        this.modifier = modifier;
        this.icon = icon;
        this.showIcon = showIcon;
        this.loading = loading;
        this.changed = changed;
        this.defaults = defaults;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Computed once before the branch so both card calls get the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Variant 0 restarts OutlinedCard; any other value, such as 1, restarts FilledCard.
        if (variant == 0) {
            ComponentUtils.OutlinedCard(title, onCompletion, modifier, icon, showIcon, loading, composer, flags, defaults);
        } else {
            ComponentUtils.FilledCard(title, onCompletion, modifier, icon, showIcon, loading, composer, flags, defaults);
        }
        return Unit.INSTANCE;
    }
}

/** ActionChip's content: the 18-unit icon, an 8-unit gap and the text in the label style. */
final class RatingBar implements Function3<RowScope, Composer, Integer, Unit> {
    private final int icon;
    private final String text;

    RatingBar(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // Bits 0 and 4 of changed decide whether the body must run. When only bit 4 is set
        // (changed & 17 == 16), the first argument is false, and the body runs only if the
        // composer cannot skip. For 0, 1 or 17 the first argument is true and the body runs. Bit 0
        // is also passed as the force flag.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            IconViews.TintedIcon(icon, null, null, 18.0f, 0L, composer, 48, 20);
            SpacerKt.Spacer(composer, LayoutModifiers.size(Modifier.Companion, 8.0f));
            // The style is read through composer.consume at each run, so it follows whatever
            // TextStyleHolder is provided at this point of the tree.
            TextElements.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TextStyleHolder) composer.consume(TypographyLocals.LocalTextStyle)).labelLarge, composer, 0, 0, 131070);
        } else {
            // When skipping, the content emitted last time stays in place, and its group is jumped
            // over.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** SectionHeader's content: the title in the label style. */
final class RoundedBar implements Function3<RowScope, Composer, Integer, Unit> {
    private final int kind;
    private final String title;

    RoundedBar(int kind, String title) {
        this.kind = kind;
        this.title = title;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // Same skip test as RatingBar: only bits 0 and 4 of changed are read.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextElements.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TextStyleHolder) composer.consume(TypographyLocals.LocalTextStyle)).labelLarge, composer, 0, 0, 131070);
        } else {
            // Keeps the previously composed title when nothing forces a rerun.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** Both card buttons' content: LabelWithIcon(title, icon, loading). */
final class CardContent implements Function3<RowScope, Composer, Integer, Unit> {
    private final String title;
    private final IconSlot icon;
    private final boolean loading;
    private final int variant;

    CardContent(String title, IconSlot icon, boolean loading, int variant) {
        this.title = title;
        this.icon = icon;
        this.loading = loading;
        this.variant = variant;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // Skips under the same rule as the other two content lambdas.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Passing 0 reports no parameter as known same or changed, so LabelWithIcon compares
            // title, icon and loading itself.
            ComponentUtils.LabelWithIcon(title, icon, loading, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
