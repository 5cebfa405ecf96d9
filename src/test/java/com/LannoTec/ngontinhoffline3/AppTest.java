/*
 * Runs the app under Robolectric from its launcher intent and walks it screen by screen. The
 * helpers turn each intent an activity records into a live, set-up activity, so tests chain clicks
 * across screens. Assertions read shadows for player state, drawable resource ids, toasts and
 * started intents.
 */
package com.LannoTec.ngontinhoffline3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Each job started as a user would: from the launcher intent, through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	Context app = RuntimeEnvironment.getApplication();

	@Before
	public void host() {
		// The chapter list's title slides for ever; frames wait for the clock, or idling never ends.
		ShadowChoreographer.setPaused(true);
		// Every data source gets a 100 ms duration and no preparation delay, which the 200 ms idle
		// in the reading test outlasts.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	/** Starts the Activity that the manifest's launcher intent resolves to. */
	HelloActivity home() throws Exception {
		// Resolved from the manifest's launcher entry, so the cast fails if that entry stops
		// pointing at HelloActivity.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return (HelloActivity) start(launch);
	}

	Activity start(Intent i) throws Exception {
		// Needs an explicit component; an implicit intent such as the market link has none, so it
		// must not be passed here.
		Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(c, i).setup().get();
	}

	/** Clicks the view and starts the screen that the click asked for. */
	Activity open(Activity from, int id) throws Exception {
		from.findViewById(id).performClick();
		// getNextStartedActivity removes the oldest recorded intent, so each click is consumed
		// once and successive opens from one screen don't mix.
		return start(shadowOf(from).getNextStartedActivity());
	}

	Activity tap(Activity from, int position) throws Exception {
		((ListView) from.findViewById(R.id.listView1)).performItemClick(null, position, position);
		return start(shadowOf(from).getNextStartedActivity());
	}

	static int background(Activity a) {
		// Compares by the resource id the drawable was created from, so tests check against
		// R.drawable constants.
		return shadowOf(a.findViewById(R.id.LinearLayout1).getBackground()).getCreatedFromResId();
	}

	static int image(ImageView v) {
		return shadowOf(v.getDrawable()).getCreatedFromResId();
	}

	// Home

	@Test
	public void homeStartsFromLauncherWithMusicAndOpensItsScreens() throws Exception {
		HelloActivity h = home();
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(h.mp).getState());
		assertTrue(h.mp.isLooping());
		assertTrue(open(h, R.id.bt_doctruyen) instanceof MainActivity);
		assertTrue(open(h, R.id.bt_caidat) instanceof CaiDatActivity);
		assertTrue(open(h, R.id.bt_danhgia) instanceof DanhGiaActivity);
	}

	@Test
	public void musicSwitchStopsThenRestarts() throws Exception {
		HelloActivity h = home();
		ImageView iv = h.findViewById(R.id.iv_music);
		// The same view toggles: one click stops the player and shows music_off, the next starts
		// it and shows music_on.
		iv.performClick();
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(h.mp).getState());
		assertEquals(R.drawable.music_off, image(iv));
		iv.performClick();
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(h.mp).getState());
		assertEquals(R.drawable.music_on, image(iv));
	}

	@Test
	public void backOnHomeOpensQuitScreenAndStopsMusic() throws Exception {
		HelloActivity h = home();
		h.onBackPressed();
		assertTrue(h.isFinishing());
		// END is the shadow's state after release, so leaving home releases the player, not just
		// stops it.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(h.mp).getState());
		Activity quit = start(shadowOf(h).getNextStartedActivity());
		assertTrue(quit instanceof QuitActivity);
		assertEquals(1, ((ViewGroup) quit.findViewById(android.R.id.content)).getChildCount());
		quit.onBackPressed();
		assertTrue(quit.isFinishing());
	}

	// Reading

	@Test
	public void storyListOpensChapterListOpensPage() throws Exception {
		Activity list = open(home(), R.id.bt_doctruyen);
		// Position 19 is the last of twenty titles, so the extra carries "20".
		DSChuongActivity ds = (DSChuongActivity) tap(list, 19);
		assertEquals("20", ds.getIntent().getStringExtra("truyen"));
		assertEquals("Tổng tài tuyên thệ", ((TextView) ds.findViewById(R.id.tv_danhsachchuong)).getText().toString());
		ListView lv = ds.findViewById(R.id.listView1);
		assertEquals("Chương 1", lv.getAdapter().getItem(0));
		assertEquals(R.drawable.bg, background(ds));

		List<ShadowMediaPlayer> clicks = new ArrayList<>();
		// Records every player created from here on; the chapter tap creates one.
		ShadowMediaPlayer.setCreateListener((mp, shadow) -> clicks.add(shadow));
		TruyenActivity t = (TruyenActivity) tap(ds, 1);
		// 200 ms outlasts the 100 ms media set in host, so that player can finish and be released,
		// as the END check expects.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(ShadowMediaPlayer.State.END, clicks.get(0).getState());
		// Position 1 is chapter 2: the file name is the story prefix, the chapter number and
		// ".html".
		assertEquals("tttt2.html", t.getIntent().getStringExtra("tentruyen"));
		assertEquals("file:///android_asset/tttt2.html", shadowOf(t.wv).getLastLoadedUrl());
		assertEquals("Tổng tài tuyên thệ", t.getActionBar().getTitle().toString());

		ds.onBackPressed();
		assertTrue(ds.isFinishing());
	}

	@Test
	public void everyStoryListsChaptersWhosePagesExist() throws Exception {
		MainActivity list = (MainActivity) open(home(), R.id.bt_doctruyen);
		assertEquals(20, list.lv.getAdapter().getCount());
		for (int p = 0; p < 20; p++) {
			DSChuongActivity ds = (DSChuongActivity) tap(list, p);
			assertEquals(list.ds[p], ds.ten_truyen_tren_ad);
			assertTrue(list.ds[p], ds.mangchuoi.length > 0);
			for (int c = 0; c < ds.mangchuoi.length; c++)
				app.getAssets().open(ds.ten_truyen + (c + 1) + ".html").close();
		}
	}

	// Settings and rating

	@Test
	public void settingsSavesBackgroundAndRatingShowsIt() throws Exception {
		HelloActivity h = home();
		CaiDatActivity s = (CaiDatActivity) open(h, R.id.bt_caidat);
		ListView lv = s.lv;
		assertEquals(6, lv.getAdapter().getCount());
		// Row 5 reads "HÌNH NỀN 6" but shows bg4, so a row's label number and drawable name don't
		// follow each other.
		View row = lv.getAdapter().getView(5, null, lv);
		assertEquals("HÌNH NỀN 6", ((TextView) row.findViewById(R.id.textView1)).getText().toString());
		assertEquals(R.drawable.bg4, image(row.findViewById(R.id.imageView1)));

		// Position 3 sets bg2, and the rating screen opened afterwards from home shows it too, so
		// the choice outlives the settings screen.
		lv.performItemClick(row, 3, 3);
		assertEquals("ĐẶT LÀM HÌNH NỀN THÀNH CÔNG.", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.bg2, background(s));
		assertEquals(R.drawable.bg2, background(open(h, R.id.bt_danhgia)));
	}

	@Test
	public void ratingOpensListingAndDeveloperPage() throws Exception {
		Activity r = open(home(), R.id.bt_danhgia);
		assertEquals(R.drawable.bg, background(r));
		r.findViewById(R.id.bt_danhgia5sao).performClick();
		assertEquals("market", shadowOf(r).getNextStartedActivity().getData().getScheme());
		r.findViewById(R.id.bt_chinhphucthuthach).performClick();
		assertEquals("https://play.google.com/store/apps/developer?id=ExampleDev",
				shadowOf(r).getNextStartedActivity().getDataString());
	}

	@Test
	public void ratingFallsBackToWebPageWithoutMarketApp() throws Exception {
		Activity r = open(home(), R.id.bt_danhgia);
		// With checking on, startActivity throws for an intent no activity handles; the market
		// link has none here, so the app must fall back to the web link registered below.
		shadowOf(r.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://play.google.com/store/apps/details?id=com.example.ngontinhoffline3"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new android.content.pm.ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
		r.findViewById(R.id.bt_danhgia5sao).performClick();
		assertEquals(web.getData(), shadowOf(r).getNextStartedActivity().getData());
	}
}
