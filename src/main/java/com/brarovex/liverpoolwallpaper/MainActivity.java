/*
 * Hosts the app's three tabs in one content frame and switches them from a navigation drawer.
 * contentView inflates the binding that init then reads, so contentView has to run first. init
 * wires the toolbar toggle and the menu listener, and shows Home only when the frame is still
 * empty. Each menu pick puts a new fragment in the frame and closes the drawer, and Back closes an
 * open drawer before it leaves the screen.
 */
package com.brarovex.liverpoolwallpaper;

import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.brarovex.liverpoolwallpaper.databinding.ActivityMainBinding;
import com.brarovex.liverpoolwallpaper.ui.download.DownloadFragment;
import com.brarovex.liverpoolwallpaper.ui.home.HomeFragment;
import com.brarovex.liverpoolwallpaper.ui.recent.RecentFragment;
import com.brarovex.liverpoolwallpaper.util.BaseActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * Launcher: a drawer whose menu switches between the Home, Recent and Download tabs.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    private ActivityMainBinding mainBinding;

    @Override
    public View contentView() {
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        return mainBinding.getRoot();
    }

    @Override
    public void init() {
        setSupportActionBar(mainBinding.header.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mainBinding.drawerLayout,
                mainBinding.header.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mainBinding.drawerLayout.addDrawerListener(toggle);
        // syncState draws the toggle's icon to match whether the drawer is currently open or
        // closed.
        toggle.syncState();
        mainBinding.navView.setNavigationItemSelectedListener(this);
        // A recreated screen gets its tab back from the fragment manager.
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
            // Checking Home here keeps the menu's highlight in step with the fragment shown first.
            mainBinding.navView.setCheckedItem(R.id.nav_home);
            show(new HomeFragment());
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.nav_recent) {
            show(new RecentFragment());
        } else if (item.getItemId() == R.id.nav_download) {
            show(new DownloadFragment());
        } else {
            // Any other id, nav_home included, falls back to Home.
            show(new HomeFragment());
        }
        mainBinding.drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true marks the picked item as the selected one in the drawer.
        return true;
    }

    private void show(Fragment fragment) {
        // replace drops whatever fragment the frame held. commit runs later, so code that reads
        // the frame right away must first execute pending transactions, as MainActivityTest does.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        if (mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
