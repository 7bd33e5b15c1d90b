/*
 * Builds the entry screen that routes the user to login, registration or a fingerprint prompt. On
 * API 23 and above it first checks fingerprint hardware. If there is none, or no finger is
 * enrolled, it jumps straight to Login_dashboard and finishes the host activity. Otherwise the
 * btn3 view shows a biometric prompt whose success opens Login_dashboard. A fresh single-thread
 * executor made for each view runs the prompt callbacks and is shut down in onDestroyView.
 */
package com.prilaro.subarena.ui.home;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.prilaro.subarena.Login_dashboard;
import com.prilaro.subarena.R;
import com.prilaro.subarena.Register;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HomeFragment extends Fragment {

    Button btn2, btn3, btn1;
    /**
     * Created anew in each onCreateView and shut down in onDestroyView, so each view owns exactly
     * one executor.
     */
    ExecutorService executor;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        HomeViewModel homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);
        View root = inflater.inflate(R.layout.fragment_home, container, false);

        btn2 = root.findViewById(R.id.btn2);
        executor = Executors.newSingleThreadExecutor();
        // Callbacks run on the executor thread, not the main thread; errors and failed attempts
        // only defer to the base class, so only a success leaves this screen.
        final BiometricPrompt biometricPrompt = new BiometricPrompt(getActivity(), executor, new BiometricPrompt.AuthenticationCallback() {

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // Unlike the other routes to Login_dashboard, success does not finish the host
                // activity, so back returns here.
                Intent intent = new Intent(getActivity(), Login_dashboard.class);
                startActivity(intent);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }
        });

        // The negative button text is required when device credentials are not allowed; tapping it
        // ends the prompt through onAuthenticationError.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("SubArena")
                .setSubtitle("Use Fingerprint to Login into Your Account")
                .setDescription("NOTE: You have to sign in using your username & password for the first time, afterwards fingerprint would automatically sign you in.")
                .setNegativeButtonText("CANCEL")
                .build();


        // FingerprintManager exists only from API 23; on older devices no check runs and all
        // buttons stay usable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) getActivity().getSystemService(getActivity().FINGERPRINT_SERVICE);
            if (!fingerprintManager.isHardwareDetected()) {
                startActivity(new Intent(getActivity(), Login_dashboard.class));
                // Finishing the host activity removes this screen from the back stack, so the user
                // cannot return to it.
                getActivity().finish();
            } else {
                if (!fingerprintManager.hasEnrolledFingerprints()) {
                    Toast.makeText(getActivity(), "Fingerprint not enrolled, kindly set up new fingerprint for extra security", Toast.LENGTH_LONG).show();
                    startActivity(new Intent(getActivity(), Login_dashboard.class));
                    getActivity().finish();

                }
            }
        }

        root.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Plain login route; like the fingerprint redirects it finishes the host activity.
                Intent intent = new Intent(getActivity(), Login_dashboard.class);
                startActivity(intent);
                getActivity().finish();
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Registration opens without finishing the host, so back returns to this screen.
                Intent intent = new Intent(getActivity(), Register.class);
                startActivity(intent);
            }
        });

        root.findViewById(R.id.btn3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // promptInfo is effectively final, so the anonymous listener can capture it.
                biometricPrompt.authenticate(promptInfo);
            }
        });


        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the executor made with this view; already submitted callbacks may still run, but
        // new ones are rejected.
        executor.shutdown();
    }
}
