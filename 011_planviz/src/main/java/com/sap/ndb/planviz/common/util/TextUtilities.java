package com.sap.ndb.planviz.common.util;

import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Font;

/**
 * Text measuring for graph labels: the extent of a text in a font and how much of a text fits into
 * a width. Draw2d 3.2 measures through {@link FigureUtilities}; this class gives the measuring the
 * shape of the later Draw2d TextUtilities that the graph code calls.
 */
public class TextUtilities {

	/** The shared instance. */
	public static final TextUtilities INSTANCE = new TextUtilities();

	/**
	 * @return the size of the text, multi-line text included, in the given font
	 */
	public Dimension getTextExtents(String s, Font f) {
		return FigureUtilities.getTextExtents(s, f);
	}

	/**
	 * @return the length of the longest prefix of the text whose width in the given font is at
	 *         most availableWidth; the whole length when the text fits
	 */
	public int getLargestSubstringConfinedTo(String s, Font f, int availableWidth) {
		if (FigureUtilities.getTextWidth(s, f) <= availableWidth) {
			return s.length();
		}
		// The widest fitting prefix is searched by halving, as widths grow with the prefix length.
		int min = 0;
		int max = s.length();
		while (min < max) {
			int mid = (min + max + 1) / 2;
			if (FigureUtilities.getTextWidth(s.substring(0, mid), f) <= availableWidth) {
				min = mid;
			} else {
				max = mid - 1;
			}
		}
		return min;
	}
}
