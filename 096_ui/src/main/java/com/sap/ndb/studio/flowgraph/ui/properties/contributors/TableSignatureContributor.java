/*
 * Lists the attributes of a selected TableType in a seven-column table of name, type, length,
 * scale, nullable, default value and description, and lets the user edit them. The base class
 * drives the table through the hooks here. getTableInputElements supplies the rows, and
 * getColumnLabelProvider renders each column from one model feature. setEditingSupport attaches
 * editors to the first five columns, and newElement, add, remove, up and down change the attribute
 * list through FlowgraphManipulationUtil. Whether the table can be changed depends on the table
 * type being user-editable and on each attribute being editable.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.ModelElement;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.model.TypedElement;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractTypedElementContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * TableTypeEditor property composite.
 *
 */
public class TableSignatureContributor extends AbstractTypedElementContributor
{

	/**
	 * Constructor.
	 */
	public TableSignatureContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit)
	{
		super(flowgraphModelProvider, toolkit);

		// initialize titles
		String[] titles = new String[]
		{
				Messages.NAME_XCOL,
				Messages.TYPE_XCOL,
				Messages.TableTypeEditor_LENGTH_XCOL,
				Messages.TableTypeEditor_SCALE_XCOL,
				Messages.TableTypeEditor_NULLABLE_XCOL,
				Messages.TableTypeEditor_DEFAULT_VALUE_XCOL,
				Messages.TableTypeEditor_DESCRIPTION_XCOL
		};
		// The order of these titles must match the column indices used in getColumnLabelProvider
		// and setEditingSupport.
		setTitles(titles);
	}

	@Override
	public boolean canHandleModel(EObject model)
	{
		return (model instanceof TableType);
	}

	@Override
	protected Object[] getTableInputElements(Object inputElement)
	{
		TableType tableType = (TableType) inputElement;
		// Copies the attribute list into a new array, so the viewer gets the rows in model order.
		return tableType.getAttributes().toArray(new Attribute[tableType.getAttributes().size()]);
	}

	@Override
	protected ColumnLabelProvider getColumnLabelProvider(int columnIndex)
	{
		switch (columnIndex)
		{
			case 0 :
				return getTypedElementLabelProvider(FlowgraphPackage.Literals.NAMED_ELEMENT__NAME);
			case 1 :
				return getTypedElementLabelProvider(FlowgraphPackage.Literals.TYPED_ELEMENT__TYPE);
			case 2 :
				return getTypedElementLabelProvider(FlowgraphPackage.Literals.TYPED_ELEMENT__LENGTH);
			case 3 :
				return getTypedElementLabelProvider(FlowgraphPackage.Literals.TYPED_ELEMENT__SCALE);
			case 4 :
				return getTypedElementLabelProvider(FlowgraphPackage.Literals.TYPED_ELEMENT__NULLABLE);
			case 5 :
				return getTypedElementLabelProvider(FlowgraphPackage.Literals.TYPED_ELEMENT__DEFAULT_VALUE);
			case 6 :
				return getTypedElementLabelProvider(FlowgraphPackage.Literals.TYPED_ELEMENT__DESCRIPTION);
			// An index beyond the seven titled columns gets no label provider.
			default :
				return null;
		}
	}

	@Override
	protected void setEditingSupport()
	{
		// No editor is attached here to the default value and description columns (5 and 6), so
		// this table only displays them.
		setNameEditingSupport(columns[0]);
		setTypeEditingSupport(columns[1]);
		setLengthEditingSupport(columns[2]);
		setScaleEditingSupport(columns[3]);
		setNullableEditingSupport(columns[4]);
	}

	protected boolean isInputEditable()
	{
		// With no model, editing is allowed by default.
		if (getModel() == null)
			return true;

		return FlowgraphConstraintUtil.isUserEditable((TableType) getModel());
	}

	protected boolean isElementEditable(ModelElement modelElement)
	{
		return FlowgraphConstraintUtil.isEditable((Attribute) modelElement);
	}

	protected ModelElement newElement()
	{
		Attribute newAttribute;

		// With a row selected, the new attribute starts as a copy of it; for example, selecting
		// row 2 copies attribute 2. With no selection the index is -1 and a fresh attribute is
		// created.
		int selected = table.getSelectionIndex();
		if (selected >= 0)
		{
			newAttribute = (Attribute) FlowgraphUtil.copy(((TableType) getModel()).getAttributes().get(selected));
		}
		else
		{
			newAttribute = FlowgraphFactory.eINSTANCE.createAttribute();
		}
		// Cleared so that a copy of a read-only attribute can still be edited once added.
		FlowgraphManipulationUtil.setReadOnly(newAttribute, false);
		return newAttribute;
	}

	protected void add(int index, ModelElement newElement)
	{
		FlowgraphManipulationUtil.addAttribute((TableType) getModel(), (Attribute) newElement, true, index);
	}

	protected void remove(List<ModelElement> elements)
	{
		// Downcasts the generic selection to attributes for the bulk delete call.
		List<Attribute> attributes = new ArrayList<Attribute>(elements.size());
		for (ModelElement modelElement : elements)
		{
			attributes.add((Attribute) modelElement);
		}
		FlowgraphManipulationUtil.deleteAttributes(attributes, true);
	}

	protected void up(int[] newIndices, int[] oldIndices)
	{
		// The caller supplies both index arrays, so the direction of the move is carried only by
		// them.
		FlowgraphManipulationUtil.moveAttributes((TableType) getModel(), newIndices, oldIndices);
	}

	protected void down(int[] newIndices, int[] oldIndices)
	{
		// Uses the same helper as up, because the index arrays already encode the direction.
		FlowgraphManipulationUtil.moveAttributes((TableType) getModel(), newIndices, oldIndices);
	}

	@Override
	protected void updateAttribute(final TypedElement updated, final TypedElement target, final boolean cascade)
	{
		// Does nothing unless both sides are attributes.
		if (!(updated instanceof Attribute) || !(target instanceof Attribute))
			return;

		// Runs the update through runAsCommand, like the other model edits made by this class's
		// editors.
		runAsCommand(new Runnable()
		{
			@Override
			public void run()
			{
				FlowgraphManipulationUtil.updateAttribute(
						(Attribute) updated,
						(Attribute) target,
						cascade);

			}
		}, false);
	}

	@Override
	public boolean isShowTypeInformation(TypedElement element)
	{
		// Type details are shown for every attribute.
		return true;
	}
}
