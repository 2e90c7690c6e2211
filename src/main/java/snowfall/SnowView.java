package snowfall;

/**
 * Snow-effect style held by CustomToast; no member is used yet.
 */
public class SnowView
{
}
