/*
 * Sets up the main tabbed screen on top of BaseHomeWPAct. It supplies a TabStyler that builds
 * three tab fragments and the tab items, and it blocks touches until the user agrees to the
 * agreement dialog. VIP users get three tab items, while others get only the first. The user's
 * choice is saved in MmkvStore and in the shared agreed flag, and accepting restarts this
 * activity.
 */
package app.ui.widget

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent

import androidx.fragment.app.Fragment

import com.weldeza.stepcount.wp.BaseHomeWPAct

import app.ui.theme.TabStyler
import app.ui.theme.ColorIds
import app.ui.theme.DrawableIds
import app.ui.theme.StyleIds
import app.home.settings.SettingsFragment
import app.home.category.CategoryFragment
import app.dialog.AgreementDialog
import app.lifecycle.StringDecoder
import app.storage.MmkvStore
import app.module.ModuleRegistry
import app.base.module.page.FragmentBridge

class MainTabActivity : BaseHomeWPAct(), TabBarView.TabSelectedListener {
    override var tabStyler: TabStyler? =
        object : TabStyler {
            override fun getTabCount(): Int = 3

            // The middle fragment comes from the module registry's FragmentBridge; any position
            // outside 0 to 2 falls back to CategoryFragment.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> CategoryFragment()
                    1 -> ModuleRegistry.get(FragmentBridge::class.java).getFragment()
                    2 -> SettingsFragment()
                    else -> CategoryFragment()
                }
            }

            // Left empty, so the tab bar keeps whatever background it already has.
            override fun applyDefaultBackground(tabBarView: TabBarView?) { }

            // The three items share the same selected and normal colours and differ in icons and
            // style; non-VIP users get only the first.
            override fun createTabItems(isVip: Boolean): Array<TabBarView.TabItem> {
                return if (isVip) {
                    arrayOf(
                        TabBarView.TabItem(
                            DrawableIds.firstTabSelected,
                            DrawableIds.firstTabNormal,
                            ColorIds.tabSelected,
                            ColorIds.tabNormal,
                            StyleIds.firstTab,
                        ),
                        TabBarView.TabItem(
                            DrawableIds.secondTabSelected,
                            DrawableIds.secondTabNormal,
                            ColorIds.tabSelected,
                            ColorIds.tabNormal,
                            StyleIds.secondTab,
                        ),
                        TabBarView.TabItem(
                            DrawableIds.thirdTabSelected,
                            DrawableIds.thirdTabNormal,
                            ColorIds.tabSelected,
                            ColorIds.tabNormal,
                            StyleIds.thirdTab,
                        ),
                    )
                } else {
                    arrayOf(
                        TabBarView.TabItem(
                            DrawableIds.firstTabSelected,
                            DrawableIds.firstTabNormal,
                            ColorIds.tabSelected,
                            ColorIds.tabNormal,
                            StyleIds.firstTab,
                        ),
                    )
                }
            }
        }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Until the agreement is accepted, a touch opens the agreement dialog instead
        if (ev?.action == MotionEvent.ACTION_DOWN && !agreed) {
            showAgreementDialog()
            // Returning true consumes the down event so no view receives it; only ACTION_DOWN is
            // checked.
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after the superclass has saved its state, so it overwrites any value stored under
        // this key with null.
        outState.putParcelable(StringDecoder.decode("AlggGgxfIFIQQzQYDEQwUgVEJQ8OUyocEA=="), null)
    }

    private fun showAgreementDialog() {
        // The result is saved before anything else. Accepting starts a new instance and finishes
        // this one, while declining leaves the screen blocked, so the next touch opens the dialog
        // again.
        AgreementDialog(this) { agreed ->
            MmkvStore.put(StringDecoder.decode("AlE2DQZpJQ8RUyEFBlgwNxBCJRwG"), agreed)
            BaseHomeWPAct.agreed = agreed
            if (agreed) {
                startActivity(Intent(this, MainTabActivity::class.java))
                finish()
            }
        }.show()
    }
}
