// Stand-in for a UI toolkit's compose view type.
package androidx.compose.ui.platform

/**
 * Empty here; the real AndroidComposeView is a ViewGroup.
 */
class AndroidComposeView
