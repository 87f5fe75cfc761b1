/*
 * Supplies JFace cell editing for one column of the OutputContainer table, whose rows are Element
 * objects. Each instance is bound to a column index that picks its default editor, decides whether
 * a cell may be edited, and reads or writes one property of the element: name, primitive type,
 * length or scale. Every accepted write ends by refreshing the row and clearing the parent's error
 * message.
 */
package com.sap.ndb.studio.view.ui.uv.dialogs;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxViewerCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Table;

public class OutputContainerEditingSupport extends EditingSupport {

	private OutputContainer m_parent;

	private boolean m_readOnly = false;

	/**
	 * Index 0 to 4 in the order position, name, type, length, scale; any other index gets no
	 * default editor, no editing and a null value.
	 */
	private int colIndex;
	
	CellEditor cellEditor = null;

	/**
	 * A null editor lets setCellEditor build the column default, which is why m_parent and
	 * colIndex are assigned before that call.
	 */
	public OutputContainerEditingSupport(OutputContainer parent, int col, CellEditor editor) {
		super(parent.getTableViewer());
		m_parent = parent;
		colIndex = col;
		setCellEditor(editor);
	}
	
	/**
	 * Sets the specified cell editor or, if null, creates a default one for the column
	 * 
	 * @param editor
	 *            The cell editor to set
	 */
	public void setCellEditor(CellEditor editor) {
		
		//if not editor present create a new one
		if(editor != null){
			cellEditor = editor;
		} else{			
			Table table = m_parent.getTableViewer().getTable();
			switch (colIndex) {
			case 0: // "Position"
				cellEditor = new TextCellEditor(table);
				break;
			case 1: // Name
				cellEditor = new TextCellEditor(table);
				break;
			case 2: // Type
				cellEditor = new ComboBoxViewerCellEditor(table, SWT.READ_ONLY);
				break;
			case 3: // Length
				cellEditor = new TextCellEditor(table);
				break;
			case 4: // Scale
				cellEditor = new TextCellEditor(table);
				break;
			}
		}
	}

	@Override
	protected CellEditor getCellEditor(Object element) {		
		return cellEditor;
	}

	@Override
	protected boolean canEdit(Object element) {
		if (m_readOnly)
			return false;

		if (!(element instanceof Element))
			return false;

		Element attribute = (Element) element;
		// Position is never editable and name always is; type needs a named element, and length or
		// scale also needs the current type to allow that property.
		switch (colIndex) {
		case 0: // "Position"
			return false;
		case 1: // Name
			return true;
		case 2: // Type
			if (attribute != null && attribute.getName() != null) {
				return true;
			}
			return false;
		case 3: // Length
			if (attribute != null && attribute.getName() != null) {
				return ViewAttributesWrapper.canSetLength(attribute);
			}
			return false;
		case 4: // Scale
			if (attribute != null && attribute.getName() != null) {
				return ViewAttributesWrapper.canSetScale(attribute);
			}
			return false;
		default:
			return false;
		}
	}

	@Override
	protected Object getValue(Object element) {

		if (!(element instanceof Element))
			return null;

		Object result = null;

		Element viewAttribute = (Element) element;
		switch (colIndex) {

		case 1: // Name
			// Null names and missing inline types come back as empty text, so the editors never
			// receive null.
			result = viewAttribute.getName() == null ? "" : viewAttribute.getName(); //$NON-NLS-1$
			break;
		case 2: // Type
			result = viewAttribute.getInlineType() == null ? "" : viewAttribute.getInlineType().getPrimitiveType().getLiteral();
			break;
		case 3: // Length
			if (ViewAttributesWrapper.canSetLength(viewAttribute) && viewAttribute.getInlineType().isSetLength())
				result = viewAttribute.getInlineType().getLength() + ""; //$NON-NLS-1$
			else
				result = ""; //$NON-NLS-1$
			break;
		case 4: // Scale
			if (ViewAttributesWrapper.canSetScale(viewAttribute) && viewAttribute.getInlineType().isSetScale()) {
				result = viewAttribute.getInlineType().getScale() + ""; //$NON-NLS-1$
			} else {
				result = ""; //$NON-NLS-1$
			}
		}

		return result;
	}

	@Override
	protected void setValue(Object element, Object value) {

		// Clears the earlier message first, so a stale error disappears even when the edit is then
		// ignored.
		m_parent.clearMessage();

		if (!(element instanceof Element))
			return;

		if (value == null) {
			return;
		}

		Element col = (Element) element;

		switch (colIndex) {
		case 1: // Name
			col.setName(value.toString());
			break;
		case 2: // Type
			String type = (String) value;
			// The type is rewritten only when the chosen literal maps to a different SQL type than
			// the current one; picking the same type keeps length and scale as they are.
			if (PrimitiveTypeSQL.get(type) != PrimitiveTypeSQL.getByName(col.getInlineType().getPrimitiveType().getName())) {
				col.getInlineType().setPrimitiveType(PrimitiveType.getByName(PrimitiveTypeSQL.get(type).getName()));
				col.getInlineType().setName(PrimitiveTypeSQL.get(type).getName());
				col.setType(col.getInlineType());
				
				// After a switch, a length or scale that the new type does not allow is unset so
				// no stale value stays on the model.
				if (!ViewAttributesWrapper.canSetLength(col)) {
					col.getInlineType().unsetLength();
				}
				
				if (!ViewAttributesWrapper.canSetScale(col)) {
					col.getInlineType().unsetScale();
				}				
			}
			break;
		case 3: // Length
			try {
				// An empty entry unsets the length, then parseInt("") throws and the catch leaves
				// the switch, so the cleared value stays; text such as "abc" changes nothing.
				if (value.toString().equals("")) {
					col.getInlineType().unsetLength();
				}
				// shortValue keeps the low 16 bits, so an entry of 70000 is stored as 4464.
				Integer newInteger = Integer.parseInt(value.toString()); // NOSONAR
				if (col.getInlineType().isSetLength()) {
					if (col.getInlineType().getLength() != newInteger.shortValue()) {
						col.getInlineType().setLength(newInteger.shortValue());
					}
				} else {
					col.getInlineType().setLength(newInteger.shortValue());
				}
			} catch (NumberFormatException ex) { // NOSONAR
				break;
			}
			break;
		case 4: // Scale
			try {
				if (value.toString().equals("")) {
					col.getInlineType().unsetScale();
				}

				Integer newInteger = Integer.parseInt(value.toString()); // NOSONAR
				if (col.getInlineType().isSetScale()) {
					if (col.getInlineType().getScale() != newInteger.shortValue()) {
						col.getInlineType().setScale(newInteger.shortValue());
					}
				} else {
					col.getInlineType().setScale(newInteger.shortValue());
				}
			} catch (NumberFormatException ex) { // NOSONAR
				break;
			}
			break;
		}
		// The edited row is refreshed; the whole table is refreshed only while the parent holds
		// errors, and the error message is then cleared.
		getViewer().update(element, null);
		if (!m_parent.getErrorMap().isEmpty()) {
			m_parent.refreshTableViewer(true);
		}
		m_parent.logError(null);
	}

	public CellEditor getCellEditor() {
		return cellEditor;
	}
}
