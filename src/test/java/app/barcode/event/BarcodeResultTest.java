package app.barcode.event;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.scan.proto.AddressInfo;
import app.scan.proto.BarcodeDetails;
import app.scan.proto.BoundingBox;
import app.scan.proto.DriverLicenseInfo;
import app.scan.proto.GeoPoint;
import app.scan.proto.IdNamePair;
import app.scan.proto.PhoneInfo;
import app.scan.proto.PlaceResult;
import app.scan.proto.TextArray;

/**
 * Each barcode payload type written into the scan result parcels (ML Kit's BarcodeResult, its twin
 * PlaceResult, and the Vision Barcode) reads back equal through the parcels' creators.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeResultTest {

    @Test
    public void email() {
        check(mlkit(new PhoneInfo(1, "a@b.c", "Subject", "Body"), null, null, null, null, null, null, null, null));
        check(vision(new RecordInfo(2, "a@b.c", "Subject", "Body"), null, null, null, null, null, null, null, null));
    }

    @Test
    public void phone() {
        check(mlkit(null, new CodeMessage(2, "+1 555 0100"), null, null, null, null, null, null, null));
        check(vision(null, new CodeParcel(4, "+1 555 0100"), null, null, null, null, null, null, null));
    }

    @Test
    public void sms() {
        check(mlkit(null, null, new TextPair("Hello", "+1 555 0101"), null, null, null, null, null, null));
        check(vision(null, null, new DriverLicense("Hello", "+1 555 0101"), null, null, null, null, null, null));
    }

    @Test
    public void wifi() {
        check(mlkit(null, null, null, new CodedTextPair("home", "secret", 2), null, null, null, null, null));
        check(vision(null, null, null, new BarcodeMeta("home", "secret", 3), null, null, null, null, null));
    }

    @Test
    public void url() {
        check(mlkit(null, null, null, null, new LabelPair("Site", "https://example.org"), null, null, null, null));
        check(vision(null, null, null, null, new ModelNameParcel("Site", "https://example.org"), null, null, null, null));
    }

    @Test
    public void geoPoint() {
        check(mlkit(null, null, null, null, null, new GeoPoint(52.5, -13.25), null, null, null));
        check(vision(null, null, null, null, null, new Coordinates(-33.75, 151.5), null, null, null));
    }

    @Test
    public void calendarEvent() {
        check(mlkit(null, null, null, null, null, null, new app.scan.proto.ContactDetails("Meeting", "Plans", "Room 1", "Ann", "CONFIRMED",
                new BoundingBox(2026, 12, 16, 9, 30, 0, true, "20261216T093000Z"), new BoundingBox(2026, 12, 16, 10, 45, 5, false, "end")), null, null));
        check(vision(null, null, null, null, null, null, new ImageRequestParcelable("Meeting", "Plans", "Room 1", "Ann", "CONFIRMED",
                new DetectionResult(2026, 12, 16, 9, 30, 0, true, "20261216T093000Z"), new DetectionResult(2026, 12, 16, 10, 45, 5, false, "end")), null, null));
    }

    @Test
    public void contact() {
        check(mlkit(null, null, null, null, null, null, null, new BarcodeDetails(
                new AddressInfo("Dr. Ann B. Lee", "Dr.", "Ann", "B.", "Lee", "Jr.", "al"), "Acme", "CTO",
                new IdNamePair[]{new IdNamePair(1, "555 0102"), new IdNamePair(2, "555 0103")},
                new PhoneInfo[]{new PhoneInfo(1, "ann@acme.test", null, null)}, new String[]{"https://acme.test"},
                new TextArray[]{new TextArray(2, new String[]{"1 Main St", "Springfield"})}), null));
        check(vision(null, null, null, null, null, null, null, new DetectionResult2(
                new TextParcel("Dr. Ann B. Lee", "Dr.", "Ann", "B.", "Lee", "Jr.", "al"), "Acme", "CTO",
                new CodeParcel[]{new CodeParcel(1, "555 0102"), new CodeParcel(2, "555 0103")},
                new RecordInfo[]{new RecordInfo(1, "ann@acme.test", null, null)}, new String[]{"https://acme.test"},
                new CodeWithStrings[]{new CodeWithStrings(2, new String[]{"1 Main St", "Springfield"})}), null));
    }

    @Test
    public void driverLicence() {
        String[] s = {"DL", "Ann", "B", "Lee", "F", "1 Main St", "Springfield", "IL", "62701", "L123", "20200101", "20300101", "19800101", "USA"};
        check(mlkit(null, null, null, null, null, null, null, null,
                new DriverLicenseInfo(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13])));
        check(vision(null, null, null, null, null, null, null, null,
                new ContactDetails(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13])));
    }

    @Test
    public void absentPayloadsReadBackNull() {
        Barcode read = roundTrip(vision(null, null, null, null, null, null, null, null, null), Barcode.CREATOR);
        assertNull(read.calendarEvent);
        assertNull(read.geoPoint);
        assertNull(read.rawBytes);
        // PlaceResult is BarcodeResult's twin: it reads the same ids into the same payloads.
        PlaceResult place = roundTrip(mlkit(new PhoneInfo(1, "a@b.c", "S", "B"), null, null, null, null, null, null, null, null), PlaceResult.CREATOR);
        assertEquals("a@b.c", place.addressInfo.number);
    }

    @Test
    public void truncatedParcelIsRefused() {
        Parcel parcel = Parcel.obtain();
        mlkit(new PhoneInfo(1, "a@b.c", "S", "B"), null, null, null, null, null, null, null, null).writeToParcel(parcel, 0);
        parcel.setDataSize(parcel.dataSize() - 8);
        parcel.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> BarcodeResult.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    private static BarcodeResult mlkit(PhoneInfo email, CodeMessage phone, TextPair sms, CodedTextPair wifi, LabelPair url, GeoPoint geo,
            app.scan.proto.ContactDetails calendar, BarcodeDetails contact, DriverLicenseInfo licence) {
        return new BarcodeResult(256, "shown", "raw", new byte[]{1, 2, 3}, new Point[]{new Point(1, 2), new Point(30, 40)}, 7,
                email, phone, sms, wifi, url, geo, calendar, contact, licence);
    }

    private static Barcode vision(RecordInfo email, CodeParcel phone, DriverLicense sms, BarcodeMeta wifi, ModelNameParcel url, Coordinates geo,
            ImageRequestParcelable calendar, DetectionResult2 contact, ContactDetails licence) {
        return new Barcode(256, "shown", "raw", 7, new Point[]{new Point(1, 2), new Point(30, 40)}, email, phone, sms, wifi, url, geo,
                calendar, contact, licence, null, true, 0.5);
    }

    private static <T extends Parcelable> void check(T written) {
        @SuppressWarnings("unchecked")
        Parcelable.Creator<T> creator = (Parcelable.Creator<T>) field(written, "CREATOR");
        T read = roundTrip(written, creator);
        assertNotSame(written, read);
        assertSameFields(written, read);
    }

    /** Writes the parcelable and reads it back with the creator, which must read the whole parcel. */
    public static <T> T roundTrip(Parcelable written, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    /** Compares every instance field, into nested parcels and arrays. */
    private static void assertSameFields(Object expected, Object actual) {
        if (expected == null || expected instanceof String || expected instanceof Number || expected instanceof Boolean
                || expected instanceof Point) {
            assertEquals(expected, actual);
        } else if (expected instanceof byte[]) {
            assertArrayEquals((byte[]) expected, (byte[]) actual);
        } else if (expected instanceof Object[]) {
            assertEquals(((Object[]) expected).length, ((Object[]) actual).length);
            for (int i = 0; i < ((Object[]) expected).length; i++) {
                assertSameFields(((Object[]) expected)[i], ((Object[]) actual)[i]);
            }
        } else {
            assertEquals(expected.getClass(), actual.getClass());
            for (Field f : expected.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    assertSameFields(field(expected, f), field(actual, f));
                }
            }
        }
    }

    private static Object field(Object o, Object f) {
        try {
            Field field = f instanceof Field ? (Field) f : o.getClass().getField((String) f);
            field.setAccessible(true);
            return field.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
