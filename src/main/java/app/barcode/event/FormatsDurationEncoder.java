package app.barcode.event;

import uc1.uc3.ua5.ua4.ua4_2;
import uc1.uc3.ua5.ua4.ua5_2;
import uc1.uc3.ua5.ua4.uaa_2;

public final class FormatsDurationEncoder implements ua5_2 {
	public static final FormatsDurationEncoder INSTANCE = new FormatsDurationEncoder();

	static {
		// These are the same names as in CallingSourceEncoder, without callingSource, so each
		// number shifts down by one: supportedFormats 1, durationMs 2, errorCode 3.
		ua4_2.ua3 supportedformats = ua4_2.¢("supportedFormats");
		FieldNumberBuilder builder = new FieldNumberBuilder();
		builder.setNumber(1);
		supportedformats.¢(builder.build());
		supportedformats.¢();
		ua4_2.ua3 durationms = ua4_2.¢("durationMs");
		FieldNumberBuilder builder2 = new FieldNumberBuilder();
		builder2.setNumber(2);
		durationms.¢(builder2.build());
		durationms.¢();
		ua4_2.ua3 errorcode = ua4_2.¢("errorCode");
		FieldNumberBuilder builder3 = new FieldNumberBuilder();
		builder3.setNumber(3);
		errorcode.¢(builder3.build());
		errorcode.¢();
	}

	@Override
	public final void ¢(
			Object obj,
			Object obj2) {
		// Other argument types throw ClassCastException here.
		FormatsDurationData data = (FormatsDurationData) obj;
		uaa_2 writer = (uaa_2) obj2;
		throw null;
	}
}
