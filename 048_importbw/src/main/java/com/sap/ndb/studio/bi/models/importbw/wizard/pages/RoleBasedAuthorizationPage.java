/*
 * Shows the roles loaded through BWRoleTreeInputProvider in a source tree with a search field, and
 * lets the user move roles into a target list with Add and Remove. Each change to the target list
 * is passed to BWModelsData.setSelectedRoles and switches the wizard's finish state. createControl
 * builds all widgets and loads the full role list into listBWTreeObjects. displaySearchResults
 * fills listOfSearchItems through SearchRoleText.searchForRoles and wildCardMatch, and restores
 * the full list when the search text is emptied. The page and its inner SearchRoleText share the
 * imageClear and refCount fields.
 */
package com.sap.ndb.studio.bi.models.importbw.wizard.pages;

import com.sap.ndb.studio.bi.models.importbw.BWModelsActivator;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWFoundObject;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.bi.models.importbw.i18n.Messages;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.JCoException;
import com.sap.ndb.studio.bi.models.importbw.wizard.BWModelsData;
import com.sap.ndb.studio.bi.models.importbw.wizard.BWRoleTreeContentProvider;
import com.sap.ndb.studio.bi.models.importbw.wizard.BWRoleTreeInputProvider;
import com.sap.ndb.studio.bi.models.importbw.wizard.BWRoleTreeLabelProvider;
import com.sap.ndb.studio.bi.models.importbw.wizard.ImportBWModelsWizard;
import com.sap.ndb.studio.bi.models.importbw.wizard.NoResultsFoundTreeContentProvider;
import com.sap.ndb.studio.bi.models.importbw.wizard.NoResultsFoundTreeLabelProvider;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;
import com.sap.ui.controls.swt.basic.texts.ImageButtonText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard page for selecting BW roles. It displays the available roles with a
 * search field and the list of selected roles.
 */
public class RoleBasedAuthorizationPage extends WizardPage {

	/* Main composite. */

	private Composite mainComposite;

	/**
	 * Inner search field, created in createBWRoleGroup; its listeners call back into this page's
	 * viewers and lists.
	 */
	protected SearchRoleText searchText;

	protected Button search;

	private Composite leftcomp2;

	protected TreeViewer sourceTreeViewer;

	protected Button addButton;

	protected Button removeButton;

	protected TreeViewer targetTreeViewer;

	/**
	 * Same list instance that is set as the target viewer's input, so changing it and then
	 * refreshing the viewer updates what is shown.
	 */
	protected ArrayList<IBWFoundObject> targetList;

	private Image imageClear;

	/**
	 * Number of live SearchRoleText instances; each constructor raises it and each dispose lowers
	 * it, and at zero the shared imageClear reference is dropped.
	 */
	private int refCount = 0;

	/**
	 * Full role list, kept so an emptied search can restore it; stays null if loading in getInput
	 * failed before setInput ran.
	 */
	protected List<IBWFoundObject> listBWTreeObjects;

	private BWModelsData bwModelsData;

	/**
	 * Replaced by a new empty list at each search in displaySearchResults, and wildCardMatch
	 * appends to it, so it must exist before searchForRoles runs.
	 */
	protected ArrayList<IBWFoundObject> listOfSearchItems;

	/**
	 * Wildcard character used when building and splitting search patterns.
	 */
	private String star = "*"; //$NON-NLS-1$

	/**
	 * Stays false when the one-argument constructor is used, so no production warning is shown.
	 */
	private boolean isProductionSystem;

	/**
	 * Default constructor.
	 * 
	 * @param bwModelsData
	 */
	protected RoleBasedAuthorizationPage(final BWModelsData bwModelsData) {
		// The message constant is used as the page name handed to WizardPage.
		super(Messages.ROLE_BASED_AUTH_XMEN);
		this.bwModelsData = bwModelsData;
	}

	/**
	 * Same as the other constructor, but also decides whether createControl adds the
	 * production-system warning.
	 */
	protected RoleBasedAuthorizationPage(final BWModelsData bwModelsData, final boolean isProductionSystem) {
		super(Messages.ROLE_BASED_AUTH_XMEN);
		this.bwModelsData = bwModelsData;
		this.isProductionSystem = isProductionSystem;
	}

	/**
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createControl(final Composite parent) {
		setTitle(Messages.SELECT_ROLES_XTIT);
		setMessage(Messages.IMPORT_ROLES_YDES);

		final GridData gridData = new GridData();
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;

		mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout());
		mainComposite.setLayoutData(gridData);

		// Binds the page's main composite to its context help id.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite,
				"com.sap.ndb.studio.modeling.help.269eac9f57fe4af79009228b6f587d44"); //$NON-NLS-1$

		// The warning gets its own composite above the role group, and only for production
		// systems.
		if (isProductionSystem) {
			final Composite prodComposite = new Composite(mainComposite, SWT.NONE);
			prodComposite.setLayout(new GridLayout());
			new WarningProductionSystemComposite(prodComposite);
		}
		// Builds both trees and loads the roles; finishing stays off until a role is added.
		createBWRoleGroup(); /* Create the role selection group. */
		((ImportBWModelsWizard) getWizard()).setCanFinish(false);
		// JFace requires the page's top control to be registered here.
		setControl(mainComposite);
	}

	/**
	 * Going back clears the finish state, and returning null while an error message is set leaves
	 * the dialog with no previous page, so Back is disabled.
	 */
	@Override
	public IWizardPage getPreviousPage() {
		((ImportBWModelsWizard) getWizard()).setCanFinish(false);
		if (getErrorMessage() != null) {
			return null;
		}

		return super.getPreviousPage();
	}

	/**
	 * Create the Roles selection group.
	 */
	private void createBWRoleGroup() {

		// Three columns: available roles on the left, Add and Remove in the middle, selected roles
		// on the right.
		final Composite rootComposite = new Composite(mainComposite, SWT.NONE);
		rootComposite.setLayout(new GridLayout(3, false));
		rootComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		final Composite leftComposite = new Composite(rootComposite, SWT.NONE);
		leftComposite.setLayout(new GridLayout(1, false));
		leftComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		final Group bwRolesGroup = new Group(leftComposite, SWT.NONE);
		bwRolesGroup.setLayout(new GridLayout());
		GridData gridData = new GridData(GridData.FILL_BOTH);
		// Size hints give both groups the same preferred 230 by 300 size.
		gridData.heightHint = 300;
		gridData.widthHint = 230;
		bwRolesGroup.setLayoutData(gridData);
		bwRolesGroup.setText(Messages.AVAILABLE_MODELS_XTND);

		final Composite leftcomp1 = new Composite(bwRolesGroup, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(leftcomp1);
		final GridLayout grid2 = new GridLayout(2, false);
		leftcomp1.setLayout(grid2);
		searchText = new SearchRoleText(leftcomp1, SWT.BORDER);
		searchText.setMessage(Messages.ENTER_SEARCH_STRING_XMSG);
		searchText.setSize(25, 30);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(searchText);

		// The arrow button runs the same search as pressing Enter in the field.
		search = new Button(leftcomp1, SWT.ARROW | SWT.RIGHT);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(search);
		search.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				displaySearchResults();

			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {
			}
		});

		searchText.getTextControl().addKeyListener(new KeyListener() {

			@Override
			public void keyReleased(final KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					// Enter is also cancelled on release, matching the press handler, so SWT does
					// not process the key further.
					e.doit = false;
				}
			}

			@Override
			public void keyPressed(final KeyEvent e) {
				// Enter runs the search, and doit = false cancels SWT's default handling of the
				// key.
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					displaySearchResults();
					e.doit = false;
				}
			}
		});

		// Verify runs before text is inserted, so typed or pasted text enters the field already
		// upper-cased; any earlier error message is cleared on each edit.
		searchText.getTextControl().addListener(SWT.Verify, new Listener() {
			@Override
			public void handleEvent(final Event event) {
				setErrorMessage(null);
				event.text = event.text.toUpperCase();
			}

		});

		leftcomp2 = new Composite(bwRolesGroup, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(leftcomp2);
		final GridLayout grid3 = new GridLayout(1, true);
		leftcomp2.setLayout(grid3);
		// SWT.MULTI lets several roles be added in one click.
		sourceTreeViewer = new TreeViewer(leftcomp2, SWT.MULTI | SWT.BORDER);
		// Level 0 keeps the full list collapsed; search results are shown with level 3.
		sourceTreeViewer.setAutoExpandLevel(0);
		sourceTreeViewer.getTree().setLayoutData(new GridData(GridData.FILL_BOTH));
		GridDataFactory.fillDefaults().grab(true, true).applyTo(sourceTreeViewer.getTree());

		sourceTreeViewer.setContentProvider(new BWRoleTreeContentProvider());

		// Must run after the content provider is set, because getInput sets only the label
		// provider and the input.
		getInput();

		// FormLayout places Add at 5% and Remove at 55% of the middle column's height, both 10%
		// from its left edge and 80 pixels wide.
		final Composite middleComposite = new Composite(rootComposite, SWT.NONE);
		final FormLayout formLayout = new FormLayout();
		formLayout.marginHeight = 0;
		formLayout.marginWidth = 0;
		middleComposite.setLayout(formLayout);

		addButton = new Button(middleComposite, SWT.NONE);
		addButton.setText("Add"); //$NON-NLS-1$
		addButton.addSelectionListener(getAddButtonSelectionListener());
		FormData data = new FormData();
		data.left = new FormAttachment(10, 0);
		data.top = new FormAttachment(5, 0);
		data.width = 80;
		addButton.setLayoutData(data);

		removeButton = new Button(middleComposite, SWT.NONE);
		removeButton.setText("Remove"); //$NON-NLS-1$
		removeButton.addSelectionListener(getDeleteSelectionListener());
		data = new FormData();
		data.left = new FormAttachment(10, 0);
		data.top = new FormAttachment(55, 0);
		data.width = 80;
		removeButton.setLayoutData(data);

		final Composite rightComposite = new Composite(rootComposite, SWT.NONE);
		rightComposite.setLayout(new GridLayout(1, true));
		rightComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		final Group rightGroup = new Group(rightComposite, SWT.NONE);
		rightGroup.setLayout(new GridLayout());
		gridData = new GridData(GridData.FILL_BOTH);
		gridData.heightHint = 300;
		gridData.widthHint = 230;
		rightGroup.setLayoutData(gridData);
		rightGroup.setText(Messages.SELECTED_MODELS_XTND);

		// Target tree is expanded three levels deep, so added roles show their children.
		targetTreeViewer = new TreeViewer(rightGroup, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		targetTreeViewer.getTree().setLayoutData(new GridData(GridData.FILL_BOTH));
		targetTreeViewer.setAutoExpandLevel(3);
		targetTreeViewer.setContentProvider(new BWRoleTreeContentProvider());
		targetTreeViewer.setLabelProvider(new BWRoleTreeLabelProvider());
		// Starts empty; the Add and Remove listeners change this list in place.
		targetList = new ArrayList<IBWFoundObject>();
		targetTreeViewer.setInput(targetList);
	}

	/**
	 * Loads the roles and makes them the source input. Any exception is logged, and traced in
	 * debug mode, so the page still opens with an empty tree.
	 */
	protected void getInput() {
		List<IBWFoundObject> listOfSourceTreeObjects = null;

		try {
			// If this throws, setInput is skipped and the viewer input stays as it was.
			listOfSourceTreeObjects = new BWRoleTreeInputProvider(bwModelsData).getInput();
			sourceTreeViewer.setLabelProvider(new BWRoleTreeLabelProvider());
			sourceTreeViewer.setInput(listOfSourceTreeObjects);

		} catch (final JCoException e1) {
			BWModelsActivator.getLogger().log(e1.getMessage(), e1);
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug", e1.getMessage(), e1); //$NON-NLS-1$
			}
		} catch (final SWTException e) {
			BWModelsActivator.getLogger().log(e.getMessage(), e);
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e); //$NON-NLS-1$
			}
		} catch (final Exception e) {
			BWModelsActivator.getLogger().log(e.getMessage(), e);
			if (BWModelsActivator.isDebug()) {
				BWModelsActivator.getTracer().trace("/debug", e.getMessage(), e); //$NON-NLS-1$
			}
		}
		// keep the full role list to restore it after a search
		listBWTreeObjects = (List<IBWFoundObject>) sourceTreeViewer.getInput();

	}

	// adds the role of the given item to the target list
	protected void addItem(final TreeItem item) {

		// Only IBWFoundObject data is taken; the contains check keeps a role that is added twice
		// to one entry.
		final Object data = item.getData();
		if (data instanceof IBWFoundObject) {
			if (!targetList.contains((IBWFoundObject) data)) {
				targetList.add((IBWFoundObject) data);
			}
		}
		// The caller refreshes the viewer afterwards; this only expands the tree.
		targetTreeViewer.expandAll();
	}

	/**
	 * Returns the object only when it is an IBWFoundObject of type BWRole, otherwise null.
	 */
	public IBWFoundObject getItem(final Object item) {
		if (item instanceof IBWFoundObject) {
			if (((IBWFoundObject) item).getType().equals(IBWModel.TLOGOType.BWRole)) {
				return ((IBWFoundObject) item);
			} else {
				return null;
			}
		}
		return null;
	}

	// delete selection listener
	private SelectionListener getDeleteSelectionListener() {
		// Removes the selected target roles, then passes the remaining list to bwModelsData and
		// allows finishing only if at least one role is left.
		return new SelectionListener() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				// gets the selection on targetTreeViewer
				final Object[] selection = targetTreeViewer.getTree().getSelection();
				// if there is not exactly one element in targetTreeViewer, remove the selected ones
				if (((List) targetTreeViewer.getInput()).size() != 1) {
					// Each selected TreeItem is removed by name through removeItem.
					for (final Object item : selection) {
						if (item instanceof TreeItem) {
							removeItem((TreeItem) item);
						}
					}
				} else {
					// the only element is removed if it has no children
					final IBWFoundObject obj = (IBWFoundObject) ((List) targetTreeViewer.getInput()).get(0);
					// With exactly one target role, the selection is not read: that role is
					// removed if it has no children, so for example a lone childless role A goes
					// even when nothing is selected.
					if (obj.getChildren().size() == 0) {
						targetList.remove(obj);
					}
				}
				// refreshes the targetTreeViewer
				targetTreeViewer.refresh();
				// The input is the same targetList, so the data model receives the updated
				// selection.
				if (targetTreeViewer.getInput() instanceof List) {
					final List<IBWFoundObject> listOfRoles = (List<IBWFoundObject>) targetTreeViewer.getInput();
					bwModelsData.setSelectedRoles(listOfRoles);
					// finishing is allowed only while roles are selected
					if (((List) targetTreeViewer.getInput()).size() >= 1) {
						((ImportBWModelsWizard) getWizard()).setCanFinish(true);
						// The container must re-check the buttons after canFinish changes for
						// Finish to be enabled or disabled.
						updateButtons();
					} else {
						((ImportBWModelsWizard) getWizard()).setCanFinish(false);
						updateButtons();
					}
				}
			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {
			}
		};
	}

	/**
	 * Copies the selected source roles into the target list, then updates the data model and the
	 * finish state.
	 */
	private SelectionListener getAddButtonSelectionListener() {
		return new SelectionListener() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				final Object[] selection = sourceTreeViewer.getTree().getSelection();
				// An empty selection changes nothing, which also keeps selection[0] below from
				// being read.
				if (selection.length == 0) {
					return;
				}

				for (final Object item : selection) {
					if (item instanceof TreeItem) {
						addItem((TreeItem) item);
					}
				}
				// Refresh is needed because addItem changes only the backing list.
				targetTreeViewer.refresh();
				targetTreeViewer.expandAll();
				if (targetTreeViewer.getInput() instanceof List) {
					final List<IBWFoundObject> listOfBWRoles = (List<IBWFoundObject>) targetTreeViewer.getInput();
					bwModelsData.setSelectedRoles(listOfBWRoles);
					// Only the first selected item's data decides whether finishing is enabled;
					// otherwise the previous finish state stays.
					if (((TreeItem) selection[0]).getData() instanceof IBWFoundObject) {
						((ImportBWModelsWizard) getWizard()).setCanFinish(true);
						updateButtons();
					}
				}
			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {
			}
		};
	}

	// removes the role of the given item from the target list
	protected void removeItem(final TreeItem item) {
		// Looks up the target entry whose name equals the item's role name, so matching is by name
		// rather than by object identity.
		IBWFoundObject role;
		final Object input = targetTreeViewer.getInput();
		if (input instanceof List) {
			// Local copy that hides the field but points to the same list instance set as the
			// viewer's input.
			final List<IBWFoundObject> targetList = (List<IBWFoundObject>) input;
			final Object data = ((TreeItem) item).getData();
			IBWFoundObject roleToBeRemoved = null;

			if (data instanceof IBWFoundObject) {
				final Iterator<IBWFoundObject> it = targetList.iterator();
				while (it.hasNext()) {
					role = it.next();
					// Only BWRole data is matched; for other types roleToBeRemoved stays null.
					if (((IBWFoundObject) data).getType().equals(IBWModel.TLOGOType.BWRole)) {
						if (role.getName().equals(((IBWFoundObject) data).getName())) {
							roleToBeRemoved = role;
						}
					}
				}
			}
			// If no name matched, remove(null) leaves a list without null elements unchanged; when
			// several match, the last one found is removed.
			targetList.remove(roleToBeRemoved);
		}
	}

	/**
	 * Runs the search for non-empty text, or restores the full collapsed list when the field is
	 * empty.
	 */
	protected void displaySearchResults() {

		if (!searchText.getText().isEmpty()) {

			if (imageClear == null) {
				imageClear = FrameworkIcons.Small.getDelete(true);
			}
			// The clear icon is shown on the field's button while a search is active.
			searchText.setButtonImage(imageClear);
			listOfSearchItems = new ArrayList<IBWFoundObject>();
			// Searches the full list, not the current tree contents, so a new search never narrows
			// an earlier result.
			searchText.searchForRoles(listBWTreeObjects);
			if (listOfSearchItems.size() > 0) {
				sourceTreeViewer.setAutoExpandLevel(3);
				sourceTreeViewer.setContentProvider(new BWRoleTreeContentProvider());
				sourceTreeViewer.setLabelProvider(new BWRoleTreeLabelProvider());
				sourceTreeViewer.setInput(listOfSearchItems);

			}
			// With no matches, the no-results providers replace the role providers, and the modify
			// listener later puts the role providers back.
			if (listOfSearchItems.size() == 0) {
				sourceTreeViewer.setAutoExpandLevel(3);
				sourceTreeViewer.setContentProvider(new NoResultsFoundTreeContentProvider());
				sourceTreeViewer.setLabelProvider(new NoResultsFoundTreeLabelProvider());
				// An empty string is passed as the input for the no-results providers.
				sourceTreeViewer.setInput(""); //$NON-NLS-1$

			}

		} else {
			sourceTreeViewer.setAutoExpandLevel(0);
			// Resets the input only when the tree is not already showing the full list.
			if (!sourceTreeViewer.getInput().equals(listBWTreeObjects)) {
				sourceTreeViewer.setInput(listBWTreeObjects);
			}
			if (imageClear != null) {
				imageClear = null;
				searchText.setButtonImage(imageClear);
			}
			// A null image removes the clear icon from the field's button.
			searchText.setButtonImage(imageClear);
		}
	}

	public SearchRoleText getSearchText() {
		return searchText;
	}

	/**
	 * Search field for roles with a clear button and wildcard matching.
	 */
	public class SearchRoleText extends ImageButtonText {

		/**
		 * Creates the field, counts the instance in refCount, and adds listeners for clearing the
		 * text and reacting to edits.
		 */
		public SearchRoleText(final Composite parent, final int style) {
			super(parent, style);
			if (imageClear == null) {
				imageClear = FrameworkIcons.Small.getDelete(true);
			}

			// Paired with the decrement in the dispose listener below.
			++refCount;
			addDisposeListener(new DisposeListener() {

				@Override
				public void widgetDisposed(final DisposeEvent e) {
					--refCount;
					// Only when the last instance is disposed is the shared icon reference
					// dropped.
					if (refCount == 0 && imageClear != null) {
						imageClear = null;
					}
				}
			});

			addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(final SelectionEvent e) {
					// The button click clears the text; the icon is removed only if the field then
					// reads as empty.
					setText(""); //$NON-NLS-1$
					if (searchText.getText().isEmpty()) {
						imageClear = null;
						setButtonImage(imageClear);
					}
				}
			});

			// Typing shows the clear icon; emptying the field undoes a search, including a
			// no-results display.
			addModifyListener(new ModifyListener() {

				@Override
				public void modifyText(final ModifyEvent e) {
					if (!searchText.getText().isEmpty()) {

						if (imageClear == null) {
							imageClear = FrameworkIcons.Small.getDelete(true);
						}
						setButtonImage(imageClear);
					} else {
						// The providers are set again because a no-results search may have
						// replaced them.
						sourceTreeViewer.setAutoExpandLevel(0);
						sourceTreeViewer.setContentProvider(new BWRoleTreeContentProvider());
						sourceTreeViewer.setLabelProvider(new BWRoleTreeLabelProvider());
						if (!sourceTreeViewer.getInput().equals(listBWTreeObjects)) {
							sourceTreeViewer.setInput(listBWTreeObjects);
						}
						if (imageClear != null) {

							imageClear = null;
							setButtonImage(imageClear);
						}
						setButtonImage(imageClear);
					}
				}
			});
			setMessage(Messages.ENTER_SEARCH_TEXT_XMSG);
		}

		/**
		 * Splits the pattern on '*' and requires each piece to appear in the role name in the same
		 * order, cutting off the matched prefix after each piece; matching roles are added to
		 * listOfSearchItems.
		 */
		protected void wildCardMatch(final IBWFoundObject bwRole, final String pattern) {

			// list of elements in wildcard expression
			boolean FoundInModel = true;
			// split drops trailing empty pieces, and remove("") below drops only the first empty
			// one. Example: "*SALES*REP*" gives SALES and REP, and the name "Z_SALES_REPORT"
			// matches.
			final String[] cards1 = pattern.split("\\*"); //$NON-NLS-1$
			final List<String> list = new ArrayList<String>(Arrays.asList(cards1));
			list.remove(""); //$NON-NLS-1$
			String[] cards = new String[0];
			cards = list.toArray(cards);

			String textObject = bwRole.getName();
			for (final String card : cards) {
				// Names are compared as stored, case-sensitively, against the upper-cased pattern.
				// Any empty piece left over is found at index 0 and changes nothing.
				final int idx = textObject.indexOf(card);
				if (idx == -1) {
					FoundInModel = false;
					break;
				}
				// Example: after SALES in "Z_SALES_REPORT" only "_REPORT" remains, so REP must
				// come after SALES; "REP_SALES" therefore fails.
				textObject = textObject.substring(idx + card.length());
			}
			if (FoundInModel) {
				listOfSearchItems.add(bwRole);
			}
		}

		/**
		 * Picks a branch from the trimmed, upper-cased text and, where needed, pre-filters by name
		 * prefix or suffix before wildCardMatch checks the whole pattern.
		 */
		protected void searchForRoles(final List<IBWFoundObject> rolesList) {

			// if the search string does not contain a star
			if (!searchText.getText().trim().toUpperCase().contains(star)) {
				String searchTextNew = new String();

				// Text without a star becomes a contains match, for example DATA becomes *DATA*.
				searchTextNew = searchTextNew.concat(star + searchText.getText().trim().toUpperCase() + star);

				for (final IBWFoundObject bwRole : rolesList) {
					wildCardMatch(bwRole, searchTextNew);
				}
				return;
			} else if (searchText.getText().trim().toUpperCase().startsWith(star)
					&& !searchText.getText().trim().toUpperCase().endsWith(star)) {
				// for search strings like *DATA

				final String pattern = searchText.getText().trim().toUpperCase();
				final String[] cards = pattern.split("\\*"); //$NON-NLS-1$
				// Example: "*DATA" splits into an empty piece and DATA, so names must end with
				// DATA.
				final String substring = cards[cards.length - 1];

				for (final IBWFoundObject bwRole : rolesList) {
					if (bwRole.getName().endsWith(substring)) {
						wildCardMatch(bwRole, pattern);
					}
				}
				return;

			} else if (searchText.getText().trim().toUpperCase().endsWith(star)
					&& !searchText.getText().trim().toUpperCase().startsWith(star)) {
				// for search strings like DATA*
				final String pattern = searchText.getText().trim().toUpperCase();
				final String[] cards = pattern.split("\\*"); //$NON-NLS-1$
				// Example: "DATA*" splits into DATA alone, so names must start with DATA.
				final String substring = cards[0];

				for (final IBWFoundObject bwRole : rolesList) {
					if (bwRole.getName().startsWith(substring)) {
						wildCardMatch(bwRole, pattern);
					}
				}
				return;

			} else if (searchText.getText().trim().toUpperCase().startsWith(star)
					&& searchText.getText().trim().toUpperCase().endsWith(star)) {
				// for search strings like *DATA*
				final String pattern = searchText.getText().trim().toUpperCase();
				// A lone "*" splits into no pieces, so every role matches.
				for (final IBWFoundObject bwRole : rolesList) {
					wildCardMatch(bwRole, pattern);
				}
				return;

			} else if (!searchText.getText().trim().toUpperCase().startsWith(star)
					&& !searchText.getText().trim().toUpperCase().endsWith(star)) {
				// for search strings DATA*MODELS
				final String pattern = searchText.getText().trim().toUpperCase();
				final String[] cards = pattern.split("\\*"); //$NON-NLS-1$
				// Example: "DATA*MODELS" requires the prefix DATA and the suffix MODELS, and
				// wildCardMatch then checks the pieces in order.
				final String substring1 = cards[0];
				final String substring2 = cards[cards.length - 1];

				for (final IBWFoundObject bwRole : rolesList) {
					if (bwRole.getName().startsWith(substring1) && bwRole.getName().endsWith(substring2)) {
						wildCardMatch(bwRole, pattern);
					}
				}
				return;

			}

		}
	}

	/**
	 * 
	 * Update the validity of button
	 */
	protected void updateButtons() {
		((ImportBWModelsWizard) getWizard()).getContainer().updateButtons();
	}

	/**
	 * Null checks are needed because the buttons exist only after createControl has run.
	 */
	public void disableAddRemovebuttons() {
		if (addButton != null) {
			addButton.setEnabled(false);
		}
		if (removeButton != null) {
			removeButton.setEnabled(false);
		}

	}

}
