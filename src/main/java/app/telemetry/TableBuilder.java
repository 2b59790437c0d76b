package app.telemetry;

import uc1.uc3.uaa.ua2;
import uc1.uc3.uaa.ua3;

public final class TableBuilder extends ua3 {
   public static int create(ua2 builder, int field0, long field2, short field3, int field4, int field5, int field6, int field7, int field8, int field9, long field10, long field11, int field12, int field13, int field14, int field15, int field16, int field17, int field18, int field19, int field20, int field21, int field22, int field23, int field24, int field25, int field26, int field27) {
      builder.º(28);
      builder.¢(11, field11, 0L);
      builder.¢(10, field10, 0L);
      builder.¢(2, field2, 0L);
      builder.£(27, field27, 0);
      builder.£(26, field26, 0);
      builder.£(25, field25, 0);
      builder.£(24, field24, 0);
      builder.£(23, field23, 0);
      builder.£(22, field22, 0);
      builder.£(21, field21, 0);
      builder.£(20, field20, 0);
      builder.£(19, field19, 0);
      builder.¢(18, field18, 0);
      builder.¢(17, field17, 0);
      builder.£(16, field16, 0);
      builder.£(15, field15, 0);
      builder.£(14, field14, 0);
      builder.£(13, field13, 0);
      builder.£(12, field12, 0);
      builder.£(9, field9, 0);
      builder.¢(8, field8, 0);
      builder.£(7, field7, 0);
      builder.£(6, field6, 0);
      builder.£(5, field5, 0);
      builder.£(4, field4, 0);
      // field 1 is always written as 0
      builder.£(1, 0, 0);
      builder.£(0, field0, 0);
      builder.¢(3, field3, 0);
      return builder.£();
   }

   public static int createArray(ua2 builder, int[] values) {
      builder.¤(4, values.length, 4);
      int index = values.length - 1;

      while(index >= 0) {
         builder.£(values[index]);
         --index;
      }

      return builder.¤();
   }

   public static int createIntArray(ua2 builder, int[] values) {
      builder.¤(4, values.length, 4);
      int index = values.length - 1;

      while(index >= 0) {
         builder.£(values[index]);
         --index;
      }

      return builder.¤();
   }

   public static int createList(ua2 builder, int[] values) {
      builder.¤(4, values.length, 4);
      int index = values.length - 1;

      while(index >= 0) {
         builder.£(values[index]);
         --index;
      }

      return builder.¤();
   }

   public static int createSingle(ua2 builder, int[] values) {
      builder.¤(4, 1, 4);
      int index = 0;

      while(index >= 0) {
         builder.£(values[0]);
         --index;
      }

      return builder.¤();
   }
}
