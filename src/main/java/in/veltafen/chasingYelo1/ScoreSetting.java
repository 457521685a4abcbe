/*
 * Keeps one best score as a long in the RMS record store "score", record 1, stored as the 8 bytes
 * DataOutputStream.writeLong produces. endgame compares a finished game's score with the static
 * HIGH_SCORES_CLASSIC and, when the new score is higher, saveData writes the bytes built by
 * saveOptions. loadData with loadOptions, or getClassicGameScore, reads the record back into that
 * same static field, so one of them should run before endgame compares against the stored value.
 */
package in.veltafen.chasingYelo1;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class ScoreSetting {
    /**
     * Cached best score; it keeps its initial value until a stored record is read, and endgame
     * compares new scores against it.
     */
    public static long HIGH_SCORES_CLASSIC=3;
     
static final int recordID = 1;
static RecordStore options;

public static void loadData() {
        try {
            RecordStore options = RecordStore.openRecordStore("score", true);
            // An empty store means no score was ever saved, so the cached value is left unchanged.
            if (options.getNumRecords() != 0) {
                byte[] data = options.getRecord(recordID);
                loadOptions(data);
            }
            options.closeRecordStore();
        } catch (Exception ex) {}
    }
    public static void loadOptions(byte[] data) {
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        DataInputStream dis = new DataInputStream(bais);
        try {
          // Reads the 8 bytes written by writeLong in saveOptions back as one big-endian long.
          long  value=dis.readLong();
          System.out.println("value"+value);
          HIGH_SCORES_CLASSIC=value;
          System.out.println("loadoprt"+HIGH_SCORES_CLASSIC);
          dis.close();
        } catch (IOException ex) {}
    }
     public static long getClassicGameScore() {
        
            
       try{System.out.println("in....");
       options=RecordStore.openRecordStore("score",true);
       if(options.getNumRecords()!=0){
           byte[] a=options.getRecord(recordID);
           long value = 0;
		// Folds the record bytes big-endian, the same layout writeLong produces, so an 8-byte
		// record decodes to the saved score; e.g. bytes 00 00 00 00 00 00 01 2C give 300.
		for (int p = 0; p < a.length; p++) {
			value = (value << 8) + (a[p] & 0xff);
		}
           HIGH_SCORES_CLASSIC =value;
       
       
       }
       } catch (RecordStoreException e) {
		e.printStackTrace();
	}
       return HIGH_SCORES_CLASSIC;
       
    }
    
    public static void endgame(long score) {  
 
        System.out.println("score"+score);
        
        // Only a strictly higher score is written; an equal score leaves the stored record alone.
        if(HIGH_SCORES_CLASSIC<score) 
            saveData(score);
    
        else return;
       
       
    }    
public static void saveData(long score) {
        try {
            options = RecordStore.openRecordStore("score", true);
            byte[] data = saveOptions(score);
            // Record 1 is overwritten once the store holds any record; otherwise addRecord creates
            // the first record of the store.
            if (options.getNumRecords() != 0) {
                options.setRecord(recordID, data, 0, data.length);
            } else {
                // if record does not exist create it
                options.addRecord(data, 0, data.length);
            }
            options.closeRecordStore();
        } catch (RecordStoreException ex) {}
    }

    // generate a ByteArray with the score
    public static byte[] saveOptions(long score) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try {
          
            dos.writeLong(score);
           
            dos.flush();
        } catch (IOException ex) {}
        return baos.toByteArray();
    }


}
