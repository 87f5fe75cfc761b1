/*
 * Wraps one scenario node as a graph operation that owns its inputs, its attributes and the
 * traceability infos read from the node's debug data. Construction registers the operation with
 * its model and collects those infos at once; Input and Attribute objects then register themselves
 * through addInput and addAttribute. A visitor sees the operation, then its inputs, then its
 * attribute map entries.
 */
package com.sap.ndb.studio.hampton.calcview.traceability.model;

import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcDebugRuntimeNodeDataInfoNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalcOperationNodeEnum;
import com.sap.ndb.planviz.calcview.model.calcnode.CalculationNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalculationRuntimeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OperationNode implements IVisited, NamedEntity {
	private final CalculationScenarioModel scenario;
	private final CalcAbstractObjectNode objNode;
	private final List<Input> inputs = new ArrayList<Input>();
	private final Map<String, Attribute> attributes = new HashMap<String, Attribute>();
	private final List<TraceabilityInfo> traceabilityInfos = new ArrayList<TraceabilityInfo>(1);
	private Source source;

	public OperationNode(CalculationScenarioModel scenario, CalcAbstractObjectNode objNode) {
		this.scenario = scenario;
		this.objNode = objNode;
		// Because registration happens in the constructor, the model indexes the operation by name
		// as soon as it exists.
		scenario.addOperation(this);
		collectTraceabilityInfos(objNode);
	}

	public CalculationScenarioModel getScenario() {
		return scenario;
	}

	public CalcAbstractObjectNode getObjNode() {
		return objNode;
	}

	@Override
	public String getName() {
		return this.objNode.getName();
	}

	@Override
	public void accept(IVisitor visitor) {
		visitor.visit(this);
		for (Input input : inputs)
			input.accept(visitor);
		for (Attribute attribute : attributes.values())
			attribute.accept(visitor);
	}

	protected void addInput(Input input) {
		this.inputs.add(input);
	}

	public CalcOperationNodeEnum getOperationType() {
		return this.objNode.getOperationNode().getNodeTypeEnum();
	}

	public List<Input> getInputs() {
		return this.inputs;
	}

	/**
	 * Stores the attribute under its full name and, when the name contains '@', also under the
	 * text before the first '@', so 'AMOUNT@x' is found by both 'AMOUNT@x' and 'AMOUNT'.
	 */
	protected void addAttribute(Attribute attribute) {
		String attributeName = attribute.getName();
		this.attributes.put(attributeName, attribute);
		String[] parts = attributeName.split("@");
		if (parts.length > 1)
			this.attributes.put(parts[0], attribute);
	}

	public Map<String, Attribute> getAttributes() {
		return this.attributes;
	}

	public Attribute getAttribute(String name) {
		return this.attributes.get(name);
	}

	/**
	 * Returns the Source for this operation, created lazily from the
	 * node's source name.
	 * 
	 * @return the Source or null otherwise
	 */
	public Source getSource() {
		// A null or empty name leaves source null, so the lookup runs again on each later call.
		if (this.source == null) {
			String sourceName = Utils.getSource(this.objNode);
			if (sourceName != null && sourceName.length() > 0)
				this.source = new Source(this, sourceName);
		}
		return this.source;
	}

	public boolean isRuntimeNode() {
		return (Object) this.getObjNode() instanceof CalculationRuntimeNode;
	}

	public List<TraceabilityInfo> getTraceabilityInfos() {
		return traceabilityInfos;
	}

	@Override
	public String toString() {
		return this.getObjNode().getName();
	}

	/**
	 * A runtime node adds one info per debug runtime vector, and a calculation node adds one info
	 * when it has a debug node. The two class checks are independent, so a node matching both
	 * contributes from both. This runs in the constructor, so the list is complete before the
	 * model reads the root's infos.
	 */
	private void collectTraceabilityInfos(CalcAbstractObjectNode objNode) {
		if ((Object) objNode instanceof CalculationRuntimeNode) {
			CalculationRuntimeNode rtNode = (CalculationRuntimeNode) (Object) objNode;
			if (rtNode.hasDebugRuntimeNodeDataInfoVectors() && rtNode.getDebugRuntimeNodeDataInfoVectors() != null)
				for (ICalcDebugRuntimeNodeDataInfoNode drnd : rtNode.getDebugRuntimeNodeDataInfoVectors())
					this.traceabilityInfos.add(new TraceabilityInfo(this, drnd));
		}

		if ((Object) objNode instanceof CalculationNode) {
			CalculationNode cnNode = (CalculationNode) (Object) objNode;
			if (cnNode.hasDebugNodeDataInfoNode())
				this.traceabilityInfos
						.add(new TraceabilityInfo(this, cnNode.getDebugNodeDataInfoNode()));
		}
	}
}
