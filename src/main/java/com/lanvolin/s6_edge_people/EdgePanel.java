package com.lanvolin.s6_edge_people;

/**
 * Panel that EdgeActivity keeps; no member is used yet.
 */
public class EdgePanel
{
}
