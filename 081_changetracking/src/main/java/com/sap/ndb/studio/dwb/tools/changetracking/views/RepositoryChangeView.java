/*
 * An Eclipse workbench view that lets the user choose a destination system, narrow a search by
 * change ID, change status, contributor, contributor status and release period, and browse the
 * matching changes in a four-column tree. On creation it resolves the destination from the secure
 * store, builds a message banner, then the search widgets, which create the shared
 * RepositoryChangeSearchFilter, then the tree, whose RepositoryChangeViewAdapter loads changes for
 * that filter. Every search widget writes its value into the one filter, and Search, Enter or a
 * system switch hand that filter to the adapter and refresh the tree. The search section must be
 * built before the tree section because the tree section reads the filter and destination. On
 * dispose the current destination's id is written back to the secure store for the next session.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.views;

import com.sap.ndb.studio.common.securestore.SecureStore;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.cts.model.ReleaseStatus;
import com.sap.ndb.studio.dwb.repository.cts.model.ValidationStatus;
import com.sap.ndb.studio.dwb.tools.changetracking.Activator;
import com.sap.ndb.studio.dwb.tools.changetracking.adapters.RepositoryChangeViewAdapter;
import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeSearchFilter;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel.Change;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel.Contributor;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel.ContributorList;
import com.sap.ndb.studio.dwb.tools.changetracking.model.RepositoryChangeTreeModel.RepositoryResourceList;
import com.sap.ndb.studio.dwb.tools.changetracking.providers.ChangeTrackingServerSupportStateProvider;
import com.sap.ndb.studio.dwb.tools.changetracking.providers.ChangeTreeViewContentProvider;
import com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoProvider;
import com.sap.ndb.studio.dwb.tools.changetracking.providers.IDestinationInfoProvider;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.security.storage.StorageException;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.ISourceProvider;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.services.ISourceProviderService;

/**
 * The view keeps all widgets, the search filter, the adapter and lazily created images in fields,
 * so most methods assume createPartControl has already run.
 */
public class RepositoryChangeView extends ViewPart {

	/**
	 * The ID of the view as specified by the extension.
	 */
	public static final String VIEW_ID = "com.sap.ndb.studio.dwb.tools.changetracking.views.ChangeTrackingOverviewView";

	/**
	 * Secure store key holding the id of the last used destination: setCurrentDestination reads
	 * it, and dispose writes it.
	 */
	public static final String DESTINATION_ID_PREF = "com.sap.ndb.studio.dwb.tools.changetracking.views.ChangeTrackingDestination";

	/**
	 * Plug-in id passed to imageDescriptorFromPlugin, together with the icon paths below, when the
	 * change column first needs an icon.
	 */
	private static final String iconPackage = "com.sap.ndb.studio.dwb.tools.changetracking";
	//change
	private static final String iconChangesName = "icons/Change.gif";
	//group of people
	private static final String iconUsersName = "icons/Users.gif";
	//user
	private static final String iconUserName = "icons/User.gif";
	//group of objects
	private static final String iconResourcesName = "icons/ObjectFolder.gif";
	//object
	private static final String iconResourceName = "icons/object.gif";

	/**
	 * Tree of changes, contributors and resources; it is also the site's selection provider and
	 * the target of drag, drop and key handling.
	 */
	private TreeViewer treeViewer;

	/**
	 * Bridges the tree and its model; it receives the current destination and runs queries through
	 * getChanges with the shared search filter.
	 */
	private RepositoryChangeViewAdapter repositoryChangeViewAdapter;

	/**
	 * Banner form used only to show warnings through showMessage and setSearchAreaEnablement.
	 */
	private Form form;

	/**
	 * Supplies the tree content and owns the RepositoryChangeTreeModel that the adapter fills and
	 * the system combo clears.
	 */
	private ChangeTreeViewContentProvider provider;

	/**
	 * May stay null when no saved destination matches and there is not exactly one destination, so
	 * callers check it before using it.
	 */
	private IDestination currentDestination;

	/**
	 * Single search filter created in addSearchElements and mutated by every search widget
	 * listener; the adapter reads it on each query.
	 */
	private RepositoryChangeSearchFilter searchFilter;

	private ComboViewer systemComboV;

	private ComboViewer contributorStatusComboV;

	private ComboViewer contributorComboV;

	private ComboViewer changeStatusComboV;

	private Text changeIDText;

	private DateTime releasedFromDate;

	private DateTime releasedToDate;

	private Button searchButton;

	private Button clearButton;

	private Group searchGroup;

	/**
	 * Last message passed to showMessage, or null after the banner was cleared through it.
	 */
	protected String formMessage;

	/**
	 * Created in addButtons and shared by both buttons; the view owns it, so the dispose listener
	 * releases it.
	 */
	private Font buttonFont = null;

	/**
	 * The five images stay null until the change column first asks for that icon, then are cached
	 * and released by the dispose listener.
	 */
	private Image imageChangesName = null;

	private Image imageUserName = null;

	private Image imageResourcesName = null;

	private Image imageUsersName = null;

	private Image imageResourceName = null;

	/**
	 * Kept in a field only so that the dispose listener can dispose the toolkit that created the
	 * form.
	 */
	private FormToolkit toolkit = null;

	/**
	 * Builds the whole view in a fixed order: destination, banner, search widgets, tree, context
	 * menu, selection provider, then the enablement of the search area.
	 */
	public void createPartControl(Composite parent) { // View contents' Definition

		// ---------------------------- Scrollable container
		ScrolledComposite scrollable = new ScrolledComposite(parent, SWT.V_SCROLL | SWT.H_SCROLL);
		scrollable.setLayout(new FillLayout());
		scrollable.setExpandHorizontal(true);
		scrollable.setExpandVertical(true);
		Composite viewContainer = new Composite(scrollable, SWT.NONE);
		scrollable.setContent(viewContainer);
		GridLayout viewLayout = new GridLayout();
		viewLayout.numColumns = 1;
		viewLayout.marginLeft = 2;
		viewLayout.marginRight = 2;
		viewLayout.verticalSpacing = 2;
		viewContainer.setLayout(viewLayout);
		// Gives the content a minimum size computed for a 950 by 500 hint, so the scrollbars
		// appear once the view gets smaller than that.
		scrollable.setMinSize(viewContainer.computeSize(950, 500));

		// ---------------------- Refresh the Destination List and the current destination
		setCurrentDestination();
		// Asks the destination provider to refresh its status data after setCurrentDestination has
		// already picked a destination from the same provider's list.
		final IDestinationInfoProvider destinationInfoProvider = DestinationInfoProvider.getInstance();
		destinationInfoProvider.forceDestinationStatusRefresh();

		// ---------------------------- Message Header Section
		addMessageHeaderSection(viewContainer);
		// -------------------------------- Search section
		addSearchSection(viewContainer);
		// ----------------------------- Tree section
		addChangeTreeSection(viewContainer);
		// The context menu, the selection provider and the enablement step all need the tree or
		// the search widgets, so they run only after both sections exist.
		hookContextMenu();
		// Set selection provider
		getSite().setSelectionProvider(treeViewer);
		// Determine search area properties
		determineSearchAreaProperties(currentDestination);

		// Releases the resources this view created itself; each image is checked for null because
		// it exists only if its element type was ever shown.
		viewContainer.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent e) {
				if (buttonFont != null) {
					buttonFont.dispose();
				}
				if (imageChangesName != null) {
					imageChangesName.dispose();
				}
				if (imageUserName != null) {
					imageUserName.dispose();
				}
				if (imageResourcesName != null) {
					imageResourcesName.dispose();
				}
				if (imageUsersName != null) {
					imageUsersName.dispose();
				}
				if (imageResourceName != null) {
					imageResourceName.dispose();
				}
				// The form may already be disposed together with its parent, so it is disposed
				// again only when still alive.
				if (form != null && !form.isDisposed()) {
					form.dispose();
				}
				if (toolkit != null) {
					toolkit.dispose();
				}
			}
		});
		// -------------------------- Set Help
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent,
				"com.sap.ndb.studio.devhelper.help.8486bc094b4e4b8b865418c9ea1416d8");
	}

	/**
	 * Creates the toolkit and the form that acts as the message banner; the form body grabs spare
	 * space in the one-column view grid.
	 */
	private void addMessageHeaderSection(Composite viewContainer) {
		toolkit = new FormToolkit(viewContainer.getDisplay());
		form = toolkit.createForm(viewContainer);
		form.setData("id", "messageForm");
		form.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		GridLayout messageLayout = new GridLayout();
		messageLayout.numColumns = 1;
		form.getBody().setLayout(messageLayout);
		GridData rowData = new GridData();
		rowData.grabExcessHorizontalSpace = true;
		rowData.grabExcessVerticalSpace = true;
		form.getBody().setLayoutData(rowData);
	}

	/**
	 * Precondition: searchFilter and currentDestination are already set by addSearchSection and
	 * setCurrentDestination, because this method passes them on and runs the first query.
	 */
	private void addChangeTreeSection(Composite viewContainer) {
		treeViewer = new TreeViewer(viewContainer, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
		treeViewer.getTree().setHeaderVisible(true);
		GridData data = new GridData();
		data.grabExcessVerticalSpace = true;
		data.horizontalAlignment = SWT.FILL;
		data.verticalAlignment = SWT.TOP;
		data.heightHint = 500;
		treeViewer.getControl().setLayoutData(data);

		// Add tree viewer's columns
		addTreeChangeColumn(treeViewer);
		addTreeStatusColumn(treeViewer);
		addTreeDescriptionColumn(treeViewer);
		addTreeReleaseDateColumn(treeViewer);

		// Attach the Tree Model Content Provider
		provider = new ChangeTreeViewContentProvider();
		treeViewer.setContentProvider(provider);
		// The view site is the initial input; setModel can later replace it with a
		// RepositoryChangeTreeModel.
		treeViewer.setInput(getViewSite());

		// Set the adapter on the tree model
		repositoryChangeViewAdapter = new RepositoryChangeViewAdapter(treeViewer, provider.getChangeTreeModel());
		repositoryChangeViewAdapter.setDestination(currentDestination);
		// Both the adapter and the filter get the destination, keeping them in step from the
		// start.
		searchFilter.setDestination(currentDestination);

		// Add drag and drop support
		int operation = DND.DROP_MOVE;
		Transfer[] transferTypes = new Transfer[] { LocalSelectionTransfer.getTransfer() };
		treeViewer.addDragSupport(operation, transferTypes, new ChangeTreeDragListener(this, treeViewer));
		treeViewer.addDropSupport(operation, transferTypes, new ChangeTreeDropListener(this, treeViewer,
				repositoryChangeViewAdapter));

		// Add the key listener to tree
		ChangeTreeKeyListener keyListener = new ChangeTreeKeyListener(this, treeViewer, repositoryChangeViewAdapter);
		treeViewer.getTree().addKeyListener(keyListener);

		// Initially load the changes
		repositoryChangeViewAdapter.getChanges(searchFilter);
	}

	// Set client value (currentDestination) on View Load with last used destination
	// stored
	// into secure preferences store
	private void setCurrentDestination() {
		// Starts from null so that a destination from an earlier call never survives when nothing
		// matches now.
		currentDestination = null;
		boolean destinationFound = false;

		Set<IDestination> destinationList = DestinationInfoProvider.getInstance().getDestinationList();

		try {
			// Read from secure preferences store
			String prefDest = SecureStore.getInstance().get(DESTINATION_ID_PREF, null);
			if (prefDest != null && !destinationList.isEmpty()) {
				for (IDestination d : destinationList) {
					if (prefDest.equals(d.getId())) {
						destinationFound = true;
						currentDestination = d;
						break;
					}
				}
			}

			// The single-destination fallback applies only when nothing is stored at all, not when
			// a stored id failed to match.
			if (!destinationFound && prefDest == null && destinationList.size() == 1) {
				for (IDestination d : destinationList) {
					currentDestination = d;
					destinationFound = true;
					break;
				}
			}
		} catch (StorageException e) {
			Activator.getLogger().log(e.getLocalizedMessage(), e, Status.ERROR);
		}
	}

	// Method for explicit set of Current Destination.
	protected void setCurrentDestination(IDestination destination) {
		currentDestination = destination;
	}

	public IDestination getCurrentDestination() {
		return currentDestination;
	}

	/**
	 * Reloads the system combo, resolves the destination again from the secure store and selects
	 * it; this view writes that store only in dispose, so a destination picked in the combo during
	 * this session is not the one restored here.
	 */
	protected void setDestinationList() {
		systemComboV.setInput(DestinationInfoProvider.getInstance().getDestinationList());
		setCurrentDestination();
		setDefaultSystem();
		repositoryChangeViewAdapter.setDestination(currentDestination);

	}

	/**
	 * Shows the release time only for Change rows with a non-null release calendar, formatted as
	 * day/month/four-digit year and 24-hour time; every other row gets an empty string.
	 */
	private void addTreeReleaseDateColumn(TreeViewer parent) {

		TreeViewerColumn treeReleaseDateColumn = new TreeViewerColumn(parent, SWT.NONE);
		treeReleaseDateColumn.getColumn().setText(Messages.TREE_VIEW_RELEASE_PERIOD_TEXT_XTIT);
		treeReleaseDateColumn.getColumn().setWidth(180);
		treeReleaseDateColumn.setLabelProvider(new ColumnLabelProvider() {
			public Image getImage(Object element) {
				return null;
			}

			public String getText(Object element) {
				if (element instanceof Change) {
					Change change = (Change) element;
					Calendar releasedAt = change.getReleasedAt();
					if (releasedAt != null) {
						// A new formatter is built on each call, so no SimpleDateFormat instance
						// is shared between label requests.
						return (new SimpleDateFormat("dd/MM/yyyy HH:mm")).format(releasedAt.getTime());
					}
				}

				return "";
			}
		});
	}

	/**
	 * Shows the status for Change and Contributor rows; other rows, such as list nodes, stay
	 * blank.
	 */
	private void addTreeStatusColumn(TreeViewer parent) {

		TreeViewerColumn treeStatusColumn = new TreeViewerColumn(parent, SWT.NONE);
		treeStatusColumn.getColumn().setText(Messages.TREE_VIEW_STATUS_TEXT_XTIT);
		treeStatusColumn.getColumn().setWidth(180);
		treeStatusColumn.setLabelProvider(new ColumnLabelProvider() {
			public Image getImage(Object element) {
				return null;
			}

			public String getText(Object element) {
				if (element instanceof Change) {
					Change change = (Change) element;
					return change.getStatus();
				} else if (element instanceof Contributor) {
					Contributor contributor = (Contributor) element;
					return contributor.getStatus();
				}

				return "";
			}
		});
	}

	/**
	 * Shows the description for Change and Contributor rows and blank for everything else; this
	 * column cannot be moved.
	 */
	private void addTreeDescriptionColumn(TreeViewer parent) {

		TreeViewerColumn treeDescriptionColumn = new TreeViewerColumn(parent, SWT.NONE);
		treeDescriptionColumn.getColumn().setText(Messages.TREE_VIEW_USER_COMMENT_TEXT_XTIT);
		treeDescriptionColumn.getColumn().setMoveable(false);
		treeDescriptionColumn.getColumn().setWidth(180);
		treeDescriptionColumn.setLabelProvider(new ColumnLabelProvider() {
			public Image getImage(Object element) {
				return null;
			}

			public String getText(Object element) {
				if (element instanceof Change) {
					Change change = (Change) element;
					return change.getDescription();
				} else if (element instanceof Contributor) {
					Contributor user = (Contributor) element;
					return user.getDescription();
				}

				return "";
			}
		});
	}

	/**
	 * First column, which cannot be moved: text comes from each element's toString, and the icon
	 * depends on the element type.
	 */
	private void addTreeChangeColumn(TreeViewer parent) {

		TreeViewerColumn treeChangeColumn = new TreeViewerColumn(parent, SWT.NONE);
		treeChangeColumn.getColumn().setText(Messages.TREE_VIEW_CHANGE_ID_TEXT_XTIT);
		treeChangeColumn.getColumn().setMoveable(false);
		treeChangeColumn.getColumn().setWidth(250);
		treeChangeColumn.setLabelProvider(new ColumnLabelProvider() {

			public String getText(Object element) {
				return element.toString();
			}

			// Types are tested in this order, so an element that matches an earlier type gets that
			// icon even if it is also a ChangeTreeModelNode; unmatched elements get no icon.
			public Image getImage(Object element) {
				if (element instanceof Change) {
					// Each image is created once on first demand and then reused, which is why the
					// dispose listener must null-check every one.
					if (imageChangesName == null) {
						ImageDescriptor imageDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin(
								iconPackage, iconChangesName);
						imageChangesName = imageDescriptor.createImage();
					}
					return imageChangesName;
				} else if (element instanceof Contributor) {
					if (imageUserName == null) {
						ImageDescriptor imageDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin(
								iconPackage, iconUserName);
						imageUserName = imageDescriptor.createImage();
					}
					return imageUserName;
				} else if (element instanceof RepositoryResourceList) {
					if (imageResourcesName == null) {
						ImageDescriptor imageDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin(
								iconPackage, iconResourcesName);
						imageResourcesName = imageDescriptor.createImage();
					}
					return imageResourcesName;
				} else if (element instanceof ContributorList) {
					if (imageUsersName == null) {
						ImageDescriptor imageDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin(
								iconPackage, iconUsersName);
						imageUsersName = imageDescriptor.createImage();
					}
					return imageUsersName;
				} else if (element instanceof ChangeTreeModelNode) {
					if (imageResourceName == null) {
						ImageDescriptor imageDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin(
								iconPackage, iconResourceName);
						imageResourceName = imageDescriptor.createImage();
					}
					return imageResourceName;
				}

				return null;
			}
		});
	}

	/**
	 * Builds the filter group with the input fields followed by the buttons; addSearchElements
	 * must run first because it creates the searchFilter the buttons use.
	 */
	private void addSearchSection(Composite viewContainer) {
		searchGroup = new Group(viewContainer, 7);
		searchGroup.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
		searchGroup.setText(Messages.FILTER_SEARCH_AREA_XTIT);
		GridLayout searchLayout = new GridLayout();
		searchLayout.numColumns = 1;
		searchLayout.marginLeft = 5;
		searchLayout.marginRight = 5;
		searchLayout.marginBottom = 5;
		searchLayout.marginTop = 5;
		searchGroup.setLayout(searchLayout);
		GridData data = new GridData(SWT.FILL, SWT.LEFT, true, false, 1, 1);
		searchGroup.setLayoutData(data);
		addSearchElements(searchGroup);
		addButtons(searchGroup);

		// Add Search button enter-key support
		searchGroup.addTraverseListener(new TraverseListener() {
			public void keyTraversed(TraverseEvent e) {
				if (e.detail == SWT.TRAVERSE_RETURN) {
					repositoryChangeViewAdapter.getChanges(searchFilter);
					treeViewer.refresh();
					// Unlike the button handlers, this lets the traversal go on.
					e.doit = true;
				}
			}
		});
	}

	/**
	 * Both buttons sit right-aligned in a two-column container with widths hinted at 60 and 100;
	 * each gets a fresh GridData.
	 */
	private void addButtons(Composite parent) {
		Composite searchElementsContainer = new Composite(parent, SWT.NONE);
		GridLayout searchElementLayout = new GridLayout(2, false);
		searchElementsContainer.setLayout(searchElementLayout);
		searchElementsContainer.setData("id", "searchElementsContainer");
		GridData data = new GridData();
		data.horizontalAlignment = SWT.RIGHT;
		searchElementsContainer.setLayoutData(data);

		// The font is built with the view's display system font data at size 10 and is disposed by
		// the view, not by the buttons.
		buttonFont = new Font(null, getSite().getShell().getDisplay().getSystemFont().toString(), 10, SWT.NORMAL);

		data = new GridData();
		data.horizontalAlignment = SWT.RIGHT;
		data.grabExcessHorizontalSpace = true;
		data.widthHint = 60;
		addSearchButton(searchElementsContainer, data, buttonFont);

		data = new GridData();
		data.horizontalAlignment = SWT.RIGHT;
		data.grabExcessHorizontalSpace = true;
		data.widthHint = 100;
		addClearButton(searchElementsContainer, data, buttonFont);
	}

	/**
	 * Clearing removes the banner message and resets every filter field to its default through
	 * clearSelection.
	 */
	private void addClearButton(Composite searchElementsContainer, GridData data, Font buttonFont) {
		clearButton = new Button(searchElementsContainer, SWT.PUSH);
		clearButton.setText(Messages.FILTER_CLEAR_BUTTON_XBUT);
		clearButton.setLayoutData(data);
		clearButton.setFont(buttonFont);
		clearButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				form.setMessage(null);
				clearSelection();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// Intentionally empty
			}
		});

		// Add Clear button enter-key support
		clearButton.addTraverseListener(new TraverseListener() {
			public void keyTraversed(TraverseEvent e) {
				if (e.detail == SWT.TRAVERSE_RETURN) {
					form.setMessage(null);
					clearSelection();
					// Stops the Return traversal after clearing.
					e.doit = false;
				}
			}
		});
	}

	/**
	 * Resets the filter first, then each widget's default setter writes its default into the
	 * filter and mirrors it into the widget; after setDestinationList has resolved the destination
	 * again, the contributor default is applied only if one was found.
	 */
	public void clearSelection() {
		searchFilter.reset();
		setDefaultChangeId();
		setDefaultChangeStatus();
		setDefaultContributorStatus();
		setDefaultReleasedFromDate();
		setDefaultReleasedToDate();
		setDestinationList();
		if (currentDestination != null) {
			setDefaultContributor(currentDestination);
		}
	}

	/**
	 * Search and Return on the button both clear the banner, query with the shared filter and
	 * refresh the tree.
	 */
	private void addSearchButton(Composite parent, GridData data, Font buttonFont) {
		searchButton = new Button(parent, SWT.PUSH);
		searchButton.setText(Messages.FILTER_SEARCH_BUTTON_XBUT);
		searchButton.setLayoutData(data);
		searchButton.setFont(buttonFont);
		searchButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				form.setMessage(null);
				repositoryChangeViewAdapter.getChanges(searchFilter);
				treeViewer.refresh();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// Intentionally empty
			}
		});

		// Add Search button enter-key support
		searchButton.addTraverseListener(new TraverseListener() {
			public void keyTraversed(TraverseEvent e) {
				if (e.detail == SWT.TRAVERSE_RETURN) {
					form.setMessage(null);
					repositoryChangeViewAdapter.getChanges(searchFilter);
					treeViewer.refresh();
					// Setting doit to false stops the traversal, so Return on the button only runs
					// the search here.
					e.doit = false;
				}
			}
		});
	}

	/**
	 * Creates the search filter before any widget, since every default setter below writes into
	 * it; the container has two columns holding three label and field pairs each.
	 */
	private void addSearchElements(Composite parent) {
		// data-object init
		searchFilter = new RepositoryChangeSearchFilter(currentDestination);

		Composite searchElementsContainer = new Composite(parent, SWT.NONE);
		GridLayout searchElementsContainerLayout = new GridLayout();
		searchElementsContainerLayout.numColumns = 2;
		searchElementsContainerLayout.marginLeft = 5;
		searchElementsContainerLayout.marginRight = 5;
		searchElementsContainerLayout.marginBottom = 5;
		searchElementsContainerLayout.marginTop = 5;
		searchElementsContainerLayout.horizontalSpacing = 20;
		searchElementsContainer.setLayout(searchElementsContainerLayout);
		GridLayout columntLayout = new GridLayout(2, false);
		columntLayout.horizontalSpacing = 10;
		// Widths 90, 150 and 255 with height 22; the first column receives the 90 and 255 sizes,
		// the second the 90 and 150 sizes.
		GridData searchElementDataS = new GridData(90, 22);
		searchElementDataS.verticalAlignment = SWT.CENTER;
		GridData searchElementDataM = new GridData(150, 22);
		searchElementDataM.verticalAlignment = SWT.CENTER;
		GridData searchElementDataL = new GridData(255, 22);
		searchElementDataL.verticalAlignment = SWT.CENTER;

		createFirstSearchColumn(searchElementsContainer, columntLayout, searchElementDataS, searchElementDataL);
		createSecondSearchColumn(searchElementsContainer, columntLayout, searchElementDataS, searchElementDataM);

	}

	/**
	 * Left column: system, change ID and change status; its parameter searchElementDataM actually
	 * receives the 90-wide data.
	 */
	private void createFirstSearchColumn(Composite parent, Layout columnLayout, GridData searchElementDataM,
			GridData searchElementDataL) {
		Composite firstColumnContainer = new Composite(parent, SWT.NONE);
		firstColumnContainer.setLayout(columnLayout);
		addSearchElementSystem(firstColumnContainer, searchElementDataM, searchElementDataL);
		addSearchElementChangeID(firstColumnContainer, searchElementDataM, searchElementDataL);
		addSearchElementChangeStatus(firstColumnContainer, searchElementDataM, searchElementDataL);

	}

	/**
	 * Right column: contributor, contributor status and release period.
	 */
	private void createSecondSearchColumn(Composite parent, Layout columnLayout, GridData searchElementData1,
			GridData searchElementData2) {
		Composite secondColumnContainer = new Composite(parent, SWT.NONE);
		secondColumnContainer.setLayout(columnLayout);
		addSearchElementContributor(secondColumnContainer, searchElementData1, searchElementData2);
		addSearchElementContributorStatus(secondColumnContainer, searchElementData1, searchElementData2);
		addSearchElementReleasePeriod(secondColumnContainer, searchElementData1, searchElementData2);

	}

	// ------------------------ GRID Element definition
	private void addSearchElementSystem(Composite parent, GridData searchElementData1, GridData searchElementData2) {
		Label systemLabel = new Label(parent, SWT.LEFT);
		systemLabel.setText(RepositoryChangeSearchFilter.SYSTEM_ID);
		systemLabel.setLayoutData(searchElementData1);
		systemComboV = new ComboViewer(parent, SWT.READ_ONLY);
		systemComboV.getCombo().setLayoutData(searchElementData2);
		systemComboV.setContentProvider(ArrayContentProvider.getInstance());
		systemComboV.setInput(DestinationInfoProvider.getInstance().getDestinationList());
		systemComboV.getCombo().setData("id", "systemCombo");
		setDefaultSystem();
		systemComboV.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof IDestination) {
					return ((IDestination) element).getLabel();
				}
				return super.getText(element);
			}
		});

		// Refresh the combo when the mouse enters it
		systemComboV.getControl().addListener(SWT.MouseEnter, new Listener() {
			public void handleEvent(Event event) {
				systemComboV.refresh();
			}
		});

		// On a new system, the tree model is cleared first and the destination is found by label;
		// if none matches the tree stays empty, and if several share a label the body runs for
		// each, so the last one wins.
		systemComboV.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent e) {
				// Read system Id
				String systemID = systemComboV.getCombo().getText();
				// Update combo
				systemComboV.refresh();

				// Reset new query, clear Model
				provider.getChangeTreeModel().clear();
				for (IDestination d : DestinationInfoProvider.getInstance().getDestinationList()) {
					if (systemID.equals(d.getLabel())) {
						// Set current destination
						setCurrentDestination(d);

						// Set current destination in view adapter
						repositoryChangeViewAdapter.setDestination(d);

						// Set current destination in search filter
						searchFilter.setDestination(d);
						// Determine search area properties
						determineSearchAreaProperties(d);
						// populate Contributor combo box
						contributorComboV.setInput(DestinationInfoProvider.getInstance().getUsers(d));
						// Refills the contributor combo from the new destination's users and
						// preselects the login user.
						setDefaultContributor(d);

						// The tree is enabled and reloaded only when the destination has change
						// tracking configured; otherwise it is disabled and stays empty.
						try {
							// Check if destination has Change Tracking configured
							if (DestinationInfoProvider.getInstance().isChangeTrackingConfigured(d)) {
								// Enable tree
								treeViewer.getTree().setEnabled(true);

								// And populate initial data
								repositoryChangeViewAdapter.getChanges(searchFilter);

							} else {
								treeViewer.getTree().setEnabled(false);
							}
						} catch (InterruptedException ex) {
							Activator.getLogger().log(ex.getLocalizedMessage(), ex, Status.ERROR);
						} catch (CoreException e1) {
							Activator.getLogger().log(Messages.SERVER_CONFIGURATION_MISSED_XMSG);
						}
					}
				}
				treeViewer.refresh();
			}
		});
	}

	/**
	 * Looks up the registered source provider by id and asks it, with the currentDestination
	 * field, whether the server supports change tracking; the result drives every search control's
	 * enablement.
	 */
	private void determineSearchAreaProperties(IDestination destination) {
		ISourceProviderService sourceProviderService = (ISourceProviderService) PlatformUI.getWorkbench().getService(
				ISourceProviderService.class);
		ISourceProvider viewEnabledProvider = sourceProviderService
				.getSourceProvider("com.sap.ndb.studio.dwb.tools.changetracking.providers.addchangeenabled");
		boolean isServerSupprotsChangeTracking = ((ChangeTrackingServerSupportStateProvider) viewEnabledProvider)
				.determineOverviewProperties(currentDestination);
		setSearchAreaEnablement(isServerSupprotsChangeTracking);
	}

	/**
	 * Without support and with a destination set, a message matching the destination's
	 * configuration status is shown and both date fields are disabled. Otherwise the banner is
	 * cleared, and the date fields are enabled only when the change status text equals the
	 * released label, else left as they were.
	 */
	private void setSearchAreaEnablement(boolean isServerSupprotsChangeTracking) {
		if (currentDestination != null && !isServerSupprotsChangeTracking) {
			switch (DestinationInfoProvider.getInstance().getDestinationConfigStatus(currentDestination)) {
			case CT_DISABLED:
				showMessage(Messages.VIEW_SYSTEM_NOT_ENABLED_XMSG);
				break;
			case LOGGED_OUT:
				showMessage(Messages.VIEW_SYSTEM_LOGGED_OUT_XMSG);
				break;
			case CT_NOT_SUPPORTED:
				showMessage(Messages.VIEW_SYSTEM_NOT_SUPPORTING_XMSG);
				break;
			case SERVER_UNREACHABLE:
				showMessage(Messages.VIEW_SYSTEM_NOT_CONNECTED_XMSG);
				break;
			default:
				showMessage(null);
				break;

			}
			releasedFromDate.setEnabled(false);
			releasedToDate.setEnabled(false);
		} else {
			form.setMessage(null);
			form.getParent().layout(true);
			if (changeStatusComboV.getCombo().getText()
					.compareTo(RepositoryChangeSearchFilter.CHANGE_STATUS_RELEASED) == 0) {
				releasedFromDate.setEnabled(true);
				releasedToDate.setEnabled(true);
			}
		}
		// These controls follow the support flag in both branches, so with no destination and no
		// support they end up disabled.
		changeIDText.setEnabled(isServerSupprotsChangeTracking);
		contributorComboV.getCCombo().setEnabled(isServerSupprotsChangeTracking);
		// The contributor combo is white when enabled and gray when disabled, set by hand on the
		// CCombo.
		contributorComboV.getCCombo().setBackground(
				Display.getCurrent().getSystemColor(
						isServerSupprotsChangeTracking ? SWT.COLOR_WHITE : SWT.COLOR_GRAY));
		contributorStatusComboV.getCombo().setEnabled(isServerSupprotsChangeTracking);
		changeStatusComboV.getCombo().setEnabled(isServerSupprotsChangeTracking);
		searchButton.setEnabled(isServerSupprotsChangeTracking);
		clearButton.setEnabled(isServerSupprotsChangeTracking);
	}

	/**
	 * Does nothing when no destination is known, leaving the combo without a selection.
	 */
	private void setDefaultSystem() {
		if (currentDestination != null) {
			systemComboV.setSelection(new StructuredSelection(currentDestination));
		}
	}

	/**
	 * Release period label followed by a four-column container holding the From label, From date,
	 * To label and To date in turn.
	 */
	private void addSearchElementReleasePeriod(Composite parent, GridData searchElementData1,
			GridData searchElementData2) {
		Label releasedToLabel = new Label(parent, SWT.LEFT);
		releasedToLabel.setText(RepositoryChangeSearchFilter.RELEASED_PERIOD);
		releasedToLabel.setLayoutData(searchElementData2);
		GridLayout releaseLayout = new GridLayout(4, false);
		releaseLayout.horizontalSpacing = 5;
		releaseLayout.marginWidth = 5;
		Composite searchReleasedContainer = new Composite(parent, SWT.LEFT);
		searchReleasedContainer.setLayout(releaseLayout);

		addSearchElementReleasedFrom(searchReleasedContainer, searchElementData1);
		addSearchElementReleasedTo(searchReleasedContainer, searchElementData1);

	}

	/**
	 * The From date starts from the filter default and stays disabled until a released change
	 * status enables it.
	 */
	private void addSearchElementReleasedFrom(Composite parent, GridData searchElementData) {
		GridData releaseData = new GridData();
		releaseData.grabExcessHorizontalSpace = true;

		Label releasedFromLable = new Label(parent, SWT.LEFT | SWT.TOP);
		releasedFromLable.setText(RepositoryChangeSearchFilter.RELEASED_FROM);
		releasedFromLable.setLayoutData(releaseData);
		releasedFromDate = new DateTime(parent, SWT.DATE | SWT.DROP_DOWN);
		releasedFromDate.setLayoutData(searchElementData);
		setDefaultReleasedFromDate();

		releasedFromDate.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				// Calendar.getInstance keeps the current time of day, and only year, month and day
				// are copied; DateTime months start at zero like Calendar months, so no offset is
				// needed.
				DateTime releasedFromDate = (DateTime) e.widget;
				Calendar c = Calendar.getInstance();
				c.set(releasedFromDate.getYear(), releasedFromDate.getMonth(), releasedFromDate.getDay());
				searchFilter.setReleaseFrom(c);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// Intentionally empty
			}
		});

	}

	/**
	 * Same as the From field, but it writes the upper bound of the release period into the filter.
	 */
	private void addSearchElementReleasedTo(Composite parent, GridData searchElementData) {
		GridData releaseData = new GridData();
		releaseData.grabExcessHorizontalSpace = true;

		Label releasedToLable = new Label(parent, SWT.LEFT | SWT.TOP);
		releasedToLable.setText(RepositoryChangeSearchFilter.RELEASED_TO);
		releasedToLable.setLayoutData(releaseData);
		releasedToDate = new DateTime(parent, SWT.DATE | SWT.DROP_DOWN);
		releasedToDate.setLayoutData(searchElementData);
		setDefaultReleasedToDate();

		releasedToDate.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				DateTime releasedToDate = (DateTime) e.widget;
				Calendar c = Calendar.getInstance();
				c.set(releasedToDate.getYear(), releasedToDate.getMonth(), releasedToDate.getDay());
				searchFilter.setReleaseTo(c);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// Intentionally empty
			}
		});
	}

	/**
	 * Precondition: the filter and the date widget exist. The filter default is applied first and
	 * then copied into the widget, which is always disabled again afterwards.
	 */
	protected void setDefaultReleasedFromDate() {
		searchFilter.setDefaultReleaseFrom();
		Calendar calendar = searchFilter.getReleaseFrom();
		releasedFromDate.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
				.get(Calendar.DAY_OF_MONTH));
		releasedFromDate.setEnabled(false);
	}

	/**
	 * Mirrors setDefaultReleasedFromDate for the upper bound, disabling the widget as well.
	 */
	private void setDefaultReleasedToDate() {
		searchFilter.setDefaultReleaseTo();
		Calendar calendar = searchFilter.getReleaseTo();
		releasedToDate.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
				.get(Calendar.DAY_OF_MONTH));
		releasedToDate.setEnabled(false);

	}

	/**
	 * Offers all ValidationStatus values; the label provider maps 0 to an empty entry, 1 to open
	 * and 2 to validated, and falls back to the default text for other values.
	 */
	private void addSearchElementContributorStatus(Composite parent, GridData searchElementData1,
			GridData searchElementData2) {
		Label contributorStatusLabel = new Label(parent, SWT.LEFT);
		contributorStatusLabel.setText(RepositoryChangeSearchFilter.CONTRIBUTOR_STATUS);
		contributorStatusLabel.setLayoutData(searchElementData2);
		contributorStatusComboV = new ComboViewer(parent, SWT.NONE);
		contributorStatusComboV.getCombo().setLayoutData(searchElementData1);
		contributorStatusComboV.setContentProvider(ArrayContentProvider.getInstance());
		contributorStatusComboV.setInput(ValidationStatus.VALUES);
		contributorStatusComboV.getCombo().setData("id", "contributorStatusCombo");
		setDefaultContributorStatus();
		contributorStatusComboV.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof ValidationStatus) {
					switch (((ValidationStatus) element).getValue()) {
					case 0:
						return "";
					case 1:
						return RepositoryChangeSearchFilter.CONTRIBUTOR_STATUS_OPEN;
					case 2:
						return RepositoryChangeSearchFilter.CONTRIBUTOR_STATUS_VALIDATED;
					}
				}
				return super.getText(element);
			}
		});
		contributorStatusComboV.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent e) {
				IStructuredSelection selection = (IStructuredSelection) e.getSelection();
				// An empty selection yields null, which is passed to the filter as is.
				ValidationStatus contributorStatus = (ValidationStatus) selection.getFirstElement();
				searchFilter.setContributorObjectStatus(contributorStatus);
			}
		});
	}

	/**
	 * Puts the filter's default contributor status into the filter and selects it in the combo.
	 */
	private void setDefaultContributorStatus() {
		searchFilter.setDefaultContributorObjectStatus();
		contributorStatusComboV.setSelection(new StructuredSelection(searchFilter.getContributorObjectStatus()));

	}

	/**
	 * The contributor combo is a read-only CCombo showing up to ten items; it is filled from the
	 * destination's users only when a destination is set and change tracking is configured there.
	 */
	private void addSearchElementContributor(Composite parent, GridData searchElementData1, GridData searchElementData2) {
		Label userLabel = new Label(parent, SWT.LEFT);
		userLabel.setText(RepositoryChangeSearchFilter.CONTRIBUTOR);
		userLabel.setLayoutData(searchElementData1);
		contributorComboV = new ComboViewer(new CCombo(parent, SWT.READ_ONLY | SWT.BORDER));
		contributorComboV.getCCombo().setLayoutData(searchElementData1);
		contributorComboV.getCCombo().setVisibleItemCount(10);

		contributorComboV.setContentProvider(ArrayContentProvider.getInstance());
		contributorComboV.getCCombo().setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Of the three background calls, the last one leaves it gray until setSearchAreaEnablement
		// sets it by the support flag.
		contributorComboV.getCCombo().setBackground(
				Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		contributorComboV.getCCombo().setBackground(
				Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		contributorComboV.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				// Combo items are expected to be strings, since the selection is cast to String
				// before it reaches the filter.
				String contributor = (String) selection.getFirstElement();
				searchFilter.setContributor(contributor);

			}
		});
		try {
			if (currentDestination != null
					&& DestinationInfoProvider.getInstance().isChangeTrackingConfigured(currentDestination)) {
				contributorComboV.setInput(DestinationInfoProvider.getInstance().getUsers(currentDestination));
				setDefaultContributor(currentDestination);
			}
		} catch (InterruptedException e) {
			Activator.getLogger().log(e.getLocalizedMessage(), e, Status.ERROR);
		} catch (CoreException e) {
			Activator.getLogger().log(Messages.SERVER_CONFIGURATION_MISSED_XMSG);
		}
	}

	/**
	 * Preselects the user id the provider reports as logged in on the given destination.
	 */
	private void setDefaultContributor(IDestination destination) {
		String defaultContr = DestinationInfoProvider.getInstance().getLoginUserId(destination);
		contributorComboV.setSelection(new StructuredSelection(defaultContr));
	}

	/**
	 * Offers all ReleaseStatus values, mapping 0 to an empty entry, 1 to open and 2 to released,
	 * and enables the release dates only for a status that has a release time.
	 */
	private void addSearchElementChangeStatus(Composite parent, GridData searchElementData1, GridData searchElementData2) {
		Label changeStatusLabel = new Label(parent, SWT.LEFT);
		changeStatusLabel.setText(RepositoryChangeSearchFilter.CHANGE_STATUS);
		changeStatusLabel.setLayoutData(searchElementData1);
		changeStatusComboV = new ComboViewer(parent, SWT.NONE);
		changeStatusComboV.getCombo().setLayoutData(searchElementData1);
		changeStatusComboV.setContentProvider(ArrayContentProvider.getInstance());
		changeStatusComboV.setInput(ReleaseStatus.VALUES);
		changeStatusComboV.getCombo().setData("id", "changeStatusCombo");
		setDefaultChangeStatus();
		changeStatusComboV.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof ReleaseStatus) {
					switch (((ReleaseStatus) element).getValue()) {
					case 0:
						return "";
					case 1:
						return RepositoryChangeSearchFilter.CHANGE_STATUS_OPEN;
					case 2:
						return RepositoryChangeSearchFilter.CHANGE_STATUS_RELEASED;
					}
				}
				return super.getText(element);
			}
		});
		changeStatusComboV.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent e) {
				IStructuredSelection selection = (IStructuredSelection) e.getSelection();
				ReleaseStatus changeStatus = (ReleaseStatus) selection.getFirstElement();
				searchFilter.setChangeStatus(changeStatus);
				// Only OPEN and UNDEFINED disable the dates; any other value, including a null
				// from an empty selection, enables them.
				if (changeStatus == ReleaseStatus.OPEN || changeStatus == ReleaseStatus.UNDEFINED) {
					releasedFromDate.setEnabled(false);
					releasedToDate.setEnabled(false);
				} else {
					releasedFromDate.setEnabled(true);
					releasedToDate.setEnabled(true);
				}

			}
		});
	}

	/**
	 * Puts the filter's default change status into the filter and selects it in the combo.
	 */
	private void setDefaultChangeStatus() {
		searchFilter.setDefaultChangeStatus();
		changeStatusComboV.setSelection(new StructuredSelection(searchFilter.getChangeStatus()));

	}

	/**
	 * A search-style text field for the change ID whose content is copied into the filter on every
	 * edit.
	 */
	private void addSearchElementChangeID(Composite parent, GridData searchElementData1, GridData searchElementData2) {
		Label changeIDLabel = new Label(parent, SWT.LEFT);
		changeIDLabel.setText(RepositoryChangeSearchFilter.CHANGE_ID);
		changeIDLabel.setLayoutData(searchElementData1);
		changeIDText = new Text(parent, SWT.LEFT | SWT.SEARCH);
		changeIDText.setLayoutData(searchElementData1);
		setDefaultChangeId();

		changeIDText.addModifyListener(new ModifyListener() {

			// Runs on every keystroke and also whenever setDefaultChangeId later calls setText,
			// which writes the same default back to the filter.
			public void modifyText(ModifyEvent e) {
				searchFilter.setChangeID(((Text) e.widget).getText());

			}
		});

	}

	/**
	 * Sets the filter default first, then shows it in the text field.
	 */
	private void setDefaultChangeId() {
		searchFilter.setDefaultChangeID();
		changeIDText.setText(searchFilter.getChangeID());

	}

	/**
	 * The menu manager starts empty; registering it with the site against the tree lets menu
	 * contributions and the tree selection fill it.
	 */
	private void hookContextMenu() {
		MenuManager menuManager = new MenuManager();
		Menu menu = menuManager.createContextMenu(treeViewer.getControl());
		treeViewer.getControl().setMenu(menu);
		getSite().registerContextMenu(menuManager, treeViewer);
	}

	/**
	 * Passing the focus request to the viewer's control.
	 */
	public void setFocus() {
		treeViewer.getControl().setFocus();
	}

	public RepositoryChangeViewAdapter getRepositoryAdapter() {
		return repositoryChangeViewAdapter;
	}

	/**
	 * Returns the current selection in the tree.
	 * 
	 * @return the current selection in the tree
	 */

	public IStructuredSelection getChageTreeSelection() {
		return (IStructuredSelection) treeViewer.getSelection();
	}

	/**
	 * Replaces the tree input, for example with a model other than the one built at startup.
	 */
	protected void setModel(RepositoryChangeTreeModel model) {
		treeViewer.setInput(model);
	}

	@Override
	public void dispose() {
		if (currentDestination != null) {
			try {
				SecureStore.getInstance().put(DESTINATION_ID_PREF, currentDestination.getId(), true);
				SecureStore.getInstance().flush();
			} catch (StorageException e) {
				Activator.getLogger().log(e.getLocalizedMessage(), e, Status.ERROR);
			} catch (IOException e) {
				Activator.getLogger().log(e.getLocalizedMessage(), e, Status.ERROR);
			}
		}
		super.dispose();
	}

	/**
	 * A non-null text is shown as a warning and null clears the banner; the parent is laid out
	 * again because the banner's height changes, and the text is remembered in formMessage.
	 */
	public void showMessage(String localizedMessage) {
		if (localizedMessage != null) {
			form.setMessage(localizedMessage, IMessageProvider.WARNING);
		} else {
			form.setMessage(null);
		}
		form.getParent().layout(true);
		formMessage = localizedMessage;
	}
	

}
