package com.sap.ndb.studio.dwb.tools.ui.internal.dialogs;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.TextStyle;

/**
 * StyledString.Styler for bold and italic. That is: from the font of a given widget a corresponding
 * bold or italic version of the font is displayed.
 */
@SuppressWarnings("SE_BAD_FIELD_INNER_CLASS")
public abstract class FontStyler extends StyledString.Styler {

	public static final class BoldStyler extends FontStyler {
		public BoldStyler(Font baseFont) {
			super(baseFont, SWT.BOLD);
		}
	}

	public static final class ItalicStyler extends FontStyler {
		public ItalicStyler(Font baseFont) {
			super(baseFont, SWT.ITALIC);
		}
	}

	private final Font baseFont;
	private final int fontStyle;

	private Font font;

	private FontStyler(Font baseFont, int fontStyle) {
		this.baseFont = baseFont;
		this.fontStyle = fontStyle;
	}

	/**
	 * Returns the style font of this styler.
	 *
	 * @return the style font of this styler or <code>null</code>, if not created already
	 */
	public Font getFont() {
		return font;
	}

	/**
	 * Disposes managed resources.
	 */
	public void dispose() {
		if (font != null) {
			font.dispose();
			font = null;
		}
	}

	@Override
	public void applyStyles(TextStyle textStyle) {
		// The styled font is built once, from the first text style passed in, and reused on every
		// later call even if that call's base font differs. Fallback order is the style's own
		// font, then the constructor font, then the JFace default font. dispose() releases it.
		if (font == null) {
			Font currentBaseFont = textStyle.font;
			if (currentBaseFont == null) {
				currentBaseFont = baseFont;
				if (currentBaseFont == null) {
					currentBaseFont = JFaceResources.getFont(JFaceResources.DEFAULT_FONT);
				}
			}
			font = createFont(currentBaseFont, fontStyle);
		}
		textStyle.font = font;
	}

	public static Font createFont(Font baseFont, int fontStyle) {
		FontData[] data = baseFont.getFontData();
		for (FontData element : data) {
			// setStyle replaces the style bits, so an italic styler applied to a bold base font
			// yields plain italic.
			element.setStyle(fontStyle);
		}
		// The caller owns the returned font and must dispose it.
		return new Font(baseFont.getDevice(), data);
	}
}
