/*
 * Returns a host name from one of two vectors. If activeHostNameList has entries and pingAll is
 * on, it cycles through them using the count cursor. If pingAll is off, it returns the first
 * active entry. If there are no active entries, it returns the first entry of hostListNameList.
 */
package in.veltafen.chasingYelo1;

import java.util.Vector;

public final class ActiveHostSelector {
	public static boolean pingAll= false;
	public boolean isActive;
	Vector hostListNameList;
	Vector activeHostNameList;
	public String name;  
	public static String serverContext = "/ping/abc.html";
	
	/**
	 * pingAll is static, so this call switches the mode for every instance at once.
	 */
	public void pingAllServer(boolean isPingAll)
	{
		pingAll = isPingAll;
	}
	int count;
	public String getHostName(){
		if(activeHostNameList.size()>0){
			if(pingAll){
				// With pingAll set, hands out every entry in turn, then starts again from entry 0.
				if(activeHostNameList.size() >count){
					String hostName=(String)activeHostNameList.elementAt(count);
					count++;
					return hostName;

				}
				else{
					String hostName=(String)activeHostNameList.elementAt(0);
					count = 1;
					return hostName;
				}
			}
			String hostName=(String)activeHostNameList.elementAt(0);
			return hostName;
		}
		String hostName=(String)hostListNameList.elementAt(0);
		return hostName;
	}
}
