/*
 * Records microphone audio as AMR narrowband 3GP into mFile; start returns false if mFile is null.
 * Each start builds a fresh MediaRecorder and returns true only once recording begins; stop
 * releases it and does nothing when no recorder exists.
 */
package app.audio;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {

	public MediaRecorder mRecorder;
	public File mFile;
	public boolean isRecording=false;

	public AudioRecorder() {
	}

	public boolean start() {
		boolean flag=false;
		if(mFile == null )return false;
		try {
			mRecorder = new MediaRecorder();
			mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
			mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			mRecorder.setOutputFile(mFile.getAbsolutePath());
			mRecorder.prepare();

			mRecorder.start();
			isRecording = flag=true;
		} catch (IOException e) {
			mRecorder.reset();
			mRecorder.release();
			mRecorder = null;
			isRecording=false;
			e.printStackTrace();
			flag=false;
		}catch (IllegalStateException e) {
			// isRecording is still false here, so stop releases the recorder without calling
			// MediaRecorder.stop, and start returns false.
			stop();
			e.printStackTrace();
			isRecording = false;
		}
		return flag;
	}

	public void stop() {
		if (mRecorder != null) {
			if(isRecording){
				try{
					mRecorder.stop();
				}catch (Exception ex){ex.printStackTrace();}
			}
			mRecorder.release();
			mRecorder=null;
			isRecording = false;
		}
	}
}
