/*
 * Turns a level text resource into a LineObj array and caches it by resource path in a static
 * Hashtable, so repeat calls return the same array object. Each line must hold at least three
 * space-separated integers, one per lane, and the line's index becomes the LineObj line number.
 */
package in.veltafen.chasingYelo1;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

public class LevelReader 
{
	private static Hashtable hash = new Hashtable();
	
	public static LineObj[] getLevels(String levelName)
	{
		LineObj[] lineObj = null;
		if(hash.containsKey(levelName))
		{
			return (LineObj[])hash.get(levelName);
		}
		InputStream is = LevelReader.class.getResourceAsStream(levelName);
		Vector vec = new Vector();
		LineObj obj;
		
		// Any failure, such as a missing resource (null stream and bytes) or a non-numeric field,
		// ends parsing. The lines parsed so far, possibly none, are still cached and returned for
		// that path from then on.
		try	{
			 byte[] bytes = streamToBytes(is);
			String str = new String(bytes);
			String[] words = StringTokenizer.getWords(str,'\n',true);
			for(int i=0; i< words.length; i++) {
					String[] words1 = StringTokenizer.getWords(words[i],' ',true);
					obj = new LineObj(i, Integer.parseInt(words1[0]),Integer.parseInt(words1[1])
					,Integer.parseInt(words1[2])
					);
					vec.addElement(obj);
				}
			
		}catch(Exception ex)
		{
				
		}
		try { is.close(); } catch(Exception ex) {}
		lineObj = new LineObj[vec.size()];
		vec.copyInto(lineObj);
		hash.put(levelName,lineObj);
		return lineObj;
	}
	
	/**
	 * Copies the stream in 1024-byte chunks until read returns -1. It returns null on any
	 * exception, including a null stream, and leaves closing to the caller.
	 */
	public static byte[] streamToBytes(InputStream is)
	{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int n =-1;
			byte[] b = new byte[1024];
			try 
			{
				while((n = is.read(b))!=-1)
				{
					baos.write(b,0,n);
				}
				return baos.toByteArray();
			}
			catch(Exception ex)
			{
				return null;
			}
		}
}
