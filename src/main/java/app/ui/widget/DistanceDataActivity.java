package app.ui.widget;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.LayoutIds;
import app.common.ViewIds;
import app.lifecycle.StringDecoder;
import app.ui.main.SecureActivity;

public class DistanceDataActivity extends SecureActivity {

    public TextView closeButton;
    public TextView secondDistanceView;
    public TextView firstDistanceView;
    public TextView firstAngleView;
    public TextView secondAngleView;
    public TextView eyeHeightView;
    public ImageView backIcon;
    public String eyeHeightText;
    public String secondDistanceText;
    public String secondAngleText;
    public String firstAngleText;
    public String firstDistanceText;

    public static final String firstAngleKey = StringDecoder.decode("");
    public static final String secondAngleKey = StringDecoder.decode("");
    public static final String eyeHeightKey = StringDecoder.decode("");
    public static final String firstDistanceKey = StringDecoder.decode("");
    public static final String secondDistanceKey = StringDecoder.decode("");

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutDistanceData);
        bindViews();
        bindListeners();
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra(StringDecoder.decode(""));
        loadArguments(bundle);
    }

    public void loadArguments(Bundle bundle) {
        eyeHeightText = bundle.getString(eyeHeightKey);
        secondDistanceText = bundle.getString(secondDistanceKey);
        secondAngleText = bundle.getString(secondAngleKey);
        firstAngleText = bundle.getString(firstAngleKey);
        firstDistanceText = bundle.getString(firstDistanceKey);
        fillViews();
    }

    public void fillViews() {
        eyeHeightView.setText(eyeHeightText + StringDecoder.decode(""));
        secondAngleView.setText(secondAngleText + StringDecoder.decode(""));
        firstAngleView.setText(firstAngleText + StringDecoder.decode(""));
        secondDistanceView.setText(secondDistanceText);
        firstDistanceView.setText(firstDistanceText);
    }

    public void bindListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
    }

    public void close() {
        finish();
    }

    public void bindViews() {
        eyeHeightView = findViewById(ViewIds.viewDataEyeHeight);
        secondAngleView = findViewById(ViewIds.viewSecondAngle);
        firstAngleView = findViewById(ViewIds.viewFirstAngle);
        firstDistanceView = findViewById(ViewIds.viewFirstDistance);
        secondDistanceView = findViewById(ViewIds.viewSecondDistance);
        closeButton = findViewById(ViewIds.viewClose);
        backIcon = findViewById(ViewIds.viewBack);
    }
}
