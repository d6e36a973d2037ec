/*
 * Drives the ph1 applet through its buttons and scrollbars, then checks the labels, the canvas
 * fields and the animation thread. Each test gets a fresh applet and frame, and the After method
 * stops the canvas before disposing the frame. Flight tests poll the canvas fields with waitFor,
 * then join the captured thread.
 */
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Does the host's part: init() the applet and show it in a 300x400 frame, so the canvas paints.
public class ph1Test {

    ph1 applet = new ph1();
    Frame frame = new Frame();

    @Before
    public void show() {
        applet.init();
        frame.add(applet);
        frame.setSize(300, 400);
        frame.setVisible(true);
    }

    @After
    public void dispose() {
        // Halts any flight still running so its thread does not outlive the test.
        applet.canvas.stop();
        frame.dispose();
    }

    /**
     * Calls the listener directly on the test thread, with the given button as the event source.
     */
    void press(Object button) {
        applet.actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, ""));
    }

    /**
     * setValue alone fires no AdjustmentEvent, so one is dispatched by hand to reach the applet's
     * listener.
     */
    void move(Scrollbar bar, int value) {
        bar.setValue(value);
        bar.dispatchEvent(new AdjustmentEvent(bar, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
            AdjustmentEvent.TRACK, value));
    }

    /**
     * Polls every 10 ms for at most 5 seconds and returns quietly on timeout, so the caller's
     * assertion reports the failure.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) Thread.sleep(10);
    }

    @Test
    public void opensAtSpeed50Angle45() {
        assertEquals("初速度 = 50", applet.velocityLabel.getText());
        assertEquals("角　度 = 45", applet.angleLabel.getText());
        assertEquals(50, applet.canvas.velocity);
        assertEquals(45, applet.canvas.angle);
    }

    @Test
    public void barsSetSpeedAndAngle() {
        move(applet.velocityBar, 70);
        assertEquals("初速度 = 70", applet.velocityLabel.getText());
        assertEquals(70, applet.canvas.velocity);
        move(applet.angleBar, 30);
        assertEquals("角　度 = 30", applet.angleLabel.getText());
        assertEquals(30, applet.canvas.angle);
    }

    @Test
    public void shootThrowsTheBallUntilItLeavesTheBox() throws InterruptedException {
        applet.canvas.angle = 5;
        press(applet.shootButton);
        // Kept in a local so join targets this flight even if the field changes later.
        Thread flight = applet.canvas.animThread;
        waitFor(() -> applet.canvas.x > 0);
        assertTrue(applet.canvas.x > 0);
        flight.join(5000);
        assertFalse(flight.isAlive());
        // A flight that ends on its own leaves time at 0, unlike the stopped flight checked below.
        assertEquals(0, applet.canvas.time);
    }

    @Test
    public void shootingAgainInFlightStopsTheEarlierThread() throws InterruptedException {
        press(applet.shootButton);
        Thread first = applet.canvas.animThread;
        // Waiting until time reaches 3 makes the second press land mid-flight.
        waitFor(() -> applet.canvas.time >= 3);
        press(applet.shootButton);
        first.join(5000);
        assertFalse(first.isAlive());
    }

    @Test
    public void stopHaltsTheBallMidAir() throws InterruptedException {
        press(applet.shootButton);
        Thread flight = applet.canvas.animThread;
        waitFor(() -> applet.canvas.time >= 3);
        press(applet.stopButton);
        flight.join(5000);
        assertFalse(flight.isAlive());
        assertTrue(applet.canvas.time >= 3);
    }
}
