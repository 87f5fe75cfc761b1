/*
 * Form editor for the lifecycle-management update of one SAP system. init stores an LCMEditorInput
 * and registers an LCMDataModelPublisherAdapter as an OSGi service so that deleting the system
 * closes the editor, and dispose cancels the editor's jobs and unregisters it. addPages adds one
 * WebUpdatePage with its tab hidden, and the header carries the system name, a toolbar with an
 * hdblcm hyperlink, a Clear Messages action and a message area toggled by handleEvent. Dirty state
 * and the close prompt are delegated to an optional ISaveablePart2.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.Resources;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.HdblcmUrlBuilder;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.WebUpdatePage;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;
import com.sap.ndb.studio.ui.i18n.Messages;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarContributionItem;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.CoolBar;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.ISaveablePart2;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.statushandlers.StatusManager;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class LCMEditor extends BaseFormEditor implements Listener, ISaveablePart2
{
// ==============================================================================================
// Members
// ==============================================================================================
	public static final String EDITOR_ID = "com.sap.ndb.studio.lcm.upd.ui.internal.editors.lcmeditor";

	/**
	 * Optional close listener; when set, isDirty and promptToSaveOnClose defer to it instead of
	 * the default behaviour.
	 */
	private ISaveablePart2 saveable = null;
	private IDataModelPublisher publisher = null;
	private ServiceRegistration dataModelPublisherRegistration = null;

// ==============================================================================================
// Instance Methods
// ==============================================================================================

	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		// An InvalidLCMEditorInput comes from a restore whose SAP system was not found; it is
		// logged when the plugin's status utility and logger exist, and the editor closes.
		if (input instanceof InvalidLCMEditorInput) {
			if ((LCMPlugin.getStatusUtil() != null) && (LCMPlugin.getLogger() != null)) {
				String message = Resources.CANNOT_OPEN_LCM_EDITOR;
				IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, message);
				LCMPlugin.getLogger().log(status);
			}

			// close this Editor
			close(false);
		} else if (input instanceof LCMEditorInput) {
			setSite(site);
			setInputWithNotify(input);
			setPartName(input.getName());
			setMyPartName(input, false);

			// add data model listener and register event publisher
			publisher = new LCMDataModelPublisherAdapter(this, (LCMEditorInput) input);

			// Registering the adapter as an IDataModelPublisher service lets the data model
			// deliver deleteElement events to it; the registration is kept so dispose can remove
			// it.
			BundleContext context = LCMPlugin.getDefault().getBundle().getBundleContext();
			dataModelPublisherRegistration = context.registerService(IDataModelPublisher.class.getName(), publisher, null);
		}
	}

	@Override
	public void dispose() {
		// Cancels every job whose belongsTo reports this editor as its family, so work started for
		// the editor stops when it closes.
		Job.getJobManager().cancel(this);

		// publisher is only set for a valid LCMEditorInput, so an editor opened with an invalid
		// input has no registration to remove.
		if (this.publisher != null) {
			this.dataModelPublisherRegistration.unregister();
			this.publisher = null;
		}

		super.dispose();
	}

	public LCMDataModelPublisherAdapter getLCMDataModelPublisherAdapter() {
		return (LCMDataModelPublisherAdapter) this.publisher;
	}

	public CTabFolder getTabFolder() {
		return (CTabFolder) getContainer();
	}

	@Override
	protected void addPages() {
		// A tab height of zero hides the tab strip, since the editor shows only one page.
		getTabFolder().setTabHeight(0);
		
		try {

			LCMEditorFormPage page = createUpdatePage();

			pages.add(page);
			addPage(page, getEditorInput());

			// Fills the header text and message from the SAP system; setHeaderInfo returns early
			// if the header form is missing or disposed.
			setHeaderInfo(getHeaderForm());
		} catch (PartInitException e) {
			IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					Resources.WORKBENCH_CANNOT_INITIALIZED, e);
			LCMPlugin.getLogger().log(status);
		}
		
		setActivePage(0);
	}

	private LCMEditorFormPage createUpdatePage() {
		LCMEditorFormPage page = new WebUpdatePage(this);
		return page;
	}

	/**
	 * Installs the part that answers isDirty and promptToSaveOnClose; removeEditorCloseListener
	 * restores the defaults.
	 */
	public void setEditorCloseListener(ISaveablePart2 saveable) {
		this.saveable = saveable;
	}

	public void removeEditorCloseListener() {
		this.saveable = null;
	}

	public void setMyPartName(IEditorInput input, boolean setResourceName) {
		setPartName(input.getName());
		setTitleToolTip(input.getToolTipText());
	}
	
	@Override
	protected void setPartName(String partName) {
		// An empty name falls back to the system name of the current input; partName must not be
		// null, and the input must then be an LCMEditorInput.
		String preparedPartName = partName;
		if (partName.isEmpty()) {
			LCMEditorInput editorInput = (LCMEditorInput) getEditorInput();
			ISAPSystem sapSystem = editorInput.getSAPSystem();
			if (sapSystem != null) {
				preparedPartName = sapSystem.getSystemName();
			}
		}
		super.setPartName(preparedPartName);
	}

	public void setHeaderInfo(IManagedForm form) {
		if (form == null) {
			return;
		}
		if (form.getForm().isDisposed()) {
			return;
		}

		LCMEditorInput editorInput = (LCMEditorInput) getEditorInput();
		ISAPSystem sapSystem = editorInput.getSAPSystem();
		
		if (sapSystem != null) {
			form.getForm().setText(sapSystem.getSystemName());
			// The message is the short label for the system, shown with no message icon; without a
			// system the header is left unchanged.
			String message = "";
			message += LabelUtil.getSAPSystemLabel(sapSystem, LabelUtil.LABEL_FORMAT.SHORT);
			form.getForm().setMessage(message, IMessageProvider.NONE);
		}
	}

	@Override
	protected void createHeaderContents(IManagedForm headerForm) {
		ScrolledForm form = headerForm.getForm();
		getToolkit().decorateFormHeading(form.getForm());
		this.messageHeader = getLCMMessageHeader(form.getForm().getHead(), this, SWT.NONE);

		addToolBar();
	}

	LCMMessageHeader getLCMMessageHeader(Composite head, LCMEditor editor, int mode) {
		return new LCMMessageHeader(head, editor, mode);
	}

	/**
	 * Toolbar item that shows the hdblcm start page URL as an underlined blue hyperlink;
	 * activating it opens the URL in an external browser.
	 */
	private class HyperlinkToolbarItem extends ToolBarContributionItem {
		private String url = "";

		public HyperlinkToolbarItem(String url) {
			this.url = url;
		}

		@Override
		public void fill(CoolBar coolBar, int index) {
			super.fill(coolBar, index);
		}
		@Override
		public void fill(ToolBar parent, int index) {
			// A separator-style ToolItem can host an arbitrary control, which is how the composite
			// with the hyperlink is placed into the toolbar.
			ToolItem item = new ToolItem(parent, SWT.SEPARATOR, index);

			// Hyperlink to start page of 'hdblcm' directly to ToolBarItem
			Composite container = new Composite(parent, SWT.NONE);
			GridLayoutFactory.fillDefaults().numColumns(2).applyTo(container);

			// Hyperlink - Widget
			Hyperlink hyperlink = new Hyperlink(container, SWT.NONE);
			hyperlink.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_BLUE));
			hyperlink.setUnderlined(true);
			hyperlink.setText(this.url);
			hyperlink.setToolTipText(Resources.OPEN_IN_EXTERNAL_BROWSER);
			hyperlink.addHyperlinkListener(new IHyperlinkListener() {
				public void linkActivated(HyperlinkEvent e) {
					// The URL is rebuilt from the current input at click time; without a system an
					// error is shown to the user and logged.
					LCMEditorInput lcmInput = (LCMEditorInput) getEditorInput();
					ISAPSystem sapSystem = lcmInput.getSAPSystem();
					if (sapSystem != null) {
						HdblcmUrlBuilder urlBuilder = new HdblcmUrlBuilder(sapSystem);
						WebUpdatePage.openInExternalBrowser(getSite().getShell(), urlBuilder.getIndexPageUrl());
					} else {
						IStatus status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR,
								Resources.NO_VALID_INPUT);
						StatusManager.getManager().handle(status, StatusManager.SHOW | StatusManager.LOG);
					}
				}

				public void linkEntered(HyperlinkEvent e) {
					
				}

				public void linkExited(HyperlinkEvent e) {
					
				}
				
			});

			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(hyperlink);

			// Correct height determination
			container.pack();
			// Moves the hyperlink down by a quarter of the toolbar height minus 2: a 24-pixel
			// toolbar gives 24 / 4 - 2 = 4, and toolbars lower than 12 pixels give 0 or less,
			// clamped to 0.
			int vIndent = parent.getBounds().height / 4 - 2; // TODO: find the above number through calculation
			GridDataFactory.fillDefaults().indent(0, vIndent > 0? vIndent : 0).applyTo(hyperlink);

			item.setWidth(container.getSize().x);
			item.setControl(container);

			super.fill(parent, index);
		}
	}

	private Action clearMessages;

	private LCMMessageHeader messageHeader;

	private static final String MB_MESSAGES = "messages"; //$NON-NLS-1$

	/**
	 * Builds the header toolbar: the hdblcm hyperlink or a plain slot1 separator, named group
	 * separators, then the messages group holding Clear Messages.
	 */
	private void addToolBar() {
		// "Clear Messages" (initially disabled)
		clearMessages = new Action(Messages.CLEAR_MESSAGES_xmit) {
					@Override
					public void run() {
						messageHeader.clearMessage();
						clearMessages();
					}
				};
		clearMessages.setToolTipText(Messages.CLEAR_MESSAGES_xtol);
		clearMessages.setImageDescriptor(Images.IMAGES_OBJ16.CLEAR.imageDescriptor());
		clearMessages.setEnabled(false);

		IToolBarManager manager = getHeaderForm().getForm().getToolBarManager();

		// Place hyperlink to 'hdblcm' start page in toolbar slot1
		LCMEditorInput lcmInput = (LCMEditorInput) getEditorInput();
		ISAPSystem sapSystem = lcmInput.getSAPSystem();
		// Without a SAP system no URL can be built, so slot1 is kept as an empty named separator
		// and the following groups stay in place.
		if (sapSystem != null) {
			HdblcmUrlBuilder urlBuilder = new HdblcmUrlBuilder(sapSystem);

			manager.add(new HyperlinkToolbarItem(urlBuilder.getIndexPageUrl()));
		} else {
			manager.add(new Separator("slot1"));
		}
		// Place separator in all subsequent slots
		manager.add(new Separator("slot2"));
		manager.add(new Separator("slot3"));
		manager.add(new Separator("slot4"));
		manager.add(new Separator("slot5"));
		manager.add(new Separator("slot6"));
		manager.add(new Separator("additions"));

		manager.add(new Separator(MB_MESSAGES));
		manager.add(clearMessages);

		getHeaderForm().getForm().getToolBarManager().update(true);
	}

	public LCMMessageHeader getMessageHeader() {
		return this.messageHeader;
	}
	
	/**
	 * Listener callback that attaches the message header and enables Clear Messages while it holds
	 * messages, and detaches and disables otherwise; createHeaderContents must have set both
	 * fields first.
	 */
	public void handleEvent(Event event) {
		if (this.messageHeader.isEmpty()) {
			getHeaderForm().getForm().setHeadClient(null);
			clearMessages.setEnabled(false);
		} else {
			getHeaderForm().getForm().setHeadClient(this.messageHeader);
			clearMessages.setEnabled(true);
		}
	}

	// for ISaveablePart2 Interface

	public boolean isDirty() {
		return (this.saveable != null) ? this.saveable.isDirty() : super.isDirty();
	}

	/**
	 * 3 is ISaveablePart2.DEFAULT, which lets the workbench use its standard save prompt when no
	 * close listener is set.
	 */
	public int promptToSaveOnClose() {
		return (this.saveable != null) ? this.saveable.promptToSaveOnClose() : 3;
	}
}
