/*
 * The pattern RemoteConfigFetcher.kt redacts endpoints with before logging them: group 1 is the
 * scheme, group 2 the authority after "//" (absent for URLs such as "mailto:x").
 */
package unnamed

internal val endpointPattern = Regex("^([A-Za-z][A-Za-z0-9+.-]*):(?://([^/?#]*))?")
