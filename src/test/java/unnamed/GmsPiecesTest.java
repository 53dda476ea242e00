package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GmsPiecesTest {
    @Test
    public void telemetryConfigurationRoundTripsThroughItsSafeParcel() {
        SafeParcelData data = new SafeParcelData(new BoundsInfo(3, true, false, 500, 20), true, false, new int[] {7, 9}, 4, null);
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SafeParcelData read = SafeParcelData.CREATOR.createFromParcel(parcel);
        assertTrue(read.enabled);
        assertArrayEquals(new int[] {7, 9}, read.ids);
        assertEquals(4, read.count);
        assertNull(read.values);
        assertEquals(500, read.bounds.batchPeriodMillis);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }
}
