/*
 * Drives the app under Robolectric from the splash screen through home to the two game lists and
 * the details screen, and checks what each screen shows against the gameslist and gamesDetails
 * resource arrays. Each test reaches its screens by following real start intents: next takes the
 * intent an activity started last, home builds a fresh splash and follows it, and open clicks a
 * home button. The tests share one DBAdapter with the app, so favourites set through it before a
 * list opens must appear in that list.
 */
package com.dortevio.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.axonix.android.sdk.AxonixMMABannerXLAdView;
import com.dortevio.db.DBAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, each run from the splash as the app joins its screens. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * The names and details arrays line up by index, and the seeded table is expected to hold the
	 * same pairs in the same order.
	 */
	private final String[] names = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.gameslist);
	private final String[] details = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.gamesDetails);
	private final DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());

	/** Builds the activity that {@code from} started last, checking that it is {@code cls}. */
	private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
		// getNextStartedActivity consumes the intent, so each started screen can be followed only
		// once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		// setup runs the activity through create, start and resume to a visible screen. Every
		// screen reached this way must hold the banner view.
		ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
		assertTrue(controller.get().findViewById(R.id.advertising_banner_view) instanceof AxonixMMABannerXLAdView);
		return controller;
	}

	private ActivityHome home() {
		// A new splash is built on each call. Tests that call this more than once start the app
		// again against the same table.
		return next(Robolectric.buildActivity(ActivitySplash.class).setup().get(), ActivityHome.class).get();
	}

	private <T extends Activity> ActivityController<T> open(int button, Class<T> cls) {
		ActivityHome home = home();
		home.findViewById(button).performClick();
		return next(home, cls);
	}

	private static List<String> shown(Activity list) {
		ListView view = list.findViewById(R.id.listViewGame);
		List<String> rows = new ArrayList<String>();
		// Only rows that are laid out count as children, so this sees the visible rows, not every
		// row the adapter holds.
		for (int i = 0; i < view.getChildCount(); i++) {
			View row = view.getChildAt(i);
			CheckBox box = row.findViewById(R.id.favbuttonInList);
			// A checked favourite box adds "*" to the name, so one string list checks both the
			// names and their boxes. For example, if names[1] is marked, the list holds names[1] +
			// "*".
			rows.add(((TextView) row.findViewById(R.id.txtGameNameInList)).getText() + (box.isChecked() ? "*" : ""));
		}
		return rows;
	}

	@Test
	public void splashIgnoresKeysFadesInThenOpensHomeAndFinishes() {
		ActivityController<ActivitySplash> controller = Robolectric.buildActivity(ActivitySplash.class).create();
		ActivitySplash splash = controller.get();
		// The splash consumes no keys, so Back returns false, and nothing starts until the posted
		// work on the main looper runs.
		assertFalse(splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(null, shadowOf(splash).getNextStartedActivity());
		ShadowLooper.idleMainLooper();
		assertEquals(ActivityHome.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
		controller.visible();
		assertTrue(splash.getWindow().getAttributes().type <= WindowManager.LayoutParams.LAST_APPLICATION_WINDOW);
	}

	@Test
	public void firstStartSeedsTheTableByIndexAndLaterStartsAddNoRows() {
		home();
		// The second start must add no rows, or the list read below would no longer equal the
		// names array.
		home();
		assertEquals(Arrays.asList(names), db.selectAllName());
		for (int i = 0; i < names.length; i++) {
			assertEquals(details[i], db.getGameDetails(names[i]));
		}
	}

	@Test
	public void homeButtonsOpenTheTwoLists() {
		open(R.id.imagebutton_game, ActivityGamesList.class);
		open(R.id.imagebutton_fav, ActivityGamesListFav.class);
	}

	@Test
	public void gamesListShowsEveryNameWithItsFavouriteBox() {
		home();
		db.markAsFavorite(names[1], "true");
		List<String> expected = new ArrayList<String>(Arrays.asList(names));
		expected.set(1, names[1] + "*");
		ActivityController<ActivityGamesList> list = open(R.id.imagebutton_game, ActivityGamesList.class);
		assertEquals(expected, shown(list.get()));
		// Pausing and resuming re-runs the list's query, and the rows must come back unchanged.
		list.pause().resume();
		ShadowLooper.idleMainLooper();
		assertEquals(expected, shown(list.get()));
	}

	@Test
	public void gamesListKeepsItsScrollPositionWhenItComesBack() {
		home();
		// Forty extra rows make the list long enough that position 20 can be the first visible
		// row.
		for (int i = 0; i < 40; i++) {
			db.insertGameDetails("Extra " + i, "tip");
		}
		ActivityController<ActivityGamesList> list = open(R.id.imagebutton_game, ActivityGamesList.class);
		ListView view = list.get().findViewById(R.id.listViewGame);
		view.setSelection(20);
		ShadowLooper.idleMainLooper();
		// The full stop and restart cycle must restore the saved position rather than jump back to
		// the top.
		list.pause().stop().restart().start().resume();
		ShadowLooper.idleMainLooper();
		assertEquals(20, view.getFirstVisiblePosition());
	}

	@Test
	public void tickingABoxSavesTheFavouriteAndUntickingClearsIt() {
		ListView view = open(R.id.imagebutton_game, ActivityGamesList.class).get().findViewById(R.id.listViewGame);
		CheckBox box = view.getChildAt(2).findViewById(R.id.favbuttonInList);
		box.performClick();
		assertEquals(names[2] + " is Marked as Favorite Tip!!", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList(names[2]), favourites());
		// A new row is built from the adapter, so this checks the stored flag, not the box's own
		// toggled state.
		assertTrue(((CheckBox) view.getAdapter().getView(2, null, view).findViewById(R.id.favbuttonInList)).isChecked());
		box.performClick();
		assertEquals(Arrays.asList(), favourites());
		assertFalse(((CheckBox) view.getAdapter().getView(2, null, view).findViewById(R.id.favbuttonInList)).isChecked());
	}

	private List<String> favourites() {
		Cursor cursor = db.getFavoriteGamesList();
		List<String> list = new ArrayList<String>();
		while (cursor.moveToNext()) {
			// Reads the names from the favourite query and closes the cursor, so repeated calls
			// leave none open.
			list.add(cursor.getString(cursor.getColumnIndexOrThrow(DBAdapter.GAME_NAME)));
		}
		cursor.close();
		return list;
	}

	@Test
	public void favouritesListShowsOnlyTheMarkedGames() {
		// With nothing marked, the favourites screen lists no rows.
		assertEquals(Arrays.asList(), shown(open(R.id.imagebutton_fav, ActivityGamesListFav.class).get()));
		db.markAsFavorite(names[0], "true");
		db.markAsFavorite(names[3], "true");
		ActivityController<ActivityGamesListFav> list = open(R.id.imagebutton_fav, ActivityGamesListFav.class);
		// The marked games appear in the same order as in the names array.
		assertEquals(Arrays.asList(names[0] + "*", names[3] + "*"), shown(list.get()));
		list.pause().resume();
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList(names[0] + "*", names[3] + "*"), shown(list.get()));
	}

	@Test
	public void aTapOnARowOfEitherListShowsThatGamesDetails() {
		home();
		db.markAsFavorite(names[4], "true");
		for (Activity list : new Activity[] {
				open(R.id.imagebutton_game, ActivityGamesList.class).get(), open(R.id.imagebutton_fav, ActivityGamesListFav.class).get() }) {
			ListView view = list.findViewById(R.id.listViewGame);
			// In the favourites list, the last row is names[4] because it is the only marked game.
			// In the full list, the assertions below need names[4] to be the last seeded name.
			int position = view.getCount() - 1;
			shadowOf(view).performItemClick(position);
			// The itemNO extra carries the row's id as text. peekNextStartedActivity leaves the
			// intent in place, so next can still follow it.
			assertEquals(String.valueOf(view.getItemIdAtPosition(position)), shadowOf(list).peekNextStartedActivity().getStringExtra("itemNO"));
			ActivityGameDetails shown = next(list, ActivityGameDetails.class).get();
			assertEquals(names[4], ((TextView) shown.findViewById(R.id.txtgamedetailsTitle)).getText().toString());
			assertEquals(details[4], ((TextView) shown.findViewById(R.id.textViewGameDetails)).getText().toString());
		}
	}

	@Test
	public void dbAdapterReadsTheSeededTable() {
		home();
		db.open();
		// Seeded ids start at 1, so id "1" names the first entry of the array.
		assertEquals(names[0], db.getGameName("1"));
		assertEquals(details[4], db.getGameDetails(names[4]));
		db.close();
	}
}
