/*
 * Builds the editor page where a remote source is defined or changed: a header section with the
 * source name, adapter and location, and a property grid whose parameters come from the chosen
 * adapter's registry entry. In create mode, saving sends the grid values to a commands executor to
 * create the source. In update mode, values are first read from the existing source into the grid,
 * and saving sends only changed credentials. Both sections share state on the outer page: the
 * combo boxes, the grid, the credential dirty flags and the filtered entry list. The header
 * section must be built before the property grid, because the grid reads the adapter combo's
 * selection.
 */
package com.sap.ndb.studio.federation.catalog.editor.source;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.ext.CommonSourceCmdsExecutor;
import com.sap.ndb.studio.federation.catalog.ext.SourceEntry;
import com.sap.ndb.studio.federation.catalog.ext.SourcesRegistry;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.editor.FederationCatalogEditorInput;
import com.sap.ndb.studio.federation.editor.IFederationFormPage;
import com.sap.ndb.studio.federation.model.catalog.AdapterObject;
import com.sap.ndb.studio.federation.model.catalog.IFederationCatalogModel;
import com.sap.ndb.studio.federation.model.catalog.IRemoteSource;
import com.sap.ndb.studio.federation.model.catalog.ISourcesFolder;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;
import com.sap.ndb.studio.federation.propertygrid.DisplayMode;
import com.sap.ndb.studio.federation.propertygrid.PropertyGrid;
import com.sap.ndb.studio.federation.propertygrid.PropertyGridLabelProvider;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.Parameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterValue;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptor;
import com.sap.ndb.studio.federation.services.api.IDataProvisioningService;
import com.sap.ndb.studio.federation.services.api.IFederationNavigatorService;
import com.sap.ndb.studio.federation.services.api.ISQLService;
import com.sap.ndb.studio.federation.services.img.FederationImages;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.ui.editors.base.BaseFormPage;
import com.sap.ndb.studio.ui.editors.base.BaseFormSection;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class SourcePropertiesPage extends BaseFormPage implements IFederationFormPage {

	public final static String PAGE_ID = "SourceDefFormPage";

	/**
	 * Looked up once per page instance; used after save to refresh and select the new source in
	 * the navigator.
	 */
	private IFederationNavigatorService navService = (IFederationNavigatorService) CatalogActivator.instance().getService(IFederationNavigatorService.class);
	
	/**
	 * Source name typed in the header; its text is used as the source name on both create and
	 * update.
	 */
	protected Text m_name;
	private Label m_lblSourceName;
	private Label m_lblAdapter;
	private CCombo m_adapters;
	/**
	 * Holds display strings such as "indexserver", "dpserver" or "agent (name)", which are parsed
	 * back into a location and an agent name.
	 */
	protected CCombo m_adapterLocations;
	private Label m_lblRemoteSourceLocation;
	private SelectionListener sourceLocationSelectionListener;
	private SelectionListener adapterSelectionListener;
	private ModifyListener m_nameModifyListener;
	private PropertyGrid propertyGrid;
	protected PropertiesGridFormSection pptySection;

	private SourceHeaderFormSection sourceSection;
	/**
	 * Gate for setDirty: while false, value changes made by code during building or refreshing do
	 * not mark the editor dirty.
	 */
	protected boolean createContentCompleted;
	/**
	 * Set by the first edit of either user id or password; while false, the stored credentials are
	 * left untouched on update and the user id cell can show a lock image.
	 */
	private boolean userIdDirty;
	/**
	 * Set by the first edit of the credentials mode; it stops the stored credentials warning from
	 * being painted over that row.
	 */
	private boolean credentialsModeDirty;
	/**
	 * Credentials mode as loaded for an existing source; the update call receives it, and the lock
	 * image is drawn only while the current mode still equals it.
	 */
	private String initialCredentialMode;

	public SourcePropertiesPage(SourceFormEditor editor) {
		super(editor, PAGE_ID, CatalogMessages.group_general);
	}

	/**
	 * Returns zero, one or two error messages: the empty-name error from the header and the first
	 * empty required parameter from the grid.
	 */
	public List<IStatusMessage> validate() {
		List<IStatusMessage> ret = new ArrayList<IStatusMessage>();

		IStatusMessage sm = sourceSection.validate();
		IStatusMessage ppty = pptySection.validate();
		if (sm != null) {
			ret.add(sm);
		}
		if (ppty != null) {
			ret.add(ppty);
		}

		return ret;
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);

		SourcesRegistry sourceRegistry = getSourcesRegistry();
		// Adapters are loaded for this connection before the registry entries are read below, so
		// the entry list reflects the server.
		sourceRegistry.loadDPAdapters(getEditor().getFederationCatalogModel().getConnectionResource());
		
		FormToolkit toolkit = managedForm.getToolkit();
		toolkit.setBorderStyle(SWT.NULL);
		ScrolledForm form = managedForm.getForm();

		GridLayoutFactory.fillDefaults().margins(5, 5).applyTo(form.getBody());
		sourceSection = new SourceHeaderFormSection(this, form.getBody(), SWT.NULL);
		managedForm.addPart(sourceSection);

		// When the header is disabled, its section stays in the layout but gets a zero size hint,
		// and its createContent builds nothing.
		if (withNamesHeader()) {
			GridDataFactory.fillDefaults().grab(true, false).indent(0, -15).applyTo(sourceSection.getSection());
		} else {
			GridDataFactory.fillDefaults().grab(true, false).hint(0, 0).indent(0, -15).applyTo(sourceSection.getSection());
		}

		List<SourceEntry> sources = sourceRegistry.getEntries();
		// With no registry entries, the property section is never created, so pptySection stays
		// null.
		if (sources.size() > 0) {
			try {
				pptySection = new PropertiesGridFormSection(this, form.getBody(), SWT.NULL);
				managedForm.addPart(pptySection);
				GridDataFactory.fillDefaults().indent(0, -18).grab(true, true).applyTo(pptySection.getSection());
			} catch (Exception e1) {
				getEditor().addErrorMessage(e1.getMessage());
			}				
		} 

		// From here on, user edits mark the editor dirty.
		createContentCompleted = true;
	}
	
	/**
	 * Hook for subclasses that hide the name, adapter and location header; this page always shows
	 * it.
	 */
	protected boolean withNamesHeader() {
		return true;
	}

	@Override
	public SourceFormEditor getEditor() {
		return (SourceFormEditor)super.getEditor();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		super.doSave(monitor);

		// The selected entry gives the adapter id passed to the executor and the adapter name used
		// to rebuild the grid after saving.
		SourceEntry currentSource = getSelectedSourceEntry();
		IConnectionResource cnx = getEditor().getFederationCatalogModel().getConnectionResource();
		IDataProvisioningService sqlService = (IDataProvisioningService) CatalogActivator.instance().getService(IDataProvisioningService.class);
		boolean updateCompleted = false;
		String message = null;
		
		try {
			CommonSourceCmdsExecutor executor = currentSource.createCommandsExecutor();
			
			// Create path: the location combo text is split into a location and an agent name,
			// e.g. "agent (A1)" gives {"agent", "A1"}.
			if (!getEditor().isUpdate()) {
				String[] location = getRemoteSourceLocationAndAgent();
				executor.createSource(propertyGrid, cnx, m_name.getText(), currentSource.getAdapterId(),
						location[0], location[1], pptySection.newValues);
				message = CatalogMessages.creation_remote_source_succeed;
			} else {
				if (getEditor().isUpdate()){
					SourceObject sourceObject = ((SourceObject)getEditor().getFederationCatalogModel());
					String oldName = sourceObject.getName();
					String newName = m_name.getText();
					// Renaming is checked against existing names first; a duplicate shows an error
					// and aborts the save with nothing sent. A failure during the check is only
					// logged and the save goes on.
					if (!oldName.equals(newName)) {
						try {
							if (sqlService.isSourceNameExist(sourceObject, newName)){
								getEditor().addErrorMessage(NLS.bind(CatalogMessages.source_name_duplicated, newName));
								return;
							}
						} catch (Throwable e) {
							CatalogActivator.logThrowable(e);
						}				
					}
				}
				
				// Unless the user touched the user id or password, both keys are dropped so the
				// update keeps the stored credentials instead of sending the values shown in the
				// grid.
				if (! userIdDirty) {
					pptySection.newValues.remove("userid");
					pptySection.newValues.remove("userpwd");
				}
				
				SourceObject sourceObject = (SourceObject)getEditor().getFederationCatalogModel();
				// Location and agent come from the model, which the location combo listeners keep
				// in sync during an update.
				updateCompleted = executor.updateSource(propertyGrid, sourceObject, m_name.getText(), currentSource.getAdapterId(), 
						sourceObject.getLocation(), sourceObject.getAgentName(), pptySection.newValues, initialCredentialMode);
				if (updateCompleted) {
					message = CatalogMessages.update_remote_source_succeed;					
				}
			}

			// Reset whether or not the update succeeded; in update mode, a failed update stops
			// here without refreshing anything.
			userIdDirty = false;
			if (getEditor().isUpdate()) {
				if (! updateCompleted) {
					return;
				}
			}
			
			// Suspends dirty tracking while the model, header and grid are rebuilt below, so those
			// changes do not mark the just-saved editor dirty again.
			createContentCompleted = false;

			// A fresh model object is built from the saved name and filled with metadata from the
			// server, rather than reusing the editor's model.
			SourceObject source = new SourceObject(getSourcesFolderInput(), m_name.getText());
			sqlService.populateMetaData(source, m_name.getText());
			source.setAdapterName(currentSource.getAdapterId());

			refreshSourcesFolder(source);

			getEditor().sourceCreated(source);

			credentialsModeDirty = false;
			sourceSection.showValues();
			sourceSection.setEnabled(false);

			pptySection.updatePropertyGrid(currentSource.getAdapterName(), false);

			createContentCompleted = true;
			getEditor().addInfoMessage(message);

			// After a successful save, a connection test runs without clearing the success message
			// just shown.
			final TestAction testAction = getEditor().getTestAction();
			testAction.setClearMessage(false);
			testAction.run();

		} catch (SQLException e) {
			CatalogActivator.logger().log(e.getMessage());
			getEditor().addErrorMessage(e.getMessage());
		} catch (CoreException e) {
			CatalogActivator.logger().log(e.getMessage());
			getEditor().addErrorMessage(e.getMessage());
		}

	}

	private void refreshSourcesFolder(SourceObject sourceObject) {
		ISourcesFolder sourcesFolder = getSourcesFolderInput();
		navService.refresh(sourcesFolder, true);			
		navService.select(sourceObject);
	}
	
	protected IConnectionResource getConnectionResourceFromInput() {
		return ((FederationCatalogEditorInput)getEditor().getEditorInput()).getResource();
	}

	/**
	 * When editing an existing source, the folder is that source's parent; in create mode the
	 * editor input itself is the sources folder.
	 */
	private ISourcesFolder getSourcesFolderInput() {
		FederationCatalogEditorInput input = (FederationCatalogEditorInput)getEditor().getEditorInput();
		IFederationCatalogModel federationCatalogModel = input.getFederationCatalogModel();
		if (federationCatalogModel instanceof SourceObject) {
			SourceObject sourceObject = (SourceObject) federationCatalogModel;
			return sourceObject.getSourcesFolder();
		}
		return (ISourcesFolder) federationCatalogModel;
	}

	/**
	 * Builds the location choices for the location combo. A non-system adapter lists each of its
	 * locations, with "agent" replaced by one "agent (name)" entry per agent name; a missing or
	 * system adapter offers only "indexserver". Order follows the sets' iteration.
	 */
	private List<String> getAdapterLocations(SourceEntry sourceEntry) {
		List<String> adapterLocations = new ArrayList<String>();

		AdapterObject adapterObject = sourceEntry.getAdapterObject();
		if (adapterObject != null && !adapterObject.isSystemAdapter()) {
			boolean agentFound = false;
			Set<String> locations = adapterObject.getLocations();
			for (String location : locations) {
				if ("agent".equals(location)) {
					agentFound = true;
				} else {
					adapterLocations.add(location);
				}
			}

			if (agentFound) {
				Set<String> agentNames = adapterObject.getAgentNames();
				for (String agentName : agentNames) {
					adapterLocations.add(new StringBuilder("agent (").append(agentName).append(")").toString());
				}
			} 
		} else {
			adapterLocations.add("indexserver");
		}

		return adapterLocations;
	}

	private void setRemoteSourceLocation(SourceObject source, String remoteSourceLocation) {
		// A null or "indexserver" text and "dpserver" clear the agent name. For "agent (A1)",
		// substring(7, 9) strips the 7-character "agent (" prefix and the closing parenthesis,
		// leaving "A1". Any other text leaves the model unchanged.
		if (remoteSourceLocation == null || remoteSourceLocation.equals("indexserver")) {
			source.setLocation("indexserver");
			source.setAgentName(null);
		} else if (remoteSourceLocation.equals("dpserver")) {
			source.setLocation("dpserver");
			source.setAgentName(null);
		} else if (remoteSourceLocation.startsWith("agent")) {
			source.setLocation("agent");
			source.setAgentName(remoteSourceLocation.substring(7, remoteSourceLocation.length() - 1));			
		}
	}

	private String[] getRemoteSourceLocationAndAgent() {
		String remoteSourceLocation = m_adapterLocations.getText();
		if (remoteSourceLocation == null || remoteSourceLocation.equals("indexserver")) {
			return new String[] { "indexserver", null };
		} else if (remoteSourceLocation.equals("dpserver")) {
			return new String[] { "dpserver", null };
		} else if (remoteSourceLocation.startsWith("agent")) {
			return new String[] { "agent", remoteSourceLocation.substring(7, remoteSourceLocation.length() - 1) };
		}
		// Any other text gives a pair of nulls.
		return new String[2];
	}
	/**
	 * Maps the adapter combo's selection index to a registry entry; the index refers to the
	 * unfiltered registry list.
	 */
	protected SourceEntry getSelectedSourceEntry() {
		return getSourcesRegistry().getEntries().get(m_adapters.getSelectionIndex());
	}

	/**
	 * Ignored until content creation has finished, and while save is rebuilding the page.
	 */
	private void setDirty(boolean dirty) {
		if (createContentCompleted == true) {
			getEditor().setDirty(dirty);
		}
	}

	/**
	 * Property grid section. updateValues holds values read from the existing source. oldValues
	 * and newValues are both snapshots of the grid after setup, and newValues then tracks each
	 * edit; newValues is what save sends to the executor.
	 */
	public class PropertiesGridFormSection extends BaseFormSection {
		private Map<String, String> newValues;
		private Map<String, String> oldValues;
		private Map<String, String> updateValues;
		private SourceEntry sourceEntry;

		public PropertiesGridFormSection(BaseFormPage page, Composite parent, int style) {
			super(page, parent, style);
		}

		@Override		
		protected void createContent(Composite parent, FormToolkit toolkit) {
			updateValues = new HashMap<String, String>();
			newValues = new HashMap<String, String>();
			oldValues = new HashMap<String, String>();
			try {
				parent.setLayout(new FormLayout());
				sourceEntry = getSelectedSourceEntry();
				// In update mode, the stored properties are fetched first so the descriptor and
				// grid start from the source's current values, and the loaded credentials mode is
				// remembered.
				if (getEditor().isUpdate()){
					computeProperties(getSourceByIds(getAdapterName(), getAdapterType()), getRemoteSource());
					initialCredentialMode = (String) updateValues.get("credentialsmode");
				}
				ParametersDescriptor descriptor = sourceEntry.createSourceConfig(updateValues, false, false);
				propertyGrid = new PropertyGrid(parent, SWT.BORDER);
				propertyGrid.setParametersDescriptor(descriptor);

				FormData data = new FormData();
				data.left = new FormAttachment(0, 0);
				data.right = new FormAttachment(100, 0);
				data.top = new FormAttachment(0, 0);
				data.bottom = new FormAttachment(100, 0);
				propertyGrid.setLayoutData(data);

				propertyGrid.addParameterValueChangeListener(new com.sap.ndb.studio.federation.propertygrid.ParameterValueChangeListener() {

					// Every edit is recorded in newValues. The first change to user id clears the
					// password, and the first change to the password clears the user id, so both
					// must be entered again. The flag is set before the clearing call, so a nested
					// notification for the cleared field does not clear the other one as well.
					public void parameterValueChanged(String parameterName, String oldValue, String newValue) {
						setDirty(true);
						newValues.put(parameterName, newValue);
						if ("userid".equalsIgnoreCase(parameterName) && !userIdDirty) {
							userIdDirty = true;
							propertyGrid.setParameterValue("userpwd", null);
						}
						if ("userpwd".equalsIgnoreCase(parameterName) && !userIdDirty) {
							userIdDirty = true;
							propertyGrid.setParameterValue("userid", null);
						}						
						if ("credentialsmode".equalsIgnoreCase(parameterName) && !credentialsModeDirty) {
							credentialsModeDirty = true;
						} 
					}
				});

				// Custom drawing over the value column (index 1). For an unedited user id in
				// update mode whose credentials mode is still the technical user mode it was
				// loaded with, the cell is blanked and a lock image is drawn. For an untouched
				// credentials mode row with a stored warning, the warning text is drawn instead.
				// MeasureItem events reach this listener but only PaintItem draws.
				Listener paintListener = new Listener() {
					public void handleEvent(Event event) {
						TreeItem item = (TreeItem)event.item;
						Object paramData = item.getData();

						if (paramData instanceof Parameter) {
							Parameter param = (Parameter)paramData;

							String paramId = param.getName();

							switch (event.type) {
							case SWT.PaintItem:
								Image image = FederationImages.IMAGES_OBJ16.LOCK.image();
								String credentialMode = propertyGrid.getParameterValue("credentialsmode");
								if ("userid".equalsIgnoreCase(paramId) && getEditor().isUpdate() && !userIdDirty) {
									boolean technicalUser = CatalogMessages.label_technical_user.equals(credentialMode);
									if (event.index == 1 && technicalUser && credentialMode.equals(initialCredentialMode)) {
										event.gc.fillRectangle(event.x, event.y, event.width, event.height);
										event.gc.drawImage(image, event.x, event.y);
									} 
								} else {
									String warnMsg = updateValues.get("credentialsWarn");
									if ("credentialsmode".equalsIgnoreCase(paramId) && getEditor().isUpdate() && ! userIdDirty && ! credentialsModeDirty &&  warnMsg != null && event.index == 1) {
										event.gc.fillRectangle(event.x, event.y, event.width, event.height);
										event.gc.drawString(warnMsg, event.x + 2, event.y);
									} 
								}
								break;
							}
						}
					}
				};
				propertyGrid.getTreeViewer().getTree().addListener(SWT.MeasureItem, paintListener);
				propertyGrid.getTreeViewer().getTree().addListener(SWT.PaintItem, paintListener);

				// This section's setEnabled is empty, so the grid stays editable in both modes.
				setEnabled(!getEditor().isUpdate());
				setInitialValues();
			} catch (Exception ex) {
				CatalogActivator.logThrowable(ex);
				getEditor().addErrorMessage(ex.getMessage());
			}
		}


		/**
		 * Returns an error for the first required parameter whose grid value is empty, or null if
		 * all are filled. The label follows the grid's display mode, e.g. in BOTH mode "Host
		 * (host)". It defaults to the id when the label provider is of another type.
		 */
		public IStatusMessage validate() {
			DisplayMode displayMode = DisplayMode.NAME;
			IBaseLabelProvider labelProvider = propertyGrid.getTreeViewer().getLabelProvider();
			if (labelProvider instanceof PropertyGridLabelProvider) {
				PropertyGridLabelProvider provider = (PropertyGridLabelProvider)labelProvider;
				displayMode = provider.getDisplayMode();
			}

			Iterator<Parameter> iterator = propertyGrid.getRequiredParameters().iterator();
			while (iterator.hasNext()) {
				Parameter param = iterator.next();

				String value = propertyGrid.getParameterValue(param.getName());
				if (getEditor().isEmpty(value)) {
					StatusMessage msg = new StatusMessage();
					msg.setStatus(IStatusMessage.StatusType.ERROR);

					switch (displayMode) {
					case NAME:
						msg.setMessage(NLS.bind(CatalogMessages.parameter_cannot_empty, param.getId()));
						break;
					case CAPTION:
						msg.setMessage(NLS.bind(CatalogMessages.parameter_cannot_empty, param.getCaption()));
						break;						
					case BOTH:
						msg.setMessage(
								NLS.bind(CatalogMessages.parameter_cannot_empty, new StringBuilder()
								.append(param.getCaption()).append(" (").append(param.getId()).append(")").toString()));
						break;						
					}

					return msg;
				}
			}

			return null;
		}

		void setEnabled(boolean enabled) {
		}

		/**
		 * Looks the entry up by adapter name; a name with no matching entry gives null, which the
		 * private overload then uses.
		 */
		public void updatePropertyGrid(String adapterName, boolean forceDefaultValues) throws CoreException {
			updatePropertyGrid(getSourceByAdapterName(adapterName), forceDefaultValues);
		}
		
		public void updatePropertyGridById(String adapterId, String adapterType) throws CoreException {
			updatePropertyGrid(getSourceByIds(adapterId, adapterType), false);
		}

		/**
		 * Rebuilds the grid for another adapter. In update mode the source's properties are
		 * fetched again and merged into updateValues; in create mode updateValues is emptied, so
		 * forceDefaultValues decides what the descriptor starts with. The baseline credentials
		 * mode is then taken from the new snapshot.
		 */
		private void updatePropertyGrid(SourceEntry sourceEntry, boolean forceDefaultValues) throws CoreException {
			if (getEditor().isUpdate()){
				computeProperties(sourceEntry, getRemoteSource());
			} else {
				updateValues.clear();
			}
			setEnabled(!getEditor().isUpdate());
			this.sourceEntry = sourceEntry;
			ParametersDescriptor descriptor = sourceEntry.createSourceConfig(updateValues, false, forceDefaultValues);
			propertyGrid.setParametersDescriptor(descriptor);

			setInitialValues();
			initialCredentialMode = pptySection.newValues.get("credentialsmode");
			propertyGrid.update();
			propertyGrid.redraw();
		}

		/**
		 * Both maps are cleared and refilled from the grid, so after this they hold the same
		 * values. In update mode, any parameter also present in updateValues first gets that value
		 * written into the grid.
		 */
		protected void setInitialValues() {
			oldValues.clear();
			newValues.clear();

			List<ParameterValue> values = propertyGrid.getParameterValues();

			for (ParameterValue value : values) {
				String paramId = value.getParameterName();
				if (getEditor().isUpdate() && updateValues.containsKey(paramId)) {
					String updateValue = updateValues.get(paramId);
					value.setValue(updateValue);
				}
				oldValues.put(paramId, value.getValue());
				newValues.put(paramId, value.getValue());
			}
		}


		/**
		 * Fetched properties are merged into updateValues, so keys the executor does not return
		 * keep their earlier values. When "dml_mode" is missing it defaults to "readwrite".
		 */
		private void computeProperties(SourceEntry sourceEntry, IRemoteSource remoteSource) throws CoreException {
			CommonSourceCmdsExecutor executor = sourceEntry.createCommandsExecutor();	
			Map<String, String> properties = executor.getProperties(remoteSource, sourceEntry);
			if (! properties.containsKey("dml_mode")) {
				properties.put("dml_mode", "readwrite");
			} 
			updateValues.putAll(properties);
		}

		public Map<String, String> getNewValues() {
			return newValues;
		}
	}


	/**
	 * Header section with the name field, adapter combo and location combo; it builds nothing when
	 * the page hides the header.
	 */
	class SourceHeaderFormSection extends BaseFormSection
	{


		public SourceHeaderFormSection(BaseFormPage page, Composite parent, int style) {
			super(page, parent, style);
		}

		@Override
		protected void createContent(Composite parent, FormToolkit m_toolkit) {
			if (withNamesHeader()) {
				String adapterId = null;
				String adapterType = null;
				String sourceLocation = null;
				String agentName = null;

				parent.setLayout(new FormLayout());

				m_lblSourceName = m_toolkit.createLabel(parent, CatalogMessages.label_source_name);

				m_name = m_toolkit.createText(parent, "");
				// Text limit of 40 characters.
				m_name.setTextLimit(40);
				m_toolkit.adapt(m_name, true, true);
				// In update mode, the adapter id, type, location and agent are read from the model
				// and used below to preselect both combos.
				if (getEditor().isUpdate()){
					SourceObject source = (SourceObject) getEditor().getFederationCatalogModel();
					adapterId = source.getAdapterName();
					adapterType = source.getAdapterType();
					sourceLocation = source.getLocation();
					agentName = source.getAgentName();
					m_name.setText(source.getSourceName());
				}
				// Each name edit revalidates the header, replacing any shown message with the new
				// error, and marks the editor dirty.
				m_nameModifyListener = new ModifyListener() {
					public void modifyText(ModifyEvent e) {
						IStatusMessage sm = validate();
						getEditor().clearMessage();
						if (sm != null){
							getEditor().displayStatus(sm);
						}

						setDirty(true);
					}
				};		
				m_name.addModifyListener(m_nameModifyListener);

				/* Adapter */
				m_lblAdapter = m_toolkit.createLabel(parent, CatalogMessages.label_adapter_name);
				m_lblRemoteSourceLocation = m_toolkit.createLabel(parent, CatalogMessages.label_source_location);


				List<SourceEntry> extensionSources = getSourcesRegistry().getEntries();
				try {
					// The filtered list is computed only on the first call, and it fills the
					// adapter combo. If the adapter query fails, the error is shown and
					// sourceEntries stays null.
					filterSources(getConnectionResourceFromInput(), extensionSources);
				} catch (SQLException e) {
					getEditor().addErrorMessage(e.toString());
				}
				m_adapters = new CCombo(parent, SWT.READ_ONLY | SWT.FLAT);
				m_adapterLocations = new CCombo(parent, SWT.READ_ONLY | SWT.FLAT);

				int selectedIndex = 0;
				int index = 0;
				
				for (SourceEntry source : sourceEntries) {
					m_adapters.add(source.getAdapterName());
				}
				for (SourceEntry source : sourceEntries) {
					// The first entry matching the stored adapter id and type is preselected; in
					// create mode, or with no match, index 0 is used.
					if ((adapterId != null) && isSameSourceEntry(source, adapterId, adapterType)) {
						selectedIndex = index;
						break;	
					}
					index++;
				}
				m_adapters.select(selectedIndex);

				m_adapters.setTextLimit(50);

				m_toolkit.adapt(m_adapters, true, true);
				// Changing the adapter rebuilds the grid with forced defaults, refills the
				// locations with the first one selected, and in update mode writes that location
				// back to the model so save uses it.
				adapterSelectionListener = new SelectionListener() {
					public void widgetSelected(SelectionEvent e) {
						setDirty(true);

						try {
							SourceEntry sourceEntry = sourceEntries.get(m_adapters.getSelectionIndex());
							pptySection.updatePropertyGrid(sourceEntry.getAdapterName(), true);
							m_adapterLocations.removeAll();
							List<String> adapterLocations = getAdapterLocations(getSelectedSourceEntry());
							for (String name : adapterLocations) {
								m_adapterLocations.add(name);
							}
							m_adapterLocations.select(0);

							// when an update operation is performed, the sourceLocation is stored in the
							// sourceModel object. We must set the current value on these properties.
							IFederationCatalogModel model = getEditor().getFederationCatalogModel();
							if ((model != null) && model instanceof SourceObject) {
								SourceObject sourceObject = (SourceObject)model; 
								if (sourceObject != null) {
									setRemoteSourceLocation(sourceObject, m_adapterLocations.getText());
								}
							}
						} catch (Exception e1) {
							getEditor().addErrorMessage(e1.toString());
						}
					}

					public void widgetDefaultSelected(SelectionEvent e) {
					}
				};
				m_adapters.addSelectionListener(adapterSelectionListener);    		

				m_toolkit.paintBordersFor(parent);


				List<String> adapterLocations = getAdapterLocations(getSelectedSourceEntry());
				selectedIndex = 0;
				index = 0;
				for (String adapterLocation : adapterLocations) {
					m_adapterLocations.add(adapterLocation);
					// Preselects the location matching the stored location and agent; in create
					// mode nothing matches, so the first entry is chosen.
					if (isSameRemoteSourceLocation(adapterLocation, sourceLocation, agentName)) {
						selectedIndex = index;
					}
					index++;
				}
				m_adapterLocations.select(selectedIndex);


				m_adapterLocations.setTextLimit(50);

				m_toolkit.adapt(m_adapterLocations, true, true);

				sourceLocationSelectionListener = new SelectionAdapter() {

					@Override
					public void widgetSelected(SelectionEvent e) {
						// In update mode, choosing the location already stored in the model does
						// nothing; any other choice is written to the model before marking dirty.
						if (getEditor().isUpdate()) {
							SourceObject sourceObject = (SourceObject)getEditor().getFederationCatalogModel();
							if (isSameRemoteSourceLocation(m_adapterLocations.getText(), sourceObject.getLocation(), sourceObject.getAgentName())) {
								return;
							}
							setRemoteSourceLocation(sourceObject, m_adapterLocations.getText());
						} 

						setDirty(true);
					}

				};
				m_adapterLocations.addSelectionListener(sourceLocationSelectionListener);    		

				m_toolkit.paintBordersFor(parent);
				setLayout();

				// Focus is requested through the display's event queue, so it runs after this
				// creation code returns.
				Display.getDefault().asyncExec(new Runnable() {

					public void run() {
						m_name.setFocus();
					}
				});

				setEnabled(!getEditor().isUpdate());
			}
		}

		/**
		 * Only the name field is locked in update mode; the combos stay selectable.
		 */
		public void setEnabled(boolean enabled) {
			m_name.setEditable(enabled);
		}

		IStatusMessage validate() {
			if (getEditor().isEmpty(m_name.getText())) {
				StatusMessage msg = new StatusMessage();
				msg.setStatus(IStatusMessage.StatusType.ERROR);
				msg.setMessage(CatalogMessages.source_name_cannot_empty);

				return msg;
			}
			return null;
		}

		/**
		 * Reloads the name only when the model's connection resource is itself a source object.
		 */
		void showValues()
		{
			IConnectionResource resource = getEditor().getFederationCatalogModel().getConnectionResource();
			if (resource instanceof SourceObject) {
				SourceObject target = (SourceObject)resource;
				m_name.setText(target.getName());
			}
		}

		/**
		 * Labels sit on the top row and controls below them. Name fills 0-30% of the width,
		 * location fills 70-100%, and the adapter fills the space between them.
		 */
		private void setLayout() {

			FormData data = new FormData();			
			data.left = new FormAttachment(0, 1);
			data.top = new FormAttachment(0, 0);
			data.right = new FormAttachment(30, 0);
			m_lblSourceName.setLayoutData(data);

			data = new FormData();			
			data.left = new FormAttachment(0, 1);
			data.right = new FormAttachment(30, 0);
			data.top = new FormAttachment(m_lblSourceName, 5);
			data.bottom = new FormAttachment(100, -3);


			m_name.setLayoutData(data);

			data = new FormData();			
			data.left = new FormAttachment(m_lblSourceName, 5);
			data.top = new FormAttachment(0, 0);
			data.right = new FormAttachment(m_lblRemoteSourceLocation, -1);
			m_lblAdapter.setLayoutData(data);

			data = new FormData();			
			data.left = new FormAttachment(m_name, 5);	
			data.top = new FormAttachment(m_lblAdapter, 4);
			data.bottom = new FormAttachment(100, -2);
			data.right = new FormAttachment(m_adapterLocations, -5);
			m_adapters.setLayoutData(data);

			data = new FormData();			
			data.left = new FormAttachment(70, 5);	
			data.top = new FormAttachment(0, 0);
			data.right = new FormAttachment(100, -1);
			m_lblRemoteSourceLocation.setLayoutData(data);

			data = new FormData();			
			data.left = new FormAttachment(70, 5);	
			data.top = new FormAttachment(m_lblRemoteSourceLocation, 4);
			data.bottom = new FormAttachment(100, -2);
			data.right = new FormAttachment(100, -1);
			m_adapterLocations.setLayoutData(data);

		}	
	}

	protected SourcesRegistry getSourcesRegistry() {
		return SourcesRegistry.getInstance(getEditor().getFederationCatalogModel().getConnectionResource());
	}

	protected String getAdapterName() {
		SourceObject federationCatalogModel = (SourceObject)getEditor().getFederationCatalogModel();
		SourceEntry sourceEntry = getSourceByIds(federationCatalogModel.getAdapterName(), federationCatalogModel.getAdapterType());		
		return sourceEntry.getAdapterName();
	}

	protected String getAdapterType() {
		return ((SourceObject)getEditor().getFederationCatalogModel()).getAdapterType();
	}
	
	protected IRemoteSource getRemoteSource() {
		return (IRemoteSource) getEditor().getFederationCatalogModel();
	}

	
	private List<SourceEntry> sourceEntries;

	/**
	 * Runs its query only on the first call. When the server lists adapters, only entries whose id
	 * or name is in that list are kept; an empty list keeps every registry entry.
	 */
	private void filterSources(IConnectionResource connectionResource, List<SourceEntry> sources) throws SQLException {	
		if (sourceEntries == null) {
			ISQLService sqlService = (ISQLService) CatalogActivator.instance().getService(IDataProvisioningService.class);
			List<String> adapters = sqlService.getAvailableAdapters(connectionResource);
			if (adapters.size() != 0) {
				sourceEntries = new ArrayList<SourceEntry>();
				for (SourceEntry entry : sources) {
					if (adapters.contains(entry.getAdapterId()) || adapters.contains(entry.getAdapterName())) {
						sourceEntries.add(entry);
					}
				}
			} else {
				sourceEntries = sources;
			}		
		}
	}

	
	/**
	 * Returns the first entry matching id and type. If none matches and a type was given, the
	 * search is repeated with no type, so "X" with type "T" can fall back to an entry matching "X"
	 * alone.
	 */
	protected SourceEntry getSourceByIds(String adapterId, String adapterType) {
		SourceEntry ret = null;
		List<SourceEntry> entries = getSourcesRegistry().getEntries();
		for (SourceEntry sourceEntry : entries) {
			if (isSameSourceEntry(sourceEntry, adapterId, adapterType)) {
				ret = sourceEntry;
				break;
			}
		}
		if (ret == null && adapterType != null && ! adapterType.isEmpty()) {
			// if we cannot find the source with the adapterName and the given adapterType, we will search just with the adapterName.
			ret = getSourceByIds(adapterId, null);
		}
		return ret;
	}

	/**
	 * Id or name matching is case-insensitive. With no type given, a data provisioning entry
	 * matches, an entry with a type does not, and an entry without a type does. With a type given,
	 * the types must match. If neither id nor name matches, an entry whose type equals adapterId
	 * also matches.
	 */
	protected boolean isSameSourceEntry(SourceEntry sourceEntry, String adapterId, String adapterType) {
		if (adapterId.equalsIgnoreCase(sourceEntry.getAdapterName()) || adapterId.equalsIgnoreCase(sourceEntry.getAdapterId())) {
			if (sourceEntry.isDataProvisioningSupported() && (adapterType == null || adapterType.isEmpty())) {
				// without an adapter type, a data provisioning entry matches by name or id alone
				return true;
			}
			if ((adapterType == null || adapterType.isEmpty()) && sourceEntry.getAdapterType() != null) {
				return false;
			}
			if ((adapterType == null || adapterType.isEmpty()) && sourceEntry.getAdapterType() == null) {
				return true;
			}
			if (adapterType.equalsIgnoreCase(sourceEntry.getAdapterType())) {
				return true;
			}
		} else if (adapterId.equalsIgnoreCase(sourceEntry.getAdapterType())) {
			return true;
		}
		return false;
	}
	
	/**
	 * Compares a combo text with a stored location: server locations must be equal, and "agent"
	 * with agent "A1" matches "agent (A1)". A null or unknown location, or an agent without a
	 * name, never matches.
	 */
	protected boolean isSameRemoteSourceLocation(String unifiedLocation, String location, String agentName) {
		boolean same = false;
		if ("indexserver".equals(location) || "dpserver".equals(location)) {
			same = location.equals(unifiedLocation);
		} else if ("agent".equals(location) && agentName != null) {
			same = ("agent" + " (" + agentName + ")").equals(unifiedLocation);
		}
		return same;
	}

	/**
	 * Case-insensitive lookup by adapter name; returns null when no entry matches.
	 */
	protected SourceEntry getSourceByAdapterName(String adapterName) {
		List<SourceEntry> entries = getSourcesRegistry().getEntries();
		for (SourceEntry sourceEntry : entries) {
			if (sourceEntry.getAdapterName().equalsIgnoreCase(adapterName)) 
				return sourceEntry;
		}		
		return null;
	}

}
