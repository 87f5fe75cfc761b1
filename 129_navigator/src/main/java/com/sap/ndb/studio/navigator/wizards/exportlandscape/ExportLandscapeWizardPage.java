/*
 * Builds the export wizard page, where the user checks navigator items and picks a destination
 * file; the checked items are then written as one XML memento. Every text change and every event
 * from the selection group goes through validatePage, which enables Finish only when something is
 * checked and the path is a non-empty, non-directory name. On finish, exportLandscape asks before
 * replacing an existing file. It then builds a navigator root holding a tree branch from the
 * checked hierarchy and a sapsystems branch of deduplicated systems, and writes it as UTF-8. The
 * status field carries the outcome from the overwrite prompt, through the write, to the returned
 * value.
 */
package com.sap.ndb.studio.navigator.wizards.exportlandscape;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IMemento;
import com.sap.ndb.studio.datamodel.IMementoProvider;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.XMLMemento;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.misc.SAPSystemSelectionGroup;
import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.util.ArrayList;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.osgi.util.NLS;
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

/**
 * The page is passed to the selection group as its Listener, so any event the group sends re-runs
 * validatePage through handleEvent.
 */
public class ExportLandscapeWizardPage extends BaseWizardPage implements Listener {
	private static final String PAGE_NAME = "ExportWizardPage"; //$NON-NLS-1$

	private static final int GROUP_WIDTH = 320;
	private static final int GROUP_HEIGHT = 300;
	private static final String FILE_EXTENSION = "xml";
	private static final String DEFAULT_EXPORT_FILENAME = "landscape.xml";

	// Memento tags and keys
	private static final String TYPE_NAVIGATOR = "navigator"; //$NON-NLS-1$
	private static final String KEY_VERSION = "version"; //$NON-NLS-1$

	// Controls
	private SAPSystemSelectionGroup group;
	private Text textFileName;
	private Button buttonBrowse;
	/**
	 * Outcome of the latest exportLandscape call; it is reset to OK at the start and replaced on
	 * cancel or write failure.
	 */
	private IStatus status;

	public ExportLandscapeWizardPage() {
		super(PAGE_NAME);

		setTitle(Messages.LANDSCAPE_xtit);
		setDescription(Messages.ENTER_DEST_FILE_ymsg);
		setImageDescriptor(NavigatorPlugin.getImageDescriptor("icons/title/export_wiz.png"));
	}

	/**
	 * Returns OK when the file was written, CANCEL when the user declines to replace an existing
	 * file, and ERROR when writing fails. In the error case it also shows an error dialog and puts
	 * the status on the page.
	 */
	public IStatus exportLandscape() {
		status = Status.OK_STATUS;
		IPath path = Path.fromOSString(textFileName.getText());
		File target = new File(path.toOSString());
		if (target.exists()) {
			MessageDialog dialog = new MessageDialog(getShell(), Messages.CONFIRM_REPLACE_xtit, null, NLS.bind(
					Messages.FILE_EXISTS_REPLACE_ymsg, target.getName()), MessageDialog.WARNING,
					new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL }, 0);
			// The Yes button is index 0, which equals MessageDialog.OK. Any other answer,
			// including closing the dialog, cancels the export without touching the file.
			if (dialog.open() != MessageDialog.OK) {
				status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.CANCEL);
			}
		}
		if (status.isOK()) {
			XMLMemento memento = XMLMemento.createWriteRoot(TYPE_NAVIGATOR);
			// The root is tagged navigator with version 1.2, followed by the tree branch and then
			// the sapsystems branch.
			memento.putString(KEY_VERSION, "1.2");
			IMemento treeMemento = memento.createChild("tree");
			// Starts from the data model root, but only the children the viewer shows as checked
			// are written.
			createTreeMemento(treeMemento, DataModel.getTree().getRoot());
			IMemento systemsMemento = memento.createChild("sapsystems");
			createSystemsMemento(systemsMemento);
			FileOutputStream fileStream = null;
			OutputStreamWriter output = null;
			StringWriter writer = null;
			try {
				writer = new StringWriter();
				if (writer != null) {
					// The whole document is rendered to memory first, so saving the memento
					// happens before the target file is opened and truncated by FileOutputStream.
					memento.save(writer);
				}
				fileStream = new FileOutputStream(target);
				if (fileStream != null) {
					// Characters are encoded explicitly as UTF-8, regardless of the platform
					// default charset.
					output = new OutputStreamWriter(fileStream, "utf-8");
					if (output != null) {
						output.write(writer.toString());
					}
				}
			} catch (IOException e) {
				status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						NLS.bind(Messages.ERR_WRITING_FILE_xmsg, path.toOSString()), e);
			} finally {
				if (writer != null) {
					try {
						writer.close();
					} catch (IOException e) {
						NavigatorPlugin.getLogger().log(e.getMessage(), e);
					}
				}
				// Closing the writer first flushes its buffered characters into the file stream.
				// Each close is guarded separately, so a failure is only logged and does not stop
				// the remaining closes.
				if (output != null) {
					try {
						output.close();
					} catch (IOException e) {
						NavigatorPlugin.getLogger().log(e.getMessage(), e);
					}
				}
				if (fileStream != null) {
					try {
						fileStream.close();
					} catch (IOException e) {
						NavigatorPlugin.getLogger().log(e.getMessage(), e);
					}
				}
			}
			// Only a write error reaches this dialog; a declined overwrite skipped the whole block
			// at the isOK check above, so no error dialog follows it.
			if (!status.isOK()) {
				ErrorDialog.openError(getShell(), Messages.EXPORT_xtit, null, status);
				setStatus(status);
				showStatusMessage();
			}
		}
		return status;
	}

	/**
	 * initializePage marks the page incomplete and validatePage may then complete it. The messages
	 * are cleared afterwards so the page first opens without an error, even when Finish stays
	 * disabled.
	 */
	protected void createPageContent(Composite parent) {
		GridLayoutFactory.fillDefaults().margins(LayoutConstants.getMargins()).applyTo(parent);

		group = new SAPSystemSelectionGroup(parent, this, Messages.SELECT_ITEMS_TO_EXP_ymsg, GROUP_WIDTH, GROUP_HEIGHT);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(group);

		createDestination(parent);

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
		setPageComplete(false);
		super.initializePage();
	}

	/**
	 * Three columns: a label, a path field that grows horizontally, and a Browse button. The field
	 * starts as landscape.xml in the user's home directory, for example /home/u/landscape.xml, or
	 * as the bare relative name if user.home is unset.
	 */
	private void createDestination(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(container);

		Label labelFile = new Label(container, SWT.NONE);
		labelFile.setText(Messages.TO_FILE_xfld);

		textFileName = new Text(container, SWT.BORDER);
		String path = System.getProperty("user.home");
		if (path != null) {
			File file = new File(path, DEFAULT_EXPORT_FILENAME);
			textFileName.setText(file.getAbsolutePath());
		} else {
			textFileName.setText(DEFAULT_EXPORT_FILENAME);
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
	 * Opens a save dialog seeded with the current text. Overwrite prompting is off here because
	 * exportLandscape asks at finish time. A chosen name without an extension gets .xml, so
	 * /tmp/land becomes /tmp/land.xml. Setting the text fires the modify listener, which
	 * revalidates.
	 */
	private void handleBrowseButton() {
		String fileName = textFileName.getText().trim();
		FileDialog fileDialog = new FileDialog(getShell(), SWT.SAVE);
		fileDialog.setFilterExtensions(new String[] { "*." + FILE_EXTENSION, "*.*" });
		fileDialog.setText(Messages.EXPORT_LANDSCAPE_xtit);
		fileDialog.setFileName(fileName);
		fileDialog.setOverwrite(false);
		fileName = fileDialog.open();
		if (fileName != null) {
			IPath path = new Path(fileName);
			setErrorMessage(null);
			if (path.getFileExtension() == null) {
				path = path.addFileExtension(FILE_EXTENSION);
			}
			textFileName.setText(path.toString());
		}
	}

	/**
	 * Checks run in order, and the first failure sets its message and disables Finish: nothing
	 * checked, empty path, then a path that is an existing directory. A path that does not exist
	 * yet is accepted, since writing creates it.
	 */
	private void validatePage() {
		String filename = textFileName.getText().trim();

		if (group.getCheckedElements().length == 0) {
			setErrorMessage(Messages.EXPORT_LANDSCAPE_ERR_1_ymsg);
			setPageComplete(false);
			return;
		}

		if (filename.length() == 0) {
			setErrorMessage(Messages.EXPORT_LANDSCAPE_ERR_2_ymsg);
			setPageComplete(false);
			return;
		}

		File file = new File(filename);
		if (file.isDirectory()) {
			setErrorMessage(Messages.EXPORT_LANDSCAPE_ERR_3_ymsg);
			setPageComplete(false);
			return;
		}

		setErrorMessage(null);
		setPageComplete(true);
	}

	/**
	 * Walks the viewer's content provider children rather than the model directly. Each checked
	 * IMementoProvider is written as a child memento, and containers are recursed into under that
	 * new memento. An unchecked container is skipped with its whole subtree, even if items below
	 * it are checked.
	 */
	private void createTreeMemento(IMemento memento, IContainer container) {
		Object[] children = ((ITreeContentProvider) group.getViewer().getContentProvider()).getChildren(container);
		for (Object child : children) {
			if (group.getViewer().getChecked(child) && child instanceof IMementoProvider) {
				IMemento childMemento = ((IMementoProvider) child).createMemento(memento);
				if (child instanceof IContainer) {
					createTreeMemento(childMemento, (IContainer) child);
				}
			}
		}
	}

	/**
	 * Collects systems from open nodes directly and from closed nodes via getSAPSystem, and looks
	 * each one up by name in the manager. Repeats are skipped, so a system checked as two nodes is
	 * written once, in the order it is first met among the checked elements.
	 */
	private void createSystemsMemento(IMemento memento) {
		ISAPSystem sapSystem;
		SAPSystemObject sapSystemObject;
		ArrayList<SAPSystemObject> toExportList = new ArrayList<SAPSystemObject>();

		Object[] elements = group.getViewer().getCheckedElements();
		for (Object element : elements) {
			sapSystem = null;
			if (element instanceof ISAPSystem) {
				sapSystem = (ISAPSystem) element;
			} else if (element instanceof ISAPSystemClosed) {
				sapSystem = ((ISAPSystemClosed) element).getSAPSystem();
			}
			if (sapSystem != null) {
				sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(sapSystem.getName());
				if (sapSystemObject != null && !toExportList.contains(sapSystemObject)) {
					toExportList.add(sapSystemObject);
				}
			}
		}
		for (SAPSystemObject exportedSystem : toExportList) {
			exportedSystem.createMemento(memento);
		}
	}

}
