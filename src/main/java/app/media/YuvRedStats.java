package app.media;

public class YuvRedStats {
    public static int averageRed(byte[] data, int width, int height) {
        if (data == null) {
            return 0;
        }
        int total = 0;
        for (int row = 0; row < height; ++row) {
            int uv_row_offset = width * height;
            int uv_offset = uv_row_offset + (row >> 1) * width;
            int u = 0;
            int v = 0;
            for (int col = 0; col < width; ++col) {
                int y0 = (data[row * width + col] & 0xff) - 16;
                if (y0 < 0) y0 = 0;

                if ((col & 1) == 0) {
                    u = (data[uv_offset++] & 0xff) - 128;
                    v = (data[uv_offset++] & 0xff) - 128;
                }

                int y1192 = 1192 * y0;
                int r = (y1192 + 1634 * u);
                int g = (y1192 - 833 * u - 400 * v);
                int b = (y1192 + 2066 * v);

                if (r < 0) r = 0;
                else if (r > 262143) r = 262143;
                if (g < 0) g = 0;
                else if (g > 262143) g = 262143;
                if (b < 0) b = 0;
                else if (b > 262143) b = 262143;

                // 每个像素值占4个字节，int类型，值范围0-255代表色值，再往前算一个字节代表透明度
                int intValue = ((b >> 10) & 0xff) | (0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00));
                // 将这个整型值偏移16位的字节取出来，刚好就是R分量，再&上0xFF只取最后1个字节
                total += ((intValue >> 16) & 0xFF);
            }
        }
        return total / (width * height);
    }

    public static int sumRed(byte[] data, int width, int height) {
        if (data == null) {
            return 0;
        }
        int total = 0;
        for (int row = 0; row < height; ++row) {
            int uv_row_offset = width * height;
            int uv_offset = uv_row_offset + (row >> 1) * width;
            int u = 0;
            int v = 0;
            for (int col = 0; col < width; ++col) {
                int y0 = (data[row * width + col] & 0xff) - 16;
                if (y0 < 0) y0 = 0;

                if ((col & 1) == 0) {
                    u = (data[uv_offset++] & 0xff) - 128;
                    v = (data[uv_offset++] & 0xff) - 128;
                }

                int y1192 = 1192 * y0;
                int r = (y1192 + 1634 * u);
                int g = (y1192 - 833 * u - 400 * v);
                int b = (y1192 + 2066 * v);

                if (r < 0) r = 0;
                else if (r > 262143) r = 262143;
                if (g < 0) g = 0;
                else if (g > 262143) g = 262143;
                if (b < 0) b = 0;
                else if (b > 262143) b = 262143;

                // 每个像素值占4个字节，int类型，值范围0-255代表色值，再往前算一个字节代表透明度
                int intValue = ((b >> 10) & 0xff) | (0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00));
                // 将这个整型值偏移16位的字节取出来，刚好就是R分量，再&上0xFF只取最后1个字节
                total += ((intValue >> 16) & 0xFF);
            }
        }
        return total;
    }
}
