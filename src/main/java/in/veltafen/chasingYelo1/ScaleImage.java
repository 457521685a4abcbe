/*
 * Resizes an image by nearest-neighbour sampling, keeping per-pixel alpha.
 */
package in.veltafen.chasingYelo1;

import javax.microedition.lcdui.Image;

/**
 * ScaleImage contains functions to scale an image
 */

public class ScaleImage
{
    public static Image CreateScaledImage(Image imgOldImage, int iNewWidth,
                    int iNewHeight) throws IllegalArgumentException
    {
        Image imgNewImage = null;
        int iOldHeight, iOldWidth;
        iOldWidth = imgOldImage.getWidth();
        iOldHeight = imgOldImage.getHeight();

        int iOldRGBArray[] = new int[iOldWidth * iOldHeight];
        imgOldImage.getRGB(iOldRGBArray, 0, iOldWidth, 0, 0, iOldWidth,
                        iOldHeight);

        int iNewRGBArray[] = new int[iNewWidth * iNewHeight];

        // Each target pixel copies the source pixel at the proportional position: shrinking a
        // width of 100 to 50 maps xx=3 to dx=6, and enlarging 50 to 100 maps xx=3 to dx=1.
        for (int yy = 0; yy < iNewHeight; yy++)
        {
            int dy = yy * iOldHeight / iNewHeight;
            for (int xx = 0; xx < iNewWidth; xx++)
            {
                int dx = xx * iOldWidth / iNewWidth;
                iNewRGBArray[(iNewWidth * yy) + xx] = iOldRGBArray[(iOldWidth * dy) + dx];
            }
        }
        // Passing true keeps the alpha channel read by getRGB, so transparent areas stay
        // transparent.
        imgNewImage = Image.createRGBImage(iNewRGBArray, iNewWidth, iNewHeight,
                        true);

        return imgNewImage;
    }
}
