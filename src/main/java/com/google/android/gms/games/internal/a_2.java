/*
 * Gives an empty body for every callback of m_2, so each subclass overrides only the callback its
 * request answers, and all the others do nothing. In this code b_2 overrides w, c overrides s, d_2
 * overrides k, e_2 overrides i, and f_2 overrides e and H. A call that reaches a method left empty
 * here touches no task and leaves the DataHolder it was passed open.
 */
package com.google.android.gms.games.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;

public class a_2 extends m_2 {
    @Override
    public void E(DataHolder dataHolder) {
    }

    @Override
    public void F(DataHolder dataHolder) {
    }

    @Override
    public void H(DataHolder dataHolder) {
    }

    @Override
    public void J(DataHolder dataHolder) {
    }

    @Override
    public void O(DataHolder dataHolder, String str, Contents contents, Contents secondContents, Contents thirdContents) {
    }

    @Override
    public void Q(DataHolder dataHolder) {
    }

    @Override
    public void d(DataHolder dataHolder) {
    }

    @Override
    public void e(DataHolder dataHolder) {
    }

    @Override
    public void g(int i, String str) {
    }

    @Override
    public void i(DataHolder dataHolder) {
    }

    @Override
    public void k(DataHolder dataHolder) {
    }

    @Override
    public void o(DataHolder dataHolder, Contents contents) {
    }

    @Override
    public void s(DataHolder dataHolder) {
    }

    @Override
    public void t(int i, String str) {
    }

    @Override
    public void w(DataHolder leaderboardHolder, DataHolder scoreHolder) {
    }

    @Override
    public void y(Status status, @Nullable String str) {
    }

    @Override
    public void zzm() {
    }
}
