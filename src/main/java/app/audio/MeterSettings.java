/*
 * Process-wide mutable decibel values: a current reading plus max and min bounds.
 */
package app.audio;

public class MeterSettings {

	public static float maxDb = 40;
	public static float minDb = 40;
	public static float currentDb = 0;

}
