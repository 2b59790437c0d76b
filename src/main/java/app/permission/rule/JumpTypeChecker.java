/*
 * Adapts a ROM-specific overlay jumper to the FixedTaskChecker contract. The constructor picks one
 * WindowJumpBase subclass for the running ROM. isGranted and jump both delegate to it, and after
 * each jump the jumper's resulting jump type is copied into lastJumpType for callers to read.
 */
package app.permission.rule;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talleren.lib.permission.WindowJumpType;

import app.rom.permission.FixedTaskChecker;
import app.rom.permission.RomDetector;

public final class JumpTypeChecker extends FixedTaskChecker {
    public final WindowJumpBase jumper;
    /**
     * Holds TO_ERROR until jump runs at least once; after that it mirrors the jumper's latest
     * outcome.
     */
    public WindowJumpType lastJumpType = WindowJumpType.TO_ERROR;

    public JumpTypeChecker() {
        // The checks run in this order and the first match wins; StockOverlayJump is the default
        // when none match.
        jumper = RomDetector.isHuaweiRom() ? new HuaweiOverlayJump()
                : RomDetector.isVivoRom() ? new VivoOverlayJump()
                : RomDetector.isOppoRom() ? new ColorOsOverlayJump()
                : RomDetector.isXiaomiRom() ? new MiuiOverlayJump()
                : RomDetector.isMeizuRom() ? new MeizuOverlayJump()
                : RomDetector.isQihooRom() ? new QihooOverlayJump()
                : new StockOverlayJump();
    }

    @Override
    public final boolean isGranted(@NonNull Context context, @NonNull String key) {
        // The key is ignored, so every key routed here gets the same overlay check.
        return jumper.hasPermission(context);
    }

    @Override
    public final boolean jump(@NonNull Activity activity) {
        jumper.jump(activity);

        lastJumpType = jumper.getJumpType();

        return true;
    }
}
