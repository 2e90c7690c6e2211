package com.lanvolin.wallpaper;

import android.app.Activity;

public class Activity_Favorite extends Activity
{
}
