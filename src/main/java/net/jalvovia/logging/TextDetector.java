package net.jalvovia.logging;

import java.io.EOFException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ucc.ub5_2;

public final class TextDetector {
	public static final Detector instance = new Detector(null);

	public static final class Detector {
		public Detector() {
		}

		public Detector(DefaultConstructorMarker marker) {
			this();
		}

		public final boolean isPlainText(ub5_2 buffer) {
			boolean plainText = false;
			try {
				// Sample at most 16 code points from the first 64 bytes
				ub5_2 tempBuffer = new ub5_2();
				buffer.¢(tempBuffer, 0L, buffer.size() < 64 ? buffer.size() : 64);
				int i = 0;
				while (i < 16 && !tempBuffer.Ã()) {
					i++;
					int readCodePoint = tempBuffer.Î();
					if (Character.isISOControl(readCodePoint) && !Character.isWhitespace(readCodePoint)) {
						return false;
					}
				}
				return true;
			} catch (EOFException e) {
				// A truncated code point means the sample is not plain text
			}
			return plainText;
		}
	}
}
