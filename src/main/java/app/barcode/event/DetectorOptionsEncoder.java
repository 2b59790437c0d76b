package app.barcode.event;

import uc1.uc3.ua5.ua4.ua4_2;
import uc1.uc3.ua5.ua4.ua5_2;
import uc1.uc3.ua5.ua4.uaa_2;

public final class DetectorOptionsEncoder implements ua5_2 {
	public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

	static {
		// detectorOptions is 1 and errorCode is 2. errorCode is 4 in CallingSourceEncoder, so
		// numbers apply per encoder.
		ua4_2.ua3 detectoroptions =  ua4_2.¢("detectorOptions");
		FieldNumberBuilder builder = new FieldNumberBuilder();
		builder.setNumber(1);
		detectoroptions.¢(builder.build());
		detectoroptions.¢();
		ua4_2.ua3 errorcode =  ua4_2.¢("errorCode");
		FieldNumberBuilder builder2 = new FieldNumberBuilder();
		builder2.setNumber(2);
		errorcode.¢(builder2.build());
		errorcode.¢();
	}

	@Override
	public final void ¢(
			Object obj,
			Object obj2) {
		// Other argument types throw ClassCastException here.
		DetectorOptionsData data = (DetectorOptionsData) obj;
		uaa_2 writer = (uaa_2) obj2;
		throw null;
	}
}
