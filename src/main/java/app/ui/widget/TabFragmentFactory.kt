package app.ui.widget

import androidx.fragment.app.Fragment

import com.weldeza.stepcount.home.HomeFragment

import app.account.bridge.AccountBridge
import app.common.ViewCacheFragment
import app.module.ModuleLocator
import app.base.module.page.FragmentBridge

object TabFragmentFactory : (Int) -> Fragment {
    override fun invoke(index: Int): Fragment {
        return when (index) {
            0 -> HomeFragment()
            1 -> ModuleLocator.get(FragmentBridge::class.java).getFragment()
            2 -> ModuleLocator.get(AccountBridge::class.java).getFragment()
            else -> ViewCacheFragment()
        }
    }
}
