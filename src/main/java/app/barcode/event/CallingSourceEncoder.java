package app.barcode.event;

import uc1.uc3.ua5.ua4.ua4_2;
import uc1.uc3.ua5.ua4.ua5_2;
import uc1.uc3.ua5.ua4.uaa_2;

public final class CallingSourceEncoder implements ua5_2 {
	public static final CallingSourceEncoder INSTANCE = new CallingSourceEncoder();

	static {
		// Four fields, numbered in order: callingSource 1, supportedFormats 2, durationMs 3,
		// errorCode 4. Each field gets its own builder, so no number carries over.
		ua4_2.ua3 callingsource = ua4_2.¢("callingSource");
		FieldNumberBuilder builder = new FieldNumberBuilder();
		builder.setNumber(1);
		callingsource.¢(builder.build());
		callingsource.¢();
		ua4_2.ua3 supportedformats = ua4_2.¢("supportedFormats");
		FieldNumberBuilder builder2 = new FieldNumberBuilder();
		builder2.setNumber(2);
		supportedformats.¢(builder2.build());
		supportedformats.¢();
		ua4_2.ua3 durationms = ua4_2.¢("durationMs");
		FieldNumberBuilder builder3 = new FieldNumberBuilder();
		builder3.setNumber(3);
		durationms.¢(builder3.build());
		durationms.¢();
		ua4_2.ua3 errorcode = ua4_2.¢("errorCode");
		FieldNumberBuilder builder4 = new FieldNumberBuilder();
		builder4.setNumber(4);
		errorcode.¢(builder4.build());
		errorcode.¢();
	}

	@Override
	public final void ¢(
			Object obj,
			Object obj2) {
		// Arguments other than CallingSourceData and uaa_2 throw ClassCastException here.
		CallingSourceData data = (CallingSourceData) obj;
		uaa_2 writer = (uaa_2) obj2;
		throw null;
	}
}
