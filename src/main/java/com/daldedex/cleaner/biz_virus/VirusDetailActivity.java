package com.daldedex.cleaner.biz_virus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daldedex.cleaner.biz_virus.adapter.VirusResultAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.BackPressConfirmListener;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.ConfirmDialog;
import app.cleaner.ui.ItemChildClickListener;
import app.cleaner.ui.VirusItem;
import app.cleaner.ui.VirusItemRemoveCallback;

/**
 * The risks the scan found ("virus_data"), one row each. A row's "ignore" asks, then takes the row
 * off and updates the count; "fix" hands the risks left to VirusTransitionActivity.
 */
public class VirusDetailActivity extends BaseActivity {
    public List<VirusItem> virusList = new ArrayList<>();
    public VirusResultAdapter adapter;
    public TextView riskNumView;
    public View cleanButton;

    public static TextView getRiskNumView(VirusDetailActivity activity) {
        return activity.riskNumView;
    }

    public static List<VirusItem> getVirusList(VirusDetailActivity activity) {
        return activity.virusList;
    }

    public static View getCleanButton(VirusDetailActivity activity) {
        return activity.cleanButton;
    }

    public static void showIgnoreConfirmFrom(VirusDetailActivity activity, BaseQuickAdapter adapter, View view, int position) {
        ConfirmDialog dialog = new ConfirmDialog(activity, "确定忽略该风险吗？", "确定忽略", "取消");
        dialog.callback = new VirusItemRemoveCallback(activity, dialog, adapter, position);
        AppUtils.showDialogSafely(dialog);
    }

    @Override
    public String getPageName() {
        return "virus_detail_page";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virus_detail);
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.virus_title));
        findViewById(R.id.title_layout).setOnClickListener(v -> onBackPressed());
        riskNumView = findViewById(R.id.tv_risk_num);
        cleanButton = findViewById(R.id.btn_clean);
        List<VirusItem> risks = (List<VirusItem>) getIntent().getSerializableExtra("virus_data");
        if (risks != null) {
            virusList.addAll(risks);
        }
        riskNumView.setText(virusList.size() + "个风险");
        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VirusResultAdapter(this, virusList);
        adapter.setOnItemChildClickListener(childClickListener());
        recyclerView.setAdapter(adapter);
        cleanButton.setOnClickListener(v -> startFix());
    }

    @Override
    public void onBackPressed() {
        ConfirmDialog dialog = new ConfirmDialog(this, "手机还有风险未修复，确定离开吗？", "确定离开", "继续修复");
        dialog.callback = new BackPressConfirmListener(this, dialog);
        AppUtils.showDialogSafely(dialog);
    }

    /** A row's "ignore" button. */
    public BaseQuickAdapter.OnItemChildClickListener childClickListener() {
        return new ItemChildClickListener(this);
    }

    /** The page that fixes the risks. */
    public Class<?> transitionPage() {
        return VirusTransitionActivity.class;
    }

    public final void startFix() {
        Intent intent = new Intent(this, transitionPage());
        intent.putExtras(buildSource(getPageName(), getRootFromSource()));
        intent.putExtra("args_open_type_i", getOpenType());
        intent.putExtra("virus_data", (Serializable) new ArrayList<>(virusList));
        startActivity(intent);
        finish();
    }
}
