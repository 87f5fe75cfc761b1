/*
 * A transform node configured by an integer row start and an integer row count.
 */
package com.sap.ndb.studio.flowgraph.model;

public interface RowGenerationNode extends TransformNode {
	int getRowStart();

	void setRowStart(int value);

	int getRowCount();

	void setRowCount(int value);

}
