/*
 * Inflates fragment_main, gets its binding from DataBinderMapperImpl, and fills the country and
 * flag from the server that PreferenceStore loads.
 */
package com.ixvonor.dot.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ixvonor.dot.DataBinderMapperImpl;
import com.ixvonor.dot.R;

import app.vpn.ui.PreferenceStore;
import app.vpn.ui.databinding.FragmentMainBinding;
import app.vpn.ui.model.Server;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The VPN screen: shows the stored server's country and flag.
 */
public class VPNMainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent so the same view can be both the content view and the root
        // passed to the binding mapper.
        View view = getLayoutInflater().inflate(R.layout.fragment_main, null);
        setContentView(view);
        FragmentMainBinding binding = (FragmentMainBinding) new DataBinderMapperImpl().b(null, view, R.layout.fragment_main);
        Server server = new PreferenceStore(this).loadServerConfig();
        binding.country.setText(server.getCountry());
        // The flag address is parsed as a URI and loaded straight into the image view.
        binding.flag.setImageURI(Uri.parse(server.getFlagUrl()));
    }
}
