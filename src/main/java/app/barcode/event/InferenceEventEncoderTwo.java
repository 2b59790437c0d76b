package app.barcode.event;

import uc1.uc3.ua5.ua4.ua4_2;
import uc1.uc3.ua5.ua4.ua5_2;
import uc1.uc3.ua5.ua4.uaa_2;

/**
 * INSTANCE exists before the static block runs, because static initializers run in textual order.
 */
public final class InferenceEventEncoderTwo implements ua5_2 {
	public static final InferenceEventEncoderTwo INSTANCE = new InferenceEventEncoderTwo();

	static {
		// logRef names inferenceCommonLogEvent, number 1. options gets 2 and imageInfo gets 3.
		// Numbers must stay unique here.
		ua4_2.ua3 logRef = ua4_2.¢("inferenceCommonLogEvent");
		FieldNumberBuilder builder = new FieldNumberBuilder();
		builder.setNumber(1);
		logRef.¢(builder.build());
		logRef.¢();
		ua4_2.ua3 options = ua4_2.¢("options");
		FieldNumberBuilder builder2 = new FieldNumberBuilder();
		builder2.setNumber(2);
		options.¢(builder2.build());
		options.¢();
		ua4_2.ua3 imageInfo = ua4_2.¢("imageInfo");
		FieldNumberBuilder builder3 = new FieldNumberBuilder();
		builder3.setNumber(3);
		imageInfo.¢(builder3.build());
		imageInfo.¢();
	}

	@Override
	public final void ¢(
			Object obj,
			Object obj2) {
		
		// Arguments of other types throw ClassCastException at these casts.
		InferenceEventDataTwo data = (InferenceEventDataTwo) obj;
		uaa_2 writer = (uaa_2) obj2;
		throw null;
	}

}
