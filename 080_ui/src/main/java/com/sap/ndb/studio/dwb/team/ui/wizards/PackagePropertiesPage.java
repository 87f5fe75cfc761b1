/*
 * Builds a scrollable wizard page that shows and edits the properties of one repository package,
 * binding each widget to a feature of the package model with JFace data binding, so edits go
 * straight into the model object passed in. createControl lays out three groups of widgets and
 * then calls createBindings, whose bindings and validators are handed to WizardPageSupport so
 * their status shows on the page. Three browse buttons open value help dialogs; user names, the
 * content vendor and delivery units are read through an active-scope repository client for the
 * current destination and cached per destination for as long as the page lives. The chosen
 * delivery unit and terminology domain are written through observables kept in fields, so
 * createBindings must run before those buttons can be used.
 */
package com.sap.ndb.studio.dwb.team.ui.wizards;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.IRepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IDeliveryUnit;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.TerminologyDomainType;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryPackageImpl;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.internal.dialogs.ValueHelpDialog;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.internal.util.BeanSupport;
import com.sap.ndb.studio.dwb.tools.core.internal.util.StringUtil;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.ui.dialogs.ClearTextField;
import com.sap.ndb.studio.dwb.tools.ui.internal.providers.RepositoryWorkspaceLocationLabelProvider;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.beans.BeanProperties;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.jface.databinding.wizard.WizardPageSupport;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationSupport;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.databinding.viewers.ViewerProperties;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.FilteredItemsSelectionDialog;

/**
 * Wizard page to edit the properties of a package.
 */
public class PackagePropertiesPage extends WizardPage
{
	
	//--constants---------------------------------------------------------------
	
	/**
	 * Constants.
	 */
	private static final String EMPTY_STRING = ""; //$NON-NLS-1$
	
	/**
	 * Constants.
	 */
	private static final String VALUE_HELP_DIALOG_SETTINGS_SECTION = "ValueHelp"; //$NON-NLS-1$
	
	/**
	 * Constants.
	 */
	private static final String DELIVERY_UNIT_NAME_VENDOR_MSG = "{0} ({1})"; //$NON-NLS-1$
	
	/**
	 * Constants.
	 */
	private static final String TERMINOLOGY_DOMAIN_NAME_ID_MSG = "{0} ({1})"; //$NON-NLS-1$
	
	
	//--fields------------------------------------------------------------------
	
	/**
	 * The repository package.
	 */
	protected final IRepositoryPackage repositoryPackage;
	
	/**
	 * The workspace location bean.
	 */
	private final BeanSupport.DatabindingBean<IRepositoryWorkspaceLocation> workspaceLocationBean;
	
	/**
	 * Settings handed in by the wizard; getDialogSettings returns them, and the value help section
	 * is taken from them.
	 */
	private final IDialogSettings dialogSettings;
	
	/**
	 * One "ValueHelp" section shared by all three value help dialogs, created on first use if the
	 * settings do not have it yet.
	 */
	private final IDialogSettings valueHelpDialogSettingsSection;
	
	/**
	 * Locales offered in the original language combo and used to turn a stored language string
	 * back into a Locale; filled once in the constructor.
	 */
	private final Set<Locale> locales;
	
	/**
	 * All terminology domains except UNDEFINED, listed by the terminology domain value help
	 * dialog.
	 */
	private final Set<TerminologyDomainType> terminologyDomains;
	
	/**
	 * Cache of user names per destination, so repeated browsing for the responsible user reads the
	 * repository only once per destination.
	 */
	private final Map<IDestination, Collection<String>> userNamesMap; // key: destination
	
	/**
	 * Cache of delivery units per destination, already filtered to the content vendor passed on
	 * the first read for that destination.
	 */
	private final Map<IDestination, Collection<IDeliveryUnit>> deliveryUnitsMap; // key: destination
	
	/**
	 * Cache of the content vendor name per destination; a null result is stored as null and
	 * therefore read again on the next request.
	 */
	private final Map<IDestination, String> contentVendorMap; // key: destination
	
	/**
	 * Read-only display of the repository workspace, filled only from the workspace location bean.
	 */
	protected Text repositoryWSNameText;
	
	/**
	 * Read-only display of the package name, taken from the package's resource id.
	 */
	protected Text nameText;
	
	protected Text descriptionText;
	
	protected Text responsibleText;
	
	private Button responsibleBrowseButton;
	
	protected ComboViewer originalLanguageComboViewer;
	
	private Button resetLanguageButton;
	
	protected Button structuralCheckbox;
	
	protected Text sourceSystemText;

	/**
	 * Read-only field showing "name (vendor)" of the delivery unit; emptying it clears both model
	 * values through a binding in createBindings.
	 */
	protected ClearTextField deliveryUnitText;
	
	private Button deliveryUnitBrowseButton;
	
	/**
	 * Read-only field showing the terminology domain; emptying it sets the model back to
	 * UNDEFINED.
	 */
	protected ClearTextField textTerminologyDomainText;
	
	private Button textTerminologyDomainBrowseButton;
	
	protected Text textCollectionText;
	
	protected Text translationHintsText;
	
	/**
	 * Observable of the package's delivery unit name; created in createBindings and written by the
	 * delivery unit browse button, so it is null until createBindings has run.
	 */
	protected IObservableValue deliveryUnitNameObservable;
	
	/**
	 * Observable of the package's delivery unit vendor; always set together with the name when a
	 * delivery unit is picked.
	 */
	protected IObservableValue deliveryUnitVendorObservable;
	
	/**
	 * Observable of the package's text terminology domain; the terminology browse button writes
	 * the chosen domain into it.
	 */
	protected IObservableValue textTerminologyDomainObservable;

	
	//--constructors------------------------------------------------------------
	
	protected PackagePropertiesPage(IRepositoryPackage repositoryPackage, BeanSupport.DatabindingBean<IRepositoryWorkspaceLocation> workspaceLocationBean,
			IDialogSettings dialogSettings)
	{
		// The wizard title doubles as the page name passed to WizardPage.
		super(Messages.EditPackageWizard_wizardTitle_xtit);
		this.setDescription(Messages.EditPackagePage_pageDescription_xmsg);
		this.setTitle(Messages.EditPackageWizard_wizardTitle_xtit);
		this.workspaceLocationBean = workspaceLocationBean;
		this.repositoryPackage = repositoryPackage;
		this.dialogSettings = dialogSettings;
		// Takes or creates the value help section here so all three browse dialogs share one
		// persisted state.
		this.valueHelpDialogSettingsSection = DialogSettings.getOrCreateSection(dialogSettings, VALUE_HELP_DIALOG_SETTINGS_SECTION);
		// Locale and terminology lists are built once per page, before any control exists, because
		// the combo input and dialogs only read them.
		this.locales = getLocales();
		this.terminologyDomains = getTerminologyDomains();
		// Fresh caches per page instance, so repository data read by one page is not reused by
		// another.
		this.userNamesMap = new HashMap<IDestination, Collection<String>>();
		this.deliveryUnitsMap = new HashMap<IDestination, Collection<IDeliveryUnit>>();
		this.contentVendorMap = new HashMap<IDestination, String>();
	}


	//--methods-----------------------------------------------------------------
	
	@Override
	public void createControl(Composite parentComposite)
	{
		// One binding context holds every binding of the page; WizardPageSupport later reads its
		// validation statuses.
		DataBindingContext dbc = new DataBindingContext();
		
		// Must run before setButtonLayoutData at the end, which converts dialog units to pixels
		// using the font metrics computed here.
		initializeDialogUnits(parentComposite);
		// The whole page sits in a scrolled composite so it can scroll when the wizard is smaller
		// than the content; the minimum height is set at the end of this method.
		ScrolledComposite scrolledComposite = new ScrolledComposite(parentComposite, SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setExpandVertical(true);
		Composite mainComposite = new Composite(scrolledComposite, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, false));
		GridDataFactory.fillDefaults().applyTo(mainComposite);
			
		Group generalPropertiesGroup = new Group(mainComposite, SWT.SHADOW_NONE);
		generalPropertiesGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		generalPropertiesGroup.setText(Messages.EditPackagePage_generalProperties_xfld);
		// Three columns: label, field, and either a button or a field spanning two columns.
		GridLayout gl_generalPropertiesGroup = new GridLayout(3, false);
		gl_generalPropertiesGroup.horizontalSpacing = 8;
		gl_generalPropertiesGroup.marginLeft = 8;
		generalPropertiesGroup.setLayout(gl_generalPropertiesGroup);
		
		Label repositoryWsLabel = new Label(generalPropertiesGroup, SWT.NONE);
		repositoryWsLabel.setText(Messages.InactiveObjectsDialog_reposWorkspace_xfld);
		repositoryWSNameText = new Text(generalPropertiesGroup, SWT.BORDER | SWT.READ_ONLY);
		repositoryWSNameText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		Label nameLabel = new Label(generalPropertiesGroup, SWT.NONE);
		nameLabel.setText(Messages.EditPackagePage_name_xfld);
		nameText = new Text(generalPropertiesGroup, SWT.BORDER | SWT.READ_ONLY);
		nameText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		Label descriptionLabel = new Label(generalPropertiesGroup, SWT.NONE);
		descriptionLabel.setText(Messages.EditPackagePage_description_xfld);
		descriptionText = new Text(generalPropertiesGroup, SWT.BORDER);
		descriptionText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		// Limits typing to 256 characters in the widget itself, so no validator is bound for this
		// field.
		descriptionText.setTextLimit(256);
		descriptionText.setToolTipText(Messages.EditPackagePage_description_xtol);
		
		Label responsibleLabel = new Label(generalPropertiesGroup, SWT.NONE);
		responsibleLabel.setText(Messages.EditPackagePage_responsible_xfld);
		responsibleText = new Text(generalPropertiesGroup, SWT.BORDER);
		responsibleText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		responsibleText.setTextLimit(256);
		responsibleText.setToolTipText(Messages.EditPackagePage_responsible_xtol);
		// Upper-cases every text insertion, whether typed, pasted or set by the browse button,
		// before SWT applies it.
		responsibleText.addVerifyListener(new VerifyListener()
		{

			@Override
			public void verifyText(VerifyEvent event)
			{
				// Locale.ENGLISH keeps the mapping fixed regardless of the default locale, for
				// example so that "i" always becomes "I".
				event.text = event.text.toUpperCase(Locale.ENGLISH);
			}
		});
		
		responsibleBrowseButton = new Button(generalPropertiesGroup, SWT.NONE);
		responsibleBrowseButton.setText(Messages.EditPackagePage_responsibleBrowse_xbut);
		responsibleBrowseButton.setToolTipText(Messages.EditPackagePage_responsibleBrowse_xtol);
		responsibleBrowseButton.addSelectionListener(new SelectionAdapter()
		{
			
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// The anonymous dialog subclass supplies its items from the user names of the
				// destination currently chosen in the workspace location bean.
				ValueHelpDialog<String> dialog = new ValueHelpDialog<String>(getShell(), valueHelpDialogSettingsSection)
				{
				
					@Override
					protected void fillContentProvider(FilteredItemsSelectionDialog.AbstractContentProvider contentProvider,
							FilteredItemsSelectionDialog.ItemsFilter itemsFilter, IProgressMonitor monitor)
							throws CoreException
					{
						// Goes through readUserNames, so only the first browse per destination
						// reaches the repository.
						Collection<String> userNames = readUserNames(workspaceLocationBean.getValue().getDestination(), monitor);
						for (String userName : userNames)
						{
							contentProvider.add(userName, itemsFilter);
						}
					}
				};
				dialog.setTitle(Messages.EditPackagePage_responsibleBrowseDialog_xtit);
				
				int result = dialog.open();
				// Cancel or close leaves the responsible field untouched.
				if (result != Window.OK)
					return;

				// Setting the text fires a Modify event, and the Modify-based binding then copies
				// the name into the package's responsible feature.
				responsibleText.setText(dialog.getSelectedValue());
			}
		});
		
		Label originalLanguageLabel = new Label(generalPropertiesGroup, SWT.NONE);
		originalLanguageLabel.setText(Messages.EditPackagePage_originalLanguage_xfld);
		// Read-only drop down, so the user can only pick one of the prepared locales; the
		// selection is bound to the model string in createBindings.
		originalLanguageComboViewer = new ComboViewer(generalPropertiesGroup, SWT.DROP_DOWN | SWT.READ_ONLY);
		originalLanguageComboViewer.getControl().setToolTipText(Messages.EditPackagePage_originalLanguage_xtol);
		originalLanguageComboViewer.setContentProvider(new ArrayContentProvider());
		originalLanguageComboViewer.setInput(locales);
		// Sorts entries by their display name in the default locale, the same text the label
		// provider shows.
		originalLanguageComboViewer.setComparator(new ViewerComparator()
		{
			
			@Override
			public int compare(Viewer viewer, Object element1, Object element2)
			{
				return ((Locale)element1).getDisplayName().compareTo(((Locale)element2).getDisplayName());
			}
		});
		originalLanguageComboViewer.setLabelProvider(new LabelProvider()
		{
			
			@Override
			public String getText(Object element)
			{
				return ((Locale)element).getDisplayName();
			}
		});
		Combo combo = originalLanguageComboViewer.getCombo();
		combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		resetLanguageButton = new Button(generalPropertiesGroup, SWT.NONE);
		resetLanguageButton.setText(Messages.PackagePropertiesPage_useLogonLanguage_xbut);
		resetLanguageButton.setToolTipText(Messages.PackagePropertiesPage_useLogonLanguage_xtol);
		// Resets the original language to the logon language of the current destination.
		resetLanguageButton.addSelectionListener(new SelectionAdapter()
		{
			
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				Locale logonLocale = PackageWizardBase.getLogonLocale(workspaceLocationBean.getValue().getDestination());
				// Without a logon locale there is nothing to reset to, so the model is left as it
				// is.
				if (logonLocale == null)
					return;

				((RepositoryPackageImpl)repositoryPackage).setOriginalLanguage(logonLocale.toString());
			}
		});
		
		Label sourceSystemLabel = new Label(generalPropertiesGroup, SWT.NONE);
		sourceSystemLabel.setText(Messages.EditPackagePage_sourceSystem_xfld);
		sourceSystemText = new Text(generalPropertiesGroup, SWT.READ_ONLY);
		sourceSystemText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		sourceSystemText.setToolTipText(Messages.EditPackagePage_sourceSystem_xtol);
		
		// Spans all three columns and is indented so it stands apart from the fields above.
		structuralCheckbox = new Button(generalPropertiesGroup, SWT.CHECK);
		GridData gd_structuralCheckbox = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		gd_structuralCheckbox.verticalIndent = 8;
		structuralCheckbox.setLayoutData(gd_structuralCheckbox);
		structuralCheckbox.setText(Messages.EditPackagePage_structural_xfld);
		structuralCheckbox.setToolTipText(Messages.EditPackagePage_structural_xtol);
		
		Group transportabilityGroup = new Group(mainComposite, SWT.SHADOW_NONE);
		GridData gd_transportabilityGroup = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_transportabilityGroup.verticalIndent = 12;
		transportabilityGroup.setLayoutData(gd_transportabilityGroup);
		transportabilityGroup.setText(Messages.EditPackagePage_transportability_xfld);
		// Three columns: label, delivery unit field and browse button.
		GridLayout gl_transportabilityGroup = new GridLayout(3, false);
		gl_transportabilityGroup.horizontalSpacing = 8;
		gl_transportabilityGroup.marginLeft = 8;
		transportabilityGroup.setLayout(gl_transportabilityGroup);
		
		Label deliveryUnitLabel = new Label(transportabilityGroup, SWT.NONE);
		deliveryUnitLabel.setText(Messages.EditPackagePage_deliveryUnit_xfld);
		deliveryUnitText = new ClearTextField(transportabilityGroup, SWT.READ_ONLY);
		deliveryUnitText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		deliveryUnitText.setToolTipText(Messages.EditPackagePage_deliveryUnit_xtol);
		
		deliveryUnitBrowseButton = new Button(transportabilityGroup, SWT.NONE);
		deliveryUnitBrowseButton.setText(Messages.EditPackagePage_deliveryUnitBrowse_xbut);
		deliveryUnitBrowseButton.setToolTipText(Messages.EditPackagePage_deliveryUnitBrowse_xtol);
		deliveryUnitBrowseButton.addSelectionListener(new SelectionAdapter()
		{
			
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// Items are the delivery units of the destination whose vendor matches the content
				// vendor of that destination.
				ValueHelpDialog<IDeliveryUnit> dialog = new ValueHelpDialog<IDeliveryUnit>(getShell(), valueHelpDialogSettingsSection)
				{
				
					@Override
					protected void fillContentProvider(FilteredItemsSelectionDialog.AbstractContentProvider contentProvider,
							FilteredItemsSelectionDialog.ItemsFilter itemsFilter, IProgressMonitor monitor)
							throws CoreException
					{
						try
						{
							// Two units of work, one for reading the content vendor and one for
							// reading the delivery units, each given to a SubProgressMonitor of
							// one unit.
							monitor.beginTask(EMPTY_STRING, 2);
							String contentVendor = readContentVendor(workspaceLocationBean.getValue().getDestination(),
									new SubProgressMonitor(monitor, 1));
							// No content vendor means no delivery unit can match, so the dialog
							// fill fails with an error status instead of showing an empty list.
							if (contentVendor == null)
							{
								throw new CoreException(DwbTeamUiPlugin.getStatusUtil().getStatus(IStatus.ERROR,
										Messages.EditPackagePage_contentVendorNotDefined_xmsg));
							}
							
							Collection<IDeliveryUnit> deliveryUnits = readDeliveryUnitsForContentVendor(contentVendor, workspaceLocationBean
									.getValue().getDestination(), new SubProgressMonitor(monitor, 1));
							for (IDeliveryUnit deliveryUnit : deliveryUnits)
							{
								contentProvider.add(deliveryUnit, itemsFilter);
							}
						}
						finally
						{
							// Runs on success and on failure, so the monitor is always finished.
							monitor.done();
						}
					}
					
					@Override
					protected LabelProvider createLabelProvider()
					{
						return new LabelProvider()
						{
							@Override
							public String getText(Object element)
							{
								IDeliveryUnit deliveryUnit = (IDeliveryUnit)element;
								// Shows each unit as "name (vendor)", the same pattern the
								// delivery unit field uses.
								return NLS.bind(DELIVERY_UNIT_NAME_VENDOR_MSG, deliveryUnit.getName(), deliveryUnit.getVendor());
							}
						};
					}
				};
				dialog.setTitle(Messages.EditPackagePage_deliveryUnitBrowseDialog_xtit);
				
				int result = dialog.open();
				// Cancel or close leaves the stored delivery unit unchanged.
				if (result != Window.OK)
					return;
				
				IDeliveryUnit deliveryUnit = dialog.getSelectedValue();
				// Writes name and vendor into the model observables; the computed "name (vendor)"
				// value then refreshes the read-only field.
				deliveryUnitNameObservable.setValue(deliveryUnit.getName());
				deliveryUnitVendorObservable.setValue(deliveryUnit.getVendor());
			}
		});
		
		Group translationGroup = new Group(mainComposite, SWT.SHADOW_NONE);
		GridData gd_translationGroup = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_translationGroup.verticalIndent = 12;
		translationGroup.setLayoutData(gd_translationGroup);
		translationGroup.setText(Messages.EditPackagePage_translation_xfld);
		// Four columns: the terminology row is label, field spanning two and button; text
		// collection and hints are label plus a field spanning three.
		GridLayout gl_translationGroup = new GridLayout(4, false);
		gl_translationGroup.horizontalSpacing = 8;
		gl_translationGroup.marginLeft = 8;
		translationGroup.setLayout(gl_translationGroup);
		
		Label textTerminologyDomainLabel = new Label(translationGroup, SWT.NONE);
		textTerminologyDomainLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		textTerminologyDomainLabel.setText(Messages.EditPackagePage_terminologyDomain_xfld);
		GridDataFactory.swtDefaults().applyTo(textTerminologyDomainLabel);
		textTerminologyDomainText = new ClearTextField(translationGroup, SWT.READ_ONLY);
		textTerminologyDomainText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		textTerminologyDomainText.setToolTipText(Messages.EditPackagePage_terminologyDomain_xtol);
		
		textTerminologyDomainBrowseButton = new Button(translationGroup, SWT.NONE);
		textTerminologyDomainBrowseButton.setText(Messages.EditPackagePage_terminologyDomainBrowse_xbut);
		textTerminologyDomainBrowseButton.setToolTipText(Messages.EditPackagePage_terminologyDomainBrowse_xtol);
		textTerminologyDomainBrowseButton.addSelectionListener(new SelectionAdapter()
		{
			
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// Items come from the fixed terminologyDomains set, so no repository access
				// happens here.
				ValueHelpDialog<TerminologyDomainType> dialog = new ValueHelpDialog<TerminologyDomainType>(getShell(), valueHelpDialogSettingsSection)
				{
				
					@Override
					protected void fillContentProvider(FilteredItemsSelectionDialog.AbstractContentProvider contentProvider,
							FilteredItemsSelectionDialog.ItemsFilter itemsFilter, IProgressMonitor monitor)
							throws CoreException
					{
						for (TerminologyDomainType terminologyDomain : terminologyDomains)
						{
							contentProvider.add(terminologyDomain, itemsFilter);
						}
					}
					
					@Override
					protected LabelProvider createLabelProvider()
					{
						return new LabelProvider()
						{
							@Override
							public String getText(Object element)
							{
								TerminologyDomainType terminologyDomain = (TerminologyDomainType)element;
								// Shows each domain as "display name (literal)", matching the
								// converter that fills the text field.
								return NLS.bind(TERMINOLOGY_DOMAIN_NAME_ID_MSG, terminologyDomain.getDisplayName(), terminologyDomain.getLiteral());
							}
						};
					}
				};
				dialog.setTitle(Messages.EditPackagePage_terminologyDomainBrowseDialog_xtit);
				
				int result = dialog.open();
				if (result != Window.OK)
					return;

				// Writes the domain into the model; the model-to-target converter then shows it in
				// the field.
				textTerminologyDomainObservable.setValue(dialog.getSelectedValue());
			}
		});

		Label textCollectionLabel = new Label(translationGroup, SWT.NONE);
		textCollectionLabel.setText(Messages.EditPackagePage_textCollection_xfld);
		textCollectionText = new Text(translationGroup, SWT.BORDER);
		// Spans the remaining three of the four columns.
		textCollectionText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		textCollectionText.setToolTipText(Messages.EditPackagePage_textCollection_xtol);
		
		Label translationHintsLabel = new Label(translationGroup, SWT.NONE);
		translationHintsLabel.setText(Messages.EditPackagePage_translationHints_xfld);
		translationHintsText = new Text(translationGroup, SWT.BORDER);
		translationHintsText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		translationHintsText.setToolTipText(Messages.EditPackagePage_translationHints_xtol);

		// Bindings need every widget field to exist, so they are created after all controls above.
		createBindings(dbc);
		// Attaches the binding context to the page so validation results become page messages and
		// completion state.
		WizardPageSupport.create(this, dbc);
		
		scrolledComposite.setContent(mainComposite);
		setControl(scrolledComposite);
		
		// Applies the dialog font before the button layout data below, which depends on the
		// button's computed size.
		Dialog.applyDialogFont(scrolledComposite);
		
		// give all buttons the standard button layout
		GridDataFactory.createFrom(setButtonLayoutData(resetLanguageButton)).applyTo(resetLanguageButton);
		GridDataFactory.createFrom(setButtonLayoutData(responsibleBrowseButton)).applyTo(responsibleBrowseButton);
		GridDataFactory.createFrom(setButtonLayoutData(deliveryUnitBrowseButton)).applyTo(deliveryUnitBrowseButton);
		GridDataFactory.createFrom(setButtonLayoutData(textTerminologyDomainBrowseButton)).applyTo(textTerminologyDomainBrowseButton);
		
		// minimum height so that the content scrolls
		Point size = scrolledComposite.computeSize(-1, -1);
		// Fixes the minimum height to the full natural height, so a shorter page shows a vertical
		// scroll bar instead of squeezing the groups.
		scrolledComposite.setMinHeight(size.y);
	}
	
	@Override
	public void setVisible(boolean visible)
	{
		// Sets focus before the page becomes visible, so the first editable field is focused when
		// the page appears.
		if (visible)
		{
			// Prefers the description; when it is disabled because the original language differs
			// from the logon language, the responsible field gets focus instead.
			setFocusOnFirstEnabledControl(descriptionText, responsibleText);
		}
		super.setVisible(visible);
	}
	
	@Override
	protected IDialogSettings getDialogSettings()
	{
		// Returns the settings given to the constructor instead of looking them up in the plugin.
		return dialogSettings;
	}

	/**
	 * Binds every widget to its model feature; one-way bindings use POLICY_NEVER for
	 * target-to-model, and validators or converters are attached where a field needs them.
	 */
	private void createBindings(DataBindingContext dbc)
	{
		//---Repsitory Workspace-------------------------------------
		
		IObservableValue repositoryWSTextObservable = WidgetProperties.text().observe(repositoryWSNameText);
		// Observes the bean's "value" property, so replacing the workspace location refreshes the
		// read-only field.
		IObservableValue repositoryWSObservable = BeanProperties.value("value").observe(workspaceLocationBean); //$NON-NLS-1$
		
		Converter repositoryWS2TextConverter = new Converter(Object.class, String.class)
		{
			public Object convert(final Object fromObject)
			{
				// Anything other than a workspace location, such as null, yields null text.
				if (fromObject instanceof IRepositoryWorkspaceLocation)
				{
					RepositoryWorkspaceLocationLabelProvider provider = new RepositoryWorkspaceLocationLabelProvider();
					return provider.getText(fromObject);
				}
				return null;
			}
		};
		
		// Model to target only: the text cannot change the workspace location.
		dbc.bindValue(
			repositoryWSTextObservable,
			repositoryWSObservable, new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER),
			new UpdateValueStrategy().setConverter(repositoryWS2TextConverter));
		
		//---Name-------------------------------------
		
		IObservableValue nameTextObservable = WidgetProperties.text().observe(nameText);
		// The name is taken from the resource id, which is observed as a whole.
		IObservableValue resourceIdObservable = EMFProperties.value(IRepositoryModelPackage.Literals.REPOSITORY_RESOURCE__ID).observe(repositoryPackage);
		
		Converter resourceId2NameTextConverter = new Converter(RepositoryResourceId.class, String.class)
		{
			public Object convert(final Object fromObject)
			{
					return ((RepositoryResourceId)fromObject).getName();
			}
		};
		
		// One-way as well; the name cannot be edited on this page.
		dbc.bindValue(
			nameTextObservable,
			resourceIdObservable,
			new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER),
			new UpdateValueStrategy().setConverter(resourceId2NameTextConverter));
		
		//---Description-------------------------------------
		
		IObservableValue descriptionTextObservable = WidgetProperties.text(SWT.Modify).observe(descriptionText);
		IObservableValue descriptionObservable = EMFProperties.value(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DESCRIPTION).observe(
			repositoryPackage);
		
		// Two-way with default strategies: every Modify event copies the description into the
		// model and model changes refresh the text.
		dbc.bindValue(descriptionTextObservable, descriptionObservable);
		
		final IObservableValue descriptionTextEnablementObservable = WidgetProperties.enabled().observe(descriptionText);
		final IObservableValue originalLanguageObservable = EMFProperties.value(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__ORIGINAL_LANGUAGE).observe(repositoryPackage);
		
		// Derives whether the description may be edited from the original language. Example:
		// original "de" with logon locale "en" gives false, "en" with "en" gives true.
		Converter originalLanguage2DescriptionTextEnablementConverter = new Converter(String.class, Boolean.class)
		{
			
			@Override
			public Object convert(Object fromObject)
			{
				IRepositoryWorkspaceLocation workspaceLocation = workspaceLocationBean.getValue();
				// Without a workspace location there is no logon locale to compare with, so null
				// is returned.
				if (workspaceLocation == null)
					return null;
				
				// An empty original language allows editing.
				if (fromObject instanceof String && ((String)fromObject).isEmpty())
					return true;
				
				return PackageWizardBase.getLogonLocale(workspaceLocation.getDestination()).toString().equals(fromObject);
			}
		};
		
		// Drives only the enabled state of the description text; the widget never writes back.
		dbc.bindValue(descriptionTextEnablementObservable, originalLanguageObservable, new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER),
			new UpdateValueStrategy().setConverter(originalLanguage2DescriptionTextEnablementConverter));
		
		// Tracks the original language observable, so the decoration binding below reruns its
		// validator whenever the original language changes.
		ComputedValue descriptionTextDecorationObservable = new ComputedValue()
		{
			@Override
			protected Object calculate()
			{
				return originalLanguageObservable.getValue();
			}
		};
		
		// Exists only for its validation status; POLICY_CONVERT converts and validates the model
		// value but never writes it into the text.
		Binding descriptionDecorationBinding = dbc.bindValue(
			descriptionTextObservable,
			descriptionTextDecorationObservable,
			new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER),
			new UpdateValueStrategy(UpdateValueStrategy.POLICY_CONVERT).setAfterGetValidator(new IValidator()
			{
				
				@Override
				public IStatus validate(Object value)
				{
					// Reads the language straight from the package model rather than from the
					// value passed to the validator.
					String originalLanguage = repositoryPackage.getOriginalLanguage();
					if (originalLanguage == null)
						return ValidationStatus.ok();
					
					if (originalLanguage.isEmpty())
						return ValidationStatus.ok();
					
					IRepositoryWorkspaceLocation workspaceLocation = workspaceLocationBean.getValue();
					if (workspaceLocation == null)
						return ValidationStatus.ok();
					
					// Example: original "de" while logging on with "en" returns an info status
					// naming both languages; equal languages return OK.
					if (!originalLanguage.equals(PackageWizardBase.getLogonLocale(workspaceLocation.getDestination()).toString()))
					{
						// A language not in the locales set is shown as an empty name in the
						// message.
						Locale originalLocale = getLocaleFromString(locales, originalLanguage);
						String originalLanguageString = (originalLocale != null) ? originalLocale.getDisplayName() : EMPTY_STRING;
						
						final String message = NLS.bind(
							Messages.EditPackagePage_logonLanguageDifferentFromOriginalLanguage_xmsg,
							PackageWizardBase.getLogonLocale(workspaceLocation.getDestination()).getDisplayName(),
							originalLanguageString);
						// Info rather than error, so the note is shown without blocking the page.
						return ValidationStatus.info(message);
					}
					return ValidationStatus.ok();
				}
			}));
		
		// Shows the status of the decoration binding as an icon at the top left of the description
		// field.
		ControlDecorationSupport.create(descriptionDecorationBinding, SWT.TOP | SWT.LEFT);
		
		//---Responsible-------------------------------------
		
		IObservableValue responsibleTextObservable = WidgetProperties.text(SWT.Modify).observe(responsibleText);
		IObservableValue responsibleObservable = EMFProperties.value(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__RESPONSIBLE).observe(
			repositoryPackage);
		
		// Two-way, updated on each Modify event, including texts set by the browse button.
		dbc.bindValue(responsibleTextObservable, responsibleObservable);
		
		//---Original Language-------------------------------------
		
		IObservableValue originalLanguageComboViewerSelectionObservable = ViewerProperties.singleSelection().observe(originalLanguageComboViewer);
		IObservableValue originalLanguageModelObservable = EMFProperties.value(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__ORIGINAL_LANGUAGE).observe(
			repositoryPackage);
		
		// Turns the selected Locale into its toString form, for example a German-Germany locale
		// into "de_DE"; no selection becomes null.
		Converter locale2OriginalLanguageConverter = new Converter(Locale.class, String.class)
		{
			@Override
			public Object convert(Object fromObject)
			{
				return fromObject != null ? ((Locale)fromObject).toString(): null;
			}
		};
		
		// Looks the stored string up among the offered locales; a string with no match leaves the
		// combo without selection.
		Converter originalLanguage2LocaleConverter = new Converter(String.class, Locale.class)
		{
			@Override
			public Object convert(Object fromObject)
			{
				return getLocaleFromString(locales, (String)fromObject);
			}
		};
		
		// Two-way: picking in the combo writes the language string, and model changes, such as the
		// logon language reset, update the selection.
		dbc.bindValue(
			originalLanguageComboViewerSelectionObservable,
			originalLanguageModelObservable,
			new UpdateValueStrategy().setConverter(locale2OriginalLanguageConverter),
			new UpdateValueStrategy().setConverter(originalLanguage2LocaleConverter));
		
		//---Structural-------------------------------------
		
		IObservableValue structuralCheckboxObservable = WidgetProperties.selection().observe(structuralCheckbox);
		IObservableValue structuralObservable = EMFProperties.value(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__STRUCTURAL).observe(repositoryPackage);
		
		// Two-way binding of the checkbox state to the structural flag.
		dbc.bindValue(structuralCheckboxObservable, structuralObservable);
		
		//---Source System-------------------------------------
		
		IObservableValue sourceSystemTextObservable = WidgetProperties.text().observe(sourceSystemText);
		IObservableValue sourceSystemObservable = EMFProperties.value(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__SOURCE_SYSTEM).observe(
			repositoryPackage);
		
		// One-way: the source system is only displayed.
		dbc.bindValue(
			sourceSystemTextObservable,
			sourceSystemObservable,
			new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER),
			new UpdateValueStrategy());
		
		//---Delivery Unit-------------------------------------
		
		IObservableValue deliveryUnitTextObservable = WidgetProperties.text(SWT.Modify).observe(deliveryUnitText.getTextControl());
		deliveryUnitNameObservable = EMFProperties.value(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DELIVERY_UNIT_NAME).observe(
			repositoryPackage);
		deliveryUnitVendorObservable = EMFProperties.value(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DELIVERY_UNIT_VENDOR).observe(
			repositoryPackage);
		// Combines name and vendor into "name (vendor)". Example: name "CORE" and vendor "vendor1"
		// give "CORE (vendor1)"; an empty name or vendor gives an empty string.
		ComputedValue deliveryUnitNameAndVendorObservable = new ComputedValue()
		{
			@Override
			protected Object calculate()
			{
				String name = (String)deliveryUnitNameObservable.getValue();
				String vendor = (String)deliveryUnitVendorObservable.getValue();
				if (StringUtil.isEmpty(name) || StringUtil.isEmpty(vendor))
					return EMPTY_STRING;
				return NLS.bind(DELIVERY_UNIT_NAME_VENDOR_MSG, name, vendor);
			}
		};
		
		// One-way into the read-only field; the field never writes the combined text back.
		dbc.bindValue(
			deliveryUnitTextObservable,
			deliveryUnitNameAndVendorObservable,
			new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER),
			new UpdateValueStrategy());
		
		// Receives the field's text from the binding below and empties both name and vendor when
		// that text is empty; it does not call the superclass setter, so it keeps no value of its
		// own.
		final IObservableValue deliveryUnitClearNameAndVendorObservable = new WritableValue()
		{
			@Override
			public void doSetValue(Object value)
			{
				if (com.sap.ndb.studio.dwb.core.util.StringUtil.isEmpty((String)value))
				{
					deliveryUnitNameObservable.setValue(EMPTY_STRING);
					deliveryUnitVendorObservable.setValue(EMPTY_STRING);
				}
			}
		};
		
		// Target to model only: every change of the field's text is passed to the value above, so
		// clearing the field clears the delivery unit in the model.
		dbc.bindValue(
			deliveryUnitTextObservable,
			deliveryUnitClearNameAndVendorObservable,
			new UpdateValueStrategy(),
			new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER));
		
		//---Text Terminology Domain-------------------------------------
		
		IObservableValue textTerminologyDomainTextObservable = WidgetProperties.text(SWT.Modify).observe(textTerminologyDomainText.getTextControl());
		textTerminologyDomainObservable = EMFProperties.value(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TEXT_TERMINOLOGY_DOMAIN).observe(
			repositoryPackage);
		
		// Model to text: null and UNDEFINED show as empty, any other domain as "display name
		// (literal)".
		Converter terminologyDomainId2TextConverter = new Converter(TerminologyDomainType.class, String.class)
		{
			@Override
			public Object convert(Object fromObject)
			{
				TerminologyDomainType terminologyDomain = (TerminologyDomainType)fromObject;
				if (terminologyDomain == null || terminologyDomain == TerminologyDomainType.UNDEFINED)
					return EMPTY_STRING;
				
				return NLS.bind(TERMINOLOGY_DOMAIN_NAME_ID_MSG, terminologyDomain.getDisplayName(), terminologyDomain.getLiteral());
			}
		};
		
		// Text to model: an empty field maps to UNDEFINED, and any other text converts to null.
		Converter text2TerminologyDomainId2Converter = new Converter(String.class, TerminologyDomainType.class)
		{
			@Override
			public Object convert(Object fromObject)
			{
				if (com.sap.ndb.studio.dwb.core.util.StringUtil.isEmpty((String)fromObject))
					return TerminologyDomainType.UNDEFINED;
				
				return null;
			}
		};
		
		// Two-way so that clearing the field resets the model while model changes fill the field.
		dbc.bindValue(
			textTerminologyDomainTextObservable,
			textTerminologyDomainObservable,
			new UpdateValueStrategy().setConverter(text2TerminologyDomainId2Converter),
			new UpdateValueStrategy().setConverter(terminologyDomainId2TextConverter));
		
		//---Text Collection-------------------------------------
		
		IObservableValue textCollectionTextObservable = WidgetProperties.text(SWT.Modify).observe(textCollectionText);
		IObservableValue textCollectionObservable = EMFProperties.value(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TEXT_COLLECTION).observe(
			repositoryPackage);
		
		// The text collection may hold at most 32 characters; the field label names it in the
		// error message.
		IValidator textLengthValidator = new LengthValidator(Messages.EditPackagePage_textCollection_xfld, 32);
		// The length is checked after reading the text; an error status keeps the value out of the
		// model and shows through WizardPageSupport.
		dbc.bindValue(
			textCollectionTextObservable,
			textCollectionObservable,
			new UpdateValueStrategy().setAfterGetValidator(textLengthValidator),
			new UpdateValueStrategy());
		
		
		//---Translation Hints-------------------------------------
		
		IObservableValue translationHintsTextObservable = WidgetProperties.text(SWT.Modify).observe(translationHintsText);
		IObservableValue translationHintsObservable = EMFProperties.value(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__TRANSLATION_HINTS).observe(
			repositoryPackage);
		
		// Translation hints are limited to 255 characters in the same way.
		IValidator translationHintsLengthValidator = new LengthValidator(Messages.EditPackagePage_translationHints_xfld, 255);
		dbc.bindValue(
			translationHintsTextObservable,
			translationHintsObservable,
			new UpdateValueStrategy().setAfterGetValidator(translationHintsLengthValidator),
			new UpdateValueStrategy());
	}
	
	/**
	 * Gives focus to the first control that is enabled and not read-only, and stops there; if none
	 * qualifies, focus is left alone.
	 */
	private void setFocusOnFirstEnabledControl(final Control ...controls)
	{
		for (Control control : controls)
		{
			if (control.isEnabled() && (control.getStyle() & SWT.READ_ONLY) == 0)
			{
				control.setFocus();
				if (control instanceof Text)
				{
					Text textControl = (Text)control;
					// Places the caret after the existing text instead of selecting it all.
					textControl.setSelection(textControl.getText().length());
				}
				return;
			}
		}
	}
	
	/**
	 * Collects the JVM's available locales whose toString has one or two underscore-separated
	 * parts. Example: "de" and "de_DE" are kept, "ja_JP_JP" with three parts is dropped.
	 */
	private Set<Locale> getLocales()
	{
		Set<Locale> locales = new HashSet<Locale>();
		for (Locale locale : Locale.getAvailableLocales())
		{
			String[] split = locale.toString().split("_");
			if (split.length == 1 || split.length == 2)
			{
				locales.add(locale);
			}
		}
		return locales;
	}
	
	/**
	 * Linear search comparing each locale's toString with the given string; returns null when none
	 * matches, including for a null string.
	 */
	private Locale getLocaleFromString(Set<Locale> locales, final String localeString)
	{
		Iterator<Locale> iterator = locales.iterator();
		while (iterator.hasNext())
		{
			Locale locale = iterator.next();
			if (locale.toString().equals(localeString))
				return locale;
		}
		return null;
	}

	/**
	 * Copies all enum values into a set and removes UNDEFINED, which stands for having no domain
	 * and is therefore not offered for selection.
	 */
	private Set<TerminologyDomainType> getTerminologyDomains()
	{
		Set<TerminologyDomainType> terminologyDomains = new HashSet<TerminologyDomainType>(Arrays.asList(TerminologyDomainType.values()));
		terminologyDomains.remove(TerminologyDomainType.UNDEFINED);
		return terminologyDomains;
	}
	
	/**
	 * Returns the cached names for the destination, reading them from the repository only when
	 * there is no entry yet; a CoreException from the read leaves the cache empty.
	 */
	protected Collection<String> readUserNames(IDestination destination, IProgressMonitor monitor) throws CoreException
	{
		Collection<String> userNames = userNamesMap.get(destination);
		if (userNames == null)
		{
			IRepositoryClient repositoryClient = createActiveRepositoryClient(destination);
			userNames = repositoryClient.readUserNames(monitor);
			userNamesMap.put(destination, userNames);
		}
		return userNames;
	}
	
	/**
	 * Reads all delivery units of the destination once and keeps those whose vendor equals the
	 * content vendor; later calls for the same destination return that cached set whatever vendor
	 * they pass.
	 */
	protected Collection<IDeliveryUnit> readDeliveryUnitsForContentVendor(String contentVendor, IDestination destination, IProgressMonitor monitor)
			throws CoreException
	{
		Collection<IDeliveryUnit> deliveryUnits = deliveryUnitsMap.get(destination);
		if (deliveryUnits == null)
		{
			deliveryUnits = new HashSet<IDeliveryUnit>();
			
			IRepositoryClient repositoryClient = createActiveRepositoryClient(destination);
			Set<IDeliveryUnit> availableDeliveryUnits = repositoryClient.readDeliveryUnits(monitor);
			for (IDeliveryUnit availableDeliveryUnit : availableDeliveryUnits)
			{
				if (availableDeliveryUnit.getVendor().equals(contentVendor))
				{
					deliveryUnits.add(availableDeliveryUnit);
				}
			}
			deliveryUnitsMap.put(destination, deliveryUnits);
		}
		return deliveryUnits;
	}
	
	/**
	 * Cache lookup first; only a missing or null entry causes a repository read, whose result is
	 * stored even when null.
	 */
	protected String readContentVendor(IDestination destination, IProgressMonitor monitor) throws CoreException
	{
		String contentVendor = contentVendorMap.get(destination);
		if (contentVendor == null)
		{
			IRepositoryClient repositoryClient = createActiveRepositoryClient(destination);
			contentVendor = repositoryClient.readContentVendorName(monitor);
			contentVendorMap.put(destination, contentVendor);
		}
		return contentVendor;
	}
	
	/**
	 * Looks up the client factory in the tools service registry on each call and asks it for a
	 * client in the active repository scope of the destination.
	 */
	public IRepositoryClient createActiveRepositoryClient(IDestination destination)
	{
		IRepositoryClientFactory factory = (IRepositoryClientFactory)ToolsServiceFactory.getInstance().getService(IRepositoryClientFactory.class);
		return factory.createRepositoryClient(destination, RepositoryScope.ACTIVE_SCOPE);
	}
	
	
	//--property access methods-------------------------------------------------
	
	/**
	 * Gets the wizard.
	 * 
	 * @return  the wizard
	 */
	@Override
	public PackageWizardBase getWizard()
	{
		// The cast assumes the page belongs to a PackageWizardBase; any other wizard causes a
		// ClassCastException.
		return (PackageWizardBase)super.getWizard();
	}
	
	
	//--inner classes-----------------------------------------------------------

	/**
	 * An {@link IValidator} for {@link String Strings} that can be used to validate the maximum length of a string.
	 */
	protected static final class LengthValidator implements IValidator
	{
		
		//--fields----------------------------------------------------------------
		
		private final int maxLength;
		
		/**
		 * Field label used in the error message, with its colons removed by the constructor.
		 */
		private final String fieldName;
		
		
		//--constructors----------------------------------------------------------
		
		/**
		 * Creates a new {@code LengthValidator} instance that takes the given maxLength into account.
		 * 
		 * @param  fieldName  the name of the field
		 * @param  maxLength  a strictly positive number
		 * @throws IllegalArgumentException  if {@code maxLength <= 0}
		 */
		public LengthValidator(String fieldName, int maxLength)
		{
			// Rejects zero and negative limits with an IllegalArgumentException before anything is
			// stored.
			Assert.isLegal(maxLength > 0, "maxLength must be greater than 0 but was " + maxLength);
			// remove colons from labels, e.g. 'Name:' becomes 'Name'
			fieldName = fieldName.replaceAll("\\:", EMPTY_STRING);
			
			// Example: the label "Text Collection:" is stored as "Text Collection".
			this.fieldName = fieldName;
			this.maxLength = maxLength;
		}
	
		
		//--methods---------------------------------------------------------------
	
		@Override
		public IStatus validate(Object value)
		{
			// Measures length in Java chars. Example: limit 32 and a 40-character text give an
			// error message built from the field name, 32 and 40.
			if (value instanceof String)
			{
				int length = ((String)value).length();
				if (length > maxLength)
				{
					String message = NLS.bind(Messages.PackagePropertiesPage_fieldLimitedTo_xmsg, new Object[] {fieldName, Integer.valueOf(maxLength),
							Integer.valueOf(length)});
					IStatus status = ValidationStatus.error(message);
					return status;
				}
			}
			else
			{
				return null;
			}
			
			// A string within the limit, including an empty one, is valid.
			return Status.OK_STATUS;
		}
		
	}
}
