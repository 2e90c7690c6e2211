package com.lanvolin.wallpaper;

public class CategoryModel
{
}
