/*
 * Supplies the app's modules as a list, building new instances of every module on each call.
 */
package app.channel;

import com.weldeza.stepcount.mine.channel.MineChannel;

import java.util.Arrays;
import java.util.List;

import app.agreement.AgreementBridge;
import app.camera.CameraModuleImpl;
import app.common.feature.FeatureModule;
import app.feature.fragment.FragmentModule;
import app.layout.init.ModuleInitializer;
import app.module.Module;

public class ChannelList {

    public static List<Module> getModules(){
        // Arrays.asList returns a fixed-size list, so adding or removing entries throws
        // UnsupportedOperationException; set still works.
        return Arrays.asList(
                new CameraModuleImpl(),
                new CameraModuleImpl(),
                new FeatureModule(),
                new AgreementBridge(),
                new FragmentModule(),
                new ModuleInitializer(),
                new MineChannel()
        );
    }
}
