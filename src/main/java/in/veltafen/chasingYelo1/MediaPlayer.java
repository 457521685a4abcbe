/*
 * Wraps one MMAPI Player built from a URL or from a stream with a content type, and passes most
 * calls straight through to it. Each constructor adds an internal listener that sets the volume
 * level to its current value whenever playback starts. The volume methods look up the player's
 * VolumeControl on every call. pause only stops a player that is in the STARTED state. stop closes
 * the player, after which it cannot be prefetched or started again.
 */
package in.veltafen.chasingYelo1;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.media.Control;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.TimeBase;
import javax.microedition.media.control.VolumeControl;

public class MediaPlayer {

	/**
	 * Created in the constructor and never replaced, so every method works on the same player for
	 * its whole life.
	 */
	private Player player;

	public MediaPlayer(String fileURL) throws IOException, MediaException {
		player = Manager.createPlayer(fileURL);
		setListener();
	}

	public MediaPlayer(InputStream inputStream, String contentType) throws IOException, MediaException {
		player = Manager.createPlayer(inputStream, contentType);
		setListener();
	}

	public void addPlayerListener(PlayerListener playerListener) {
		player.addPlayerListener(playerListener);
	}

	/**
	 * Runs in both constructors, so this listener is always present before any caller's listener
	 * is added.
	 */
	private void setListener() {
		player.addPlayerListener(new PlayerListener() {
			public void playerUpdate(Player player, String event, Object eventData) {
				if (PlayerListener.STARTED.equals(event)) {
					VolumeControl vc = (VolumeControl) player.getControl("VolumeControl");
					// Sets the level to the value the control already reports, once each time the
					// player reports STARTED.
					vc.setLevel(vc.getLevel());
				}
			}
		});
	}

	public void deallocate() {
		player.deallocate();
	}

	public String getContentType() {
		return player.getContentType();
	}

	public long getDuration() {
		return player.getDuration();
	}

	public long getMediaTime() {
		return player.getMediaTime();
	}

	public int getState() {
		return player.getState();
	}

	public TimeBase getTimeBase() {
		return null;
	}

	public void prefetch() throws MediaException {
		player.prefetch();
	}

	public void realize() throws MediaException {
		player.realize();
	}

	public void removePlayerListener(PlayerListener playerListener) {
		player.removePlayerListener(playerListener);
	}

	public void setLoopCount(int count) {
		player.setLoopCount(count);
	}

	public long setMediaTime(long now) throws MediaException {
		return player.setMediaTime(now);
	}

	/**
	 * Starting an unrealized or unprefetched player makes MMAPI realize and prefetch it first.
	 */
	public void play() throws MediaException {
		player.start();
	}

	public void pause() throws MediaException {
		if(isPlaying()) {
			player.stop();
		}
	}

	/**
	 * Closing moves the player to CLOSED and frees its resources; this object is then no longer
	 * usable.
	 */
	public void stop() {
		player.close();
	}

	public Control getControl(String controlType) {
		return player.getControl(controlType);
	}

	public Control[] getControls() {
		return player.getControls();
	}

	public int getLevel() {
		VolumeControl vc = (VolumeControl) player.getControl("VolumeControl");
		return vc.getLevel();
	}

	public boolean isMuted() {
		VolumeControl vc = (VolumeControl) player.getControl("VolumeControl");
		return vc.isMuted();
	}

	public boolean isPlaying() {
		if (player.getState()==Player.STARTED) {
			return true;
		}
		return false;
	}

	public int setLevel(int level) {
		VolumeControl vc = (VolumeControl) player.getControl("VolumeControl");
		return vc.setLevel(level);
	}

	public void setMute(boolean mute) {
		VolumeControl vc = (VolumeControl) player.getControl("VolumeControl");
		vc.setMute(mute);
	}

	/**
	 * Compares references, so a listener can tell whether an event came from this wrapper's
	 * player.
	 */
	public boolean isSamePlayer(Player player2) {
		if (player==player2) {
			return true;
		}
		return false;
	}
}
