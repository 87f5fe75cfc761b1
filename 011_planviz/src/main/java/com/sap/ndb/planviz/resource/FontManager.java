/*
 * Caches SWT and AWT fonts per family, size and style, so each combination is built once and then
 * shared. Every getFont overload fills in defaults and delegates down to getFont(String, int,
 * int), which owns the SWT cache. The shared instance comes from the enum holder, and all callers
 * share its two maps.
 */
package com.sap.ndb.planviz.resource;

import com.google.common.collect.Maps;

import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;

public class FontManager {
  public enum FontFamily {
    Tahoma("Tahoma"), Courier_New("Courier New");

    private String fontName;

    private FontFamily(String fontName) {
      this.fontName = fontName;
    }

    public String getFontName() {
      return fontName;
    }
  }

  /**
   * The FontManager is created when this enum class is first initialized, which happens on the
   * first getInstance call.
   */
  public static enum Singleton {
    INSTANCE;

    private static final FontManager singleton = new FontManager();

    public FontManager getSingleton() {
      return singleton;
    }
  }

  /**
   * Read once, when the class is loaded, from the default display's system font, so
   * Display.getDefault() runs as soon as FontManager is first touched.
   */
  private static final String DEFAULT_FONT_FAMILY = Display.getDefault().getSystemFont().getFontData()[0]
      .getName();

  private final Map<FontData, Font> fontMap = Maps.newHashMap();
  private final Map<FontData, java.awt.Font> awtFontMap = Maps.newHashMap();

  private FontManager() {

  }

  public static FontManager getInstance() {
    return Singleton.INSTANCE.getSingleton();
  }

  /**
   * With no arguments the result is the system font family at MEDIUM, which is 9 points, with
   * SWT.NONE style.
   */
  public Font getFont() {
    return getFont(FontSize.MEDIUM);
  }

  public Font getFont(FontSize size) {
    return getFont(size, SWT.NONE);
  }

  public Font getFont(FontSize size, int type) {
    return getFont(size.getValue(), type);
  }

  public Font getFont(FontFamily fontFamily, FontSize size) {
    return getFont(fontFamily.getFontName(), size);
  }

  public Font getFont(String fontFamily, FontSize size) {
    return getFont(fontFamily, size.getValue(), SWT.NONE);
  }

  public Font getFont(int size, int type) {
    return getFont(DEFAULT_FONT_FAMILY, size, type);
  }

  public Font getFont(FontFamily fontFamily, int size, int type) {
    return getFont(fontFamily.getFontName(), size, type);
  }

  public Font getFont(String fontFamily, int size, int type) {
    FontData fontData = new FontData(fontFamily, size, type);

    if (!fontMap.containsKey(fontData)) {
      fontMap.put(fontData, new Font(Display.getDefault(), fontFamily, size, type));
    }

    // a cached font may have been disposed elsewhere; recreate it in that case
    Font ret = fontMap.get(fontData);
    // Removing the entry before recursing makes containsKey fail, so the second pass builds a
    // fresh font and returns it.
    if (ret.isDisposed()) {
      fontMap.remove(fontData);
      return getFont(fontFamily, size, type);
    }

    return ret;

  }

  /**
   * The parameters come as style then size, unlike getFont, matching the java.awt.Font
   * constructor; the cache key still stores size and type in FontData order.
   */
  public java.awt.Font getAwtFont(String fontFamily, int type, int size) {
    FontData fontData = new FontData(fontFamily, size, type);
    if (!awtFontMap.containsKey(fontData)) {
      awtFontMap.put(fontData, new java.awt.Font(fontFamily, type, size));
    }
    return awtFontMap.get(fontData);
  }

}
