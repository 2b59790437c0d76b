/*
 * Module contract whose only member supplies a Fragment.
 */
package app.base.module.page;

import androidx.fragment.app.Fragment;

import app.module.Module;

public interface FragmentBridge extends Module {
    Fragment getFragment();
}
