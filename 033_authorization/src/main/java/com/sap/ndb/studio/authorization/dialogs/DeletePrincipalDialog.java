/*
 * Shows a confirmation dialog for deleting a principal; when the first resource is a UserResource
 * it adds restrict/cascade radio buttons and a hidden list of the catalog objects tied to that
 * user. Choosing cascade reveals the list and schedules a background job that opens a connection,
 * fetches up to the configured object limit and posts the result back to the UI thread as table
 * input, also toggling a result-limit warning. Callers read the choice through getRestrictOption.
 * On OK with cascade chosen, a second confirmation dialog may run, gated by a preference, and its
 * return code replaces the pressed button id.
 */
package com.sap.ndb.studio.authorization.dialogs;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.internal.UserResource;
import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;
import com.sap.ndb.studio.sql.model.tables.ObjectType;
import com.sap.ndb.studio.sql.model.tables.impl.TablesFactoryImpl;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Confirmation dialog asking if role assignments/owned objects should be
 * deleted too.
 */
public final class DeletePrincipalDialog extends MessageDialog {

	/**
	 * Both radio buttons stay null for non-user resources; buttonPressed uses restrictButton being
	 * null to tell that case apart.
	 */
	private Button cascadeButton = null;
	private Button restrictButton = null;
	// The first element of this array is used to do the delete
	private IAuthorizationConnectionResource[] resource = null;
	/**
	 * Starts true and is written only by the cascade button listener, so it stays true for roles,
	 * which get no buttons.
	 */
	private boolean restricted = true;
	private TableViewer objectTable;
	private Composite tableArea;
	/**
	 * When false, an extra warning says the object list may be incomplete without the named system
	 * privileges.
	 */
	private boolean hasObjectRights;
	/**
	 * Hidden by default and shown after a fetch only when the row count reaches the configured
	 * load limit.
	 */
	CLabel warningTooManyObjects;
	/**
	 * Preference key that decides whether buttonPressed opens the second confirmation dialog.
	 */
	private static final String TAG_CONFIRM_DELETE_USER_DIALOG = "SHOW_CONFIRM_DELETE_USER_DIALOG"; //$NON-NLS-1$

	public DeletePrincipalDialog(Shell parentShell, String dialogTitle,
			Image dialogTitleImage, String dialogMessage, int dialogImageType,
			String[] dialogButtonLabels, int defaultIndex, IAuthorizationConnectionResource[] resource,
			boolean hasObjectRights) {
		super(parentShell, dialogTitle, dialogTitleImage, dialogMessage,
				dialogImageType, dialogButtonLabels, defaultIndex);
		this.resource = resource;
		this.hasObjectRights = hasObjectRights;
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	@Override
	protected Control createCustomArea(Composite composite) {
		Composite control = new Composite(composite, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(control);
		createCascadeGroup(control);
		createObjectList(control);
		return control;
	}

	protected void createCascadeGroup(Composite control) {
		// Requires a non-empty resource array; only users get the group.
		if (resource[0] instanceof UserResource) { // Roles cannot be owners; so roles don't need the cascade buttons
			Group tmp = new Group(control, SWT.NONE);
			GridLayout layout = new GridLayout();
			layout.numColumns = 1;
			tmp.setLayout(layout);

			restrictButton = new Button(tmp, SWT.RADIO);
			restrictButton.setText(Resources.DeletePrincipalDialog_RESTRICT_xrbl);
			restrictButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

			cascadeButton = new Button(tmp, SWT.RADIO);
			cascadeButton.setText(Resources.DeletePrincipalDialog_CASCADE_xrbl);
			cascadeButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

			// Restrict is preselected, matching the initial value of restricted.
			selectCascade(false);
		}
	}

	/**
	 * Only valid after createCascadeGroup has built both buttons, which happens only for users.
	 */
	protected void selectCascade(boolean cascade) {
		cascadeButton.setSelection(cascade);
		restrictButton.setSelection(!cascade);
	}

	protected void createObjectList(Composite parent) {
		if (resource[0] instanceof UserResource) { // Roles cannot be owners; so roles don't need the object list
			tableArea = new Composite(parent, SWT.NULL);
			GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).applyTo(tableArea);
			GridLayoutFactory.fillDefaults().applyTo(tableArea);

			Label objectsLabel = new Label(tableArea, SWT.NONE);
			objectsLabel.setText(Resources.SHOW_OBJECTS_TO_DELETE_xmsg);

			warningTooManyObjects = new CLabel(tableArea, SWT.NONE);
			warningTooManyObjects.setImage(Images.IMAGES_OBJ16.WARNING.image());
			// The warning text names the same limit that the background query uses, so the message
			// matches the cutoff.
			warningTooManyObjects.setText(NLS.bind(Resources.DeletePrincipalDialog_WARN_RESULT_LIMIT_xmsg, CatalogUIPlugin.getPreferences().getLoadNumberCatalogObjects()));
			WidgetUtil.setExclude(warningTooManyObjects, true); // assume initially that SQL result is complete
			
			if(!hasObjectRights) {
				CLabel warning = new CLabel(tableArea, SWT.NONE);
				warning.setImage(Images.IMAGES_OBJ16.WARNING.image());
				warning.setText(NLS.bind(Resources.DeletePrincipalDialog_WARN_INCOMPLETE_OBJECT_LIST_ymsg, SystemAction.CATALOG_READ.getLiteral(), SystemAction.DATA_ADMIN.getLiteral()));
			}

			// The viewer is virtual, so rows are materialised as they become visible.
			objectTable = new TableViewer(tableArea, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL | SWT.VIRTUAL);
			objectTable.setContentProvider(new ContentProvider());
			objectTable.setLabelProvider(new SingleLabelProvider(resource[0].getName()));
			GridData gd = new GridData(GridData.FILL_BOTH);

			// The dialog font is applied first so the item height used below reflects it.
			applyDialogFont(objectTable.getTable());
			// Sizes the table to fifteen rows; with an item height of 20 pixels the hint is 300
			// pixels.
			gd.heightHint = objectTable.getTable().getItemHeight() * 15;

			objectTable.getTable().setLayoutData(gd);
			
			// The whole object area starts hidden because restrict is the initial choice.
			WidgetUtil.setExclude(tableArea, true);

			// cascadeButton is non-null here because createCascadeGroup ran first under the same
			// UserResource check.
			cascadeButton.addSelectionListener(new SelectionListener() {

				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
					widgetSelected(e);
				}

				@Override
				public void widgetSelected(SelectionEvent e) {
					// SWT also notifies the radio button being deselected, so choosing restrict
					// runs this listener too, with cascade unselected, and resets restricted to
					// true.
					restricted=!cascadeButton.getSelection();
					WidgetUtil.setExclude(tableArea, restricted); // tricky - false for making visible when !restricted
					// A new job is scheduled each time cascade becomes selected, so the list is
					// fetched again after every switch back to cascade.
					if (!restricted) {
						//schedule background thread on first opening and return, so that the execution does not block the UI
						SqlBackGroundJob sqlCommand= new SqlBackGroundJob(Resources.FETCH_OBJ_xmit);
						sqlCommand.schedule();
					} 
					// Repacks the shell so it grows or shrinks around the shown or hidden object
					// area.
					getShell().pack();
				}
			});
		}
	}

	/**
	 * True for roles and whenever restrict is selected; false only after the user picked cascade.
	 */
	public boolean getRestrictOption() {
		return restricted;
	}

	@Override
	protected void buttonPressed(int buttonId) {
		IPreferenceStore prefStore = NavigatorPlugin.getDefault().getPreferenceStore();
		boolean showConfirm = prefStore.getBoolean(TAG_CONFIRM_DELETE_USER_DIALOG);
		// The extra confirmation applies only to OK on a user dialog with cascade chosen and the
		// preference enabled.
		if(buttonId==IDialogConstants.OK_ID && restrictButton!=null && !restricted && showConfirm) {
			ConfirmDeleteUserDialog diag =
					new ConfirmDeleteUserDialog(getParentShell(), Resources.DELETE_USER_CONFIRMATION_xtit, null,
							NLS.bind(Resources.DELETE_USER_QUESTION_xmsg, resource[0].getName()),
							MessageDialog.WARNING, new String[] { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL }, 0,
							resource[0], prefStore,TAG_CONFIRM_DELETE_USER_DIALOG);
			diag.open();
			// Cancelling the second dialog turns the whole delete into a cancel, because its
			// return code becomes this dialog's.
			buttonId = diag.getReturnCode();
		}
		setReturnCode(buttonId);
		close();
	}

	/**
	 * Holds the last Object[] input; input of any other type leaves the previous content in place.
	 */
	private static final class ContentProvider implements
			IStructuredContentProvider {
		private Object[] content;

		@Override
		public void dispose() {
			// empty
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			if (newInput instanceof Object[]) {
				content = (Object[]) newInput;
			}
		}

		@Override
		public Object[] getElements(Object inputElement) {
			// With no fetched content, a single placeholder string is shown, which the label
			// provider draws with the pending image.
			if (content != null && content.length != 0) {
				return content;
			} else {
				return new String[] { Resources.NO_OBJS_FOUND_xbli };
			}

		}
	}

	// TODO: provide separate images for all object types
	private static final class SingleLabelProvider extends LabelProvider {

		private final String userName;

		public SingleLabelProvider(String user) {
			// A null name becomes empty so the owner comparison in getText never calls equals on
			// null.
			this.userName = user != null ? user : ""; //$NON-NLS-1$
		}

		@Override
		public Image getImage(Object element) {
			// Only listed object types get a specific icon; other types fall through to the grey
			// state image.
			if (element instanceof FoundCatalogObject) {
				FoundCatalogObject item = (FoundCatalogObject) element;
				switch (item.getType()) {
				case TABLE:
				case ACTIVATED_TABLE:
					return Images.IMAGES_OBJ16.TABLE.image();
				case VIEW:
					return Images.IMAGES_OBJ16.VIEW.image();
				case PROCEDURE:
					return Images.IMAGES_OBJ16.PROCEDURE.image();
				case SCHEMA:
					return Images.IMAGES_OBJ16.SCHEMA.image();
				case SEQUENCE:
					return Images.IMAGES_OBJ16.SEQUENCE.image();
				case TABLE_SYNONYM:
				case VIEW_SYNONYM:
				case SEQUENCE_SYNONYM:
				case PROCEDURE_SYNONYM:
					return Images.IMAGES_OBJ16.SYNONYM.image();
				case JOIN_VIEW:
					return Images.IMAGES_OBJ16.JOIN_VIEW.image();
				case OLAP_VIEW:
					return Images.IMAGES_OBJ16.OLAP_VIEW.image();
				case HIERARCHY_VIEW:
					return Images.IMAGES_OBJ16.HIERARCHY_VIEW.image();
				case CALCULATED_VIEW:
					return Images.IMAGES_OBJ16.CALCULATED_VIEW.image();
				default:
					break;
				}
			}
			// Strings are the placeholder rows, IStatus the error row set by the background job.
			if (element instanceof String) {
				return Images.IMAGES_OBJ16.PENDING.image();
			}
			if (element instanceof IStatus) {
				return Images.IMAGES_OBJ16.WARNING.image();
			}
			return Images.IMAGES_OBJ16.STATE_GREY.image();
		}

		@Override
		public String getText(Object element) {
			if (element instanceof String) {
				return (String) element;
			}
			if (element instanceof IStatus) {
				return ((IStatus) element).getMessage();
			}
			if (element instanceof FoundCatalogObject) {
				FoundCatalogObject obj = (FoundCatalogObject) element;
				if (obj.getType() == ObjectType.SCHEMA) {
					return obj.getName();
				}
				// Schema-qualified name, with the owner appended only when it differs from the
				// user; schema S, name T, owner OTHER and user U give "S.T (OTHER)", while owner U
				// gives "S.T".
				return (obj.getSchemaName() != null ? obj.getSchemaName()
						+ "." : "") //$NON-NLS-1$ //$NON-NLS-2$
						+ obj.getName()
						+ (userName.equals(obj.getOwner()) ? "" //$NON-NLS-1$
								: " (" + obj.getOwner() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// Any other element type shows a fixed empty label.
			return Resources.EMPTY_xbli;
		}

	}
	
	/**
	 * Non-static so the job can reach the dialog's resource, table and warning label.
	 */
	private class SqlBackGroundJob extends Job {
		
		public SqlBackGroundJob(String name) {
			super(name);
		}
		
		@Override
		public IStatus run(IProgressMonitor monitor) {
			Callable<IStatus> callable = new Callable<IStatus>() {
				@Override
				public IStatus call() {
					// Stays OK unless the query throws; an SQLException yields an error status
					// that is both returned and shown as the only table row.
					IStatus status = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
					final AtomicReference<Object[]> result = new AtomicReference<Object[]>();
					Connection connection = null;
					try {
						connection = resource[0].getConnection();
						EList<FoundCatalogObject> list = TablesFactoryImpl.eINSTANCE.createCatalog().getCatalogObjectsForUser(connection, resource[0].getName(),CatalogUIPlugin.getPreferences().getLoadNumberCatalogObjects());
						result.set(list.toArray());
					} catch (SQLException e) {
						status = AuthorizationPlugin.getStatusUtil().getStatus(
								IStatus.ERROR, NLS.bind(Resources.ERROR_FETCH_OBJECTS_xmsg, LabelUtil.getSAPSystemLabel(resource[0].getSAPSystem())),
								e);
						result.set(new IStatus[] { status });
					} finally {
						// Runs on both paths, so the connection is handed back whether or not the
						// query succeeded.
						resource[0].disconnect(connection);
					}
					// Skips the UI update if the dialog was closed while the query ran; the update
					// itself is posted to the display thread.
					if (!objectTable.getControl().isDisposed()) { // protection against UI exceptions
						objectTable.getTable().getDisplay().asyncExec(new Runnable() {
							public void run() {
								objectTable.setInput(result.get());
								if(result.get()!=null) {
									// With a limit of 1000, 999 rows hide the warning and exactly
									// 1000 show it, since the result may have been cut off.
									WidgetUtil.setExclude(warningTooManyObjects, result.get().length < CatalogUIPlugin.getPreferences().getLoadNumberCatalogObjects());
								}
							}
						});
					}
					return status;
				}
			};
			return CallableUtil.executeCallable(callable, null, monitor);
		}
	}
}
