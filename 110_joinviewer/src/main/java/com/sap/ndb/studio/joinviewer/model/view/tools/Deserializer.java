/*
 * Turns bracketed, comma-separated integer text into Rectangle, Point or Color objects. Each parse
 * method matches the whole string against its precompiled pattern. A string that does not match
 * throws IllegalArgumentException. A match is split through getGroups, where index 0 holds the
 * whole match, so the numbers start at index 1. Integer.parseInt can still throw
 * NumberFormatException when a digit run is too large for an int.
 */
package com.sap.ndb.studio.joinviewer.model.view.tools;

import java.util.IllegalFormatException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Deserializer {

	/**
	 * Accepts four optionally signed integers in brackets, with spaces allowed around every number
	 * and bracket, e.g. " [ 10, -5, 200, 80 ] ".
	 */
	private static final Pattern gsboundsPattern = Pattern.compile("\\s*\\[\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*]\\s*");
	/**
	 * Spaces are allowed only outside the brackets, so "[3,4]" matches but "[3, 4]" does not.
	 */
	private static final Pattern gspointPattern = Pattern.compile("\\s*\\[(-?\\d+),(-?\\d+)]\\s*");
    /**
     * No minus sign is accepted, so a parsed component is never negative.
     */
    private static final Pattern gscolorPattern = Pattern.compile("\\s*\\[\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*]\\s*");
	
	public Deserializer()
	{
	}
	
	public static Rectangle parseRectangle(String value) throws IllegalFormatException{
		String[] tokens;
        Rectangle rt = new Rectangle();
        
        Matcher m = gsboundsPattern.matcher(value);
        if(!m.matches()){
        	throw new IllegalArgumentException("Invalid Rectangle "+value);
        }
        tokens = getGroups(m);
        
	    rt.x = Integer.parseInt(tokens[1]);
	    rt.y = Integer.parseInt(tokens[2]);
	    rt.width = Integer.parseInt(tokens[3]);
	    rt.height = Integer.parseInt(tokens[4]);
		
	    // A width or height of -1 still yields a rectangle, while "[0,0,-2,5]" returns null.
	    if ((rt.width < -1) || (rt.height < -1))
	    	rt = null;
        
	    return rt;
	}

	public static Point parsePoint(String value) throws IllegalFormatException{
		String[] tokens;
        Point pt = new Point();
        
        Matcher m = gspointPattern.matcher(value);
        if(!m.matches()){
        	throw new IllegalArgumentException("Invalid Point "+value);
        }
        tokens = getGroups(m);
        
        pt.x = Integer.parseInt(tokens[1]);
        pt.y = Integer.parseInt(tokens[2]);
	    
        return pt;
	}
	
	public static Color parseColor(String value) throws IllegalFormatException{
		String[] tokens;
		
		Matcher m = gscolorPattern.matcher(value);
		if(!m.matches()){
			throw new IllegalArgumentException("Invalid Color "+value);
		}
		tokens = getGroups(m);
		
		int r = Integer.parseInt(tokens[1]);
	    int g = Integer.parseInt(tokens[2]);
	    int b = Integer.parseInt(tokens[3]);

	    Color c =null;
	    // Masking with ~0xFF leaves zero only for values 0 to 255, so "[256,0,0]" passes the
	    // pattern but returns null.
	    if (((r & ~0xFF) == 0) && ((g & ~0xFF) == 0) && ((b & ~0xFF) == 0)){
	        c = new Color(r, g, b);
	    }
	    return c;
	}

	/**
	 * Copies every group of a successful match into an array, so callers index their numbers from
	 * 1. Call it only after matches() returned true, or group throws IllegalStateException.
	 */
	private static String[] getGroups(Matcher m) {
		int nbGroup =   m.groupCount()+1;
		String tokens[] = new String[nbGroup];
		for(int i=0;i<nbGroup;++i){
			tokens[i] = m.group(i);
		}
		return tokens;
	}
	
}
