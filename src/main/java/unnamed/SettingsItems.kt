/*
 * The app's settings-list composables (ItemListContent's TitledSection/SectionItem, ComposeLambda's SettingsSection/
 * SettingsRow): a titled card of rows, and one row with icon, title, optional subtitle, divider and trailing slot.
 * Java calls them in their compiled form (..., Composer, changed, defaults). Also the usage statistics switch.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.coplanet.daricheh.App
import com.coplanet.daricheh.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

object SettingsItems {
    /** A section: [title] over a rounded card holding [content]'s rows, and an optional [footer] note below it. */
    @JvmStatic
    @Composable
    fun SettingsSection(modifier: Modifier? = null, footer: String? = null, title: String, content: @Composable ColumnScope.() -> Unit) {
        Column((modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp)) {
            Text(
                title, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            )
            Surface(shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.surfaceContainerLow, modifier = Modifier.fillMaxWidth()) {
                Column { content() }
            }
            if (footer != null) {
                Text(
                    footer, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                )
            }
        }
    }

    /**
     * One row: [icon] (tinted [iconTint], 0 = the theme's), [title], optional [subtitle] (several lines allowed) and the
     * [trailing] slot; the row is clickable when [onClick] is given, and a divider follows it when [showDivider].
     */
    @JvmStatic
    @Composable
    fun SettingsRow(
        title: String,
        modifier: Modifier? = null,
        icon: IconSlot?,
        subtitle: String?,
        iconTint: Long = 0L,
        showDivider: Boolean,
        onClick: (() -> Unit)? = null,
        trailing: (@Composable RowScope.() -> Unit)? = null,
    ) {
        Column((modifier ?: Modifier).fillMaxWidth()) {
            Row(
                Modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (icon != null) {
                    IconViews.TintedIcon(icon.painter, null, null, 24.0f, if (iconTint == 0L) MaterialTheme.colorScheme.onSurfaceVariant.value.toLong() else iconTint)
                    Spacer(Modifier.width(16.dp))
                }
                Column(Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.bodyLarge)
                    if (subtitle != null) {
                        Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
                if (trailing != null) {
                    trailing()
                }
            }
            if (showDivider) {
                HorizontalDivider(Modifier.padding(start = 56.dp))
            }
        }
    }
}

/**
 * The usage statistics switch of the settings list (SettingsData.usageStatsEnabled, which UsageReporter reads before
 * sending): PreferenceViews' row; a change is written in the app's scope so it outlives the screen.
 */
@Composable
fun UsageStatsRow() {
    val context = LocalContext.current
    val graph = remember(context) { App.graph(context) }
    val repository = remember(graph) { graph.settingsRepositoryProvider.get() as SettingsRepository }
    val enabled = remember(repository) { repository.settings.map { it.usageStatsEnabled } }.collectAsState(initial = SettingsData().usageStatsEnabled)
    val onChange: (Boolean) -> Unit = { value ->
        (graph.coroutineScopeProvider.get() as CoroutineScope).launch { repository.update { it.copy(usageStatsEnabled = value) } }
    }
    PreferenceViews.preferenceContent(PreferenceState(stringResource(R.string.settings_usage_stats), enabled.value, onChange), true)
}
