package com.sap.ndb.studio.model.data.entity.impl;

import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.entity.DimensionType;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.entity.EntityFactory;
import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.entity.HashPartitionSpecification;
import com.sap.ndb.studio.model.data.entity.Index;
import com.sap.ndb.studio.model.data.entity.IndexType;
import com.sap.ndb.studio.model.data.entity.PartitionExpression;
import com.sap.ndb.studio.model.data.entity.PartitionExpressionFunction;
import com.sap.ndb.studio.model.data.entity.RangePartitionSpecification;
import com.sap.ndb.studio.model.data.entity.RoundRobinPartitionSpecification;
import com.sap.ndb.studio.model.data.entity.TableGroup;
import com.sap.ndb.studio.model.data.entity.TableType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b> of the entity model: creates the objects of its
 * classes and converts the values of its enumerations from and to their literals.
 */
public class EntityFactoryImpl extends EFactoryImpl implements EntityFactory {
	/**
	 * Creates the default factory implementation, or returns the one registered for the package.
	 *
	 * @return the factory
	 */
	public static EntityFactory init() {
		try {
			EntityFactory theEntityFactory = (EntityFactory)EPackage.Registry.INSTANCE.getEFactory(EntityPackage.eNS_URI);
			if (theEntityFactory != null) {
				return theEntityFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new EntityFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public EntityFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case EntityPackage.ENTITY: return createEntity();
			case EntityPackage.HASH_PARTITION_SPECIFICATION: return createHashPartitionSpecification();
			case EntityPackage.INDEX: return createIndex();
			case EntityPackage.PARTITION_EXPRESSION: return createPartitionExpression();
			case EntityPackage.RANGE_PARTITION_SPECIFICATION: return createRangePartitionSpecification();
			case EntityPackage.ROUND_ROBIN_PARTITION_SPECIFICATION: return createRoundRobinPartitionSpecification();
			case EntityPackage.TABLE_GROUP: return createTableGroup();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case EntityPackage.DATA_CATEGORY:
				return createDataCategoryFromString(eDataType, initialValue);
			case EntityPackage.DIMENSION_TYPE:
				return createDimensionTypeFromString(eDataType, initialValue);
			case EntityPackage.INDEX_TYPE:
				return createIndexTypeFromString(eDataType, initialValue);
			case EntityPackage.PARTITION_EXPRESSION_FUNCTION:
				return createPartitionExpressionFunctionFromString(eDataType, initialValue);
			case EntityPackage.TABLE_TYPE:
				return createTableTypeFromString(eDataType, initialValue);
			case EntityPackage.DATA_CATEGORY_OBJECT:
				return createDataCategoryObjectFromString(eDataType, initialValue);
			case EntityPackage.DIMENSION_TYPE_OBJECT:
				return createDimensionTypeObjectFromString(eDataType, initialValue);
			case EntityPackage.INDEX_TYPE_OBJECT:
				return createIndexTypeObjectFromString(eDataType, initialValue);
			case EntityPackage.PARTITION_EXPRESSION_FUNCTION_OBJECT:
				return createPartitionExpressionFunctionObjectFromString(eDataType, initialValue);
			case EntityPackage.TABLE_TYPE_OBJECT:
				return createTableTypeObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case EntityPackage.DATA_CATEGORY:
				return convertDataCategoryToString(eDataType, instanceValue);
			case EntityPackage.DIMENSION_TYPE:
				return convertDimensionTypeToString(eDataType, instanceValue);
			case EntityPackage.INDEX_TYPE:
				return convertIndexTypeToString(eDataType, instanceValue);
			case EntityPackage.PARTITION_EXPRESSION_FUNCTION:
				return convertPartitionExpressionFunctionToString(eDataType, instanceValue);
			case EntityPackage.TABLE_TYPE:
				return convertTableTypeToString(eDataType, instanceValue);
			case EntityPackage.DATA_CATEGORY_OBJECT:
				return convertDataCategoryObjectToString(eDataType, instanceValue);
			case EntityPackage.DIMENSION_TYPE_OBJECT:
				return convertDimensionTypeObjectToString(eDataType, instanceValue);
			case EntityPackage.INDEX_TYPE_OBJECT:
				return convertIndexTypeObjectToString(eDataType, instanceValue);
			case EntityPackage.PARTITION_EXPRESSION_FUNCTION_OBJECT:
				return convertPartitionExpressionFunctionObjectToString(eDataType, instanceValue);
			case EntityPackage.TABLE_TYPE_OBJECT:
				return convertTableTypeObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Entity createEntity() {
		EntityImpl entity = new EntityImpl();
		return entity;
	}

	@Override
	public HashPartitionSpecification createHashPartitionSpecification() {
		HashPartitionSpecificationImpl hashPartitionSpecification = new HashPartitionSpecificationImpl();
		return hashPartitionSpecification;
	}

	@Override
	public Index createIndex() {
		IndexImpl index = new IndexImpl();
		return index;
	}

	@Override
	public PartitionExpression createPartitionExpression() {
		PartitionExpressionImpl partitionExpression = new PartitionExpressionImpl();
		return partitionExpression;
	}

	@Override
	public RangePartitionSpecification createRangePartitionSpecification() {
		RangePartitionSpecificationImpl rangePartitionSpecification = new RangePartitionSpecificationImpl();
		return rangePartitionSpecification;
	}

	@Override
	public RoundRobinPartitionSpecification createRoundRobinPartitionSpecification() {
		RoundRobinPartitionSpecificationImpl roundRobinPartitionSpecification = new RoundRobinPartitionSpecificationImpl();
		return roundRobinPartitionSpecification;
	}

	@Override
	public TableGroup createTableGroup() {
		TableGroupImpl tableGroup = new TableGroupImpl();
		return tableGroup;
	}

	/**
	 * Returns the data category literal of the given text; fails for text that names no literal.
	 */
	public DataCategory createDataCategoryFromString(EDataType eDataType, String initialValue) {
		DataCategory result = DataCategory.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	/**
	 * Returns the literal of a data category value, null for null.
	 */
	public String convertDataCategoryToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the dimension type literal of the given text; fails for text that names no literal.
	 */
	public DimensionType createDimensionTypeFromString(EDataType eDataType, String initialValue) {
		DimensionType result = DimensionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	/**
	 * Returns the literal of a dimension type value, null for null.
	 */
	public String convertDimensionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the index type literal of the given text; fails for text that names no literal.
	 */
	public IndexType createIndexTypeFromString(EDataType eDataType, String initialValue) {
		IndexType result = IndexType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	/**
	 * Returns the literal of a index type value, null for null.
	 */
	public String convertIndexTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the partition expression function literal of the given text; fails for text that names no literal.
	 */
	public PartitionExpressionFunction createPartitionExpressionFunctionFromString(EDataType eDataType, String initialValue) {
		PartitionExpressionFunction result = PartitionExpressionFunction.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	/**
	 * Returns the literal of a partition expression function value, null for null.
	 */
	public String convertPartitionExpressionFunctionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the table type literal of the given text; fails for text that names no literal.
	 */
	public TableType createTableTypeFromString(EDataType eDataType, String initialValue) {
		TableType result = TableType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	/**
	 * Returns the literal of a table type value, null for null.
	 */
	public String convertTableTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * As {@link #createDataCategoryFromString(EDataType, String)}, for the object form that can hold null.
	 */
	public DataCategory createDataCategoryObjectFromString(EDataType eDataType, String initialValue) {
		return createDataCategoryFromString(EntityPackage.Literals.DATA_CATEGORY, initialValue);
	}

	/**
	 * As {@link #convertDataCategoryToString(EDataType, Object)}, for the object form that can hold null.
	 */
	public String convertDataCategoryObjectToString(EDataType eDataType, Object instanceValue) {
		return convertDataCategoryToString(EntityPackage.Literals.DATA_CATEGORY, instanceValue);
	}

	/**
	 * As {@link #createDimensionTypeFromString(EDataType, String)}, for the object form that can hold null.
	 */
	public DimensionType createDimensionTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createDimensionTypeFromString(EntityPackage.Literals.DIMENSION_TYPE, initialValue);
	}

	/**
	 * As {@link #convertDimensionTypeToString(EDataType, Object)}, for the object form that can hold null.
	 */
	public String convertDimensionTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertDimensionTypeToString(EntityPackage.Literals.DIMENSION_TYPE, instanceValue);
	}

	/**
	 * As {@link #createIndexTypeFromString(EDataType, String)}, for the object form that can hold null.
	 */
	public IndexType createIndexTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createIndexTypeFromString(EntityPackage.Literals.INDEX_TYPE, initialValue);
	}

	/**
	 * As {@link #convertIndexTypeToString(EDataType, Object)}, for the object form that can hold null.
	 */
	public String convertIndexTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertIndexTypeToString(EntityPackage.Literals.INDEX_TYPE, instanceValue);
	}

	/**
	 * As {@link #createPartitionExpressionFunctionFromString(EDataType, String)}, for the object form that can hold null.
	 */
	public PartitionExpressionFunction createPartitionExpressionFunctionObjectFromString(EDataType eDataType, String initialValue) {
		return createPartitionExpressionFunctionFromString(EntityPackage.Literals.PARTITION_EXPRESSION_FUNCTION, initialValue);
	}

	/**
	 * As {@link #convertPartitionExpressionFunctionToString(EDataType, Object)}, for the object form that can hold null.
	 */
	public String convertPartitionExpressionFunctionObjectToString(EDataType eDataType, Object instanceValue) {
		return convertPartitionExpressionFunctionToString(EntityPackage.Literals.PARTITION_EXPRESSION_FUNCTION, instanceValue);
	}

	/**
	 * As {@link #createTableTypeFromString(EDataType, String)}, for the object form that can hold null.
	 */
	public TableType createTableTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createTableTypeFromString(EntityPackage.Literals.TABLE_TYPE, initialValue);
	}

	/**
	 * As {@link #convertTableTypeToString(EDataType, Object)}, for the object form that can hold null.
	 */
	public String convertTableTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertTableTypeToString(EntityPackage.Literals.TABLE_TYPE, instanceValue);
	}

	@Override
	public EntityPackage getEntityPackage() {
		return (EntityPackage)getEPackage();
	}

	/**
	 * Returns the package supported by this factory.
	 *
	 * @return the entity package
	 * @deprecated use {@link EntityPackage#eINSTANCE}
	 */
	@Deprecated
	public static EntityPackage getPackage() {
		return EntityPackage.eINSTANCE;
	}

} //EntityFactoryImpl
