/*
 * Shows an editable table of SAML identity providers, with a radio-button choice of crypto
 * provider above it that decides how certificate distinguished names (DNs) are parsed, printed and
 * checked. setFormInput guesses the choice from the loaded DNs, feeds the model to the viewer and
 * attaches an EMF adapter that turns model changes into the section's dirty state. Switching the
 * radio buttons rewrites every provider's subject and issuer DN into the other mapping and rolls
 * the choice back if any DN cannot be parsed. The label provider reads the shared currentMapping
 * to flag over-long DNs, invalid DNs, bad provider names and deploy errors with icons and
 * tooltips.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.samlip;

import com.sap.ndb.studio.authorization.editor.cockpit.AbstractCockpitPage;
import com.sap.ndb.studio.authorization.editor.cockpit.AbstractSecuritySection;
import com.sap.ndb.studio.authorization.editor.cockpit.samlip.SamlIdentityProviderViewer.SAML_IP_COLUMNS;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.util.CERT_ATTRIBUTE_MAPPING;
import com.sap.ndb.studio.authorization.util.SamlFeatureToSamlVersion;
import com.sap.ndb.studio.common.text.ParserUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.SamlIdentityProvider;
import com.sap.ndb.studio.sql.model.accesscontrol.SamlIdentityProviders;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;
import com.sap.ui.controls.swt.composites.viewers.TableViewerCompositeEx;
import com.sap.ui.controls.swt.enums.SortType;

import java.util.Iterator;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class SamlIdentityProviderSection extends AbstractSecuritySection {

	private SamlIdentityProviderViewer viewer;
	private TableViewerWrapper wrapper;

	/**
	 * ModelChangeAdapter for setting the section's dirty state after model
	 * changes.
	 */
	private EContentAdapter modelChangeAdapter;

	{
		// Being an EContentAdapter, it also follows objects contained in the observed model, so
		// changes on individual providers arrive here as well as changes to the list.
		modelChangeAdapter = new EContentAdapter() {
			public void notifyChanged(Notification notification) {
				// Notifications raised off the default display thread are dropped, because
				// setDirty touches SWT state that may only be used from the UI thread.
				if (Display.getDefault().getThread() != Thread.currentThread()) {
					return;
				}
				// The super call keeps the content adapter attached to newly added children and
				// detached from removed ones; without it, later edits on new providers would go
				// unnoticed.
				super.notifyChanged(notification);
				if (notification.getNotifier() instanceof SamlIdentityProvider) {
					if (((notification.getFeatureID(SamlIdentityProvider.class)) == 2)
							|| ((notification.getFeatureID(SamlIdentityProvider.class)) == 1)
							|| ((notification.getFeatureID(SamlIdentityProvider.class)) == 1)
							|| ((notification.getFeatureID(SamlIdentityProvider.class)) == 3)
							|| ((notification.getFeatureID(SamlIdentityProvider.class)) == 4)
							)
						setDirty(computeDirtyState());
				}
				// Adding or removing providers always marks the section dirty, while edits to a
				// provider's listed features instead ask the model whether it is still modified.
				if (notification.getNotifier() instanceof SamlIdentityProviders)
					if ((notification.getEventType() ==  Notification.REMOVE)
							|| (notification.getEventType() == Notification.REMOVE_MANY)
							|| (notification.getEventType() == Notification.ADD)) {
						setDirty(true);
					}
			}
		};
	}

	/**
	 * Shared by the radio buttons, DN conversion, validity checks in the label provider and
	 * getAttributeMapping; it starts as the SAP mapping, matching the radio button selected by
	 * default.
	 */
	private CERT_ATTRIBUTE_MAPPING currentMapping = CERT_ATTRIBUTE_MAPPING.SAPCertMapping;
	private Button sapcrypto;
	private Button openssl;
	/**
	 * Derived from the editor's active feature in createContent and passed to each
	 * SamlIdentityProviderViewer that the wrapper creates.
	 */
	private int version;

	public SamlIdentityProviderSection(AbstractCockpitPage page,
			Composite parent, String sectionTitle, String sectionDescription) {
		super(page, parent, sectionTitle, sectionDescription);
	}

	
	/**
	 * Must run after createContent, because it sets the radio buttons and the viewer built there.
	 */
	@Override
	public boolean setFormInput(Object input) {
		if (input instanceof SamlIdentityProviders) {
			// Picks the mapping from the data: the first provider whose issuer or subject matches
			// the SAP crypto pattern selects the SAP mapping and ends the loop; if none matches,
			// the last pass leaves OpenSSL selected. An empty list leaves the buttons untouched.
			Iterator<SamlIdentityProvider> iter = ((SamlIdentityProviders)input).getIdentityProviders().iterator();
			while (iter.hasNext()) {
				SamlIdentityProvider sip = iter.next();
				if (sip.getIssuerName() != null) {
					if (CERT_ATTRIBUTE_MAPPING.SAP_CRYPTO_STATE_PATTERN.matcher(sip.getIssuerName()).find()) {
						sapcrypto.setSelection(true);
						openssl.setSelection(false);
						currentMapping = CERT_ATTRIBUTE_MAPPING.SAPCertMapping;
						break;
					} 
				} 
				if (sip.getSubjectName() != null) {
					if (CERT_ATTRIBUTE_MAPPING.SAP_CRYPTO_STATE_PATTERN.matcher(sip.getSubjectName()).find()) {
						sapcrypto.setSelection(true);
						openssl.setSelection(false);
						currentMapping = CERT_ATTRIBUTE_MAPPING.SAPCertMapping;
						break;
					} 
				}
				openssl.setSelection(true);
				sapcrypto.setSelection(false);
				currentMapping = CERT_ATTRIBUTE_MAPPING.OpenSSLMapping;
			}
		}
		viewer.setInput(input);
		viewer.refresh();
		
		// The adapter is attached only to EMF input; other input types are shown but never mark
		// the section dirty.
		if (input instanceof EObject) {
			((EObject) input).eAdapters().add(modelChangeAdapter);
		}
		return true;
	}

	@Override
	public SamlIdentityProviders getInput() {
		return viewer.getInput();
	}
	
	
	@Override
	public boolean isDisposed() {
		return viewer.getTable().isDisposed();
	}

	/**
	 * Computes the section's dirty state.
	 * 
	 * @return <code>true</code> if the section is dirty, <code>false</code> if
	 *         not
	 */
	protected boolean computeDirtyState() {
		// Without input there is nothing to save, so the section is clean; otherwise the model's
		// own modified flag decides.
		if (getInput() == null) {
			return false;
		} else {
			return getInput().isModified();
		}
	}

	@Override
	public void decorateErrors(DeployResult result) {
		// A successful deploy clears the dirty flag; the errors reported in the result are then
		// handed to the viewer for its error icons and tooltips.
		if (result.getResultCode() == DeployResultCode.SUCCESS) {
			setDirty(false);
		} else {
			computeDirtyState();
		}
		// set errors
		if (!viewer.getTable().isDisposed()) {
			viewer.setErrorOnObjects(result.getErrorsOnSQLObjects());
		}
	}
	
	protected void createContent(Composite parent, FormToolkit toolkit) {
		// Set first, because createTableViewer in the wrapper reads this field when it builds the
		// viewer.
		this.version = SamlFeatureToSamlVersion.convert(getPage().getEditor().getEditorInput().getActiveFeature());
		parent.setLayout(new FormLayout());
		
		Composite provider = createProviderPanel(parent, toolkit);
		provider.setLayoutData(new FormData());
		

		// Layout: the provider panel sits at the top of the FormLayout, and the table wrapper is
		// attached 10 pixels below it and stretched to the right and bottom edges.
		wrapper = new TableViewerWrapper(parent, SWT.NONE,SWT.BORDER
				| SWT.FULL_SELECTION | SWT.MULTI | SWT.FLAT);
		
		viewer = (SamlIdentityProviderViewer) wrapper.getTableViewer();
		viewer.setSection(this);
		wrapper.setVisibleSearch(true);
		wrapper.setSearchMode(SearchMode.FILTER);
		wrapper.setVisibleRefresh(false);
		wrapper.setVisibleToolBarSeparator(true);
		wrapper.setVisibleSort(false);
		wrapper.setSortType(SortType.ASCENDING);
		wrapper.setContentProvider(new SamlIdentityProviderContentProvider());
		wrapper.setLabelProvider(new SamlIdentityProviderLabelProvider(viewer));
		FormData data = new FormData();
		data.left = new FormAttachment(0,0);
		data.right = new FormAttachment(100,0);
		data.top = new FormAttachment(provider, 10);
		data.bottom = new FormAttachment(100,0);
		wrapper.setLayoutData(data);
		SamlIdentityProviderToolbarItemProvider toolbarProvider = new SamlIdentityProviderToolbarItemProvider(
				viewer, this);
		wrapper.setToolbarContributor(toolbarProvider);
		
		// Reuses the table's existing layout data, which the wrapper is expected to have set as
		// FormData, and only narrows its width.
		data = (FormData)viewer.getTable().getLayoutData();
		data.width = 50;
		viewer.getTable().setLayoutData(data);
		
		viewer.addSelectionChangedListener(new ViewerSelectionListener());
	}

	
	private Composite createProviderPanel(Composite parent, FormToolkit toolkit) {
		new Label(parent, SWT.NONE);
		
		Group cryptoProviderGroup = new Group(parent, SWT.NONE);
		toolkit.adapt(cryptoProviderGroup);
		cryptoProviderGroup.setText(Resources.ENGINE_CRYPTO_PROVIDER_CHOICE_xgrp);
		cryptoProviderGroup.setToolTipText(Resources.ENGINE_CRYPTO_PROVIDER_CHOICE_xtol);
		GridDataFactory.swtDefaults().applyTo(cryptoProviderGroup);
		GridLayoutFactory.swtDefaults().applyTo(cryptoProviderGroup);
		
		Composite comp = toolkit.createComposite(cryptoProviderGroup, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(comp);
		openssl = toolkit.createButton(comp, CERT_ATTRIBUTE_MAPPING.OpenSSLMapping.getDisplayName(), SWT.RADIO);
		sapcrypto = toolkit.createButton(comp, CERT_ATTRIBUTE_MAPPING.SAPCertMapping.getDisplayName(), SWT.RADIO);
		sapcrypto.setSelection(true);
		
		// currentMapping is switched before convertDNs because the conversion parses with the
		// opposite of the current mapping and prints with it; if conversion fails, mapping and
		// buttons are set back so they still describe the stored DNs.
		openssl.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (openssl.getSelection() && currentMapping != CERT_ATTRIBUTE_MAPPING.OpenSSLMapping) {
					currentMapping = CERT_ATTRIBUTE_MAPPING.OpenSSLMapping;
					if (! convertDNs()) {
						currentMapping = CERT_ATTRIBUTE_MAPPING.SAPCertMapping;
						sapcrypto.setSelection(true);
						openssl.setSelection(false);
					}
				}
			}
		});
		// Mirror of the OpenSSL listener; the currentMapping check keeps a re-selection of the
		// already active choice from converting the DNs again.
		sapcrypto.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (sapcrypto.getSelection() && currentMapping != CERT_ATTRIBUTE_MAPPING.SAPCertMapping) {
					currentMapping = CERT_ATTRIBUTE_MAPPING.SAPCertMapping;
					if (! convertDNs()) {
						currentMapping = CERT_ATTRIBUTE_MAPPING.OpenSSLMapping;
						sapcrypto.setSelection(false);
						openssl.setSelection(true);
					}
				}
			}
		});
		return cryptoProviderGroup;
	}	
	
	/**
	 * Returns false with no input or when a DN cannot be parsed, which makes the radio listeners
	 * undo the switch.
	 */
	private boolean convertDNs() {
		if (getInput() == null)
			return false;
		Iterator<SamlIdentityProvider> iter = getInput().getIdentityProviders().iterator();
		while (iter.hasNext()) {
			SamlIdentityProvider sip = iter.next();
			// X500Principal throws IllegalArgumentException for a DN it cannot parse with the
			// given keyword map, which is caught below and reported as a failed switch.
			try {
				String convertedSubjectName = null;
				String convertedIssuerName = null;
				// Blank or null DNs are left as they are rather than parsed.
				if (sip.getSubjectName() != null && sip.getSubjectName().trim().length() > 0) {
					X500Principal p = new X500Principal(sip.getSubjectName().trim(), currentMapping.getOppositeParseMapping());
					// Each DN is printed in RFC 1779 form with the keywords of the newly chosen
					// mapping, then given spaces after separating commas.
					convertedSubjectName = convertToDNWithSpaces(p.getName(X500Principal.RFC1779, currentMapping.getPrintMapping()));
				}
				if (sip.getIssuerName() != null && sip.getIssuerName().trim().length() > 0) {
					X500Principal p = new X500Principal(sip.getIssuerName().trim(), currentMapping.getOppositeParseMapping());
					convertedIssuerName = convertToDNWithSpaces(p.getName(X500Principal.RFC1779, currentMapping.getPrintMapping()));
				}
				
				// Both names are converted before either is written, so a failing issuer leaves
				// that provider's subject unchanged too.
				if (convertedSubjectName != null)
					sip.setSubjectName(convertedSubjectName);
				if (convertedIssuerName != null)
					sip.setIssuerName(convertedIssuerName);
			} catch (IllegalArgumentException e) {
				return false;
			}
		}
		// The table shows the rewritten names only after this refresh.
		viewer.refresh();
		return true;
	}
	
	String convertToDNWithSpaces(String subjectName) {
		String subLine = null;		
		// Inserts a space after each comma that is not escaped by a backslash and is followed by a
		// keyword and '='. For example "CN=a,O=b" becomes "CN=a, O=b", while "CN=a\,O=b" is kept,
		// because the comma belongs to the value.
		subLine = subjectName.replaceAll("([^\\\\],)(\\w+=)", "$1 $2");
		return subLine;
	}


	
	/**
	 * Holds the last SamlIdentityProviders input; input of any other type is ignored and the
	 * previous list stays on display.
	 */
	private static class SamlIdentityProviderContentProvider implements IStructuredContentProvider {

		private SamlIdentityProviders entries;
		
		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			if (newInput instanceof SamlIdentityProviders) {
				this.entries = (SamlIdentityProviders)newInput;
			}
		}

		public Object[] getElements(Object inputElement) {
			if (entries != null) {
				// Returns the current providers as a new array each time the viewer asks, so the
				// table follows adds and removes after a refresh.
				return entries.getIdentityProviders().toArray();
			}
			return new Object[] {};
		}
	}
	
	/**
	 * Enables the toolbar's delete action only while at least one row is selected.
	 */
	private class ViewerSelectionListener implements ISelectionChangedListener {

		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			ISelection selection = event.getSelection();
			if (selection instanceof StructuredSelection) {
				StructuredSelection sSelection = (StructuredSelection) selection;
				((SamlIdentityProviderToolbarItemProvider)wrapper.getToolbarContributor()).enableDelete(sSelection.size()> 0);
			}
			
		}
		
	}
	/**
	 * Exists so the composite builds a SamlIdentityProviderViewer, configured with this section's
	 * version, instead of a plain TableViewer.
	 */
	private class TableViewerWrapper extends TableViewerCompositeEx {

		public TableViewerWrapper(Composite parent, int style) {
			super(parent, style);
		}

		@Override
		protected TableViewer createTableViewer(Composite container, int flags) {
			return new SamlIdentityProviderViewer(container, flags, version);
		}

		public TableViewerWrapper(Composite parent, int style,
				int tableStyle) {
			super(parent, style, tableStyle);

		}

	}

	
	private class SamlIdentityProviderLabelProvider extends ExtendedViewerLabelProvider {

		public SamlIdentityProviderLabelProvider(IExtendedViewer viewer) {
			super(viewer);
		}

		/**
		 * Column 0 shows a prompt text while the provider name is null or blank. Plain String
		 * elements are shown as text in column 0 only and get the pending icon in getColumnImage.
		 */
		public String getColumnText(Object element, int columnIndex) {
			if (element instanceof SamlIdentityProvider) {
				SamlIdentityProvider sip = (SamlIdentityProvider) element;
				
				switch (columnIndex) { // depends on viewer column layout!
				case 0:
					if (sip.getSamlProviderName()==null || sip.getSamlProviderName().trim().length() < 1)
						return Resources.SAML_IDP_INPUT_xmsg;
					else
						return sip.getSamlProviderName();
				case 1:
					return sip.getSubjectName();
				case 2:
					return sip.getIssuerName();
				case 3:
					return sip.getEntityId();
				}
			} else if (element instanceof String) {
				if (columnIndex==0)
					return (String)element;
			}
			return null;
		}

		public Object getColumnValue(Object element, String columnId) {
			// Enum.valueOf throws IllegalArgumentException for an id that names no column. Columns
			// without a case here, and String elements outside the name column, yield null.
			SAML_IP_COLUMNS column = SamlIdentityProviderViewer.SAML_IP_COLUMNS.valueOf(columnId);
			if (element instanceof SamlIdentityProvider) {
				SamlIdentityProvider e = (SamlIdentityProvider) element;
				switch (column) {
				case PROVIDERNAME:
					return e.getSamlProviderName();
				case SUBJECTDN:
					return e.getSubjectName();
				case ISSUERDN:
					return e.getIssuerName();	
				}
			} else if (element instanceof String) {
				if (column == SAML_IP_COLUMNS.PROVIDERNAME)
					return element;
			}
			return null;
		}

		public String getToolTipText(ExtendedViewerColumn column,
				Object element) {
			if (element instanceof SamlIdentityProvider) {
				SamlIdentityProvider e = (SamlIdentityProvider) element;
				int index;
				// A deploy error on the provider takes priority over every other tooltip; colons
				// in the exception message become line breaks, so each part of the database
				// message is shown on its own line.
				if ((index = getViewer().getErrors().indexOfDeployable(e)) > -1) {
					DeployError error = getViewer().getErrors().get(index);
					StringBuilder message = new StringBuilder(String.valueOf(error.getMessage())).append("\n")
					.append(error.getException().getMessage().replace(":", "\n"));
					return message.toString();

				} else {
					// DNs longer than 512 characters get the length message; shorter ones go on to
					// the mapping-specific validity check, whose message may be null when the DN
					// is accepted.
					if (column.getNumber() == SAML_IP_COLUMNS.SUBJECTDN.ordinal()) {
						if (e.getSubjectName() != null && e.getSubjectName().length()>512) { 
							return Resources.ERROR_SUBJECT_TOO_LONG_xtol;
						}
					} else if (column.getNumber() == SAML_IP_COLUMNS.ISSUERDN.ordinal()) { 
						if (e.getIssuerName() != null && e.getIssuerName().length()>512) {
							return Resources.ERROR_ISSUER_TOO_LONG_xtol;
						}
					}
					if (column.getNumber() == SAML_IP_COLUMNS.ISSUERDN.ordinal())
						return CERT_ATTRIBUTE_MAPPING.checkValidity(e.getIssuerName(),currentMapping);
					else if (column.getNumber() == SAML_IP_COLUMNS.SUBJECTDN.ordinal())
						return CERT_ATTRIBUTE_MAPPING.checkValidity(e.getSubjectName(),currentMapping);
					else if (column.getNumber() == SAML_IP_COLUMNS.ISSUERDN.ordinal())
						return CERT_ATTRIBUTE_MAPPING.checkValidity(e.getIssuerName(),currentMapping);
					else if (column.getNumber() == SAML_IP_COLUMNS.PROVIDERNAME.ordinal()) {
						// The provider name is checked only once both DNs are set; otherwise the
						// row gets the incomplete-values warning.
						if (e.getIssuerName()!=null && e.getSubjectName() != null) {
							return getIpNameMessage(e.getSamlProviderName());
						}
						else {
							return Resources.WARNING_INCOMPLETE_VALUES_xmsg;
						}						
					}
						
				}
			}
			return null;
		}

		@Override
		public Image getImage(Object element) {
			return getColumnImage(element, 0);
		}

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			// Icon priority: a deploy error in column 0 and a DN over 512 characters show the
			// error icon; otherwise an invalid DN, or an invalid name or missing DN in the name
			// column, shows a warning.
			if (element instanceof SamlIdentityProvider) {
				SamlIdentityProvider e = (SamlIdentityProvider) element;
				if (columnIndex == 0) {
					if (getViewer().getErrors().containsDeployable(
							(SamlIdentityProvider) element)) {
						return Images.IMAGES_OBJ16.ERROR.image();
					}
				} else if (columnIndex == SAML_IP_COLUMNS.SUBJECTDN.ordinal()) {
					if (e.getSubjectName() != null && e.getSubjectName().length()>512) {
						return Images.IMAGES_OBJ16.ERROR.image();
					} 
				} else if (columnIndex == SAML_IP_COLUMNS.ISSUERDN.ordinal()) { 
					if (e.getIssuerName() != null && e.getIssuerName().length()>512) {
						return Images.IMAGES_OBJ16.ERROR.image();
					}
				}
				if (columnIndex == SAML_IP_COLUMNS.SUBJECTDN.ordinal()
						&& CERT_ATTRIBUTE_MAPPING.checkValidity(e.getSubjectName(),currentMapping) != null )
					return Images.IMAGES_OBJ16.WARNING.image();
				else if (columnIndex == SAML_IP_COLUMNS.ISSUERDN.ordinal()
							&& CERT_ATTRIBUTE_MAPPING.checkValidity(e.getIssuerName(),currentMapping) != null )
					return Images.IMAGES_OBJ16.WARNING.image();
				else if (columnIndex == SAML_IP_COLUMNS.PROVIDERNAME.ordinal()) {
					// Matches the tooltip rules, so each warning icon in the name column has a
					// tooltip explaining it.
					if (getIpNameMessage(e.getSamlProviderName())!=null || e.getIssuerName()==null || e.getSubjectName() == null) {
						return Images.IMAGES_OBJ16.WARNING.image();
					}
				}
			} 
			if (element instanceof String && columnIndex == 0)
				return Images.IMAGES_OBJ16.PENDING.image();
				
			return null;
		}

		@Override
		public SamlIdentityProviderViewer getViewer() {
			return (SamlIdentityProviderViewer) super.getViewer();
		}
		
		/**
		 * Returns null for a name that is acceptable or still empty (empty names are shown with
		 * the prompt instead). Otherwise the first rule broken gives the message: spaces, a first
		 * character that is not a letter or underscore (for example "1idp"), or more than 127
		 * characters.
		 */
		private String getIpNameMessage(String name) {
			String message = null;
			if ((name == null) || name.length() == 0) {
				return null;
			}
			if (!ParserUtil.checkNameForSpaces(name)) { // name contains spaces
				message = Resources.Error_Ip_Name_IsInvalid_ToolTip_XTOL;
			} else if (name.length() == 0 ||
					// must start with a letter or underscore
					(!name.substring(0, 1).matches("[_a-zA-Z]"))) {
				message = Resources.Error_Ip_Name_Invalid_Start_XTOL;
			} else if (name.length() == 0 ||
					// more than 127 chars
					(name.length() > 127)) {
				message = Resources.Error_Ip_Name_Too_Long_XTOL;
			}
			return message;
		}
	}

	/**
	 * Gives callers the keyword map used when printing DNs for the crypto provider chosen now, so
	 * they follow the radio buttons.
	 */
	public Map<String,String> getAttributeMapping() {
		return currentMapping.getPrintMapping();
	}
}
