package pages;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.weldeza.stepcount.R;

import app.account.store.AccountStore;
import app.login.model.AccountRecord;

/**
 * The account page: who is signed in on this device.
 */
public class AccountActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        AccountRecord account = AccountStore.getCurrent(this);
        TextView text = findViewById(R.id.accountText);
        text.setText(account == null ? getString(R.string.account_signed_out)
                : getString(R.string.account_signed_in, account.name, account.uid));
    }
}
