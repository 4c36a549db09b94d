/*
 * Builds the main screen from its view binding and wires the bottom navigation to the nav host's
 * controller. It can then switch straight to the Mine tab, depending on a launch extra.
 */
package cn.evbedex.mwhale;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import cn.evbedex.mwhale.databinding.ActivityMainBinding;

/**
 * Hosts the five tabs: a bottom navigation over the nav host. Login and register send the extra
 * userloginflag = 4 to open on the fifth tab, Mine.
 */
public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The cast assumes the fragment under this id is a NavHostFragment; if the layout has no
        // such fragment, findFragmentById returns null and the next line throws a
        // NullPointerException.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        NavController navController = navHostFragment.getNavController();
        NavigationUI.setupWithNavController(binding.navView, navController);

        // Selecting the item after setupWithNavController lets the navigation listener move to
        // that destination; a missing extra reads as 0 and leaves the start tab shown.
        if (getIntent().getIntExtra("userloginflag", 0) == 4) {
            binding.navView.setSelectedItemId(R.id.navigation_mine);
        }
    }
}
