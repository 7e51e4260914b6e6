/*
 * How the dock groups a tab that has no batch key of its own: by its service's category, or by
 * nothing but its title (LambdaDispatcher kind 24 builds the group key from it).
 */
package unnamed

enum class GroupingMode { Category, None }
