package com.priromex.nstore.activity.myWallet;

import android.app.Fragment;
import android.net.Uri;

/**
 * The My Wallet tab of MenuScreen. Nothing in the app says what the wallet holds, so the tab is
 * an empty page.
 */
public class MyWallet extends Fragment {

    public MyWallet() {
    }

    /**
     * Must be implemented by activities that contain this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
