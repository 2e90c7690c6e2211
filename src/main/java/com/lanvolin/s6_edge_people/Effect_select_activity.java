/*
 * Lets the user browse a fixed set of colored effects and store the chosen index under the
 * "effect" key of the "edge" preferences. onCreate builds one TagItem and one colored button per
 * effect name, wires the navigation buttons and then restores the saved index. The browsing state
 * lives in selectedIndex: next, previous and tag clicks change it, and showSelection redraws the
 * tag strip, the button alphas and the preview. Only the apply branch copies selectedIndex into
 * the static selectedEffect and writes it out, so browsing alone never changes the stored effect.
 */
package com.lanvolin.s6_edge_people;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdView;
import com.smart.edge_launcher_s7.R;
import com.lanrevo.launcher3.search.InnTagView;
import com.lanrevo.launcher3.search.OnTagClickListener;
import com.lanrevo.launcher3.search.TagItem;

import java.util.ArrayList;
import java.util.List;

import snowfall.ThemeSettings;

/**
 * Effect picker screen. View clicks arrive in onClick and tag clicks from InnTagView arrive in
 * onTagClick(TagItem), so both paths end up in this one class.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN) public class Effect_select_activity
  extends Activity
  implements View.OnClickListener, OnTagClickListener
{
  /**
   * Nine packed ARGB ints; onCreate and showSelection index them with the effect position, the
   * same position used for the effect names.
   */
  private static int[] effectColors;
  /**
   * Shared by all instances; it starts at 1 and is the fallback for reading "effect" when nothing
   * is stored yet.
   */
  static int selectedEffect;
  Button applyButton;
  ThemeSettings themeSettings;
  View effectPanel;
  View effectView;
  Button nextButton;
  /**
   * Position currently shown but not yet applied; the modulo arithmetic in onClick keeps it in
   * 0..count-1 when it starts in that range.
   */
  public int selectedIndex;
  Button prevButton;
  View previewView;
  private AdView adView;
  private Button closeButton;
  private SharedPreferences.Editor prefsEditor;
  private SharedPreferences prefs;
  private int[] sizeList;
  private int[] indexList;
  private List tagList;
  private InnTagView tagView;
  private TextView titleView;
  
  static
  {
    fixHelper.fixfunc(new int[]{4050, 4051, 4052, 4053, 4054, 4055, 4056, 4057, 4058, 4059, 4060});
    initStatics();
  }
  
  static void initStatics()
  {
    selectedEffect = 1;
    effectColors = new int[] { -955103, -1396735, -9392626, -16732001, -15750429, -971158, -1, -6543440, -12758069 };
  }
  
  private native void d();
  
  public native boolean b();
  
  /**
   * Redraws everything that depends on selectedIndex: the selected tag, full opacity for the
   * chosen button and 0.35 alpha for the others, and the preview color and label. This needs the
   * effectPanel children to line up one-to-one with tagList, which holds because onCreate adds
   * them in the same loop.
   */
  void showSelection() {
    tagView.setSelectView(selectedIndex);
    for (int i = 0; i < tagList.size(); i++) {
      ((ViewGroup) effectPanel).getChildAt(i).setAlpha(i == selectedIndex ? 1f : 0.35f);
    }
    previewView.setBackgroundColor(effectColors[selectedIndex]);
    ((TextView) previewView).setText(((TagItem) tagList.get(selectedIndex)).getText());
  }
  
  @Override
  protected native void onActivityResult(int requestCode, int resultCode, Intent data);
  
  @Override
  public void onClick(View view) {
    int count = tagList.size();
    if (view == nextButton) {
      // Wraps forward; with 9 effects, index 8 becomes (8 + 1) % 9 = 0.
      selectedIndex = (selectedIndex + 1) % count;
      showSelection();
    } else if (view == prevButton) {
      // Adding count before subtracting keeps the dividend non-negative, because Java's % keeps
      // the sign: index 0 with 9 effects gives (0 + 9 - 1) % 9 = 8 rather than -1.
      selectedIndex = (selectedIndex + count - 1) % count;
      showSelection();
    } else if (view == applyButton) {
      // commit writes synchronously, so the stored value is current before any later reader opens
      // the preferences.
      selectedEffect = selectedIndex;
      prefsEditor.putInt("effect", selectedEffect).commit();
    } else if (view == closeButton) {
      finish();
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.effect_select_activity);
    prefs = getSharedPreferences("edge", Context.MODE_PRIVATE);
    prefsEditor = prefs.edit();
    closeButton = (Button) findViewById(R.id.closeButton);
    titleView = (TextView) findViewById(R.id.titleView);
    previewView = findViewById(R.id.previewView);
    tagView = (InnTagView) findViewById(R.id.tagView);
    effectPanel = findViewById(R.id.effectPanel);
    prevButton = (Button) findViewById(R.id.prevButton);
    nextButton = (Button) findViewById(R.id.nextButton);
    applyButton = (Button) findViewById(R.id.applyButton);
    String[] names = getResources().getStringArray(R.array.effect_names);
    tagList = new ArrayList();
    Button[] buttons = new Button[names.length];
    for (int i = 0; i < names.length; i++) {
      TagItem item = new TagItem();
      item.setText(names[i]);
      item.setColor(effectColors[i]);
      tagList.add(item);
      buttons[i] = new Button(this);
      buttons[i].setBackgroundColor(effectColors[i]);
      ((LinearLayout) effectPanel).addView(buttons[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
    }
    // Each button gets its own listener instance, and every one of them holds the whole button
    // array.
    for (Button button : buttons) button.setOnClickListener(new EffectGroupClickListener(this, buttons));
    tagView.setTags(tagList);
    tagView.setInnTagClickListem(this);
    closeButton.setOnClickListener(new EffectBackClickListener(this));
    applyButton.setOnClickListener(new EffectApplyClickListener(this));
    prevButton.setOnClickListener(new EffectSelectClickListener(this));
    nextButton.setOnClickListener(new EffectSelectClickListener(this));
    findViewById(R.id.resetButton).setOnClickListener(new EffectResetClickListener(this, buttons));
    // The in-memory selectedEffect doubles as the default, so a missing key yields 1 on a fresh
    // start, or whatever an earlier apply left in the static.
    selectedEffect = prefs.getInt("effect", selectedEffect);
    // The screen opens on the applied effect, so showSelection right after shows the stored
    // choice.
    selectedIndex = selectedEffect;
    showSelection();
  }
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
  
  @Override
  public void onPause() {
    super.onPause();
  }
  
  @Override
  protected void onResume() {
    super.onResume();
  }
  
  @Override
  public void onTagClick(TagItem tagItem) {
    // showSelection indexes tagList and effectColors with this position, so it has to match the
    // order in which onCreate added the tags.
    selectedIndex = tagItem.position;
    showSelection();
  }
}
