package in.veltafen.chasingYelo1;

public class XYRect {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public XYRect(final int x, final int y, final int width, final int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
    /**
     * Edges are half-open: rectangles that only touch, such as x 0..10 and x 10..20, do not
     * intersect.
     */
    public boolean intersects(final XYRect rect) {
        final int xLeft = Math.max(this.x, rect.x); // max of the starting positions
        final int xRight = Math.min(this.x + this.width, rect.x + rect.width); // min of the ending positions
        if (xLeft >= xRight) {
            return false;
        }
        final int yTop = Math.max(this.y, rect.y); // max of the starting positions
        final int yBottom = Math.min(this.y + this.height, rect.y + rect.height); // min of the ending positions
        if (yTop >= yBottom) {
            return false;
        }
        return true;
    }
}
