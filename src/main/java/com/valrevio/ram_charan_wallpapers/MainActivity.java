/*
 * Runs the main screen of a wallpaper app. onCreate starts push notifications, sets up a toolbar
 * with a navigation drawer, a banner ad and a two-column grid, then fills a fixed list of image
 * addresses and hands it to CustomAdapter through getdata. The list and recyclerView fields are
 * shared with getdata, so both must be set before it runs. Toolbar and drawer choices open other
 * activities, store pages through rateme and MoreApp, a share chooser or an exit dialog. The
 * network state is read into info at start-up and read again by the refresh action.
 */
package com.valrevio.ram_charan_wallpapers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered in onCreate as the navigation view's item listener, so every drawer tap arrives in
 * onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity
          implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Holds whichever adapter getdata installed last; each call builds a new instance rather than
     * updating this one.
     */
    public CustomAdapter adapter;
    /**
     * Bound in onCreate before getdata is first called, which dereferences it.
     */
    private RecyclerView recyclerView;
    /**
     * Set in onCreate and again on refresh. It is null when no network was active at that moment.
     */
    NetworkInfo  info;
    /**
     * Filled once per onCreate with fixed addresses; its order is the order handed to the adapter.
     */
    private List<Custom_Items> list;
    private Toolbar toolbar;
    ProgressDialog dialog;
    public AdView mAdView;

    private TextView    textView;

    /**
     * Order matters throughout: the layout must be inflated before any findViewById, and both the
     * list and recyclerView must be ready before getdata runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enable verbose OneSignal logging to debug issues if needed.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // Initialize
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        // Every view looked up below comes from this layout, so moving a findViewById above this
        // call would make it return null.
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Clearing the fullscreen flag keeps the status bar visible above the toolbar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran just before;
        // swapping the order would throw a NullPointerException.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        dialog=new ProgressDialog(this);


        // The service comes from the application context, so the manager does not hold on to this
        // activity instance.
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active. The refresh handler queries
        // it again.
        info = connectivityManager.getActiveNetworkInfo();

        // Only the toast depends on this check; the list and adapter are set up either way, so the
        // grid still tries to load images with no connection.
        if (info != null) {

            Toast.makeText(MainActivity.this, "Loading..", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(MainActivity.this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        //Ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so the banner request below is not held back until
            // initialisation finishes.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The banner that gets the ad request is the one declared in the layout.
        mAdView=findViewById(R.id.adView);

        // A builder with no extra options yields a request with default targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The listener is attached after loadAd has been called, and every callback body is empty,
        // so loads, failures and clicks cause no visible change in the app.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }
            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });


        // With a fixed size, RecyclerView assumes adapter changes do not alter its own bounds and
        // can skip re-measuring itself.
        recyclerView=findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        // Two columns per row: the 96 entries added below fill 48 rows, and an odd count would
        // leave the last row half empty.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));

        // A fresh list on each onCreate means a relaunched instance, as after the refresh action,
        // starts again from the same fixed entries.
        list=new ArrayList<>();

        // Each item wraps one image address. Position in the list is position in the grid, so the
        // first two entries make up the top row.
        list.add(new Custom_Items("https://i.pinimg.com/564x/80/fc/cc/80fcccb91a6289f7adb059b3a9bc7ea2.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e4/bf/c9/e4bfc9e4b8d2aad5d1d1c0701d688a4a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e4/bf/c9/e4bfc9e4b8d2aad5d1d1c0701d688a4a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b7/d3/6f/b7d36fd70f576adc6b1732dec1e5af19.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/19/0f/19/190f196a455aa4149ff28b136ef0ef23.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a9/3b/0d/a93b0d0493ec7f798b038271a645dbe8.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/5e/6a/9e/5e6a9e0d4ffcc9ded4e8f5cdd577c62f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/28/2d/39/282d3938b65ab99c5aed6e85e31fa73f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/34/46/d7/3446d7c64584e83a0b78b663ed74ea82.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/dc/33/39/dc333949910c13ba0bff90695789ba96.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/5e/c2/70/5ec27046814312445a34e9de0dedf551.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/71/68/57/716857254e2326c632ce0c5faf61a95c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/81/fb/e0/81fbe02f20a5229d986c90381f4547f1.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e4/f7/89/e4f789753fb2cbf9e3aa8e8713ce8f85.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/34/14/db/3414dbf84e574a84ca8fffcb5e9f68b9.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d0/64/5d/d0645d35e57c33adb1dbb24e8f32a0e3.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6b/56/c0/6b56c013112f593309d7c68caf80a303.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/75/90/12/759012880afc2d3a2b9651b3964d70bf.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/66/d7/7c/66d77c9cb4d2ad2de1f234e1a81bd47e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/70/e2/a8/70e2a86048a4d2599f9cecf1da07ae8b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/60/33/45/603345647b94bd6a520c015660b5ed31.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d4/e4/a3/d4e4a342fbe7421923be22524bc0077a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/16/36/d1/1636d10c4c4911256b081a0f9aa23d6e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/15/81/66/1581667670bae5322b391c834da89bc8.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c7/de/70/c7de701a1b22c648ee1a03dfd6c37f12.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b9/b3/a3/b9b3a3b820ea976aa33d24ad746d3abb.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/3d/cf/20/3dcf20ada5610974af530ba52520ec2c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6d/c1/93/6dc193ca778d9f65e9e1558b87c88112.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f4/06/8e/f4068ebdbe514d200b6deae00a467a33.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/0f/dd/db/0fdddb119291f0ded67cbac9ad6b2e8b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a8/6d/06/a86d06b59618e4bebb2e57d02ada3c33.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/fe/cf/05/fecf05009417560fc04fb734d1346a66.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/fe/ad/ca/feadca33c5280ddaf848071c886052c7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/78/27/fe/7827fe40ea55647dc578aff884a2b90b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f9/a9/3c/f9a93cca4755d0fbb7ae3216682ea88d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/24/7d/7e/247d7ebcd5fc26f58e10cc60a2d1caa3.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/69/bc/d0/69bcd01ed6e2aada5a5fe65bb6691ed0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/68/cc/34/68cc34fa55ac953f53564b52ed55cec7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6e/27/9d/6e279d77b9960db1a2cd429bbf01cd80.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/05/9b/94/059b9482aa92bd1d121a98181949c3fe.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ef/2f/2e/ef2f2ed6b026cc7fac7794bf45d2c713.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b1/d7/a5/b1d7a5e5faaf62ff9679b6825307e859.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e6/7f/62/e67f62077bcbd6709ecd2322818d464b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/23/c4/16/23c416d572fff73f76f8923d3a68e68f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/8e/51/9c/8e519cfcf9ee6a840acebd7710f3ae20.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/bf/f3/10/bff3106e1cb323dde8cf3098c99944c6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/9a/59/3e/9a593e04e732a46d5468d5963e8ffa4c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/cc/78/c4/cc78c474318c63560110b87c2c0d938e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/4e/b4/41/4eb441223c30cd22cdc73a1d249583a6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/8a/c6/30/8ac630d5dd20a5d28b72257a432ddaa7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/28/b2/05/28b205452b3f993abc50d5c4d38442bf.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/34/9a/30/349a303b960605bca09e660ab5a498a4.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ff/eb/4c/ffeb4c874391e3456cdd7dc635393281.jpg"));
        // Entries from here on come from a second image host but are stored and shown the same
        // way.
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3839577.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3993991.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346143.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346144.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3993989.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346151.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346152.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346154.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346156.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346159.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346170.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346172.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346173.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346178.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346182.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346183.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346184.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346185.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346190.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346194.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994020.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346198.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346201.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346201.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346202.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346204.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346212.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994006.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346214.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346215.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346216.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346217.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3994035.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346219.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346220.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346221.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3993994.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346225.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346226.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3993993.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346228.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346229.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6346230.jpg"));

        // Runs only after the list is complete and recyclerView is bound, since getdata reads
        // both.
        getdata();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation button to the drawer, opening and closing it on
        // tap.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState sets the toggle icon to match whether the drawer is open; without it the icon
        // can stay out of step with the drawer.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // The activity itself is the listener, because the class implements the navigation item
        // callback.
        navigationView.setNavigationItemSelectedListener(this);

    }

    /**
     * Builds a new CustomAdapter over the shared list and installs it, replacing any earlier
     * adapter. onCreate, the drawer's favorites entry and the refresh action all call it, and each
     * passes the same list.
     */
    private void getdata(){
        adapter= new CustomAdapter(list,MainActivity.this);
        recyclerView.setAdapter(adapter);

    }
    /**
     * Back closes an open drawer first; only when the drawer is already closed does the default
     * handling run and leave this screen.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true is what makes the inflated menu show.
        return true;
    }

    /**
     * The three id checks are separate ifs rather than an else-if chain, but an item has only one
     * id, so at most one branch runs per tap. Every tap, matched or not, ends in the superclass
     * call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Opens settings on top of this screen, so back returns here.
            Intent intent=new Intent(MainActivity.this,SettingsActivity.class);
            startActivity(intent);
        }

        // Exit asks first instead of closing straight away.
        if (id == R.id.action_exit) {

                // Choosing yes finishes this activity only; any other activities already on the
                // back stack stay.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Are you sure you want to Exit?");
                builder.setPositiveButton("yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                finish();
                            }})
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // cancel just dismisses the dialog and leaves the screen as it
                                // was.
                                dialog.cancel();

                            }
                        });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }

        // Refresh recreates the screen: finish closes this instance and startActivity relaunches
        // it with the same intent, and the new instance runs onCreate again with its own network
        // check and list.
        if (id == R.id.action_search) {

            finish();
            startActivity(getIntent());

            // The connection is queried again here, so this branch reflects it at the time of the tap.
            info = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // finish only schedules the close, so this check and getdata still run on the instance
            // being finished.
            if (info != null) {
                getdata();

            }
            else {
                // Shown only when the fresh query above found no active network.
                Toast.makeText(MainActivity.this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }
        }
        // Returning the superclass result instead of true lets the framework still handle ids not
        // matched above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Dispatches a drawer tap by item id through an else-if chain, so at most one branch runs; an
     * unmatched id only closes the drawer. Most entries start another activity, while favorites
     * just reinstalls the adapter over the same list.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.wallpaper) {
            Intent intent=new Intent(MainActivity.this,MainActivity2.class);
            startActivity(intent);
        } else if (id == R.id.wallpaper2) {
            // Starts this same activity class again from its own drawer.
            Intent intent=new Intent(MainActivity.this,MainActivity.class);
            startActivity(intent);

        } else if (id == R.id.wallpaper3) {
            Intent intent=new Intent(MainActivity.this,MainActivity3.class);
            startActivity(intent);

        } else if (id == R.id.wallpaper4) {
            Intent intent=new Intent(MainActivity.this,MainActivity4.class);
            startActivity(intent);

        }
        else if (id == R.id.wallpaper5) {
            Intent intent=new Intent(MainActivity.this,List_Main.class);
            startActivity(intent);

        } else if (id == R.id.favorites) {
            // No activity is started here; the grid gets a new adapter over the unchanged list.
            getdata();

        } else if (id == R.id.Settings) {
            Intent intent=new Intent(MainActivity.this,SettingsActivity.class);
            startActivity(intent);
        } else if (id == R.id.rate_us) {
            rateme();
        } else if (id == R.id.more_app) {
            MoreApp();
        } else if (id == R.id.shere) {

            // Shares plain text: the subject is the app name, and the body is the store listing
            // address with this app's package name as the id parameter.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String subject=getString(R.string.app_name);
            String body="https://play.google.com/store/apps/details?id="+getPackageName();
            intent.putExtra(Intent.EXTRA_SUBJECT,subject);
            intent.putExtra(Intent.EXTRA_TEXT,body);
            // createChooser makes the system show the app picker on every share instead of reusing
            // a default target.
            startActivity(Intent.createChooser(intent,"shere Using"));

        } else if (id == R.id.exit) {
            // Same confirmation as the toolbar exit action: yes finishes this activity, No only
            // dismisses the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }})
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();

        }

        // Runs for every drawer item, including those that start another activity, so the drawer
        // is closed when the user comes back.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true tells the navigation view to show the tapped item as selected.
        return true;
    }
    /**
     * First tries the store app's market scheme for the developer page, using the developer_id
     * string resource. If no activity can handle that, ActivityNotFoundException is caught and the
     * same page opens over HTTPS in whatever handles web links; the fallback call is not wrapped,
     * so it throws if nothing handles it either.
     */
    public void MoreApp()
    {

        try {
            Intent goMarket = new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("market://developer?id=" + getString(R.string.developer_id)));
            startActivity(goMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_id))));
        }
    }
    /**
     * Same two-step pattern as MoreApp but for a single listing. The package id comes from the
     * app_package_name string resource rather than getPackageName, so it points at this app only
     * while that resource matches the package. The fallback address uses plain HTTP.
     */
    public void rateme()
    {
        try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" +getString(R.string.app_package_name)));
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getString(R.string.app_package_name)));
            startActivity(rateIntent);
        }
    }
}
