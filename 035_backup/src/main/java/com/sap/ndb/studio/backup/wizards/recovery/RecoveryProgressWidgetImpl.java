/*
 * Builds and updates the per-host recovery progress display inside a scrolled form, with each host
 * getting one section stacked in the form body. create() sets up the bordered ManagedForm and a
 * link row, and createControls() later builds each host section once. Each section has a bold
 * header with a hidden recover-script area, a visible pending message, and hidden process,
 * no-service and finished areas, all recorded in per-host hashtables. The other public methods
 * show or hide these areas through WidgetUtil.setExclude and add process, process-state and
 * recover-script widgets, falling back to the form body when a host is unknown. The hashtables
 * stay null until createControls runs, and only hideNoServiceToRecoverWidgets checks for that.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.wizards.backup.BackupBaseComposite;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.wizards.BaseWizardDialog;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.ManagedForm;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class RecoveryProgressWidgetImpl extends BackupBaseComposite implements RecoveryProgressWidget {
	
	/**
	 * Guards createControls so the host sections are built only once; create() sets it to false.
	 */
	private boolean mControlsBuild;
	/**
	 * Dialog that receives the messages and titles passed to setInfoMessage and setTitle; it must
	 * be set before either is called.
	 */
	private BaseWizardDialog recoveryWizard;
	
	/**
	 * Set once in create(); getForm() and getBody() read the scrolled form and its body through
	 * it.
	 */
	private ManagedForm managedForm;
	
	/** Maps each host name to the corresponding composite to which all widgets for this host are added (the 'host composite') */
	private Hashtable<String, Composite> mHostComposits;

	/** Maps each host name to the corresponding composite to which all actual recovery process items are added ('process composite') */
	private Hashtable<String, Composite> mProcessByHostComposits;

	/**
	 * Per-host composite at the end of the header row; it starts excluded,
	 * unhideRecoverScriptComposite shows it, and createRecoverScriptStateWidget adds its widgets
	 * to it.
	 */
	private Hashtable<String, Composite> mRecoverScriptByHostComposits;
	
	/** The widget shown at the start of recovery, before the actual recovery processes for the host are collected */
	private Hashtable<String, FormTextExtension> mPendingItems;
	
	/**
	 * Per-host "no services to recover" messages; removeHostFromNoServiceToRecover drops a host's
	 * entry, so unhideNoServiceToRecoverItems no longer shows that host's message.
	 */
	private Hashtable<String, FormTextExtension> mNoServiceToRecoverItems;

	/**
	 * Per-host success messages, each placed in its own composite that starts excluded.
	 */
	private Hashtable<String, FormTextExtension> mFinishedItems;
	
	/**
	 * Private, so instances are only made through create(), which also sets the dialog and form
	 * fields.
	 */
	private RecoveryProgressWidgetImpl(Composite parent, int style) {
		super(parent, style);
	}
	
	/**
	 * Builds only the frame: a bordered composite filling the widget, a ManagedForm inside it, and
	 * a right-aligned two-column link composite below it; the host sections are added later by
	 * createControls.
	 */
	public static RecoveryProgressWidgetImpl create(BaseWizardDialog wizard, Composite parent, int style) {
		RecoveryProgressWidgetImpl progressWidget = new RecoveryProgressWidgetImpl(parent, style);
		progressWidget.recoveryWizard = wizard;
		
		Composite composite = new Composite(progressWidget, SWT.BORDER);
		composite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		final GridLayout gl_backupProgressComp = new GridLayout(1, false);
		gl_backupProgressComp.marginHeight = 0;
		gl_backupProgressComp.marginWidth = 0;
		composite.setLayout(gl_backupProgressComp);

		// The form body created here is the parent of every host section, of the spacer, and of
		// any widget whose host has no entry.
		progressWidget.managedForm  = new ManagedForm(composite);
		ScrolledForm form = progressWidget.getForm();
		form.setExpandHorizontal(true);
		form.setExpandVertical(true);
		form.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
	
		// -- head of the composite done
		// setup controls as per expectation
		// -- body composite
		final GridLayout gl_body = new GridLayout();
		// Zero vertical spacing keeps the host sections stacked with no gaps between them.
		gl_body.verticalSpacing = 0;
		gl_body.numColumns = 1;
		Composite formBody = progressWidget.getBody();
		formBody.setLayout(gl_body);
		formBody.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		progressWidget.setBackground(formBody);

		// -- composite for links below the form
		Composite linkcomposite = new Composite(progressWidget, SWT.NONE);
		GridData gd = new GridData(SWT.RIGHT, SWT.TOP, true, false);
		linkcomposite.setLayoutData(gd);
		GridLayout gl_linkcomposite = new GridLayout(1, false);
		gl_linkcomposite.marginHeight = 0;
		gl_linkcomposite.marginWidth = 0;
		gl_linkcomposite.numColumns = 2;
		gl_linkcomposite.horizontalSpacing = 8;
		linkcomposite.setLayout(gl_linkcomposite);
		// Host names are not known yet, so the sections are left to createControls.
		progressWidget.mControlsBuild = false;
		progressWidget.layout(true);

		return progressWidget;
	}
	
	/**
	 * Runs its body only on the first call. It creates the tables, then one section per host in
	 * list order, then a spacer as the last row. An empty list still yields just the spacer, and a
	 * repeated host name builds two sections while the tables keep only the later one.
	 */
	public void createControls(final List<String> hostNames) {
		if (!mControlsBuild) {
			initializeWidgetCollections();
			for (String hostName : hostNames) {
				createWidgetsForInstance(hostName);
			}
			createEmptySpace();

			mControlsBuild = true;
			// Reflow makes the scrolled form recompute its content size after the new rows are
			// added.
			managedForm.reflow(true);
			getParent().layout(true);
		}
	}

	/**
	 * Adds a text of three spaces as the last row of the body, leaving a blank line after the last
	 * host section.
	 */
	private void createEmptySpace() {
		FormTextExtension space = new FormTextExtension(managedForm.getForm().getBody(), SWT.NONE);
		space.beginText();
		space.append("   ");
		space.finishText();
	}

	private void setBackground(Control widget) {
		widget.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
	}

	/**
	 * The host composite has two columns, and every area below the header spans both, so each area
	 * fills a whole row. The header row has three columns: the bold label, the bold host name and
	 * the recover-script composite. Only the pending message is visible at first; the
	 * recover-script, process, no-service and finished areas are excluded until other methods
	 * reveal them.
	 */
	private void createWidgetsForInstance(String hostName) {
		Composite hostComposite = new Composite(getBody(), SWT.NONE);
		final GridLayout gl_composite = new GridLayout();
		gl_composite.verticalSpacing = 0;
		gl_composite.numColumns = 2;
		hostComposite.setLayout(gl_composite);
		hostComposite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));
		setBackground(hostComposite);
		mHostComposits.put(hostName, hostComposite);
		
		Composite hostNameComposite = new Composite(hostComposite, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(3).applyTo(hostNameComposite);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(hostNameComposite);
		Label hostLabel = new Label(hostNameComposite, SWT.NULL);
		FontData[] fontData = hostLabel.getFont().getFontData();
		// The bold style is set on the first FontData entry, and that entry builds the font used
		// by both header labels.
		fontData[0].setStyle(SWT.BOLD);
		hostLabel.setFont(new Font(hostLabel.getDisplay(), fontData[0]));
		hostLabel.setText(Messages.RecoveryProgressWidgetImpl_HOST_XFLD);

		Label hostNameValueLabel = new Label(hostNameComposite, SWT.NULL);
		hostNameValueLabel.setFont(new Font(hostNameValueLabel.getDisplay(), fontData[0]));
		hostNameValueLabel.setText(hostName);
		setBackground(hostLabel);
		setBackground(hostNameValueLabel);
		setBackground(hostNameComposite);
		
		Composite recoverScriptComposite = new Composite(hostNameComposite, SWT.NONE);
		setBackground(recoverScriptComposite);
		GridLayoutFactory.swtDefaults().margins(0, 0).applyTo(recoverScriptComposite);
		GridDataFactory.fillDefaults().applyTo(recoverScriptComposite);
		mRecoverScriptByHostComposits.put(hostName, recoverScriptComposite);
		WidgetUtil.setExclude(recoverScriptComposite, true);

		Composite pendingComposite = new Composite(hostComposite, SWT.NULL);
		GridLayoutFactory.swtDefaults().margins(0, 0).applyTo(pendingComposite);
		GridData gd = new GridData();
		gd.horizontalSpan = 2;
		pendingComposite.setLayoutData(gd);
		FormTextExtension pending = new FormTextExtension(pendingComposite, SWT.NONE);
		setBackground(pendingComposite);
		pending.beginText();
		pending.appendPendingMessage(NLS.bind(Messages.RecoveryProgressComposite_RECOVERY_PROGRESS_PER_HOST_XMSG, hostName));
		pending.finishText();
		setBackground(pending);
		mPendingItems.put(hostName, pending);
		
		Composite processComposite = new Composite(hostComposite, SWT.NULL);
		GridLayoutFactory.swtDefaults().margins(0, 0).applyTo(processComposite);
		gd = new GridData();
		gd.horizontalSpan = 2;
		processComposite.setLayoutData(gd);
		setBackground(processComposite);
		mProcessByHostComposits.put(hostName, processComposite);
		WidgetUtil.setExclude(processComposite, true);

		Composite noServiceToRecoverComposite = new Composite(hostComposite, SWT.NULL);
		GridLayoutFactory.swtDefaults().margins(0, 0).applyTo(noServiceToRecoverComposite);
		gd = new GridData();
		gd.horizontalSpan = 2;
		noServiceToRecoverComposite.setLayoutData(gd);
		setBackground(noServiceToRecoverComposite);
		FormTextExtension noServiceToRecover = new FormTextExtension(noServiceToRecoverComposite, SWT.NONE);
		setBackground(noServiceToRecoverComposite);
		noServiceToRecover.beginText();
		noServiceToRecover.appendInfoMessage(NLS.bind(Messages.RecoveryProgressComposite_NO_SERVICES_TO_RECOVER_ON_HOST_XMSG, hostName));
		noServiceToRecover.finishText();
		setBackground(noServiceToRecover);
		mNoServiceToRecoverItems.put(hostName, noServiceToRecover);
		WidgetUtil.setExclude(noServiceToRecoverComposite, true);

		Composite finishedComposite = new Composite(hostComposite, SWT.NULL);
		GridLayoutFactory.swtDefaults().margins(0, 0).applyTo(finishedComposite);
		gd = new GridData();
		gd.horizontalSpan = 2;
		finishedComposite.setLayoutData(gd);
		FormTextExtension finished = new FormTextExtension(finishedComposite, SWT.NONE);
		setBackground(finished);
		finished.beginText();
		finished.appendInfoMessage(NLS.bind(Messages.RecoveryProgressComposite_RECOVER_ON_HOST_FINISHED_SUCCESS_XMSG, hostName));
		finished.finishText();
		
		mFinishedItems.put(hostName, finished);
		WidgetUtil.setExclude(finishedComposite, true);
	}

	/**
	 * Must run before createWidgetsForInstance, which adds entries to all six tables.
	 */
	private void initializeWidgetCollections() {
		mHostComposits = new Hashtable<String, Composite>();
		mProcessByHostComposits = new Hashtable<String, Composite>();
		mRecoverScriptByHostComposits = new Hashtable<String, Composite>();
		mPendingItems = new Hashtable<String, FormTextExtension>();
		mNoServiceToRecoverItems = new Hashtable<String, FormTextExtension>();
		mFinishedItems = new Hashtable<String, FormTextExtension>();
	}

	/**
	 * Sets excludes on all NoServiceToRecover items
	 */	
	public void hideNoServiceToRecoverWidgets() {
		// Null means createControls has not run yet, so there is nothing to hide.
		if (mNoServiceToRecoverItems != null) {
			for ( Map.Entry<String, FormTextExtension> noServiceToRecoverItem : mNoServiceToRecoverItems.entrySet() ) {		
				WidgetUtil.setExclude(noServiceToRecoverItem.getValue(), true);				
			}
		}
	}
	
	public void beforeUpdate() {
		if (getBody().isDisposed()) {
			return;
		}
	}

	public void afterUpdate() {
		if (getBody().isDisposed()) {
			return;
		}
		getForm().reflow(true);
		getParent().layout(true);
	}

	private Composite getBody() {
		return getForm().getBody();
	}

	private ScrolledForm getForm() {
		ScrolledForm form = managedForm.getForm();
		return form;
	}

	public void setInfoMessage(String message) {
		recoveryWizard.setMessage(message, IMessageProvider.INFORMATION);
	}


	/**
	 * Hides the composite that holds each pending message, not the message widget itself.
	 */
	public void hidePendingItems() {
		for ( Map.Entry<String, FormTextExtension> entry : mPendingItems.entrySet() ) {
			hidePendingItem(entry);
		}
	}

	public void unhideNoServiceToRecoverItems() {
		for ( Map.Entry<String, FormTextExtension> entry : mNoServiceToRecoverItems.entrySet() ) {
			Composite parent = entry.getValue().getParent();
			unhideComposite(parent);
		}
	}

	private void hidePendingItem(Map.Entry<String, FormTextExtension> entry) {
		Composite parent = entry.getValue().getParent();
		hideComposite(parent);
	}

	/**
	 * Calls setExclude only while the composite is visible, so an already hidden one is left
	 * alone; null is ignored.
	 */
	private void hideComposite(Composite composite) {
		if (composite != null && composite.getVisible()) {
			WidgetUtil.setExclude(composite, true);
		}
	}

	/**
	 * Falls back to the form body when the host has no section.
	 */
	private Composite getSubTaskParent(Composite body, String hostName) {
		Composite parent = mHostComposits.get(hostName);
		if (parent == null) {
			parent = body;
		}
		return parent;
	}

	/**
	 * Remove the host from the no-service-to-recover list
	 */	
	public void removeHostFromNoServiceToRecover(String hostName) {
		// Removing the entry means later unhide calls skip this host; the remaining entries are
		// then hidden again.
		if (mNoServiceToRecoverItems.containsKey(hostName)) {
			mNoServiceToRecoverItems.remove(hostName);
			hideNoServiceToRecoverWidgets();
		}
	}
	
	/**
	 * Creates the host section on demand for a host that was not passed to createControls. It then
	 * scans the host composite's direct children for a Label with data under the key serviceName +
	 * hostName and reuses it; otherwise it adds a new label. The host composite has two columns,
	 * so the label sits in column one and the new progress widget in column two of the same row.
	 */
	public RecoveryProcessProgressWidget createRecoveryProgressItem(String hostName, String serviceName) {
		Composite hostComposite = mHostComposits.get(hostName);
		if (hostComposite == null) {
			createWidgetsForInstance(hostName);
		}

		Composite parent = getSubTaskParent(getBody(), hostName);
		Control[] controls = parent.getChildren();
		Label label = null;
		for (Control control : controls) {
			if (control instanceof Label) {
				Label secondLabel = (Label) control;
				Object data = secondLabel.getData(serviceName + hostName);
				if (data != null) {
					label = secondLabel;
					break;
				} else {
					continue;
				}
			}
		}
		
		if (label == null) {
			label = new Label(parent, SWT.NONE);
			label.setData(serviceName, serviceName + hostName);
			label.setBackground(new Color(null, 155, 255, 255));
		}
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).indent(5, 5).applyTo(label);

		RecoveryProcessProgressWidgetImpl widget = RecoveryProcessProgressWidgetImpl.create(parent, SWT.NONE, label);
		GridData gd = new GridData(GridData.FILL, SWT.END, true, false);
		widget.setLayoutData(gd);
		widget.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		setBackground(widget);
		// Laying out the parent places the newly added row.
		widget.getParent().layout();
		return widget;
	}

	/**
	 * The widget goes into the host's process composite, which stays excluded until
	 * showProcessStateComposites reveals it.
	 */
	public RecoveryProcessStateWidget createProcessStateWidget(String hostName) {		
		Composite parent = getProcessParent(hostName);
		RecoveryProcessStateWidgetImpl widget = new RecoveryProcessStateWidgetImpl(parent, SWT.NONE);
		return widget;
	}
	
	public void unhideRecoverScriptComposite(String hostName) {
		Composite composite = getHostRecoverScriptComposite(hostName);
		unhideComposite(composite);
	}
	
	/**
	 * The parent is laid out even when the composite was already visible, so children added since
	 * the last layout are placed too.
	 */
	private void unhideComposite(Composite composite) {
		if (composite != null) {
			if (!composite.getVisible()) {
				WidgetUtil.setExclude(composite, false);
			}
			composite.getParent().layout();
		}
	}

	private Composite getProcessParent(String shortHostName) {
		Composite parent = mProcessByHostComposits.get(shortHostName);
		if (parent == null) {
			parent = managedForm.getForm().getBody();
		}
		return parent;
	}
	
	private Composite getRecoverScriptParent(String hostName) {
		Composite parent = getHostRecoverScriptComposite(hostName);
		if (parent == null) {
			parent = managedForm.getForm().getBody();
		}
		return parent;
	}
	
	private Composite getHostRecoverScriptComposite(String hostName) {
		return mRecoverScriptByHostComposits.get(hostName);
	}

	/**
	 * Looks up the pending message widget itself, not its parent composite, and logs each hide to
	 * the recovery-progress debug option.
	 */
	public void hidePendingItemFor(String hostName) {
		Composite hostPendingItem = (Composite) mPendingItems.get(hostName);
		if (hostPendingItem != null && hostPendingItem.getVisible()) {
			WidgetUtil.setExclude(hostPendingItem, true);
			BackupPlugin.debug("hidePendingItemFor() hiding peding item for " + hostName, BackupPlugin.DEBUG_OPTIONS.DEBUG_RECOVERY_WIZARD_PROGRESS_REPORTING);
		}
	}

	public void hideProcessStateComposites() {
		for ( Map.Entry<String, Composite> processCompositeEntry : mProcessByHostComposits.entrySet() ) {
			Composite processStateComposite = processCompositeEntry.getValue();
			if (processStateComposite.getVisible()) {
				hideComposite(processStateComposite);
				BackupPlugin.debug("hideProcessStateComposites() actually hidden", BackupPlugin.DEBUG_OPTIONS.DEBUG_RECOVERY_WIZARD_PROGRESS_REPORTING);
			}
		}
	}
	
	/**
	 * Runs once for each host's process composite. Each time, it hides every pending item when
	 * isExcludedFromLayout returns true for that composite, hides every no-service message, and
	 * then shows the composite.
	 */
	public void showProcessStateComposites() {
		for( Map.Entry<String, Composite> processComp : mProcessByHostComposits.entrySet() ) {
			Composite processStateComposite = processComp.getValue();
			if (isExcludedFromLayout(processStateComposite)) {
				for( Map.Entry<String, FormTextExtension> pendingItem : mPendingItems.entrySet() ) {
					hidePendingItem(pendingItem);
				}				
			}
			
			// false result entries should also be hidden
			hideNoServiceToRecoverWidgets();	
	
			unhideComposite(processStateComposite);
		}
	}

	/**
	 * Returns true when the GridData exclude flag is false and false when it is set. It throws
	 * IllegalArgumentException when the layout data is not a GridData; process composites always
	 * get a GridData in createWidgetsForInstance.
	 */
	private boolean isExcludedFromLayout(Composite composite) {
		Object layoutData = composite.getLayoutData();
		if (layoutData instanceof GridData) {
			if (((GridData)composite.getLayoutData()).exclude) {
				return false;
			} else {
				return true;
			}
		} else {
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * Uses the host's recover-script composite, or the form body for an unknown host.
	 */
	@Override
	public RecoverScriptStateWidget createRecoverScriptStateWidget(
			String hostName) {
		Composite parent = getRecoverScriptParent(hostName);		
		return RecoverScriptStateWidgetImpl.create(parent, SWT.NONE, 0);
	}
	
	public void setTitle(String title) {
		recoveryWizard.setTitle(title);
	}

}
