/*
 * Wraps an information model that is a cube or a dimension and answers what a view generator
 * needs: which SQL objects to read, the central table and logical object, joins, measures and
 * hierarchies. The constructor settles the kind once by type test. Cube-only getters then return
 * null for a dimension, and getHierarchies returns null for a cube. The consumption object chosen
 * by getColumnView and getAdditionalyColumnView also depends on what has been put into the
 * CalculationViewFeatures object, returned by getCalculationViewFeatures, before the call.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.bi.model.cube.BaseMeasures;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasures;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasures;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.ConsumptionUsage;
import com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetails;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoins;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.DimensionFactory;
import com.sap.ndb.studio.bi.model.dimension.Hierarchy;
import com.sap.ndb.studio.bi.model.dimension.Level;
import com.sap.ndb.studio.bi.model.dimension.LeveledHierarchy;
import com.sap.ndb.studio.bi.model.dimension.Levels;
import com.sap.ndb.studio.bi.model.dimension.impl.HierarchyImpl;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.sdk.resource.deployment.bi.calcview.CalculationViewFeatures;

import java.sql.Connection;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * Adapter which simplifies the conversion of a generalized
 * olap view model into a information view definition.
 */
public class OlapViewModelAdapter {

	/**
	 * Model object adapted
	 */
	public InformationModel modelObject;

	/**
	 * Cube of the model
	 */
	private Cube cube = null;

	/**
	 * Dimension of the model
	 */
	private Dimension dimension = null;
	
	/**
	 * Features of the CalculationView needs to be built.
	 */
	private CalculationViewFeatures calculationViewFeatures = new CalculationViewFeatures();
	
	/**
	 * Passed to every getConsumptionSQLObject call; it is null when the one-argument constructor
	 * is used.
	 */
	private Connection connection = null;

	/**
	 * Hierarchy built around one attribute of a dimension; toLeveledHierarchy turns it into a
	 * two-level hierarchy.
	 */
	public class AttributeHierarchy extends HierarchyImpl implements Hierarchy {

		private AbstractAttribute attribute;

		private Dimension dimension;

		public AttributeHierarchy(AbstractAttribute attribute, Dimension dimension) {
			this.attribute = attribute;
			this.dimension = dimension;
		}

		/**
		 * @return the attribute
		 */
		public AbstractAttribute getAttribute() {
			return attribute;
		}

		/**
		 * @param attribute the attribute to set
		 */
		public void setAttribute(AbstractAttribute attribute) {
			this.attribute = attribute;
		}
		
		/**
		 * Level 1 is the attribute itself and level 2 the dimension's key attribute. The attribute
		 * must be an Attribute for the cast below.
		 */
		public LeveledHierarchy toLeveledHierarchy() {

			LeveledHierarchy hierarchy = DimensionFactory.eINSTANCE.createLeveledHierarchy();
			hierarchy.setName(attribute.getName());

			Levels levels = DimensionFactory.eINSTANCE.createLevels();
			hierarchy.setLevels(levels);

			// extract one level for the attribute
			Level level = DimensionFactory.eINSTANCE.createLevel();
			level.setOrder(1);
			level.setId(attribute.getName());
			level.setLevelAttribute((Attribute)attribute);
			levels.getLevel().add(level);

			// get the KEY.
			level = DimensionFactory.eINSTANCE.createLevel();
			level.setOrder(2);
			Attribute keyAttribute = null;

			// The first principal key wins; only if there is none is the first ordinary key
			// attribute used.
			for(Attribute loopAattribute : dimension.getAttributes().getAttribute()) {
				if(loopAattribute.isPrincipalKey()) {
					keyAttribute = loopAattribute;
					break;
				}
			}

			if(keyAttribute == null) {
				for(Attribute loopAattribute : dimension.getAttributes().getAttribute()) {
					if(loopAattribute.isKey()) {
						keyAttribute = loopAattribute;
						break;
					}
				}
			}

			// The dimension must have at least one key attribute; otherwise keyAttribute is still
			// null here.
			level.setId(keyAttribute.getName());
			level.setLevelAttribute(keyAttribute);
			levels.getLevel().add(level);

			return hierarchy;
		}

		/**
		 * The usage argument is ignored; the result always comes from the wrapped attribute.
		 */
		public QualifiedColumnObjectName getConsumptionSQLObject(ConsumptionUsage usage) {
			return hlpGetConsumptionSQLObject(attribute);
		}
	}

	/**
	 * c'tor: 
	 * 
	 * @param modelObject the model to adapt.
	 */
	public OlapViewModelAdapter(InformationModel modelObject, Connection connection) {
		this.connection = connection;
		this.modelObject = modelObject;
		// The model should be a Cube or a Dimension. Any other type leaves both fields null, and
		// getJoinView, getCentralTable and the other dimension fallbacks then dereference null.
		if (modelObject instanceof Cube) {
			this.cube = (Cube) modelObject;
		} else if (modelObject instanceof Dimension) {
			this.dimension = (Dimension) modelObject;
		}
	}
	
	public OlapViewModelAdapter(InformationModel modelObject) {
		this(modelObject, null);
	}
	

	public CalculationViewFeatures getCalculationViewFeatures() {
		return calculationViewFeatures;
	}
	
	/**
	 * Returns the column view 
	 */
	public QualifiedColumnObjectName getColumnView() {

		// A dimension always reads DIMENSION_DATA. Otherwise INFORMATION_MODEL_DATA is used while
		// no calculation view features are present, and OLAP_VIEW once any are.
		if (dimension != null) {
			return modelObject.getConsumptionSQLObject(ConsumptionUsage.DIMENSION_DATA, connection);
		}
		else if(calculationViewFeatures.isEmpty()) {
			return modelObject.getConsumptionSQLObject(ConsumptionUsage.INFORMATION_MODEL_DATA, connection);
		} else {
			return modelObject.getConsumptionSQLObject(ConsumptionUsage.OLAP_VIEW, connection);
		}
	}
	
	public QualifiedColumnObjectName getAdditionalyColumnView() {

		// Returns a second object only where getColumnView chose OLAP_VIEW, namely the
		// INFORMATION_MODEL_DATA object alongside it; otherwise null.
		if (dimension != null) {
			return null;
		}
		else if(calculationViewFeatures.isEmpty()) {
			return null;
		} else {
			return modelObject.getConsumptionSQLObject(ConsumptionUsage.INFORMATION_MODEL_DATA, connection);
		}
	}
	
	public QualifiedColumnObjectName getOlapView() {

		if (dimension != null) {
			return modelObject.getConsumptionSQLObject(ConsumptionUsage.DIMENSION_DATA, connection);
		} else {
			return modelObject.getConsumptionSQLObject(ConsumptionUsage.INFORMATION_MODEL_DATA, connection);
		}
	}

	public boolean isCube() {
		if(this.cube != null) {
			return true;
		}
		return false;
	}

	public boolean isDimension() {
		if(this.dimension != null) {
			return true;
		}
		return false;
	}

	public QualifiedColumnObjectName getJoinView() {

		// For a cube this is the same object as getOlapView, the INFORMATION_MODEL_DATA one; a
		// dimension is asked directly for DIMENSION_DATA.
		if (cube != null) {
			return getOlapView();
		} else {
			return dimension.getConsumptionSQLObject(ConsumptionUsage.DIMENSION_DATA, connection);
		}
	}

	public LogicalObject getCentralLogicalObject() {
		// A cube is represented by its private measure group, which also supplies the central
		// table, joins, unjoined attributes and measures below.
		return (cube != null) ? cube.getPrivateMeasureGroup() : dimension;
	}

	public QualifiedColumnObjectName getCentralTable() {
		if (cube != null) {
			return cube.getPrivateMeasureGroup().getBaseTableName();
		}
		else {
			return dimension.getBaseTableName();
		}
	}

	public LogicalJoins getLogicalJoins() {
		return (cube != null) ? cube.getPrivateMeasureGroup().getSharedDimensions() : null;
	}

	public EList<Attribute> getUnjoinedAttributes() {
		if(cube != null) {
			return cube.getPrivateMeasureGroup().getUnjoinedAttributes();
		} else {
			// For a dimension every one of its attributes is returned.
			return dimension.getAttributes().getAttribute();
		}
	}

	public BaseMeasures getBaseMeasures() {
		return (cube != null) ? cube.getPrivateMeasureGroup().getBaseMeasures() : null;
	}

	public CalculatedMeasures getCalculatedMeasures() {
		return (cube != null) ? cube.getPrivateMeasureGroup().getCalculatedMeasures() : null;
	}

	public RestrictedMeasures getRestrictedMeasures() {
		return (cube != null) ? cube.getPrivateMeasureGroup().getRestrictedMeasures() : null;
	}

	/**
	 * Uses the connection passed in, not the one held by the adapter.
	 */
	public ICalculationDetails getCalculationDetails(Connection connection) {
		return (cube != null) ? cube.getPrivateMeasureGroup().getCalculationDetails(connection) : null;
	}

	public EList<Measure> getMeasures() {
		return (cube != null) ? cube.getPrivateMeasureGroup().getMeasures() : null;
	}

	public List<Hierarchy> getHierarchies() {
		return (cube != null) ? null : dimension.getHierarchies().getHierarchy();
	}
}
