/*
 * Screen that binds EmptyFragmentBinding to EmptyVM and leaves view setup, observers and listeners
 * empty.
 */
package com.bridatix.rider

import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.login.databinding.EmptyFragmentBinding

class EmptyFragment : BaseFragment<EmptyFragmentBinding, EmptyVM>() {
    override fun initView() {
    }

    override fun initObservers() {
    }

    override fun initListeners() {
    }

}
