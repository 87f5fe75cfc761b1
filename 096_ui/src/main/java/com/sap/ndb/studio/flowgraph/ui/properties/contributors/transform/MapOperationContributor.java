/*
 * Builds a two-tab property section for a map operation node: one tab edits per-attribute mapping
 * expressions keyed by opcode, the other maps input row opcodes to output row opcodes in a table.
 * refreshContent fills the attribute combo from the first output's attributes, keeps the earlier
 * selection within range, loads the selected attribute's formulas into three text fields, and
 * feeds the node's opcode mappings to the table. Edits go back to the model on focus loss, after
 * the expression dialog, or through the table's combo cell editor, each inside runAsCommand. The
 * combo selection index is the shared key, used directly as an index into the first output's
 * attribute list.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.MapAttribute;
import com.sap.ndb.studio.flowgraph.model.MapAttributeFormula;
import com.sap.ndb.studio.flowgraph.model.MapOperationNode;
import com.sap.ndb.studio.flowgraph.model.StringMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.parser.ExpressionDataType;
import com.sap.ndb.studio.flowgraph.resources.parser.ExpressionParser;
import com.sap.ndb.studio.flowgraph.resources.parser.ExpressionParserUtil;
import com.sap.ndb.studio.flowgraph.resources.parser.LocalContext;
import com.sap.ndb.studio.flowgraph.resources.sqlfunctions.Functions;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.ui.expression.DocumentContentType;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.parts.ExpressionEditorDialog;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;
import com.sap.ndb.studio.flowgraph.ui.util.JFaceHelper;
import com.sap.ndb.studio.flowgraph.ui.util.TransformFlowHelper;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class MapOperationContributor extends AbstractSectionContributor {

	/**
	 * Opens the expression editor for one of the three mapping text fields; the title is a message
	 * pattern bound with the node's name.
	 */
	private class EditExpressionAdapter extends SelectionAdapter {
		private Text text;
		private String title;

		public EditExpressionAdapter(Text text, String title) {
			this.text = text;
			this.title = title;
		}
		
		@Override
		public void widgetSelected(SelectionEvent e) {
			MapOperationNode mapOperationNode = (MapOperationNode)getModel();
			ContainerNode root = mapOperationNode.getContainerNode();
			// The parser and dialog resolve names against the node's inputs, the SQL function
			// catalogue and the container's variables.
			LocalContext localContext = new LocalContext(mapOperationNode.getInputs(),
														 Functions.getFunctions(),
														 root.getVariables());
			ISAPSystem sapSystem = SAPSystemUtil.getSAPSystem(getModel().eResource());
			Attribute att = getSelectedAttribute();
			// With no attribute selected nothing opens, because the expected result type comes
			// from that attribute.
			if(att != null) {
				ExpressionDataType edt = ExpressionDataType.createExpressionDataType(
						ExpressionParserUtil.getDataType(att.getType()));
				ExpressionParser expressionParser =
					TransformFlowHelper.createMappingExpressionParser(localContext, edt);
				String expression = text.getText();
				// The parent shell is taken from updateMappingText whichever field is edited; all
				// three fields sit in the same composite and so share that shell.
				ExpressionEditorDialog dlg = new ExpressionEditorDialog(updateMappingText.getShell(),
						NLS.bind(title, mapOperationNode.getName()), FlowgraphImages.PROV_COLUMN, 
						expression, sapSystem, localContext, expressionParser, DocumentContentType.VALUE_EXPRESSION);
				if(dlg.open() == Window.OK) {
					String newExpression = dlg.getExpression();
					// Only a changed expression is written back, so cancelling or confirming
					// unchanged text issues no model command.
					if(expression == null || !expression.equals(newExpression)){
						text.setText(newExpression);
						// Writes all three fields at once, not only the one just edited.
						commitMappingExpressions();
					}
				}
			}
		}
	}
	
	/**
	 * Order matters: the combo cell editor works with positions in this array, and
	 * getValue/setValue convert between a position and the stored string, e.g. 2 and "INSERT".
	 */
	protected static final String[] OUTPUT_ROW_OPCODES = { "NORMAL", "UPDATE", "INSERT", "DELETE", "DISCARD"};

	private CTabFolder tabFolder;

	/**
	 * Items are the first output's attribute names in list order, so a selection index also
	 * indexes that attribute list.
	 */
	private CCombo mappingAttributeCombo;

	private Text insertMappingText;
	private Text updateMappingText;
	private Text deleteMappingText;

	private TableViewer mapOperationTableViewer;

	public MapOperationContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit) {
		super(flowgraphModelProvider, toolkit);
	}

	@Override
	public void createControls(Composite parent) {
		Composite container = toolkit.createComposite(parent, SWT.NONE);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		// Spans three columns of the parent's grid.
		gridData.horizontalSpan =3;
		container.setLayoutData(gridData);
		container.setLayout(new GridLayout(1, true));
		controls.add(container);
		
		tabFolder = new CTabFolder(container, SWT.BORDER);
		tabFolder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		CTabItem item = new CTabItem(tabFolder, SWT.BORDER);
		Composite tabComposite = toolkit.createComposite(tabFolder);
		createMappingControls(tabComposite);
		item.setControl(tabComposite);
		item.setText(Messages.MapOperationContributor_MAPPING_XTIT);
		
		item = new CTabItem(tabFolder, SWT.BORDER);
		tabComposite = toolkit.createComposite(tabFolder);
		createMapOperationControls(tabComposite);
		item.setControl(tabComposite);
		item.setText(Messages.MapOperationContributor_MAP_OPERATION_XTIT);
		
		// The mapping tab is shown first.
		tabFolder.setSelection(0);

	}

	private void createMappingControls(Composite container) {
		container.setLayout(new GridLayout(3, false));
		// Starts empty; refreshContent fills it from the model.
		mappingAttributeCombo = createComboField(container, Messages.MapOperationContributor_FOR_XFLD, new ArrayList<String>(), null, false);
		mappingAttributeCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent de) {
				// Switching attributes reloads the three fields from the newly selected
				// attribute's formulas.
				refreshMappingExpressions();
			}});
		Composite textContainer = toolkit.createComposite(container);
		// Three columns give each row a label, a text field and an edit button.
		textContainer.setLayout(new GridLayout(3, false));
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalSpan = 3;
		textContainer.setLayoutData(data);
		
		GridData buttonData = new GridData(SWT.END, SWT.FILL, false, false);
		// The insert field's text is also stored under the NORMAL opcode when committed.
		createFieldLabel(textContainer, Messages.MapOperationContributor_INSERT_NORMAL_MAPPING_XFLD);
		insertMappingText = createMappingTextField(textContainer);
		Button editInsertExpression = toolkit.createButton(textContainer, Messages.StudioAttributeMapper_EDIT_EXPR_XBUT, SWT.PUSH);
		createFieldLabel(textContainer, Messages.MapOperationContributor_UPDATE_MAPPING_XFLD);
		updateMappingText = createMappingTextField(textContainer);
		Button editUpdateExpression = toolkit.createButton(textContainer, Messages.StudioAttributeMapper_EDIT_EXPR_XBUT, SWT.PUSH);
		createFieldLabel(textContainer, Messages.MapOperationContributor_DELETE_MAPPING_XFLD);
		deleteMappingText = createMappingTextField(textContainer);
		Button editDeletExpression = toolkit.createButton(textContainer, Messages.StudioAttributeMapper_EDIT_EXPR_XBUT, SWT.PUSH);
		editInsertExpression.addSelectionListener(new EditExpressionAdapter(insertMappingText, Messages.MapOperationContributor_INSERT_MAP_EXPR_EDITOR_XTIT));
		editInsertExpression.setLayoutData(buttonData);
		editUpdateExpression.addSelectionListener(new EditExpressionAdapter(updateMappingText, Messages.MapOperationContributor_UPDATE_MAP_EXPR_EDITOR_XTIT));
		editUpdateExpression.setLayoutData(buttonData);
		editDeletExpression.addSelectionListener(new EditExpressionAdapter(deleteMappingText, Messages.MapOperationContributor_DELETE_MAP_EXPR_EDITOR_XTIT));
		editDeletExpression.setLayoutData(buttonData);
	}

	private Text createMappingTextField(Composite container) {
		Text text = toolkit.createText(container, new String(), SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, false);
		text.setLayoutData(data);
		// Leaving any mapping field commits all three fields to the model.
		text.addFocusListener(new FocusListener() {
			@Override
			public void focusGained(FocusEvent e) {
			}

			@Override
			public void focusLost(FocusEvent e) {
				commitMappingExpressions();
			}
		});
		return text;
	}
	
	private void createMapOperationControls(Composite container) {
		container.setLayout(new GridLayout(1, true));
		// Rows can be multi-selected; only the output column is edited, through the cell editor
		// below.
		Table mapOperationTable = toolkit.createTable(container, SWT.BORDER | SWT.MULTI | SWT.READ_ONLY | SWT.FULL_SELECTION);
		mapOperationTableViewer = new TableViewer(mapOperationTable);
		JFaceHelper.initializeTableViewer(mapOperationTableViewer);
		mapOperationTable.setLinesVisible(true);
		mapOperationTable.setHeaderVisible(true);;
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.widthHint = 150;
		mapOperationTable.setLayoutData(data);
		mapOperationTableViewer.setContentProvider(new IStructuredContentProvider(){

			@Override
			public void dispose() {
			}

			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			@Override
			public Object[] getElements(Object inputElement) {
				if(inputElement instanceof Collection<?>) {
					// Collection input becomes the rows; any other input yields an empty table.
					return ((Collection<?>)inputElement).toArray(new Object[((Collection<?>)inputElement).size()]);
				} else
					return new Object[0];
			}});
		// Column 0 shows each mapping's source (input row type), column 1 its target (output row
		// type).
		TableViewerColumn[] columns = new TableViewerColumn[2];
		for (int i = 0; i < columns.length; i++) {
			columns[i] = new TableViewerColumn(mapOperationTableViewer, SWT.NONE);
			columns[i].getColumn().setText(i == 0 ? Messages.MapOperationContributor_INPUT_ROW_TYPE_XCOL : Messages.MapOperationContributor_OUTPUT_ROW_TYPE_XCOL);
			columns[i].getColumn().setWidth(120);
			// Final copy so the label provider below picks its column.
			final int columnIndex = i;
			columns[i].setLabelProvider(new ColumnLabelProvider(){
				@Override
				public String getText(Object element) {
					StringMapping mapping = (StringMapping)element;
					if(columnIndex == 0) { // INPUT ROW TYPE
						// Null source or target is shown as empty text.
						return mapping.getSource() != null ? mapping.getSource() : "";
					} else { // OUTPUT ROW TYPE
						return mapping.getTarget() != null ? mapping.getTarget() : "";
					}
				}});
		}
		// Only the output row type column gets editing support.
		columns[1].setEditingSupport(new EditingSupport(mapOperationTableViewer) {
			
			@Override
			protected void setValue(Object element, Object value) {
				final StringMapping mapping = (StringMapping)element;
				// The combo editor hands back a position; -1, meaning nothing chosen, stores an
				// empty target, while e.g. 4 stores "DISCARD".
				final Integer index = (Integer)value;
				runAsCommand(new Runnable(){ public void run() {
					mapping.setTarget(index >= 0 ? OUTPUT_ROW_OPCODES[index] : "");
				}}, false);
				// Refreshes the row so the label shows the new target.
				mapOperationTableViewer.refresh(element);
			}
			
			@Override
			protected Object getValue(Object element) {
				StringMapping mapping = (StringMapping)element;
				for(int i = 0; i < OUTPUT_ROW_OPCODES.length; ++i) {
					// Case-insensitive, so a stored "update" selects position 1; a target not in
					// the list gives -1, leaving the combo unselected.
					if(OUTPUT_ROW_OPCODES[i].equalsIgnoreCase(mapping.getTarget()))
						return i;
				}
				return -1;
			}
			
			@Override
			protected CellEditor getCellEditor(Object element) {
				// Read-only, so only the listed opcodes can be chosen.
				ComboBoxCellEditor editor = new ComboBoxCellEditor(mapOperationTable, OUTPUT_ROW_OPCODES, SWT.NONE | SWT.READ_ONLY);
				return editor;
			}
			
			@Override
			protected boolean canEdit(Object element) {
				return true;
			}
		});
	}

	@Override
	public void refreshContent() {
		MapOperationNode node = getMapNode();
		// Kept before removeAll so the user's choice can be restored after the items are rebuilt.
		int selectionIndex = mappingAttributeCombo.getSelectionIndex();
		mappingAttributeCombo.removeAll();
		// The first output is cast to TableType; its attributes become the combo items.
		for(Attribute attr : ((TableType)node.getOutputs().get(0)).getAttributes())
			mappingAttributeCombo.add(attr.getName() != null ? attr.getName() : "");
		// The old index is clamped into range: -1 becomes 0, and 5 with three attributes becomes
		// 2. With no attributes nothing is selected and the fields are cleared below.
		if(mappingAttributeCombo.getItemCount() > 0) {
			if(selectionIndex < 0)
				selectionIndex = 0;
			if(selectionIndex >= mappingAttributeCombo.getItemCount())
				selectionIndex = mappingAttributeCombo.getItemCount() - 1;
			mappingAttributeCombo.select(selectionIndex);
		}
		refreshMappingExpressions();
		// The table works on the node's opcode mapping list itself, so cell edits change those
		// mapping objects.
		mapOperationTableViewer.setInput(node.getOpcodeMappings());
		mapOperationTableViewer.refresh();
	}

	protected void refreshMappingExpressions() {
		Attribute attr = getSelectedAttribute();
		if(attr != null) {
			MapAttribute mapAttr = getMapAttribute(attr);
			if(mapAttr != null) {
				// The insert field shows the INSERT formula; the NORMAL formula written alongside
				// it is not read back here.
				MapAttributeFormula ins = getMapFormula(mapAttr, "INSERT");
				MapAttributeFormula upd = getMapFormula(mapAttr, "UPDATE");
				MapAttributeFormula del = getMapFormula(mapAttr, "DELETE");
				insertMappingText.setText((ins != null) && (ins.getExpression() != null) ? ins.getExpression() : new String());
				updateMappingText.setText((upd != null) && (upd.getExpression() != null) ? upd.getExpression() : new String());
				deleteMappingText.setText((del != null) && (del.getExpression() != null) ? del.getExpression() : new String());
				// Returns early so the clearing below applies only when there is no selected
				// attribute or no map attribute.
				return;
			}
		}
		insertMappingText.setText(new String());
		updateMappingText.setText(new String());
		deleteMappingText.setText(new String());
	}

	protected void commitMappingExpressions() {
		final Attribute attr = getSelectedAttribute();
		if(attr == null) return;
		// The whole write runs as one command; a map attribute is created and added to the node
		// the first time an attribute's expressions are committed.
		runAsCommand(new Runnable(){ public void run() {
			MapAttribute mapAttr = getMapAttribute(attr);
			if(mapAttr == null) {
				mapAttr = FlowgraphFactory.eINSTANCE.createMapAttribute();
				mapAttr.setAttribute(attr);
				getMapNode().getMapAttributes().add(mapAttr);
			}
			setMappingExpression(mapAttr, "INSERT", insertMappingText.getText());
			// NORMAL mirrors INSERT, both taken from the insert field.
			setMappingExpression(mapAttr, "NORMAL", insertMappingText.getText());
			setMappingExpression(mapAttr, "UPDATE", updateMappingText.getText());
			setMappingExpression(mapAttr, "DELETE", deleteMappingText.getText());
		}}, false);
	}

	/**
	 * Overwrites the formula for the opcode, creating and attaching it first if absent; empty text
	 * is stored as an empty expression rather than removing the formula.
	 */
	private void setMappingExpression(MapAttribute mapAttr, String opcode, String expression) {
		MapAttributeFormula form = getMapFormula(mapAttr, opcode);
		if(form == null) {
			form = FlowgraphFactory.eINSTANCE.createMapAttributeFormula();
			form.setOpcode(opcode);
			mapAttr.getFormulas().add(form);
		}
		form.setExpression(expression);
	}

	private MapAttributeFormula getMapFormula(MapAttribute mapAttr, String opcode) {
		// Opcodes match case-insensitively and the first matching formula wins.
		for(MapAttributeFormula form : mapAttr.getFormulas())
			if(opcode.equalsIgnoreCase(form.getOpcode()))
				return form;
		return null;
	}

	private MapAttribute getMapAttribute(Attribute attribute) {
		MapOperationNode node = getMapNode();
		for(MapAttribute mapAttr : node.getMapAttributes())
			if(mapAttr.getAttribute() == attribute)
				return mapAttr;
		return null;
	}

	protected Attribute getSelectedAttribute() {
		int index = mappingAttributeCombo.getSelectionIndex();
		// Relies on the combo items being in the same order as this attribute list.
		if(index >= 0)
			return ((TableType)getMapNode().getOutputs().get(0)).getAttributes().get(index);
		return null;
	}

	MapOperationNode getMapNode() {
		EObject model = getModel();
		// Yields null whenever the current model is not a map operation node.
		return (MapOperationNode)(model instanceof MapOperationNode ? model : null);
	}
	
	@Override
	public boolean canHandleModel(EObject model) {
		// This section is offered only for map operation nodes.
		return model instanceof MapOperationNode;
	}
	
	@Override
	public boolean getFillVerticalSpace() { return true; }
}
