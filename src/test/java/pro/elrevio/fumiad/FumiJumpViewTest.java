/*
 * Robolectric tests for FumiJumpView's skip button: its size, a once-per-second countdown that
 * advances only while the window is visible, a single close at zero or on tap, and timer
 * cancellation on detach. The helpers set window visibility through the view root and set
 * countdown before calling setupJump. They also pair real sleeps with main-looper idling, because
 * ticks fire after real time passes but only take effect once the main looper runs.
 */
package pro.elrevio.fumiad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The xhdpi qualifier fixes density at 2, which the size assertions rely on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class FumiJumpViewTest {

    private FumiJumpView view;
    /**
     * Counts calls of the close callback given to setupJump.
     */
    private volatile int closes;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new FumiJumpView(activity);
        activity.setContentView(view);
    }

    private void setVisible(boolean visible) {
        // Idling afterwards delivers the visibility change before the test goes on.
        view.getViewRootImpl().dispatchAppVisibility(visible);
        ShadowLooper.idleMainLooper();
    }

    private void start(int countdown, boolean visible) {
        setVisible(visible);
        // setupJump takes this as the starting number of seconds, so it must be set first.
        view.countdown = countdown;
        view.setupJump(60, 30, () -> closes++);
    }

    private void sleep(long millis) throws InterruptedException {
        Thread.sleep(millis);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void countsDownWhileVisibleThenClosesOnce() throws Exception {
        start(3, true);
        // The 60 and 30 given to setupJump become 120 and 60 pixels at density 2.
        assertEquals(120, view.vJump.getLayoutParams().width);
        assertEquals(60, view.vJump.getLayoutParams().height);
        sleep(1500);
        assertEquals("跳过 2", view.tvJump.getText().toString());
        assertEquals(0, closes);
        // This sleep has no idle, so the last ticks stay queued and closes is still 0 until the
        // idle below.
        Thread.sleep(2000);
        assertEquals(0, closes);
        ShadowLooper.idleMainLooper();
        // Three ticks from 3 reach 0, and that produces exactly one close.
        assertEquals("跳过 0", view.tvJump.getText().toString());
        assertEquals(1, closes);
    }

    @Test
    public void tapClosesAtOnceAndCancelsTimer() throws Exception {
        start(1, true);
        // A tap closes at once, and the sleep after it shows that the cancelled countdown never
        // adds a second close.
        view.vJump.performClick();
        assertEquals(1, closes);
        sleep(1500);
        assertEquals(1, closes);
    }

    @Test
    public void pausesWhileWindowIsNotVisible() throws Exception {
        // With the window hidden, no tick is applied, so countdown stays at 1 after 1.5 seconds.
        start(1, false);
        sleep(1500);
        assertEquals(1, view.countdown);
        setVisible(true);
        sleep(1500);
        assertEquals(1, closes);
    }

    @Test
    public void detachCancelsTimer() {
        start(1, true);
        ((ViewGroup) view.getParent()).removeView(view);
        // A cancelled java.util.Timer rejects any scheduling with IllegalStateException, which
        // shows that detaching cancelled it.
        assertThrows(IllegalStateException.class, () -> view.timer.schedule(null, 0));
    }
}
