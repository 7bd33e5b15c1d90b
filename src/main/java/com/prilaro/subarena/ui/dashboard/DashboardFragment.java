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

    TextView textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10,
            textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20;

    FirebaseRemoteConfig mFirebaseRemoteConfig;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        DashboardViewModel dashboardViewModel =
                new ViewModelProvider(this).get(DashboardViewModel.class);
        View root = inflater.inflate(R.layout.fragment_dashboard, container, false);

        textView = root.findViewById(R.id.mtn_price1);
        textView2 = root.findViewById(R.id.mtn_price2);
        textView3 = root.findViewById(R.id.mtn_price3);
        textView4 = root.findViewById(R.id.mtn_price4);
        textView5 = root.findViewById(R.id.mtn_price5);
        textView6 = root.findViewById(R.id.glo_price1);
        textView7 = root.findViewById(R.id.glo_price2);
        textView8 = root.findViewById(R.id.glo_price3);
        textView9 = root.findViewById(R.id.glo_price4);
        textView10 = root.findViewById(R.id.glo_price5);
        textView11 = root.findViewById(R.id.airtel_price1);
        textView12 = root.findViewById(R.id.airtel_price2);
        textView13 = root.findViewById(R.id.airtel_price3);
        textView14 = root.findViewById(R.id.airtel_price4);
        textView15 = root.findViewById(R.id.airtel_price5);
        textView16 = root.findViewById(R.id.mobile_price1);
        textView17 = root.findViewById(R.id.mobile_price2);
        textView18 = root.findViewById(R.id.mobile_price3);
        textView19 = root.findViewById(R.id.mobile_price4);
        textView20 = root.findViewById(R.id.mobile_price5);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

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
                        if (!task.isSuccessful()) {
                            Toast.makeText(getActivity(), "Fetch Failed",
                                    Toast.LENGTH_SHORT).show();
                        }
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

    private void display9mobile5() {
        String mobile_price5 = mFirebaseRemoteConfig.getString("mobile_price5");
        textView20.setText(mobile_price5);
    }

    private void display9mobile4() {
        String mobile_price4 = mFirebaseRemoteConfig.getString("mobile_price4");
        textView19.setText(mobile_price4);
    }

    private void display9mobile3() {
        String mobile_price3 = mFirebaseRemoteConfig.getString("mobile_price3");
        textView18.setText(mobile_price3);
    }

    private void display9mobile2() {
        String mobile_price2 = mFirebaseRemoteConfig.getString("mobile_price2");
        textView17.setText(mobile_price2);
    }

    private void display9mobile1() {
        String mobile_price1 = mFirebaseRemoteConfig.getString("mobile_price1");
        textView16.setText(mobile_price1);
    }

    private void displayairtelprice5() {
        String airtel_price5 = mFirebaseRemoteConfig.getString("airtel_price5");
        textView15.setText(airtel_price5);
    }

    private void displayairtelprice4() {
        String airtel_price4 = mFirebaseRemoteConfig.getString("airtel_price4");
        textView14.setText(airtel_price4);
    }

    private void displayairtelprice3() {
        String airtel_price3 = mFirebaseRemoteConfig.getString("airtel_price3");
        textView13.setText(airtel_price3);
    }

    private void displayairtelprice2() {
        String airtel_price2 = mFirebaseRemoteConfig.getString("airtel_price2");
        textView12.setText(airtel_price2);
    }

    private void displayairtelprice1() {
        String airtel_price1 = mFirebaseRemoteConfig.getString("airtel_price1");
        textView11.setText(airtel_price1);
    }

    private void displaygloprice3() {
        String glo_price3 = mFirebaseRemoteConfig.getString("glo_price3");
        textView8.setText(glo_price3);
    }

    private void displaygloprice4() {
        String glo_price4 = mFirebaseRemoteConfig.getString("glo_price4");
        textView9.setText(glo_price4);
    }
    private void displaygloprice5() {
        String glo_price5 = mFirebaseRemoteConfig.getString("glo_price5");
        textView10.setText(glo_price5);
    }
    private void displaygloprice2() {
        String glo_price2 = mFirebaseRemoteConfig.getString("glo_price2");
        textView7.setText(glo_price2);
    }

    private void displaygloprice1() {
        String glo_price1 = mFirebaseRemoteConfig.getString("glo_price1");
        textView6.setText(glo_price1);
    }

    private void displaymtnprice1(){
        String mtn_price1 = mFirebaseRemoteConfig.getString("mtn_price1");
        textView.setText(mtn_price1);
    }
    private void displaymtnprice2(){
        String mtn_price2 = mFirebaseRemoteConfig.getString("mtn_price2");
        textView2.setText(mtn_price2);
    }
    private void displaymtnprice3(){
        String mtn_price3 = mFirebaseRemoteConfig.getString("mtn_price3");
        textView3.setText(mtn_price3);
    }
    private void displaymtnprice4(){
        String mtn_price4 = mFirebaseRemoteConfig.getString("mtn_price4");
        textView4.setText(mtn_price4);
    }
    private void displaymtnprice5(){
        String mtn_price5 = mFirebaseRemoteConfig.getString("mtn_price5");
        textView5.setText(mtn_price5);
    }
}
