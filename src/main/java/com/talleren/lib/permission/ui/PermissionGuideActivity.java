package com.talleren.lib.permission.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.talleren.lib.permission.ui.internal.view.GuideView;

import permission.guide.PermissionGuide;
import permission.guide.ui.GuideActivity;
import permission.guide.ui.PermissionGuideItem;

/**
 * Default guide page: the item's instruction over the settings screen; a tap closes it.
 */
public class PermissionGuideActivity extends GuideActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionGuideItem item = permissionName == null ? null : PermissionGuide.getInstance().findItem(permissionName);
        if (item == null) {
            finish();
            return;
        }
        GuideView guideView = new GuideView(this, null);
        guideView.bind(item);
        guideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(guideView);
    }
}
