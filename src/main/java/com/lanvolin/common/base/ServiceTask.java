package com.lanvolin.common.base;

/**
 * Task that EdgePeopleService keeps; no member is used yet.
 */
public class ServiceTask
{
}
