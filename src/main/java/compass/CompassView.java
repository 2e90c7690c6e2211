package compass;

/**
 * Navigation holder that the bottom-bar and toolbar listeners keep; no member is used yet.
 */
public class CompassView
{
}
