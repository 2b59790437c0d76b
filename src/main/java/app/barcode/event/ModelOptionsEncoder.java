package app.barcode.event;

import uc1.uc3.ua5.ua4.ua4_2;
import uc1.uc3.ua5.ua4.ua5_2;
import uc1.uc3.ua5.ua4.uaa_2;

public final class ModelOptionsEncoder implements ua5_2 {
	public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

	static {
		// maxResults gets number 1 and modelType number 2. Keep the two numbers distinct.
		ua4_2.ua3 maxresults = ua4_2.¢("maxResults");
		FieldNumberBuilder builder = new FieldNumberBuilder();
		builder.setNumber(1);
		maxresults.¢(builder.build());
		maxresults.¢();
		ua4_2.ua3 modeltype = ua4_2.¢("modelType");
		FieldNumberBuilder builder2 = new FieldNumberBuilder();
		builder2.setNumber(2);
		modeltype.¢(builder2.build());
		modeltype.¢();
	}

	@Override
	public final void ¢(
			Object obj,
			Object obj2) {
		// Arguments that are not ModelOptionsData and uaa_2 throw ClassCastException here.
		ModelOptionsData data = (ModelOptionsData) obj;
		uaa_2 writer = (uaa_2) obj2;
		throw null;
	}
}
