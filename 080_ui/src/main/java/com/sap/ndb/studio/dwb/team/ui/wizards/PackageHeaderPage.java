/*
 * Wizard page where the user picks a repository workspace and types a package name, with data
 * binding pushing both into a shared package model and workspace bean. A selection flows from the
 * combo into the bean and from the bean, one way, into the package's source system, responsible
 * and original language, each derived from the workspace's destination. The name text is
 * validated, then converted into the package's resource id, and WizardPageSupport turns the
 * binding statuses into the page message and completeness. The combo offers only workspaces whose
 * destination state is ok and whose SyncDb opens without an inconsistency or lock exception.
 */
package com.sap.ndb.studio.dwb.team.ui.wizards;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.util.SAPSystemUtil;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbLockedException;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.util.SyncDbAccessUi;
import com.sap.ndb.studio.dwb.tools.core.internal.util.BeanSupport;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.ui.internal.providers.RepositoryWorkspaceLocationLabelProvider;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.beans.BeanProperties;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.conversion.IConverter;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.jface.databinding.wizard.WizardPageSupport;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.databinding.viewers.ViewerProperties;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class PackageHeaderPage extends WizardPage {

	/**
	 * Reserved name refused by the name validator; the comparison is exact and case-sensitive and
	 * includes the embedded double quotes, so only text equal to this whole literal is rejected.
	 */
	private final static String METADATA_ROOT_FOLDER_ID = "\"._SYS_REGI_settings\"";

	private ComboViewer repositoryWSComboViewer;

	private Text packageNameText;

	/**
	 * Model edited by this page; the bindings write the resource id, source system, responsible
	 * and original language into it, so whoever holds the same object sees the input without
	 * copying.
	 */
	protected final IRepositoryPackage repositoryPackage;

	/**
	 * Its "value" property holds the selected workspace and is the hub between the combo selection
	 * and the three attributes derived from it.
	 */
	private final BeanSupport.DatabindingBean<IRepositoryWorkspaceLocation> workspaceLocationBean;

	/**
	 * Handed out by getDialogSettings in place of the settings the base class would look up.
	 */
	private final IDialogSettings dialogSettings;

	public PackageHeaderPage(final IRepositoryPackage repositoryPackage,
			final BeanSupport.DatabindingBean<IRepositoryWorkspaceLocation> workspaceLocationBean,
			final IDialogSettings dialogSettings) {
		super(Messages.CreatePackagePage_pageTitle_xtit);
		setDescription(Messages.CreatePackagePage_pageDescription_xmsg);
		setTitle(Messages.CreatePackagePage_pageTitle_xtit);
		this.dialogSettings = dialogSettings;

		this.repositoryPackage = repositoryPackage;
		this.workspaceLocationBean = workspaceLocationBean;

		// Starts incomplete; once the controls exist, WizardPageSupport sets completeness from the
		// validation status, so the page completes only after both the workspace and the name
		// validators pass.
		setPageComplete(false);
	}

	/**
	 * @see IDialogPage#createControl(Composite)
	 */
	@Override
	public void createControl(Composite parent) {
		// One context holds every binding, so its aggregated status covers the workspace selection
		// and the package name together.
		DataBindingContext dbc = new DataBindingContext();

		/**
		 * @see org.eclipse.jface.dialogs.DialogPage#convertHorizontalDLUsToPixels(int)
		 */
		initializeDialogUnits(parent);

		// create the composite to hold the widgets
		ScrolledComposite scrolledComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		// With both expand flags the content fills the viewport, and the minimum height set at the
		// end makes a vertical scrollbar appear when the page is shorter than the content.
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setExpandVertical(true);

		Composite mainComposite = new Composite(scrolledComposite, SWT.NONE);

		// create the desired layout for this wizard page
		mainComposite.setLayout(new GridLayout(2, /* equal width */false));

		GridDataFactory.fillDefaults().applyTo(mainComposite);

		// repository workspace selection
		Label repositoryWsLabel = new Label(mainComposite, SWT.NONE);
		repositoryWsLabel.setText(Messages.InactiveObjectsDialog_reposWorkspace_xfld);

		Combo repositoryWSCombo = new Combo(mainComposite, SWT.BORDER | SWT.READ_ONLY);
		repositoryWSComboViewer = new ComboViewer(repositoryWSCombo);
		repositoryWSCombo.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, true, false, 1, 1));
		repositoryWSComboViewer.setLabelProvider(new RepositoryWorkspaceLocationLabelProvider());
		repositoryWSComboViewer.setContentProvider(new ArrayContentProvider());
		// Sorts entries by the label provider's text, so the combo order does not depend on the
		// unordered set returned by getWorkspaces.
		repositoryWSComboViewer.setComparator(new ViewerComparator());
		IRepositoryWorkspaceClientLocation[] workspaces = getWorkspaces();
		// With no usable workspace the input stays unset, the combo stays empty and the selection
		// validator keeps reporting an error, so the page cannot complete.
		if (workspaces.length > 0) {
			repositoryWSComboViewer.setInput(workspaces);
		}

		// new package name entry
		Label repositoryWSNameLabel = new Label(mainComposite, SWT.NONE);
		repositoryWSNameLabel.setText(Messages.EditPackagePage_name_xfld);

		packageNameText = new Text(mainComposite, SWT.BORDER);
		packageNameText.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, true, false, 1, 1));

		// Must run after the combo viewer and the name text are created, because createBindings
		// observes both fields.
		createBindings(dbc);

		// Shows the context's validation status as the page's message and drives its page-complete
		// flag.
		WizardPageSupport.create(this, dbc);

		scrolledComposite.setContent(mainComposite);
		// set the composite as the control for this page
		setControl(scrolledComposite);

		Dialog.applyDialogFont(scrolledComposite);

		// Measured after the dialog font is applied so the minimum height matches the final font
		// metrics.
		Point size = scrolledComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		scrolledComposite.setMinHeight(size.y);
	}

	private void createBindings(DataBindingContext dbc) {
		// Bindings for source system, responsible and language - depending on the selected workspace
		IObservableValue repositoryWSObservable = BeanProperties.value("value").observe(
				workspaceLocationBean);

		// Automatically populate the source system according to the selected repository workspace
		{
			// Target is the package attribute and model is the workspace bean; the target-to-model
			// strategy uses POLICY_NEVER, so values only flow from the bean into the package,
			// through the converter.
			IObservableValue sourceSystemObservable = EMFProperties.value(
					IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__SOURCE_SYSTEM).observe(repositoryPackage);

			// Yields the combined source database and system string of the SAP system adapted from
			// the destination; with no workspace selected, or when the destination does not adapt
			// to ISAPSystem, it yields null and the attribute is cleared.
			Converter converter = new Converter(Object.class, String.class) {

				@Override
				public Object convert(Object fromObject) {
					if (fromObject instanceof IRepositoryWorkspaceLocation) {
						final Object adapter = ((IRepositoryWorkspaceLocation) fromObject).getDestination().getAdapter(
								ISAPSystem.class);
						if (adapter instanceof ISAPSystem) {
							return SAPSystemUtil.getSourceDbAndSystem((ISAPSystem) adapter);
						}
					}
					return null;
				}
			};

			dbc.bindValue(sourceSystemObservable, repositoryWSObservable, new UpdateValueStrategy(
					UpdateValueStrategy.POLICY_NEVER), new UpdateValueStrategy().setConverter(converter));
		}

		// Automatically populate the responsible according to the selected repository workspace
		{
			IObservableValue responsibleObservable = EMFProperties.value(
					IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__RESPONSIBLE).observe(repositoryPackage);

			IConverter converter = new Converter(Object.class, String.class) {
				@Override
				public Object convert(Object fromObject) {
					if (fromObject instanceof IRepositoryWorkspaceLocation) {
						IDestination destination = ((IRepositoryWorkspaceLocation) fromObject).getDestination();
						// Responsible becomes the logon user name from the destination's JDBC
						// properties; a null selection gives null.
						return PackageWizardBase.getLogonUser(destination);
					}
					return null;
				}
			};

			dbc.bindValue(responsibleObservable, repositoryWSObservable, new UpdateValueStrategy(
					UpdateValueStrategy.POLICY_NEVER), new UpdateValueStrategy().setConverter(converter));
		}

		// Automatically populate the original language according to the selected repository workspace
		{
			IObservableValue languageObservable = EMFProperties.value(
					IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__ORIGINAL_LANGUAGE).observe(repositoryPackage);

			IConverter converter = new Converter(Object.class, String.class) {
				@Override
				public Object convert(Object fromObject) {
					if (fromObject instanceof IRepositoryWorkspaceLocation) {
						IDestination destination = ((IRepositoryWorkspaceLocation) fromObject).getDestination();
						// Locale.toString gives, for example, "en_US" for English in the United
						// States; a null locale or no workspace leaves the attribute null.
						Locale logonLocale = PackageWizardBase.getLogonLocale(destination);
						if (logonLocale != null) {
							return logonLocale.toString();
						}
					}
					return null;
				}
			};

			dbc.bindValue(languageObservable, repositoryWSObservable, new UpdateValueStrategy(
					UpdateValueStrategy.POLICY_NEVER), new UpdateValueStrategy().setConverter(converter));
		}

		// REPOSITORY WORKSPACE TEXT -> CBO
		IObservableValue repositoryWSTextObservable = ViewerProperties.singleSelection().observe(
				repositoryWSComboViewer);

		// Accepts only an actual workspace location; an empty selection arrives as null and
		// produces the error status that the page shows.
		IValidator wsSelectionValidator = new IValidator() {
			@Override
			public IStatus validate(Object value) {
				if (value instanceof IRepositoryWorkspaceLocation) {
					return Status.OK_STATUS;
				}
				return ValidationStatus.error(Messages.PackageHeaderPage_selectRepositoryWorkspace_xmsg);
			}
		};

		// The validator runs after the value is read from the combo, so an invalid selection is
		// never copied into the bean and the derived package attributes keep their previous
		// values.
		dbc.bindValue(repositoryWSTextObservable, repositoryWSObservable, // target, model
				new UpdateValueStrategy().setAfterGetValidator(wsSelectionValidator), new UpdateValueStrategy());

		// PACKAGE NAME TEXT -> RESOURCE ID OBSERVABLE
		IObservableValue packageNameTextObservable = WidgetProperties.text(SWT.Modify).observe(packageNameText);

		IObservableValue resourceIdObservable = EMFProperties.value(
				IRepositoryModelPackage.Literals.REPOSITORY_RESOURCE__ID).observe(repositoryPackage);

		Converter resourceId2NameTextConverter = new Converter(RepositoryResourceId.class, String.class) {
			@Override
			public Object convert(Object fromObject) {
				// Shows only the name part of the id in the text field.
				return ((RepositoryResourceId) fromObject).getName();
			}
		};

		Converter nameText2resourceIdConverter = new Converter(String.class, RepositoryResourceId.class) {
			@Override
			public Object convert(Object fromObject) {
				if (fromObject instanceof String) {
					// Every string, the empty one included, becomes a new package id; its validity
					// was already judged by nameValidator, which runs before this converter.
					return new RepositoryPackageId((String) fromObject);
				}
				return null;
			}
		};

		// Checks the reserved name first and otherwise returns the status of
		// RepositoryPackageId.validate, whose message becomes the page message.
		IValidator nameValidator = new IValidator() {
			@Override
			public IStatus validate(Object value) {
				if (value instanceof String) {
					String string = (String) value;
					if (METADATA_ROOT_FOLDER_ID.equals(string)) {
						// NLS.bind substitutes the reserved name into the message's first argument
						// placeholder.
						String message = NLS.bind(Messages.PackageHeaderPage_reservedPackageName_xmsg,
								METADATA_ROOT_FOLDER_ID);
						return ValidationStatus.error(message);
					} else {
						return RepositoryPackageId.validate(string);
					}
				}
				return null;
			}
		};

		// SWT.Modify makes every keystroke pass through the validator, then the converter, into
		// the resource id; changes to the id flow back as its name.
		dbc.bindValue(packageNameTextObservable, resourceIdObservable, // target, model
				new UpdateValueStrategy().setConverter(nameText2resourceIdConverter).setAfterGetValidator(nameValidator),
				new UpdateValueStrategy().setConverter(resourceId2NameTextConverter));
	}

	/**
	 * @see IDialogPage#setVisible(boolean)
	 */
	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			// Focuses the name field with the caret after any existing text, since setSelection
			// with a single index moves the caret without selecting.
			packageNameText.setFocus();
			packageNameText.setSelection(packageNameText.getText().length());
		}

		super.setVisible(visible);
	}

	@Override
	protected IDialogSettings getDialogSettings() {
		return dialogSettings;
	}

	/**
	 * Two passes: first keep locations whose destination state is ok, then drop those whose SyncDb
	 * cannot be opened; the resulting order is that of a HashSet and is not defined.
	 */
	protected IRepositoryWorkspaceClientLocation[] getWorkspaces() {
		Set<IRepositoryWorkspaceClientLocation> workspaceLocations = DwbTeamPlugin.getDefault()
				.getRepositoryWorkspaceClientLocationManager().getRepositoryWorkspaceClientLocations();

		// Remove workspaces that are currently broken
		final Set<IRepositoryWorkspaceClientLocation> filteredWorkspaceClientLocations = new HashSet<IRepositoryWorkspaceClientLocation>();

		for (IRepositoryWorkspaceClientLocation clientLocation : workspaceLocations) {
			final IDestination destination = clientLocation.getDestination();
			if (destination.getState().isOk()) {
				filteredWorkspaceClientLocations.add(clientLocation);
			}
		}

		// Remove workspaces whose SyncDb is inconsistent or locked
		for (Iterator<IRepositoryWorkspaceClientLocation> iterator = filteredWorkspaceClientLocations.iterator(); iterator
				.hasNext();) {
			// An explicit iterator allows removing entries while looping without a
			// ConcurrentModificationException.
			IRepositoryWorkspaceClientLocation clientLocation = iterator.next();
			try {
				// The returned SyncDb is ignored; the call serves only as a probe, and either
				// listed exception drops the location, while any other exception propagates to the
				// caller.
				SyncDbAccessUi.getSyncDb(clientLocation);
			} catch (SyncDbInconsistentException e) {
				iterator.remove();
			} catch (SyncDbLockedException e) {
				iterator.remove();
			}
		}

		// The array is sized to the set so toArray fills it directly.
		return filteredWorkspaceClientLocations
				.toArray(new IRepositoryWorkspaceClientLocation[filteredWorkspaceClientLocations.size()]);
	}
}
