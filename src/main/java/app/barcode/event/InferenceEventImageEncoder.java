package app.barcode.event;

import uc1.uc3.ua5.ua4.ua4_2;
import uc1.uc3.ua5.ua4.ua5_2;
import uc1.uc3.ua5.ua4.uaa_2;

/**
 * INSTANCE is built before the static block below runs, because static initializers run in textual
 * order.
 */
public final class InferenceEventImageEncoder implements ua5_2 {
	public static final InferenceEventImageEncoder INSTANCE = new InferenceEventImageEncoder();

	static {
		// inferenceCommonLogEvent is 1, options 2, imageInfo 3. Each field has its own builder, so
		// no number leaks between them.
		ua4_2.ua3 inferencecommonlogevent = ua4_2.¢("inferenceCommonLogEvent");
		FieldNumberBuilder builder = new FieldNumberBuilder();
		builder.setNumber(1);
		inferencecommonlogevent.¢(builder.build());
		inferencecommonlogevent.¢();
		ua4_2.ua3 options = ua4_2.¢("options");
		FieldNumberBuilder builder2 = new FieldNumberBuilder();
		builder2.setNumber(2);
		options.¢(builder2.build());
		options.¢();
		ua4_2.ua3 imageinfo = ua4_2.¢("imageInfo");
		FieldNumberBuilder builder3 = new FieldNumberBuilder();
		builder3.setNumber(3);
		imageinfo.¢(builder3.build());
		imageinfo.¢();
	}

	@Override
	public final void ¢(Object obj, Object object2) {
		// Only InferenceImageEventData passes this cast. Other types throw ClassCastException.
		InferenceImageEventData event2 = (InferenceImageEventData) obj;
		uaa_2 writer = (uaa_2) object2;
		throw null;
	}
}
