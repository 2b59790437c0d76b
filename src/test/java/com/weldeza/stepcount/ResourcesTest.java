package com.weldeza.stepcount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.theme.LayoutIds;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void layoutNamedByItsNumericIdInflates() {
        assertEquals(0x7f0c0023, LayoutIds.layoutId1);
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(LayoutIds.layoutId1, null);
        assertTrue(view instanceof FrameLayout);
    }
}
