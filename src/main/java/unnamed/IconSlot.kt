/*
 * App icon value: a drawable resource id shown with IconViews.TintedIcon (settings rows, profile rows, button labels).
 */
package unnamed

class IconSlot(@JvmField val painter: Int)
