/*
 * Stores one int, used as the sound setting, as record 1 of the record store named STORE.
 * addRecStore encodes the value as four big-endian bytes and either adds the first record or
 * overwrites record 1. readRecRecords decodes the value, seeding the store with 1 when it is
 * empty. Both methods open the store themselves, while deleteRecRecords uses whatever store is
 * already open.
 */
package in.veltafen.chasingYelo1;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

public class RMSData {
	private static RecordStore rs = null;
	static final String REC_STORE = "STORE";
	private static int soundID;
	static int soundStatus=0;
	public static void openRecStore() {
		try {
			// Passing true creates the store if it does not exist; any failure is swallowed,
			// leaving rs unchanged.
			rs = RecordStore.openRecordStore(REC_STORE, true);

		} catch (Exception e) {
		}
	}

	public static void closeRecStore() {
		try {
			rs.closeRecordStore();
		} catch (Exception e) {
		}
	}
	
	
	static int id = 0;

	public static void addRecStore(int sound) {
		openRecStore();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		try {
			// writeInt emits four bytes, high byte first, which byteArraytoInt reverses.
			dos.writeInt(sound);
			dos.flush();
		} catch (IOException e) {

		}
		byte[] rec = baos.toByteArray();

		try {
		// Record id 1 is the id that the first record added to a new store receives, so later
		// writes overwrite it rather than adding more records.
		if(rs.getNumRecords()==0){
			rs.addRecord(rec, 0, rec.length);
		
		}
		else{
			rs.setRecord(1, rec, 0, rec.length);
			}
		} catch (RecordStoreException e) {
			System.out.println("add me catch");
		}
	}

	public static int readRecRecords() {
		openRecStore();
		try {
			 if(rs.getNumRecords()!=0){
				 // On any error, the previous soundStatus (initially 0) is returned.
				 soundStatus=byteArraytoInt(rs.getRecord(1));
			 }
			 else
			 {
				 addRecStore(1);
				 soundStatus=byteArraytoInt(rs.getRecord(1));
			 }
			
		}
		catch(Exception e1){
			System.out.println("catch");
		}
		return soundStatus;
		
	}
	public static int byteArraytoInt(byte[] bytes) {
	      int value = 0;
	      for (int i = 0; i < bytes.length; i++) {
	         // Shifts in each byte, high byte first: bytes 0,0,1,2 give (1<<8)+2=258; masking with
	         // 0xff stops negative bytes from sign-extending.
	         value = (value << 8) + (bytes[i] & 0xff);
	      }
	      return value;
	   }
	public static void deleteRecRecords() {
		 
		RecordEnumeration re = null;
		 
        try {
                 // Passing true for keepUpdated keeps the enumeration in step with the deletions
                 // made in the loop.
                 re = rs.enumerateRecords(null, null, true);
        } catch (RecordStoreNotOpenException ex) {
                 ex.printStackTrace();
        }
        int rid = 0;
        try {
                 while (re.hasNextElement()) {
                         rid = re.nextRecordId();
                         try {
                                 rs.deleteRecord(rid);
                         } catch (RecordStoreNotOpenException ex) {
                                 ex.printStackTrace();
                         } catch (InvalidRecordIDException ex) {
                                 ex.printStackTrace();
                         } catch (RecordStoreException ex) {
                                 ex.printStackTrace();
                         }
                         
                 }
        } catch (InvalidRecordIDException ex) {
               ex.printStackTrace();
        }
        re.destroy();
}

}
