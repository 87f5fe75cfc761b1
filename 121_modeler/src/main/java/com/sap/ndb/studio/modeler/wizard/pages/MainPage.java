/*
 * Builds the first page of a new-object wizard, which collects a name, a description, a package
 * and a file type, and hands them back through the getters at the end of the class. createControl
 * reads the URI from the enclosing GenericWizard, lays the fields out in a two-column grid, and
 * either fixes the package to the one resolved from that URI or leaves a package combo selectable.
 * Listeners on the name field upper-case and validate the input. Choosing a package runs
 * packageEditableCheck, which checks write authorization and editing state. checkPageCompleted
 * turns the error message, the name and the two error flags into the page-complete state.
 */
package com.sap.ndb.studio.modeler.wizard.pages;

import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.uielements.TextWithToolTip;
import com.sap.ndb.studio.modeler.base.wizard.page.impl.ModelerBaseWizardPage;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.wizard.GenericWizard;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.FolderEditingStateType;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ui.controls.swt.basic.texts.MessageText;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;

public class MainPage extends ModelerBaseWizardPage {

	private MessageText nameTxt;
	private TextWithToolTip descriptionTxt;
	private String selectedPackage;
	/**
	 * Editing state supplied by the creator of the page; packageEditableCheck blocks completion
	 * with a warning when it is NonLocal.
	 */
	private FolderEditingStateType pkgEditingState;
	private URI uri;
	/**
	 * Starts true and is only read in createControl, where it gates the lookup of the package
	 * behind the wizard URI.
	 */
	private boolean isPackageURI = true;
	/**
	 * One of the flags checkPageCompleted requires to be false; packageEditableCheck resets it
	 * when the state is not NonLocal.
	 */
	private boolean multiLanguageError = false;
	private Combo objectTypeCombo;
	private IResourceManager resourceManager = null;
	/**
	 * Filled as a side effect of getPackages and scanned by packageEditableCheck for the folder
	 * whose URI matches the package URI.
	 */
	private List<IRepositoryPackage> packageFolders = new ArrayList<>();

	public MainPage(String pageName, FolderEditingStateType packageEditingState) {
		super(pageName);
		setTitle(Messages.NEW_OBJECT_XTIT);
		this.pkgEditingState = packageEditingState;
	}

	@Override
	public void createControl(Composite parent) {
		final Composite control = new Composite(parent, SWT.NONE);

		GridLayout gl = new GridLayout();
		gl.numColumns = 2;
		control.setLayout(gl);

		control.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		GridData gdSpan3 = new GridData();
		gdSpan3.horizontalSpan = 3;
		gdSpan3.grabExcessHorizontalSpace = true;
		gdSpan3.minimumWidth = 200;
		gdSpan3.horizontalAlignment = SWT.FILL;

		Label nameLbl = new Label(control, SWT.NONE);
		nameLbl.setText(Messages.NAME_XFLD);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(nameLbl);

		nameTxt = new MessageText(control, SWT.BORDER);
		nameTxt.setMessage(Messages.NAME_MESSAGE_XFLD);

		GridDataFactory.fillDefaults().grab(true, false).applyTo(nameTxt.getControl());

		// On focus loss the name is upper-cased and validated, and copied into the description if
		// that is still empty, before completion is re-evaluated; typing "sales" and tabbing away
		// leaves "SALES" in both fields.
		nameTxt.getControl().addListener(SWT.FocusOut, new Listener() {

			@Override
			public void handleEvent(Event event) {
				// The error is cleared first so a name that now passes does not keep an old
				// message, because checkPageCompleted refuses completion whenever getErrorMessage
				// is non-null.
				setErrorMessage(null);
				nameTxt.setText(nameTxt.getText().toUpperCase());
				if (!ResourceValidator.INSTANCE.validateCapitalAlphanumericName(nameTxt.getText(), null, null)) {
					setErrorMessage(Messages.ERROR_NAME_YMSG);
				}
				if (descriptionTxt != null && descriptionTxt.getText().isEmpty()) {
					descriptionTxt.setText(nameTxt.getText());
				}
				checkPageCompleted();
			}
		});

		// Upper-cases each inserted fragment before it reaches the widget, so pasted text is
		// converted as well as typed text.
		nameTxt.getControl().addListener(SWT.Verify, new Listener() {

			@Override
			public void handleEvent(Event event) {
				setErrorMessage(null);
				event.text = event.text.toUpperCase();
			}
		});

		nameTxt.getTextControl().addKeyListener(new KeyListener() {

			@Override
			public void keyPressed(KeyEvent e) {
				// nothing to do
			}

			// Validates on every key release: an invalid name marks the page incomplete, but a
			// valid one only clears the error, leaving completion to focus-out or a package
			// selection.
			@Override
			public void keyReleased(KeyEvent e) {
				String name = nameTxt.getText();
				if (!ResourceValidator.INSTANCE.validateCapitalAlphanumericName(name, null, null)) {
					setPageComplete(false);
					setErrorMessage(Messages.ERROR_NAME_YMSG);
				} else {
					setErrorMessage(null);
				}
			}
		});

		Label descriptionLbl = new Label(control, SWT.NONE);
		descriptionLbl.setText(Messages.MESSAGE_XFLD);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(descriptionLbl);

		// The URI must be read here, before the description field is built (it receives the URI)
		// and before the package lookup below uses it.
		uri = ((GenericWizard) getWizard()).getURI();

		descriptionTxt = new TextWithToolTip(control, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL, uri);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(descriptionTxt);

		Label packageButton = new Label(control, SWT.NONE);
		packageButton.setText(Messages.PACKAGE_XFLD + ":");

		final Combo allPackages = new Combo(control, SWT.READ_ONLY);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(allPackages);

		Label fileTypeLbl = new Label(control, SWT.NONE);
		fileTypeLbl.setText(Messages.TYPE_XFLD);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(fileTypeLbl);

		// Created without READ_ONLY, so getType returns whatever text the combo holds, "txt" by
		// default.
		objectTypeCombo = new Combo(control, SWT.NONE);
		objectTypeCombo.add("txt", 0);
		objectTypeCombo.add("html", 1);
		objectTypeCombo.add("json", 2);
		objectTypeCombo.select(0);

		String[] packages = null;
		String currentPackage = null;
		// If the folder behind the URI does not exist, currentPackage stays null and the page
		// falls back to the selectable combo.
		try {
			if (isPackageURI) {
				currentPackage = getRepository(uri).getPackage(uri).getName();
			}
		} catch (FolderDoesNotExistException e1) {
			// Do nothing
		}

		// Without a resolved package the combo selection drives selectedPackage and
		// packageEditableCheck; with one, the combo holds only that name and is disabled, and the
		// editability check is not run.
		if (currentPackage == null) {
			if (packages != null) {
				allPackages.setItems(getPackages());
				allPackages.select(0);
			}
			// Taken from the combo text, which is empty when the combo has no items.
			selectedPackage = allPackages.getText();
			descriptionTxt.setPackage(selectedPackage);
			packageEditableCheck();

			allPackages.addListener(SWT.Selection, new Listener() {

				@Override
				public void handleEvent(Event event) {
					setErrorMessage(null);
					selectedPackage = allPackages.getText();
					descriptionTxt.setPackage(selectedPackage);
					packageEditableCheck();
					checkPageCompleted();
				}
			});
		} else {
			selectedPackage = currentPackage;
			allPackages.add(currentPackage);
			allPackages.setText(currentPackage);
			allPackages.setEnabled(false);
		}
		setControl(control);
		// The page starts incomplete; it becomes complete only through checkPageCompleted, reached
		// from focus-out on the name or a package selection.
		setPageComplete(false);
	}

	/**
	 * Complete only when there is no error message, the name is non-empty and neither error flag
	 * is set; for example, "SALES" with no error and both flags false gives true, while an empty
	 * name gives false.
	 */
	private void checkPageCompleted() {

		if (getErrorMessage() == null) {
			if ((nameTxt.getText() != null) && (!nameTxt.getText().isEmpty()) && (!multiLanguageError) && (!packageAuthorizationError)) {
				setPageComplete(true);
			} else {
				setPageComplete(false);
			}
		} else {
			setPageComplete(false);
		}
	}

	/**
	 * Derives a package URI from the wizard URI and selectedPackage unless the wizard URI already
	 * denotes a package; URI errors are swallowed, so the original URI is used instead.
	 */
	public void packageEditableCheck() {
		URI pkgUri = uri;

		try {
			if (!URIToolKit.isPackageURI(uri)) {
				pkgUri = URIToolKit.createPackageURI(uri, selectedPackage);
			}
		} catch (InvalidURIException e) {
			// ignored
		} catch (InvalidInputException e) {
			// ignored
		}

		// Clears any earlier warning so that switching packages does not leave the previous
		// package's message on screen.
		setMessage(null);

		// Check package write access authorization.
		if (!packageWriteAccessAuthorizationCheck(pkgUri)) {
			// The early return skips the editing-state check, so a warning from it cannot
			// overwrite the authorization error.
			setPackageWriteAccessAuthorizationErrorMessage();
			return;
		} else {
			packageAuthorizationError = false;
		}

		for (IRepositoryFolder folder : packageFolders) {
			if (folder.getUri().equals(pkgUri)) {
				((INewDBRepositoryPackage) folder).getOriginalLanguage();
				break;
			}
		}

		// A NonLocal package yields a warning, not an error, and marks the page incomplete.
		if (pkgEditingState == FolderEditingStateType.NonLocal) {
			setMessage(Messages.IMPORT_MULTI_LANG_XMSG, IMessageProvider.WARNING);
			setPageComplete(false);
			return;
		} else {
			multiLanguageError = false;
		}
	}

	/**
	 * Lists the repository root's child packages, with true passed to getChildPackages, and keeps
	 * only names of INewDBRepositoryPackage instances that are not structural; the full list is
	 * also stored in packageFolders.
	 */
	private String[] getPackages() {
		packageFolders = getResourceManager().getRepository().getRootFolder().getChildPackages(true);
		List<String> packages = new ArrayList<>();
		for (IRepositoryPackage folder : packageFolders) {
			if (folder instanceof INewDBRepositoryPackage) {
				if (!((INewDBRepositoryPackage) folder).isStructural()) {
					packages.add(folder.getName());
				}
			}
		}
		String[] allPackages = packages.toArray(new String[0]);
		return allPackages;
	}

	/**
	 * Created lazily from uri on first use, so uri must already be set by createControl.
	 */
	private IResourceManager getResourceManager() {
		if (resourceManager == null) {
			resourceManager = ModelerFactory.getResourceManager(uri);
		}
		return resourceManager;
	}

	/**
	 * These getters read the widgets directly, so they are only usable after createControl has
	 * run.
	 */
	public String getName() {
		return nameTxt.getText();
	}

	public String getDescription() {
		return descriptionTxt.getText();
	}

	public String getType() {
		return objectTypeCombo.getText();
	}
}
