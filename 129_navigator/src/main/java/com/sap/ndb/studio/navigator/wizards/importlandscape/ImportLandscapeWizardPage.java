/*
 * Builds the import wizard page, where the user picks a landscape XML file and a target folder,
 * then restores the file into that folder. init resolves a starting folder from the selection
 * before the controls exist, and initializePage later preselects it in the folder group. Text
 * changes and group events go through validatePage, which enables Finish only for an existing
 * non-directory file. importLandscape restores the model, optionally reopens and refreshes the
 * imported systems, and then reveals the target folder in the navigator.
 */
package com.sap.ndb.studio.navigator.wizards.importlandscape;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelOperationQueueJob;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisher;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.misc.ContainerSelectionGroup;
import com.sap.ndb.studio.navigator.operations.UpdateSAPSystemOperation;
import com.sap.ndb.studio.navigator.util.NavigatorUtil;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class ImportLandscapeWizardPage extends BaseWizardPage implements Listener {
	private static final String PAGE_NAME = "ImportWizardPage"; //$NON-NLS-1$

	private static final int GROUP_WIDTH = 320;
	private static final int GROUP_HEIGHT = 300;
	private static final String FILE_EXTENSION = "xml";
	private static final String DEFAULT_EXPORT_FILENAME = "landscape.xml";

	// Controls
	private IContainer container;
	private ContainerSelectionGroup group;
	private Text textFileName;
	private Button buttonBrowse;
	private IStatus status;

	public ImportLandscapeWizardPage() {
		super(PAGE_NAME);

		setTitle(Messages.LANDSCAPE_xtit);
		setDescription(Messages.IMP_LANDSCAPE_DESC_ymsg);
		setImageDescriptor(NavigatorPlugin.getImageDescriptor("icons/title/import_wiz.png"));
	}

	/**
	 * A selected folder is used as is; any other model element climbs its parents until the
	 * nearest folder. If no folder is found, or the first element is not a model element or is
	 * missing, the tree root is used.
	 */
	public void init(IStructuredSelection selection) {
		if (selection.getFirstElement() instanceof IFolder) {
			container = (IContainer) selection.getFirstElement();
		} else if (selection.getFirstElement() instanceof IElement) {
			IElement element = (IElement) selection.getFirstElement();
			IContainer parent = null;
			while ((parent = DataModel.getTree().getParent(element)) != null) {
				if (parent instanceof IFolder) {
					container = parent;
					break;
				}
				element = parent;
			}
		}
		if (container == null) {
			container = DataModel.getTree().getRoot();
		}
	}

	/**
	 * Restores the file into the folder currently selected in the group. The returned status is
	 * the OK status set at the start and nothing below changes it, so performFinish returns true
	 * unless an exception escapes.
	 */
	public IStatus importLandscape() {
		this.status = Status.OK_STATUS;
		IPath path = Path.fromOSString(textFileName.getText());
		File file = new File(path.toOSString());
		container = group.getSelectedContainer();
		DataModel.restoreState(file, container);
		// Reopening and refreshing happen only when the navigator preference for restoring state
		// is on. The refresh, expand and reveal at the end run either way.
		if (NavigatorPlugin.getNavigatorPreferences().getRestoreState()) {
			Collection<ISAPSystemClosed> listClosed = DataModel.getTree()
					.getElements(container, ISAPSystemClosed.class);
			SAPSystemObject sapSystemObject;
			Object oShouldOpen;
			for (ISAPSystemClosed sapSystemClosed : listClosed) {
				sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(sapSystemClosed.getSAPSystem().getName());
				// A closed node is reopened only if its system is known to the manager, is not
				// already open, and carries SHOULD_OPEN set to Boolean true. Any other value,
				// including null, leaves it closed.
				if (sapSystemObject != null && !sapSystemObject.isOpen()) {
					oShouldOpen = sapSystemObject.getData("SHOULD_OPEN");
					if (oShouldOpen instanceof Boolean && (Boolean) oShouldOpen) {
						ISAPSystem openSAPSystem = DataModel.openSAPSystem(sapSystemClosed, true);
						if (openSAPSystem != null) {
							DataModelPublisher.getInstance().openElement(sapSystemClosed.getSAPSystem());
							Object oShouldFireAddElement = sapSystemObject.getData("FIRE_ADD_ELEMENT");
							if (oShouldFireAddElement instanceof Boolean && (Boolean) oShouldFireAddElement) {
								// The flag is cleared before the add event is published, so the
								// system is announced as added once even if a later import meets
								// it again.
								sapSystemObject.setData("FIRE_ADD_ELEMENT", null);
								DataModelPublisher.getInstance().addElement(sapSystemClosed.getSAPSystem());
							}
						}
					}
				}
			}
			// One update operation per system name, run as a queued job
			Collection<ISAPSystem> sapSystems = DataModel.getTree().getElements(container, ISAPSystem.class);
			// Keyed by system name, so when several open nodes share a name, the first one met
			// gets the operation and the rest add nothing; each operation is set to log errors
			// only.
			HashMap<String, IDataModelOperation> operations = new HashMap<String, IDataModelOperation>();
			IDataModelOperation operation;
			for (ISAPSystem sapSystem : sapSystems) {
				operation = operations.get(sapSystem.getName());
				if (operation == null) {
					operation = new UpdateSAPSystemOperation(sapSystem);
					operation.setLogErrorsOnly(true);
					operations.put(sapSystem.getName(), operation);
				}
			}
			DataModelOperationQueueJob job = new DataModelOperationQueueJob(Messages.REFRESHING_SYSTEMS_xtxt,
					operations.values().toArray(new IDataModelOperation[operations.size()]), 3);
			job.execute();
		}
		// Runs after both branches so the folder is refreshed to show the restored content, then
		// expanded and selected in the active window.
		DataModelPublisher.getInstance().refreshElement(container);
		DataModelPublisher.getInstance().expandElement(container);
		NavigatorUtil.selectAndReveal(new IElement[] { container }, getWorkbench().getActiveWorkbenchWindow());
		return status;
	}

	/**
	 * The source row is built before the folder group, which opens expanded two levels.
	 * initializePage then preselects the folder from init and marks the page incomplete, and
	 * validatePage may complete it. The messages are cleared so the page first opens without an
	 * error.
	 */
	protected void createPageContent(Composite parent) {
		GridLayoutFactory.fillDefaults().margins(LayoutConstants.getMargins()).applyTo(parent);

		createSource(parent);
		group = new ContainerSelectionGroup(parent, this, false, Messages.IMP_LANDSCAPE_SEl_FLD_ymsg, GROUP_HEIGHT,
				GROUP_WIDTH);
		group.expandToLevel(2);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(group);

		initializePage();
		validatePage();

		setErrorMessage(null);
		setMessage(null);
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			group.setFocus();
		}
	}

	@Override
	public void handleEvent(Event event) {
		validatePage();
	}

	@Override
	protected void initializePage() {
		if (container != null) {
			group.setSelectedContainer(container);
		}
		setPageComplete(false);
		super.initializePage();
	}

	/**
	 * The path field is prefilled with landscape.xml in the home directory only when that file
	 * exists; otherwise it stays empty and Finish stays disabled until a file is chosen.
	 */
	private void createSource(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(container);

		Label labelFile = new Label(container, SWT.NONE);
		labelFile.setText(Messages.FROM_FILE_xfld);

		textFileName = new Text(container, SWT.BORDER);
		String path = System.getProperty("user.home");
		if (path != null) {
			File file = new File(path, DEFAULT_EXPORT_FILENAME);
			if (file.exists()) {
				textFileName.setText(file.getAbsolutePath());
			}
		}
		GridDataFactory.fillDefaults().grab(true, false).applyTo(textFileName);

		buttonBrowse = new Button(container, SWT.PUSH);
		buttonBrowse.setText(Messages.BROWSE_XBUT);

		textFileName.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				validatePage();
			}
		});

		buttonBrowse.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				handleBrowseButton();
			}
		});

		GridDataFactory.fillDefaults().grab(true, false).applyTo(container);
	}

	/**
	 * Unlike the export page, the open dialog adds no extension to the chosen name. Setting the
	 * text fires the modify listener, which revalidates the path.
	 */
	private void handleBrowseButton() {
		String fileName = textFileName.getText().trim();
		FileDialog fileDialog = new FileDialog(getShell(), SWT.OPEN);
		fileDialog.setFilterExtensions(new String[] { "*." + FILE_EXTENSION, "*.*" });
		fileDialog.setText(Messages.IMPORT_LANDSCAPE_xtit);
		fileDialog.setFileName(fileName);
		fileName = fileDialog.open();
		if (fileName != null) {
			IPath path = new Path(fileName);
			setErrorMessage(null);
			textFileName.setText(path.toString());
		}
	}

	/**
	 * The first failing check sets its message and disables Finish: empty path, missing file, then
	 * directory. For example, a path to an existing folder passes the existence check and fails on
	 * the directory check.
	 */
	private void validatePage() {
		String filename = textFileName.getText().trim();

		if (filename.length() == 0) {
			setErrorMessage(Messages.IMPORT_LANDSCAPE_ERR_1_ymsg);
			setPageComplete(false);
			return;
		}

		File file = new File(filename);
		if (!file.exists()) {
			setErrorMessage(Messages.IMPORT_LANDSCAPE_ERR_2_ymsg);
			setPageComplete(false);
			return;
		}

		if (file.isDirectory()) {
			setErrorMessage(Messages.IMPORT_LANDSCAPE_ERR_3_ymsg);
			setPageComplete(false);
			return;
		}

		setErrorMessage(null);
		setPageComplete(true);
	}
}
