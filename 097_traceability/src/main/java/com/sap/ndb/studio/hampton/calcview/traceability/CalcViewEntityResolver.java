package com.sap.ndb.studio.hampton.calcview.traceability;

import com.sap.ndb.studio.hampton.calcview.traceability.model.Attribute;
import com.sap.ndb.studio.hampton.calcview.traceability.model.CalculationScenarioModel;
import com.sap.ndb.studio.hampton.calcview.traceability.model.IVisitor;
import com.sap.ndb.studio.hampton.calcview.traceability.model.Input;
import com.sap.ndb.studio.hampton.calcview.traceability.model.OperationNode;
import com.sap.ndb.studio.hampton.calcview.traceability.model.Source;
import com.sap.ndb.studio.hampton.calcview.traceability.model.Variable;
import com.sap.ndb.studio.hampton.traceability.EntityResolver;
import com.sap.ndb.studio.hampton.traceability.UID;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Resolves UIDs for one scenario. The UID map is built once, in the constructor, by visiting the
 * scenario. Objects added to the scenario afterwards are never known.
 */
public class CalcViewEntityResolver implements EntityResolver, IVisitor {
	// The scenario this resolver resolves UIDs for.
	private final CalculationScenarioModel scenario;
	
	// A map, backing this resolver, containing all the UIDs of objects in the scenario this 
	// resolver resolves IDs for. 
	private final Map<Object, CalcViewUID> idMap = new HashMap<Object, CalcViewUID>();
	
	// The uid of the scenario this resolver resolves IDs for.
	private CalcViewUID scenarioUID;
	
	// The source names mapped to their UID representations.
	private final Map<CalcViewUID, String> sources = new HashMap<CalcViewUID, String>();
	
	/**
	 * Creates a CalcViewEntityResolver, resolving entities for the scenario model given.
	 * 
	 * @param scenario	the scenario model to resolve UIDs for.
	 */
	public CalcViewEntityResolver(CalculationScenarioModel scenario) {
		this.scenario = scenario;
		this.scenarioUID = null;
		// Must come after the field assignment, because visit(CalculationScenarioModel) keys the
		// map by this.scenario. The same visit also sets scenarioUID, which isReference relies on.
		this.scenario.accept(this);
	}
	
	/**
	 * @return the scenario this resolver resolves IDs for.
	 */
	public CalculationScenarioModel getScenario() {
		return this.scenario;
	}
	
	/**
	 * An utility method for convinience purposes.
	 * 
	 * @return the CalculationScenarioModel type served by this resolver.
	 */
	public CalculationScenarioModel.ModelType getModelType() {
		return this.scenario.getModelType();
	}
	
	/**
	 * An utility method for convinience purposes.
	 * 
	 * @return all operations in the resolved scenario.
	 */
	public Collection<OperationNode> getOperations() {
		return this.scenario.getOperations();
	}
	
	/**
	 * An utility method for convinience purposes.
	 * 
	 * @return all inputs in the resolved scenario.
	 */
	public Collection<Input> getInputs() {
		return this.scenario.getInputs();
	}
	
	/**
	 * An utility method for convinience purposes.
	 * 
	 * @param inputName	the name of the input to return
	 * @return all the inputs with the name given.
	 */ 
	public List<Input> getInputs(String inputName) {
		return this.scenario.getInputs(inputName);
	}
	
	/**
	 * An utility method for convinience purposes.
	 * 
	 * @param nodeUID	the node UID to return all consuming OperationNodes for.
	 * @return all OperationNodes consuming from the node identified by the nodeUID given.
	 */ 
	public List<OperationNode> getConsumersOf(UID nodeUID) {
		List<OperationNode> result = new ArrayList<OperationNode>();
		
		// UIDs of any other kind yield an empty list, never null.
		if (nodeUID instanceof CalcViewUID) {
			for (Input input : this.scenario.getInputs(((CalcViewUID)nodeUID).getName())) {
				result.add(input.getOpNode());
			}
			
			return result;
		} else {
			return result;
		}
	}

	// javadoc is inherited
	public boolean isReference(UID refUID) {
		if (refUID instanceof CalcViewUID) {
			CalcViewUID cvUID = (CalcViewUID)refUID;
			
			if (cvUID.getEntityType().equals(CalcViewUID.EntityType.CALCULATION_SCENARIO)) {
				// Another scenario counts as a reference unless its UID includes this resolver's
				// own scenario UID. Database tables always count as references.
				return ! cvUID.includes(scenarioUID);
			} else
			if (cvUID.getEntityType().equals(CalcViewUID.EntityType.DATABASE_TABLE)) {
				return true;
			}
		}
		
		return false;
	}

	// javadoc is inherited
	@Override
	public void visit(CalculationScenarioModel scenario) {
		this.scenarioUID = new CalcViewUID(scenario);
		// Keyed by the resolver's own scenario, not by the visited argument.
		this.idMap.put(this.scenario, this.scenarioUID);
	}

	// javadoc is inherited
	@Override
	public void visit(OperationNode opNode) {
		// An object visited more than once keeps the UID from its first visit.
		if (! this.idMap.containsKey(opNode)) {
			this.idMap.put(opNode, new CalcViewUID(opNode));

			Source source = opNode.getSource();
			
			if (source != null) {
				CalcViewUID sourceUID = new CalcViewUID(source);
				this.idMap.put(source, sourceUID);
				// The source is stored by name. getSource looks it up in the scenario again by
				// that name.
				this.sources.put(sourceUID, source.getName());
			}
		}
	}

	// javadoc is inherited
	@Override
	public void visit(Input input) {
		if (! this.idMap.containsKey(input)) {
			this.idMap.put(input, new CalcViewUID(input));
		}
	}

	// javadoc is inherited
	@Override
	public void visit(Attribute attribute) {
		// Attributes are resolved through their parent operation node.
	}

	// javadoc is inherited
	@Override
	public void visit(Variable variable) {
		if (! this.idMap.containsKey(variable)) {
			this.idMap.put(variable, new CalcViewUID(variable));
		}
	}

	// javadoc is inherited
	public UID getUID(Object entity) {
		UID result = this.idMap.get(entity);
		// Never returns null; entities that were not visited map to UNKNOWN_UID.
		return result != null ? result : CalcViewUID.UNKNOWN_UID;
	}

	// javadoc is inherited
	public Object getEntity(UID uid) {
		if (uid instanceof CalcViewUID) {
			return get((CalcViewUID)uid);
		} else {
			return null;
		}
	}

	// javadoc is inherited
	public boolean knows(Object entity) {
		return this.idMap.containsKey(entity);
	}

	// traverses the scenario structure and returns the object that corresponds
	// to the UID given (cvUID).
	private Object get(CalcViewUID cvUID) {
		// Resolution walks the scenario by the UID's type and name instead of reversing idMap.
		// This gives the same object only while names are unique within each type.
		switch (cvUID.getEntityType()) {
		case CALCULATION_SCENARIO:
			if (cvUID.equals(this.scenarioUID)) {
				return this.scenario;
			} else {
				// A source UID can carry the scenario entity type, 
				// so look it up among the sources
				return getSource(cvUID);
			}
			
		case DATABASE_TABLE:
			return getSource(cvUID);
			
		case OPERATION_NODE:
			return this.scenario.getOperation(cvUID.getName());
		
		case VARIABLE:
			return this.scenario.getVariable(cvUID.getName());
		
		case INPUT:
			return getInput(cvUID);
		
		case ATTRIBUTE:
			// The parent UID of an attribute must be a CalcViewUID naming an operation node, or
			// the cast fails.
			OperationNode node = this.scenario.getOperation(((CalcViewUID)cvUID.getParentUID()).getName());
			if (node != null) {
				return node.getAttribute(cvUID.getName());
			} else {
				return null;
			}
		}
		
		return null;
	}
	
	private Input getInput(CalcViewUID cvUID) {
		// Resolves the parent recursively. The result is cast to OperationNode, so the parent UID
		// must be an operation node UID.
		OperationNode node = (OperationNode)get((CalcViewUID)cvUID.getParentUID());
		
		if (node != null) {
			// Several inputs can share a name. The first one consumed by the parent node wins.
			for (Input input : this.scenario.getInputs(cvUID.getName())) {
				if (input.getOpNode().equals(node)) {
					return input;
				}
			}
			
			return null;
		} else {
			return null;
		}
	}
	
	// Returns the Source object registered for the UID given.
	private Source getSource(CalcViewUID cvUID) {
		String sourceName = this.sources.get(cvUID);
		
		if (sourceName != null) {
			return this.scenario.getSource(sourceName);
		} else {
			return null;
		}
	}
}
