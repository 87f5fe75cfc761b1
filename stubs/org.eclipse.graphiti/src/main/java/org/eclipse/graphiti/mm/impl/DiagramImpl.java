/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): diagrams. */
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.algorithms.styles.Font;
import org.eclipse.graphiti.mm.algorithms.styles.Style;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.Diagram;

/**
 * A diagram.
 */
public class DiagramImpl extends ContainerShapeImpl implements Diagram {

	/** Creates an empty diagram. */
	public DiagramImpl() {
		super(MmPackage.DIAGRAM);
	}

	@Override
	public String getDiagramTypeId() {
		return (String) get(MmPackage.DIAGRAM_TYPE_ID);
	}

	@Override
	public void setDiagramTypeId(String id) {
		set(MmPackage.DIAGRAM_TYPE_ID, id);
	}

	@Override
	public String getName() {
		return (String) get(MmPackage.DIAGRAM_NAME);
	}

	@Override
	public void setName(String name) {
		set(MmPackage.DIAGRAM_NAME, name);
	}

	@Override
	public int getGridUnit() {
		return getInt(MmPackage.DIAGRAM_GRID_UNIT);
	}

	@Override
	public void setGridUnit(int gridUnit) {
		set(MmPackage.DIAGRAM_GRID_UNIT, gridUnit);
	}

	@Override
	public boolean isSnapToGrid() {
		return getBoolean(MmPackage.DIAGRAM_SNAP);
	}

	@Override
	public void setSnapToGrid(boolean snap) {
		set(MmPackage.DIAGRAM_SNAP, snap);
	}

	@Override
	public EList<Connection> getConnections() {
		return list(MmPackage.DIAGRAM_CONNECTIONS);
	}

	@Override
	public EList<Color> getColors() {
		return list(MmPackage.DIAGRAM_COLORS);
	}

	@Override
	public EList<Font> getFonts() {
		return list(MmPackage.DIAGRAM_FONTS);
	}

	@Override
	public EList<Style> getStyles() {
		return list(MmPackage.STYLES);
	}
}
