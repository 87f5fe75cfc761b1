package com.sap.ndb.studio.flowgraph.model;

import org.eclipse.emf.common.util.EList;

/**
 * Model object for a composite node, a special container of other nodes.
 * 
 */
public interface ContainerNode extends MappingNode {
	
	/**
	 * Returns the value of the '<em><b>Nodes</b></em>' containment reference list. The list contents are of type {@link com.sap.ndb.studio.flowgraph.model.Node}.
	 * @return the list of nodes in the container
	 */
	EList<Node> getNodes();

	/**
	 * Returns the value of the '<em><b>Variables</b></em>' containment reference list. The list contents are of type {@link com.sap.ndb.studio.flowgraph.model.Variable}.
	 * @return the variables used in the model
	 */
	EList<Variable> getVariables();

	/**
	 * Returns the value of the '<em><b>Generate Procedure</b></em>' attribute.
	 * @return the generate procedure flag of the node
	 */
	boolean isGenerateProcedure();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.ContainerNode#isGenerateProcedure <em>Generate Procedure</em>}' attribute.
	 * @param value the new value of the '<em>Generate Procedure</em>' attribute.
	 */
	void setGenerateProcedure(boolean value);

	/**
	 * Returns the value of the '<em><b>Generate Task</b></em>' attribute.
	 * @return the generate task flag of the node
	 */
	boolean isGenerateTask();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.ContainerNode#isGenerateTask <em>Generate Task</em>}' attribute.
	 * @param value the new value of the '<em>Generate Task</em>' attribute.
	 */
	void setGenerateTask(boolean value);

	/**
	 * Returns the value of the '<em><b>Target Schema</b></em>' attribute.
	 * @return the target schema of the node
	 */
	String getTargetSchema();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.ContainerNode#getTargetSchema <em>Target Schema</em>}' attribute.
	 * @param value the new value of the '<em>Target Schema</em>' attribute.
	 */
	void setTargetSchema(String value);

	/**
	 * Returns the value of the '<em><b>Runtime Behavior</b></em>' attribute.
	 * @return the runtime behavior of the node
	 */
	RuntimeBehaviorType getRuntimeBehavior();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.ContainerNode#getRuntimeBehavior <em>Runtime Behavior</em>}' attribute.
	 * @param value the new value of the '<em>Runtime Behavior</em>' attribute.
	 */
	void setRuntimeBehavior(RuntimeBehaviorType value);

	/**
	 * Retrieves the node from the container node with the specified name.
	 * @param nodeName a distinguished name of the node
	 * @return the node
	 */
	Node getNode(String nodeName);
	
}
