package snowfall;

/**
 * Theme helper held by the screens; no member is used yet.
 */
public class ThemeSettings
{
}
