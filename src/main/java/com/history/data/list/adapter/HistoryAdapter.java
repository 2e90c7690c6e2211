package com.history.data.list.adapter;

/**
 * Edge item that FlagPanelView keeps; no member is used yet.
 */
public class HistoryAdapter
{
}
