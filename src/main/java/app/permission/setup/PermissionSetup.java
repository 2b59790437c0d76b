/*
 * Singleton that configures and initializes the permission guide on each call to init. It sets a
 * dark background and auto-finish, adds a shown name for "permission_private_file", and registers
 * PermissionHelper as the handler for MANAGE_EXTERNAL_STORAGE.
 */
package app.permission.setup;

import android.app.Application;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.talleren.lib.permission.ui.PermissionGuideConfig;

import permission.guide.ui.PermissionGuide;
import app.permission.PermissionHelper;

public final class PermissionSetup {

	public static final PermissionSetup INSTANCE = new PermissionSetup();

	private PermissionSetup() {
	}

	public final void init(@NonNull Application application) {
		PermissionGuideConfig.Builder builder = new PermissionGuideConfig.Builder();
		builder.backgroundColor(Color.parseColor("#212832"));
		builder.autoFinish(true);
		PermissionGuide.init(builder.build());

		PermissionGuide.addShownNames("permission_private_file");
		PermissionGuide.register("android.permission.MANAGE_EXTERNAL_STORAGE", new PermissionHelper());
	}
}
