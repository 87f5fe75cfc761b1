/*
 * Previews a move or rename of analytical objects and packages by checking repository privileges,
 * inactive versions held by other users and the objects that use the moved ones. createControl
 * builds a tree of resources and their messages, a detail panel of errors and warnings, and a
 * progress bar. It then calls checkValidation, which posts a UI-thread task that fills the summary
 * map per source and the objectStatusMessages tree handed to the content provider. The per-object
 * and per-package checks call getPrivilegeForSourcePackage, getPrivilegeForTargetPackage and
 * getImpactedObject against the repository found from the target package's system URI. When the
 * task ends, adjustFinalList drops each source with a top-level error from finalList, and
 * isPageComplete reports true only while that list is non-empty.
 */
package com.sap.ndb.studio.modeler.wizard.pages;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.Package;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.providers.refactor.RefactorStyleLabelProvider;
import com.sap.ndb.studio.modeler.providers.refactor.RefactorSummaryPageContentProvider;
import com.sap.ndb.studio.modeler.providers.refactor.RefactorSummaryPageLabelProvider;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.HeaderStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IObjectStatusMessage;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspaceAware;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.impl.ObjectStatusMessage;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.ProgressIndicator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

/**
 * The summary map, finalList and objectStatusMessages are state shared by the posted validation
 * task, the tree providers (the label providers receive this page) and the wizard, which reads the
 * final and active lists.
 */
@SuppressWarnings({ "restriction", "deprecation" })
public class RefactorSummaryPage extends WizardPage {
	private TreeViewer treeViewer;
	private URI systemURI;
	// Objects chosen for refactoring, in the order the validation task visits them; also the
	// starting content of finalList.
	private List<IAnalyticalObjectsResource> sourceAnalyticalObjectResource;
	// Maps each source resource to its messages. The constructors replace it with the caller's
	// map, so the clear and refill in checkValidation are seen by the caller too. It is the tree
	// input unless the error filter is on.
	Map<IAnalyticalObjectsResource, List<IStatusMessage>> summary = new HashMap<IAnalyticalObjectsResource, List<IStatusMessage>>();
	// Package or root folder the sources go to; its URI also gives systemURI.
	private IAnalyticalObjectsResource targetPackage;
	// Detail panel driven by stackLayout; getRuntimeMessage builds each new top control for it
	// after a validation pass or a tree selection.
	private Composite stackComposite1;
	private StackLayout stackLayout;
	// Filled lazily by getRepository and null until first use.
	private IRepository repository;
	// Sources that may still be refactored. It starts as every source and loses each one
	// adjustFinalList finds a top-level error for; isPageComplete looks only at whether it is
	// empty.
	private List<IAnalyticalObjectsResource> finalList = new ArrayList<IAnalyticalObjectsResource>();
	// Messages last shown in the detail panel: those of the selected resource, or those of all
	// resources after a validation pass.
	List<IStatusMessage> listMessages;
	private Composite mainComposite;
	// Error-only filter checkbox. Its own listener and getRuntimeMessage both read it, so it must
	// be created before either can run.
	private Button showError;
	// Result buffer of getChildPackage1. getInformationMesagesForPackage clears it before each
	// walk so one package's descendants are not mixed into the next.
	List<IRepositoryPackage> allChildPackage = new ArrayList<IRepositoryPackage>();
	// Progress bar shown while the validation task runs; the task disposes it at the end, so
	// nothing may use it afterwards.
	private ProgressIndicator indicator;
	// Supplied by the caller and handed back unchanged by getActiveObjectList.
	private List<URI> activeObjectsForChangeTracking = new ArrayList<URI>();

	// Null for a move. Only the rename constructor sets it, and isRename tests it.
	private String newName = null;

	public String getNewName() {
		return newName;
	}

	// Tree of per-object status nodes given to the content provider. Because it is a copy-on-write
	// list, getInformationMesagesForPackage can append to it while looping over it: the loop walks
	// a snapshot and does not see the nodes added.
	private List<IObjectStatusMessage> objectStatusMessages = new CopyOnWriteArrayList<IObjectStatusMessage>();
	// Node of the package most recently checked by getQualifedRefacListOfPackage; each call
	// replaces it.
	private IObjectStatusMessage objectStatusMessagesForPac;

	// Sets only the title and message. Target, sources, system URI and summary keep their
	// defaults; only the other constructors fill them.
	public RefactorSummaryPage(String pageName) {
		super(pageName, Messages.SUMMARY_XTIT, null);
		setMessage(Messages.PREVIEW_CONFIRM_XMSG);

	}

	// Throws InvalidURIException when no system URI can be derived from the target package URI.
	// The summary map and the active object list are kept by reference, not copied.
	public RefactorSummaryPage(
			String pageName,
			IAnalyticalObjectsResource targetPackage,
			List<IAnalyticalObjectsResource> sourceobjects,
			Map<IAnalyticalObjectsResource, List<IStatusMessage>> summary,
			List<URI> activeObjectList) throws InvalidURIException {
		super(pageName, Messages.SUMMARY_XTIT, null);
		setMessage(Messages.PREVIEW_CONFIRM_XMSG);
		this.targetPackage = targetPackage;
		this.systemURI = URIToolKit.getSystemURI(targetPackage.getURI());
		this.sourceAnalyticalObjectResource = sourceobjects;
		this.summary = summary;
		this.activeObjectsForChangeTracking = activeObjectList;
		// finalList begins with every source; adjustFinalList later removes those with errors.
		finalList.addAll(sourceAnalyticalObjectResource);
	}

	// Rename variant. The delegated constructor sets the move message, which is then replaced by
	// the rename message, and a non-null newName makes isRename true.
	public RefactorSummaryPage(
			String pageName,
			IAnalyticalObjectsResource targetPackage,
			String newName,
			List<IAnalyticalObjectsResource> sourceobjects,
			Map<IAnalyticalObjectsResource, List<IStatusMessage>> summary,
			List<URI> activeObjectList) throws InvalidURIException {

		this(pageName, targetPackage, sourceobjects, summary, activeObjectList);
		setMessage(Messages.PREVIEW_RENAME_CONFIRM_XMSG);
		this.newName = newName;

	}

	// True only when the rename constructor was used with a non-null name. It chooses the wording
	// of impacted-object headers in getImpactedObject and the tree expansion and page message
	// after validation.
	public boolean isRename() {
		if (this.getNewName() != null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void createControl(Composite parent) {

		// Marks the page incomplete before any checks run, although the overridden isPageComplete
		// answers from finalList alone.
		setPageComplete(false);
		// A minimum shell size of 450 by 450 pixels keeps the tree and the detail panel usable.
		getShell().setMinimumSize(450, 450);

		GridDataFactory.fillDefaults().grab(true, true).applyTo(parent);

		mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, false));

		// Attaches context help to the whole page area.
		PlatformUI
				.getWorkbench()
				.getHelpSystem()
				.setHelp(mainComposite,
						"com.sap.ndb.studio.modeling.help.07da4a1a517f49988f0952c152158538");

		// Upper part: a header row with caption and tools, then the summary tree below it.
		Composite objectComposite = new Composite(mainComposite, SWT.NONE);
		objectComposite.setLayout(new GridLayout(1, false));
		GridDataFactory.fillDefaults().hint(100, 200).grab(true, true)
				.applyTo(objectComposite);

		Composite toolComposite = new Composite(objectComposite, SWT.NONE);
		// Two equal columns: the caption on the left and the toolbar with checkbox aligned to the
		// right end.
		GridLayout gridLayout = new GridLayout(2, true);
		toolComposite.setLayout(gridLayout);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(toolComposite);

		Label label = new Label(toolComposite, SWT.NONE);
		label.setText(Messages.CHANGES_TO_PERFORM_XFLD);
		label.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Composite toolcomp = new Composite(toolComposite, SWT.NONE);
		toolcomp.setLayout(new GridLayout(2, false));
		GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_END);
		toolcomp.setLayoutData(gd);

		ToolBar toolBar = new ToolBar(toolcomp, SWT.HORIZONTAL | SWT.LEFT_TO_RIGHT);
		toolBar.setLayout(new GridLayout());

		final ToolItem copyText = new ToolItem(toolBar, SWT.PUSH);
		copyText.setToolTipText(Messages.COPY_REFERENCES_TO_CLIPBOARD_BTN_TXT_XBUT);
		copyText.setImage(FrameworkIcons.Small.getcreateTargetCopy(true));

		copyText.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Does nothing once the tree is disposed. With a selection only the selected items
				// are copied, otherwise all top-level items of the current input.
				if (!treeViewer.getTree().isDisposed()) {
					TreeItem[] selection = treeViewer.getTree().getSelection();
					if (selection != null && selection.length != 0) {
						copyMessageToClipBoard(selection);
					} else {
						copyMessageToClipBoard(treeViewer.getTree().getItems());
					}
				}

			}
		});

		final ToolItem expandAll = new ToolItem(toolBar, SWT.PUSH);
		expandAll.setToolTipText(Messages.EXPAND_ALL_XTOL);
		expandAll.setImage(FrameworkIcons.Small.getExpandAll(true));
		expandAll.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				treeViewer.expandAll();
			}
		});

		final ToolItem collapseAll = new ToolItem(toolBar, SWT.PUSH);
		collapseAll.setToolTipText(Messages.COLLAPSE_ALL_XTOL);
		collapseAll.setImage(FrameworkIcons.Small.getCollapseAll(true));
		collapseAll.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				treeViewer.collapseAll();
			}
		});

		showError = new Button(toolcomp, SWT.CHECK);
		showError.setText(Messages.SHOW_ERROR_XCKL);

		// FULL_SELECTION highlights a whole row, so a message selected in either column selects
		// its item.
		Tree tree = new Tree(objectComposite, SWT.FULL_SELECTION | SWT.BORDER);

		treeViewer = new TreeViewer(tree);

		treeViewer
				.setContentProvider(new RefactorSummaryPageContentProvider());
		// The label provider receives the target package and this page.
		treeViewer.setLabelProvider(new RefactorSummaryPageLabelProvider(
				targetPackage, this));

		GridDataFactory.fillDefaults().grab(true, true)
				.applyTo(treeViewer.getTree());

		// A narrow first column of 40 pixels, drawn by RefactorStyleLabelProvider set below, and a
		// plain second column 1000 pixels wide so long messages are not cut.
		TreeViewerColumn oColumn = new TreeViewerColumn(treeViewer, SWT.LEFT | SWT.FULL_SELECTION);
		oColumn.getColumn().setText(" ");
		oColumn.getColumn().setWidth(40);

		TreeColumn column1 = new TreeColumn(treeViewer.getTree(), SWT.LEFT);
		column1.setWidth(1000);

		// One editor per column in column order: a checkbox for the first and a text editor for
		// the second. The column properties set below name them Image and Message for the cell
		// modifier.
		CellEditor[] editors = new CellEditor[2];
		editors[0] = new CheckboxCellEditor(treeViewer.getTree(), SWT.NONE);
		editors[1] = new TextCellEditor(treeViewer.getTree(), SWT.NONE);
		treeViewer.setCellEditors(editors);

		// Must run after setCellEditors, since it reads the editors back from the viewer.
		addListenerToCellEditors();

		treeViewer.setColumnProperties(new String[] { "Image", "Message" });

		oColumn.setLabelProvider(new RefactorStyleLabelProvider(this));

		treeViewer.setCellModifier(new WizardMetaDataCellModifier(
				targetPackage, this));
		// The input is the summary map itself; checkValidation clears and refills that same map
		// and sets it again as input.
		treeViewer.setInput(summary);

		// Selecting a resource node shows that resource's messages in the detail panel; selecting
		// a message node leaves the panel as it is.
		treeViewer.getTree().addSelectionListener(new SelectionAdapter() {
			@SuppressWarnings({})
			@Override
			public void widgetSelected(SelectionEvent e) {
				TreeItem[] itmes = treeViewer.getTree().getSelection();
				if (itmes.length > 0) {
					if (itmes[0].getData() instanceof IAnalyticalObjectsResource) {
						listMessages = summary.get(itmes[0].getData());
						stackComposite1.setData(new Boolean(false));
						// Each call builds a new scrolled composite and makes it the visible top
						// control; layout(true) applies the switch.
						stackLayout.topControl = getRuntimeMessage(
								stackComposite1, listMessages);
						stackComposite1.layout(true);
					}
				}
			}
		});

		showError.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Filtering works on a copy of summary, so the full map is still there when the
				// box is cleared.
				if (showError.getSelection()) {

					RefactorSummaryPageContentProvider contentProvider = (RefactorSummaryPageContentProvider) treeViewer
							.getContentProvider();
					contentProvider.setErrorOnly(true);

					Map<IAnalyticalObjectsResource, List<IStatusMessage>> errorSummary = new HashMap<IAnalyticalObjectsResource, List<IStatusMessage>>();
					errorSummary.putAll(summary);
					List<IStatusMessage> msgList = null;
					// Removes each entry whose messages, including the children of header
					// messages, hold no ERROR. Example: {A: [OK, header with an ERROR child], B:
					// [WARNING]} keeps A and removes B. The removal goes through the iterator of
					// the copy, so summary is untouched.
					for (Iterator<?> it = errorSummary.entrySet().iterator(); it
							.hasNext();) {
						Map.Entry pairs = (Map.Entry) it.next();
						msgList = (List<IStatusMessage>) pairs.getValue();
						boolean error = false;
						for (Iterator iterator = msgList.iterator(); iterator
								.hasNext();) {
							IStatusMessage iStatusMessage = (IStatusMessage) iterator
									.next();
							if (iStatusMessage.getStatus().equals(
									StatusType.ERROR)) {
								error = true;
							}
							if (iStatusMessage instanceof HeaderStatusMessage) {
								List<IStatusMessage> childmsg = iStatusMessage
										.getChildren();
								for (IStatusMessage childIStatusMessage : childmsg) {
									if (childIStatusMessage.getStatus().equals(
											StatusType.ERROR)) {
										error = true;
									}
								}
							}
						}
						if (!error)
							it.remove();
					}
					// With no errors anywhere, the filter is switched off in the provider and the
					// tree shows just a no-error message string in place of a map.
					if (errorSummary.size() == 0) {
						contentProvider.setErrorOnly(false);
						treeViewer.setInput(Messages.INFO_NO_ERROR_XMSG);
						return;
					}
					treeViewer.setInput(errorSummary);
					// Expands everything so errors nested under headers are visible at once.
					treeViewer.expandAll();
				} else {
					RefactorSummaryPageContentProvider contentProvider = (RefactorSummaryPageContentProvider) treeViewer
							.getContentProvider();
					// Clearing the box turns the filter off and restores the full map as input.
					contentProvider.setErrorOnly(false);
					treeViewer.setInput(summary);
				}

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}

		});

		GridDataFactory.fillDefaults().grab(true, false)
				.applyTo(mainComposite);

		// Lower part: the error and warning group that holds the stacked detail panel.
		Composite container = new Composite(mainComposite, SWT.NONE);
		container.setLayout(new GridLayout(1, false));

		GridDataFactory.fillDefaults().hint(100, 150).grab(true, true)
				.applyTo(container);

		Group errorGroup = new Group(container, SWT.NONE);
		errorGroup.setLayout(new GridLayout());
		GridDataFactory.fillDefaults().hint(200, 200).grab(true, true)
				.applyTo(errorGroup);
		errorGroup.setText(Messages.ERROR_WARNING_XGRP);

		stackComposite1 = new Composite(errorGroup, SWT.NONE);
		stackLayout = new StackLayout();
		stackComposite1.setLayout(stackLayout);
		GridDataFactory.fillDefaults().grab(true, true)
				.applyTo(stackComposite1);
		stackComposite1.layout(true);

		// The total work is 100 for a single source, otherwise the source count, and 2 units are
		// shown at once. Example: with 5 sources the total is 5, so the initial 2 units already
		// show 40 percent.
		indicator = new ProgressIndicator(mainComposite, SWT.SMOOTH);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(indicator);
		indicator.beginTask(sourceAnalyticalObjectResource.size() == 1 ? 100
				: sourceAnalyticalObjectResource.size());
		indicator.pack(true);
		indicator.worked(2);
		indicator.update();

		// The page control is registered before validation starts, and checkValidation runs last
		// because its task uses the tree, panel, indicator and checkbox created above.
		setControl(mainComposite);
		checkValidation();
		mainComposite.layout(true);
	}

	// Removes from finalList each source whose top-level messages include an ERROR; children of
	// header messages are not examined here. Example: {A: [ERROR], B: [WARNING]} leaves finalList
	// as [B]. A second ERROR for the same key does no harm, since List.remove returns false once
	// the element is gone.
	private void adjustFinalList() {
		for (Map.Entry<IAnalyticalObjectsResource, List<IStatusMessage>> pair : summary
				.entrySet()) {
			for (IStatusMessage iStatusMessage : pair.getValue()) {
				if (iStatusMessage.getStatus().equals(StatusType.ERROR)) {
					finalList.remove(pair.getKey());
				}
			}
		}
	}

	// Copies the messages of the given tree items to the clipboard
	private void copyMessageToClipBoard(TreeItem[] treeitems) {
		// A header item contributes its own text. The first resource item contributes all of its
		// top-level messages and ends the loop, so later items are skipped. Example: items [header
		// H, resource R, resource S] give H's text and then R's messages, while S adds nothing.
		// Items holding other data add nothing. Each line ends with a space and a newline.
		StringBuffer buffer = new StringBuffer();
		for (TreeItem treeItem : treeitems) {
			if (treeItem.getData() instanceof HeaderStatusMessage) {
				HeaderStatusMessage message = (HeaderStatusMessage) treeItem
						.getData();
				buffer.append(message.getMessage());
				buffer.append(" \n");

			} else if (treeItem.getData() instanceof AnalyticalObjectsResource) {
				List<IStatusMessage> messages = summary.get(treeItem.getData());
				for (IStatusMessage iStatusMessage : messages) {
					buffer.append(iStatusMessage.getMessage());
					buffer.append(" \n");
				}
				break;
			}
		}
		// When nothing was collected, the clipboard is left unchanged.
		if (buffer.length() > 0) {
			Clipboard cb = new Clipboard(Display.getDefault());
			TextTransfer textTransfer = TextTransfer.getInstance();
			cb.setContents(new Object[] { buffer.toString() },
					new Transfer[] { textTransfer });
		}
		return;

	}

	/**
	 * Registers a key listener on the control of every cell editor.
	 */
	private void addListenerToCellEditors() {
		KeyListener listener = new KeyListener() {

			@Override
			public void keyReleased(KeyEvent e) {
			}

			@Override
			public void keyPressed(KeyEvent e) {
			}
		};

		// Reads back the editors set in createControl; null entries and editors without a control
		// are skipped.
		CellEditor[] editors = treeViewer.getCellEditors();
		for (int i = 0; i < editors.length; i++) {
			CellEditor editor = editors[i];
			if (editor != null && editor.getControl() != null) {
				editor.getControl().addKeyListener(listener);
			}
		}
	}

	/**
	 * Builds the scrollable message list shown in the "Error/Warning" group.
	 * 
	 * @param composite1
	 * @param listMessages2
	 * @return the scrolled composite holding the messages
	 */
	@SuppressWarnings("unchecked")
	public Composite getRuntimeMessage(Composite composite1,
			final List<IStatusMessage> listMessages2) {

		// Layers: a scrolled composite, a holder, then a two-column grid in which each message
		// takes an icon label and a text label.
		ScrolledComposite scrolledComposite = new ScrolledComposite(composite1,
				SWT.H_SCROLL | SWT.V_SCROLL);

		Composite stackcomp = new Composite(scrolledComposite, SWT.NONE);
		stackcomp.setLayout(new GridLayout());

		final Composite dynamicComposite = new Composite(stackcomp, SWT.NONE);
		dynamicComposite.setLayout(new GridLayout(2, false));
		GridDataFactory.fillDefaults().grab(true, true)
				.applyTo(dynamicComposite);

		Label label1;
		Label label2;
		// Messages are flattened: a header message contributes its children but never itself.
		List<IStatusMessage> listMessages1 = new ArrayList<IStatusMessage>();
		// In error-only mode only ERROR messages are listed.
		if (showError.getSelection()) {

			for (IStatusMessage iStatusMessage : listMessages2) {
				if (iStatusMessage instanceof HeaderStatusMessage) {
					for (IStatusMessage childStatusMessages : ((IStatusMessage) iStatusMessage)
							.getChildren()) {
						if (childStatusMessages.getStatus().equals(
								StatusType.ERROR)) {
							listMessages1.add(childStatusMessages);
						}
					}
				} else if (iStatusMessage.getStatus().equals(StatusType.ERROR))
					listMessages1.add(iStatusMessage);
			}

			for (IStatusMessage iStatusMessage : listMessages1) {
				label1 = new Label(dynamicComposite, SWT.NONE);
				label1.setImage(getImage(iStatusMessage.getStatus()));
				GridDataFactory.fillDefaults().grab(false, false)
						.applyTo(label1);

				label2 = new Label(dynamicComposite, SWT.NONE);
				label2.setText(iStatusMessage.getMessage());

				GridDataFactory.fillDefaults().grab(true, false)
						.applyTo(label2);
			}

			// When nothing is listed, the page is marked complete and a single information row is
			// shown instead.
			if (listMessages1.size() == 0) {
				setPageComplete(true);
				label1 = new Label(dynamicComposite, SWT.NONE);
				label1.setImage(getImage(StatusType.INFORMATION));
				GridDataFactory.fillDefaults().grab(false, false)
						.applyTo(label1);

				label2 = new Label(dynamicComposite, SWT.NONE);
				label2.setText(Messages.INFO_NO_ERROR_XMSG);
				GridDataFactory.fillDefaults().grab(true, false)
						.applyTo(label2);
			}

		} else {
			// Otherwise ERROR, WARNING and INFORMATION messages are listed. OK and any other
			// status are left out, so the OK-status headers and unsupported-type messages built
			// elsewhere never appear in this panel.
			for (IStatusMessage iStatusMessage : listMessages2) {
				if (iStatusMessage instanceof HeaderStatusMessage) {
					for (IStatusMessage childStatusMessages : ((IStatusMessage) iStatusMessage)
							.getChildren()) {
						if (childStatusMessages.getStatus().equals(
								StatusType.ERROR)
								|| childStatusMessages.getStatus().equals(
										StatusType.WARNING)
								|| childStatusMessages.getStatus().equals(
										StatusType.INFORMATION))
							listMessages1.add(childStatusMessages);
					}

				} else {
					if (iStatusMessage.getStatus().equals(StatusType.ERROR)
							|| iStatusMessage.getStatus().equals(
									StatusType.WARNING)
							|| iStatusMessage.getStatus().equals(
									StatusType.INFORMATION))
						listMessages1.add(iStatusMessage);
				}
			}

			for (IStatusMessage alliStatusMessage : listMessages1) {
				label1 = new Label(dynamicComposite, SWT.NONE);
				label1.setImage(getImage(alliStatusMessage.getStatus()));
				GridDataFactory.fillDefaults().grab(false, false)
						.applyTo(label1);

				label2 = new Label(dynamicComposite, SWT.NONE);
				label2.setText(alliStatusMessage.getMessage());
				GridDataFactory.fillDefaults().grab(true, false)
						.applyTo(label2);
			}
			if (listMessages1.size() == 0) {
				setPageComplete(true);
				label1 = new Label(dynamicComposite, SWT.NONE);
				label1.setImage(getImage(StatusType.INFORMATION));
				GridDataFactory.fillDefaults().grab(false, false)
						.applyTo(label1);

				label2 = new Label(dynamicComposite, SWT.NONE);
				label2.setText(Messages.INFO_NO_ERROR_XMSG);
				GridDataFactory.fillDefaults().grab(true, false)
						.applyTo(label2);
			}
		}

		// Expanding in both directions, with the content's preferred size as minimum, makes scroll
		// bars appear only when the rows are larger than the panel.
		scrolledComposite.setContent(stackcomp);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinSize(stackcomp.computeSize(SWT.DEFAULT,
				SWT.DEFAULT));

		return scrolledComposite;
	}

	/**
	 * Icon for the given status type, or null if it has none.
	 * 
	 * @param statusType
	 * @return the error, information or warning icon
	 */
	private Image getImage(StatusType statusType) {
		if (statusType.equals(StatusType.ERROR)) {
			return FrameworkIcons.Small.getError(true);
		} else if (statusType.equals(StatusType.INFORMATION)) {
			return FrameworkIcons.Small.getInfo(true);
		} else if (statusType.equals(StatusType.WARNING)) {
			return FrameworkIcons.Small.getWarning(true);
		}
		return null;

	}

	// Returning null makes this the last page, so the wizard offers no Next from it.
	@Override
	public IWizardPage getNextPage() {

		return null;
	}

	// Returns the live list, not a copy; adjustFinalList is the only method that shrinks it.
	public List<IAnalyticalObjectsResource> getFinalList() {
		return finalList;
	}

	/*
	 * Collects the messages for every source object: privileges on the source
	 * and target packages, inactive versions held by other users and impacted
	 * objects.
	 */
	private void checkValidation() {
		// Clears the map at once. The checks run later, when the display's event loop picks up the
		// posted task after createControl has returned.
		summary.clear();

		// The catch covers only the posting of the task; exceptions raised inside run happen
		// later, outside this try.
		try {
			Display.getDefault().asyncExec(new Runnable() {

				@Override
				public void run() {
					// Progress advances one unit at the start, one after each source and one at
					// the end; package files add more in getInformationMesagesForPackage.
					indicator.worked(1);
					indicator.update();
					if (sourceAnalyticalObjectResource != null) {
						List<IStatusMessage> list = new ArrayList<IStatusMessage>();
						for (IAnalyticalObjectsResource analyticalResource : sourceAnalyticalObjectResource) {
							list.clear();
							// Fills list and stores it in summary under this resource.
							getQualifiedRefacList(list, analyticalResource);

							((RefactorSummaryPageContentProvider) treeViewer
									.getContentProvider())
									.setObjectStatusMsgs(objectStatusMessages);
							// Setting the input again after each source lets the tree show results
							// as they arrive instead of only at the end.
							treeViewer.setInput(summary);
							listMessages = new ArrayList<IStatusMessage>();
							listMessages.clear();
							// Gathers every message of every resource checked so far, so the panel
							// shows the whole picture until the user selects one resource.
							for (List<IStatusMessage> listMesaage : summary
									.values()) {
								listMessages.addAll(listMesaage);
							}

							stackLayout.topControl = getRuntimeMessage(
									stackComposite1, listMessages);
							stackComposite1.layout(true);
							treeViewer.refresh();

							// For a rename, two levels are expanded and the activation message is
							// shown as INFORMATION.
							if (isRename()) {
								treeViewer.expandToLevel(2);
								RefactorSummaryPage.this
										.setMessage(
												Messages.WORKSPACE_ACTIVATION_XMSG,
												IMessageProvider.INFORMATION);

							}
							mainComposite.layout(true);
							indicator.worked(1);
							indicator.update();
						}
					}

					// After the last source: a final unit, disposal of the bar, a relayout to
					// reclaim its space, then the computation of finalList.
					indicator.worked(1);
					indicator.update();
					indicator.dispose();
					mainComposite.layout(true);
					adjustFinalList();

					// With no source left the page is marked incomplete; isPageComplete also
					// returns false because finalList is empty.
					if (getFinalList().size() == 0) {
						setPageComplete(false);
					}
				}

				// Sends a Package instance to the package checks and any other resource to the
				// file checks; either way the filled list is stored in summary under the resource.
				private void getQualifiedRefacList(
						List<IStatusMessage> list,
						IAnalyticalObjectsResource analyticalResource) {

					if (analyticalResource instanceof Package) {
						getQualifedRefacListOfPackage(list, analyticalResource);
					} else {
						getQualifiedRefacListOfFile(list, analyticalResource);
					}
					summary.put(analyticalResource, list);

				}

				// Messages are added in a fixed order: source package privileges, target package
				// privileges, then impacted objects and foreign inactive versions.
				private void getQualifiedRefacListOfFile(
						List<IStatusMessage> list,
						IAnalyticalObjectsResource analyticalResource) {

					IAnalyticalObjectsResource sourcePackage = analyticalResource
							.getParent();
					// With the preference on, the package is taken from one level higher, the
					// grandparent of the object.
					if (isShowObjectTypeFoldersPreferenceEnabled()) {
						sourcePackage = analyticalResource.getParent()
								.getParent();
					}
					list.addAll(getPrivilegeForSourcePackage(sourcePackage,
							false));
					list.addAll(getPrivilegeForTargetPackage(targetPackage));
					list.addAll(getInformationMesagesForObject(analyticalResource));
				}

				// Reads a boolean from the base plugin's preference store; an unset key reads as
				// false.
				private boolean isShowObjectTypeFoldersPreferenceEnabled() {
					return ModelerBaseActivator.getDefault()
							.getPreferenceStore()
							.getBoolean("Show Object Type Folders");
				}

				// Records a node for the package in objectStatusMessagesForPac and
				// objectStatusMessages that holds only the privilege messages, since they are
				// copied into it before the information messages are added to list.
				private void getQualifedRefacListOfPackage(
						List<IStatusMessage> list,
						IAnalyticalObjectsResource analyticalResource) {

					objectStatusMessagesForPac = new ObjectStatusMessage(
							analyticalResource.getURI());

					// Source privileges are checked only for a package with children, and with
					// isSourcePakage true so the maintain check moves to the containing package.
					if (analyticalResource.getChildren().length != 0) {
						list.addAll(getPrivilegeForSourcePackage(
								(IAnalyticalObjectsResource) analyticalResource,
								true));
					}

					// No target privileges are checked when the target is a root folder.
					if (!(targetPackage instanceof IAnalyticalObjectsRootFolder)) {
						list.addAll(getPrivilegeForTargetPackage(targetPackage));
					}

					objectStatusMessagesForPac.getChildren().addAll(list);
					objectStatusMessages.add(objectStatusMessagesForPac);
					// Information messages are gathered for the package itself and for each direct
					// child that is a Package; a package without children stops here with only
					// privilege messages.
					if (analyticalResource.getChildren().length != 0) {
						list.addAll(getInformationMesagesForPackage((IAnalyticalObjectsResource) analyticalResource));
						for (Object packagechild : analyticalResource
								.getChildren()) {
							if (packagechild instanceof Package) {
								list.addAll(getInformationMesagesForPackage((IAnalyticalObjectsResource) packagechild));
							}
						}
					} else {
						return;
					}
				}
			});
		} catch (Exception e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
	}

	// Asks the repository provider for the objects that use objectURI and returns one header
	// message per user. Each header starts with status OK and is raised to WARNING or ERROR by the
	// checks below, with the reasons as its children.
	private List<IStatusMessage> getImpactedObject(URI objectURI) {
		List<IStatusMessage> headerMessages = new ArrayList<IStatusMessage>();

		List<URI> usedByURIsWithSystem = ((INewDBRepositoryProvider) getRepository()
				.getRepositoryProvider()).getRelatedObjects(objectURI,
				RelationType.USED_BY);

		List<URI> usedByRelativeURIs = new ArrayList<URI>();
		String name = "";
		List<IStatusMessage> impactedMessages;
		// Each used-by URI is checked on its own; the inner list always holds just that one URI.
		for (URI uri : usedByURIsWithSystem) {
			try {

				usedByRelativeURIs.clear();
				usedByRelativeURIs.add(uri);
				for (URI usedByURI : usedByRelativeURIs) {

					try {
						// Rename wording names the user first, then Messages.REFERENCES_XTXT, then
						// the object; move wording names the object, then Messages.USED_BY_XTXT,
						// then the user.
						if (isRename()) {
							name = FullQualifiedName
									.createForRepositoryObject(
											URIToolKit
													.getPackageNameFromURI(usedByURI),
											URIToolKit
													.getObjectNameFromURI(usedByURI),
											null)
									.getFullQualifiedName()
									+ Messages.REFERENCES_XTXT
									+ FullQualifiedName
											.createForRepositoryObject(
													URIToolKit
															.getPackageNameFromURI(objectURI),
													URIToolKit
															.getObjectNameFromURI(objectURI),
													null)
											.getFullQualifiedName();

						} else {

							name = FullQualifiedName
									.createForRepositoryObject(
											URIToolKit
													.getPackageNameFromURI(objectURI),
											URIToolKit
													.getObjectNameFromURI(objectURI),
											null)
									.getFullQualifiedName()
									+ Messages.USED_BY_XTXT
									+ FullQualifiedName
											.createForRepositoryObject(
													URIToolKit
															.getPackageNameFromURI(usedByURI),
													URIToolKit
															.getObjectNameFromURI(usedByURI),
													null)
											.getFullQualifiedName();
						}

					} catch (InvalidInputException e1) {
						ModelerEditorActivator.getLogger().log(e1.getMessage(),
								e1);
					}

					HeaderStatusMessage headerStatusMessage = new HeaderStatusMessage(
							StatusType.OK, name);
					headerMessages.add(headerStatusMessage);

					IRepository repository = getRepository();
					impactedMessages = new ArrayList<IStatusMessage>();
					headerStatusMessage.getChildren().addAll(impactedMessages);
					// Privilege and type checks run only for an INewDBRepository; otherwise the
					// header stays OK with no children.
					if (repository instanceof INewDBRepository) {
						INewDBRepository dbRepository = (INewDBRepository) repository;
						try {
							// Without read privilege only the read error is added, and the type,
							// edit and activate checks are skipped.
							if (!dbRepository.canReadFile(usedByURI)) {
								headerStatusMessage.getChildren()
										.add(new StatusMessage(
												StatusType.ERROR,
												NLS.bind(
														Messages.PRIVILEGES_DOES_NOT_EXIST_IMPACTED_OBJ_XMSG,
														new String[] {
																Messages.REPO_READ_XMSG,
																'\''
																		+ FullQualifiedName
																				.createForRepositoryObject(
																						URIToolKit
																								.getPackageNameFromURI(usedByURI),
																						URIToolKit
																								.getObjectNameFromURI(usedByURI),
																						null)
																				.getFullQualifiedName()
																		+ '\'' })));
								headerStatusMessage.setStatus(StatusType.ERROR);
							} else {
								IRepositoryFile iRepositoryFile = dbRepository
										.getFile(usedByURI);
								if (iRepositoryFile != null) {
									// The user's type name is stored on the header before the type
									// checks.
									headerStatusMessage.setObjType(iRepositoryFile
											.getType().getName());
								}
								// A user of type PROCEDURE is an ERROR, and continue skips the
								// edit and activate checks for it. HDB_PROCEDURE and
								// TABLE_FUNCTION users only add a warning and still go through
								// those checks.
								if (iRepositoryFile != null
										&& iRepositoryFile.getType().getName()
												.equals(BIResourceType.PROCEDURE
														.getName())) {
									headerStatusMessage.getChildren()
											.add(new StatusMessage(
													StatusType.ERROR,
													NLS.bind(
															Messages.IMPACTED_OBJ_PROC_TYPE_XMSG,
															FullQualifiedName
																	.createForRepositoryObject(
																			URIToolKit
																					.getPackageNameFromURI(usedByURI),
																			URIToolKit
																					.getObjectNameFromURI(usedByURI),
																			null)
																	.getFullQualifiedName())));

									headerStatusMessage.setStatus(StatusType.ERROR);
									continue;

								} else if (iRepositoryFile.getType().getName()
										.equals("HDB_PROCEDURE")) {
									headerStatusMessage.getChildren()
											.add(new StatusMessage(
													StatusType.WARNING,
													NLS.bind(
															Messages.IMPACTED_OBJ_PROC_TYPE_XMSG,
															FullQualifiedName
																	.createForRepositoryObject(
																			URIToolKit
																					.getPackageNameFromURI(usedByURI),
																			URIToolKit
																					.getObjectNameFromURI(usedByURI),
																			null)
																	.getFullQualifiedName())));
									headerStatusMessage
											.setStatus(StatusType.WARNING);
								} else if (iRepositoryFile.getType().getName()
										.equals("TABLE_FUNCTION")) {
									headerStatusMessage.getChildren()
											.add(new StatusMessage(
													StatusType.WARNING,
													NLS.bind(
															Messages.IMPACTED_OBJ_TABLE_FUNCTION_TYPE_XMSG,
															FullQualifiedName
																	.createForRepositoryObject(
																			URIToolKit
																					.getPackageNameFromURI(usedByURI),
																			URIToolKit
																					.getObjectNameFromURI(usedByURI),
																			null)
																	.getFullQualifiedName())));
									headerStatusMessage
											.setStatus(StatusType.WARNING);
								}

								// Edit and activate checks add separate errors, so one user can
								// carry both plus a warning from the type check; a later ERROR
								// replaces a WARNING status.
								if (!dbRepository.canEditFile(usedByURI)) {
									headerStatusMessage
											.getChildren()
											.add(new StatusMessage(
													StatusType.ERROR,
													NLS.bind(
															Messages.PRIVILEGES_DOES_NOT_EXIST_IMPACTED_OBJ_XMSG,
															new String[] {
																	Messages.REPO_EDIT_NATIVE_OBJECTS_XMSG,
																	'\''
																			+ FullQualifiedName
																					.createForRepositoryObject(
																							URIToolKit
																									.getPackageNameFromURI(usedByURI),
																							URIToolKit
																									.getObjectNameFromURI(usedByURI),
																							null)
																					.getFullQualifiedName()
																			+ '\'' })));
									headerStatusMessage.setStatus(StatusType.ERROR);

								}
								if (!dbRepository.canActivate(usedByURI)) {
									headerStatusMessage
											.getChildren()
											.add(new StatusMessage(
													StatusType.ERROR,
													NLS.bind(
															Messages.PRIVILEGES_DOES_NOT_EXIST_IMPACTED_OBJ_XMSG,
															new String[] {
																	Messages.REPO_ACTIVATE_NATIVE_OBJECTS_XMSG,
																	'\''
																			+ FullQualifiedName
																					.createForRepositoryObject(
																							URIToolKit
																									.getPackageNameFromURI(usedByURI),
																							URIToolKit
																									.getObjectNameFromURI(usedByURI),
																							null)
																					.getFullQualifiedName()
																			+ '\'' })));
									headerStatusMessage.setStatus(StatusType.ERROR);

								}
							}
						} catch (AuthorizationException e) {
							// A missing folder as the cause is reported as missing read privilege;
							// any other authorization failure shows the exception text. Both cases
							// set ERROR and are logged.
							if (e.getCause() instanceof FolderDoesNotExistException) {
								try {
									headerStatusMessage
											.getChildren()
											.add(new StatusMessage(
													StatusType.ERROR,
													NLS.bind(
															Messages.PRIVILEGES_DOES_NOT_EXIST_IMPACTED_OBJ_XMSG,
															new String[] {
																	Messages.REPO_READ_XMSG,
																	'\''
																			+ FullQualifiedName
																					.createForRepositoryObject(
																							URIToolKit
																									.getPackageNameFromURI(usedByURI),
																							URIToolKit
																									.getObjectNameFromURI(usedByURI),
																							null)
																					.getFullQualifiedName()
																			+ '\'' })));
								} catch (InvalidInputException e1) {
									ModelerEditorActivator.getLogger().log(
											e1.getMessage(), e1);
								}
								headerStatusMessage.setStatus(StatusType.ERROR);

							} else {
								headerStatusMessage.getChildren().add(
										new StatusMessage(StatusType.ERROR, e
												.getMessage()));
								headerStatusMessage.setStatus(StatusType.ERROR);

							}
							ModelerEditorActivator.getLogger().log(
									e.getMessage(), e);
						} catch (FileDoesNotExistException e) {
							// A used-by object that cannot be found becomes an ERROR on its
							// header.
							try {
								headerStatusMessage.getChildren()
										.add(new StatusMessage(
												StatusType.ERROR,
												NLS.bind(
														Messages.IMPACTED_OBJ_NOT_FOUND_XMSG,
														FullQualifiedName
																.createForRepositoryObject(
																		URIToolKit
																				.getPackageNameFromURI(usedByURI),
																		URIToolKit
																				.getObjectNameFromURI(usedByURI),
																		null)
																.getFullQualifiedName())));
							} catch (InvalidInputException e1) {
								ModelerEditorActivator.getLogger().log(
										e1.getMessage(), e1);
							}
							headerStatusMessage.setStatus(StatusType.ERROR);

							ModelerEditorActivator.getLogger().log(
									e.getMessage(), e);
						} catch (InvalidInputException e) {
							// A failure to build a qualified name is only logged; the header keeps
							// the children added so far.
							ModelerEditorActivator.getLogger().log(
									e.getMessage(), e);
						}
					}
				}

			} catch (InvalidURIException e) {
				ModelerEditorActivator.getLogger()
						.log(e.getMessage(), e);
			}
		}
		return headerMessages;
	}

	// Returns the impacted-object headers for the resource, followed by an error when another user
	// holds an inactive version, and records a node for the resource in objectStatusMessages
	// carrying the same messages.
	private List<IStatusMessage> getInformationMesagesForObject(
			IAnalyticalObjectsResource objectResource) {

		List<IStatusMessage> references;
		List<IStatusMessage> list = new ArrayList<IStatusMessage>();
		references = getImpactedObject(objectResource.getURI());
		IObjectStatusMessage objectStatusMsg = new ObjectStatusMessage(
				objectResource.getURI());

		IStatusMessage stsMsg;
		for (IStatusMessage iStatusMessage : references) {
			list.add(iStatusMessage);

		}

		IWorkspace foreignWorkSpace = null;
		try {
			// Check whether another user holds an inactive version of the object
			IRepositoryFile iRepositoryFile = getRepository().getFile(
					objectResource.getURI());

			// Only an active file that is both workspace-aware and activatable is checked for a
			// foreign version; a null workspace means no other user holds one.
			if (iRepositoryFile instanceof IWorkspaceAware
					&& iRepositoryFile instanceof IActivable
					&& ((IActivable) iRepositoryFile).isActive()) {
				foreignWorkSpace = ((IWorkspaceAware) iRepositoryFile)
						.getWorkspaceOfForeignVersion();

				if (foreignWorkSpace != null) {
					// The message names the parent, the qualified name of the file and the user
					// holding the inactive version.
					stsMsg = new StatusMessage(
							StatusType.ERROR,
							NLS.bind(
									Messages.ERROR_INACTIVE_VER_HELD_BY_OTHER_USER_XMSG,
									new String[] {
											'\''
													+ iRepositoryFile
															.getParent()
															.getName() + '\'',
											'\''
													+ FullQualifiedName
															.createForRepositoryObject(
																	iRepositoryFile
																			.getPackageName(),
																	iRepositoryFile
																			.getName(),
																	null)
															.getFullQualifiedName()
													+ '\'',
											foreignWorkSpace.getUser() }));

					list.add(stsMsg);

				}
			}
		} catch (FileDoesNotExistException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (InvalidInputException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}

		objectStatusMsg.getChildren().addAll(list);
		objectStatusMessages.add(objectStatusMsg);
		return list;
	}

	/*
	 * Collects messages for the files of the package and its subpackages:
	 * inactive versions held by other users, unsupported object types and
	 * impacted objects.
	 */

	@SuppressWarnings("deprecation")
	private List<IStatusMessage> getInformationMesagesForPackage(
			IAnalyticalObjectsResource package1) {

		List<IStatusMessage> references;
		List<IStatusMessage> list = new ArrayList<IStatusMessage>();
		list.clear();

		IObjectStatusMessage objectStatusMsgPackage = new ObjectStatusMessage(
				package1.getURI());

		try {

			// A missing folder or any other failure from here on ends the walk and is logged; what
			// was gathered so far is still returned and merged.
			IRepositoryPackage repoPackage = getRepository().getPackage(
					package1.getURI());
			// allChildPackage must be emptied first, because getChildPackage appends to it and
			// returns it.
			allChildPackage.clear();

			List<IRepositoryPackage> repoChildPackage = getChildPackage(repoPackage);
			List<IRepositoryFile> repoFiles = repoPackage.getChildFiles();

			// Each checked file advances the bar by 100 divided by the descendant packages plus
			// the direct files. Example: 3 packages and 5 files give 8, so each file adds 12.5
			// units.
			float totalChildren = repoChildPackage.size() + repoFiles.size();
			float indicatorUnitSize = 100 / totalChildren;

			// Files inside each descendant package get a node under that package's node, and each
			// package node goes under the node of package1.
			if (repoChildPackage.size() != 0) {
				for (IRepositoryPackage iRepositoryPackage : repoChildPackage) {

					IObjectStatusMessage objStatusMsgChildPkg = new ObjectStatusMessage(
							iRepositoryPackage.getUri());
					List<IRepositoryFile> repositoryFiles = iRepositoryPackage
							.getChildFiles();
					for (IRepositoryFile iRepositoryFile : repositoryFiles) {
						List<IStatusMessage> listMsgforFile = new ArrayList<IStatusMessage>();
						IObjectStatusMessage objStatusMsgChildFile = new ObjectStatusMessage(
								iRepositoryFile.getUri());
						IWorkspace foreignWorkSpace = null;
						// The foreign-version and type checks apply only to workspace-aware files;
						// the impacted-object check below runs for every file.
						if (iRepositoryFile instanceof IWorkspaceAware) {
							if (iRepositoryFile instanceof IActivable
									&& ((IActivable) iRepositoryFile)
											.isActive()) {
								foreignWorkSpace = ((IWorkspaceAware) iRepositoryFile)
										.getWorkspaceOfForeignVersion();

								if (foreignWorkSpace != null) {
									IStatusMessage stsMsg = new StatusMessage(
											StatusType.ERROR,
											NLS.bind(
													Messages.ERROR_INACTIVE_VER_HELD_BY_OTHER_USER_XMSG,
													new String[] {
															'\''
																	+ iRepositoryFile
																			.getParent()
																			.getName()
																	+ '\'',
															'\''
																	+ FullQualifiedName
																			.createForRepositoryObject(
																					iRepositoryFile
																							.getPackageName(),
																					iRepositoryFile
																							.getName(),
																					null)
																			.getFullQualifiedName()
																	+ '\'',
															foreignWorkSpace
																	.getUser() }));

									list.add(stsMsg);
									listMsgforFile.add(stsMsg);

								}
							}
							// Types other than attribute, analytic and calculation view, analytic
							// privilege and procedure get a message with status OK. It does not
							// block the move, since adjustFinalList and isNotValidToMove look only
							// for ERROR, and the detail panel skips OK.
							if (!(iRepositoryFile.getType().getName()
									.equals(BIResourceType.ATTRIBUTE_VIEW
											.getName())
									|| iRepositoryFile.getType().getName()
											.equals(BIResourceType.ANALYTIC_VIEW
													.getName())
									|| iRepositoryFile.getType().getName()
											.equals(BIResourceType.CALCULATION_VIEW
													.getName())
									|| iRepositoryFile.getType().getName()
											.equals(BIResourceType.ANALYTIC_PRIVILEGE
													.getName()) || iRepositoryFile
									.getType().getName()
									.equals(BIResourceType.PROCEDURE.getName()))) {
								IStatusMessage stsMsg = new StatusMessage(
										StatusType.OK,
										NLS.bind(
												Messages.OBJECT_TYPE_NOT_SUPPORTED_FOR_REFACTOR_XMSG,
												iRepositoryFile.getType()
														.getName()));
								list.add(stsMsg);
								listMsgforFile.add(stsMsg);
							}
						}
						// Progress advances once per file before its impacted objects are looked
						// up.
						indicator.worked(indicatorUnitSize);
						indicator.update();

						// Collect the objects that use this file
						references = getImpactedObject(iRepositoryFile.getUri());

						for (IStatusMessage iStatusMessage : references) {
							list.add(iStatusMessage);
							listMsgforFile.add(iStatusMessage);
						}
						objStatusMsgChildFile.getChildren().addAll(
								listMsgforFile);
						objStatusMsgChildPkg.getChildren().add(
								objStatusMsgChildFile);
					}
					objectStatusMsgPackage.getChildren().add(
							objStatusMsgChildPkg);
				}
			}

			// Direct files of the package go through the same checks, but their foreign-version
			// message names the file by its bare name rather than a qualified one.
			for (IRepositoryFile iRepositoryFile : repoFiles) {
				IObjectStatusMessage objStatusMsgFile = new ObjectStatusMessage(
						iRepositoryFile.getUri());
				List<IStatusMessage> listMsgforFile = new ArrayList<IStatusMessage>();
				IWorkspace foreignWorkSpace = null;
				if (iRepositoryFile instanceof IWorkspaceAware) {
					if (iRepositoryFile instanceof IActivable
							&& ((IActivable) iRepositoryFile).isActive()) {
						foreignWorkSpace = ((IWorkspaceAware) iRepositoryFile)
								.getWorkspaceOfForeignVersion();

						if (foreignWorkSpace != null) {
							IStatusMessage stsMsg = new StatusMessage(
									StatusType.ERROR,
									NLS.bind(
											Messages.ERROR_INACTIVE_VER_HELD_BY_OTHER_USER_XMSG,
											new String[] {
													'\''
															+ iRepositoryFile
																	.getParent()
																	.getName()
															+ '\'',
													'\''
															+ iRepositoryFile
																	.getName()
															+ '\'',
													foreignWorkSpace.getUser() }));
							list.add(stsMsg);
							listMsgforFile.add(stsMsg);

						}
					}
					if (!(iRepositoryFile.getType().getName()
							.equals(BIResourceType.ATTRIBUTE_VIEW.getName())
							|| iRepositoryFile.getType().getName()
									.equals(BIResourceType.ANALYTIC_VIEW
											.getName())
							|| iRepositoryFile.getType().getName()
									.equals(BIResourceType.CALCULATION_VIEW
											.getName())
							|| iRepositoryFile.getType().getName()
									.equals(BIResourceType.ANALYTIC_PRIVILEGE
											.getName()) || iRepositoryFile
							.getType().getName()
							.equals(BIResourceType.PROCEDURE.getName()))) {
						IStatusMessage stsMsg = new StatusMessage(
								StatusType.OK,
								NLS.bind(
										Messages.OBJECT_TYPE_NOT_SUPPORTED_FOR_REFACTOR_XMSG,
										iRepositoryFile.getType().getName()));
						list.add(stsMsg);
						listMsgforFile.add(stsMsg);
					}
				}
				indicator.worked(indicatorUnitSize);
				indicator.update();
				references = getImpactedObject(iRepositoryFile.getUri());
				for (IStatusMessage iStatusMessage : references) {
					list.add(iStatusMessage);
					listMsgforFile.add(iStatusMessage);
				}
				objStatusMsgFile.getChildren().addAll(listMsgforFile);
				objectStatusMsgPackage.getChildren().add(objStatusMsgFile);
			}
		} catch (FolderDoesNotExistException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (Exception e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		// Merges the package node into the tree: it goes under an existing node for package1's
		// parent, or its children are copied into an existing node with the same URI, or it is
		// appended; with no nodes yet it becomes the first. Appending during the loop is allowed
		// because the copy-on-write list is walked as a snapshot.
		if (objectStatusMessages.size() > 0) {
			for (IObjectStatusMessage objStatusMsg : objectStatusMessages) {
				if (package1.getParent().getURI()
						.equals(objStatusMsg.getRelativeFileURI())) {
					objStatusMsg.getChildren().add(objectStatusMsgPackage);
				} else if (objStatusMsg.getRelativeFileURI().equals(
						objectStatusMsgPackage.getRelativeFileURI())) {
					objStatusMsg.getChildren().addAll(
							objectStatusMsgPackage.getChildren());
				} else {
					objectStatusMessages.add(objectStatusMsgPackage);

				}
			}
		} else {
			objectStatusMessages.add(objectStatusMsgPackage);
		}
		return list;

	}

	// Returns error messages for missing privileges on the source package; the list is empty when
	// all privileges are present or the repository is not an INewDBRepository.
	private List<IStatusMessage> getPrivilegeForSourcePackage(
			IAnalyticalObjectsResource sourcePackage, boolean isSourcePakage) {
		List<IStatusMessage> list = new ArrayList<IStatusMessage>();
		list.clear();
		IStatusMessage stsMsg;
		IRepository repository = sourcePackage.getRepository();
		URI packageURI = sourcePackage.getURI();
		if (repository instanceof INewDBRepository) {
			INewDBRepository dbRepository = (INewDBRepository) repository;
			try {

				// An unreadable package yields only the read error; the other checks are skipped.
				if (!dbRepository.canReadFile(packageURI)) {
					stsMsg = new StatusMessage(StatusType.ERROR, NLS.bind(
							Messages.PRIVILEGES_DOES_NOT_EXIST_XMSG,
							new String[] {
									Messages.REPO_READ_XMSG,
									'\'' + sourcePackage.getDisplayName()
											+ '\'' }));
					list.add(stsMsg);
				} else {
					if (!dbRepository.canActivate(packageURI)) {
						stsMsg = new StatusMessage(
								StatusType.ERROR,
								NLS.bind(
										Messages.PRIVILEGES_DOES_NOT_EXIST_XMSG,
										new String[] {
												Messages.REPO_ACTIVATE_NATIVE_OBJECTS_XMSG,
												'\''
														+ sourcePackage
																.getDisplayName()
														+ '\'' }));
						list.add(stsMsg);

					}
					// For a package being refactored, the maintain check goes to its parent when
					// that parent is an IPackage with a URI; for a file's package it stays on the
					// package itself.
					if (isSourcePakage
							&& sourcePackage.getParent().getURI() != null
							&& sourcePackage.getParent() instanceof IPackage) {
						packageURI = sourcePackage.getParent().getURI();
					}
					// This message shows the URI string, not the display name.
					if (!dbRepository.canMaintainFolder(packageURI)) {
						stsMsg = new StatusMessage(
								StatusType.ERROR,
								NLS.bind(
										Messages.PRIVILEGES_DOES_NOT_EXIST_XMSG,
										new String[] {
												Messages.REPO_MAINTAIN_NATIVE_PACKAGES_XMSG,
												'\'' + packageURI.toString()
														+ '\'' }));
						list.add(stsMsg);
					}

				}
			} catch (AuthorizationException e) {
				// A missing folder as the cause is reported as missing read privilege; other
				// authorization failures show the exception text. Both are logged.
				if (e.getCause() instanceof FolderDoesNotExistException) {
					stsMsg = new StatusMessage(StatusType.ERROR, NLS.bind(
							Messages.PRIVILEGES_DOES_NOT_EXIST_XMSG,
							new String[] {
									Messages.REPO_READ_XMSG,
									'\'' + sourcePackage.getDisplayName()
											+ '\'' }));

					list.add(stsMsg);
				} else {
					list.add(new StatusMessage(StatusType.ERROR, e.getMessage()));
				}
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
		}
		return list;
	}

	// Checks read privilege first. When the target is readable, create-child-file, activate and
	// maintain-folder each add their own error, so one target can yield up to three messages; for
	// example, missing create and activate privileges give two.
	private List<IStatusMessage> getPrivilegeForTargetPackage(
			IAnalyticalObjectsResource targetPackage) {
		List<IStatusMessage> list = new ArrayList<IStatusMessage>();
		list.clear();
		IStatusMessage stsMsg;
		IRepository repository = targetPackage.getRepository();
		URI packageURI = targetPackage.getURI();

		if (repository instanceof INewDBRepository) {
			INewDBRepository dbRepository = (INewDBRepository) repository;
			try {

				if (!dbRepository.canReadFile(packageURI)) {
					stsMsg = new StatusMessage(
							StatusType.ERROR,
							NLS.bind(
									Messages.PRIVILEGES_DOES_NOT_EXIST_XMSG,
									new String[] { Messages.REPO_READ_XMSG, '\'' +
											targetPackage.getDisplayName() + '\'' }));
					list.add(stsMsg);
				} else {
					if (!dbRepository.canCreateChildFile(packageURI)) {
						stsMsg = new StatusMessage(
								StatusType.ERROR,
								NLS.bind(
										Messages.PRIVILEGES_DOES_NOT_EXIST_XMSG,
										new String[] {
												Messages.REPO_EDIT_NATIVE_OBJECTS_XMSG,
												'\'' + targetPackage.getDisplayName()
														+ '\'' }));
						list.add(stsMsg);
					}

					if (!dbRepository.canActivate(packageURI)) {

						stsMsg = new StatusMessage(
								StatusType.ERROR,
								NLS.bind(
										Messages.PRIVILEGES_DOES_NOT_EXIST_XMSG,
										new String[] {
												Messages.REPO_ACTIVATE_NATIVE_OBJECTS_XMSG,
												'\'' + targetPackage.getDisplayName()
														+ '\'' }));
						list.add(stsMsg);
					}

					if (!dbRepository.canMaintainFolder(packageURI)) {
						stsMsg = new StatusMessage(
								StatusType.ERROR,
								NLS.bind(
										Messages.PRIVILEGES_DOES_NOT_EXIST_XMSG,
										new String[] {
												Messages.REPO_MAINTAIN_NATIVE_PACKAGES_XMSG,
												'\'' + targetPackage.getDisplayName()
														+ '\'' }));
						list.add(stsMsg);
					}

				}
			} catch (AuthorizationException e) {

				// As for the source package, a missing folder as the cause is reported as missing
				// read privilege and any other failure shows the exception text.
				if (e.getCause() instanceof FolderDoesNotExistException) {
					stsMsg = new StatusMessage(
							StatusType.ERROR,
							NLS.bind(
									Messages.PRIVILEGES_DOES_NOT_EXIST_XMSG,
									new String[] { Messages.REPO_READ_XMSG, '\'' +
											targetPackage.getDisplayName() + '\'' }));

					list.add(stsMsg);
				} else
					list.add(new StatusMessage(StatusType.ERROR, e.getMessage()));

				ModelerEditorActivator.getLogger().log(e.getMessage(), e);

			}
		}
		return list;
	}

	public TreeViewer getTreeViewer() {
		return treeViewer;

	}

	// True when any top-level message or any child of a header message is an ERROR; each error
	// found also marks the page incomplete. Example: [WARNING, header with an ERROR child] returns
	// true.
	public boolean isNotValidToMove(AnalyticalObjectsResource packages) {
		List<IStatusMessage> listMessages = summary.get(packages);
		List<IStatusMessage> childmsg = new ArrayList<IStatusMessage>();
		boolean isContainError = false;
		for (IStatusMessage iStatusMessage : listMessages) {
			if (iStatusMessage.getStatus().equals(StatusType.ERROR)) {
				isContainError = true;
				setPageComplete(false);
			}
			if (iStatusMessage instanceof HeaderStatusMessage) {
				childmsg = ((IStatusMessage) iStatusMessage).getChildren();
				for (IStatusMessage childIStatusMessage : childmsg) {
					if (childIStatusMessage.getStatus().equals(StatusType.ERROR)) {
						isContainError = true;
						setPageComplete(false);
					}
				}

			}

		}
		return isContainError;

	}

	public URI getTargetPackageURI() {
		return targetPackage.getURI();
	}

	/**
	 * 
	 * @return the repository of the system, looked up on first use
	 */
	private IRepository getRepository() {
		// The repository is looked up once from systemURI and reused by every later check.
		if (repository == null) {
			repository = ModelerFactory.getRepository(systemURI);
		}
		return repository;
	}

	// Returns the shared allChildPackage after the walk, holding the packages two or more levels
	// below mainPackage; the direct children returned by getChildPackage1 are not added. Example:
	// main, then A, then B, then C yields [C, B].
	public List<IRepositoryPackage> getChildPackage(
			IRepositoryPackage mainPackage) {
		getChildPackage1(mainPackage);
		return allChildPackage;
	}

	/*
	 * Returns the direct child packages of the given package and adds the
	 * packages below them to allChildPackage.
	 */
	public List<IRepositoryPackage> getChildPackage1(IRepositoryPackage mainPackage) {
		List<IRepositoryPackage> allChildPackageTemp = new ArrayList<IRepositoryPackage>();
		List<IRepositoryPackage> repoChildPackage = mainPackage
				.getChildPackages();
		// Each child's subtree is handled before the child list is returned, so deeper packages
		// are appended before shallower ones.
		if (repoChildPackage.size() != 0) {
			for (IRepositoryPackage iRepositoryPackage : repoChildPackage) {
				allChildPackage.addAll(getChildPackage1(iRepositoryPackage));
			}
			allChildPackageTemp.addAll(repoChildPackage);

			return allChildPackageTemp;

		} else {

			// Hands back the repository's own empty list rather than the new one.
			return repoChildPackage;

		}
	}

	// Ignores the flag set through setPageComplete and answers from finalList alone: any remaining
	// source makes the page complete.
	@Override
	public boolean isPageComplete() {
		if (getFinalList().size() != 0) {
			return true;
		}else{
			return false;
		}
	}

	// Passes straight through. The superclass stores the flag and, when this page is current, asks
	// the wizard to refresh its buttons, which then call the isPageComplete above.
	@Override
	public void setPageComplete(boolean complete) {
		super.setPageComplete(complete);
	}

	// Returns the list the caller passed in, unchanged.
	public List<URI> getActiveObjectList() {
		return this.activeObjectsForChangeTracking;
	}

}
