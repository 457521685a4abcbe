package in.veltafen.chasingYelo1;

import java.util.Vector;

/**
 * Three lanes per level line, each decoded from a bitmask into element-type codes.
 */
public class LineObj 
{
	private int[] lane1ElementTypes;
	private int[] lane2ElementTypes;
	private int[] lane3ElementTypes;
	private int lineNum;
	
	public LineObj(int lineNum,int lane1ElementTypes, int lane2ElementTypes, int lane3ElementTypes) 
	{
		this.lineNum = lineNum;
		Vector lanevec1 = new Vector();
		Vector lanevec2 = new Vector();
		Vector lanevec3 = new Vector();
		
		// each lane's opcode bits map to one element type; the first matching bit wins
			if ((lane1ElementTypes & (4)) != 0) {
				lanevec1.addElement(new Integer(5));
			} else if ((lane1ElementTypes & (2)) != 0) {
				lanevec1.addElement(new Integer(6));
			} else if ((lane1ElementTypes & (0x00000100)) != 0) {
				lanevec1.addElement(new Integer(0));
			} else if ((lane1ElementTypes & (0x00000080)) != 0) {
				lanevec1.addElement(new Integer(3));
			} else if ((lane1ElementTypes & (0x00000020)) != 0) {
				lanevec1.addElement(new Integer(1));
			} else if ((lane1ElementTypes & (0x00000040)) != 0) {
				lanevec1.addElement(new Integer(2));
			} else if ((lane1ElementTypes & (0x00000010)) != 0) {
				lanevec1.addElement(new Integer(4));
			} else if ((lane1ElementTypes & (8)) != 0) {
				lanevec1.addElement(new Integer(7));
			}

			if ((lane2ElementTypes & (4)) != 0) {
				lanevec2.addElement(new Integer(5));
			} else if ((lane2ElementTypes & (2)) != 0) {
				lanevec2.addElement(new Integer(6));
			} else if ((lane2ElementTypes & (0x00000100)) != 0) {
				lanevec2.addElement(new Integer(0));
			} else if ((lane2ElementTypes & (0x00000080)) != 0) {
				lanevec2.addElement(new Integer(3));
			} else if ((lane2ElementTypes & (0x00000020)) != 0) {
				lanevec2.addElement(new Integer(1));
			} else if ((lane2ElementTypes & (0x00000040)) != 0) {
				lanevec2.addElement(new Integer(2));
			} else if ((lane2ElementTypes & (0x00000010)) != 0) {
				lanevec2.addElement(new Integer(4));
			} else if ((lane2ElementTypes & (8)) != 0) {
				lanevec2.addElement(new Integer(7));
			}

			if ((lane3ElementTypes & (4)) != 0) {
				lanevec3.addElement(new Integer(5));
			} else if ((lane3ElementTypes & (2)) != 0) {
				lanevec3.addElement(new Integer(6));
			} else if ((lane3ElementTypes & (0x00000100)) != 0) {
				lanevec3.addElement(new Integer(0));
			} else if ((lane3ElementTypes & (0x00000080)) != 0) {
				lanevec3.addElement(new Integer(3));
			} else if ((lane3ElementTypes & (0x00000020)) != 0) {
				lanevec3.addElement(new Integer(1));
			} else if ((lane3ElementTypes & (0x00000040)) != 0) {
				lanevec3.addElement(new Integer(2));
			} else if ((lane3ElementTypes & (0x00000010)) != 0) {
				lanevec3.addElement(new Integer(4));
			} else if ((lane3ElementTypes & (8)) != 0) {
				lanevec3.addElement(new Integer(7));
			}
		
		int size1 = lanevec1.size();
		int size2 = lanevec2.size();
		int size3 = lanevec3.size();
		
		this.lane1ElementTypes = new int[size1];
		this.lane2ElementTypes = new int[size2];
		this.lane3ElementTypes = new int[size3];
		
		for (int i = 0; i < size1; i++) 
		{
			this.lane1ElementTypes[i] = ((Integer) lanevec1.elementAt(i)).intValue();
		}
		for (int i = 0; i < size2; i++) 
		{
			this.lane2ElementTypes[i] = ((Integer) lanevec2.elementAt(i)).intValue();
		}
		for (int i = 0; i < size3; i++) 
		{
			this.lane3ElementTypes[i] = ((Integer) lanevec3.elementAt(i)).intValue();
		}
	}
	
	public int[] get1stLaneElementTypes() 
	{
		return lane1ElementTypes;
	}
	public int[] get2ndLaneElementTypes() 
	{
		return lane2ElementTypes;
	}
	public int[] get3rdLaneElementTypes() 
	{
		return lane3ElementTypes;
	}
	public int getLineNum() 
	{
		return lineNum;
	}

}
