/*
 * Builds a navigable graph from one calculation scenario: scenario nodes become OperationNode
 * objects, input vectors become Input objects and attribute vectors become Attribute objects, with
 * Source and Variable wrappers alongside, all indexed by name. The constructor parses the scenario
 * name into schema, package and scenario parts, builds nodes recursively through runtime nodes'
 * inner children, and resolves each input to the operation whose name it carries. Only then does
 * it pick a root, whose traceability infos decide hasTraceabilityInfo. Queries walk the finished
 * graph: downstream chains from an input, sources feeding a node, and operations consuming a
 * source.
 */
package com.sap.ndb.studio.hampton.calcview.traceability.model;

import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcAttributeNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcInputNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalcVariableNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalculationNode;
import com.sap.ndb.planviz.calcview.model.calcnode.CalculationRuntimeNode;
import com.sap.ndb.planviz.calcview.model.ce.CalculationScenario;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalculationScenarioModel implements NamedEntity, IVisited {

    private static final String PACKAGE_SEPARATOR = "/";
    private static final String SCHEMA_SEPARATOR = ":";
    private static final String PREFIX_SEPARATOR = "::";
    private static final String EMTPY = "";
    private static final String DEFAULT_SCHEMA = "_SYS_BIC";

	public static enum ModelType {
		ORIGINAL, INSTANTIATED, OPTIMIZED
	}

	/**
	 * Keyed by node name, so a later node with the same name replaces the earlier entry.
	 */
	private final Map<String, OperationNode> operations = new HashMap<String, OperationNode>();
	private final Map<String, Variable> variables = new HashMap<String, Variable>();
	private final Map<String, Source> sources = new HashMap<String, Source>();
	/**
	 * Inputs grouped by input name, which is the name of the operation feeding them, so one
	 * upstream operation can map to several consuming inputs.
	 */
	private final Map<String, List<Input>> inputs = new HashMap<String, List<Input>>();
	private String schemaName = EMTPY;
	private String packageName = EMTPY;
	private String scenarioName = EMTPY;
	private String fullName = EMTPY;
	private String qualifiedName = EMTPY;
	private OperationNode rootNode;
	private final ModelType modelType;
	private final boolean hasTraceabilityInfo;
	private final CalculationScenario scenario;
	/**
	 * Filled by addNodes with every node that has no parent; findRootNode chooses the root among
	 * them.
	 */
	private List<OperationNode> rootCandidates = new ArrayList<OperationNode>();

	public CalculationScenarioModel(ModelType modelType, String scenarioNameHint, CalculationScenario scenario) {
		this.modelType = modelType;
		// Both arguments are required, even when metadata will supply the name; a null throws
		// before anything but the model type is set.
		if (scenarioNameHint == null || scenario == null)
			throw new IllegalArgumentException();
		this.scenario = scenario;
		// Metadata takes precedence over the hint: qualifiedName is set first so that setNameParts
		// keeps it instead of falling back to the raw string.
		if (scenario.getMetaData() != null) {
            this.qualifiedName = scenario.getMetaData().getExtScenarioName();
            setNameParts(this.qualifiedName);
		} else {
			setNameParts(scenarioNameHint);
		}

		if (scenario.getNodeMap() != null)
			addNodes(scenario.getNodeMap().values());
		if (scenario.getVarNodeMap() != null)
			addVariables(scenario.getVarNodeMap().values());

		// Must run after addNodes, because the candidates and their inputs are only known once all
		// nodes are built.
		findRootNode();
		
		// With no parentless node there is no root, and the model reports no traceability
		// information.
		if(this.rootNode != null) {
			this.hasTraceabilityInfo = !rootNode.getTraceabilityInfos().isEmpty();
		} else {
			this.hasTraceabilityInfo = false;
		}
	}

	/**
	 * Walks candidates in insertion order: the first default node wins at once; otherwise the last
	 * candidate that has inputs is kept; if neither exists, the first candidate is used. For
	 * example, candidates A (no inputs), B (inputs) and C (inputs) with no default node give C.
	 */
	private void findRootNode() {
		for (OperationNode candidate : this.rootCandidates) {
			if (Utils.isDefaultNode(candidate.getObjNode())) {
				rootNode = candidate;
				break;
			} else if (!candidate.getInputs().isEmpty()) {
				rootNode = candidate;
			}
		}
		if(rootNode == null && !rootCandidates.isEmpty()) {
			rootNode = rootCandidates.get(0);
		}
	}

    /**
     * Splits on '::' first, so 'pkg::VIEW' gives the default schema, package 'pkg' and scenario
     * 'VIEW'. Otherwise it splits on ':' for an optional schema and then on '/' for an optional
     * package, so 'S:pkg/VIEW' gives S, pkg and VIEW, and a bare 'VIEW' gives the default schema
     * and a scenario only.
     */
    private void setNameParts(String fullName) {
        String[] parts = fullName.split(PREFIX_SEPARATOR);
        if (parts.length == 2) {
            this.schemaName = DEFAULT_SCHEMA;
            this.packageName = parts[0];
            this.scenarioName = parts[1];
        } else {
            // Part counts other than one or two leave the matching fields at their empty defaults;
            // 'A:B:C' leaves all three empty and fullName becomes ':/'.
            parts = fullName.split(SCHEMA_SEPARATOR);
            if (parts.length == 2) {
                this.schemaName = parts[0];
                parts = parts[1].split(PACKAGE_SEPARATOR);
            } else if (parts.length == 1) {
                this.schemaName = DEFAULT_SCHEMA;
                parts = parts[0].split(PACKAGE_SEPARATOR);
            }
            if (parts.length == 2) {
                this.packageName = parts[0];
                this.scenarioName = parts[1];
            } else if (parts.length == 1) {
                this.scenarioName = parts[0];
            }
        }

        // Every path ends here, so fullName is always rebuilt in schema:package/scenario form,
        // even when the input used '::'.
        this.fullName = this.schemaName + SCHEMA_SEPARATOR + this.packageName + PACKAGE_SEPARATOR + this.scenarioName;
        // fullName here is the parameter, not the field, so without metadata the qualified name
        // keeps the hint exactly as it was passed in.
        if (this.qualifiedName.length() == 0) {
            this.qualifiedName = fullName;
        }
    }

	/**
	 * Wraps each node and registers its operation, its source, its parentless status, its inputs
	 * and its attributes, then recurses into the inner children of runtime nodes. Inputs are
	 * linked to their referenced operations at the end of every call, over all inputs gathered so
	 * far, so the outermost call links them once every nested node exists.
	 */
	private void addNodes(Collection<CalcAbstractObjectNode> calcNodes) {
		Collection<CalcAbstractObjectNode> innerNodes = null;
		for (CalcAbstractObjectNode objNode : calcNodes) {
			OperationNode opNode = new OperationNode(this, objNode);
			addOperation(opNode);
			if (opNode.getSource() != null)
				addSource(opNode.getSource());
			if (!objNode.hasParent())
				rootCandidates.add(opNode);
			if (objNode.hasInputVectors()) {
				for (ICalcInputNode inputNode : objNode.getInputVectors()) {
					addInput(new Input(opNode, inputNode));
				}
			}

			List<ICalcAttributeNode> attributes = new ArrayList<ICalcAttributeNode>();
			// Calculation nodes contribute their attribute vectors; runtime nodes contribute view,
			// calculated and key-figure vectors and also carry inner children. The upcast to
			// Object lets these checks and casts compile whatever the declared type of objNode.
			if ((Object) objNode instanceof CalculationNode) {
				CalculationNode cNode = (CalculationNode) (Object) objNode;
				if (cNode.hasAttributeVectors())
					attributes.addAll(cNode.getAttributeVectors());
			} else if ((Object) objNode instanceof CalculationRuntimeNode) {
				CalculationRuntimeNode crtNode = (CalculationRuntimeNode) (Object) objNode;
				if (crtNode.hasViewAttrVectors())
					attributes.addAll(crtNode.getViewAttrVectors());
				if (crtNode.hasCalculatedAttrVectors())
					attributes.addAll(crtNode.getCalculatedAttrVectors());
				if (crtNode.hasKeyFigureVectors())
					attributes.addAll(crtNode.getKeyFigureVectors());
				innerNodes = crtNode.getInnerChildren();
			}
			// Each Attribute registers itself on its operation in its constructor, so the new
			// object needs no further handling here.
			for (ICalcAttributeNode attrNode : attributes)
				new Attribute(opNode, attrNode);

			if (innerNodes != null)
				addNodes(innerNodes);
		}

		// Resolution looks up the operation named like the input; an input whose name matches no
		// operation gets a null reference.
		for (List<Input> inputList : this.inputs.values()) {
			for (Input input : inputList) {
				OperationNode referencedNode = getReferencedNode(input);
				input.setReferencedNode(referencedNode);
			}
		}
	}

	private void addVariables(Collection<CalcVariableNode> variableNodes) {
		for (CalcVariableNode varNode : variableNodes) {
			addVariable(new Variable(this, varNode));
		}
	}

	private OperationNode getReferencedNode(Input input) {
		return operations.get(input.getName());
	}

	protected void addSource(Source source) {
		this.sources.put(source.getName(), source);
	}

	public Collection<Source> getSources() {
		return sources.values();
	}

	public Source getSource(String sourceName) {
		return this.sources.get(sourceName);
	}

	public String getQualifiedName() {
		return this.qualifiedName;
	}

	protected void addOperation(OperationNode node) {
		this.operations.put(node.getName(), node);
	}

	public OperationNode getOperation(String nodeName) {
		return this.operations.get(nodeName);
	}

	/**
	 * Groups inputs by name and creates the list on first use; inputs with the same name keep
	 * their insertion order.
	 */
	protected synchronized void addInput(Input input) {
		List<Input> inputList = this.inputs.get(input.getName());
		if (inputList == null) {
			inputList = new ArrayList<Input>();
			this.inputs.put(input.getName(), inputList);
		}
		inputList.add(input);
	}

	protected void addVariable(Variable variable) {
		this.variables.put(variable.getName(), variable);
	}

	public Collection<OperationNode> getOperations() {
		return operations.values();
	}

	/**
	 * Returns a fresh flat list of all inputs, so changing it does not touch the model.
	 */
	public Collection<Input> getInputs() {
		List<Input> result = new ArrayList<Input>();
		for(List<Input> inputList : this.inputs.values()) {
			result.addAll(inputList);
		}
		return result; 
	}

	/**
	 * Returns the stored list itself when the name is known, otherwise an immutable empty list.
	 */
	public List<Input> getInputs(String inputName) {
		if(this.inputs.containsKey(inputName))
			return this.inputs.get(inputName);
		return Collections.emptyList();
	}

	public OperationNode getRootNode() {
		return this.rootNode;
	}

	public ModelType getModelType() {
		return modelType;
	}

	public String getSchemaName() {
		return this.schemaName;
	}

	public String getPackageName() {
		return this.packageName;
	}

	public String getFullName() {
		return fullName;
	}

	public CalculationScenario getScenario() {
		return scenario;
	}

	@Override
	public String toString() {
		return this.fullName;
	}

	@Override
	public String getName() {
		return this.scenarioName;
	}

	/**
	 * Visits the model first, then each operation followed by its inputs, then every variable; the
	 * order within each group follows the hash maps.
	 */
	@Override
	public void accept(IVisitor visitor) {
		visitor.visit(this);

		for (OperationNode op : operations.values()) {
			op.accept(visitor);
			for (Input input : op.getInputs())
				input.accept(visitor);
		}
		for (Variable variable : this.variables.values())
			variable.accept(visitor);
	}

	public Object getVariable(String variableName) {
		return variables.get(variableName);
	}

	/**
	 * Walks downstream breadth-first: it records the node the input refers to, then queues every
	 * input named after the input's own operation, that is, the inputs consuming that operation.
	 * For A feeding B feeding C, starting from B's input from A yields A, then B. A null input
	 * gives an empty list.
	 */
	public List<OperationNode> getInputChain(Input input) {
		List<OperationNode> result = new ArrayList<OperationNode>();
		List<Input> candidates = new ArrayList<Input>();
		if(input != null)
			candidates.add(input);

		while(!candidates.isEmpty()) {
			Input candidate = candidates.remove(0);
			result.add(candidate.getReference());
			candidates.addAll(getInputs(candidate.getOpNode().getName()));
		}
		return result;
	}

	/**
	 * For each input of the node, takes the source of the referenced operation directly, or
	 * recurses into that operation when it has none, so sources are found through any depth of
	 * intermediate nodes. A null node or an unresolved reference contributes nothing, and a source
	 * reached by two paths appears twice.
	 */
	public List<Source> getSourcesUsed(OperationNode node) {
		List<Source> result = new ArrayList<Source>();
		if(node != null){
			for(Input i : node.getInputs()) {
				if(i.getReference() != null && i.getReference().getSource() != null)
					result.add(i.getReference().getSource());
				else {
					result.addAll(getSourcesUsed(i.getReference()));
				}
			}
		}
		return result;
	}

	/**
	 * Matches sources by name rather than identity. For each input whose referenced operation
	 * reads that source, it adds the downstream chain starting at that input. A null source gives
	 * an empty list.
	 */
	public List<OperationNode> getConsumersOf(Source source) {
		List<OperationNode> result = new ArrayList<OperationNode>();
		if(source != null){
			for (Input input : getInputs()) {
				OperationNode refNode = input.getReference();
				if (refNode != null) {
					Source refSource = refNode.getSource();
					if (refSource != null && refSource.getName().equals(source.getName())) {
						result.addAll(getInputChain(input));
					}
				}
			}
		}
		return result;
	}

	public boolean hasTraceabilityInfo(){
		return this.hasTraceabilityInfo;
	}
}
