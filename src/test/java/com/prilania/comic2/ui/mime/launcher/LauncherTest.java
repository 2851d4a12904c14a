/*
 * Robolectric tests for the launcher screen. They cover the consent dialog on first launch; the
 * agree, disagree and link paths; skipping the dialog once consent is stored; the delayed move to
 * the main screen; and the refill of four tables from assets. Rx io work is routed to a
 * single-thread executor the tests can drain, and computation timers to a TestScheduler the tests
 * advance by hand, so the timing is deterministic. Helpers find views by exact text and click them
 * in the latest dialog.
 */
package com.prilania.comic2.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.lhzjxf.ydmh.R;
import com.prilania.comic2.common.App;
import com.prilania.comic2.dao.DataBaseManager;
import com.prilania.comic2.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PermissionsUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final Application app = RuntimeEnvironment.getApplication();
    // io work runs on one thread that the tests can wait for; timers run on a clock they move.
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // These handlers must be set before launch(), because the activity's calls to
        // Schedulers.io() and Schedulers.computation() are resolved through them at the moment of
        // the call.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() throws InterruptedException {
        // Reset removes both handlers so the next test starts from the default schedulers. The
        // executor is then shut down and given up to 10 seconds to finish the io work already
        // queued.
        RxJavaPlugins.reset();
        io.shutdown();
        io.awaitTermination(10, TimeUnit.SECONDS);
    }

    private LauncherActivity launch() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    /** Waits until the io work queued so far has finished, then runs what it posted to the main thread. */
    private void settle() throws Exception {
        // An empty task on a single-thread executor can only finish after every task queued before
        // it, so get() blocks until that earlier io work is done. Only then does idling the looper
        // run what the work posted.
        io.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given string,
     * or null. A label such as 《用户协议》 matches only its own button, not the sentence that contains
     * it.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof test in the loop condition means leaf views end the search without being
        // cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void clickInDialog(String label) {
        // If no dialog was created, or no view carries the label, this throws NullPointerException
        // and the test fails.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label).performClick();
    }

    /** Follows the link in the dialog, checks the page type it asks for and returns the text of the page. */
    private String openPage(String link, String type) {
        launch();
        clickInDialog(link);
        // getNextStartedActivity takes the intent off Robolectric's record of started activities.
        // Robolectric does not start that activity itself, so the page is built by hand from the
        // same intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type, intent.getStringExtra("type"));
        UserPrivacyOrAgreementActivity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
        // The page sets a single view as its content, so child 0 of android.R.id.content is the
        // TextView that holds the page text.
        return ((TextView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    /**
     * Shared ending for both consent paths: nothing may start until the test clock moves. Moving
     * it by 500 ms fires the delay, the looper runs what the timer posted, and MainActivity must
     * then start while the launcher finishes.
     */
    private void enterMainAfterDelay(LauncherActivity launcher) throws Exception {
        settle();
        // After settle the io work is done but the clock has not moved, so a start here would mean
        // the delay was skipped.
        assertNull(shadowOf(app).getNextStartedActivity());
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    /**
     * Robolectric gives each test fresh shared preferences, so no consent is stored yet and the
     * dialog must show while the launcher stays open.
     */
    @Test
    public void firstLaunchShowsConsentDialog() {
        LauncherActivity launcher = launch();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionsDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(launcher.isFinishing());
    }

    @Test
    public void agreeStoresConsentAndEntersMain() throws Exception {
        LauncherActivity launcher = launch();
        // 同意 dismisses the dialog and calls onAgree, which must store consent before the delayed
        // move to the main screen is checked.
        clickInDialog("同意");
        assertTrue(PermissionsUtil.isAgreed(app));
        enterMainAfterDelay(launcher);
    }

    @Test
    public void laterLaunchWithConsentSkipsDialog() throws Exception {
        // Consent stored before launch must suppress the dialog; getLatestDialog is null because
        // this test never created one.
        PermissionsUtil.setAgreed(app, true);
        LauncherActivity launcher = launch();
        assertNull(ShadowDialog.getLatestDialog());
        enterMainAfterDelay(launcher);
    }

    @Test
    public void agreementLinkOpensAgreementNamingCompanyAndApp() {
        // The page text is built only from intent extras, so finding both names proves the
        // launcher put the company and app names into the intent.
        String text = openPage("《用户协议》", "agreement");
        assertTrue(text.contains("示例工作室") && text.contains("一耽"));
    }

    @Test
    public void privacyLinkOpensPrivacyPageWithChannelAndPrivacy() {
        String text = openPage("《隐私政策》", "privacy");
        assertTrue(text.contains("示例工作室") && text.contains("一耽"));
        // The channel and privacy text must reach the page unchanged from App's static fields
        // through the intent extras.
        assertTrue(text.contains(App.channelType) && text.contains(App.appPrivacy));
    }

    @Test
    public void disagreeClosesTheApp() {
        LauncherActivity launcher = launch();
        // 不同意 dismisses the dialog and calls onDisagree, after which the launcher must be
        // finishing.
        clickInDialog("不同意");
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void everyLaunchRefillsTablesWithTheAssetsEntries() throws Exception {
        // Each pair gives an asset file and the table its entries fill.
        String[][] tables = {{"gengxin.json", "GengxinBean"}, {"renqi.json", "RenQiBean"},
                {"huobao.json", "HuoBaoBean"}, {"wallpaper.json", "WallpaperBean"}};
        // Two launches in one test: if gengxin.json held 20 entries and the second launch only
        // inserted without deleting, the count would read 40 and fail, so each launch must replace
        // the rows.
        for (int run = 0; run < 2; run++) {
            launch();
            settle();
            for (String[] table : tables) {
                // The expected count is the size of the asset's top-level JSON array, read through
                // the presenter's own asset reader.
                int entries = JsonParser.parseString(LauncherPresenter.readAssetText(app, table[0])).getAsJsonArray().size();
                // Counts rows through the open helper directly, since the DAOs only delete and
                // insert. The table name serves as the assertion message, to show which table is
                // off.
                try (Cursor cursor = DataBaseManager.getLearningDatabase(app).getOpenHelper().getReadableDatabase()
                        .query("SELECT COUNT(*) FROM " + table[1])) {
                    cursor.moveToFirst();
                    assertEquals(table[1], entries, cursor.getInt(0));
                }
            }
        }
    }

    @Test
    public void missingAssetReadsAsEmptyText() {
        // A missing asset must read as an empty string rather than throw.
        assertEquals("", LauncherPresenter.readAssetText(app, "missing.json"));
    }

    @Test
    public void maskerLetsTouchesThrough() {
        // A touch-down sent to the masker must return false, meaning the masker did not consume it
        // and touches reach the views beneath.
        View masker = launch().findViewById(R.id.masker);
        long now = SystemClock.uptimeMillis();
        assertFalse(masker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
    }
}
