/*
 * Builds the editor's overview page. On form creation it gives the body a zero-margin FormLayout,
 * adds one OverviewSection, registers it as a managed part and attaches a context menu to the
 * section's graph control. The refresh and switch methods forward to that section, so they only
 * work after createFormContent has run. The context menu is filled from the editor's actions each
 * time it is shown, and it is also set on every descendant of the graph control.
 */
package com.sap.ndb.studio.authdepviewer.editor.overview;

import com.sap.ndb.studio.authdepviewer.editor.AuthDepViewerEditor;
import com.sap.ndb.studio.authdepviewer.editor.AuthDepViewerEditorFormPage;
import com.sap.ndb.studio.authdepviewer.i18n.Messages;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * Overview page for Dependency Viewer editor.
 *
 *
 */
public class OverviewPage extends AuthDepViewerEditorFormPage {
	/**
	 * Serves as the page id passed to the superclass and as the suffix of the context menu id, for
	 * example "<site id>.overview".
	 */
	public static final String PAGE_ID = "overview"; //$NON-NLS-1$

	private OverviewSection overviewSection;
	private MenuManager mMenuManager;
	private Menu mContextMenu;

	/**
	 * Create a new Dependency Viewer Overview page
	 *
	 * @param editor
	 *            Instance of the parent Editor
	 */
	public OverviewPage(BaseFormEditor editor) {
		super(editor, PAGE_ID, Messages.OVERVIEW_xtbs);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);

		ScrolledForm form = managedForm.getForm();

		FormLayout formlayout = new FormLayout();
		formlayout.marginHeight = 0;
		formlayout.marginWidth = 0;
		form.getBody().setLayout(formlayout);

		// Add the graph section
		overviewSection = new OverviewSection(this, form.getBody());

		// Attachments at 0% and 100% with zero offsets make the section fill the whole form body.
		FormData data = new FormData();
		data.top = new FormAttachment(0, 0);
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.bottom = new FormAttachment(100, 0);
		overviewSection.getSection().setLayoutData(data);

		// Add section to manager
		managedForm.addPart(overviewSection);

		// Must come after the section is built, because the graph control comes from the section.
		createContextMenu(overviewSection.getGraphviewer().getGraphControl());
	}

	@Override
	public void refresh() {
		// overviewSection is set only in createFormContent, so calling this earlier throws a
		// NullPointerException.
		overviewSection.refresh();
	}

	public void switchBetweenGraphandTree() {
		overviewSection.switchBetweenGraphandTree();
	}

	public void switchBetweenPtimeAndObjectDepency() {
		overviewSection.switchBetweenPtimeAndObjectDepency();
	}

	public void switchBetweenFullAndProblemView() {
		overviewSection.switchBetweenFullAndProblemView();
	}

	@Override
	public OverviewSection getSection() {
		return overviewSection;
	}
	
	public Menu createContextMenu(Composite composite) {
		// The manager and the menu are created only on the first call and reused on later calls.
		if (mMenuManager == null) {
			mMenuManager = new MenuManager(getEditor().getSite().getId() + "."
					+ PAGE_ID, getEditor().getSite().getId() + "." + PAGE_ID);
		}

		// With this flag set, the manager is emptied before each display, so the listener must add
		// the five actions again every time.
		mMenuManager.setRemoveAllWhenShown(true);
		mMenuManager.addMenuListener(new IMenuListener() {

			public void menuAboutToShow(IMenuManager manager) {
				// Only the top-level manager is filled, so submenu managers that reach this
				// listener stay empty.
				if (manager == mMenuManager) {
					mMenuManager.add(getEditor().getAutoArrangeAction());
					mMenuManager.add(getEditor().getRefreshAction());
					mMenuManager.add(getEditor().getShowValidFromRootAction());
					mMenuManager.add(getEditor().getToggleGraphTreeViewAction());
					mMenuManager.add(getEditor().getPtimeGraphAction());
				}
			}
		});

		if (mContextMenu == null) {
			mContextMenu = mMenuManager.createContextMenu(composite);
		}

		composite.setMenu(mContextMenu);

		// Need this as Menu of control does not cascade to children
		setMenu(composite);

		// Register context menu for global handlers
		getEditor().getSite().registerContextMenu(mMenuManager,
				getEditor().getSite().getSelectionProvider());

		return mContextMenu;
	}

	/**
	 * SWT does not pass a control's menu on to its children, so this walks every descendant
	 * recursively. A null container ends the walk.
	 */
	protected void setMenu(Composite container) {
		if (container != null) {
			Control[] childs = container.getChildren();

			for (int i = 0; i < childs.length; i++) {
				// Set the menu
				childs[i].setMenu(mContextMenu);

				// Go deeper
				if (childs[i] instanceof Composite) {
					setMenu((Composite) childs[i]);
				}
			}
		}
	}
	
	@Override
	public AuthDepViewerEditor getEditor() {
		// The cast holds only when the page was created with an AuthDepViewerEditor.
		return (AuthDepViewerEditor) super.getEditor();
	}
}
