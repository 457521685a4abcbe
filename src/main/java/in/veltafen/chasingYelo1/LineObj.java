/*
 * Holds one level line: for each of three lanes, an array of element types decoded from a bit-flag
 * value. The constructor tests the flags in a fixed priority order and keeps only the first one
 * set, so each lane array ends up with zero or one entry. The getters return these arrays and the
 * zero-based line index assigned by LevelReader.
 */
package in.veltafen.chasingYelo1;

import java.util.Vector;

public class LineObj 
{
	/**
	 * Each lane array has length 0 (no recognised flag) or 1.
	 */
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
			if ((lane1ElementTypes & ObstructionTypeObj.IN_AIR) != 0) {
				lanevec1.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_STARS_IN_AIR));
			} else if ((lane1ElementTypes & ObstructionTypeObj.ON_WATER) != 0) {
				lanevec1.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_STARS_ON_WATER));
			} else if ((lane1ElementTypes & ObstructionTypeObj.CRAB) != 0) {
				lanevec1.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_CRAB));
			} else if ((lane1ElementTypes & ObstructionTypeObj.PIRANA) != 0) {
				lanevec1.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_PIRANA));
			} else if ((lane1ElementTypes & ObstructionTypeObj.STONE1) != 0) {
				lanevec1.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_STONE1));
			} else if ((lane1ElementTypes & ObstructionTypeObj.STONE2) != 0) {
				lanevec1.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_STONE2));
			} else if ((lane1ElementTypes & ObstructionTypeObj.WOODEN_LOG) != 0) {
				lanevec1.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_WOODEN_LOG));
			} else if ((lane1ElementTypes & ObstructionTypeObj.UNDER_WATER) != 0) {
				lanevec1.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_STARS_UNDER_WATER));
			}

			// Lane 2 uses the same priority order as lane 1; a change to the order has to be made
			// in all three chains, or the lanes would decode the same value differently.
			if ((lane2ElementTypes & ObstructionTypeObj.IN_AIR) != 0) {
				lanevec2.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_STARS_IN_AIR));
			} else if ((lane2ElementTypes & ObstructionTypeObj.ON_WATER) != 0) {
				lanevec2.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_STARS_ON_WATER));
			} else if ((lane2ElementTypes & ObstructionTypeObj.CRAB) != 0) {
				lanevec2.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_CRAB));
			} else if ((lane2ElementTypes & ObstructionTypeObj.PIRANA) != 0) {
				lanevec2.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_PIRANA));
			} else if ((lane2ElementTypes & ObstructionTypeObj.STONE1) != 0) {
				lanevec2.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_STONE1));
			} else if ((lane2ElementTypes & ObstructionTypeObj.STONE2) != 0) {
				lanevec2.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_STONE2));
			} else if ((lane2ElementTypes & ObstructionTypeObj.WOODEN_LOG) != 0) {
				lanevec2.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_WOODEN_LOG));
			} else if ((lane2ElementTypes & ObstructionTypeObj.UNDER_WATER) != 0) {
				lanevec2.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_STARS_UNDER_WATER));
			}

			if ((lane3ElementTypes & ObstructionTypeObj.IN_AIR) != 0) {
				lanevec3.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_STARS_IN_AIR));
			} else if ((lane3ElementTypes & ObstructionTypeObj.ON_WATER) != 0) {
				lanevec3.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_STARS_ON_WATER));
			} else if ((lane3ElementTypes & ObstructionTypeObj.CRAB) != 0) {
				lanevec3.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_CRAB));
			} else if ((lane3ElementTypes & ObstructionTypeObj.PIRANA) != 0) {
				lanevec3.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_PIRANA));
			} else if ((lane3ElementTypes & ObstructionTypeObj.STONE1) != 0) {
				lanevec3.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_STONE1));
			} else if ((lane3ElementTypes & ObstructionTypeObj.STONE2) != 0) {
				lanevec3.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_STONE2));
			} else if ((lane3ElementTypes & ObstructionTypeObj.WOODEN_LOG) != 0) {
				lanevec3.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_WOODEN_LOG));
			} else if ((lane3ElementTypes & ObstructionTypeObj.UNDER_WATER) != 0) {
				lanevec3.addElement(new Integer(ObstructionTypeObj.OBST_TYPE_STARS_UNDER_WATER));
			}
		
		// Sizes are 0 or 1 given the chains above; the Vectors only stage the values before they
		// are unboxed into int arrays.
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
	
	/**
	 * Returns the internal array itself, so a caller's changes alter this line's data.
	 */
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
