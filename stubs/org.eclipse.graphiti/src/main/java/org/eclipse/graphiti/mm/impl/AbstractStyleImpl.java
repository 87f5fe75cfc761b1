/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): drawing values shared by graphics algorithms and styles. */
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.mm.algorithms.styles.AdaptedGradientColoredAreas;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.algorithms.styles.LineStyle;
import org.eclipse.graphiti.mm.algorithms.styles.Style;

/**
 * The drawing values that graphics algorithms and styles both have.
 */
public abstract class AbstractStyleImpl extends MmObject {

	/**
	 * @param eClass
	 *            the model class
	 */
	protected AbstractStyleImpl(EClass eClass) {
		super(eClass);
	}

	/** @return the foreground */
	public Color getForeground() {
		return (Color) get(MmPackage.FOREGROUND);
	}

	/** @param color the foreground */
	public void setForeground(Color color) {
		set(MmPackage.FOREGROUND, color);
	}

	/** @return the background */
	public Color getBackground() {
		return (Color) get(MmPackage.BACKGROUND);
	}

	/** @param color the background */
	public void setBackground(Color color) {
		set(MmPackage.BACKGROUND, color);
	}

	/** @return the line width */
	public Integer getLineWidth() {
		return (Integer) get(MmPackage.LINE_WIDTH);
	}

	/** @param width the line width */
	public void setLineWidth(Integer width) {
		set(MmPackage.LINE_WIDTH, width);
	}

	/** @return the line style */
	public LineStyle getLineStyle() {
		return (LineStyle) get(MmPackage.LINE_STYLE_ATTR);
	}

	/** @param lineStyle the line style */
	public void setLineStyle(LineStyle lineStyle) {
		set(MmPackage.LINE_STYLE_ATTR, lineStyle);
	}

	/** @return whether lines are drawn */
	public Boolean getLineVisible() {
		return (Boolean) get(MmPackage.LINE_VISIBLE);
	}

	/** @param visible whether lines are drawn */
	public void setLineVisible(Boolean visible) {
		set(MmPackage.LINE_VISIBLE, visible);
	}

	/** @return whether filled */
	public Boolean getFilled() {
		return (Boolean) get(MmPackage.FILLED);
	}

	/** @param filled whether filled */
	public void setFilled(Boolean filled) {
		set(MmPackage.FILLED, filled);
	}

	/** @return the transparency */
	public Double getTransparency() {
		return (Double) get(MmPackage.TRANSPARENCY);
	}

	/** @param transparency the transparency */
	public void setTransparency(Double transparency) {
		set(MmPackage.TRANSPARENCY, transparency);
	}

	/** @return the gradient */
	public AdaptedGradientColoredAreas getRenderingStyle() {
		return (AdaptedGradientColoredAreas) get(MmPackage.RENDERING_STYLE);
	}

	/** @param renderingStyle the gradient */
	public void setRenderingStyle(AdaptedGradientColoredAreas renderingStyle) {
		set(MmPackage.RENDERING_STYLE, renderingStyle);
	}

	/** @return the style */
	public Style getStyle() {
		return (Style) get(MmPackage.STYLE_REF);
	}

	/** @param style the style */
	public void setStyle(Style style) {
		set(MmPackage.STYLE_REF, style);
	}
}
