/*
 * Adds this dialog fragment through a transaction committed with commitAllowingStateLoss, so
 * showing it after the host has saved its state does not throw; the add may instead be lost if
 * that state is later restored.
 */
package com.bridatix.common.utils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class StatelessDialogFragment extends DialogFragment {
    /**
     * Uses a transaction the caller supplies, which may carry other operations, and returns the
     * commit's identifier.
     */
    public int showAllowingStateLoss(FragmentTransaction transaction, String tag) {
        transaction.add(this, tag);
        return transaction.commitAllowingStateLoss();
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // Begins its own transaction and discards the commit identifier.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(StatelessDialogFragment.this, tag);
        transaction.commitAllowingStateLoss();
    }
}
