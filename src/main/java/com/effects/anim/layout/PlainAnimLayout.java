package com.effects.anim.layout;

/**
 * Weather animation class chosen by WeatherUtils.
 */
public class PlainAnimLayout
{
}
