/*
 * Builds the schema-privilege panel: an empty header label sized to the label column, a
 * grant-option heading, then one PrivilegeRow per schema action, each stored in
 * selecteablePrivileges under its DynamicSchemaAction. When the actions map has a "SCHEMA" entry,
 * that entry supplies the rows. Otherwise a fixed list is built, and TRIGGER, DEBUG and REFERENCES
 * are added only when the matching active feature is reported. The static labels array sets the
 * label-column width for every row so that they line up. unsetAll, disableAll and
 * disableAllGrantable walk the same map to reset the rows.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicSchemaAction;
import com.sap.ndb.studio.sql.model.accesscontrol.ObjectAction;
import com.sap.ndb.studio.sql.model.accesscontrol.SchemaAction;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class SchemaPrivilegesComposite extends GrantOptionComposite {

	/**
	 * Holds the literal of every SchemaAction followed by every ObjectAction, filled once when the
	 * class loads. It is only passed to computeLabelWidth, so it decides the label-column width
	 * and not which rows appear.
	 */
	private static String[] labels;
	static {
		final List<String> l = new LinkedList<String>();
		for (final SchemaAction action : SchemaAction.values()) {
			l.add(action.getLiteral());
		}
		for (final ObjectAction action : ObjectAction.values()) {
			l.add(action.getLiteral());
		}
		labels = l.toArray(new String[l.size()]);
	}

	public SchemaPrivilegesComposite(Composite comp, int mode, IPrivilegeUpdateListener updateListener, ActiveFeatures features,
			final Map<String, Collection<Enumerator>> actions) {
		super(comp, mode, updateListener, features, actions);
	}

	/**
	 * Wraps a fixed SchemaAction in a new DynamicSchemaAction whose name and literal are both the
	 * enum literal. Fixed and map-supplied actions then share one row type and one key type.
	 */
	private void addPrivilegeRow(Composite comp, SchemaAction action, IPrivilegeUpdateListener updateListener) {
		DynamicSchemaAction a = AccesscontrolFactory.eINSTANCE.createDynamicSchemaAction();
		a.setName(action.getLiteral());
		a.setLiteral(action.getLiteral());
		addPrivilegeRow(comp, a, updateListener);
	}

	private void addPrivilegeRow(Composite comp, DynamicSchemaAction action,IPrivilegeUpdateListener updateListener) {
		// Every row gets the same label width from labels and the same widget-name prefix, and it
		// has no tooltip text (null).
		selecteablePrivileges.put(action, new PrivilegeRow(comp, SWT.NONE, action, updateListener, computeLabelWidth(labels),
				"com.sap.ndb.studio.authorization.editor.sqlprivsection.privilege.", null));
	}

	protected void createContent(IPrivilegeUpdateListener updateListener) {

		Label privilegesHeading = new Label(this, SWT.NONE);

		privilegesHeading.setText("");

		GridData data = new GridData();
		// The header is 30 wider than the widest label, so the grant-option heading lines up
		// beyond the row labels.
		data.widthHint = computeLabelWidth(labels) + 30;
		data.minimumWidth = computeLabelWidth(labels) + 30;
		privilegesHeading.setLayoutData(data);

		privilegesHeading.setBackground(getBackground());

		final Label grantOptionHeading = new Label(this, SWT.NONE);
		grantOptionHeading.setText(Resources.Grantable_XFLD);
		data = new GridData();
		grantOptionHeading.setLayoutData(data);
		grantOptionHeading.setBackground(getBackground());

		// A present entry wins even when it is empty, and then no rows are added. Each element is
		// cast to DynamicSchemaAction, so any other Enumerator type in the collection throws
		// ClassCastException.
		if (actions.get("SCHEMA") != null) {
			for (Enumerator a : actions.get("SCHEMA")) {
				addPrivilegeRow(this, (DynamicSchemaAction) a, updateListener);
			}
		} else {
			addPrivilegeRow(this, SchemaAction.CREATE_ANY, updateListener);

			addPrivilegeRow(this, SchemaAction.ALTER, updateListener);
			addPrivilegeRow(this, SchemaAction.DROP, updateListener);

			addPrivilegeRow(this, SchemaAction.EXECUTE, updateListener);

			addPrivilegeRow(this, SchemaAction.SELECT, updateListener);
			addPrivilegeRow(this, SchemaAction.INSERT, updateListener);
			addPrivilegeRow(this, SchemaAction.UPDATE, updateListener);
			addPrivilegeRow(this, SchemaAction.DELETE, updateListener);
			addPrivilegeRow(this, SchemaAction.INDEX, updateListener);

			// With features null, none of the three optional rows is added. A row is added only
			// when the feature's enum name is in the active-feature strings.
			if ((features != null) && (features.getActiveFeatures().contains(ActiveFeature.M_TRIGGER_PRIVILEGE.name()))) {
				addPrivilegeRow(this, SchemaAction.TRIGGER, updateListener);
			}
			if ((features != null) && (features.getActiveFeatures().contains(ActiveFeature.M_DEBUG_PRIVILEGE.name()))) {
				addPrivilegeRow(this, SchemaAction.DEBUG, updateListener);
			}
			if ((features != null) && (features.getActiveFeatures().contains(ActiveFeature.M_REFERENCES_PRIVILEGE.name()))) {
				addPrivilegeRow(this, SchemaAction.REFERENCES, updateListener);
			}
		}
		// Layout runs after all rows exist, so the new child controls are given sizes.
		grantOptionHeading.setVisible(true);
		layout();
	}

	/**
	 * Clears every privilege check box, then switches off the grant options through the inherited
	 * disableAllGrantOptions.
	 */
	public void unsetAll() {
		for (PrivilegeRow privRow : selecteablePrivileges.values()) {
			privRow.setSelection(false);
		}
		disableAllGrantOptions();
	}

	/**
	 * Disables each row and then its grant-option box, so nothing in the panel stays editable.
	 */
	public void disableAll() {
		for (PrivilegeRow privRow : selecteablePrivileges.values()) {
			privRow.setEnabled(false);
		}
		disableAllGrantable();
	}

	public void disableAllGrantable() {
		for (PrivilegeRow privRow : selecteablePrivileges.values()) {
			privRow.setEnabledGrantOption(false);
		}
	}

}
