package app.ui.theme;

import java.util.List;

import app.lifecycle.StringDecoder;
import kotlin.collections.CollectionsKt;

public final class EncodedStrings {

    public static final EncodedStrings INSTANCE = new EncodedStrings();

    public static final String ENCODED_1 = StringDecoder.decode("irbej/eeo+HK0vn7hqTIjf+MovHM2fjkhpLej+qfofvi0ePlhIf/h9+6rNXF0fXTjIrIjNm6o9PX0eTpjIrIjtOCovb/2fjkhIzmgeakq9Tv09fphL/IBAxRK4ffuqz8z97L9IyKyIDsqqPb2Nn45Ia87I/qn6vU79Dg5YS/7YDMsKHgyNPO94u1+Y3smaDTxt/E8ouJw47qvaL02dDV7Ia1y43HgqzX+N7l5IW9yY/mkaHR1dL84oeK5IDMsKHgyNn45IeL+4/3nqHh7t/Y6ISi94DMgaL559PH54aS8I7+ta3x8w==");

    public static final String ENCODED_2 = StringDecoder.decode("irbej/eeo+HK0vn7hqTIjf+MovHM2fjkhpLej+qfofvi0ePlhIf/h9+6rNXF0fXTjIrIjNm6o9PX0eTpjIrIjtOCovb/2fjkhIzmgeakq9Tv09fphL/IBAxRK4ffuqz8z97L9IyKyIDsqqPb2Nn45Ia87I/qn6vU79Dg5YS/7YDMsKHgyNPO94u1+Y3smaDTxt/E8ouJw4DMjaHn9dDN44Wq/ozbm6Py59HBz4S/w4zbvKDUw9P93ouZwo3rnavU79L514Si7I3qu63049HQ24uZ84DMjaHn9dDZ64qv1A==");

    public final List<String> getItems() {
        return CollectionsKt.listOf(ENCODED_1, ENCODED_2);
    }
}
