package net.jalvovia.logging;

import java.io.EOFException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okio.Buffer;

public final class TextDetector {
	public static final Detector instance = new Detector(null);

	public static final class Detector {
		public Detector() {
		}

		public Detector(DefaultConstructorMarker marker) {
			this();
		}

		public final boolean isPlainText(Buffer buffer) {
			boolean plainText = false;
			try {
				// Sample at most 16 code points from the first 64 bytes
				Buffer tempBuffer = new Buffer();
				buffer.copyTo(tempBuffer, 0L, buffer.size() < 64 ? buffer.size() : 64);
				int i = 0;
				while (i < 16 && !tempBuffer.exhausted()) {
					i++;
					int readCodePoint = tempBuffer.readUtf8CodePoint();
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
