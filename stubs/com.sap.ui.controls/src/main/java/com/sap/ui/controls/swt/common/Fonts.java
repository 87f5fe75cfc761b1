/*
 * Stand-in for the com.sap.ui SWT controls library: the shared fonts. They are derived from the
 * JFace default font and owned by the JFace font registry.
 */
package com.sap.ui.controls.swt.common;

import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;

/**
 * The default font and its bold, italic and bold italic variants. The fonts are shared and must
 * not be disposed by the callers.
 */
public final class Fonts {

	/** Registry key of the bold italic variant. */
	private static final String BOLD_ITALIC = Fonts.class.getName() + ".boldItalic"; //$NON-NLS-1$

	private Fonts() {
	}

	/**
	 * @return the default font
	 */
	public static Font getDefaultFont() {
		return JFaceResources.getDefaultFont();
	}

	/**
	 * @return the bold variant of the default font
	 */
	public static Font getDefaultBoldFont() {
		return JFaceResources.getFontRegistry().getBold(JFaceResources.DEFAULT_FONT);
	}

	/**
	 * @return the italic variant of the default font
	 */
	public static Font getDefaultItalicFont() {
		return JFaceResources.getFontRegistry().getItalic(JFaceResources.DEFAULT_FONT);
	}

	/**
	 * @return the bold italic variant of the default font
	 */
	public static Font getDefaultBoldItalicFont() {
		FontRegistry registry = JFaceResources.getFontRegistry();
		if (!registry.hasValueFor(BOLD_ITALIC)) {
			FontData[] data = registry.getFontData(JFaceResources.DEFAULT_FONT);
			FontData[] boldItalic = new FontData[data.length];
			for (int i = 0; i < data.length; i++) {
				boldItalic[i] = new FontData(data[i].getName(), data[i].getHeight(), SWT.BOLD | SWT.ITALIC);
			}
			registry.put(BOLD_ITALIC, boldItalic);
		}
		return registry.get(BOLD_ITALIC);
	}
}
