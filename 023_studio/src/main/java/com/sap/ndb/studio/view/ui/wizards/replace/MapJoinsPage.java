/*
 * Shows the join conditions of the wizard's copied view node in a two-sided treemap viewer, with
 * left and right columns. The user can remove join column pairs through a context menu or the
 * Delete key. createControl builds the viewer, and its label providers, mapping controller and
 * content provider are all bound to the owning wizard. Removals edit the Join objects of the
 * wizard's new node directly. refresh then rebuilds the mappings and feeds that node back into the
 * viewer.
 */
package com.sap.ndb.studio.view.ui.wizards.replace;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.wizards.pages.MapJoinsPageForReplaceNode;
import com.sap.ui.treemap.api.impl.MappingObject;
import com.sap.ui.treemap.api.impl.Position;
import com.sap.ui.treemap.api.impl.TreemapViewer;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.PlatformUI;

public class MapJoinsPage extends WizardPage {

	protected IReplaceWizard wizard;

	protected TreemapViewer treemapViewer;

	private JoinMappingContentProvider mappingContentProvider;

	protected Composite composite;

	/**
	 * Constructor for MapJoinsPage.
	 */
	public MapJoinsPage() {
		super(Messages.MAP_JOINS_XTIT);

		setTitle(Messages.MAP_JOINS_XTIT);

		setMessage(Messages.RESTRUCTURE_JOIN_DIALOG_INFO_YINF);
	}

	/**
	 * @see IDialogPage#createControl(Composite)
	 */
	public void createControl(final Composite parent) {

		// The page must belong to a wizard implementing IReplaceWizard, or this cast fails. The
		// wizard is stored first because every provider and controller below is built with it.
		wizard = (IReplaceWizard) getWizard();

		this.composite = new Composite(parent, SWT.NONE);
		this.composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		this.composite.setLayout(new GridLayout(1, false));
		GridDataFactory.fillDefaults().grab(true, true).applyTo(this.composite);

		treemapViewer = new TreemapViewer(this.composite, SWT.NONE);
		treemapViewer.setLabelProvider(Position.LEFT, new JoinMappingCompositeLabelProvider(this.wizard));
		treemapViewer.setLabelProvider(Position.RIGHT, new JoinMappingCompositeLabelProvider(this.wizard));
		treemapViewer.setMappingController(new JoinMappingController(this.wizard));

		// Kept in a field so refresh can reinitialise the mappings before each setInput.
		mappingContentProvider = new JoinMappingContentProvider(this.wizard);

		treemapViewer.setContentProvider(mappingContentProvider);

		treemapViewer.setToolbarTitle(Position.LEFT, Messages.LEFT_COLUMNS_XTXT);
		treemapViewer.setToolbarTitle(Position.RIGHT, Messages.RIGHT_COLUMNS_XTXT);

		GridDataFactory.fillDefaults().grab(true, true).applyTo(treemapViewer.getControl());

		// Must run after the viewer exists, because the menu and key listener attach to its
		// control.
		configureAction();
		// Create a help Context for F1 pressing.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(this.composite, "com.sap.ndb.studio.modeling.help.a83035bf66b84bf682a3f954580e8220"); //$NON-NLS-1$

		setControl(this.composite);
	}

	private void configureAction() {
		MenuManager menuManager = new MenuManager();
		menuManager.setRemoveAllWhenShown(true);
		final Action deleteAction = new Action(Messages.REMOVE_XTXT, FrameworkIcons.Small.DELETE) {
			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.jface.action.Action#run()
			 */
			@Override
			public void run() {
				IStructuredSelection selection = (IStructuredSelection) treemapViewer.getSelection();
				if (!selection.isEmpty()) {
					for (Object object : selection.toArray()) {
						if (object instanceof MappingObject) {
							// Only a JoinNode copy has joins to edit; for any other node type the
							// selection is ignored.
							if (wizard.getNewViewNode() instanceof JoinNode) {
								JoinNode joinNode = (JoinNode) wizard.getNewViewNode();
								MappingObject mappingObject = (MappingObject) object;
								String targetElementName = ((Element) mappingObject.getTargetObject()).getName();
								for (Join join : joinNode.getJoins()) {
									// Only joins that touch the new input are edited. Left and
									// right element names are parallel lists, so removing index i
									// from both keeps the pairs aligned. The break limits each
									// join to one removed pair per selected mapping. Example: left
									// [A,B] and right [X,Y] with target Y match at i=1 and leave
									// left [A] and right [X].
									if (join.getLeftInput().equals(wizard.getNewInput()) || join.getRightInput().equals(wizard.getNewInput())) {
										for (int i = 0; i < join.getRightElementNames().size(); i++) {
											String targetName = join.getRightElementNames().get(i);
											if (targetName.equals(targetElementName)) {
												join.getLeftElementNames().remove(i);
												join.getRightElementNames().remove(i);
												break;
											}
										}
										// A dynamic join that is down to one column on either side
										// is switched to non-dynamic.
										if (join.isDynamic()) {
											if (join.getLeftElementNames().size() == 1 || join.getRightElementNames().size() == 1) {
												join.setDynamic(false);
											}
										}
									}
								}
							}
						}
					}
					// Rebuilds the viewer from the edited node so the removed pairs disappear.
					refresh();
					if (MapJoinsPage.this instanceof MapJoinsPageForReplaceNode) {
						((MapJoinsPageForReplaceNode) MapJoinsPage.this).checkForInvalidJoinMappings();
					}
				}
			}
		};
		// setRemoveAllWhenShown clears the menu before each showing. The delete entry is added
		// once, and only if the selection holds at least one MappingObject.
		menuManager.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				IStructuredSelection selection = (IStructuredSelection) treemapViewer.getSelection();
				if (!selection.isEmpty()) {
					for (Object object : selection.toArray()) {
						if (object instanceof MappingObject) {
							manager.add(deleteAction);
							break;
						}
					}
				}
			}
		});
		Menu menu = menuManager.createContextMenu(treemapViewer.getControl());
		treemapViewer.getControl().setMenu(menu);
		menuManager.update(true);
		menuManager.updateAll(true);

		// The Delete key reuses the same action as the context menu.
		treemapViewer.getControl().addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// on delete action
				if (e.keyCode == SWT.DEL) {
					IStructuredSelection selection = (IStructuredSelection) treemapViewer.getSelection();
					if (!selection.isEmpty()) {
						for (Object object : selection.toArray()) {
							if (object instanceof MappingObject) {
								deleteAction.run();
							}
						}
					}
				}
			}
		});
	}

	/**
	 * Does nothing until createControl has created the viewer. Expanding both sides shows every
	 * column after the input is reset.
	 */
	public void refresh() {
		if (treemapViewer != null) {
			mappingContentProvider.initializeMappings();
			treemapViewer.setInput(wizard.getNewViewNode());
			treemapViewer.expandAll(Position.LEFT);
			treemapViewer.expandAll(Position.RIGHT);
			if (this instanceof MapJoinsPageForReplaceNode) {
				((MapJoinsPageForReplaceNode) this).checkForInvalidJoinMappings();
			}
		}
	}

	public JoinMappingContentProvider getMappingContentProvider() {
		return mappingContentProvider;
	}

	public TreemapViewer getTreemapViewer() {
		return treemapViewer;
	}

}
