/*
 * Builds the landscape reorganization tab as two form sections side by side: an algorithm list
 * that runs the selected algorithm, and a history table of past reorganizations that opens an
 * item's plan or restores from it. The history table's input, set through setInput, is the shared
 * content. The algorithm list is derived from that content by refreshAlgorithmViewer, so that call
 * must follow setInput. Every action first opens a work connection under a busy cursor through
 * openWorkConnection. It then runs the same landscape reorganization command with an action or an
 * item as the selection. The status and connection fields carry results out of the runnable that
 * opens the connection.
 */
package com.sap.ndb.studio.admin.landscape.reorg;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsEditor;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsEditorInput;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.editors.base.BaseFormPage;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.forms.FormToolkitExtension;
import com.sap.ndb.studio.ui.misc.CommandUtil;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.progress.IProgressService;
import org.eclipse.ui.swt.IFocusService;

public class LandscapeReorgGroup extends Composite {
	
	/**
	 * Focus tracker id registered for the history table's control, so the workbench focus service
	 * can report that control by this id while it has focus.
	 */
	private static final String DEFINITION_REORGTABFOCUS = "com.sap.ndb.studio.admin.definition.landscapereorgtabfocus"; //$NON-NLS-1$
	
	public static final String HREF_TABLE_DISTRIBUTION = "TABLE_DISTRIBUTION"; //$NON-NLS-1$
	
	/**
	 * Supplies the managed form's toolkit for both sections, the editor input holding the SAP
	 * system, the editor site and the message header for connection errors.
	 */
	private BaseFormPage page;
	/**
	 * Created in createContent from the display and used only to build the two form texts; the
	 * section parts use the page's own toolkit.
	 */
	private FormToolkitExtension toolkit;

	/** Algorithm Group. */
	private SectionPart algorithmSectionPart; // Group
	private Composite algorithmGroup; // Client
	private FormTextExtension saveText;
	private FormTextExtension displayText;
	private Button saveButton;
	private TableViewer algorithmViewer; 
	private Button executeButton;
	
	/** History Group. */
	private SectionPart historySectionPart; // Group
	private Composite historyGroup; // (Client)
	private LandscapeReorgItemsViewer itemsViewer;
	private Button showButton;
	private Button restoreButton;
	
	/** Additional variables used within handler. */
	private IStatus status;
	/**
	 * These are fields rather than locals because the anonymous runnable and callable in
	 * openWorkConnection assign them; that method resets both on every call.
	 */
	private Connection connection;
	
	/**
	 * All widgets are built here, so the page must already have a managed form and editor input
	 * when the group is constructed.
	 */
	public LandscapeReorgGroup(BaseFormPage page, Composite parent, int style) {
		super(parent, style);
		this.page = page;
		createContent(this);
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.swt.widgets.Widget#dispose()
	 */
	public void dispose() {
		// Each viewer's content provider is disposed before the composite itself, and the null
		// checks let dispose run even if the content was never fully built.
		if ((algorithmViewer != null) && algorithmViewer.getContentProvider() != null) {
			algorithmViewer.getContentProvider().dispose();
		}
		if ((itemsViewer != null) && itemsViewer.getContentProvider() != null) {
			itemsViewer.getContentProvider().dispose();
		}
		super.dispose();
	}
	
	/**
	 * The parent uses a two-column equal-width grid: the algorithm section goes on the left and
	 * the history section on the right, and each grabs space both ways.
	 */
	private void createContent(Composite parent) {
		int width;
		
		/* Get the font metrics for this window to compute button sizes based on dialog units. */
		final GC gc = new GC(parent);
		gc.setFont(JFaceResources.getDialogFont());
		final FontMetrics fontMetrics = gc.getFontMetrics();
		gc.dispose();
		
		toolkit = new FormToolkitExtension(parent.getDisplay());

		/* Create content. */
		GridLayoutFactory.fillDefaults().numColumns(2).margins(6, 6).equalWidth(true).applyTo(parent);
		
		/* Set help context. */
		PlatformUI.getWorkbench().getHelpSystem().setHelp(this, "com.sap.ndb.studio.admin.c6579b60d9761014ae59c8c868e6e054"); //$NON-NLS-1$
		
		/* Algorithm Group. */
		algorithmSectionPart = new SectionPart(parent, page.getManagedForm().getToolkit(), Section.TITLE_BAR);
		algorithmSectionPart.getSection().setText(Messages.ALGO_xtit);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(algorithmSectionPart.getSection());
		algorithmGroup = page.getManagedForm().getToolkit().createComposite(algorithmSectionPart.getSection());
		algorithmSectionPart.getSection().setClient(algorithmGroup);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(algorithmGroup);
		// Inside the algorithm section's two-column grid, the info text fills the first cell of
		// row one and the button created below fills the second.
		saveText = toolkit.createFormTextExtension(algorithmGroup, 0, false);
		saveText.setBackground(algorithmGroup.getBackground());

		// Form text markup: one paragraph that starts with the INFO image, referenced by its enum
		// name, followed by the localized message; append is called with true so the tags are
		// parsed rather than shown literally.
		StringBuffer saveBuffer = new StringBuffer();
		saveBuffer.append("<p>");		 //$NON-NLS-1$
		saveBuffer.append("<img href=\""); //$NON-NLS-1$
		saveBuffer.append(FormTextExtension.IMAGE.INFO.name());
		saveBuffer.append("\"/>");  //$NON-NLS-1$
		saveBuffer.append(Messages.REORG_SAVE_RECOMMENDED_xtxt);
		saveBuffer.append("</p>");		 //$NON-NLS-1$

		saveText.beginText();
		saveText.append(saveBuffer.toString(), true);
		saveText.finishText();
				
		GridDataFactory.fillDefaults().grab(true, false).applyTo(saveText);
		saveButton = new Button(algorithmGroup, SWT.PUSH);
		saveButton.setText(Messages.REORG_SAVE_xbut);
		// The width hint fixes the button to the dialog button width, and -1 leaves the height at
		// its default.
		width = Dialog.convertHorizontalDLUsToPixels(fontMetrics, IDialogConstants.BUTTON_WIDTH);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).hint(width, -1).applyTo(saveButton);
		// The second row holds the table and the execute button. ArrayContentProvider means the
		// input must be an array, which refreshAlgorithmViewer supplies.
		algorithmViewer = new TableViewer(algorithmGroup, SWT.FULL_SELECTION | SWT.BORDER);
		algorithmViewer.setContentProvider(new ArrayContentProvider());
		algorithmViewer.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				if (element instanceof LandscapeReorgAlgorithm) {
					return ((LandscapeReorgAlgorithm) element).getDescription();
				}
				return super.getText(element);
			}
		});
		WidgetUtil.setName(algorithmViewer.getControl(), "ALGORITHM_VIEWER"); //$NON-NLS-1$
		GridDataFactory.fillDefaults().grab(true, true).applyTo(algorithmViewer.getControl());
		executeButton = new Button(algorithmGroup, SWT.PUSH);
		executeButton.setText(Messages.REORG_EXECUTE_xbut);
		// Kept disabled until the selection listener sees a selected algorithm.
		executeButton.setEnabled(false);
		width = Dialog.convertHorizontalDLUsToPixels(fontMetrics, IDialogConstants.BUTTON_WIDTH);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).hint(width, -1).applyTo(executeButton);
		
		/* History Group. */
		historySectionPart = new SectionPart(parent, page.getManagedForm().getToolkit(), Section.TITLE_BAR);
		// The history section repeats the algorithm section's layout, with its own two-column
		// client.
		historySectionPart.getSection().setText(Messages.HIST_xtit);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(historySectionPart.getSection());
		historyGroup = page.getManagedForm().getToolkit().createComposite(historySectionPart.getSection());
		historySectionPart.getSection().setClient(historyGroup);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(historyGroup);

		displayText = toolkit.createFormTextExtension(historyGroup, 0, false);
		displayText.setBackground(historyGroup.getBackground());
		
		StringBuffer displayBuffer = new StringBuffer();
		displayBuffer.append("<p>");		 //$NON-NLS-1$
		displayBuffer.append("<img href=\""); //$NON-NLS-1$
		displayBuffer.append(FormTextExtension.IMAGE.INFO.name());
		displayBuffer.append("\"/>");  //$NON-NLS-1$
		String textWithLink = Messages.REORG_TABLE_DISTRIBUTION_ytxt;
		displayBuffer.append(textWithLink);
		displayBuffer.append("</p>");		 //$NON-NLS-1$
		displayText.beginText();
		displayText.append(displayBuffer.toString(), true);
		displayText.finishText();
		
		WidgetUtil.setName(displayText, "TABLE_DISTRIB_EDITOR"); //$NON-NLS-1$
		// span(2, 2) makes the info text cover both columns, so the history table and its buttons
		// start on the next row.
		GridDataFactory.fillDefaults().grab(true, false).span(2, 2).applyTo(displayText);
		
		// Activating the text's link opens the table partitions editor for the first cached tenant
		// catalog of this page's SAP system. It passes the schema value "%" and the active
		// features of this group's content.
		displayText.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				ICatalog[] resources = CatalogUIPlugin.getCachedTenantsCatalogs(((AdministrationEditorInput)page.getEditorInput()).getSAPSystem());
				TablePartitionsEditorInput input = null;		
				ISAPSystem sapSystem = ((AdministrationEditorInput)page.getEditorInput()).getSAPSystem();

				input = new TablePartitionsEditorInput(resources[0], sapSystem, "%", getInput().getActiveFeatures()); //$NON-NLS-1$
	
				TablePartitionsEditor tablePartitionsEditor = null;
				
				/* Get tables partitions editor */
				IEditorPart editorPart = page.getEditorSite().getPage().findEditor(input);
				if (editorPart instanceof TablePartitionsEditor) {
					tablePartitionsEditor = (TablePartitionsEditor)editorPart;
				}

				// An editor that is already open gets its schema set back to "%", is told to load
				// from the tree and is updated, so reopening it below shows fresh data.
				if (tablePartitionsEditor != null) {
					final TablePartitionsEditor tmpTablePartitionsEditor = tablePartitionsEditor;
					// update tablePartitionsEditor
					((TablePartitionsEditorInput)tablePartitionsEditor.getEditorInput()).setSchema("%"); //$NON-NLS-1$
					tmpTablePartitionsEditor.getActiveFormPage().setLoadFromTree(true);
					tmpTablePartitionsEditor.update();
				}

				// openEditor either activates the matching open editor or creates a new one. A
				// PartInitException is shown to the user in an error dialog and also logged.
				try {
					page.getEditorSite().getPage().openEditor(input, "com.sap.ndb.studio.sql.editors.tablepartitionseditor"); //$NON-NLS-1$
				} catch (PartInitException e1) {
					MessageDialog.openError(Display.getCurrent().getActiveShell(), Messages.ERROR_xtit, Resources.ERR_PART_INIT_YMSG);
					SQLStudioUIPlugin.error(Messages.LandscapeReorgGroup_ERR_OPEN_TABLEDISTRIB_EDITOR_NOTR, e1);
				}
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		itemsViewer = new LandscapeReorgItemsViewer(historyGroup, SWT.FULL_SELECTION | SWT.BORDER);
		IFocusService focusService = (IFocusService)PlatformUI.getWorkbench().getService(IFocusService.class);
		focusService.addFocusTracker(itemsViewer.getControl(), DEFINITION_REORGTABFOCUS);
		WidgetUtil.setName(itemsViewer.getControl(), "ITEMS_VIEWER"); //$NON-NLS-1$
		// The table spans two rows in the first column, so the show and restore buttons stack
		// beside it in the second column.
		GridDataFactory.fillDefaults().grab(true, true).span(1, 2).applyTo(itemsViewer.getControl());
		showButton = new Button(historyGroup, SWT.PUSH);
		showButton.setText(Messages.REORG_SHOW_PLAN_xbut);
		// Show and restore start disabled and are enabled only by the table's selection listener.
		showButton.setEnabled(false);
		width = Dialog.convertHorizontalDLUsToPixels(fontMetrics, IDialogConstants.BUTTON_WIDTH);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).hint(width, -1).applyTo(showButton);
		restoreButton = new Button(historyGroup, SWT.PUSH);
		restoreButton.setText(Messages.REORG_RESTORE_xbut);
		restoreButton.setEnabled(false);
		width = Dialog.convertHorizontalDLUsToPixels(fontMetrics, IDialogConstants.BUTTON_WIDTH);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).hint(width, -1).applyTo(restoreButton);

		/* Add listeners. */
		saveButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				handleSave();
			}
		});
		algorithmViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				// Execute is enabled exactly when at least one algorithm is selected.
				executeButton.setEnabled(!algorithmViewer.getSelection().isEmpty());
			}
		});
		// A double-click runs the same path as the execute button.
		algorithmViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				handleExecute();
			}
		});
		executeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				handleExecute();
			}
		});
		itemsViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				LandscapeReorgItem item = null;
				ISelection selection = itemsViewer.getSelection();
				if (selection instanceof IStructuredSelection) {
					Object element = ((IStructuredSelection) selection).getFirstElement();
					if (element instanceof LandscapeReorgItem) {
						item = (LandscapeReorgItem) element;
					}
				}
				// Restore is enabled only when the first selected element is a history item whose
				// algorithm id is 4, the same id that handleSave runs. Show is enabled for any
				// non-empty selection.
				restoreButton.setEnabled(item == null ? false : item.getAlgorithmId() == 4);
				showButton.setEnabled(!itemsViewer.getSelection().isEmpty());
			}
		});
		itemsViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				handleOpenItem();
			}
		});
		showButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				handleOpenItem();
			}
		});
		restoreButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				handleRestore();
			}
		});
	}
	
	/*
	 * Input for this group.
	 */
	
	public LandscapeReorgContent getInput() {
		// The history viewer's input serves as the group's content; this returns null until
		// setInput has been called.
		return (LandscapeReorgContent) itemsViewer.getInput();
	}
	
	public void setInput(LandscapeReorgContent reorgContent) {
		// Only the history table is updated here; call refreshAlgorithmViewer afterwards to
		// rebuild the algorithm list from the new content.
		itemsViewer.setInput(reorgContent);
	}
	
	/*
	 * Both viewers in this group.
	 */
	
	public void refresh() {
		// Refreshes the history table only; the algorithm list changes only through
		// refreshAlgorithmViewer.
		itemsViewer.refresh();
	}
	
	public void refreshAlgorithmViewer() {
		// With no content, the list gets an empty array. Otherwise it asks the content for the
		// algorithms with ids 2, 4 and 5, passing true as the second argument.
		algorithmViewer.setInput(getInput() == null ? new LandscapeReorgAlgorithm[0] :
			getInput().getAlgorithms(new Long[] { Long.valueOf(2L), Long.valueOf(4L), Long.valueOf(5L) }, true));
	}
	
	public LandscapeReorgItemsViewer getViewer() {
		return itemsViewer;
	}

	/* 
	 * Handler methods.
	 */

	private void handleSave() {
		// Runs the algorithm with id 4 with no history item, whatever is selected in either table.
		LandscapeReorgContent content = getInput();
		LandscapeReorgAlgorithm algorithm = content.getAlgorithmById(4L);
		handleAlgorithm(algorithm, null);
	}
	
	private void handleRestore() {
		LandscapeReorgContent content = getInput();
		// Runs the algorithm with id 5 together with the first selected history item. The
		// selection listener enables this button only when that item came from algorithm 4.
		LandscapeReorgAlgorithm algorithm = content.getAlgorithmById(5L);
		
		LandscapeReorgItem item = null;
		ISelection selection = itemsViewer.getSelection();
		if (selection instanceof IStructuredSelection) {
			// The first selected element is cast directly to LandscapeReorgItem, so the history
			// table is expected to hold only items.
			item = (LandscapeReorgItem) ((IStructuredSelection) selection).getFirstElement();
		}
		handleAlgorithm(algorithm, item);
	}
		
	private void handleExecute() {
		LandscapeReorgAlgorithm algorithm = null;
		ISelection selection = algorithmViewer.getSelection();
		if (selection instanceof IStructuredSelection) {
			// Only the first selected algorithm is used, because the table is single-selection by
			// style.
			algorithm = (LandscapeReorgAlgorithm) ((IStructuredSelection) selection).getFirstElement();
		}
		handleAlgorithm(algorithm, null);
	}
	
	/**
	 * The connection comes from the algorithm's own content. A null connection means
	 * openWorkConnection has already shown the error, so nothing runs. Otherwise the algorithm,
	 * connection and optional item are wrapped in an action and passed as the command's selection.
	 */
	private void handleAlgorithm(LandscapeReorgAlgorithm algorithm, LandscapeReorgItem item) {
		/* Open a work connection. */
		Connection connection = openWorkConnection(algorithm.getContent().getAdminConnection());
		if (connection != null) {
			/* Create and run an action implementing the algorithm. */
			LandscapeReorgAction action = new LandscapeReorgAction(algorithm, connection);
			action.setItem(item);
			CommandUtil.execute("com.sap.ndb.studio.admin.command.landscapereorg.execute", new StructuredSelection(action)); //$NON-NLS-1$
		}
	}
	
	private void handleOpenItem() {
		LandscapeReorgItem item = null;
		ISelection selection = itemsViewer.getSelection();
		if (selection instanceof IStructuredSelection) {
			item = (LandscapeReorgItem) ((IStructuredSelection) selection).getFirstElement();
		}
		// With nothing selected, the call is only logged, and no connection is opened and no
		// dialog is shown.
		if (item == null) {
			AdminPlugin.getLogger().log(Messages.LandscapeReorgGroup_nothing_selected_notr);
		} else {
			/* Open a work connection. */
			Connection connection = openWorkConnection(item.getContent().getAdminConnection());
			if (connection != null) {
				// The item's plan must be loaded over the new connection before the command runs,
				// because the command receives only the item and reads its plan from it.
				item.initPlan(connection);
				/* Open an editor for that item. */
				CommandUtil.execute("com.sap.ndb.studio.admin.command.landscapereorg.execute", new StructuredSelection(item)); //$NON-NLS-1$
			}
		}
	}

	/**
	 * The connection is opened off the UI thread under a busy cursor. The callable turns any
	 * exception into an error status, interruption becomes a CANCEL status, and a wrapped
	 * exception becomes an error carrying its target's message. Any non-OK status is written to
	 * the editor's message header. The method returns the connection field, which stays null if
	 * opening failed.
	 */
	private Connection openWorkConnection(final AdminConnection adminConnection) {
		status = Status.OK_STATUS;
		connection = null;
		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
		try {
			progressService.busyCursorWhile(new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {				
					Callable<IStatus> callable = new Callable<IStatus>() {
						@Override
						public IStatus call() throws Exception {
							// This local status shadows the field. It is returned to CallableUtil,
							// and whatever that call returns is stored in the field below.
							IStatus status = Status.OK_STATUS;
							try {
								connection = adminConnection.openWorkConnection();
							} catch (Exception e) {
								status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.REORG_OPEN_CON_ERR_xtxt, e);
							}
							return status;
						}					
					};
					status = CallableUtil.executeCallable(callable, null, monitor);
				}
			});
		} catch (InterruptedException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.OPERATION_CANCELED_notr, e);
		} catch (InvocationTargetException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(), e.getTargetException());
		}
		
		/* Write status to message header if necessary. */
		if (!status.isOK()) {
			page.getBaseFormEditor().getMessageHeader().setErrorMessage(status.getMessage());
		}
		
		return connection;
	}
	
}
