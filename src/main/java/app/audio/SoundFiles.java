/*
 * Creates an empty file under the SoundMeter folder on external storage, making missing
 * directories and deleting any same-named file first. An IOException from createNewFile is only
 * printed, and the File is still returned.
 */
package app.audio;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class SoundFiles {

	public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator;
	public static final String SOUND_METER_PATH = ROOT_PATH + "SoundMeter" + File.separator;

	public static File createFile(String fileName){
		File rootFile = new File(ROOT_PATH);
		if (!rootFile.exists()) rootFile.mkdirs();

		File soundMeterFile = new File(SOUND_METER_PATH);
		if (!soundMeterFile.exists()) soundMeterFile.mkdirs();

		File file = new File(SOUND_METER_PATH + fileName);
		if(file.exists()) file.delete();
		try {
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return file;
	}
}
