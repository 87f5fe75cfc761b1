/*
 * Checks every hierarchy of a dimension model taken from a resource controller and reports
 * warnings, errors and a final info status through the inherited status methods. Leveled
 * hierarchies are checked for missing or hidden level attributes and for empty level lists.
 * Parent-child hierarchies are checked for compound definitions, for missing, hidden or identical
 * parent and child attributes, and for matching key data types. Column types come from
 * getDatatype, which resolves the mapped table through the resource's required-object lookup. When
 * that table is absent or has no columns, getDatatype records the mapping in proxyTablesMapping,
 * so later lookups for that mapping in validate and doExecute are skipped.
 */
package com.sap.ndb.studio.bi.integrity.rules.attributeView;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.integrity.rules.utils.KeyMapping;
import com.sap.ndb.studio.bi.integrity.rules.utils.Util;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.dimension.AttributeParentPair;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.Hierarchy;
import com.sap.ndb.studio.bi.model.dimension.Level;
import com.sap.ndb.studio.bi.model.dimension.LeveledHierarchy;
import com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sql.model.datatypes.BinaryStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.osgi.util.NLS;

/**
 * One executor instance keeps proxyTablesMapping for its whole life, so a table reported missing
 * once is not looked up again by later checks.
 */
public class HierarchyValidateExecutor extends AbstractInformationModelExecutor {

	boolean counter = false;

	public HierarchyValidateExecutor(HierarchyValidateRule rule) {
		super(rule);
	}
	
	/**
	 * Table list to save the proxy tables of informationmodel
	 * 
	 */
	private List<KeyMapping> proxyTablesMapping = new ArrayList<KeyMapping>();

	/**
	 * Returning false makes the connection guard in doExecute pass without ever calling
	 * testConnection, because the || short-circuits.
	 */
	protected boolean doTestConnection() {
		return false;
	}

	/**
	 * The checked object is cast to IResourceController, and its model object must be a Dimension.
	 * Every return path returns null, so results exist only as the statuses added along the way.
	 */
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		boolean hierarchyvalidation = true;
		boolean check = true;
		String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);
		// With doTestConnection returning false, this condition is always true here and
		// testConnection is not reached.
		if (!doTestConnection() || testConnection()) {
			IResourceController resource = (IResourceController) checkedObject;
			Dimension dimension = null;
			try {
				// If the model object cannot be read, the trace is printed and dimension stays
				// null, so nothing is validated and no status at all is added.
				dimension = (Dimension) resource.getModelObject();
			} catch (ResourceException e) {
				e.printStackTrace();
			}
			if (dimension != null) {
				// The qualified name, for example package "p" and dimension "D" giving "p.D", is
				// the first argument of every message below.
				String resourceName = dimension.getMetadata().getPackageName()
						+ "." + dimension.getName();

				EList<Hierarchy> hierarchyList = dimension.getHierarchies()
						.getHierarchy();
				
				// Skip validation if no hierarchies found
				
				if(hierarchyList.size()==0){
					addStatus(new Status(Severity.INFO, NLS.bind(
							Messages.HIERARCHY_JOIN_VALIDATE_SKIPPED_XMSG,
							resourceName), null, NLS.bind(
									Messages.HIERARCHY_JOIN_VALIDATE_SKIPPED_XMSG,
							resourceName)));
					// Returning here skips the success message, so an empty hierarchy list yields
					// only the skipped info status.
					return null;
				}
				
				
				Iterator<Hierarchy> iterator = hierarchyList.iterator();
				while (iterator.hasNext()) {
					Hierarchy hierarchy = iterator.next();
					// This is only a warning, but it still clears hierarchyvalidation, so the
					// success message is suppressed even when nothing else fails.
					if (hierarchy.isMultipleParents()) {
						addWarning(getCheckedObject(),
								null,
								NLS.bind(
										Messages.MULTIPLE_PARENT_FLAG_IS_NOT_SUPPORTED_IN_MAX_XMSG,
										resourceName, hierarchy.getName()),
								dimension);

						hierarchyvalidation = false;

					}
					if (hierarchy instanceof LeveledHierarchy) {
						EList<Level> levels = ((LeveledHierarchy) hierarchy)
								.getLevels().getLevel();
						// Missing level attributes are collected into one flag, so three levels
						// without an attribute still produce a single error for the hierarchy.
						// Each hidden level attribute gets its own error.
						boolean isLevelAttributeMissing = false;
						for (Level level : levels) {
							if (level.getLevelAttribute() == null) {
								isLevelAttributeMissing = true;
							} else if (level.getLevelAttribute().isHidden()) {
								String[] token = new String[] {
										resourceName,
										level.getLevelAttribute().getName(),
										((LeveledHierarchy) hierarchy)
												.getName() };
								addError(getCheckedObject(),
										null,
										NLS.bind(
												Messages.ATTRIBUTE_IS_NOT_VISIBLE_XMSG,
												token), dimension);
								hierarchyvalidation = false;
							}
						}
						if (isLevelAttributeMissing) {
							addError(
									getCheckedObject(),
									null,
									NLS.bind(
											Messages.LEVEL_ATTRIBUTE_NOT_FOUND_IN_LEVELED_HIERARCHY_XMSG,
											resourceName, hierarchy.getName()),
									dimension);
							hierarchyvalidation = false;
						}

						// An empty level list skips the loop above, so this is the only error such
						// a hierarchy produces.
						if (levels.size() == 0) {
							addError(getCheckedObject(),
									null,
									NLS.bind(
											Messages.NO_ATTRIBUTE_FOUND_IN_HIERARCHY_LEVEL_XMSG,
											resourceName, hierarchy.getName()),
									dimension);
							hierarchyvalidation = false;
						}

					}
					if (hierarchy instanceof ParentChildHierarchy) {
						ParentChildHierarchy parentChildHierarchy = ((ParentChildHierarchy) hierarchy);
						// More than one attribute-parent pair gives a warning, and each pair is
						// still checked by the loop below.
						if (parentChildHierarchy.getAttributeParentPair()
								.size() > 1) {
							addWarning(
									getCheckedObject(),
									null,
									NLS.bind(
											Messages.PARENT_CHILD_HIERARCHY_COMPOUND_DEFINITION_IS_NOT_IN_MDX_XMSG,
											resourceName, hierarchy.getName()),
									dimension);

							hierarchyvalidation = false;

						}

						for (AttributeParentPair attributeParentPair : parentChildHierarchy
								.getAttributeParentPair()) {

							if (attributeParentPair.getParentAttribute() == null) {
								addError(
										getCheckedObject(),
										null,
										NLS.bind(
												Messages.N0_ATTRIBUTE_PARENT_NOT_SELECTED_XMSG,
												resourceName, hierarchy
														.getName()), dimension);
								hierarchyvalidation = false;
								// The break ends checking of this hierarchy's remaining pairs,
								// because the code after this point dereferences both attributes.
								break;

							} else if (attributeParentPair.getAttribute() == null) {
								addError(
										getCheckedObject(),
										null,
										NLS.bind(
												Messages.NO_CHILD_ATTRIBUTE_SELECTED_IN_HIERARCHY_XMSG,
												resourceName, hierarchy
														.getName()), dimension);
								hierarchyvalidation = false;
								break;

							}

							// Each token array holds the resource name, the attribute name and the
							// hierarchy name, in the order the visibility message expects.
							String[] token = new String[] {
									resourceName,
									attributeParentPair.getParentAttribute()
											.getName(),
									parentChildHierarchy.getName() };
							if (attributeParentPair.getParentAttribute()
									.isHidden()) {
								addError(getCheckedObject(), null,
										NLS.bind(
												Messages.ATTRIBUTE_IS_NOT_VISIBLE_XMSG,
												token), dimension);
								hierarchyvalidation = false;
							}
							String[] token1 = new String[] {
									resourceName,
									attributeParentPair.getAttribute()
											.getName(),
									parentChildHierarchy.getName() };
							if (attributeParentPair.getAttribute().isHidden()) {
								addError(getCheckedObject(), null,
										NLS.bind(
												Messages.ATTRIBUTE_IS_NOT_VISIBLE_XMSG,
												token1), dimension);
								hierarchyvalidation = false;
							}
							// When child and parent are equal, the break skips the type comparison
							// and any later pairs of the hierarchy.
							if (attributeParentPair.getAttribute().equals(
									attributeParentPair.getParentAttribute())) {
								addError(
										getCheckedObject(),
										null,
										NLS.bind(
												Messages.PARENT_AND_CHILD_ATTRIBUTES_MUST_BE_DIFFERENT_IN_PC_XMSG,
												resourceName, parentChildHierarchy
														.getName()), dimension);
								hierarchyvalidation = false;
								break;
							}

							/* if both are regular attribute */
							if (attributeParentPair.getParentAttribute() instanceof Attribute
									&& attributeParentPair.getAttribute() instanceof Attribute) {

								// When both sides are regular attributes, their key column
								// mappings are compared by validate, with the child as the left
								// column and the parent as the right column.
								ColumnMapping parentColumnMapping = ((Attribute) attributeParentPair
										.getParentAttribute()).getKeyMapping();
								ColumnMapping childColumnMapping = ((Attribute) attributeParentPair
										.getAttribute()).getKeyMapping();
								// check is overwritten by each regular pair's result and cleared
								// by type mismatches in the other branches, and it gates the
								// success message together with hierarchyvalidation.
								check = validate(childColumnMapping,
										parentColumnMapping, resource,
										parentChildHierarchy.getName());
							}
							/*
							 * If parent is calculated attribute and child is
							 * plain attribute then parent column data type
							 * should be similar to the child column data type
							 * or Either parent is plain attribute and child is
							 * calculated attribute then child column data type
							 * should be similar to the parent column data type
							 */
							else if ((attributeParentPair.getParentAttribute() instanceof CalculatedAttribute && attributeParentPair
									.getAttribute() instanceof Attribute)
									|| (attributeParentPair.getParentAttribute() instanceof Attribute && attributeParentPair
											.getAttribute() instanceof CalculatedAttribute)) {
								// In a mixed pair, the regular side's type is read from its table
								// column and the calculated side's type from its key calculation.
								// A type stays null when the regular side's table is recorded in
								// proxyTablesMapping or its column is not found.
								PrimitiveTypeSQL nativeTypeChild = null;
								PrimitiveTypeSQL nativeTypeParent = null;
								ColumnMapping parentAttributeKeyMapping = null;
								ColumnMapping childAttributeKeyMapping = null;
								String leftColumnName = null;
								String rightColumnName = null;
								if (attributeParentPair.getParentAttribute() instanceof Attribute) {
									parentAttributeKeyMapping = ((Attribute) attributeParentPair
											.getParentAttribute())
											.getKeyMapping();
									Object rightColDataType = null;
									// A mapping already recorded as a missing table is not
									// resolved again, so no second table-not-found error is added
									// for it.
									if (!proxyTablesMapping.contains(Util
											.getKeyMapping(parentAttributeKeyMapping))) {
										rightColDataType = getDatatype(
												parentAttributeKeyMapping,
												parentAttributeKeyMapping
														.getColumnName(),
												resource);
									}

									if (rightColDataType != null) {
										nativeTypeParent = PrimitiveTypeSQL
												.get(((SQLDataType) rightColDataType)
														.getName());
									}

								}
								if (attributeParentPair.getAttribute() instanceof Attribute) {
									childAttributeKeyMapping = ((Attribute) attributeParentPair
											.getAttribute()).getKeyMapping();
									Object leftColDataType = null;
									if (!proxyTablesMapping.contains(Util
											.getKeyMapping(childAttributeKeyMapping))) {
										leftColDataType = getDatatype(
												childAttributeKeyMapping,
												childAttributeKeyMapping
														.getColumnName(),
												resource);
									}
									if (leftColDataType != null) {

										nativeTypeChild = PrimitiveTypeSQL
												.get(((SQLDataType) leftColDataType)
														.getName());

									}
								}
								// For a calculated attribute, the declared datatype of its key
								// calculation is used directly, without any table lookup.
								if (attributeParentPair.getParentAttribute() instanceof CalculatedAttribute) {
									nativeTypeParent = ((CalculatedAttribute) attributeParentPair
											.getParentAttribute())
											.getKeyCalculation().getDatatype();
								}

								if (attributeParentPair.getAttribute() instanceof CalculatedAttribute) {
									nativeTypeChild = ((CalculatedAttribute) attributeParentPair
											.getAttribute()).getKeyCalculation()
											.getDatatype();
								}
								// A regular side is labelled table.column, for example "T.C", and
								// a calculated side is labelled by its attribute name.
								if (childAttributeKeyMapping != null) {
									leftColumnName = childAttributeKeyMapping
											.getColumnObjectName()
											+ "."
											+ childAttributeKeyMapping
													.getColumnName();
								} else {
									leftColumnName = attributeParentPair
											.getAttribute().getName();
								}
								if (parentAttributeKeyMapping != null) {
									rightColumnName = parentAttributeKeyMapping
											.getColumnObjectName()
											+ "."
											+ parentAttributeKeyMapping
													.getColumnName();
								} else {
									rightColumnName = attributeParentPair
											.getParentAttribute().getName();
								}
								// The label reads hierarchy[child(type)_parent(type)], for example
								// "H[T.C(X)_Calc(Y)]", and is placed into the incompatibility
								// message.
								String dataTypeName = ""
										+ parentChildHierarchy.getName() + "["
										+ leftColumnName + "("
										+ nativeTypeChild + ")" + "_"
										+ rightColumnName + "("
										+ nativeTypeParent.getName() + ")"
										+ "]";
								// The two types are compared by identity, so any difference,
								// including one side being null, produces the error and clears
								// check.
								if (nativeTypeChild != nativeTypeParent) {
									addError(
											resource,
											null,
											NLS.bind(
													Messages.DATA_TYPE_COLUMN_IN_HIERARCHY_INCOMAPATIBLE_XMSG,
													resourceName, dataTypeName),
											getCheckedObject(), resource);
									check = false;
								}

							}
							// if both are calculated attributes
							else if (attributeParentPair.getParentAttribute() instanceof CalculatedAttribute
									&& attributeParentPair.getAttribute() instanceof CalculatedAttribute) {
								// With two calculated attributes, both types come from their key
								// calculations and both labels are plain attribute names.
								String leftColumnName = attributeParentPair
										.getAttribute().getName();
								String rightColumnName = attributeParentPair
										.getParentAttribute().getName();
								PrimitiveTypeSQL nativeTypeParent = ((CalculatedAttribute) attributeParentPair
										.getParentAttribute())
										.getKeyCalculation().getDatatype();
								PrimitiveTypeSQL nativeTypeChild = ((CalculatedAttribute) attributeParentPair
										.getAttribute()).getKeyCalculation()
										.getDatatype();
								String dataTypeName = ""
										+ parentChildHierarchy.getName() + "["
										+ leftColumnName + "("
										+ nativeTypeChild + ")" + "_"
										+ rightColumnName + "("
										+ nativeTypeParent.getName() + ")"
										+ "]";
								if (nativeTypeChild != nativeTypeParent) {
									addError(
											resource,
											null,
											NLS.bind(
													Messages.DATA_TYPE_COLUMN_IN_HIERARCHY_INCOMAPATIBLE_XMSG,
													resourceName, dataTypeName),
											getCheckedObject(), resource);
									check = false;
								}
							}

						}

					}

				}

				// The success info is added only when no hierarchy check failed and the type
				// checks left check true.
				if (hierarchyvalidation && check) {

					addStatus(new Status(Severity.INFO, NLS.bind(
							Messages.HIERARCHY_LEVEL_VALIDATION_CHECK_SUCCESS_XMSG,
							resourceName), null, NLS.bind(
							Messages.HIERARCHY_LEVEL_VALIDATION_CHECK_SUCCESS_XMSG,
							resourceName)));
				}
			}
		}

		return null;
	}

	/**
	 * Returns false after reporting the first failure: a missing column, a length mismatch between
	 * fixed-string types, or differing column-store native types. Returns true when the model
	 * object cannot be read.
	 */
	protected boolean validate(ColumnMapping leftColumn,
			ColumnMapping rightColumn, IResourceController resource, String name) {
		InformationModel informationModel = null;
		try {
			informationModel = (InformationModel) resource.getModelObject();
		} catch (ResourceException e) {
			e.printStackTrace();
		}
		if (informationModel != null) {
			String resourceName = informationModel.getMetadata()
					.getPackageName()
					+ "."
					+ informationModel.getName();
			Object leftColDataType;
			// A mapping recorded as a missing table is treated as a missing column, so its data
			// type is left null.
			if (!proxyTablesMapping.contains(Util.getKeyMapping(leftColumn))) {
				leftColDataType = getDatatype(leftColumn,
						leftColumn.getColumnName(), resource);
			} else {
				leftColDataType = null;
			}
			Object rightColDataType;
			if (!proxyTablesMapping.contains(Util.getKeyMapping(rightColumn))) {
				rightColDataType = getDatatype(rightColumn,
						rightColumn.getColumnName(), resource);
			} else {
				rightColDataType = null;
			}
			// If only the left column is missing, one error is added and false is returned. If
			// both are missing, the right check below adds a second error before returning false.
			if (leftColDataType == null) {
				String[] info = new String[] { resourceName,
						leftColumn.getColumnName(),
						leftColumn.getColumnObjectName() };
				addError(
						resource,
						null,
						NLS.bind(
								Messages.SQL_COLUMN_COULD_NOT_BE_FOUND_IN_THE_TABLE_XMSG,
								info), getCheckedObject(), resource);
				if (rightColDataType != null) {
					return false;
				}
			}
			if (rightColDataType == null) {
				String[] info = new String[] { resourceName,
						rightColumn.getColumnName(),
						rightColumn.getColumnObjectName() };
				addError(resource, null, NLS.bind(
						Messages.SQL_COLUMN_COULD_NOT_BE_FOUND_IN_THE_TABLE_XMSG,
						info), getCheckedObject(), resource);
				return false;
			}

			// Labels use table.column so the message names the exact columns compared.
			String leftColumnName = leftColumn.getColumnObjectName() + "."
					+ leftColumn.getColumnName(); //$NON-NLS-1$
			String rightColumnName = rightColumn.getColumnObjectName() + "."
					+ rightColumn.getColumnName(); //$NON-NLS-1$

			String dataTypeName = name + "[" + leftColumnName + "(" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					+ PrimitiveTypeSQL.get(((SQLDataType) leftColDataType)
							.getName()) + ")" + "_" //$NON-NLS-1$ //$NON-NLS-2$
					+ rightColumnName
					+ "(" //$NON-NLS-1$
					+ PrimitiveTypeSQL.get(((SQLDataType) rightColDataType)
							.getName()) + ")" + "]"; //$NON-NLS-1$ //$NON-NLS-2$
			
			// SQL type names are reduced to column-store native types, so SQL types that share a
			// native type pass the final comparison.
			PrimitiveTypeNative nativeTypeLeft = PrimitiveTypeSQL
					.getColumnStoreType(PrimitiveTypeSQL
							.get(((SQLDataType) leftColDataType).getName()));
			PrimitiveTypeNative nativeTypeRight = PrimitiveTypeSQL
					.getColumnStoreType(PrimitiveTypeSQL
							.get(((SQLDataType) rightColDataType).getName()));

			// Lengths are compared only when the right side maps to FIXEDSTRING. The right type is
			// cast to the same string class as the left one, so both lengths are read the same
			// way. For example, lengths 10 and 20 fail here even when the native types match.
			if (nativeTypeRight.equals(PrimitiveTypeNative.FIXEDSTRING)) {
				int lengthLeftColumn = 0;
				int lengthRightColumn = 0;
				if (leftColDataType instanceof BinaryStringSQLDataType) {
					lengthLeftColumn = ((BinaryStringSQLDataType) leftColDataType)
							.getLength();
					lengthRightColumn = ((BinaryStringSQLDataType) rightColDataType)
							.getLength();
				} else if (leftColDataType instanceof CharacterStringSQLDataType) {
					lengthLeftColumn = ((CharacterStringSQLDataType) leftColDataType)
							.getLength();
					lengthRightColumn = ((CharacterStringSQLDataType) rightColDataType)
							.getLength();
				}

				// Lengths stay 0 when the left type is neither a binary nor a character string
				// type, so this comparison passes and the native-type check decides.
				if (lengthLeftColumn != lengthRightColumn) {
					addError(
							resource,
							null,
							NLS.bind(
									Messages.DATA_TYPE_COLUMN_IN_HIERARCHY_INCOMAPATIBLE_XMSG,
									resourceName, dataTypeName),
							getCheckedObject(), resource);

					return false;
				}

			}

			// Differing native types, such as a string column paired with a numeric one, produce
			// the incompatibility error.
			if (!nativeTypeLeft.equals(nativeTypeRight)) {

				addError(resource, null,
						NLS.bind(
								Messages.DATA_TYPE_COLUMN_IN_HIERARCHY_INCOMAPATIBLE_XMSG,
								resourceName, dataTypeName), getCheckedObject(),
						resource);

				return false;

			}
		}
		return true;
	}

	/**
	 * Resolves the table that a column mapping refers to, using the system of the resource URI,
	 * the physical schema and the table name, and returns the SQLDataType of the first column
	 * whose name matches exactly. Returns null when the data foundation, the table or the column
	 * is absent.
	 */
	private Object getDatatype(ColumnMapping table, String columnName,
			IResourceController resource) {
		InformationModel informationModel = null;
		try {
			informationModel = (InformationModel) resource.getModelObject();
		} catch (ResourceException e) {
			e.printStackTrace();
		}

		// A null mapping returns before the data foundation or the table is looked up.
		if (table == null) {
			return null;
		}

		// Without a data foundation from the base class, no lookup is attempted and null is
		// returned.
		DataFoundation dataFoundation = getDataFoundation();
		if (dataFoundation == null) {
			return null;
		}
		String resourceName = informationModel.getMetadata().getPackageName()
				+ "." + informationModel.getName();

		String schemaName = table.getPhysicalSchemaName();
		String tableName = table.getColumnObjectName();
		// The table is addressed as an external database table resource inside the same system as
		// the checked resource.
		ResourceType resourceType = BIResourceType.EXTERNAL_DATABASE_TABLE
				.getBaseResourceType();
		String systemName = null;
		URI tableURI;
		try {
			systemName = URIToolKit.getSystemNameFromURI(resource.getURI());
			tableURI = null;
		} catch (InvalidURIException e1) {
			e1.printStackTrace();
			return false;
		}
		try {
			tableURI = URIToolKit.getURI(systemName, schemaName, resourceType,
					tableName, true);
			EObject tableResource = null;
		} catch (InvalidInputException e1) {
			e1.printStackTrace();
			return false;
		}

		IRepositoryObject requiredObject;

		try {
			// The required-object lookup of the resource controller supplies the repository object
			// for the table URI.
			requiredObject = resource.getRequiredObject(tableURI);
		} catch (InformationModelException e2) {
			e2.printStackTrace();
			return false;
		}

		SQLTable sqlTable = (SQLTable) requiredObject;
		// A missing table and a table with no columns both add the table-not-found error and
		// record the mapping, so callers skip this mapping from then on.
		if (sqlTable == null) {

			addError(resource, null, NLS.bind(Messages.TABLE_NOT_FOUND_XMSG,
					resourceName, tableName));
			proxyTablesMapping.add(Util.getKeyMapping(table));
			return null;
		} else {
			if (sqlTable.getColumns().isEmpty()) {
				addError(resource, null, NLS.bind(
						Messages.TABLE_NOT_FOUND_XMSG, resourceName,
						sqlTable.getCanonicalName()));
				proxyTablesMapping.add(Util.getKeyMapping(table));
				return null;
			}
		}

		EList<Column> sqlTableColumns = sqlTable.getColumns();
		int count = sqlTableColumns.size();
		// The scan is linear and uses case-sensitive equals, so a column whose name differs only
		// in case is not found and the result is null.
		for (int i = 0; i < count; i++) {
			Column sqlTableColumn = (Column) sqlTableColumns.get(i);

			if (sqlTableColumn.getName().equals(columnName)) {

				SQLDataType sqlDataType = sqlTableColumn.getDatatypeSQL();

				return sqlDataType;

			}
		}
		return null;

	}
}
