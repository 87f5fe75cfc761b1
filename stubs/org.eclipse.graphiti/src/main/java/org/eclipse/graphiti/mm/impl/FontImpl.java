/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a font. */
package org.eclipse.graphiti.mm.impl;

import org.eclipse.graphiti.mm.algorithms.styles.Font;

/**
 * A font.
 */
public class FontImpl extends MmObject implements Font {

	/** Creates an empty font. */
	public FontImpl() {
		super(MmPackage.FONT);
	}

	@Override
	public String getName() {
		return (String) get(MmPackage.FONT_NAME);
	}

	@Override
	public void setName(String name) {
		set(MmPackage.FONT_NAME, name);
	}

	@Override
	public int getSize() {
		return getInt(MmPackage.FONT_SIZE);
	}

	@Override
	public void setSize(int size) {
		set(MmPackage.FONT_SIZE, size);
	}

	@Override
	public boolean isItalic() {
		return getBoolean(MmPackage.FONT_ITALIC);
	}

	@Override
	public void setItalic(boolean italic) {
		set(MmPackage.FONT_ITALIC, italic);
	}

	@Override
	public boolean isBold() {
		return getBoolean(MmPackage.FONT_BOLD);
	}

	@Override
	public void setBold(boolean bold) {
		set(MmPackage.FONT_BOLD, bold);
	}
}
