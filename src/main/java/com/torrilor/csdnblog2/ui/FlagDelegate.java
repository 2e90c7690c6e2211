package com.torrilor.csdnblog2.ui;

/**
 * Delegate that DraggableFlagView keeps; no member is used yet.
 */
public class FlagDelegate
{
}
