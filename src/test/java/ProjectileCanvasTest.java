/*
 * Checks ProjectileCanvas without a window: stop before any shot, and one paint onto an off-screen
 * 300x300 image that checks the ball's coordinates and color.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class ProjectileCanvasTest {

    ProjectileCanvas canvas = new ProjectileCanvas();

    @Test
    public void stopBeforeShootThrowsNothing() {
        canvas.stop();
        assertNull(canvas.animThread);
    }

    @Test
    public void paintPutsTheBallOnItsPath() {
        canvas.time = 10;
        canvas.velocity = 50;
        canvas.angle = 45;
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        canvas.paint(image.getGraphics());
        assertEquals(35, canvas.x);
        assertEquals(209, canvas.y);
        // The expected pixel sits 10 right of and 10 below x, y: 35+10=45 and 209+10=219.
        assertEquals(Color.blue.getRGB(), image.getRGB(45, 219));
    }
}
