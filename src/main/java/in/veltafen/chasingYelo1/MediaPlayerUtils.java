package in.veltafen.chasingYelo1;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

/**
 * Process-wide singleton that caches one MediaPlayer per sound file and plays queued sound names
 * one after another.
 */
public class MediaPlayerUtils implements PlayerListener {

	private  Hashtable hash = new Hashtable();

	/**
	 * Queue of sound names; the head is the one playing, and it leaves the queue when it ends, is
	 * stopped or fails to start.
	 */
	Vector queue = new Vector();

	
	private static MediaPlayerUtils utils;

	public static MediaPlayerUtils getInstance() {
		if(utils == null){
			utils = new MediaPlayerUtils();
		}
		return utils;
	}

	private MediaPlayerUtils(){}

	/**
	 * Returns the cached player when one exists, so count only takes effect on the first call for
	 * a given name.
	 */
	final MediaPlayer getMediaPlayer(String soundName,int count){
		if(hash.containsKey(soundName)){
			return (MediaPlayer)hash.get(soundName);
		}
		InputStream stream = null;
		MediaPlayer player = null;
		stream = MediaPlayerUtils.class.getResourceAsStream("/img/"+soundName);
		try{
			player = new MediaPlayer(stream,"audio/mpeg");
			player.prefetch();
			player.addPlayerListener(utils);
			player.setLoopCount(count);
			// If creating or preparing the player throws, nothing is cached and null is returned.
			player.realize();
			
			hash.put(soundName, player);		
		}
		catch(Exception e){
			player = null;
		}
		return player;
	}

	public void playMedia(String soundName,int count){
		
		MediaPlayer player = getMediaPlayer(soundName, count);
		if(player == null || player.isPlaying()){
			return;
		}
		// An empty queue means nothing is playing or waiting, so a fake end-of-media event is sent
		// to start this sound at once.
		if(queue.isEmpty()){
			queue.addElement(soundName);
			playerUpdate(null, PlayerListener.END_OF_MEDIA, null);
		}else{
			queue.addElement(soundName);
		}
	}

	public void stopMedia(String soundName){

		MediaPlayer player = getMediaPlayer(soundName, 0);
		// A stopped sound leaves the queue, and the next one waiting starts.
		queue.removeElement(soundName);
		if(player != null && player.isPlaying())
			try {
				player.pause();
			} catch (MediaException e) {
			}
		playerUpdate(null, PlayerListener.END_OF_MEDIA, null);
	}
	
	public void releaseResources(){
		Enumeration enu = hash.keys();
		// Keys are copied into a local list first, so the table is not walked through its own
		// enumeration while players are being closed.
		Vector vec = new Vector();
		while(enu.hasMoreElements()){
			String str = (String)enu.nextElement();
			vec.addElement(str);
		}
		for(int i = 0;i<vec.size();i++){
			String key = (String)vec.elementAt(i);
			try {
				MediaPlayer player = (MediaPlayer)hash.get(key);				
				player.removePlayerListener(utils);
				player.stop();
			} catch (Exception e) {
			}
		}
	}

	private Timer timer = new Timer();

	/**
	 * Called by players at end of media and directly by playMedia; starts the head of the queue on
	 * the timer thread, off the caller's thread.
	 */
	public void playerUpdate(Player player, String event, Object eventData) {
		if (event.equals(PlayerListener.END_OF_MEDIA)) {
			// The head leaves when its player has played out; a looping one goes on playing.
			if(player != null && player.getState() != Player.STARTED && queue.size() > 0
					&& getMediaPlayer((String)queue.elementAt(0), 0).isSamePlayer(player)){
				queue.removeElementAt(0);
			}
			if(queue.size() >0){
				timer.schedule(new TimerTask() {
					public void run() {
						if(queue.size()>0){
							String name = (String)queue.elementAt(0);
							MediaPlayer player = getMediaPlayer(name, 0);
							try {
								player.play();
							} catch (Exception e) {
								queue.removeElementAt(0);
							}
						}
					}
				}, 0);
			}
		}
	}


}
