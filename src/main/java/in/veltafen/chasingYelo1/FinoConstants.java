/*
 * Scales the game's sprite images to the current lane width once, when the class is first used,
 * and exposes them both as single images and as frame arrays. A static block first computes
 * MyCanvas.laneWidth from Config.WIDTH and Config.MAX_LANES, and the image fields below then read
 * it in declaration order. The class also supplies the help screen's eight images and eight
 * matching captions as parallel arrays.
 */
package in.veltafen.chasingYelo1;

import javax.microedition.lcdui.Image;

public class FinoConstants
{
    /**
     * Help touches this class before any game has set MyCanvas.laneWidth, so it is worked out
     * here first, as MyCanvas does, from the full screen width and the two side bars.
     */
    static {
        // A 240 pixel screen gives side bars of (int)(240 / 6.5) = 36 each, so each lane is (240 -
        // 72) / 3 = 56 pixels. Java runs static initialisers in textual order, so this block must
        // stay above the image fields, or they would be scaled with laneWidth's earlier value.
        MyCanvas.laneWidth = (Config.WIDTH - 2 * (int) (Config.WIDTH / 6.5)) / Config.MAX_LANES;
    }
    /**
     * Built when FinoConstants is first touched, from MyCanvas.laneWidth at that moment. Stars
     * use 50, 45 and 40 percent of the lane, so a 60 pixel lane gives 30, 27 and 24 pixels.
     */
    public static final Image starInAirBit1 = ScaleImage.CreateScaledImage(Config.getImage("star_in_air.png"), MyCanvas.laneWidth * 50 / 100, MyCanvas.laneWidth * 50 / 100);
    public static final Image starOnWaterBit1 = ScaleImage.CreateScaledImage(Config.getImage("star.png"), MyCanvas.laneWidth * 45 / 100, MyCanvas.laneWidth * 45 / 100);
    public static final Image starUnderWaterBit1 = ScaleImage.CreateScaledImage(Config.getImage("star_underwater.png"),  MyCanvas.laneWidth * 40 / 100, MyCanvas.laneWidth * 40 / 100);

    /**
     * One-frame arrays, the same shape as multi-frame arrays such as crabBit.
     */
    public static final Image[] starInAirBit = new Image[]{starInAirBit1};
    public static final Image[] starOnWaterBit = new Image[]{starOnWaterBit1};
    public static final Image[] starUnderWaterBit = new Image[]{starUnderWaterBit1};

    /**
     * Stones, log and crab frames are square and fill a full lane, e.g. 56 by 56 on a 56 pixel
     * lane.
     */
    public static final Image stone1Bit1 = ScaleImage.CreateScaledImage(Config.getImage("stone1.png"),MyCanvas.laneWidth, MyCanvas.laneWidth);
    public static final Image stone2Bit1 = ScaleImage.CreateScaledImage(Config.getImage("stone2.png"),MyCanvas.laneWidth,MyCanvas.laneWidth);

    public static final Image woodenLogBit1 = ScaleImage.CreateScaledImage(Config.getImage("wooden_log.png"),MyCanvas.laneWidth, MyCanvas.laneWidth);
    public static final Image crabBit1 = ScaleImage.CreateScaledImage(Config.getImage("crab1.png"), MyCanvas.laneWidth, MyCanvas.laneWidth);
    public static final Image crabBit2 = ScaleImage.CreateScaledImage(Config.getImage("crab2.png"),MyCanvas.laneWidth,MyCanvas.laneWidth);

    /**
     * Unlike the arrays around them, these three are not final, so each field can be pointed at a
     * different array.
     */
    public static Image[] stone1Bit = new Image[]{stone1Bit1};
    public static Image[] stone2Bit = new Image[]{stone2Bit1};
    public static Image[] woodenLogBit = new Image[]{woodenLogBit1};
    public static final Image[] crabBit = new Image[]{crabBit1, crabBit2};

    // pirana
    public static final Image pirana1 = ScaleImage.CreateScaledImage(Config.getImage("pirana1.png"),MyCanvas.laneWidth,MyCanvas.laneWidth);
    public static final Image pirana2 = ScaleImage.CreateScaledImage(Config.getImage("pirana2.png"),MyCanvas.laneWidth,MyCanvas.laneWidth);
    public static final Image pirana3 = ScaleImage.CreateScaledImage(Config.getImage("pirana3.png"),MyCanvas.laneWidth,MyCanvas.laneWidth);
    public static final Image pirana4 = ScaleImage.CreateScaledImage(Config.getImage("pirana4.png"),MyCanvas.laneWidth,MyCanvas.laneWidth);
    // crabeat fin
    public static final Image crab_bite_fin1=ScaleImage.CreateScaledImage(Config.getImage("crab_bite_fin1.png"),MyCanvas.laneWidth,MyCanvas.laneWidth);
    public static final Image crab_bite_fin2=ScaleImage.CreateScaledImage(Config.getImage("crab_bite_fin2.png"),MyCanvas.laneWidth,MyCanvas.laneWidth);
    // pirana eat fish
    public static final Image piran_bite_fish=ScaleImage.CreateScaledImage(Config.getImage("piran_bite_fish.png"),MyCanvas.laneWidth,MyCanvas.laneWidth);
    public static final Image piran_bite_fish2=ScaleImage.CreateScaledImage(Config.getImage("piran_bite_fish2.png"),MyCanvas.laneWidth,MyCanvas.laneWidth);
    //fish hit
    public static final Image fish_hit_1=ScaleImage.CreateScaledImage(Config.getImage("fish_hit_1.png"),MyCanvas.laneWidth*70/100,MyCanvas.laneWidth*70/100);
    public static final Image fish_hit_2=ScaleImage.CreateScaledImage(Config.getImage("fish_hit_2.png"),MyCanvas.laneWidth*70/100,MyCanvas.laneWidth*70/100);
    public static final Image fish_hit_3=ScaleImage.CreateScaledImage(Config.getImage("fish_hit_3.png"),MyCanvas.laneWidth*70/100,MyCanvas.laneWidth*70/100);

    /**
     * Two-frame loops: piranaBit uses images 1 and 2, and piranaMouthBit uses images 3 and 4.
     */
    public static final Image[] piranaBit = new Image[]{pirana1,pirana2};
    //  piranaMouth
    public static final Image[] piranaMouthBit = new Image[]{pirana3,pirana4};
    //  crab eat fin
    public static final Image[] crabEatBit = new Image[]{crab_bite_fin1,crab_bite_fin2};
    //  pirana eat fish
    public static final Image[] piranaEatBit = new Image[]{piran_bite_fish,piran_bite_fish2};
    // fish hit bit
    public static final Image[] fishHitBit = new Image[]{fish_hit_1,fish_hit_2,fish_hit_3};

    /**
     * Loads the eight help images from the "help" resource folder on every call, without caching.
     * Index i pairs with items[i]: 0 to 3 are the controls and 4 to 7 the obstructions. A failed
     * load leaves null in that slot rather than throwing.
     */
    public static Image[] getFolderImage()
    {
        Image[] imageItems= new Image[]{
                Config.getFolderImage("help", Config.HELP_1_1_Image),
                Config.getFolderImage("help", Config.HELP_1_2_Image),
                Config.getFolderImage("help", Config.HELP_1_3_Image),
                Config.getFolderImage("help", Config.HELP_1_4_Image),
                Config.getFolderImage("help", Config.HELP_2_1_Image),
                Config.getFolderImage("help", Config.HELP_2_2_Image),
                Config.getFolderImage("help", Config.HELP_2_3_Image),
                Config.getFolderImage("help", Config.HELP_2_4_Image)};
return  imageItems;

    }
    /**
     * Captions in the same order as getFolderImage's images, so both arrays must be edited
     * together.
     */
    public static String[] items = new String[]{
            Config.HELP_1_1_TEXT,
            Config.HELP_1_2_TEXT,
            Config.HELP_1_3_TEXT,
            Config.HELP_1_4_TEXT,
            Config.HELP_2_1_TEXT,
            Config.HELP_2_2_TEXT,
            Config.HELP_2_3_TEXT,
            Config.HELP_2_4_TEXT
    };
}
