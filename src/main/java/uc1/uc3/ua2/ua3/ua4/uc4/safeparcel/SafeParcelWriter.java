/*
 * Static helpers that write fields into a Parcel in a tagged format. Each field starts with an int
 * header whose low 16 bits hold the field id. For fixed-size values the high 16 bits hold the
 * payload length. For variable-size values the high bits are all set and a separate int length
 * slot follows. Variable-size writers call beginObjectHeader, write their payload, then call
 * finishObjectHeader, which seeks back to fill in the length. A whole object is framed the same
 * way with beginHeader and finishHeader, so each begin must be closed by its own finish in nesting
 * order.
 */
package uc1.uc3.ua2.ua3.ua4.uc4.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class SafeParcelWriter {
    /**
     * Opens the outer object frame under the fixed id 20293. The returned position must be passed
     * to finishHeader after all fields are written; otherwise the length slot keeps its
     * placeholder 0.
     */
    public static int beginHeader(@NonNull Parcel dest){
        return beginObjectHeader(dest, 20293);
    }
    public static void finishHeader(@NonNull Parcel dest, int headerSize){
        finishObjectHeader(dest,headerSize);
    }
    public static void writeDouble(@NonNull Parcel dest, int fieldId, double fieldValue){
        // An 8-byte payload gives the header (8<<16)|fieldId, for example 0x00080005 for field 5.
        writeHeader(dest,fieldId,8);
        dest.writeDouble(fieldValue);
    }
    public static void writeInt(@NonNull Parcel dest, int fieldId, int fieldValue){
        writeHeader(dest,fieldId,4);
        dest.writeInt(fieldValue);
    }
    public static void writeLong(@NonNull Parcel dest, int fieldId, long fieldValue){
        writeHeader(dest,fieldId,8);
        dest.writeLong(fieldValue);
    }
    public static void writeBundle(@NonNull Parcel dest, int fieldId, @NonNull Bundle fieldValue, boolean fieldValueSet){
        // A null value writes nothing unless fieldValueSet is true. In that case only a header
        // with length 0 is written, so the field appears present but empty. Every nullable writer
        // below follows the same rule.
        if(fieldValue==null){
            if(fieldValueSet){
                writeHeader(dest,fieldId,0);
            }
            return;
        }

        int size = beginObjectHeader(dest, fieldId);
        dest.writeBundle(fieldValue);
        finishObjectHeader(dest,size);
    }
    public static void writeBinder(@NonNull Parcel dest, int fieldId,@NonNull IBinder fieldValue, boolean fieldValueSet){
        if(fieldValue==null){
            if(fieldValueSet){
                writeHeader(dest,fieldId,0);
            }
            return;
        }

        int size = beginObjectHeader(dest, fieldId);
        dest.writeStrongBinder(fieldValue);
        finishObjectHeader(dest,size);
    }
    public static void writeParcelable(@NonNull Parcel dest, int fieldId, @NonNull Parcelable fieldValue, int fieldFlags, boolean fieldValueSet){
        if(fieldValue==null){
            if(fieldValueSet){
                writeHeader(dest,fieldId,0);
            }
            return;
        }

        int size = beginObjectHeader(dest, fieldId);
        fieldValue.writeToParcel(dest,fieldFlags);
        finishObjectHeader(dest,size);
    }
    public static void writeString(@NonNull Parcel dest, int fieldId, @NonNull String fieldValue, boolean fieldValueSet){
        if(fieldValue==null){
            if(fieldValueSet){
                writeHeader(dest,fieldId,0);
            }
            return;
        }

        int size = beginObjectHeader(dest, fieldId);
        dest.writeString(fieldValue);
        finishObjectHeader(dest,size);
    }
    public static void writeStringList(@NonNull Parcel dest, int fieldId, @NonNull List<String> fieldValue, boolean fieldValueSet){
        if(fieldValue==null){
            if(fieldValueSet){
                writeHeader(dest,fieldId,0);
            }
            return;
        }

        int size = beginObjectHeader(dest, fieldId);
        dest.writeStringList(fieldValue);
        finishObjectHeader(dest,size);
    }
    public static void writeBoolean(@NonNull Parcel dest, int fieldId, boolean fieldValue){
        writeHeader(dest,fieldId,4);
        // The boolean is stored as the int 1 or 0, which matches the 4-byte length in its header.
        dest.writeInt(fieldValue?1:0);
    }
    public static void writeByteArray(@NonNull Parcel dest, int fieldId, @NonNull byte[] fieldValue, boolean fieldValueSet){
        if(fieldValue==null){
            if(fieldValueSet){
                writeHeader(dest,fieldId,0);
            }
            return;
        }

        int size = beginObjectHeader(dest, fieldId);
        dest.writeByteArray(fieldValue);
        finishObjectHeader(dest,size);
    }
    public static void writeIntArray(@NonNull Parcel dest, int fieldId, @NonNull int[] fieldValue, boolean fieldValueSet){
        if(fieldValue==null){
            if(fieldValueSet){
                writeHeader(dest,fieldId,0);
            }
            return;
        }

        int size = beginObjectHeader(dest, fieldId);
        dest.writeIntArray(fieldValue);
        finishObjectHeader(dest,size);
    }
    public static  <T extends Parcelable> void writeParcelableArray(@NonNull Parcel dest, int fieldId, @NonNull T[] fieldValue, int fieldFlags, boolean fieldValueSet) {
        if(fieldValue==null){
            if(fieldValueSet){
                writeHeader(dest,fieldId,0);
            }
            return;
        }

        int size = beginObjectHeader(dest, fieldId);
        int length = fieldValue.length;
        // The element count comes first. Each slot is then either a single int 0 for a null
        // element or an item prefixed with its length by writeSizedParcelable. finishObjectHeader
        // measures all of it, including the count and the prefixes.
        dest.writeInt(length);
        for(int i=0;i<length;i++){
            T item = fieldValue[i];
            if(item==null){
                dest.writeInt(0);
            }else{
                writeSizedParcelable(dest,item,fieldFlags);
            }
        }

        finishObjectHeader(dest, size);
    }
    public static void writeStringArray(@NonNull Parcel dest, int fieldId, @NonNull String[] fieldValue, boolean fieldValueSet){
        if(fieldValue==null){
            if(fieldValueSet){
                writeHeader(dest,fieldId,0);
            }
            return;
        }

        int size = beginObjectHeader(dest, fieldId);
        dest.writeStringArray(fieldValue);
        finishObjectHeader(dest,size);
    }

    // Writes a presence marker, then the item, then goes back and replaces the marker with the item's byte length.
    public static <T extends Parcelable> void writeSizedParcelable(Parcel dest, T item, int fieldFlags) {
        // Example: if dataPosition is 40, the marker takes 40 to 43 and the item starts at 44. A
        // 16-byte item ends at 60, so 16 overwrites the marker at 40. The position then returns to
        // 60 so that later writes append after the item.
        int lengthPos = dest.dataPosition();
        dest.writeInt(1);
        int itemStartPos = dest.dataPosition();
        item.writeToParcel(dest,fieldFlags);
        int itemEndPos = dest.dataPosition();
        dest.setDataPosition(lengthPos);
        int len = itemEndPos - itemStartPos;
        dest.writeInt(len);
        dest.setDataPosition(itemEndPos);
    }

    // Writes an extended header with a zero length placeholder; the returned position is passed to finishObjectHeader.
    public static int beginObjectHeader(Parcel dest,int fieldId){
        // Setting the high 16 bits marks the header as extended, and any bits of fieldId above 16
        // are lost. The returned position is just past the zero length slot, which is where the
        // payload begins.
        dest.writeInt(fieldId|0xffff0000);
        dest.writeInt(0);
        int pos = dest.dataPosition();
        return pos;
    }
    // Packs the payload length into the upper 16 bits and the field id into the lower 16 bits.
    public static void writeHeader(Parcel dest,int fieldId,int payloadLen){
        // Example: field 3 with a 4-byte int gives (4<<16)|3 = 0x00040003. A fieldId wider than 16
        // bits would overlap the length bits.
        int fieldHeader = (payloadLen<<16)|fieldId;
        dest.writeInt(fieldHeader);
    }

    // Fills in the length placeholder written by beginObjectHeader.
    public static  void finishObjectHeader(Parcel dest, int startPos) {
        // Example: beginObjectHeader at position 100 writes the header at 100 and the slot at 104,
        // then returns 108. If the payload ends at 120, len is 12. That value is written at 104
        // (startPos-4), and the position is restored to 120.
        int endPos = dest.dataPosition();
        int len = endPos - startPos;
        dest.setDataPosition(startPos-4);
        dest.writeInt(len);
        dest.setDataPosition(endPos);
    }

    public static <T extends Parcelable> void writeParcelableList(@NonNull Parcel dest, int fieldId,@NonNull List<T> fieldValue, boolean fieldValueSet) {
        if(fieldValue==null){
            if(fieldValueSet){
                writeHeader(dest,fieldId,0);
            }
            return;
        }

        int size = beginObjectHeader(dest, fieldId);
        int length = fieldValue.size();
        dest.writeInt(length);
        for(int i=0;i<length;i++){
            T item = fieldValue.get(i);
            if(item==null){
                dest.writeInt(0);
            }else{
                // This method takes no flags argument, so its items are written with flags 0.
                // Otherwise its layout matches writeParcelableArray.
                writeSizedParcelable(dest,item,0);
            }
        }

        finishObjectHeader(dest, size);
    }
}
