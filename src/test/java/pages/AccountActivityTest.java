package pages;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.weldeza.stepcount.R;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    @Test
    public void withNoStoredAccountThePageSaysSo() {
        AccountActivity page = Robolectric.buildActivity(AccountActivity.class).setup().get();
        assertEquals(page.getString(R.string.account_signed_out), ((TextView) page.findViewById(R.id.accountText)).getText().toString());
    }
}
