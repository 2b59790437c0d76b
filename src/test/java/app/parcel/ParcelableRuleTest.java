package app.parcel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.throttle.ThrottlePolicy;

@RunWith(RobolectricTestRunner.class)
public class ParcelableRuleTest {

    /** A policy that sends once the given time has passed since the last send. */
    public static class MinIntervalPolicy implements ThrottlePolicy, Parcelable {
        final long interval;

        MinIntervalPolicy(long interval) {
            this.interval = interval;
        }

        @Override
        public boolean shouldThrottle(long timeSinceLast, int failureCount, int businessNetworkStatus) {
            return timeSinceLast > interval;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(interval);
        }

        public static final Creator<MinIntervalPolicy> CREATOR = new Creator<MinIntervalPolicy>() {
            @Override
            public MinIntervalPolicy createFromParcel(Parcel in) {
                return new MinIntervalPolicy(in.readLong());
            }

            @Override
            public MinIntervalPolicy[] newArray(int size) {
                return new MinIntervalPolicy[size];
            }
        };
    }

    @Test
    public void theRuleCarriesItsPolicyThroughAParcelledBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("rule", ParcelableRule.of(new MinIntervalPolicy(300000L)));
        bundle.putString("after", "kept");

        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle read = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();

        ParcelableRule rule = read.getParcelable("rule");
        assertTrue(rule.shouldThrottle(300001L, 0, 1));
        assertFalse(rule.shouldThrottle(1000L, 0, 1));
        assertTrue("kept".equals(read.getString("after")));
    }
}
