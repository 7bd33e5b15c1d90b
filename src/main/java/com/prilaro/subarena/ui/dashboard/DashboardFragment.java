/*
 * Shows twenty price labels, five per carrier group, filled from Firebase Remote Config. When the
 * view is created it binds each label, then starts a fetch that ignores cached values. It
 * activates the fetched values only if that fetch succeeded, and on completion, success or not,
 * copies each config key into its matching label. A failed fetch only adds a short toast, and the
 * labels then show whatever values were already active. Every display method reads the shared
 * config field and one label field, so both must be set in onCreateView before the completion
 * listener runs.
 */
package com.prilaro.subarena.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.prilaro.subarena.R;

public class DashboardFragment extends Fragment {

    /**
     * Labels keyed by group and slot 1 to 5; each is bound in onCreateView and written by the
     * display method whose config key has the same prefix and slot number.
     */
    TextView mtnPrice1, mtnPrice2, mtnPrice3, mtnPrice4, mtnPrice5, gloPrice1, gloPrice2, gloPrice3, gloPrice4, gloPrice5,
            airtelPrice1, airtelPrice2, airtelPrice3, airtelPrice4, airtelPrice5, mobilePrice1, mobilePrice2, mobilePrice3, mobilePrice4, mobilePrice5;

    /**
     * Remote Config singleton shared by every display method; it is assigned before the fetch
     * chain starts so the callbacks never see it unset.
     */
    FirebaseRemoteConfig mFirebaseRemoteConfig;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        DashboardViewModel dashboardViewModel =
                new ViewModelProvider(this).get(DashboardViewModel.class);
        View root = inflater.inflate(R.layout.fragment_dashboard, container, false);

        // Each ID must exist in fragment_dashboard, or findViewById returns null and the matching
        // setText call in the completion listener throws.
        mtnPrice1 = root.findViewById(R.id.mtn_price1);
        mtnPrice2 = root.findViewById(R.id.mtn_price2);
        mtnPrice3 = root.findViewById(R.id.mtn_price3);
        mtnPrice4 = root.findViewById(R.id.mtn_price4);
        mtnPrice5 = root.findViewById(R.id.mtn_price5);
        gloPrice1 = root.findViewById(R.id.glo_price1);
        gloPrice2 = root.findViewById(R.id.glo_price2);
        gloPrice3 = root.findViewById(R.id.glo_price3);
        gloPrice4 = root.findViewById(R.id.glo_price4);
        gloPrice5 = root.findViewById(R.id.glo_price5);
        airtelPrice1 = root.findViewById(R.id.airtel_price1);
        airtelPrice2 = root.findViewById(R.id.airtel_price2);
        airtelPrice3 = root.findViewById(R.id.airtel_price3);
        airtelPrice4 = root.findViewById(R.id.airtel_price4);
        airtelPrice5 = root.findViewById(R.id.airtel_price5);
        mobilePrice1 = root.findViewById(R.id.mobile_price1);
        mobilePrice2 = root.findViewById(R.id.mobile_price2);
        mobilePrice3 = root.findViewById(R.id.mobile_price3);
        mobilePrice4 = root.findViewById(R.id.mobile_price4);
        mobilePrice5 = root.findViewById(R.id.mobile_price5);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // A minimum fetch interval of zero makes the fetch go to the server instead of reusing
        // cached values, so every view creation sends a request.
        mFirebaseRemoteConfig.fetch(0)
                .onSuccessTask(new SuccessContinuation<Void, Boolean>() {
                    @Override
                    public Task<Boolean> then(Void unused) {
                        return mFirebaseRemoteConfig.activate();
                    }
                })
                .addOnCompleteListener(getActivity(), new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        // A failure here means either the fetch or the activation failed; the
                        // toast is the only reaction, and the labels below are still filled.
                        if (!task.isSuccessful()) {
                            Toast.makeText(getActivity(), "Fetch Failed",
                                    Toast.LENGTH_SHORT).show();
                        }
                        // Each call reads one key from the currently active config; after a
                        // failure these are values activated earlier or the library defaults, and
                        // the calls are independent, so their order does not matter.
                        displaymtnprice1();
                        displaymtnprice2();
                        displaymtnprice3();
                        displaymtnprice4();
                        displaymtnprice5();
                        displaygloprice1();
                        displaygloprice2();
                        displaygloprice3();
                        displaygloprice4();
                        displaygloprice5();
                        displayairtelprice1();
                        displayairtelprice2();
                        displayairtelprice3();
                        displayairtelprice4();
                        displayairtelprice5();
                        display9mobile1();
                        display9mobile2();
                        display9mobile3();
                        display9mobile4();
                        display9mobile5();
                    }
                });


        return root;
    }

    /**
     * Reads the active value for mobile_price5 and shows it in the label with the same suffix;
     * every display method below follows this one-key, one-label pattern.
     */
    private void display9mobile5() {
        String mobile_price5 = mFirebaseRemoteConfig.getString("mobile_price5");
        mobilePrice5.setText(mobile_price5);
    }

    private void display9mobile4() {
        String mobile_price4 = mFirebaseRemoteConfig.getString("mobile_price4");
        mobilePrice4.setText(mobile_price4);
    }

    private void display9mobile3() {
        String mobile_price3 = mFirebaseRemoteConfig.getString("mobile_price3");
        mobilePrice3.setText(mobile_price3);
    }

    private void display9mobile2() {
        String mobile_price2 = mFirebaseRemoteConfig.getString("mobile_price2");
        mobilePrice2.setText(mobile_price2);
    }

    private void display9mobile1() {
        String mobile_price1 = mFirebaseRemoteConfig.getString("mobile_price1");
        mobilePrice1.setText(mobile_price1);
    }

    /**
     * These methods map keys airtel_price1 to airtel_price5 onto the labels bound from the
     * matching airtel view IDs.
     */
    private void displayairtelprice5() {
        String airtel_price5 = mFirebaseRemoteConfig.getString("airtel_price5");
        airtelPrice5.setText(airtel_price5);
    }

    private void displayairtelprice4() {
        String airtel_price4 = mFirebaseRemoteConfig.getString("airtel_price4");
        airtelPrice4.setText(airtel_price4);
    }

    private void displayairtelprice3() {
        String airtel_price3 = mFirebaseRemoteConfig.getString("airtel_price3");
        airtelPrice3.setText(airtel_price3);
    }

    private void displayairtelprice2() {
        String airtel_price2 = mFirebaseRemoteConfig.getString("airtel_price2");
        airtelPrice2.setText(airtel_price2);
    }

    private void displayairtelprice1() {
        String airtel_price1 = mFirebaseRemoteConfig.getString("airtel_price1");
        airtelPrice1.setText(airtel_price1);
    }

    /**
     * The glo methods are declared out of slot order, but the listener calls them 1 to 5, and
     * declaration order has no effect on the result.
     */
    private void displaygloprice3() {
        String glo_price3 = mFirebaseRemoteConfig.getString("glo_price3");
        gloPrice3.setText(glo_price3);
    }

    private void displaygloprice4() {
        String glo_price4 = mFirebaseRemoteConfig.getString("glo_price4");
        gloPrice4.setText(glo_price4);
    }
    private void displaygloprice5() {
        String glo_price5 = mFirebaseRemoteConfig.getString("glo_price5");
        gloPrice5.setText(glo_price5);
    }
    private void displaygloprice2() {
        String glo_price2 = mFirebaseRemoteConfig.getString("glo_price2");
        gloPrice2.setText(glo_price2);
    }

    private void displaygloprice1() {
        String glo_price1 = mFirebaseRemoteConfig.getString("glo_price1");
        gloPrice1.setText(glo_price1);
    }

    /**
     * The mtn methods are the first ones the completion listener calls, one per slot.
     */
    private void displaymtnprice1(){
        String mtn_price1 = mFirebaseRemoteConfig.getString("mtn_price1");
        mtnPrice1.setText(mtn_price1);
    }
    private void displaymtnprice2(){
        String mtn_price2 = mFirebaseRemoteConfig.getString("mtn_price2");
        mtnPrice2.setText(mtn_price2);
    }
    private void displaymtnprice3(){
        String mtn_price3 = mFirebaseRemoteConfig.getString("mtn_price3");
        mtnPrice3.setText(mtn_price3);
    }
    private void displaymtnprice4(){
        String mtn_price4 = mFirebaseRemoteConfig.getString("mtn_price4");
        mtnPrice4.setText(mtn_price4);
    }
    private void displaymtnprice5(){
        String mtn_price5 = mFirebaseRemoteConfig.getString("mtn_price5");
        mtnPrice5.setText(mtn_price5);
    }
}
