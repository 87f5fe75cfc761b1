/*
 * Base SWT composite for a two-column grid of privilege rows, where each row has a privilege
 * selection and a grant option. Subclasses build the rows in createContent and register each
 * PrivilegeRow in selecteablePrivileges under its action enumerator. The public bulk methods walk
 * that map to select, enable or clear rows, and setPrivilege finds a model privilege's row through
 * the privilege's action. The constructor stores features and actions before it calls
 * createContent, so subclasses can read both there. Subclass instance fields are not yet
 * initialized at that point, so createContent may rely only on static subclass fields.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.sql.model.accesscontrol.AgentPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.ObjectPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.PSEPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.PackagePrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.PredefinedUsers;
import com.sap.ndb.studio.sql.model.accesscontrol.Privilege;
import com.sap.ndb.studio.sql.model.accesscontrol.RemoteSourcePrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.SchemaPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.UserPrivilege;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public abstract class GrantOptionComposite extends Composite {

	/**
	 * LinkedHashMap keeps insertion order, so the bulk methods visit rows in the order subclasses
	 * added them; putting a second row for the same action replaces the first entry.
	 */
	protected final Map<Enumerator, PrivilegeRow> selecteablePrivileges = new LinkedHashMap<Enumerator, PrivilegeRow>();
	protected final ActiveFeatures features;
	/**
	 * Must be set by the subclass in createContent before any row is created, because the rows
	 * receive it as their label width.
	 */
	protected int labelWidth;
	protected Map<String, Collection<Enumerator>> actions;

	public GrantOptionComposite(Composite parent, int style, IPrivilegeUpdateListener updateListener, ActiveFeatures features,
			Map<String, Collection<Enumerator>> actions) {
		super(parent, style);
		this.features = features;
		this.actions = actions;
		GridLayout glayout = new GridLayout();
		glayout.numColumns = 2;
		glayout.makeColumnsEqualWidth = false;
		setLayout(glayout);
		setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		setBackground(parent.getBackground());
		// Called last, after every field this class sets is assigned, because subclass content may
		// read them.
		createContent(updateListener);
	}

	protected abstract void createContent(IPrivilegeUpdateListener updateListener);

	/**
	 * Deselects every row first, then clears and disables every grant option through
	 * disableAllGrantOptions.
	 */
	public void unsetAll() {
		for (PrivilegeRow row : selecteablePrivileges.values()) {
			row.setSelection(false);
		}
		disableAllGrantOptions();
	}

	public void enableAll() {
		for (PrivilegeRow row : selecteablePrivileges.values()) {
			row.setEnabled(true);
		}
	}
	/**
	 * Every row becomes enabled, but a grant option is enabled only where its privilege is
	 * currently selected.
	 */
	public void enableAllIfSelected() {
		for (PrivilegeRow row : selecteablePrivileges.values()) {
			row.setEnabled(true);
			row.setEnabledGrantOption(row.isPrivilegeIsSelected());
		}
	}

	/**
	 * Applies the same flag to both the row and its grant option, so false locks the entire grid.
	 */
	public void enableAll(boolean option) {
		for (PrivilegeRow row : selecteablePrivileges.values()) {
			row.setEnabled(option);
			row.setEnabledGrantOption(option);
		}
	}

	public void disableAllGrantOptions() {
		for (PrivilegeRow row : selecteablePrivileges.values()) {
			row.clearGrantOption();
			row.setEnabledGrantOption(false);
		}
	}

	/**
	 * Only the seven listed privilege types carry an action; any other type, or an action with no
	 * registered row, leaves the grid untouched.
	 */
	public void setPrivilege(Privilege privilege) {
		Enumerator action = null;
		if (privilege instanceof ObjectPrivilege) {
			action = ((ObjectPrivilege) privilege).getAction();
		} else if (privilege instanceof SchemaPrivilege) {
			action = ((SchemaPrivilege) privilege).getAction();
		} else if (privilege instanceof PackagePrivilege) {
			action = ((PackagePrivilege) privilege).getAction();
		} else if (privilege instanceof RemoteSourcePrivilege) {
			action = ((RemoteSourcePrivilege) privilege).getAction();
		} else if (privilege instanceof PSEPrivilege) {
			action = ((PSEPrivilege) privilege).getAction();
		} else if (privilege instanceof AgentPrivilege) {
			action = ((AgentPrivilege) privilege).getAction();
		} else if (privilege instanceof UserPrivilege) {
			action = ((UserPrivilege) privilege). getAction();
		} else {
			return;
		}
		PrivilegeRow privilegeRow = selecteablePrivileges.get(action);
		if (privilegeRow == null) {
			return;
		}
		// The row is marked selected before its grant option is configured. For example, a
		// SchemaPrivilege granted by _SYS_REPO ends up selected, with its grant option disabled
		// but still showing the privilege's own flag.
		privilegeRow.setSelection(true);
		if (PredefinedUsers._SYS_REPO.getName().equals(privilege.getGrantor().getName())) {
			// created by grantor _SYS_REPO cannot be changed
			privilegeRow.setEnabledGrantOption(false);
		} else {
			privilegeRow.setEnabledGrantOption(true);
		}
		// Runs in both branches, so the checkbox always mirrors the model even when it is not
		// editable.
		privilegeRow.setGrantOption(privilege.isGrantOption());
	}

	/**
	 * Measures each label's pixel width with a GC on this composite and keeps the widest. For
	 * example, widths 90 and 170 give 150 because of the cap, and an empty array gives 0.
	 */
	protected int computeLabelWidth(String[] labels) {
		int width = 0;
		GC gc = new GC(this);
		for (String label : labels) {
			int labelWidth = gc.stringExtent(label).x;
			width = Math.max(width, labelWidth);
		}
		// Disposed after measuring because a GC holds a native graphics resource.
		gc.dispose();
		return Math.min(150, width);
	}

}
