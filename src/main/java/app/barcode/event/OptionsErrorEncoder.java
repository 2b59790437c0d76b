package app.barcode.event;

import uc1.uc3.ua5.ua4.ua4_2;
import uc1.uc3.ua5.ua4.ua5_2;
import uc1.uc3.ua5.ua4.uaa_2;

public final class OptionsErrorEncoder implements ua5_2 {
	public static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();

	static {
		// options is 1 here but 2 in the inference encoders. Each encoder numbers its own fields.
		ua4_2.ua3 options =  ua4_2.¢("options");
		FieldNumberBuilder builder = new FieldNumberBuilder();
		builder.setNumber(1);
		options.¢(builder.build());
		options.¢();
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
		// Other argument types throw ClassCastException.
		OptionsErrorData data = (OptionsErrorData) obj;
		uaa_2 writer = (uaa_2) obj2;
		throw null;
	}
}
