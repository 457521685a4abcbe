package in.veltafen.chasingYelo1;

import java.util.Vector;

public final class ActiveHostSelector {
	public static boolean pingAll= false;
	public boolean isActive;
	Vector hostListNameList;
	Vector activeHostNameList;
	public String name;  
	public static String serverContext = "/ping/abc.html";
	
	public void pingAllServer(boolean isPingAll)
	{
		pingAll = isPingAll;
	}
	int count;
	public String getHostName(){
		if(activeHostNameList.size()>0){
			if(pingAll){
				// With pingAll set, hands out entries in order but never the last one; once count
				// reaches size-1 it returns entry 0 from then on and count is not reset.
				if(activeHostNameList.size()-1 >count){
					String hostName=(String)activeHostNameList.elementAt(count);
					count++;
					return hostName;

				}
				else{
					String hostName=(String)activeHostNameList.elementAt(0);
					return hostName;
				}
			}
			String hostName=(String)activeHostNameList.elementAt(0);
			return hostName;
		}
		// Falls back to the first configured host when no host is active; an empty list here
		// throws.
		String hostName=(String)hostListNameList.elementAt(0);
		return hostName;
	}
}
