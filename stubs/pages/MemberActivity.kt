package pages

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.weldeza.stepcount.R

/**
 * Stand-in for the account SDK's member page (the sign-in service can't be had here): a plain page
 * that names itself.
 */
class MemberActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.mine_member) })
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, MemberActivity::class.java)
    }
}
