/*
 * Shows a script node's signature in a read-only styled text above its editable template, stacked
 * in a vertical splitter. refreshContent loads both texts from the node and gives each styler the
 * edit helper registered for the node's language, or a SimpleScriptEditHelper when none is
 * registered. Template edits stay in the widget until it loses focus; only then, and only if the
 * text changed, is the new template written to the node through runAsCommand. createControls must
 * run before refreshContent, since the refresh methods write straight into the text widgets. Nodes
 * that FlowgraphConstraintUtil reports as read-only get no section at all.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.flowgraph.FlowgraphPlugin;
import com.sap.ndb.studio.flowgraph.model.ScriptNode;
import com.sap.ndb.studio.flowgraph.script.ScriptEditHelper;
import com.sap.ndb.studio.flowgraph.script.SimpleScriptEditHelper;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.ui.util.ScriptTextStyler;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;
import com.sap.ui.controls.swt.composites.misc.SplitComposite;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ScriptContributor extends AbstractSectionContributor {

	/**
	 * Created in createControls and dereferenced without null checks by refreshSignature and
	 * refreshTemplate.
	 */
	private StyledText signatureText;
	private StyledText templateText;
	private ScriptTextStyler signatureStyler;
	private ScriptTextStyler templateStyler;

	/**
	 * Constructor of the class
	 */
	public ScriptContributor(
			final IFlowgraphModelProvider flowgraphModelProvider,
			final FormToolkit toolkit) {
		super(flowgraphModelProvider, toolkit);
	}

	@Override
	public void createControls(final Composite parent) {
		final SplitComposite splitter = new SplitComposite(parent,
				SWT.VERTICAL);
		// The splitter fills and grabs space both ways, asks for 400 pixels of height and keeps at
		// least 300; getFillVerticalSpace returns true so the section can grow.
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.minimumHeight = 300;
		data.heightHint = 400;
		splitter.setLayoutData(data);
		splitter.setSplitterRatio(15);
		
		signatureText = new StyledText(splitter, 2050);
		signatureStyler = new ScriptTextStyler(signatureText);
		// The signature is display only, so typing into it is blocked.
		signatureText.setEditable(false);

		templateText = new StyledText(splitter, 2818);
		templateStyler = new ScriptTextStyler(templateText);

		templateText.addFocusListener(new FocusListener() {

			// Snapshot of the template taken on focus gain; comparing it on focus loss means
			// simply clicking in and out issues no command.
			private String code = ""; //$NON-NLS-1$

			public void focusGained(final FocusEvent e) {
				code = templateText.getText();
			}

			public void focusLost(final FocusEvent e) {
				if (!code.equals(templateText.getText())) {
					// The Runnable reads templateText and getModel when it runs, so it stores the
					// text as it stands then.
					runAsCommand(new Runnable() {

						public void run() {
							((ScriptNode) getModel()).setTemplate(templateText
									.getText());
						}
					}, false);
				}
			}
		});

		/* Pastes on a middle mouse button click (in addition to the context menu and keyboard shortcuts
		 * supported out of the box by the StyledText). */
		MouseListener mouseListener = new MouseListener() {

			public void mouseUp(MouseEvent e) {
				// SWT numbers the middle mouse button 2; the paste changes only the widget, and
				// the model follows on the next focus loss.
				if (e.button == 2) {
					templateText.paste();
				}
			}

			public void mouseDown(MouseEvent e) {
			}

			public void mouseDoubleClick(MouseEvent e) {
			}
		};
		templateText.addMouseListener(mouseListener);

		/* Setting context menu. */
		Menu menu = new Menu(parent.getShell(), SWT.POP_UP);

		/* Cut menu item. */
		MenuItem menuItem = new MenuItem(menu, SWT.PUSH);
		menuItem.setText(Messages.ScriptNodeEditor_CUT_XMIT);
		Image image = PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_TOOL_CUT);
		menuItem.setImage(image);
		menuItem.addSelectionListener(new SelectionListener() {

			public void widgetSelected(final SelectionEvent e) {
				templateText.cut();
			}

			public void widgetDefaultSelected(final SelectionEvent e) {
				// Default selection behaves exactly like a normal selection; the same delegation
				// is used for every menu item below.
				widgetSelected(e);
			}
		});
		/* End cut menu item. */

		/* Copy menu item. */
		menuItem = new MenuItem(menu, SWT.PUSH);
		menuItem.setText(Messages.ScriptNodeEditor_COPY_XMIT);
		image = PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_TOOL_COPY);
		menuItem.setImage(image);
		menuItem.addSelectionListener(new SelectionListener() {

			public void widgetSelected(final SelectionEvent e) {
				templateText.copy();
			}

			public void widgetDefaultSelected(final SelectionEvent e) {
				widgetSelected(e);
			}
		});
		/* End copy menu item. */

		/* Paste menu item. */
		menuItem = new MenuItem(menu, SWT.PUSH);
		menuItem.setText(Messages.ScriptNodeEditor_PASTE_XMIT);
		image = PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_TOOL_PASTE);
		menuItem.setImage(image);
		menuItem.addSelectionListener(new SelectionListener() {

			public void widgetSelected(final SelectionEvent e) {
				templateText.paste();
			}

			public void widgetDefaultSelected(final SelectionEvent e) {
				widgetSelected(e);
			}
		});
		/* End paste menu item. */

		/* Select all menu item. */
		menuItem = new MenuItem(menu, SWT.PUSH);
		menuItem.setText(Messages.ScriptNodeEditor_SELECT_ALL_XMIT);
		// Unlike cut, copy and paste, select all is given no shared image.
		menuItem.addSelectionListener(new SelectionListener() {

			public void widgetSelected(final SelectionEvent e) {
				templateText.selectAll();
			}

			public void widgetDefaultSelected(final SelectionEvent e) {
				widgetSelected(e);
			}
		});
		/* End select all menu item. */

		templateText.setMenu(menu);
	}

	@Override
	public void refreshContent() {
		// Each refresh method looks up the edit helper on its own, so both stylers end up with the
		// same language's helper.
		refreshSignature();
		refreshTemplate();
	}

	private ScriptEditHelper getScriptEditHelper() {
		ScriptNode node = (ScriptNode) getModel();

		// The registry is keyed by the node's language; a miss falls back to
		// SimpleScriptEditHelper, so this method never returns null.
		ScriptEditHelper editHelper = (ScriptEditHelper) FlowgraphPlugin.getInstance()
				.getScriptEditHelperRegistry().get(node.getLanguage());
		if (editHelper == null) {
			editHelper = new SimpleScriptEditHelper();
		}

		return editHelper;
	}

	protected void refreshSignature() {
		ScriptNode node = (ScriptNode) getModel();

		// A null signature is shown as an empty string, since SWT text widgets reject null in
		// setText.
		String signature = node.getSignature() != null ? node.getSignature()
				: ""; //$NON-NLS-1$

		signatureText.setText(signature);

		// The helper is set on every refresh because the node's language may differ from the
		// previous refresh.
		signatureStyler.setEditHelper(getScriptEditHelper());
	}

	protected void refreshTemplate() {
		ScriptNode node = (ScriptNode) getModel();

		String template = node.getTemplate() != null ? node.getTemplate() : ""; //$NON-NLS-1$
		templateText.setText(template);

		templateStyler.setEditHelper(getScriptEditHelper());
	}

	@Override
	public boolean canHandleModel(final EObject model) {
		// Read-only script nodes are refused here, so their signature and template are never
		// offered for editing.
		if (model instanceof ScriptNode
				&& !FlowgraphConstraintUtil.isReadOnly((ScriptNode) model)) {
			return true;
		}
		return false;
	}

	@Override
	public boolean getFillVerticalSpace() {
		return true;
	}
}
