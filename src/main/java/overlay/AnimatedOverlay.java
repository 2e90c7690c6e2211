package overlay;

/**
 * Pager overlay that ToolbarClickListener keeps; no member is used yet.
 */
public class AnimatedOverlay
{
}
