/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the tool behavior provider. */
package org.eclipse.graphiti.tb;

import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IPictogramElementContext;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;

/**
 * How the editor's tools behave for a diagram type: palette, context menu, context buttons,
 * decorators, tool tips and selection.
 */
public interface IToolBehaviorProvider {

	/**
	 * @return the palette drawers
	 */
	IPaletteCompartmentEntry[] getPalette();

	/**
	 * @param context
	 *            the hovered element
	 * @return the context buttons, or null for none
	 */
	IContextButtonPadData getContextButtonPad(IPictogramElementContext context);

	/**
	 * @param context
	 *            the selection and clicked location
	 * @return the context menu entries
	 */
	IContextMenuEntry[] getContextMenu(ICustomContext context);

	/**
	 * @param pe
	 *            an element
	 * @return the marks to draw over it
	 */
	IDecorator[] getDecorators(PictogramElement pe);

	/**
	 * @param ga
	 *            a figure
	 * @return its tool tip (text), or null
	 */
	Object getToolTip(GraphicsAlgorithm ga);

	/**
	 * @param pe
	 *            an element
	 * @return the figure to draw the selection around, or null for the element's own
	 */
	GraphicsAlgorithm getSelectionBorder(PictogramElement pe);

	/**
	 * @param pe
	 *            an element
	 * @return the figures that react to clicks, or null for the element's own
	 */
	GraphicsAlgorithm[] getClickArea(PictogramElement pe);

	/**
	 * @param originalPe
	 *            the clicked element
	 * @param oldSelection
	 *            the selection before the click
	 * @return the element to select instead, or null to select the clicked one
	 */
	PictogramElement getSelection(PictogramElement originalPe, PictogramElement[] oldSelection);

	/**
	 * @return whether the palette is shown
	 */
	boolean isShowFlyoutPalette();

	/**
	 * @return whether the palette has the marquee tool
	 */
	boolean isShowMarqueeTool();

	/**
	 * @return whether the palette has the selection tool
	 */
	boolean isShowSelectionTool();

	/**
	 * @param o1
	 *            a business object
	 * @param o2
	 *            another
	 * @return whether they are the same business object
	 */
	boolean equalsBusinessObjects(Object o1, Object o2);
}
