package com.sap.ndb.studio.comlog.ui.internal;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.TextStyle;

/**
 * A styler that applies a font style (bold or italic) to the text's base
 * font. The derived font is created lazily and must be released via
 * {@link #dispose()}.
 */
public abstract class FontStyler extends StyledString.Styler {

	public static final class BoldStyler extends FontStyler {
		public BoldStyler() {
			super(SWT.BOLD);
		}
	}

	public static final class ItalicStyler extends FontStyler {
		public ItalicStyler() {
			super(SWT.ITALIC);
		}
	}

	/**
	 * The style is replaced, not combined: an italic base font with SWT.BOLD becomes bold only.
	 * The caller owns the new font and must dispose it.
	 */
	public static Font createFont(final Font font, final int fontStyle) {
		final FontData[] datas = font.getFontData();
		for (final FontData data : datas) {
			data.setStyle(fontStyle);
		}
		return new Font(font.getDevice(), datas);
	}

	private Font font;
	private final int fontStyle;

	/**
	 * Private, so only the nested bold and italic stylers can extend this class.
	 */
	private FontStyler(final int fontStyle) {
		this.fontStyle = fontStyle;
	}

	@Override
	public void applyStyles(final TextStyle textStyle) {
		// The font is derived once, from the first base font seen, and reused for all later text.
		if (font == null) {
			Font baseFont = textStyle.font;
			if (baseFont == null) {
				baseFont = JFaceResources.getFont(JFaceResources.DEFAULT_FONT);
			}
			font = createFont(baseFont, fontStyle);
		}
		textStyle.font = font;
	}

	public void dispose() {
		if (font != null) {
			font.dispose();
			// Cleared so that a later applyStyles derives a fresh font instead of using a disposed
			// one.
			font = null;
		}
	}

}
