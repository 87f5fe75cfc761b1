/*
 * Shows one join group as a row: the group is stored as the widget's data, and a stack layout
 * shows a single properties composite. That composite holds a read-only combo of outer join types
 * and the group's right table name. Choosing a combo entry writes the chosen type to every join in
 * the group and then to the group itself. updateValues resynchronises the combo after the model
 * changes.
 */
package com.sap.ndb.studio.sqldesigner.editor;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.sqldesigner.Icons;
import com.sap.ndb.studio.sqldesigner.SharedIcons;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;
import com.sap.ndb.studio.sqldesigner.model.Join;
import com.sap.ndb.studio.sqldesigner.model.JoinGroup;
import com.sap.ndb.studio.sqldesigner.model.JoinOuter;
import com.sap.ui.controls.swt.basic.qp.ResultObject;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class SQLDesignerJoinGroupResultObject extends ResultObject {

	/**
	 * setData must run before initializeControls, because building the controls reads the group
	 * back through getJoinGroup.
	 */
	public SQLDesignerJoinGroupResultObject(Composite parent, int style, JoinGroup joinGroup) {
		super(parent, style);
		setMenuImage(Icons.Small.getDeleteRow(true));
		setHotMenuImage(Icons.Small.getDeleteRowOver(true));
		setFont(Fonts.getDefaultBoldFont());
		setData(joinGroup);
		setLayout(stackLayout);
		initializeControls(this);
	}
	
	public JoinGroup getJoinGroup() {
		return (JoinGroup)getData();
	}

	public void updateValues() {
		// The combo index is used as the JoinOuter ordinal, which relies on the items being added
		// in the same order as the enum's values.
		comboJoinType.select(getJoinGroup().getOuterType().ordinal());
	}

	private void initializeControls(Composite parent) {
		initializePropertiesComposite(parent);
		// A StackLayout shows only its topControl, so without this the properties composite would
		// not be visible.
		stackLayout.topControl = compositeProperties;
	}
	
	private void initializePropertiesComposite(Composite parent) {	
		compositeProperties = new Composite(parent, SWT.NONE);
		// The outer grid has two columns: the join-type container spans both on the first row, and
		// the table image and table name share the second row.
		compositeProperties.setBackground(getScheme().primaryArea0Color);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(compositeProperties);

			Composite container = new Composite(compositeProperties, SWT.NONE);
			GridLayoutFactory.fillDefaults().numColumns(2).applyTo(container);
				
			//Join type
			Label labelJoinType = new Label(container, SWT.NONE);
			labelJoinType.setText(Messages.JOIN_TYPE_XFLD);

			comboJoinType = new Combo(container, SWT.FLAT | SWT.READ_ONLY);
			comboJoinType.add(JoinOuter.NONE.getLiteral());
			comboJoinType.add(JoinOuter.LEFT.getLiteral());
			comboJoinType.add(JoinOuter.RIGHT.getLiteral());
			comboJoinType.add(JoinOuter.FULL.getLiteral());
			comboJoinType.select(getJoinGroup().getOuterType().ordinal());
	
			comboJoinType.addSelectionListener(
					new SelectionAdapter() {
						public void widgetSelected(SelectionEvent e) {
							// Maps the selected index back to the enum, for example selecting the
							// second item, index 1, gives JoinOuter.values()[1].
							JoinOuter joinOuter = JoinOuter.values()[comboJoinType.getSelectionIndex()];
					    	// The joins are updated first and the group last, so the group's type
					    	// matches its joins once the handler ends.
					    	for (Join join : getJoinGroup().getJoins()) {
					    		join.setOuterType(joinOuter);
					    	}
							getJoinGroup().setOuterType(joinOuter);
						}
					});
			// Indented by 20 pixels and spanning both columns, so the join-type controls sit on
			// their own row above the table.
			GridDataFactory.fillDefaults().indent(20, 0).span(2, 1).grab(true, false).applyTo(container);
			
			Label labelImage = new Label(compositeProperties, SWT.NONE);
			labelImage.setImage(SharedIcons.Metadata.getTable(true));
			GridDataFactory.fillDefaults().indent(2, 0).applyTo(labelImage);
	 		
	 		Label labelTable = new Label(compositeProperties, SWT.NONE);
	 		labelTable.setFont(Fonts.getDefaultBoldFont());
	 		// The label shows the right table, while the join-groups composite puts the left
	 		// table's name in the row's own text.
	 		labelTable.setText(getJoinGroup().getRightTable().getFullName());
	 		GridDataFactory.fillDefaults().grab(true, false).applyTo(labelTable);
	}	

	private StackLayout stackLayout = new StackLayout();
	private Composite compositeProperties;

	private Combo comboJoinType;

}
