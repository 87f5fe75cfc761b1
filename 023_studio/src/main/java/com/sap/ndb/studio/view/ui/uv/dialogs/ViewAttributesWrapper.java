/*
 * Holds an editable working list of copied view attributes for one view node and gives a column
 * table the row operations it needs: creating a VARCHAR column, copying, swapping, removing,
 * checking for duplicate names and making unique alias names. The constructor copies each incoming
 * element with EcoreUtil, so edits made here change only the copies until a caller takes the list
 * from getEList. Static helpers supply the SQL type names offered for selection and decide whether
 * length or scale can be edited for a primitive type.
 */
package com.sap.ndb.studio.view.ui.uv.dialogs;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class ViewAttributesWrapper {

	public enum Mode {
		MODE_SHOW, MODE_MODIFY
	}

	/**
	 * Working copies of the attributes in row order, where a row's position is its list index;
	 * moveColumn keeps an unnamed last row at the end.
	 */
	private List<Element> viewAttributes;
	private ViewNode calculationView;
	/**
	 * Starts as MODE_MODIFY and changes only through the package-private setter.
	 */
	private Mode mode = Mode.MODE_MODIFY;
	/**
	 * Row index that getSelectedColumn reads from viewAttributes.
	 */
	private int index;
	private IViewContext viewContext = null;

	public ViewAttributesWrapper(EList<Element> viewAttributes, ViewNode calculationView, IViewContext viewContext) {
		// The list is sized to the source, then filled with copies, so later edits here leave the
		// caller's EList itself unchanged.
		this.viewAttributes = new ArrayList<Element>(viewAttributes.size());
		populateViewAttributes(viewAttributes);
		this.calculationView = calculationView;
		this.viewContext = viewContext;
	}

	public List<Element> getEList() {
		return viewAttributes;
	}

	/**
	 * Get calculation view
	 * 
	 * @return calculation view
	 */
	public ViewNode getCalculationView() {
		return calculationView;
	}

	Mode getMode() {
		return mode;
	}

	void setMode(Mode mode) {
		this.mode = mode;
	}

	/**
	 * Builds an element whose inline simple type is VARCHAR, sets the type name to the same
	 * literal and points the element's type at that inline type. canCreateColumn returns true
	 * here, so the result is not null. The new element is not added to the list.
	 */
	public Element createColumn() {
		Element viewAttribute = null;

		if (canCreateColumn()) {
			viewAttribute = TypeFactory.eINSTANCE.createElement();
			viewAttribute.setInlineType(TypeFactory.eINSTANCE.createSimpleType());
			viewAttribute.getInlineType()
					.setPrimitiveType(PrimitiveType.getByName(PrimitiveTypeSQL.VARCHAR.getName()));
			viewAttribute.getInlineType().setName(PrimitiveTypeSQL.VARCHAR.getName());
			viewAttribute.setType(viewAttribute.getInlineType());
		}
		return viewAttribute;
	}

	/**
	 * Deep copy via EcoreUtil; the copy is not added to the list.
	 */
	public Element copyColumn(Element elementToBeCopied) {
		Element element = EcoreUtil.copy(elementToBeCopied);
		return element;
	}

	public boolean canCreateColumn() {
		return true;
	}

	public int getPos(Element viewAttribute) {
		return viewAttributes.indexOf(viewAttribute);
	}

	public Element getSelectedColumn() {
		return viewAttributes.get(index);
	}

	/**
	 * Swaps the attribute with the row at newIndex instead of shifting the rows between them, and
	 * returns true only when a swap happened. With five rows, moving row 3 to row 4 is refused by
	 * the second rule, and an unnamed row 4 cannot move at all.
	 */
	public boolean moveColumn(final int newIndex, final Element viewAttribute) {
		int oldIndex = viewAttributes.indexOf(viewAttribute);

		// The last row cannot be moved while it has no name
		if ((oldIndex == viewAttributes.size() - 1) && (viewAttribute.getName() == null)) {
			return false;
		}

		// The last but one row cannot be moved into the last row
		if (oldIndex == viewAttributes.size() - 2 && newIndex == viewAttributes.size() - 1) {
			return false;
		}

		// Targets outside 0 to size-1 are refused without changing the list.
		if ((newIndex >= 0) && (newIndex < viewAttributes.size())) {
			if (move(newIndex, oldIndex) != null) {
				return true;
			}
		}
		return false;
	}

	public void removeColumn(Element viewAttribute) {
		viewAttributes.remove(viewAttribute);
	}

	/**
	 * Collects the literal of every PrimitiveTypeSQL value that is not among the literals from
	 * Util.fetchUnsupportedDataTypes, sorted in natural String order.
	 */
	public static String[] getPossibleSQLTypes() {

		ArrayList<String> types = new ArrayList<String>();
		List<String> unsupportedDataTypeList = new ArrayList<String>();

		for (PrimitiveTypeSQL primitiveDataType : Util.fetchUnsupportedDataTypes()) {
			unsupportedDataTypeList.add(primitiveDataType.getLiteral());
		}

		for (PrimitiveTypeSQL sqlType : PrimitiveTypeSQL.VALUES) {
			final String dataType = sqlType.getLiteral();
			if (!unsupportedDataTypeList.contains(dataType)) {
				types.add(dataType);
			}

		}
		Collections.sort(types);
		return types.toArray(new String[types.size()]);
	}

	/**
	 * A null attribute or a null name counts as a clash. For a Union node, the name is first
	 * compared without regard to case against the node's own elements. In every case it is then
	 * compared with case against only the rows above this attribute, so of two rows with equal
	 * names only the lower one reports a clash.
	 */
	public boolean rowExistsWithSameName(final Element attribute) {
		if (attribute == null || attribute.getName() == null)
			return true;

		final ViewNode viewNode = getCalculationView();
		if (viewNode instanceof Union) {
			for (Element inputElement : viewNode.getElements()) {
				if (attribute.getName().equalsIgnoreCase(inputElement.getName()))
					return true;
			}
		}
		// Look for the same name in the rows above this one
		for (int i = 0; i < viewAttributes.indexOf(attribute); i++) {
			if (attribute.getName().equals(viewAttributes.get(i).getName())) {
				return true;
			}
		}
		return false;
	}

	public static boolean canSetLength(Element viewAttribute) {
		return canSetLength(viewAttribute.getInlineType().getPrimitiveType());
	}

	/**
	 * Length is editable for every type not listed here, such as VARCHAR or DECIMAL; the listed
	 * numeric, date and time, LOB, TEXT and BOOLEAN types return false.
	 */
	public static boolean canSetLength(PrimitiveType primitiveType) {
		switch (primitiveType) {
		case TINYINT:
		case SMALLINT:
		case INTEGER:
		case BIGINT:
		case REAL:
		case DOUBLE:
		case DATE:
		case TIME:
		case TIMESTAMP:
		case SECONDDATE:
		case BLOB:
		case CLOB:
		case NCLOB:
		case SMALLDECIMAL:
		case TEXT:
		case BOOLEAN:
			return false;
		default:
			return true;
		}
	}

	public static boolean canSetScale(Element viewAttribute) {
		return canSetScale(viewAttribute.getInlineType().getPrimitiveType());
	}

	/**
	 * Only DECIMAL has an editable scale.
	 */
	public static boolean canSetScale(PrimitiveType primitiveType) {
		switch (primitiveType) {
		case DECIMAL:
			return true;
		default:
			return false;
		}
	}

	public IViewContext getViewContext() {
		return viewContext;
	}

	/**
	 * Returns the element that was at sourceIndex, which is now at targetIndex, or null when the
	 * list is empty or either index is at or past its size.
	 */
	private Object move(final int targetIndex, final int sourceIndex) {
		if (null != viewAttributes && viewAttributes.size() > 0
				&& (targetIndex < viewAttributes.size() && sourceIndex < viewAttributes.size())) {
			Object object = viewAttributes.get(sourceIndex);
			Collections.swap(viewAttributes, sourceIndex, targetIndex);
			return object;
		}
		return null;
	}

	/**
	 * Appends copies to the end without clearing existing rows, so a second call adds a further
	 * set of copies.
	 */
	public void populateViewAttributes(final List<Element> viewAttributes2) {
		final Collection<Element> copies = EcoreUtil.copyAll(viewAttributes2);
		if (!copies.isEmpty()) {

			viewAttributes.addAll(copies);
		}
	}

	public static EndUserTexts getEndUserTexts(String string) {
		final EndUserTexts endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
		endUserTexts.setLabel(string);
		return endUserTexts;
	}

	/**
	 * Appends _1, _2 and so on to the base name until no row has that exact name. If rows A and
	 * A_1 exist, getAliasName("A") returns A_2; an unused name is returned unchanged.
	 */
	public String getAliasName(String name) {
		int count = 0;
		String aliasname = name;
		while (checkElementExistance(aliasname)) {
			count++;
			aliasname = name + "_" + count;
		}
		return aliasname;
	}

	/**
	 * Exact, case-sensitive match against each row's name; rows with null names do not match.
	 */
	private boolean checkElementExistance(String aliasname) {
		for (Element element : getEList()) {
			if (aliasname.equals(element.getName())) {
				return true;
			}
		}

		return false;
	}
}
