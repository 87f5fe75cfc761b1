package com.sap.ndb.studio.flowgraph.resources.util;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.TypedElement;
import com.sap.ndb.studio.flowgraph.resources.parser.PartitionUtil;
import com.sap.ndb.studio.flowgraph.resources.parser.QualifiedIdentifier;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the expressions of provisioning flowgraphs: qualified names of columns, their
 * splitting and comparison, and the display text of data types.
 */
public final class ProvisioningHelper {

	private ProvisioningHelper() {
	}

	/**
	 * @return true for the character string types whose values have a length: VARCHAR, NVARCHAR,
	 *         CHAR, NCHAR, ALPHANUM and SHORTTEXT
	 */
	public static boolean isStringDatatype(SQLDataType dataType) {
		if (dataType == null) {
			return false;
		}
		switch (dataType) {
			case VARCHAR:
			case NVARCHAR:
			case CHAR:
			case NCHAR:
			case ALPHANUM:
			case SHORTTEXT:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Splits a dotted name into its segments. Dots inside double quotes do not split; quoted
	 * segments lose their quotes and doubled quotes inside them become one, unquoted segments are
	 * trimmed. For example <code>"My.Schema".col</code> gives [My.Schema, col].
	 */
	public static List<String> splitQualifiedName(String qualifiedName) {
		List<String> parts = new ArrayList<String>();
		if (qualifiedName == null) {
			return parts;
		}
		StringBuilder current = new StringBuilder();
		boolean inQuotes = false;
		boolean quoted = false;
		for (int i = 0; i < qualifiedName.length(); i++) {
			char c = qualifiedName.charAt(i);
			if (c == '"') {
				if (inQuotes && i + 1 < qualifiedName.length() && qualifiedName.charAt(i + 1) == '"') {
					current.append('"');
					i++;
				} else {
					inQuotes = !inQuotes;
					quoted = true;
				}
			} else if (c == '.' && !inQuotes) {
				parts.add(quoted ? current.toString() : current.toString().trim());
				current.setLength(0);
				quoted = false;
			} else {
				current.append(c);
			}
		}
		parts.add(quoted ? current.toString() : current.toString().trim());
		return parts;
	}

	/**
	 * Two identifiers are equivalent if they have the same number of segments and the segments
	 * match regardless of case.
	 */
	public static boolean areEquivalentIdentifiers(QualifiedIdentifier first, QualifiedIdentifier second) {
		if (first == null || second == null) {
			return first == second;
		}
		List<String> firstParts = first.getIdentifierParts();
		List<String> secondParts = second.getIdentifierParts();
		if (firstParts.size() != secondParts.size()) {
			return false;
		}
		for (int i = 0; i < firstParts.size(); i++) {
			if (!firstParts.get(i).equalsIgnoreCase(secondParts.get(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Joins the segments with dots, quoting those that need it.
	 */
	public static String getQualifiedName(String[] identifierParts) {
		return PartitionUtil.getQualifiedName(identifierParts);
	}

	/**
	 * The name of a column qualified by its table type, e.g. INPUT.COL, or the column name alone if
	 * it belongs to no table type.
	 */
	public static String getQualifiedName(Attribute attribute) {
		if (attribute.getTableType() == null || attribute.getTableType().getName() == null) {
			return PartitionUtil.getQualifiedName(attribute.getName());
		}
		return PartitionUtil.getQualifiedName(attribute.getTableType().getName(), attribute.getName());
	}

	/**
	 * The name of the data type, e.g. NVARCHAR.
	 */
	public static String getDataTypeDisplayText(SQLDataType dataType) {
		return dataType != null ? dataType.getLiteral() : ""; //$NON-NLS-1$
	}

	/**
	 * The data type of a column with its length and scale where the type takes them, e.g.
	 * NVARCHAR(20) or DECIMAL(15,2).
	 */
	public static String getDataTypeDisplayText(TypedElement element) {
		SQLDataType dataType = element.getType();
		if (dataType == null) {
			return ""; //$NON-NLS-1$
		}
		StringBuilder text = new StringBuilder(dataType.getLiteral());
		if (FlowgraphUtil.sqlTypeNeedsLength(dataType) && element.getLength() > 0) {
			text.append('(').append(element.getLength());
			if (FlowgraphUtil.sqlTypeNeedsScale(dataType)) {
				text.append(',').append(element.getScale());
			}
			text.append(')');
		}
		return text.toString();
	}
}
