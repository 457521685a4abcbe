/*
 * Checks the game's rules on its model objects inside the shared headless midlet. It covers how a
 * row's bit values become item types, how a level file is read, which items hit the fish in each
 * state, how the fish moves between lanes and jumps or dives, how a row spawns across lanes, and
 * which score is kept as the best. Tests that drive a live canvas read and write its private
 * fields by reflection and poll them with waitFor, because the game runs on its own threads.
 */
package in.veltafen.chasingYelo1;

import static in.veltafen.chasingYelo1.HeadlessMidlet.field;
import static in.veltafen.chasingYelo1.HeadlessMidlet.set;
import static in.veltafen.chasingYelo1.HeadlessMidlet.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameRulesTest {
    private static MainMidlet midlet;

    @BeforeClass
    public static void start() throws Exception {
        midlet = HeadlessMidlet.start();
        // A game's canvas sets the screen and lane sizes that the items and the fish are drawn to.
        new MyCanvas(midlet);
    }

    @Test
    public void lineObjTurnsEachBitValueIntoOneItemOfItsType() {
        int[][] bitToType = {{4, ObstructionTypeObj.OBST_TYPE_STARS_IN_AIR}, {2, ObstructionTypeObj.OBST_TYPE_STARS_ON_WATER},
                {8, ObstructionTypeObj.OBST_TYPE_STARS_UNDER_WATER}, {16, ObstructionTypeObj.OBST_TYPE_WOODEN_LOG},
                {32, ObstructionTypeObj.OBST_TYPE_STONE1}, {64, ObstructionTypeObj.OBST_TYPE_STONE2},
                {128, ObstructionTypeObj.OBST_TYPE_PIRANA}, {256, ObstructionTypeObj.OBST_TYPE_CRAB}};
        for (int[] pair : bitToType) {
            // The first argument is the row index and the next three are the lanes' bit sums. A
            // single bit such as 32 in lanes one and three must give exactly one STONE1 in each of
            // those lanes and nothing in lane two.
            LineObj line = new LineObj(0, pair[0], 0, pair[0]);
            assertArrayEquals(new int[] {pair[1]}, line.get1stLaneElementTypes());
            assertEquals(0, line.get2ndLaneElementTypes().length);
            assertArrayEquals(line.get1stLaneElementTypes(), line.get3rdLaneElementTypes());
        }
    }

    @Test
    public void levelReaderReadsEveryRowAndStopsAtABadLine() {
        // level1 must give 57 rows, and row 3's second lane must start with a star on the water.
        LineObj[] level = LevelReader.getLevels("/img/level1.txt");
        assertEquals(57, level.length);
        assertEquals(ObstructionTypeObj.OBST_TYPE_STARS_ON_WATER, level[3].get2ndLaneElementTypes()[0]);
        // bad_level.txt must give only the one row read before its malformed line.
        LineObj[] bad = LevelReader.getLevels("/bad_level.txt");
        assertEquals(1, bad.length);
    }

    /** Whether an item collides with the fish in each state: on the water, under water, in the air. */
    @Test
    public void collisionsDependOnTheFishState() {
        // Indexed by obstruction type, each row lists collide or not for on water, under water and
        // in air, in the order of states below. For example, STONE1 hits the fish on and under the
        // water, but a fish in the air clears it.
        boolean[][] hits = new boolean[ObstructionTypeObj.TOTAL_OBSTRUCTIONS][];
        hits[ObstructionTypeObj.OBST_TYPE_CRAB] = new boolean[] {true, true, true};
        hits[ObstructionTypeObj.OBST_TYPE_PIRANA] = new boolean[] {true, true, true};
        hits[ObstructionTypeObj.OBST_TYPE_STONE1] = new boolean[] {true, true, false};
        hits[ObstructionTypeObj.OBST_TYPE_STONE2] = new boolean[] {true, true, false};
        hits[ObstructionTypeObj.OBST_TYPE_WOODEN_LOG] = new boolean[] {true, false, false};
        hits[ObstructionTypeObj.OBST_TYPE_STARS_ON_WATER] = new boolean[] {true, false, false};
        hits[ObstructionTypeObj.OBST_TYPE_STARS_UNDER_WATER] = new boolean[] {false, true, false};
        hits[ObstructionTypeObj.OBST_TYPE_STARS_IN_AIR] = new boolean[] {false, false, true};
        // An off-screen image supplies a Graphics, so items can be drawn without showing anything.
        Graphics g = Image.createImage(Config.WIDTH, Config.HEIGHT).getGraphics();
        int[] states = {PlayerObj.FISH_STATE_ON_WATER, PlayerObj.FISH_STATE_UNDER_WATER, PlayerObj.FISH_STATE_IN_AIR};
        for (int type = 0; type < hits.length; type++) {
            for (int s = 0; s < states.length; s++) {
                ObstructionTypeObj obj = new ObstructionTypeObj(0, type, MyCanvas.laneWidth);
                // The rectangle reaches far beyond the item's position, so whether a hit is
                // reported depends on the fish state, not on geometry.
                XYRect fish = new XYRect(0, -1000, 1000, 2000);
                assertEquals("type " + type + " state " + s, hits[type][s], obj.drawObstructions(g, 0, MyCanvas.laneWidth, fish, states[s], false));
            }
        }
    }

    @Test
    public void theFishShiftsWithinTheLanesAndJumpsOrDivesOneAtATime() throws Exception {
        PlayerObj fish = new PlayerObj(Config.FISH_FRAMES, Config.FISH_JUMP_FRAMES, Config.FISH_UNDER_WATER_FRAMES, 40, 20);
        Graphics g = Image.createImage(Config.WIDTH, Config.HEIGHT).getGraphics();
        // Three shifts with false, each given three frames to play out, must leave laneNum at 3.
        for (int i = 0; i < 3; i++) {
            fish.shift(false);
            for (int d = 0; d < 3; d++) {
                fish.drawFishObj(g);
            }
        }
        assertEquals(3, field(fish, "laneNum"));
        // During a jump, a shift must not change the lane, and a second jumpObj(false) must not
        // turn the jump into a dive.
        fish.jumpObj(true);
        fish.shift(true);
        fish.jumpObj(false);
        fish.drawFishObj(g);
        assertEquals(PlayerObj.FISH_STATE_IN_AIR, fish.getFishState());
        assertEquals(3, field(fish, "laneNum"));
        // Frames run until the jump ends; one more frame puts the fish back on the water, and only
        // then does jumpObj(false) start a dive.
        while (fish.isJumping()) {
            fish.drawFishObj(g);
        }
        fish.drawFishObj(g);
        assertEquals(PlayerObj.FISH_STATE_ON_WATER, fish.getFishState());
        fish.jumpObj(false);
        fish.drawFishObj(g);
        assertEquals(PlayerObj.FISH_STATE_UNDER_WATER, fish.getFishState());
    }

    @Test
    public void aRowSpawnsAsManyItemsInTheFirstLaneAsInTheOthers() throws Exception {
        MyCanvas game = new MyCanvas(midlet);
        LineObj[] rows = new LineObj[50];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new LineObj(i, 0, 0, 0);
        }
        // Row 1 has a STONE1 in every lane and all the other rows are empty, so every item counted
        // comes from that one row.
        rows[1] = new LineObj(1, ObstructionTypeObj.STONE1, ObstructionTypeObj.STONE1, ObstructionTypeObj.STONE1);
        set(game, "levelLines", rows);
        midlet.display.setCurrent(game);
        // The test waits until the canvas's count reaches 3, then clears isScheduled before
        // reading the items.
        waitFor(() -> ((Integer) field(game, "count")) >= 3);
        set(game, "isScheduled", Boolean.FALSE);
        int[] perLane = new int[3];
        Vector onWater = (Vector) field(game, "obsVectorOnWater");
        for (int i = 0; i < onWater.size(); i++) {
            int x = ((ObstructionTypeObj) onWater.elementAt(i)).getXpos();
            // The lane is the item's x offset from the left boundary divided by laneWidth. For
            // example, an offset of 1.5 lane widths maps to lane 1.
            perLane[(x - new LeftRightBars().getLeftBoundary()) / MyCanvas.laneWidth]++;
        }
        assertEquals(perLane[1], perLane[0]);
        assertEquals(perLane[2], perLane[0]);
    }

    @Test
    public void onlyAScoreAboveTheBestIsKept() throws Exception {
        // The best score is set to 500. A score of 500 or of 400 must leave it unchanged; only
        // 600, strictly above it, replaces it.
        ScoreSetting.saveData(500);
        ScoreSetting.loadData();
        ScoreSetting.endgame(500);
        ScoreSetting.endgame(400);
        assertEquals(500, ScoreSetting.getClassicGameScore());
        ScoreSetting.endgame(600);
        assertEquals(600, ScoreSetting.getClassicGameScore());
    }
}
