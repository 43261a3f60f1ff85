package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Base of the main screen's tab fragments: hands the fragment callbacks on to the hooks the tabs
 * override and gives them their host.
 */
public class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestLocationPermission();
    }

    // Registers the tab's fragment-result listeners once its view exists.
    public void requestLocationPermission() {
    }

    @Override
    public void onResume() {
        super.onResume();
        onResume2();
    }

    public void onResume2() {
    }

    @Override
    public void onPause() {
        super.onPause();
        onPause2();
    }

    public void onPause2() {
    }

    public final AppCompatActivity getHostActivity() {
        return (AppCompatActivity) getActivity();
    }

    public final AppCompatActivity requireHostActivity() {
        return (AppCompatActivity) requireActivity();
    }

    public final Context getHostContext() {
        return getContext();
    }

    public final Context requireHostContext() {
        return requireContext();
    }

    public final boolean isFragmentAdded() {
        return isAdded();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ActivityResultLauncher registerResult(Object callback, ActivityResultContract contract) {
        // Callbacks that are the app's ResultCallback get their result through onResult.
        return registerForActivityResult(contract, callback instanceof ActivityResultCallback
                ? (ActivityResultCallback) callback : result -> ((ResultCallback) callback).onResult(result));
    }
}
