/*
 * Converts a ColumnView into an existing, non-derived Dimension (an attribute view).
 * transformInternal first runs the base transformation, then copies the dimension type, schema
 * version and default member. It then turns the join node named "Data Foundation" into a new
 * private data foundation on the dimension, with table proxies, attributes, calculated attributes,
 * attribute relationships and joins. Finally it builds hierarchies from the view's inline
 * hierarchies. The dimensionModel field is assigned in transformInternal and read by
 * processJoinNode, so processJoinNode only works after that assignment. Status messages from every
 * stage are gathered as children of the single message that is returned.
 */
package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.bi.model.dimension.DerivedDimension;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.DimensionType;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * Reverse engineering class for attribute view
 * 
 */
public class OneModelToAttributeView extends AbstractReverseTransformation {

	/**
	 * Target dimension of the transformation in progress; this is state held on the instance and
	 * is overwritten on each transformInternal call.
	 */
	private Dimension dimensionModel;

	/**
	 * Constructor
	 * @param dataTypeProvider data type provider
	 */
	public OneModelToAttributeView(IDataTypeProvider dataTypeProvider) {
		super(dataTypeProvider);
	}

	@Override
	public boolean canTransform(Object sourceModel, Object targetModel) {
		boolean isPossible = false;

		// A DerivedDimension is also a Dimension, so it has to be excluded here explicitly.
		isPossible = (sourceModel != null && sourceModel instanceof ColumnView)
				&& (targetModel != null && targetModel instanceof Dimension)
				&& !(targetModel instanceof DerivedDimension);

		return isPossible;
	}

	@Override
	protected IStatusMessage transformInternal(Object sourceModel,
			Object targetModel) {
		// The base transformation runs first, and its status is attached as a child only when it
		// is not OK.
		IStatusMessage superStatus = super.transformInternal(sourceModel,
				targetModel);
		IStatusMessage taskStatus = null;

		ColumnView oneModel = (ColumnView) sourceModel;

		StatusMessage retStatus = new StatusMessage(StatusType.NONE,
				NLS.bind(Messages.PROCESSING_START_ATV_YMSG,
						oneModel.getName()));
		M2MLogManager.getLogger().fine(retStatus.getMessage());
		// add status from super transformation
		if (superStatus.getStatus() != StatusType.OK) {
			retStatus.getChildren().add(superStatus);
		}

		// copy attribute properties
		this.dimensionModel = (Dimension) targetModel;

		// Only STANDARD and TIME are mapped; any other source type leaves the target's dimension
		// type as it was.
		switch (oneModel.getDimensionType()) {
		case STANDARD:
			this.dimensionModel.setDimensionType(DimensionType.STANDARD);
			break;
		case TIME:
			this.dimensionModel.setDimensionType(DimensionType.TIME);
			break;
		default:
			// Nothing
			break;
		}

		this.dimensionModel.setSchemaVersion(oneModel.getSchemaVersion());

		this.dimensionModel.setDefaultMember(oneModel.getDefaultMember());

		// Nodes are handled in order. Any node that is not a JoinNode adds an ERROR child and
		// returns at once, which also skips hierarchy creation. Join nodes with a name other than
		// "Data Foundation" are ignored.
		for (ViewNode viewNode : oneModel.getViewNodes()) {
			// we currently support only JoinNode
			if (viewNode instanceof JoinNode) {
				if (viewNode.getName().equals("Data Foundation")) { //$NON-NLS-1$
					taskStatus = this.processJoinNode((JoinNode) viewNode);
					// INFORMATION and WARNING results are kept and processing continues; an ERROR
					// result is kept and returned at once; any other status from the join node is
					// not attached.
					if (taskStatus.getStatus() == StatusType.INFORMATION
							|| taskStatus.getStatus() == StatusType.WARNING) {
						retStatus.getChildren().add(taskStatus);
					} else if (taskStatus.getStatus() == StatusType.ERROR) {
						retStatus.getChildren().add(taskStatus);
						return retStatus;
					}
				}
			} else {
				retStatus.getChildren().add(
					new StatusMessage(StatusType.ERROR,
							Messages.ATV_WITH_INVALID_VIEWNODE_YMSG));
				return retStatus;
			}
		}

		// Create hierarchies
		if (oneModel.getInlineHierarchies() != null) {
			for (InlineHierarchy inlineHierarchy : oneModel
					.getInlineHierarchies()) {
				this.getHelper().createHierarchyForInlineHierarchy(
					inlineHierarchy, this.dimensionModel);
			}
		}

		// If no step changed the status from NONE, the run is reported as OK.
		if (retStatus.getStatus() == StatusType.NONE) {
			retStatus.setStatus(StatusType.OK);
		}
		return retStatus;
	}
	
	/**
	 * Builds a TableProxy whose qualified name takes the name, authoring schema and physical
	 * schema from the input's entity; with a null entity these stay unset. The alias is copied
	 * only when it is non-empty.
	 */
	protected TableProxy createTableProxyForInput(Input input) {
		TableProxy tableProxy = DatafoundationFactory.eINSTANCE.createTableProxy();
		QualifiedColumnObjectName table = BaseFactory.eINSTANCE.createQualifiedColumnObjectName();
		Entity entity = input.getEntity();
		if (entity != null) {
			table.setColumnObjectName(entity.getName());
			table.setSchemaName(entity.getAuthoringSchemaName());
			table.setPhysicalSchemaName(entity.getPhysicalSchemaName());
		}
		if (input.getAlias() != null && !input.getAlias().isEmpty()) {
			table.setAlias(input.getAlias());
		}
		tableProxy.setTable(table);
		return tableProxy;
	}

	/**
	 * Returns the first mapping whose target name equals the element's name, or null if none
	 * matches; mappings with a null target name are passed over.
	 */
	private AbstractElementMapping getMappingForElement(Element element,
			Input input) {
		EList<AbstractElementMapping> mappings = input.getMappings();

		for (AbstractElementMapping abstractElementMapping : mappings) {
			if (abstractElementMapping.getTargetName() != null
					&& abstractElementMapping.getTargetName().equals(element.getName())) {
				return (ElementMapping) abstractElementMapping;
			}
		}

		return null;
	}

	/*
	 * Processes a single JoinNode within an attribute view transformation
	 */
	private IStatusMessage processJoinNode(final JoinNode joinNode) {
		StatusMessage retStatus = new StatusMessage(StatusType.NONE,
				Messages.PROCESSING_START_DF_YMSG);
		// A new data foundation replaces any private one already on the dimension, so each call
		// starts from empty attributes and proxies.
		DataFoundation df = DatafoundationFactory.eINSTANCE.createDataFoundation();

		// Remove the existing attributes / calc attributes
		this.dimensionModel.getAttributes().getAttribute().clear();
		this.dimensionModel.getCalculatedAttributes().getCalculatedAttribute().clear();

		this.dimensionModel.setPrivateDataFoundation(df);
		this.dimensionModel.setDefaultModelElements();

		// iterate inputs and create table proxies
		for (Input input : joinNode.getInputs()) {

			// Adds one proxy per input, in input order. The TableProxies container is created on
			// the first input, so a node with no inputs leaves it null.
			TableProxy tableProxy = this.getHelper().createTableProxyForInput(input);

			// add Table proxy
			if (df.getTableProxies() == null) {
				df.setTableProxies(DatafoundationFactory.eINSTANCE
						.createTableProxies());
			}
			df.getTableProxies().getTableProxy().add(tableProxy);
		}

		// iterate elements and create attributes and calculated attributes
		Attribute attr;
		CalculatedAttribute calcAttr;
		AbstractAttribute absAttr;
		// A TransformationException for one element is recorded as a child message and the loop
		// goes on, so a single bad element does not stop the rest. Any result that is not an
		// Attribute is cast to CalculatedAttribute.
		for (Element element : joinNode.getElements()) {
			// Skip description attributes
			if(element.getName().endsWith(".description")) //$NON-NLS-1$
				continue;

			try {
				absAttr = this.getHelper().createAttributeForElement(element,
						null,
						joinNode, this.dimensionModel);

				if (absAttr instanceof Attribute) {
					attr = (Attribute) absAttr;
					this.dimensionModel.getAttributes().getAttribute().add(attr);
				} else {
					calcAttr = (CalculatedAttribute) absAttr;
					this.dimensionModel
							.getCalculatedAttributes()
							.getCalculatedAttribute()
							.add(calcAttr);
				}

			} catch (TransformationException e) {
				retStatus.getChildren().add(new StatusMessage(e));
			}
		}

		// once all attributes and calculated attributes are
		// created we can construct the attribute relationships
		for (Element elem : joinNode.getElements()) {
			// Relationships are built in a second pass because the related attributes must already
			// exist. The source attribute is looked up by element name in the dimension. Elements
			// ending in ".description" are not skipped in this pass.
			if (elem.getElementRelationships() != null) {
				absAttr = this.getHelper().getAbstractAttributeForElement(
					elem.getName(), this.dimensionModel);
				try {
					this.getHelper().createAttributeRelationships(elem,
							absAttr, this.dimensionModel);
				} catch (TransformationException e) {
					retStatus.getChildren().add(new StatusMessage(e));
				}
			}
		}

		// joins
		if (df.getJoins() == null) {
			df.setJoins(DatafoundationFactory.eINSTANCE.createJoins());
		}

		// The Joins container is created before this loop so that processJoin always has a
		// container to add to.
		for (Join join : joinNode.getJoins()) {
			this.getHelper().processJoin(join, df);
		}

		// Set order for elements
		super.setOrderForElements(joinNode, this.dimensionModel, null);

		return retStatus;
	}

	@Override
	protected void cleanupTargetBeforeTransformation(Object targetModel) {
		// Unsets or nulls the target's content and then restores its defaults, so a reused
		// Dimension does not carry over attributes, hierarchies or the data foundation. The name
		// is not cleared.
		Dimension dime = (Dimension)targetModel;
		dime.unsetDefaultLanguage();
		
		dime.unsetDimensionType();
		
		dime.unsetVisibility();
		
		dime.setAttributes(null);
		
		dime.setCalculatedAttributes(null);
		
		dime.setDefaultClient(null);
		
		dime.setDefaultSchema(null);
		
		dime.setDescriptions(null);
		
		dime.setHierarchies(null);
		
		dime.setLocalVariables(null);
		
		dime.setPrivateDataFoundation(null);
		
		dime.setSchemaVersion(null);
		
		dime.setSearchProperties(null);
		
		dime.setVariableMappings(null);
		
		dime.setDefaultModelElements();
		
	}
}
