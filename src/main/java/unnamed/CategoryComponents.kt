/*
 * The app's category filter chip: the category's title in the current locale, selected or not, clickable.
 */
package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object CategoryComponents {
    @JvmStatic
    @Composable
    fun CategoryItem(category: Category, selected: Boolean, onClick: () -> Unit) {
        val locale = LocaleHelpers.currentLocale(androidx.compose.runtime.currentComposer)
        FilterChip(
            selected = selected,
            onClick = onClick,
            label = { Text(category.title.resolve(locale) ?: category.id) },
        )
    }
}
