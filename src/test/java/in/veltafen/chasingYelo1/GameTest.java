package in.veltafen.chasingYelo1;

import static in.veltafen.chasingYelo1.HeadlessMidlet.field;
import static in.veltafen.chasingYelo1.HeadlessMidlet.waitFor;
import static org.junit.Assert.assertEquals;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Headless MicroEmulator runs the game loop and paints, so the fish swims level1 by itself. */
public class GameTest {

    @Test
    public void aGameScoresItsStarsEndsOnAStoneAndKeepsTheBestScore() throws Exception {
        final MainMidlet midlet = HeadlessMidlet.start();
        HomeScreen home = HeadlessMidlet.menu;
        home.keyPressed(home.getKeyCode(Canvas.FIRE));
        waitFor(() -> midlet.display.getCurrent() instanceof MyCanvas);
        final MyCanvas game = (MyCanvas) midlet.display.getCurrent();
        // The best score shown comes from the record store of this test JVM, so it depends on what
        // earlier tests saved.
        assertEquals("H.S. 3", field(game, "prevScoreStr"));

        // level1's first item is a star on the water in the fish's (middle) lane.
        final Vector onWater = (Vector) field(game, "obsVectorOnWater");
        waitFor(() -> !onWater.isEmpty());
        ObstructionTypeObj star = (ObstructionTypeObj) onWater.elementAt(0);
        assertEquals(ObstructionTypeObj.OBST_TYPE_STARS_ON_WATER, star.getType());
        // Lane index 1 is the middle lane, the lane the fish starts in.
        assertEquals(1, (star.getXpos() - new LeftRightBars().getLeftBoundary()) / MyCanvas.laneWidth);

        // It counts only when its "+100" has flown to the score.
        final Vector animations = (Vector) field(game, "scoreObj");
        waitFor(() -> !animations.isEmpty());
        // The score is still 0 while the "+100" is in flight and rises only when that animation is
        // removed.
        assertEquals(0L, field(game, "score"));
        waitFor(() -> animations.isEmpty());
        assertEquals(100L, field(game, "score"));

        // A stone in the middle lane stops the fish on the water; the result screen follows.
        waitFor(() -> midlet.display.getCurrent() instanceof PopUPScreen);
        // A second stone ends the game while the fish is on the water.
        assertEquals(ObstructionTypeObj.OBST_TYPE_STONE2, field(game, "gameOverType"));
        PopUPScreen result = (PopUPScreen) midlet.display.getCurrent();
        assertEquals(100L, result.score);

        // The best score must be stored before Replay, since the next game reads it into its
        // header.
        waitFor(() -> ScoreSetting.getClassicGameScore() == 100);
        result.keyPressed(result.getKeyCode(Canvas.FIRE));
        // Replay builds a new MyCanvas, not the finished one.
        waitFor(() -> midlet.display.getCurrent() instanceof MyCanvas && midlet.display.getCurrent() != game);
        assertEquals("H.S. 100", field(midlet.display.getCurrent(), "prevScoreStr"));
    }
}
