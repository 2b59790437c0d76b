package com.weldeza.bridge.coin

import androidx.annotation.Keep

// Part of the task answer that no caller reads yet: it holds no fields.
@Keep
class LevelBean
