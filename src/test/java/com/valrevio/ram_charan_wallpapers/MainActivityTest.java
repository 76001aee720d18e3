/*
 * Robolectric tests that start MainActivity through the launcher intent and drive it as a user
 * would: tapping drawer items and toolbar options, pressing back, and switching the shadow network
 * between connected and none. Every test builds on the shared helpers launch, setNetwork,
 * tapDrawer, settle and tapOption. Assertions read the started intents, the latest toast and
 * dialog, and private fields through ReflectionHelpers. A network set through the shadow
 * ConnectivityManager stays set for the rest of the test, so tests that go offline launch again to
 * see its effect.
 */
package com.valrevio.ram_charan_wallpapers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The query part shared by the market link, the web link and the shared text.
     */
    private static final String STORE_ID = "id=com.valrevio.ram_charan_wallpapers";

    /** Starts the app as the launcher does. */
    static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent carries CATEGORY_LAUNCHER, which the first test checks, and setup()
        // runs the activity through create, start and resume.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Sets the active network, null for none, and returns the one before. */
    private static NetworkInfo setNetwork(NetworkInfo info) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The previous network is returned so a test can restore it later, as the refresh test
        // does after going offline.
        NetworkInfo before = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(info);
        return before;
    }

    private static NetworkInfo noNetwork() {
        return setNetwork(null);
    }

    private static void tapDrawer(MainActivity activity, int id) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The drawer is opened without animation so the tap finds it open, and settle then plays
        // the close to the end so isDrawerOpen reads false.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // performIdentifierAction runs the item's action as a tap would, without touching the
        // view.
        navigation.getMenu().performIdentifierAction(id, 0);
        settle(drawer);
    }

    /** The drawer moves only when drawn: this plays its animation to the end. */
    private static void settle(DrawerLayout drawer) {
        // Fifty steps of 20 ms give one second of looper time, and each computeScroll advances the
        // drawer's scroller, which moves only when asked to.
        for (int i = 0; i < 50; i++) {
            drawer.computeScroll();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static void tapOption(MainActivity activity, int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's menu holds the options menu items, so this fires an option without opening
        // the overflow.
        toolbar.getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void launchShowsTitleGridToastAndBanner() {
        MainActivity activity = launch();
        assertTrue(activity.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals("Wallpapers", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        // Robolectric starts with a connected network, so this is the online launch toast.
        assertEquals("Loading..", ShadowToast.getTextOfLatestToast());
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        assertSame(activity.adapter, grid.getAdapter());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The list is private in CustomAdapter and is read by reflection.
        List<Custom_Items> items = ReflectionHelpers.getField(activity.adapter, "list");
        assertEquals(96, activity.adapter.getItemCount());
        assertTrue(items.get(0).getImage().endsWith("/80fcccb91a6289f7adb059b3a9bc7ea2.jpg"));
        // Items 1 and 2 share a URL, so the list holds duplicate images.
        assertEquals(items.get(1).getImage(), items.get(2).getImage());
        assertTrue(items.get(95).getImage().endsWith("/wp6346230.jpg"));
        assertSame(activity.findViewById(R.id.adView), activity.mAdView);
        // A non-null adRequest shows loadAd was called on the banner.
        assertNotNull(ReflectionHelpers.getField(activity.mAdView, "adRequest"));

        // The network stays off for the second launch, which shows the offline toast instead.
        noNetwork();
        launch();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cellShowsTheImageAtItsUrl() throws Exception {
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // Encodes a 4×4 all-black PNG in memory to serve as the image.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", image);
        byte[] png = image.toByteArray();
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path gets the same PNG with status 200, so the name a.png is arbitrary.
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            MainActivity activity = launch();
            RecyclerView grid = activity.findViewById(R.id.recyclerview);
            String url = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/a.png";
            // A one-item adapter replaces the launch grid, so child 0 is the cell under test.
            grid.setAdapter(new CustomAdapter(Collections.singletonList(new Custom_Items(url)), activity));
            ImageView cell = null;
            // Glide fetches on its own threads and delivers on the main looper, so each round
            // sleeps real time, then idles the looper. Up to 100 rounds give the image about 5
            // seconds to arrive.
            for (int i = 0; i < 100 && (cell == null || cell.getDrawable() == null); i++) {
                Thread.sleep(50);
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
                cell = (ImageView) grid.getChildAt(0);
            }
            assertNotNull(cell.getDrawable());
        } finally {
            // Stopping in finally frees the port even when the assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void drawerStartsEachScreenAndCloses() {
        // screens[i] is the activity expected from items[i], so the wallpaper item opens
        // MainActivity2 and wallpaper2 opens MainActivity again.
        Class<?>[] screens = {MainActivity2.class, MainActivity.class, MainActivity3.class, MainActivity4.class,
                List_Main.class, SettingsActivity.class};
        int[] items = {R.id.wallpaper, R.id.wallpaper2, R.id.wallpaper3, R.id.wallpaper4, R.id.wallpaper5, R.id.Settings};
        MainActivity activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        for (int i = 0; i < items.length; i++) {
            tapDrawer(activity, items[i]);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Building the started activity from its intent checks that the screen actually
            // starts.
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup();
        }
    }

    @Test
    public void favoritesRebuildsTheAdapterOverTheSameItems() {
        MainActivity activity = launch();
        CustomAdapter before = activity.adapter;
        tapDrawer(activity, R.id.favorites);
        // Favorites installs a new adapter on the grid but over the very same list object, so the
        // cells stay the same.
        assertNotSame(before, activity.adapter);
        assertSame(activity.adapter, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter());
        assertSame(ReflectionHelpers.getField(before, "list"), ReflectionHelpers.getField(activity.adapter, "list"));
    }

    /** Opens the store page through the market scheme, and on the web where nothing handles market:. */
    private static void assertStorePage(int item, String market, String web) {
        MainActivity activity = launch();
        tapDrawer(activity, item);
        // Robolectric does not check that an intent resolves by default, so the market: intent
        // counts as started.
        assertEquals(market, shadowOf(activity).getNextStartedActivity().getDataString());

        Application app = RuntimeEnvironment.getApplication();
        // With checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. The market: link then fails, and the web link must be started
        // instead.
        shadowOf(app).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        // A made-up browser handling http and https VIEW intents lets the web link resolve.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
        tapDrawer(activity, item);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateUsOpensTheAppsStorePage() {
        // The web fallback for rating uses http, while the developer page at 311 uses https.
        assertStorePage(R.id.rate_us, "market://details?" + STORE_ID,
                "http://play.google.com/store/apps/details?" + STORE_ID);
    }

    @Test
    public void moreAppsOpensTheDevelopersStorePage() {
        assertStorePage(R.id.more_app, "market://developer?id=valrevio",
                "https://play.google.com/store/apps/developer?id=valrevio");
    }

    @Test
    public void shareOffersTheStoreLinkInAChooser() {
        MainActivity activity = launch();
        // The menu id is spelled shere, and the test must use it as it stands.
        tapDrawer(activity, R.id.shere);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Wallpapers", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?" + STORE_ID, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void exitAsksFirstFromDrawerAndOptions() {
        MainActivity activity = launch();
        tapDrawer(activity, R.id.exit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // idle runs whatever the click posted to the main looper before the finishing state is
        // checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        // The toolbar exit option shows the same confirmation as the drawer item, and only the
        // positive button finishes.
        tapOption(activity, R.id.action_exit);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        MainActivity activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // The first back press only closes the open drawer, and the second finishes the activity.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsOpenSettingsAndRefresh() {
        MainActivity activity = launch();
        tapOption(activity, R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The connected network is kept so it can be restored for the next part.
        NetworkInfo connected = noNetwork();
        activity = launch();
        tapOption(activity, R.id.action_search);
        // Offline refresh finishes the activity and restarts it with its own intent, the same
        // object as getIntent().
        assertTrue(activity.isFinishing());
        assertSame(activity.getIntent(), shadowOf(activity).getNextStartedActivity());
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());

        // Refresh reads the connection as it is at the tap, not as it was at launch.
        activity = launch();
        setNetwork(connected);
        tapOption(activity, R.id.action_search);
        // With a connection at the tap, refresh shows this toast even though launch was offline.
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        activity = launch();
        noNetwork();
        tapOption(activity, R.id.action_search);
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }
}
