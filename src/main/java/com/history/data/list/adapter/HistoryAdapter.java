package com.history.data.list.adapter;

/**
 * History list adapter that FlagPanelView keeps; no member is used yet.
 */
public class HistoryAdapter
{
}
