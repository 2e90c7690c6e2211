package com.lanvolin.s6_edge_people;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest;
import com.smart.edge_launcher_s7.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * App-search panel: an input that filters the installed launcher apps as the user types, the
 * matching apps (tapping one launches it) and a status line for its downloads.
 */
public class ResultPanel
{
    Context context;
    View view;
    EditText input;
    TextView statusView;
    AppListAdapter adapter;

    public ResultPanel(Context context)
    {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.result_panel, null);
        input = (EditText) view.findViewById(R.id.resultInput);
        statusView = (TextView) view.findViewById(R.id.resultStatus);
        adapter = new AppListAdapter(this, loadApps(), context);
        ((ListView) view.findViewById(R.id.resultList)).setAdapter(adapter);
        input.addTextChangedListener(new InputWatcher(this));
        input.setOnEditorActionListener(new EditorActionHandler(this));
        view.findViewById(R.id.resultClear).setOnClickListener(new ClickHandler(this));
        adapter.filter("");
    }

    public View getView()
    {
        return view;
    }

    /** The installed launcher apps, sorted by label without regard to case. */
    List loadApps()
    {
        PackageManager pm = context.getPackageManager();
        List<AppInfo> apps = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            AppInfo app = new AppInfo(this);
            app.name = info.activityInfo.packageName;
            app.label = info.loadLabel(pm).toString();
            app.component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            try {
                app.setIcon(pm.getResourcesForApplication(info.activityInfo.applicationInfo), info.getIconResource());
            } catch (Exception e) {
                // The row shows no icon.
            }
            apps.add(app);
        }
        Collections.sort(apps, new AppLabelComparator());
        return apps;
    }

    void launch(AppInfo app)
    {
        context.startActivity(new Intent(Intent.ACTION_MAIN).setComponent(app.component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Fetches url; HttpDownloadCallback reports the progress and the result in the status line. */
    public void download(String url)
    {
        new HttpUtils().send(HttpRequest.HttpMethod.GET, url, null, new HttpDownloadCallback(this));
    }
}
