/*
 * App types and composables of the catalog UI in UntypedValueBase.kt: badge tones, the page-load error kinds and
 * screen state of the service overlay, the theme extras the rows read, the badge, the message panel, the favourite
 * icon and the service splash.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.coplanet.daricheh.R

/** The tone of a service's badge: its notice (Warning), its own label (Accent) or "experimental" (Neutral). */
enum class BadgeTone { Warning, Accent, Neutral }

/**
 * Why a service's page could not be shown, one dialog each (UntypedValueBase.ErrorDialog dispatches on the ordinal).
 */
enum class LoadError { Unknown, Timeout, Network, Http, Crashed, Offline, Blocked, UpdateRequired, Server }

/** What the service screen shows: the selected service and its load status. */
data class ItemScreenState(@JvmField val selection: ItemSelection?, @JvmField val status: ItemStatus?)

data class ItemSelection(@JvmField val item: ServiceConfig?)

/** The page's load status: an error, and whether the splash over the page was dismissed (the page showed). */
data class ItemStatus(@JvmField val error: LoadError?, @JvmField val isDismissed: Boolean)

/** Theme extras of the catalog rows: whether accents are blended toward white (dark theme) and the status dot colour. */
class ItemThemeValues(@JvmField val blend: Boolean, @JvmField val dotColor: Long)

object ItemTheme {
    /** Computed from the material3 colour scheme: dark when the background is dark; the dot is the primary colour. */
    @JvmField
    val local: ProvidableCompositionLocal<ItemThemeValues> = compositionLocalWithComputedDefaultOf {
        val scheme = Theme.LocalColorScheme.currentValue
        ItemThemeValues(Color(scheme.background.toULong()).luminance() < 0.5f, scheme.primary)
    }
}

object ItemBadge {
    /** A small rounded label in the tone's colours. */
    @JvmStatic
    @Composable
    fun Badge(text: String, modifier: Modifier, tone: BadgeTone) {
        val scheme = MaterialTheme.colorScheme
        val (container, content) = when (tone) {
            BadgeTone.Warning -> scheme.errorContainer to scheme.onErrorContainer
            BadgeTone.Accent -> scheme.primaryContainer to scheme.onPrimaryContainer
            BadgeTone.Neutral -> scheme.surfaceVariant to scheme.onSurfaceVariant
        }
        Text(
            text = text,
            modifier = modifier.background(container, RoundedCornerShape(6.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
            color = content,
            style = MaterialTheme.typography.labelSmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

object EmptyStates {
    /**
     * The message panel: icon, title, optional subtitle and text, and up to two text buttons (label, action). Colours
     * of 0 are the theme's surface / onSurface. flag is unused by every caller (false).
     */
    @JvmStatic
    @Composable
    fun EmptyState(
        iconRes: Int,
        title: String,
        subtitle: String?,
        text: String?,
        containerColor: Long,
        contentColor: Long,
        first: Pair<String, () -> Unit>?,
        flag: Boolean,
        second: Pair<String, () -> Unit>?,
    ) {
        val scheme = MaterialTheme.colorScheme
        val container = if (containerColor == 0L) scheme.surface else Color(containerColor.toULong())
        val content = if (contentColor == 0L) scheme.onSurface else Color(contentColor.toULong())
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Surface(
                modifier = Modifier.padding(24.dp).widthIn(max = 420.dp),
                shape = RoundedCornerShape(24.dp),
                color = container,
                contentColor = content,
                tonalElevation = 6.dp,
            ) {
                Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    // The illustration: the icon on a badge of the theme's primary container.
                    GradientLabelContent(iconRes, scheme.primaryContainer.value.toLong(), scheme.onPrimaryContainer.value.toLong())
                        .invoke(currentComposer, 0)
                    Spacer(Modifier.height(16.dp))
                    Text(title, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
                    if (subtitle != null) {
                        Spacer(Modifier.height(4.dp))
                        Text(subtitle, style = MaterialTheme.typography.titleSmall, textAlign = TextAlign.Center)
                    }
                    if (text != null) {
                        Spacer(Modifier.height(8.dp))
                        Text(text, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
                    }
                    if (first != null || second != null) {
                        Spacer(Modifier.height(16.dp))
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            if (first != null) {
                                TextButton(onClick = first.second) { Text(first.first) }
                            }
                            if (second != null) {
                                TextButton(onClick = second.second) { Text(second.first) }
                            }
                        }
                    }
                }
            }
        }
    }
}

object ItemOverlays {
    /** The favourite star of ToggleIconButton, drawn at the bouncing scale. */
    @JvmStatic
    @Composable
    fun FavoriteIcon(selected: Boolean, scale: Animatable<Float, AnimationVector1D>, label: String) {
        Icon(
            painterResource(if (selected) R.drawable.ic_favorite else R.drawable.ic_favorite_border),
            contentDescription = label,
            modifier = Modifier.size(24.dp).graphicsLayer {
                scaleX = scale.value
                scaleY = scale.value
            },
            tint = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    /** The splash over a service's page while it loads: its avatar and name. */
    @JvmStatic
    @Composable
    fun Splash(item: ServiceConfig?, name: String) {
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                if (item != null) {
                    AvatarKt.UserAvatar(item, 72.0f, null, androidx.compose.runtime.currentComposer, 0, 4)
                }
                Spacer(Modifier.height(12.dp))
                Text(name, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onSurface)
            }
        }
    }
}
