/*
 * Builds the detail area for a decision-table node inside a semantic node composite.
 * initializeControls replaces a white, grid-laid-out child composite and fills it with either a
 * DecisionTableComposite or a message label, the label being used when the table entry is missing
 * or lacks conditions or actions. It also creates an overview pane. setInput later resolves the
 * editing domain from the node's view resource and hands that view to the overview pane, so
 * initializeControls must run first. reLayout rebuilds the content and packAndlayout repacks it,
 * and both keep this composite's current size.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.editor.dt.ui.DecisionTableComposite;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.view.context.DTViewContext;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.model.DecisionTableNode;
import com.sap.ui.controls.swt.composites.panes.AbstractTreeViewerPane;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.jface.resource.JFaceColors;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

public class DTNodeComposite extends SemanticNodeComposite {

	private DTOverviewPane dtOverviewPane;
	private Composite parent;
	private DecisionTableComposite decisionTableComposite;

	public DTNodeComposite(Composite parent, int style, IViewContext context, IDetailView detailView) {
		super(parent, style, context, detailView);
		this.dtOverviewPane = null;
		this.parent = null;
		this.decisionTableComposite = null;
	}

	/**
	 * Casts the inherited context, so this composite works only with a DTViewContext. Any earlier
	 * content child is disposed before a new one is made, so repeated calls do not stack controls.
	 */
	public void initializeControls() {
		DTViewContext dtViewContex = (DTViewContext) this.context;

		if (this.parent != null && !this.parent.isDisposed()) {
			this.parent.dispose();
		}

		this.parent = createParent();
		createDTComposite(dtViewContex);
		createOVerviewPane(this.parent);

	}

	/**
	 * The table is shown only with at least one vertical condition stub and at least one action
	 * stub; for example, two conditions and zero actions yield the message label instead. The rule
	 * context carries the view context, the entry and the editing domain to the table composite.
	 */
	private void createDTComposite(DTViewContext dtViewContex) {
		DecisionTableEntry decisionTableEntry = dtViewContex.getDecisionTableEntry();
		if (decisionTableEntry == null) {
			createEmptyDTLabel();
		} else {
			int condCount = decisionTableEntry.getVConditionStubEntriesCount();
			int actionCount = decisionTableEntry.getActionStubEntriesCount();
			if (condCount >= 1 && actionCount >= 1) {
				RuleObjectContext ruleContext = new RuleObjectContext();
				ruleContext.put(DTViewContext.class, dtViewContex);
				ruleContext.put(DecisionTableEntry.class, decisionTableEntry);
				TransactionalEditingDomain editingDomain = dtViewContex.getEditingDomain();
				ruleContext.put(TransactionalEditingDomain.class, editingDomain);

				// When reached from initializeControls, the old table was a child of the disposed
				// parent and is already disposed, so this check avoids disposing it twice.
				if (this.decisionTableComposite != null && !this.decisionTableComposite.isDisposed()) {
					this.decisionTableComposite.dispose();
				}
				this.decisionTableComposite = new DecisionTableComposite(this.parent, SWT.NONE, ruleContext);
				GridData gd = new GridData(GridData.FILL, GridData.FILL, true, true);
				this.decisionTableComposite.setLayoutData(gd);
			} else {
				createEmptyDTLabel();
			}
		}
	}

	private void createEmptyDTLabel() {
		Label errorInDTLabel = new Label(this.parent, SWT.FLAT);
		errorInDTLabel.setBackground(JFaceColors.getBannerBackground(Display.getDefault()));
		errorInDTLabel.setText(Messages.VALID_DT_XMSG);
	}

	private Composite createParent() {
		Composite control = new Composite(this, SWT.NONE);
		setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
		control.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gl = new GridLayout();
		final GridData gd = new GridData(GridData.FILL, GridData.FILL, true, true);
		control.setLayout(gl);
		control.setLayoutData(gd);
		return control;
	}

	private void createOVerviewPane(Composite parent) {
		// The given parent is not used here; the same column-distribution constant serves as id,
		// category and text, with no image.
		this.dtOverviewPane = new DTOverviewPane(COLUMNS_DISTRIBUTION, COLUMNS_DISTRIBUTION, COLUMNS_DISTRIBUTION, null);

	}

	public DecisionTableComposite getDecisionTableComposite() {
		return decisionTableComposite;
	}

	public void setInput(DecisionTableNode dtNode) {

		try {
			// A failure to resolve the editing domain is only logged; the overview pane still
			// receives the view afterwards.
			editingDomain = TransactionUtil.getEditingDomain(dtNode.getView().eResource().getResourceSet());
		} catch (UnsupportedOperationException e) {
			RulesActivator.getLogger().log(DTNodeComposite.class, e.getMessage(), e);
		}
		this.dtOverviewPane.setInput(dtNode.getView());
	}

	public void unHookListeners() {

	}

	private class DTOverviewPane extends AbstractTreeViewerPane {
		public DTOverviewPane(String id, String category, String text, Image image) {
			super(id, text, category, image);
		}
	}

	public void reLayout() {
		if (this.parent != null && !this.parent.isDisposed()) {
			// The size is saved before the content is disposed and rebuilt, then set back so the
			// rebuilt content keeps this composite's bounds.
			Point size = this.getSize();
			this.parent.dispose();
			this.initializeControls();
			this.setSize(size);

		}
	}

	public void packAndlayout(boolean changed) {
		// pack may resize this composite to its preferred size; the saved size is restored after
		// the table composite has also been packed and laid out.
		Point size = getSize();
		super.pack(changed);
		super.layout(changed);
		if (this.parent != null && !this.parent.isDisposed()) {
			this.decisionTableComposite.packAndLayout(changed);
			this.setSize(size);
		}
	}

}
