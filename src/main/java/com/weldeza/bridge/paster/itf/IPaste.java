package com.weldeza.bridge.paster.itf;

import androidx.annotation.Keep;

import app.base.module.config.api.AppConfig;
import app.base.module.config.api.AppInitializer;

/**
 * Joins AppInitializer and AppConfig so a single object backs PasteManager.
 */
@Keep
public interface IPaste extends AppInitializer, AppConfig {

}
