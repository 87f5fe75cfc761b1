package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.analyticprivilege.providers.UsersRolesNode;
import com.sap.ndb.studio.bi.analyticprivilege.providers.UsersRolesTreeContentProvider;
import com.sap.ndb.studio.bi.analyticprivilege.providers.UsersRolesTreeLabelProvider;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;

/**
 * Page of the analytic privilege editor that lists the users and the roles the privilege is
 * granted to, as the database reports them. The page only shows; it has nothing to save.
 */
public class PrivilegeUsersRolesEditor extends EditorPart {

	/** Name of the node holding the users. */
	public static final String USERS = Messages.USERS_XMSG;

	/** Name of the node holding the roles. */
	public static final String ROLES = Messages.ROLES_XMSG;

	private static final String GRANTEES_SQL = "SELECT GRANTEE, GRANTEE_TYPE FROM SYS.GRANTED_PRIVILEGES" //$NON-NLS-1$
			+ " WHERE OBJECT_TYPE = 'ANALYTICALPRIVILEGE' AND OBJECT_NAME = ? ORDER BY GRANTEE"; //$NON-NLS-1$

	private final IPrivilegeContext context;
	private final boolean isSQLTypeAP;
	private TreeViewer treeViewer;

	/**
	 * @param context
	 *            the context of the edited privilege
	 * @param isSQLTypeAP
	 *            whether the privilege is of the SQL type, whose runtime name is
	 *            "package::name" rather than "package/name"
	 */
	public PrivilegeUsersRolesEditor(IPrivilegeContext context, boolean isSQLTypeAP) {
		this.context = context;
		this.isSQLTypeAP = isSQLTypeAP;
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		setSite(site);
		setInput(input);
	}

	@Override
	public void createPartControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		Label description = new Label(composite, SWT.WRAP);
		description.setText(Messages.COMPOSITE_USERS_ROLES_YDES);
		description.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));

		treeViewer = new TreeViewer(composite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		treeViewer.getTree().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		treeViewer.setContentProvider(new UsersRolesTreeContentProvider());
		treeViewer.setLabelProvider(new UsersRolesTreeLabelProvider());
		treeViewer.setAutoExpandLevel(2);
		loadGrantees();
	}

	/**
	 * Reads the grantees in the background and shows them when done.
	 */
	private void loadGrantees() {
		Job job = new Job(Messages.COMPOSITE_USERS_ROLES_XMSG) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				final List<UsersRolesNode> input = readGrantees();
				if (treeViewer != null && !treeViewer.getControl().isDisposed()) {
					treeViewer.getControl().getDisplay().asyncExec(() -> {
						if (!treeViewer.getControl().isDisposed()) {
							treeViewer.setInput(input);
						}
					});
				}
				return Status.OK_STATUS;
			}
		};
		job.setSystem(true);
		job.schedule();
	}

	/**
	 * @return the users node and the roles node with the grantees below them
	 */
	List<UsersRolesNode> readGrantees() {
		UsersRolesNode users = new UsersRolesNode(USERS, null);
		UsersRolesNode roles = new UsersRolesNode(ROLES, null);
		List<UsersRolesNode> input = new ArrayList<UsersRolesNode>();
		input.add(users);
		input.add(roles);
		Connection connection = context.getConnection();
		if (connection == null) {
			return input;
		}
		try (PreparedStatement statement = connection.prepareStatement(GRANTEES_SQL)) {
			statement.setString(1, getRuntimeName());
			try (ResultSet result = statement.executeQuery()) {
				while (result.next()) {
					new UsersRolesNode(result.getString(1), "ROLE".equalsIgnoreCase(result.getString(2)) ? roles : users); //$NON-NLS-1$
				}
			}
		} catch (SQLException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		} catch (InvalidURIException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}
		return input;
	}

	/**
	 * The name of the activated privilege in the database.
	 */
	private String getRuntimeName() throws InvalidURIException {
		return context.getPackageName() + (isSQLTypeAP ? "::" : "/") + context.getObjectName(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public void setFocus() {
		if (treeViewer != null) {
			treeViewer.getControl().setFocus();
		}
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		// the page shows grantees only and holds no changes
	}

	@Override
	public void doSaveAs() {
		// the page shows grantees only and holds no changes
	}

	@Override
	public boolean isDirty() {
		return false;
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}
}
