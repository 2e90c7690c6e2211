package com.lanvolin.s6_edge_people;

/**
 * App-search panel that owns AppListAdapter, AppInfo and its input handlers.
 */
public class ResultPanel
{
}
