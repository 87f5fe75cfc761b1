/*
 * Turns typed elements into table cells and edits them back. One label provider per column maps
 * the column's feature to text: name, default value and description always show, while type,
 * length, scale and nullable show only for rows whose type information is shown and only for types
 * that take them. Each set...EditingSupport method installs an editor built on
 * TypedElementEditingSupport, whose setValue rejects null or unchanged values, copies the row,
 * applies the value to the copy, hands copy and row to updateAttribute with cascade and refreshes
 * the row. NumberEditingSupport adds parsing and the rule that the row's type must take the
 * number. The table and tableViewer fields these editors use come from the superclass.
 */
package com.sap.ndb.studio.flowgraph.ui.properties;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.ModelElement;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.TypedElement;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Table section whose rows are typed elements (the attributes of a table type, the variables of a
 * flowgraph): name, SQL type, length, scale and nullable, shown and edited the same way for both.
 * An edit is made on a copy of the row, which the subclass then writes back to the row in one
 * command ({@link #updateAttribute(TypedElement, TypedElement, boolean)}). Length and scale show
 * and can be edited only for the types that take them; a row whose type information is hidden
 * ({@link #isShowTypeInformation(TypedElement)}) shows only its name.
 */
public abstract class AbstractTypedElementContributor extends AbstractTableSectionContributor {

	/**
	 * Returned for every absent value, so a cell never shows the text null.
	 */
	private static final String EMPTY = ""; //$NON-NLS-1$

	public AbstractTypedElementContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit) {
		super(flowgraphModelProvider, toolkit);
	}

	/**
	 * Writes the definition of <code>updated</code> to <code>target</code>; with
	 * <code>cascade</code>, the elements mapped from the target follow the change.
	 */
	protected abstract void updateAttribute(TypedElement updated, TypedElement target, boolean cascade);

	/**
	 * Whether the type, length, scale and nullable columns apply to the element.
	 */
	public abstract boolean isShowTypeInformation(TypedElement element);

	@Override
	public boolean getFillVerticalSpace() {
		return true;
	}

	/**
	 * The label provider of the column that shows the given feature of the rows.
	 */
	protected ColumnLabelProvider getTypedElementLabelProvider(final EAttribute feature) {
		// A new provider per column; the captured feature decides which value each cell of that
		// column shows.
		return new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				if (!(element instanceof TypedElement)) {
					return EMPTY;
				}
				TypedElement typedElement = (TypedElement) element;
				// Name, default value and description are checked before the type-information
				// gate, so they show even on rows whose type information is hidden.
				if (feature == FlowgraphPackage.Literals.NAMED_ELEMENT__NAME) {
					return typedElement.getName() != null ? typedElement.getName() : EMPTY;
				}
				if (feature == FlowgraphPackage.Literals.TYPED_ELEMENT__DEFAULT_VALUE) {
					return typedElement.getDefaultValue() != null ? typedElement.getDefaultValue() : EMPTY;
				}
				if (feature == FlowgraphPackage.Literals.TYPED_ELEMENT__DESCRIPTION) {
					return typedElement.getDescription() != null ? typedElement.getDescription() : EMPTY;
				}
				// From here on, a row whose type information is hidden gets empty text in every
				// remaining column.
				if (!isShowTypeInformation(typedElement)) {
					return EMPTY;
				}
				SQLDataType type = typedElement.getType();
				if (feature == FlowgraphPackage.Literals.TYPED_ELEMENT__TYPE) {
					return type != null ? type.toString() : EMPTY;
				}
				if (feature == FlowgraphPackage.Literals.TYPED_ELEMENT__LENGTH) {
					// Only types that take a length show it: an NVARCHAR row with length 10 shows
					// 10, an INTEGER row shows nothing whatever length it stores.
					return type != null && FlowgraphUtil.sqlTypeNeedsLength(type) ? String.valueOf(typedElement.getLength()) : EMPTY;
				}
				if (feature == FlowgraphPackage.Literals.TYPED_ELEMENT__SCALE) {
					return type != null && FlowgraphUtil.sqlTypeNeedsScale(type) ? String.valueOf(typedElement.getScale()) : EMPTY;
				}
				if (feature == FlowgraphPackage.Literals.TYPED_ELEMENT__NULLABLE) {
					// Nullable shows as the localized true or false text, the same texts the
					// nullable combo offers.
					return typedElement.isNullable() ? Messages.TRUE_XLST : Messages.FALSE_XLST;
				}
				// Any other feature falls back to the text of its raw value.
				Object value = typedElement.eGet(feature);
				return value != null ? value.toString() : EMPTY;
			}

			@Override
			public Image getImage(Object element) {
				// Only the name column carries an icon, and only when the row has a type and its
				// type information is shown.
				if (feature == FlowgraphPackage.Literals.NAMED_ELEMENT__NAME && element instanceof TypedElement
						&& ((TypedElement) element).getType() != null && isShowTypeInformation((TypedElement) element)) {
					return FlowgraphImages.getDataTypeIcon(((TypedElement) element).getType());
				}
				return null;
			}
		};
	}

	protected void setNameEditingSupport(TableViewerColumn column) {
		// False: the name stays editable even on rows whose type information is hidden.
		column.setEditingSupport(new TypedElementEditingSupport(false) {

			@Override
			protected CellEditor getCellEditor(Object element) {
				return new TextCellEditor(table);
			}

			@Override
			protected Object getValue(Object element) {
				String name = ((TypedElement) element).getName();
				return name != null ? name : EMPTY;
			}

			@Override
			protected boolean isChanged(TypedElement element, Object value) {
				// An empty name is refused, and the unchanged name is ignored so no update is
				// made.
				return !((String) value).isEmpty() && !value.equals(element.getName());
			}

			@Override
			protected void apply(TypedElement copy, Object value) {
				copy.setName((String) value);
			}
		});
	}

	protected void setTypeEditingSupport(TableViewerColumn column) {
		// Built once per column in SQLDataType.VALUES order, so a combo index is also the index
		// into VALUES.
		final String[] typeNames = new String[SQLDataType.VALUES.size()];
		for (int i = 0; i < typeNames.length; i++) {
			typeNames[i] = SQLDataType.VALUES.get(i).toString();
		}
		column.setEditingSupport(new TypedElementEditingSupport(true) {

			@Override
			protected CellEditor getCellEditor(Object element) {
				return new ComboBoxCellEditor(table, typeNames, SWT.READ_ONLY);
			}

			@Override
			protected Object getValue(Object element) {
				SQLDataType type = ((TypedElement) element).getType();
				// A row without a type opens the combo at index 0, the first type in VALUES.
				return type != null ? SQLDataType.VALUES.indexOf(type) : 0;
			}

			@Override
			protected boolean isChanged(TypedElement element, Object value) {
				int index = (Integer) value;
				// An index outside the list, such as -1 for no selection, is ignored, as is
				// picking the row's current type.
				return index >= 0 && index < typeNames.length && SQLDataType.VALUES.get(index) != element.getType();
			}

			@Override
			protected void apply(TypedElement copy, Object value) {
				SQLDataType type = SQLDataType.VALUES.get((Integer) value);
				copy.setType(type);
				// Switching to a type without length or scale resets that value to 0; for example
				// NVARCHAR with length 20 changed to a type without length ends with length 0.
				if (!FlowgraphUtil.sqlTypeNeedsLength(type)) {
					copy.setLength(0);
				}
				if (!FlowgraphUtil.sqlTypeNeedsScale(type)) {
					copy.setScale(0);
				}
			}
		});
	}

	protected void setLengthEditingSupport(TableViewerColumn column) {
		column.setEditingSupport(new NumberEditingSupport() {

			@Override
			protected boolean appliesTo(SQLDataType type) {
				return FlowgraphUtil.sqlTypeNeedsLength(type);
			}

			@Override
			protected int get(TypedElement element) {
				return element.getLength();
			}

			@Override
			protected void set(TypedElement copy, int value) {
				copy.setLength(value);
			}
		});
	}

	protected void setScaleEditingSupport(TableViewerColumn column) {
		column.setEditingSupport(new NumberEditingSupport() {

			@Override
			protected boolean appliesTo(SQLDataType type) {
				return FlowgraphUtil.sqlTypeNeedsScale(type);
			}

			@Override
			protected int get(TypedElement element) {
				return element.getScale();
			}

			@Override
			protected void set(TypedElement copy, int value) {
				copy.setScale(value);
			}
		});
	}

	protected void setNullableEditingSupport(TableViewerColumn column) {
		column.setEditingSupport(new TypedElementEditingSupport(true) {

			@Override
			protected CellEditor getCellEditor(Object element) {
				// False comes first so that index 0 means not nullable and index 1 nullable,
				// matching getValue and isChanged.
				return new ComboBoxCellEditor(table, new String[] { Messages.FALSE_XLST, Messages.TRUE_XLST }, SWT.READ_ONLY);
			}

			@Override
			protected Object getValue(Object element) {
				return ((TypedElement) element).isNullable() ? 1 : 0;
			}

			@Override
			protected boolean isChanged(TypedElement element, Object value) {
				return (((Integer) value) == 1) != element.isNullable();
			}

			@Override
			protected void apply(TypedElement copy, Object value) {
				copy.setNullable(((Integer) value) == 1);
			}
		});
	}

	/**
	 * Editing of one column: an accepted value is set on a copy of the row, and the copy is
	 * written back through {@link AbstractTypedElementContributor#updateAttribute}.
	 */
	private abstract class TypedElementEditingSupport extends EditingSupport {

		/**
		 * True for columns that can be edited only on rows whose type information is shown.
		 */
		private final boolean typeInformation;

		TypedElementEditingSupport(boolean typeInformation) {
			super(tableViewer);
			this.typeInformation = typeInformation;
		}

		@Override
		protected boolean canEdit(Object element) {
			// The input and the element itself must both be editable; any other row object is
			// refused.
			if (!(element instanceof TypedElement) || !isInputEditable() || !isElementEditable((ModelElement) element)) {
				return false;
			}
			return !typeInformation || isShowTypeInformation((TypedElement) element);
		}

		@Override
		protected void setValue(Object element, Object value) {
			TypedElement typedElement = (TypedElement) element;
			// A null value or a value isChanged refuses ends the edit with no copy and no update.
			if (value == null || !isChanged(typedElement, value)) {
				return;
			}
			// The edit goes to a copy, so the row stays untouched until updateAttribute writes the
			// copy back; updateAttribute gets both.
			TypedElement updated = EcoreUtil.copy(typedElement);
			apply(updated, value);
			updateAttribute(updated, typedElement, true);
			// A null property list refreshes every column of the row, since a type change can also
			// clear length and scale.
			tableViewer.update(element, null);
		}

		protected abstract boolean isChanged(TypedElement element, Object value);

		protected abstract void apply(TypedElement copy, Object value);
	}

	/**
	 * Editing of a non-negative number that applies only to some SQL types.
	 */
	private abstract class NumberEditingSupport extends TypedElementEditingSupport {

		/**
		 * Number columns always need shown type information.
		 */
		NumberEditingSupport() {
			super(true);
		}

		protected abstract boolean appliesTo(SQLDataType type);

		protected abstract int get(TypedElement element);

		protected abstract void set(TypedElement copy, int value);

		@Override
		protected boolean canEdit(Object element) {
			// On top of the base checks, the row must have a type and that type must take this
			// number.
			return super.canEdit(element) && ((TypedElement) element).getType() != null
					&& appliesTo(((TypedElement) element).getType());
		}

		@Override
		protected CellEditor getCellEditor(Object element) {
			return new TextCellEditor(table);
		}

		@Override
		protected Object getValue(Object element) {
			// The number is edited as text in a text cell editor.
			return String.valueOf(get((TypedElement) element));
		}

		@Override
		protected boolean isChanged(TypedElement element, Object value) {
			try {
				// Surrounding spaces are trimmed, so " 12 " becomes 12; negative numbers such as
				// -1 and text such as abc leave the row unchanged.
				int number = Integer.parseInt(((String) value).trim());
				return number >= 0 && number != get(element);
			} catch (NumberFormatException e) {
				return false;
			}
		}

		/**
		 * Runs only after isChanged parsed the same text, so parsing here does not fail.
		 */
		@Override
		protected void apply(TypedElement copy, Object value) {
			set(copy, Integer.parseInt(((String) value).trim()));
		}
	}

}
