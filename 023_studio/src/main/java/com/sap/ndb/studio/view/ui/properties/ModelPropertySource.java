/*
 * Supplies the Eclipse Properties view with rows for a column view: its name, its label, its
 * package, and then either repository metadata (who activated or changed it, when, and the
 * version) or the workspace file path. The constructor first decides whether the editor is locked,
 * then builds the descriptor list once, and for navigator-based contexts loads the
 * ResourceMetadata afterwards. getPropertyValue reads each row's value on demand from the view,
 * the context, the metadata or the file agent. Only the label can be written back.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.uielements.TextPropertyWithToolTip;
import com.sap.ndb.studio.repository.model.resource.ResourceMetadata;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.MDResourceController;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.net.URI;
import java.util.ArrayList;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

public class ModelPropertySource extends PropertySourceAdapter {

	/**
	 * Filled once by initProperties during construction. getPropertyDescriptors copies it into a
	 * new array on each call.
	 */
	protected ArrayList<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();
	protected ColumnView view;
	/**
	 * True when isEditable() reports false; initProperties uses it to pick a read-only or editable
	 * label row.
	 */
	protected boolean lockEditor;
	/**
	 * Stays null unless the context is navigator-based and the agent's controller is an
	 * MDResourceController; every metadata row then shows "".
	 */
	protected ResourceMetadata metadata = null;

	/**
	 * Each ID string is both the property id matched with equals in getPropertyValue and the label
	 * shown in the sheet.
	 */
	private static final String ID_NAME = Messages.NAME_XFLD;
	private static final String ID_DESCRIPTION = Messages.LABEL_XFLD;
	private static final String ID_PACKAGE = Messages.PACKAGE_XFLD;

	private static final String VERSION = Messages.SCHEMA_VERSION_XFLD;
	private static final String ID_CHANGED_BY = Messages.CHANGED_BY_XFLD;
	private static final String ID_CHANGED_AT = Messages.CHANGED_AT_XFLD;
	private static final String ID_ACTIVATED_BY = Messages.ACTIVATED_BY_XFLD;
	private static final String ID_ACTIVATED_AT = Messages.ACTIVATED_AT_XFLD;
	private static final String ID_PATH = Messages.PATH_XFLD;

	/**
	 * When set, the description is shown as a read-only property.
	 */
	private boolean isTakeOverNeeded = false;

	public ModelPropertySource(ColumnView view, IViewContext context) {
		super(context);
		this.view = view;

		// Must be set before initProperties runs, because it decides the label descriptor.
		lockEditor = !isEditable();
		if (context.isNavigatorBased()
				&& getResourceAgent() instanceof NavigatorBasedResourceAgent) {
			NavigatorBasedResourceAgent agent = (NavigatorBasedResourceAgent) getResourceAgent();
		}

		// Descriptors do not depend on metadata, so metadata can be loaded afterwards; values are
		// read only when the sheet asks for them.
		initProperties();
		if (context.isNavigatorBased()) {
			loadMetaData();
		}
	}

	/**
	 * Any exception from the controller lookup is logged and leaves metadata unchanged, so the
	 * metadata rows fall back to "".
	 */
	protected void loadMetaData() {
		if (getResourceAgent() instanceof NavigatorBasedResourceAgent) {
			NavigatorBasedResourceAgent agent = (NavigatorBasedResourceAgent) getResourceAgent();
			IResourceController resController;
			try {
				resController = agent.getResourceController();
				if (resController instanceof MDResourceController) {
					MDResourceController mdRC = (MDResourceController) resController;
					metadata = mdRC.getResourceMetadata();
				}
			} catch (Exception e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}
		}
	}

	private void initProperties() {
		descriptors.add(new PropertyDescriptor(ID_NAME, ID_NAME));

		// The first two branches give a plain PropertyDescriptor, which the sheet shows without an
		// editor. A locked DerivedColumnView skips the second branch and still gets an editable
		// label.
		if (isTakeOverNeeded) {
			descriptors
					.add(new PropertyDescriptor(ID_DESCRIPTION, ID_DESCRIPTION));
		} else if (lockEditor && !(view instanceof DerivedColumnView)) {
			descriptors
					.add(new PropertyDescriptor(ID_DESCRIPTION, ID_DESCRIPTION));
		} else if (context.isNavigatorBased()
				&& getResourceAgent() instanceof NavigatorBasedResourceAgent) {
			try {
				NavigatorBasedResourceAgent agent = (NavigatorBasedResourceAgent) getResourceAgent();
				URI objectUri = agent.getObjectURI();
				IRepository rep = agent.getResourceController()
						.getResourceManager().getRepository();
				descriptors.add(new TextPropertyWithToolTip(ID_DESCRIPTION,
						ID_DESCRIPTION, objectUri, rep));
			} catch (Exception e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
				descriptors.add(new TextPropertyDescriptor(ID_DESCRIPTION,
						ID_DESCRIPTION));
			}
		} else {
			descriptors
					.add(new TextPropertyDescriptor(ID_DESCRIPTION, ID_DESCRIPTION));
		}
		descriptors.add(new PropertyDescriptor(ID_PACKAGE, ID_PACKAGE));
		// Navigator-based contexts get five metadata rows; file-based contexts get only the path
		// row.
		if (context.isNavigatorBased()){
			descriptors.add(new PropertyDescriptor(ID_ACTIVATED_BY,
					ID_ACTIVATED_BY));
			descriptors.add(new PropertyDescriptor(ID_ACTIVATED_AT,
					ID_ACTIVATED_AT));
			descriptors.add(new PropertyDescriptor(ID_CHANGED_BY, ID_CHANGED_BY));
			descriptors.add(new PropertyDescriptor(ID_CHANGED_AT, ID_CHANGED_AT));
			descriptors.add(new PropertyDescriptor(VERSION, VERSION));
		}else{
			descriptors.add(new PropertyDescriptor(ID_PATH, ID_PATH));
		}
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
	}

	@Override
	public Object getPropertyValue(Object id) {
		if (ID_NAME.equals(id)) {
			return view.getName();
		} else if (ID_DESCRIPTION.equals(id)) {
			if (view.getEndUserTexts() != null) {
				return view.getEndUserTexts().getLabel();
			}
			return "";
		} else if (VERSION.equals(id) && metadata != null) {
			return "" + ((ResourceMetadata) metadata).getVersionNumber();
		} else if (ID_CHANGED_BY.equals(id)) {
			if (metadata != null && metadata.getChangedBy() != null) {
				return metadata.getChangedBy();
			}
			return "";
		} else if (ID_CHANGED_AT.equals(id)) {
			if (metadata != null && metadata.getChangedAt() != null) {
				return ((ResourceMetadata) metadata).getChangedAt();
			}
			return "";
		}

		else if (ID_ACTIVATED_BY.equals(id)) {
			if (metadata != null && metadata.getActivatedBy() != null) {
				return metadata.getActivatedBy();
			}
			return "";
		} else if (ID_ACTIVATED_AT.equals(id)) {
			if (metadata != null && metadata.getActivatedAt() != null) {
				return ((ResourceMetadata) metadata).getActivatedAt();
			}
			return "";
		} else if (ID_PACKAGE.equals(id)) {
			try {
				return context.getPackageName();
			} catch (Exception e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}
		}
		// Returns a path only when the agent is a FileBasedResourceAgent whose file and full path
		// are both non-null.
		if (ID_PATH.equals(id) && getResourceAgent() instanceof FileBasedResourceAgent) {
			FileBasedResourceAgent agent=(FileBasedResourceAgent)getResourceAgent();
			if (agent.getFile()!=null &&agent.getFile().getFullPath()!=null) {
				return agent.getFile().getFullPath().toString();
			}
		}
		
		return "";
	}

	@Override
	public boolean isPropertySet(Object id) {
		// Only name and label report as set; every other id returns false.
		if (ID_NAME.equals(id) || ID_DESCRIPTION.equals(id)) {
			return true;
		}
		return false;
	}

	@Override
	public void setPropertyValue(Object id, Object value) {
		// The label is cast to String and written straight to the view's end-user texts, with no
		// editing-domain command. Without end-user texts the edit is ignored.
		if (id.equals(ID_DESCRIPTION) && view.getEndUserTexts() != null) {
			view.getEndUserTexts().setLabel((String) value);
		}
	}
}
