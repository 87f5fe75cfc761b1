/*
 * Stand-in for the IDE platform asynchronous code completion: a content assistant on JFace
 * content assist that shows the proposals the editor's own completion service and proposal
 * providers compute.
 */
package com.sap.ide.platform.common.ui.async.codecompletion;

import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.TextStyle;

/**
 * A styler that paints text in one color, taken from the JFace color registry.
 */
public abstract class ColorStyler extends StyledString.Styler {

	private final String colorKey;

	private final RGB rgb;

	protected ColorStyler(RGB rgb) {
		this.rgb = rgb;
		this.colorKey = ColorStyler.class.getName() + '.' + rgb.red + '.' + rgb.green + '.' + rgb.blue;
	}

	@Override
	public void applyStyles(TextStyle textStyle) {
		ColorRegistry registry = JFaceResources.getColorRegistry();
		if (!registry.hasValueFor(colorKey)) {
			registry.put(colorKey, rgb);
		}
		textStyle.foreground = registry.get(colorKey);
	}

	/** Gray text, for the parts of a proposal that describe it rather than name it. */
	public static class GrayStyler extends ColorStyler {

		public GrayStyler() {
			super(new RGB(128, 128, 128));
		}
	}
}
