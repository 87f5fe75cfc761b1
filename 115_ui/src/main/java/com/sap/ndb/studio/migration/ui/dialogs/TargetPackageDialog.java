/*
 * Shows a dialog where the user picks one repository package, from the system given by URI, as a
 * migration target. The tree first lists the system's packages through the analytical-objects
 * providers. Pressing Enter or the search button swaps in repository search results, and searching
 * with empty text puts the original providers back. The OK button starts disabled and is toggled
 * by the tree's selection listener, which refuses structural packages. Pressing OK copies the
 * selected package's URI into a field that callers read with getTargetPackage after the dialog
 * closes.
 */
package com.sap.ndb.studio.migration.ui.dialogs;

import com.sap.ndb.studio.bi.integrity.ui.ValidateUIRulesPlugin;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.migration.ui.i18n.Messages;
import com.sap.ndb.studio.migration.ui.wizardpages.RepoObjectContentProvider;
import com.sap.ndb.studio.migration.ui.wizardpages.RepoObjectLabelProvider;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.impl.Package;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsLabelProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StandaloneAnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.StyledTextLabelProvider;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ui.controls.swt.basic.texts.ImageButtonText;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class TargetPackageDialog extends Dialog {

	/**
	 * Identifies the system whose packages are shown; it is used both to resolve the tree root and
	 * to look up the repository for searches.
	 */
	private URI systemURI;

	private TreeViewer treeViewer;

	/**
	 * Stays null until OK is pressed while a Package or an INewDBRepositoryPackage is selected.
	 */
	private URI targetPackage;

	/**
	 * Kept so that an empty search can restore the tree to this root; it is null when the URI
	 * could not be resolved.
	 */
	private ISAPSystem sourceTreeSystem;

	/**
	 * Shared by every StandaloneAnalyticalObjectsContentProvider this dialog builds, so the
	 * restored tree shows the same package-only view as the first one.
	 */
	private Map<Object, List<Object>> options;

	/**
	 * Filled lazily by getRepository.
	 */
	private IRepository repository;

	/**
	 * Searched for inside quoted name segments by isPackageContainsDot.
	 */
	private final String CONTAINS_DOT = "."; //$NON-NLS-1$

	private final String START_WITH_DOUBLECOATS = "\""; //$NON-NLS-1$

	public URI getTargetPackage() {
		return targetPackage;
	}

	public TargetPackageDialog(Shell parentShell, URI systemURI) {
		super(parentShell);
		this.systemURI = systemURI;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		composite.setLayout(new GridLayout());
		GridData gdTreeViewer = new GridData(SWT.FILL, SWT.FILL, true, true);
		composite.setLayoutData(gdTreeViewer);

		Composite composite2 = new Composite(composite, SWT.NONE);
		composite2.setLayout(new GridLayout(1, false));
		composite2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		final ImageButtonText imageButtonText = new ImageButtonText(composite2, 2056);

		imageButtonText.setMessage(Messages.MIGRATE_PAGE_SEARCH_HERE_XTXT);
		imageButtonText.setButtonImage(FrameworkIcons.Small.getSearch(true));
		imageButtonText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		imageButtonText.getTextControl().setEditable(true);

		// The search button and Enter in the text field both run the same search.
		imageButtonText.getImageButton(0).addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				searchForPackages(imageButtonText);
			}
		});

		imageButtonText.getTextControl().addKeyListener(new KeyListener() {

			public void keyReleased(KeyEvent e) {
				// Key code 13 is the carriage return sent by the main Enter key; the keypad Enter
				// arrives as SWT.KEYPAD_CR, so both are checked.
				if (e.keyCode == 13 || e.keyCode == SWT.KEYPAD_CR) {
					searchForPackages(imageButtonText);
				}
			}

			public void keyPressed(KeyEvent e) {

			}
		});

		treeViewer = new TreeViewer(composite);
		treeViewer.getTree().setLayoutData(gdTreeViewer);

		List<Object> types = new ArrayList<Object>();
		// Limits the tree to package resources through the option that is handed to the content
		// provider below.
		types.add(BIResourceType.PACKAGE.getBaseResourceType());

		options = new HashMap<Object, List<Object>>();
		options.put("OPTION_SHOW_RESOURCE_TYPE", types); //$NON-NLS-1$

		StandaloneAnalyticalObjectsContentProvider sourceContentProvider = new StandaloneAnalyticalObjectsContentProvider(
				options, treeViewer);
		// Shows the root and its direct children on first display.
		treeViewer.setAutoExpandLevel(2);
		treeViewer.setContentProvider(sourceContentProvider);
		treeViewer.setLabelProvider(new StyledTextLabelProvider(new AnalyticalObjectsLabelProvider()));

		treeViewer.setSorter(new AnalyticalObjectsSorter());

		sourceTreeSystem = null;

		// An invalid URI is logged and leaves the tree input null instead of failing the dialog.
		try {
			sourceTreeSystem = ConnectionUtil.getSAPSystem(systemURI);
		} catch (InvalidURIException e) {
			ValidateUIRulesPlugin.getLogger().log(e.getMessage(), e);

		}

		treeViewer.setInput(sourceTreeSystem);

		// The OK button already exists when this listener fires, because JFace builds the button
		// bar after the dialog area and selection changes only come later. A structural package,
		// from either the navigator model or the repository model, is deselected and keeps OK
		// disabled. Any other selection enables OK.
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				TreeSelection selection = (TreeSelection) treeViewer.getSelection();
				if (selection.getFirstElement() instanceof Package
						&& ((Package) selection.getFirstElement()).isStructural()) {
					treeViewer.setSelection(null);
					getButton(IDialogConstants.OK_ID).setEnabled(false);
				} else if (selection.getFirstElement() instanceof INewDBRepositoryPackage
						&& ((INewDBRepositoryPackage) selection.getFirstElement()).isStructural()) {
					treeViewer.setSelection(null);
					getButton(IDialogConstants.OK_ID).setEnabled(false);
				} else {
					getButton(IDialogConstants.OK_ID).setEnabled(true);
				}
			}
		});

		return composite;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		// Starts disabled so that OK cannot return before a package is chosen.
		getOKButton().setEnabled(false);
	}

	/**
	 * Looks up the repository once per dialog and reuses it for later searches.
	 */
	private IRepository getRepository() {
		if (repository == null) {
			repository = ModelerFactory.getRepository(systemURI);
		}
		return repository;
	}

	/**
	 * Sets a searching message as the tree input, then runs the repository lookup and picks
	 * providers by the search text. Empty text restores the original tree rooted at the system and
	 * expands its first item by one level. Other text lists the found packages in a flat, sorted
	 * view. Packages whose names have a dot inside quotes are dropped, and when nothing is found,
	 * a label provider with an info icon shows the no-result message instead.
	 */
	protected void searchForPackages(ImageButtonText imageButtonText) {
		treeViewer.setInput(Messages.MIGRATE_PAGE_SEARCHING_XTXT);

		List<IRepositoryPackage> packages = getRepository().findPackages(imageButtonText.getText());

		if (imageButtonText.getText().equals("")) { //$NON-NLS-1$

			treeViewer.setContentProvider(new StandaloneAnalyticalObjectsContentProvider(options, treeViewer));
			treeViewer.setLabelProvider(new StyledTextLabelProvider(new AnalyticalObjectsLabelProvider()));
			treeViewer.setSorter(new AnalyticalObjectsSorter());
			treeViewer.setInput(sourceTreeSystem);

			treeViewer.expandToLevel(treeViewer.getTree().getItem(0).getData(), 1);
		} else {
			treeViewer.setContentProvider(new RepoObjectContentProvider());
			treeViewer.setLabelProvider(new RepoObjectLabelProvider());
			treeViewer.setSorter(new ViewerSorter());

			treeViewer.expandToLevel(treeViewer.getTree().getItem(0).getData(), 1);

			// For example, with results "a"."b" and "a"."b.c", only the first is kept as input,
			// because the second has a dot inside its quoted segment "b.c".
			if (!packages.isEmpty()) {
				List<IRepositoryPackage> filterPackages = new ArrayList<IRepositoryPackage>();

				for (IRepositoryPackage iRepositoryPackage : packages) {
					if (!isPackageContainsDot(iRepositoryPackage.getName())) {
						filterPackages.add(iRepositoryPackage);
					}
				}
				treeViewer.setInput(filterPackages);

			} else {
				// Returns the text only for String elements and null for anything else, and gives
				// every element the info icon, to suit the single message input set below.
				treeViewer.setLabelProvider(new LabelProvider() {

					@Override
					public Image getImage(Object element) {
						return FrameworkIcons.Small.getInfo(true);
					}

					@Override
					public String getText(Object element) {

						if (element instanceof String) {
							return (String) element;
						} else {
							return null;
						}
					}

				});

				treeViewer.setInput(Messages.MIGRATE_PAGE_NO_RESULT_XMSG);
			}
		}
	}

	// Check whether the string contains a dot character inside a pair of
	// double quotes
	// example
	// "example"."example"."exam.ple"
	// should return true in this string
	// example.example.exam.ple
	// should return false in this string
	private boolean isPackageContainsDot(String input) {
		// Each pass finds the next quoted segment, quotes included, checks it for a dot, and then
		// drops everything up to the closing quote. Tracing "a"."b.c": the first segment "a" has
		// no dot, so the rest is ."b.c", whose segment "b.c" has one, giving true. With no quote,
		// or with an unclosed quote as in ab"c, it returns false.
		while (input.length() > 0) {
			int start = input.indexOf(START_WITH_DOUBLECOATS);
			// When the text has no quote, start is -1, so this search begins at 0 and also yields
			// -1.
			int end = input.indexOf(START_WITH_DOUBLECOATS, start + 1);

			if (start >= 0 && end > 0) {
				String st = input.substring(start, end + 1);
				if (st.contains(CONTAINS_DOT)) {
					return true;
				}
				input = input.substring(end + 1);
			} else {
				return false;
			}
		}
		return false;
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// Only OK reads the selection; a selection of neither package type leaves targetPackage at
		// its earlier value. The base call afterwards closes the dialog with the return code that
		// matches the button.
		if (buttonId == IDialogConstants.OK_ID) {
			TreeSelection selection = (TreeSelection) treeViewer.getSelection();
			if (selection.getFirstElement() instanceof Package) {
				((Package) selection.getFirstElement()).isStructural();
				targetPackage = ((Package) selection.getFirstElement()).getURI();
			} else {
				if (selection.getFirstElement() instanceof INewDBRepositoryPackage) {
					targetPackage = ((INewDBRepositoryPackage) selection.getFirstElement()).getUri();
				}
			}

		}
		super.buttonPressed(buttonId);
	}

	@Override
	protected Point getInitialSize() {
		// Fixed initial width and height in pixels, 400 by 500.
		return new Point(400, 500);
	}
}
