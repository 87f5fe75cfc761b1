/*
 * Shows the XML of a modeling object in a ViewXMLDialog, reading it from either an
 * IResourceController or a ResourceAgent, whichever the constructor received. The action also
 * becomes its own menu creator for attribute, analytic and calculation view controllers, and for
 * agents whose model object is a ColumnView. getMenu then supplies two entries, which show the
 * content in one-view form and in legacy form. Every read failure is logged, and the dialog then
 * shows empty text. The menu built by getMenu belongs to this action and is released by dispose or
 * by the next getMenu call.
 */
package com.sap.ndb.studio.modeler.actions;

import com.sap.ndb.studio.modeler.dialog.ViewXMLDialog;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AttributeViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.CalculationViewResourceController;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;

import java.io.IOException;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;

/**
 * Action added for the context menu to view object XML
 * 
 */
public class DisplayXMLAction extends Action implements IMenuCreator {

	/**
	 * Each constructor sets only one of these two fields; the other stays null, and run picks its
	 * source by testing resourceAgent first.
	 */
	private IResourceController resource = null;
	private ResourceAgent resourceAgent = null;

	private Menu menu;

	/**
	 * Constructor to pass the resource related information to the action
	 * 
	 * @param resource
	 */
	public DisplayXMLAction(IResourceController resource) {

		this(resource, true); // view menu creator by default
	}

	/**
	 * Constructor to pass the resource related information to the action
	 * 
	 * @param resource
	 * @param menuCreator
	 *            , flag to display menu creator submenu
	 */
	public DisplayXMLAction(IResourceController resource, boolean menuCreator) {

		this.resource = resource;

		// Any other controller type, or a false menuCreator flag, leaves the action as a plain
		// item that only runs run().
		if (menuCreator && ((resource instanceof AttributeViewResourceController)
				|| (resource instanceof AnalyticViewResourceController)
				|| (resource instanceof CalculationViewResourceController))) {
			setMenuCreator(this);
		}
	}

	/**
	 * Constructor to pass the resource related information to the action for modern
	 * 
	 * @param resourceAgent
	 */
	public DisplayXMLAction(ResourceAgent resourceAgent) {

		this(resourceAgent, true); // view menu creator by default
	}

	/**
	 * Constructor to pass the resource related information to the action for modern
	 * 
	 * @param resourceAgent
	 * @param menuCreator
	 *            , flag to display menu creator submenu
	 */
	public DisplayXMLAction(ResourceAgent resourceAgent, boolean menuCreator) {

		this.resourceAgent = resourceAgent;
		try {
			// getModelObject can fail. Each failure is logged, and the action is then left without
			// the submenu but can still run.
			if (menuCreator && resourceAgent.getModelObject() instanceof ColumnView) {
				setMenuCreator(this);
			}
		} catch (ResourceException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (UnsupportedOperationException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (IOException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
	}
	
	/**
	 * Display the XML dialog to view the object xml
	 */
	@Override
	public void run() {

		// A file-based agent supplies the content itself through getContent(true); any other case
		// reads the controller's getXml().
		if (resourceAgent != null && resourceAgent instanceof FileBasedResourceAgent) {
			String xmlData = null;
			try {
				xmlData = ((FileBasedResourceAgent) resourceAgent).getContent(true);
			} catch (UnsupportedOperationException e1) {
				ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
			} catch (IOException e1) {
				ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
			} catch (InformationModelException e1) {
				ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
			}
			// Each dialog gets a new top-level Shell; a null result from a failed read is shown as
			// an empty string.
			ViewXMLDialog dlg = new ViewXMLDialog(new Shell(), Messages.VIEW_XML_XTIT, xmlData != null ? xmlData : "");
			dlg.open();
		} else {
			String xmlData = null;
			try {
				xmlData = resource.getXml();
			} catch (IOException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
			ViewXMLDialog dlg = new ViewXMLDialog(new Shell(), Messages.VIEW_XML_XTIT, xmlData != null ? xmlData : "");

			dlg.open();
		}
	}

	@Override
	public void dispose() {

		if (menu != null) {
			menu.dispose();
			// Nulling the field lets getMenu and a later dispose see that no menu is held any
			// more.
			menu = null;
		}
	}

	@Override
	public Menu getMenu(Control parent) {

		// Each call builds a fresh menu, so the previous one is disposed first to release its
		// widgets.
		if (menu != null)
			menu.dispose();

		menu = new Menu(parent);

		Action oneViewXML = null;
		Action legacyXML = null;

		// One-view entry: it passes true to getContent or getTextContent and uses the
		// VIEW_XML_XTIT title.
		oneViewXML = new Action(Messages.ONEVIEW_XML_XMIT) {

			@Override
			public void run() {

				if (resourceAgent != null && resourceAgent instanceof FileBasedResourceAgent) {
					String xmlData = null;
					try {
						xmlData = ((FileBasedResourceAgent) resourceAgent).getContent(true);
					} catch (UnsupportedOperationException e) {
						ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					} catch (IOException e) {
						ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					} catch (InformationModelException e) {
						ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					}
					ViewXMLDialog dlg = new ViewXMLDialog(new Shell(), Messages.VIEW_XML_XTIT, xmlData != null ? xmlData : "");
					dlg.open();
				} else {
					String xmlData = null;
					try {
						xmlData = resource.getTextContent(true);
					} catch (IOException e) {
						ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					}
					ViewXMLDialog dlg = new ViewXMLDialog(new Shell(), Messages.VIEW_XML_XTIT, xmlData != null ? xmlData : "");
					dlg.open();
				}
			}
		};

		// Legacy entry: it reads the same sources with false and uses the VIEW_REPO_XML_XMIT
		// title.
		legacyXML = new Action(Messages.LEGACY_XML_XMIT) {

			@Override
			public void run() {

				if (resourceAgent != null && resourceAgent instanceof FileBasedResourceAgent) {
					String xmlData = null;
					try {
						xmlData = ((FileBasedResourceAgent) resourceAgent).getContent(false);
					} catch (UnsupportedOperationException e) {
						ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					} catch (IOException e) {
						ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					} catch (InformationModelException e) {
						ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					}
					ViewXMLDialog dlg = new ViewXMLDialog(new Shell(), Messages.VIEW_REPO_XML_XMIT, xmlData != null ? xmlData : "");
					dlg.open();
				} else {
					String xmlData = null;
					try {
						xmlData = resource.getTextContent(false);
					} catch (IOException e) {
						ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					}
					ViewXMLDialog dlg = new ViewXMLDialog(new Shell(), Messages.VIEW_REPO_XML_XMIT, xmlData != null ? xmlData : "");
					dlg.open();
				}

			}
		};

		addActionToMenu(menu, oneViewXML);

		addActionToMenu(menu, legacyXML);

		return menu;
	}

	@Override
	public Menu getMenu(Menu parent) {
		// Only the Control variant builds a menu; this variant always returns null.
		return null;
	}

	protected void addActionToMenu(Menu menu, Action action) {

		ActionContributionItem item = new ActionContributionItem(action);
		// An index of -1 appends the item after any existing ones, so the entries appear in the
		// order they are added.
		item.fill(menu, -1);
	}
}
