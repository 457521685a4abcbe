/*
 * Splits a string on a char or string delimiter into an array, dropping empty pieces and
 * optionally trimming each one; both overloads share the same loop.
 */
package in.veltafen.chasingYelo1;

import java.util.Vector;

public class StringTokenizer {
	
	private static boolean hasMoreTokens(String s) {
		if(s.length() ==0) {
            return false;
        } else {
            return true;
        }
	}

	public static String[] getWords(String str,char delimit,boolean trimWords){
		Vector vct=new Vector();
		String word = null;
		while(hasMoreTokens(str)){
		int index = str.indexOf(delimit);
		
		
		if(index != -1){
		word = str.substring(0, index);
		str = str.substring(index+1);
		}else if (str.length() != 0 ) {
		word = str;
		str = "";
		}
		// Empty pieces from adjacent, leading or trailing delimiters are skipped: "a,,b," on ','
		// gives {"a","b"}. The check runs before trim, so a piece of only spaces becomes "" and is
		// still kept when trimWords is true.
		if(word !=null && word.length() > 0){
		if(trimWords){
		word=word.trim();}
		vct.addElement(word);
		}
		word = null;
		}
		String[] strArr=new String[vct.size()];
		vct.copyInto(strArr);
		return strArr;
		}
	public static String[] getWords(String str,String delimit,boolean trimWords){
		Vector vct=new Vector();
		String word = null;
		while(hasMoreTokens(str)){
		int index = str.indexOf(delimit);		
		if(index != -1){
		word = str.substring(0, index);
		str = str.substring(index+delimit.length());
		}else if (str.length() != 0 ) {
		word = str;
		str = "";
		}
		if(word !=null && word.length() > 0){
		if(trimWords){
		word=word.trim();}
		vct.addElement(word);
		}
		word = null;
		}
		String[] strArr=new String[vct.size()];
		vct.copyInto(strArr);
		return strArr;
		}
}
