package com.history.data.list.adapter;

/**
 * Edge item store that FlagPanelView keeps; no member is used yet.
 */
public class HistoryDbHelper
{
}
