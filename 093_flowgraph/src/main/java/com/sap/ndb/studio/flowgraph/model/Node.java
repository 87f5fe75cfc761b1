/*
 * A named node with input and output table types, a container node and its tables, plus lookups by
 * name or by table type.
 */
package com.sap.ndb.studio.flowgraph.model;

import org.eclipse.emf.common.util.EList;

public interface Node extends NamedElement {
	EList<TableType> getInputs();

	EList<TableType> getOutputs();

	ContainerNode getContainerNode();

	void setContainerNode(ContainerNode value);

	EList<Table> getTables();

	TableType getInput(String name);

	TableType getOutput(String name);

	EList<TableType> getAllTableTypes();

	Table getTable(TableType table);

}
