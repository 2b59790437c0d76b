package com.weldeza.stepcount.home

import android.content.Context
import androidx.annotation.DrawableRes

/**
 * The first-use guide of the translate camera.
 */
class TranslateGuideDialog(context: Context, @DrawableRes guideRes: Int) : PhotoGuideDialog(context, guideRes)
