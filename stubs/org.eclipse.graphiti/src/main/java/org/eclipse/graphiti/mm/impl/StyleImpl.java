/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a style. */
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.mm.algorithms.styles.Font;
import org.eclipse.graphiti.mm.algorithms.styles.Orientation;
import org.eclipse.graphiti.mm.algorithms.styles.Style;

/**
 * A style of the diagram.
 */
public class StyleImpl extends AbstractStyleImpl implements Style {

	/**
	 * Creates an empty style.
	 */
	public StyleImpl() {
		super(MmPackage.STYLE);
	}

	@Override
	public String getId() {
		return (String) get(MmPackage.STYLE_ID);
	}

	@Override
	public void setId(String id) {
		set(MmPackage.STYLE_ID, id);
	}

	@Override
	public Font getFont() {
		return (Font) get(MmPackage.STYLE_FONT);
	}

	@Override
	public void setFont(Font font) {
		set(MmPackage.STYLE_FONT, font);
	}

	@Override
	public Orientation getHorizontalAlignment() {
		return (Orientation) get(MmPackage.STYLE_H_ALIGN);
	}

	@Override
	public void setHorizontalAlignment(Orientation orientation) {
		set(MmPackage.STYLE_H_ALIGN, orientation);
	}

	@Override
	public Orientation getVerticalAlignment() {
		return (Orientation) get(MmPackage.STYLE_V_ALIGN);
	}

	@Override
	public void setVerticalAlignment(Orientation orientation) {
		set(MmPackage.STYLE_V_ALIGN, orientation);
	}

	@Override
	public EList<Style> getStyles() {
		return list(MmPackage.STYLES);
	}
}
