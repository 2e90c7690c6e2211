package com.lanvolin.wallpaper;

import android.app.Activity;

public class Activity_Latest extends Activity
{
}
