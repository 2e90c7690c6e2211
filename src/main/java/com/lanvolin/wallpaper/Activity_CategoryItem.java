package com.lanvolin.wallpaper;

import android.app.Activity;

public class Activity_CategoryItem extends Activity
{
}
