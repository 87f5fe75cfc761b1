/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the shared fonts, taken from the JFace font registry. */
package com.torvevia.bimodeler.bigf.helpers;

import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;

/**
 * The fonts the diagrams and editors draw with: the workbench default font and its bold, italic
 * and bold italic variants. The fonts belong to the JFace font registry; callers must not dispose
 * them.
 */
public final class Fonts {

	/** Registry key of the bold italic variant of the default font. */
	private static final String BOLD_ITALIC_KEY = Fonts.class.getName() + ".boldItalic"; //$NON-NLS-1$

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
	 * @return the bold italic variant of the default font, registered on first use
	 */
	public static Font getDefaultBoldItalicFont() {
		FontRegistry registry = JFaceResources.getFontRegistry();
		if (!registry.hasValueFor(BOLD_ITALIC_KEY)) {
			FontData[] defaultData = registry.getFontData(JFaceResources.DEFAULT_FONT);
			FontData[] boldItalic = new FontData[defaultData.length];
			for (int i = 0; i < defaultData.length; i++) {
				boldItalic[i] = new FontData(defaultData[i].getName(), defaultData[i].getHeight(), SWT.BOLD | SWT.ITALIC);
			}
			registry.put(BOLD_ITALIC_KEY, boldItalic);
		}
		return registry.get(BOLD_ITALIC_KEY);
	}
}
