package com.lanvolin.wallpaper;

import android.app.Activity;

public class SlideImageActivity extends Activity
{
}
