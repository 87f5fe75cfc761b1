package com.sap.ndb.studio.importmetadata.object.services;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The definition of a view of the source system (the View_Definition attribute of an extractor),
 * read from its XML form: base tables, view fields, joins and selections.
 * <p>
 * The definition is read as follows: each child element of a {@code Tables} element names a base
 * table in its text (an optional {@code alias} attribute gives its alias); each child of
 * {@code Fields} is a view field with the values {@code ViewField}, {@code TableName} and
 * {@code FieldName}; each child of {@code Joins} joins {@code LeftTable}.{@code LeftField} to
 * {@code RightTable}.{@code RightField} (optional {@code LeftAlias}, {@code RightAlias}); each
 * child of {@code Selections} restricts {@code TableName}.{@code FieldName} to the values of its
 * child elements ({@code Operator}, {@code Low}, {@code High}, {@code Condition}). A value is
 * taken from the attribute of that name, or else from the child element of that name. A
 * definition that cannot be parsed gives an empty view.
 */
public class ViewObject {

	private final ArrayList<ViewTable> viewTables = new ArrayList<ViewTable>();
	private final ArrayList<ViewField> viewFields = new ArrayList<ViewField>();
	private final ArrayList<ViewJoin> viewJoins = new ArrayList<ViewJoin>();
	private final ArrayList<ViewSelection> viewFilters = new ArrayList<ViewSelection>();

	/**
	 * @param viewDefinition
	 *            the XML definition of the view
	 */
	public ViewObject(String viewDefinition) {
		if (viewDefinition == null || viewDefinition.trim().length() == 0) {
			return;
		}
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = builder.parse(new InputSource(new StringReader(viewDefinition)));
			document.getDocumentElement().normalize();
			read(document);
		} catch (ParserConfigurationException e) {
			clear();
		} catch (SAXException e) {
			clear();
		} catch (IOException e) {
			clear();
		}
	}

	private void clear() {
		viewTables.clear();
		viewFields.clear();
		viewJoins.clear();
		viewFilters.clear();
	}

	private void read(Document document) {
		for (Element table : children(document, "Tables")) { //$NON-NLS-1$
			ViewTable viewTable = new ViewTable();
			viewTable.setTable(table.getTextContent().trim());
			viewTable.setAlias(emptyToNull(table.getAttribute("alias"))); //$NON-NLS-1$
			viewTables.add(viewTable);
		}
		for (Element field : children(document, "Fields")) { //$NON-NLS-1$
			ViewField viewField = new ViewField();
			viewField.setViewField(value(field, "ViewField")); //$NON-NLS-1$
			viewField.setTableName(value(field, "TableName")); //$NON-NLS-1$
			viewField.setFieldName(value(field, "FieldName")); //$NON-NLS-1$
			viewFields.add(viewField);
		}
		for (Element join : children(document, "Joins")) { //$NON-NLS-1$
			ViewJoin viewJoin = new ViewJoin();
			viewJoin.setLeftTableName(value(join, "LeftTable")); //$NON-NLS-1$
			viewJoin.setLeftColumnName(value(join, "LeftField")); //$NON-NLS-1$
			viewJoin.setRightTableName(value(join, "RightTable")); //$NON-NLS-1$
			viewJoin.setRightColumnName(value(join, "RightField")); //$NON-NLS-1$
			viewJoin.setLeftTableAlias(value(join, "LeftAlias")); //$NON-NLS-1$
			viewJoin.setRightTableAlias(value(join, "RightAlias")); //$NON-NLS-1$
			viewJoins.add(viewJoin);
		}
		for (Element selection : children(document, "Selections")) { //$NON-NLS-1$
			ViewSelection viewSelection = new ViewSelection();
			viewSelection.setTableName(value(selection, "TableName")); //$NON-NLS-1$
			viewSelection.setFieldName(value(selection, "FieldName")); //$NON-NLS-1$
			for (Element filter : elements(selection.getChildNodes())) {
				String operator = value(filter, "Operator"); //$NON-NLS-1$
				if (operator == null) {
					continue; // TableName and FieldName elements
				}
				ViewFilterValue filterValue = new ViewFilterValue();
				filterValue.setOperator(operator);
				filterValue.setLowValue(value(filter, "Low")); //$NON-NLS-1$
				filterValue.setHighValue(value(filter, "High")); //$NON-NLS-1$
				filterValue.setCondition(value(filter, "Condition")); //$NON-NLS-1$
				viewSelection.getFilters().add(filterValue);
			}
			viewFilters.add(viewSelection);
		}
	}

	/** The element children of every element of the given name. */
	private static List<Element> children(Document document, String listName) {
		List<Element> result = new ArrayList<Element>();
		NodeList lists = document.getElementsByTagName(listName);
		for (int i = 0; i < lists.getLength(); i++) {
			result.addAll(elements(lists.item(i).getChildNodes()));
		}
		return result;
	}

	private static List<Element> elements(NodeList nodes) {
		List<Element> result = new ArrayList<Element>();
		for (int i = 0; i < nodes.getLength(); i++) {
			if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
				result.add((Element) nodes.item(i));
			}
		}
		return result;
	}

	/** The attribute of that name, else the text of the child element of that name, else null. */
	private static String value(Element element, String name) {
		if (element.hasAttribute(name)) {
			return element.getAttribute(name);
		}
		for (Element child : elements(element.getChildNodes())) {
			if (child.getTagName().equals(name)) {
				return child.getTextContent().trim();
			}
		}
		return null;
	}

	private static String emptyToNull(String text) {
		return text == null || text.length() == 0 ? null : text;
	}

	public ArrayList<ViewTable> getViewTables() {
		return viewTables;
	}

	public ArrayList<ViewField> getViewFields() {
		return viewFields;
	}

	public ArrayList<ViewJoin> getViewJoins() {
		return viewJoins;
	}

	public ArrayList<ViewSelection> getViewFilters() {
		return viewFilters;
	}

	/**
	 * The view as one SELECT statement on the base tables in the given schema, ending with a
	 * semicolon. Each of the given columns is taken from the view field of the same name (case
	 * ignored) and named after the column; a column without a view field is selected by its own
	 * name. The joins and selections become the WHERE clause: the values of one selection are
	 * alternatives (OR), selections and joins must all hold (AND). Selection values are used as
	 * written in the definition, i.e. as quoted literals.
	 *
	 * @param schema
	 *            schema of the base tables
	 * @param columnNames
	 *            the columns to select, in order
	 * @return the statement
	 */
	public String getViewDefinitionAsSQL(String schema, List<String> columnNames) {
		StringBuilder sql = new StringBuilder("SELECT "); //$NON-NLS-1$
		boolean first = true;
		for (String column : columnNames) {
			if (!first) {
				sql.append(", "); //$NON-NLS-1$
			}
			first = false;
			ViewField field = findField(column);
			if (field != null && field.getFieldName() != null) {
				if (field.getTableName() != null) {
					sql.append(quote(tableReference(field.getTableName()))).append('.');
				}
				sql.append(quote(field.getFieldName())).append(" AS ").append(quote(column)); //$NON-NLS-1$
			} else {
				sql.append(quote(column));
			}
		}
		if (first) {
			sql.append('*');
		}
		sql.append(" FROM "); //$NON-NLS-1$
		first = true;
		for (ViewTable table : viewTables) {
			if (!first) {
				sql.append(", "); //$NON-NLS-1$
			}
			first = false;
			if (schema != null) {
				sql.append(quote(schema)).append('.');
			}
			sql.append(quote(table.getTable()));
			if (table.getAlias() != null) {
				sql.append(' ').append(quote(table.getAlias()));
			}
		}
		List<String> conditions = new ArrayList<String>();
		for (ViewJoin join : viewJoins) {
			String left = join.getLeftTableAlias() != null ? join.getLeftTableAlias() : tableReference(join.getLeftTableName());
			String right = join.getRightTableAlias() != null ? join.getRightTableAlias() : tableReference(join.getRightTableName());
			conditions.add(quote(left) + '.' + quote(join.getLeftColumnName()) + " = " + quote(right) + '.' //$NON-NLS-1$
					+ quote(join.getRightColumnName()));
		}
		for (ViewSelection selection : viewFilters) {
			String condition = selectionCondition(selection);
			if (condition != null) {
				conditions.add(condition);
			}
		}
		for (int i = 0; i < conditions.size(); i++) {
			sql.append(i == 0 ? " WHERE " : " AND ").append(conditions.get(i)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return sql.append(';').toString();
	}

	private ViewField findField(String column) {
		for (ViewField field : viewFields) {
			if (field.getViewField() != null && field.getViewField().equalsIgnoreCase(column)) {
				return field;
			}
		}
		return null;
	}

	/** The alias of the table where it has one, else its name. */
	private String tableReference(String tableName) {
		for (ViewTable table : viewTables) {
			if (table.getTable() != null && table.getTable().equalsIgnoreCase(tableName) && table.getAlias() != null) {
				return table.getAlias();
			}
		}
		return tableName;
	}

	private String selectionCondition(ViewSelection selection) {
		if (selection.getFieldName() == null || selection.getFilters().isEmpty()) {
			return null;
		}
		String reference = (selection.getTableName() != null ? quote(tableReference(selection.getTableName())) + '.' : "") //$NON-NLS-1$
				+ quote(selection.getFieldName());
		List<String> alternatives = new ArrayList<String>();
		for (ViewFilterValue filter : selection.getFilters()) {
			String term = filterTerm(reference, filter);
			if (term != null) {
				alternatives.add(term);
			}
		}
		if (alternatives.isEmpty()) {
			return null;
		}
		if (alternatives.size() == 1) {
			return alternatives.get(0);
		}
		StringBuilder condition = new StringBuilder("("); //$NON-NLS-1$
		for (int i = 0; i < alternatives.size(); i++) {
			condition.append(i == 0 ? "" : " OR ").append(alternatives.get(i)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return condition.append(')').toString();
	}

	/**
	 * One filter value as a condition: EQ/IN, NE, GT, GE, LT, LE, BT (between), NB (not between),
	 * CP (pattern, * and + as wildcards) and NP (not pattern); an unknown operator gives null.
	 */
	private static String filterTerm(String reference, ViewFilterValue filter) {
		String operator = filter.getOperator() == null ? "" : filter.getOperator().toUpperCase(); //$NON-NLS-1$
		String low = filter.getLowValue();
		String high = filter.getHighValue();
		if (low == null) {
			return null;
		}
		if ("EQ".equals(operator) || "IN".equals(operator)) { //$NON-NLS-1$ //$NON-NLS-2$
			return reference + " = " + low; //$NON-NLS-1$
		} else if ("NE".equals(operator)) { //$NON-NLS-1$
			return reference + " <> " + low; //$NON-NLS-1$
		} else if ("GT".equals(operator)) { //$NON-NLS-1$
			return reference + " > " + low; //$NON-NLS-1$
		} else if ("GE".equals(operator)) { //$NON-NLS-1$
			return reference + " >= " + low; //$NON-NLS-1$
		} else if ("LT".equals(operator)) { //$NON-NLS-1$
			return reference + " < " + low; //$NON-NLS-1$
		} else if ("LE".equals(operator)) { //$NON-NLS-1$
			return reference + " <= " + low; //$NON-NLS-1$
		} else if ("BT".equals(operator) && high != null) { //$NON-NLS-1$
			return reference + " BETWEEN " + low + " AND " + high; //$NON-NLS-1$ //$NON-NLS-2$
		} else if ("NB".equals(operator) && high != null) { //$NON-NLS-1$
			return reference + " NOT BETWEEN " + low + " AND " + high; //$NON-NLS-1$ //$NON-NLS-2$
		} else if ("CP".equals(operator)) { //$NON-NLS-1$
			return reference + " LIKE " + low.replace('*', '%').replace('+', '_'); //$NON-NLS-1$
		} else if ("NP".equals(operator)) { //$NON-NLS-1$
			return reference + " NOT LIKE " + low.replace('*', '%').replace('+', '_'); //$NON-NLS-1$
		}
		return null;
	}

	private static String quote(String identifier) {
		return '"' + (identifier == null ? "" : identifier.replace("\"", "\"\"")) + '"'; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
