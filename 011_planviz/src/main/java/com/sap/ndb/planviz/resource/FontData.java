/*
 * Immutable key that describes a font by family, point size and style bits; FontManager uses it to
 * look up its cached SWT and AWT fonts.
 */
package com.sap.ndb.planviz.resource;

public class FontData {
  private final String fontFamily;
  private final int size;
  private final int type;

  public FontData(String fontFamily, int size, int type) {
    this.fontFamily = fontFamily;
    this.size = size;
    this.type = type;
  }

  public String getFontFamily() {
    return fontFamily;
  }

  public int getSize() {
    return size;
  }

  public int getType() {
    return type;
  }

  @Override
  public boolean equals(Object _rhs) {
    if (!(_rhs instanceof FontData)) {
      return false;
    }
    FontData rhs = (FontData) _rhs;
    if (fontFamily.equals(rhs.fontFamily) && size == rhs.size && type == rhs.type) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Sums the three hashes, so equal keys hash alike. Distinct keys with the same family, such as
    // size 9 with type 1 and size 10 with type 0, can collide, which only costs lookup speed.
    return fontFamily.hashCode() + size + type;
  }

}
