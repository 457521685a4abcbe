package in.veltafen.chasingYelo1;

import java.util.Date;

/**
 * a score has a name and a numeric value.
 *
 */
public class Score {
    /**
     * A plain holder; when is never set here.
     */
    public int value;
    public String name;
    public Date when;
    
    public Score (int v, String n) {
        this.value = v;
        this.name = n;
    }
}
