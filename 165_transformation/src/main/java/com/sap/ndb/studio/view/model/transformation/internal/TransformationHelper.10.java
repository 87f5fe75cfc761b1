package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping;
import com.sap.ndb.studio.bi.model.variable.ConstantVariableMapping;
import com.sap.ndb.studio.bi.model.variable.VariableMapping;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.repository.model.resource.QualifiedNameReference;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.view.model.EntityWithParametersProxy;
import com.sap.ndb.studio.view.model.ParameterProxy;
import com.sap.ndb.studio.view.model.param.ConstantParameterMapping;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.ParameterMapping;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithParameters;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import java.util.HashMap;
import java.util.Map;
import org.eclipse.osgi.util.NLS;

/**
 * Helper logic that turns variable and constant mappings into parameter
 * mappings on view inputs, and that handles pending element semantic settings
 * for view nodes.
 */
public final class TransformationHelper extends AbstractTransformationHelper {

	/** Maps data sources to the inputs known for them. */
	private HashMap<DataSource, Input> mapOfDataSourceToInput = new HashMap<DataSource, Input>();

	/**
	 * Creates a parameter mapping out of the passed variable mapping, adds it
	 * to the corresponding input and, if the input entity is a view with
	 * parameters, makes sure the referenced (parameter name of other view) is
	 * available there.
	 *
	 * @param absVarMapping
	 *            the AbstractVariableMapping which is the source for the
	 *            parameter mapping.
	 * @param view
	 *            the ColumnView in which the variable mapping was contained
	 *            (this needs to be the view being transformed, and not only the
	 *            form in which it existed before)
	 * @return the ParameterMapping in the original view model object conforming
	 *         to the passed variable mapping
	 * @throws TransformationException
	 *             if the variable mapping has no target variable, or a
	 *             resource URI is set but cannot be resolved to an input
	 */
	public AbstractParameterMapping createAbstractParameterMapping(final AbstractVariableMapping absVarMapping, final ColumnView view)
			throws TransformationException {

		AbstractParameterMapping absParamMapping = null;
		boolean isForStarJoin = false;

		// Any mapping that is not a VariableMapping is cast to ConstantVariableMapping, so other
		// mapping kinds fail with a ClassCastException.
		if (absVarMapping instanceof VariableMapping) { //Mapping of type "Variable Mapping"
			VariableMapping varMapping = (VariableMapping) absVarMapping;
			ParameterMapping paramMapping = ParamFactory.eINSTANCE.createParameterMapping();

			absParamMapping = paramMapping;

			// With no local variable the parameter name stays unset.
			if (varMapping.getLocalVariable() != null) {
				paramMapping.setParameterName(varMapping.getLocalVariable().getName());
			}
		} else { //Mapping of type "Constant Mapping"
			ConstantVariableMapping constVarMapping = (ConstantVariableMapping) absVarMapping;
			ConstantParameterMapping constParamMapping = ParamFactory.eINSTANCE.createConstantParameterMapping();
			absParamMapping = constParamMapping;

			if (constVarMapping.getValue() != null) {
				constParamMapping.setValue(constVarMapping.getValue());
			}
		}
		// A target variable is required for both mapping kinds; without one the method throws
		// instead of returning a mapping.
		if (absVarMapping.getTargetVariable() != null) {
			QualifiedNameReference qualNameRef = absVarMapping.getTargetVariable();
			absParamMapping.setParameterNameOtherView(qualNameRef.getName());
			// When the target has no resource URI, the mapping is returned without being attached
			// to any input.
			if (qualNameRef.getResourceUri() != null) {
				Input input = null;
				DataSource dataSource = absVarMapping.getDataSource();
				// The star join flag is read only when it is explicitly set; otherwise the input
				// lookup uses false.
				if (absVarMapping.isSetForStarJoin()) {
					isForStarJoin = absVarMapping.isForStarJoin();
				}
				if (dataSource != null) {
					// An input already known for the data source takes precedence over a lookup by
					// resource URI.
					input = this.mapOfDataSourceToInput.get(dataSource);
					if (input == null) {
						input = this.getInputByResourceURI(qualNameRef.getResourceUri(), isForStarJoin, view);
					}
				} else {
					input = this.getInputByResourceURI(qualNameRef.getResourceUri(), isForStarJoin, view);
				}

				if (input == null) {
					throw new TransformationException(Messages.NO_INPUT_WITH_GIVEN_RESOURCE_YMSG);
				}
				input.getParameterMappings().add(absParamMapping);
				if (input.getEntity() instanceof EntityWithParameters) {
					// Makes sure the referenced entity declares the parameter named by the
					// mapping, so the mapping points at an existing parameter.
					makeSureParameterIsPresent(absParamMapping.getParameterNameOtherView(), (EntityWithParameters) input.getEntity());
				}
			}
			return absParamMapping;
		} else {
			throw new TransformationException(Messages.VARIABLE_MAPPING_NOT_HAVE_URI_YMSG);
		}
	}

	private void makeSureParameterIsPresent(final String parameterName, final EntityWithParameters entity) {
		// A null or empty name or a null entity leaves the entity unchanged.
		if (parameterName == null || parameterName.isEmpty() || entity == null) {
			return;
		}

		// A parameter is added only when none with that name exists, so repeated mappings to one
		// name add it once.
		if (entity.getParameterByName(parameterName) == null) {
			ParameterProxy parameterProxy = new ParameterProxy();
			parameterProxy.setName(parameterName);
			entity.getParameters().add(parameterProxy);
			// A placeholder added to an entity that is not an EntityWithParametersProxy is flagged
			// as deleted.
			if ((entity instanceof EntityWithParameters) && !(entity instanceof EntityWithParametersProxy)) {
				parameterProxy.setDeleted(true);
			}
		}
	}

	/**
	 * Returns the input of the ViewNode that refers to the column view with the
	 * given name, package and type.
	 *
	 * @param viewNode
	 *            the ViewNode whose inputs are searched
	 * @param objectName
	 *            the name of the referenced view
	 * @param packageName
	 *            the package name of the referenced view
	 * @param resourceType
	 *            the type of the referenced view
	 * @return the matching input, or null if there is none
	 */
	private Input getInputFromViewNode(final ViewNode viewNode, final String objectName, final String packageName, final ResourceType resourceType) {
		Input input = null;
		if (viewNode.getInputs() != null) {
			for (Input inputItem : viewNode.getInputs()) {
				if (inputItem.getEntity() != null && inputItem.getEntity() instanceof ColumnView) {
					ColumnView refView = (ColumnView) inputItem.getEntity();
					// Name, resource type derived from the execution hints, and package must all
					// match; the first matching input is returned.
					if (refView.getName().equals(objectName)
							&& this.getResourceTypeByExecutionHint(refView.getExecutionHints()).equals(resourceType)
							&& refView.getNameQualifier().equals(packageName)) {
						input = inputItem;
						break;
					}
				}
			}
		}
		return input;
	}

	/**
	 * Returns the type of a data Foundation according to the given
	 * ExecutionHints.
	 */
	private ResourceType getResourceTypeByExecutionHint(final ExecutionHints executionHints) {
		// Engines other than CALC, OLAP and JOIN yield null.
		ResourceType resourceType = null;
		if (executionHints.getEngine() == ColumnEngine.CALC) {
			resourceType = ResourceType.getByName("CALCULATION_VIEW");
		} else if (executionHints.getEngine() == ColumnEngine.OLAP) {
			resourceType = ResourceType.getByName("ANALYTIC_VIEW");
		} else if (executionHints.getEngine() == ColumnEngine.JOIN) {
			resourceType = ResourceType.getByName("ATTRIBUTE_VIEW");
		}
		return resourceType;
	}

	/**
	 * Assigns the element of the default node that belongs to the given data
	 * Foundation attribute to the variable of its local variable.
	 *
	 * @param absAttr
	 *            the data Foundation attribute whose local variable will be
	 *            assigned to an existing variable in the view
	 * @param view
	 *            the column view being transformed
	 */
	public void createVariableFilter(final AbstractAttribute absAttr, final ColumnView view) throws TransformationException {
		// Only local variables that are not parameters get assigned elements; attributes with
		// parameters or without a local variable are skipped.
		if (absAttr.getLocalVariable() != null && !absAttr.getLocalVariable().isParameter()) {
			// Attributes with no element of the same name in the default node are skipped without
			// error.
			if (view.getDefaultNode().getElementByName(absAttr.getName()) != null) {
				Variable variable = null;
				for (Parameter parameter : view.getParameters()) {
					// Only a Variable counts as a match; other parameter kinds with the same name
					// are passed over.
					if (parameter instanceof Variable && parameter.getName().equals(absAttr.getLocalVariable().getName())) {
						variable = (Variable) parameter;
						break;
					}
				}
				if (variable != null) {
					Element assignedElement = view.getDefaultNode().getElementByName(absAttr.getName());
					variable.getAssignedElements().add(assignedElement);
				} else {
					throw new TransformationException(NLS.bind(Messages.PARAMETER_MISSING_YMSG, absAttr.getLocalVariable().getName()));
				}
			}
		}
	}

	/**
	 * A hash map containing the attribute and the corresponding element in
	 * the view model (Element). For each attribute, there is only one entry in
	 * the HashMap.
	 */
	private HashMap<AbstractAttribute, Element> pendingElementSemanticSettings = null;

	/**
	 * Adds an attribute to the HashMap with pending element semantic
	 * settings.
	 *
	 * @param attr
	 *            the attribute for which the semantic settings have to be
	 *            set on the element
	 * @param element
	 *            the element in the column view, on which the semantic settings
	 *            will be set
	 */
	private void addToPendingElementSemanticSettings(final AbstractAttribute attr, final Element element) {
		// The map is created on first use; while it is null nothing is pending.
		if (this.pendingElementSemanticSettings == null) {
			this.pendingElementSemanticSettings = new HashMap<AbstractAttribute, Element>(2);
		}
		// The first element recorded for an attribute is kept; later ones for the same attribute
		// are ignored.
		if (!this.pendingElementSemanticSettings.containsKey(attr)) {
			this.pendingElementSemanticSettings.put(attr, element);
		}
	}

	/**
	 * Sets the currency mapping as an element semantic for all the elements
	 * that have pending element semantic settings.
	 *
	 * @param viewNode
	 *            the view node whose elements need to be semantically adjusted
	 *
	 * @throws TransformationException
	 */
	public void processPendingElementSemanticSettings(final ViewNode viewNode) throws TransformationException {
		// Nothing happens when nothing is pending or no node is given. Entries stay in the map
		// after processing.
		if (this.pendingElementSemanticSettings == null || viewNode == null) {
			return;
		}

		for (Map.Entry<AbstractAttribute, Element> entry : this.pendingElementSemanticSettings.entrySet()) {
			AbstractAttribute attr = null;
			// Only Attribute and CalculatedAttribute keys are processed; other attribute kinds
			// leave attr null and are skipped.
			if (entry.getKey() instanceof Attribute) {
				attr = ((Attribute) entry.getKey());
			} else if (entry.getKey() instanceof CalculatedAttribute) {
				attr = (CalculatedAttribute) entry.getKey();
			}
			Element elementFromMap = entry.getValue();
			// The element is looked up by name in the given node rather than taken from the map,
			// so entries whose name is missing from this node are skipped.
			Element element = viewNode.getElementByName(elementFromMap.getName());
			if (attr != null && element != null) {
				this.adjustCurrencyMmapping(element, attr, viewNode);
			}
		}
	}
}
