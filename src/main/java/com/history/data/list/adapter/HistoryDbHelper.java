package com.history.data.list.adapter;

/**
 * History store that FlagPanelView keeps; no member is used yet.
 */
public class HistoryDbHelper
{
}
