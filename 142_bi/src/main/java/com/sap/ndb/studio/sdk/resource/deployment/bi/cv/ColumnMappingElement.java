package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnType;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.ddl.DdlRenderer;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementWithDescriptionImpl;

import java.util.List;

/**
 * This class represents the "columnMapping" XML element in the deployment file.
 * 
 */
public class ColumnMappingElement extends ElementWithDescriptionImpl {
	/** The name of the element for a column mapping. */
	public static final String NAME = "columnMapping"; //$NON-NLS-1$ $NON-NLS-$

	/** The name of the attribute of this element indicating the type of mapping. */
	public static final String ATR_TYPE = "type"; //$NON-NLS-1$ $NON-NLS-$

	/** The name of the attribute of this element for storing the join path name. */
	public static final String ATR_JOIN_PATH = "joinPath"; //$NON-NLS-1$ $NON-NLS-$

	/** The name of the attribute to store the technical name, i.e. the name of the corresponding attribute in a cube. */
	public static final String ATR_TECHNICAL_NAME = "technicalName"; //$NON-NLS-1$ $NON-NLS-$

	/** The type value for a SID column mapping. */
	public static final String TYPE_SID = "sid"; //$NON-NLS-1$ $NON-NLS-$

	/** The type value for a Key column mapping. */
	public static final String TYPE_KEY = "key"; //$NON-NLS-1$ $NON-NLS-$

	/** The type value for a Text column mapping. */
	public static final String TYPE_TEXT = "text"; //$NON-NLS-1$ $NON-NLS-$

	/** The type value for an External column mapping. */
	public static final String TYPE_EXTERN = "ext"; //$NON-NLS-1$ $NON-NLS-$

	/** The prefix used for join view DDL. */
	public static final String JOIN_VIEW_ATTRIBUTE_DDL_PREFIX = "viewAttribute = ('"; //$NON-NLS-1$ $NON-NLS-$

	/** The suffix used for join view DDL. */
	public static final String JOIN_VIEW_ATTRIBUTE_DDL_SUFFIX_PART_1 = "', 'default', 'attribute'"; //$NON-NLS-1$ $NON-NLS-$

	/**
	 * PART_1 followed by PART_2 gives the same text as the full suffix. Key columns insert the
	 * technical name between the two parts.
	 */
	public static final String JOIN_VIEW_ATTRIBUTE_DDL_SUFFIX_PART_2 = "),\r"; //$NON-NLS-1$ $NON-NLS-$

	/** The suffix used for join view DDL. */
	public static final String JOIN_VIEW_ATTRIBUTE_DDL_SUFFIX = "', 'default', 'attribute'),\r"; //$NON-NLS-1$ $NON-NLS-$

	/** The name of this column mapping. */
	private String columnMappingName = null;

	/**
	 * The technical name of this column mapping. It is set only for key columns.
	 */
	private String technicalName = null;

	/** The type of the mapping to be stored in the XML. */
	private String cvMappingType = null;

	/** The mapping from which this column mapping is created. */
	private ColumnMapping mapping = null;

	/** The join path to be written in the join path attribute. */
	private JoinPath joinPath = null;

	/** The {@link JoinManager} to resolve a fallback join path against. */
	private JoinManager joinManager = null;

	/**
	 * Default constructor.
	 * 
	 * @param logicalObject
	 *            The authoring level model object + join info.
	 * @param logicalJoin
	 *            The join info (null for a non-join)
	 * @param align
	 *            The attribute name used for determining the consumption column name.
	 * @param columnType
	 *            The type of the attribute.
	 * @param cvMappingType
	 *            The type of the column.
	 * @param mapping
	 *            The mapping from which this column mapping is created.
	 * @param joinPath
	 *            The join path to be written in the join path attribute.
	 * @param joinManager
	 *            The {@link JoinManager} needed for fallback join path resolution.
	 * @param context
	 *            The {@link DeploymentContext}.
	 */
	public ColumnMappingElement(LogicalObject logicalObject, LogicalJoin logicalJoin, String align, ColumnType columnType,
			String cvMappingType, ColumnMapping mapping, JoinPath joinPath, JoinManager joinManager, DeploymentContext context) {
		super(NAME, context);

		// The consumption name is resolved at construction through the context's JDBC connection,
		// so the context must already be set by the superclass.
		columnMappingName = logicalObject.getConsumptionColumnName(columnType, logicalJoin, align, this.context.getJdbcConnection());
		// Only KEY columns get a technical name, and that also selects the longer DDL suffix
		// below.
		if (columnType == ColumnType.KEY) {
			technicalName = logicalObject.getConsumptionColumnName(ColumnType.TECHNICAL_NAME, logicalJoin, align, this.context
					.getJdbcConnection());
		}
		this.cvMappingType = cvMappingType;
		this.mapping = mapping;
		this.joinPath = joinPath;
		this.joinManager = joinManager;
	}

	@Override
	public List<Element> getElements() {
		return null;
	}

	/**
	 * Get the name of this column mapping. This corresponds to the consumption column in the referenced logical model object.
	 * 
	 * @return The name of this column mapping.
	 */
	public String getColumnMappingName() {
		return columnMappingName;
	}

	@Override
	public void initialize() {
		// Attribute order: name, technicalName if present, type, mapping attributes, joinPath if
		// present, then isVisible.
		attributes.addAttribute(null, "name", null, "String", columnMappingName); //$NON-NLS-1$ $NON-NLS-$ $NON-NLS-$ $NON-NLS-1$

		if (technicalName != null) {
			attributes.addAttribute(null, ATR_TECHNICAL_NAME, null, "String", technicalName); //$NON-NLS-1$ $NON-NLS-$ $NON-NLS-$ $NON-NLS-1$
		}
		attributes.addAttribute(null, ATR_TYPE, null, "String", cvMappingType); //$NON-NLS-1$ $NON-NLS-$ $NON-NLS-$ $NON-NLS-1$
		CubeSchemaRoot.setColumnMappingAttributes(attributes, mapping);
		// joinPath must not be null. An empty path writes no joinPath attribute, and the XML never
		// uses the fallback path, which only the DDL uses.
		if (!joinPath.isEmpty()) {
			attributes.addAttribute(null, ATR_JOIN_PATH, null, "String", joinPath.getName()); //$NON-NLS-1$ $NON-NLS-$ $NON-NLS-$ $NON-NLS-1$
		}
		attributes.addAttribute(null, "isVisible", null, "String", "true"); //$NON-NLS-1$ $NON-NLS-$ $NON-NLS-$ $NON-NLS-1$

	}

	/**
	 * Render DDL for this element in a Join view.
	 * 
	 * @param ddlWriter
	 *            The {@link StringBuffer} buffer to which the DDL is rendered.
	 */
	@Override
	public void renderJoinViewDdl(StringBuffer ddlWriter) {
		// Example without a technical name: viewAttribute = ('NAME', <table>, <column>, 'PATH',
		// 'default', 'attribute'),\r
		ddlWriter.append(JOIN_VIEW_ATTRIBUTE_DDL_PREFIX).append(columnMappingName).append("', "); //$NON-NLS-1$ $NON-NLS-$

		ddlWriter.append(DdlRenderer.DdlUtil.getTableName(mapping)).append(", "); //$NON-NLS-1$
		ddlWriter.append(DdlRenderer.DdlUtil.getColumnName(mapping.getColumnName())).append(", '");
		// When there is no path at all, the fourth value is written as the empty string ''.
		if (!joinPath.isEmpty()) {
			ddlWriter.append("PATH"); //$NON-NLS-1$
		} else {
			JoinPath fallbackJoinPath = null;
			// If there is no join path, a fallback join path from the join manager is used if available
			fallbackJoinPath = joinManager.getFallbackJoinPath(mapping);
			if (fallbackJoinPath != null) {
				ddlWriter.append("PATH"); //$NON-NLS-1$
			}
		}
		// Example for a key column: viewAttribute = ('NAME', <table>, <column>, '', 'default',
		// 'attribute', '', 'ATTRIBUTE_1'),\r
		if (technicalName == null) {
			ddlWriter.append(JOIN_VIEW_ATTRIBUTE_DDL_SUFFIX);
		} else {
			// The technical name used in join views is not generic (e.g. "SomeTable.SomeAttrib") -- it is rather the
			// attribute of the cube (e.g. "ATTRIBUTE_1")
			ddlWriter.append(JOIN_VIEW_ATTRIBUTE_DDL_SUFFIX_PART_1).append(", '', '").append(technicalName).append("'") //$NON-NLS-1$ $NON-NLS-$ $NON-NLS-$
					.append(JOIN_VIEW_ATTRIBUTE_DDL_SUFFIX_PART_2);
		}
	}
}
