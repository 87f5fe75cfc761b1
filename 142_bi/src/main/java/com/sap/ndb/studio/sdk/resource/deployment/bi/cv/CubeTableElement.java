package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.ddl.DdlRenderer;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementImpl;

import java.util.List;

/**
 * Represents a table of a cube deployment configuration.
 * 
 */
public class CubeTableElement extends ElementImpl implements Element {


	/** The name of the element. */
	public static final String NAME = "cubeTable";

	/** Possible types to be provided in attribute "type" */
	public static enum TableType {
		/** a fact or alike table */
		FACT("f-table"),
		/** a dimension or alike table */
		DIMENSION("d-table"),
		/** a document text table or alike */
		TEXT("text-table");

		private final String value;

		/**
		 * Constructor
		 */
		TableType(String value) {
			this.value = value;
		}

		/**
		 * Getter
		 * 
		 * @return the value
		 */
		private String value() {
			return value;
		}
	}

	/** The name of the table. */
	private QualifiedColumnObjectName table;

	/** The type of the table. */
	private TableType tableType;


	/**
	 * Constructor
	 * 
	 * @param table
	 *            The name of the table.
	 * @param tableType the table's type (maybe null)
	 */
	public CubeTableElement(QualifiedColumnObjectName table,
			TableType tableType, DeploymentContext context) {
		super(NAME, context);

		this.table = table;
		this.tableType = tableType;
	}


	/**
	 * Returns null rather than an empty list, so callers must check for null.
	 */
	@Override
	public List<Element> getElements() {
		// this element has no childs
		return null;
	}


	@Override
	public void initialize() {
		attributes.addAttribute(null, INames.ATR_NAME, null,
				"String", table.getConcatenatedName());
		// The type attribute is left out when no table type was given.
		if (null != tableType) {
			attributes.addAttribute(null, INames.ATR_TYPE, null,
					"String", tableType.value());
		}
	}

	@Override
	public void renderJoinViewDdl(StringBuffer ddlWriter) {

		// For example, "joinIndex=<table>, joinIndexType=0,\r". The type is always 0, whatever
		// tableType holds.
		ddlWriter.append("joinIndex=");
		ddlWriter.append(DdlRenderer.DdlUtil.getTableName(this.table));
		ddlWriter.append(", joinIndexType=0,\r");

	}

}
