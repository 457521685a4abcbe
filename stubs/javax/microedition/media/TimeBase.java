/*
 * Stand-in for the phone's javax.microedition.media.TimeBase (MMAPI), which the MicroEmulator
 * 2.0.4 jar lacks. MediaPlayer names the type only as the return type of getTimeBase(); no code
 * calls a member of it, so it has none.
 */
package javax.microedition.media;

/**
 * It has no members, unlike MMAPI's TimeBase, which declares getTime().
 */
public interface TimeBase {
}
