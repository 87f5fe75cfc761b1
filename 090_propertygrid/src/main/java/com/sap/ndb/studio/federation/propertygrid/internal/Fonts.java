/*
 * Caches SWT fonts derived from one default face and height, keyed by name, size and style. A font
 * is created on first request, and every later request with the same parameters gets that same
 * instance. Callers share these fonts and must not dispose them. Changing the default name or
 * height disposes the whole cache, so any font obtained earlier becomes unusable and has to be
 * fetched again.
 */
package com.sap.ndb.studio.federation.propertygrid.internal;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class Fonts {
	private Fonts() {
		
	}
	
	/**
	 * Maps a key such as "Consolas_12_1" to the one Font created for it; only dispose() empties
	 * it.
	 */
	private static Map<String, Font> map = new HashMap<String, Font>();	
	private static String defaultFontName = "";
	private static int defaultFontHeight = 0;
	
	static {
		// Captures the platform font as soon as the class loads, before any getter derives a size
		// from it.
		initDefaultFont();
	}

	private static void initDefaultFont( ) {

		Display display = Display.getCurrent();
		// With no display bound to the current thread, a temporary Shell is created just to read
		// its font and is disposed straight after.
		if ( display == null ) {
			Shell shell = new Shell( );
			defaultFontName = shell.getFont( ).getFontData()[0].getName();
			defaultFontHeight = shell.getFont( ).getFontData()[0].getHeight();
			shell.dispose();
		} else {
			defaultFontName = display.getSystemFont().getFontData()[0].getName();
			defaultFontHeight = display.getSystemFont().getFontData()[0].getHeight();
		}
		
	}

	public static int getDefaultFontHeight() {
		return defaultFontHeight;
	}

	public static String getFontName( ) {
		return defaultFontName;
	}
	
	public static void setDefaultFontHeight( int defaultFontHeight ) {
		Fonts.defaultFontHeight = defaultFontHeight;
		// Disposes every cached font, since each was built from the old height; fonts held by
		// callers are disposed too.
		dispose();
	}
	
	public static void setFontName( String name ) {
		defaultFontName = name;
		dispose();
	}

	public static void dispose( ) {
		
		// Each cached Font owns a native handle, so clearing the map alone would leak it.
		for ( String fontName : map.keySet() )
			map.get( fontName ).dispose();
		map.clear();
		
	}

	public static Font getDefaultFont( ) {
		return getFont( defaultFontName, defaultFontHeight, SWT.NORMAL );
	}

	public static Font getDefaultMiniFont( ) {
		// One point below the default, e.g. a default height of 9 gives 8.
		return getFont( defaultFontName, defaultFontHeight - 1, SWT.NORMAL );
	}

	public static Font getDefaultBoldFont( ) {
		return getFont( defaultFontName, defaultFontHeight, SWT.BOLD );
	}

	public static Font getDefaultItalicFont( ) {
		return getFont( defaultFontName, defaultFontHeight, SWT.ITALIC );
	}

	public static Font getDefaultBoldItalicFont( ) {
		return getFont( defaultFontName, defaultFontHeight, SWT.BOLD | SWT.ITALIC );
	}

	public static Font getTitleFont( ) {
		return getFont( defaultFontName, defaultFontHeight + 2, SWT.NORMAL );	
	}

	public static Font getBigFont( ) {
		return getFont( defaultFontName, defaultFontHeight + 10, SWT.NORMAL );	
	}
	
	public static Font getTitleBoldFont( ) {
		return getFont( defaultFontName, defaultFontHeight + 2, SWT.BOLD );	
	}
	
	public static Font getDefaultFeedbackFont( ) {
		// Fixed face and size, independent of the configurable defaults, so setFontName and
		// setDefaultFontHeight do not change it.
		return getFont( "Verdana" , 10, SWT.BOLD );	
	}

	public static Font getFont( String name, int size, int styles ) {
		
		// The key joins all three parameters, e.g. "Verdana", 10, SWT.BOLD gives "Verdana_10_1"; a
		// face name containing "_" could therefore share a key with a different combination.
		String fontTemplate = name + "_" + size + "_" + styles;
		if ( map.containsKey( fontTemplate ) )
			return map.get( fontTemplate );
		
		// Uses the calling thread's Display, so this is meant for the UI thread.
		Font font = new Font( Display.getCurrent(), name, size, styles );
		map.put( fontTemplate, font );
		
		return font;
	}


    /**
     * By specifying the font descriptor  <name>; <size> the font which is initiated by this
     * descriptor will be created.
     * <p> If the input string is not valid, the default font is returned.
     * <pre>
     *  Wingdings; 18
     *  Consolas; 12
     *  Courier; 12
     * </pre>
     * @param descriptor
     * @return font
     */
	public static Font getFontFromDescriptor( String descriptor ) {
		
		if ( descriptor != null ) {

			// For example, "Consolas; 12" splits into "Consolas" and " 12", both of which are
			// trimmed below. Trailing empty parts are dropped, so "Consolas;" yields one part.
			String [ ] attr = descriptor.split( ";" );
			
			// Anything other than exactly one separator, such as "A;B;C" or no ";", falls through
			// to the default font.
			if ( attr.length == 2 ) {
				
				String name = attr[0].trim();
				String size = attr[1].trim();

				try{
					// A non-numeric size such as "12pt" throws here; the exception is swallowed
					// and the default font is returned.
					int fontSize = Integer.parseInt( size );
					return getFont(name, fontSize, SWT.NORMAL );
				} catch ( Exception e ) {
					
				}
			}
		}

		return getDefaultFont();
	}


}
