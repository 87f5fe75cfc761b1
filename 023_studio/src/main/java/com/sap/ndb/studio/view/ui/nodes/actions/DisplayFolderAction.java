/*
 * Lets the user edit the display folders of a column view's measures through a tree dialog and
 * writes the result back. run parses each measure's display-folder string into a DisplayFolderTree
 * under a fixed top folder node, recording each measure it placed in initialMeasureSet. After the
 * dialog closes with OK, updateDialogValues walks the edited tree in one undoable
 * RecordingCommand. updateValues rebuilds each measure's string during that walk, and measures
 * that were placed at first but appear nowhere in the edited tree get their folder cleared. The
 * sets and the tree are fields shared by these methods.
 */
package com.sap.ndb.studio.view.ui.nodes.actions;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.dialogs.DisplayFolderDialog;
import com.sap.ndb.studio.view.ui.dialogs.DisplayFolderTree;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;

/**
 * The Class DisplayFolderAction.
 */
public class DisplayFolderAction extends Action {
	
	/** The view. */
	private ColumnView view;
	
	/** The editing domain. */
	private TransactionalEditingDomain editingDomain;
	
	/** The measures. */
	private Set<Element> measures = new HashSet<Element>();
	
	/** The root display folder tree. */
	private DisplayFolderTree rootDisplayFolderTree;
	
	/** The final measure set. */
	private Set<Element> finalMeasureSet = new HashSet<Element>();
	
	/**
	 * Measures that had at least one folder when run built the tree; after the dialog they are
	 * compared with finalMeasureSet to find measures whose folders were all removed.
	 */
	private Set<Element> initialMeasureSet = new HashSet<Element>();
	
	/** The context. */
	private IViewContext context = null;

	/**
	 * Instantiates a new display folder action.
	 *
	 * @param context the view context
	 * @param editingDomain the transactional editing domain
	 */
	public DisplayFolderAction(IViewContext context, TransactionalEditingDomain editingDomain) {
		super(Messages.DISPLAY_FOLDER_XTIT);
		this.context = context;
		this.editingDomain = editingDomain;
		// The view is captured once, so later runs read elements of this same view.
		this.view = context.getView();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		for (Element element : view.getElements()) {
			// measures is a field and a set, so a repeated run adds nothing twice but still
			// includes measures gathered earlier.
			if (Util.isMeasure(element)) {
				measures.add(element);
			}
		}
		rootDisplayFolderTree = new DisplayFolderTree(Messages.ROOT_XTXT);
		String delimiter = ";";
		DisplayFolderTree displayFolderTree = new DisplayFolderTree(Messages.DISPLAY_FOLDER_XTXT);
		rootDisplayFolderTree.addchild(displayFolderTree);
		for (Element measure : measures) {
			if(measure.getDisplayFolder() == null) {
				continue;
			}
			// A display folder holds paths separated by ";", each a sequence of folder names
			// separated by a backslash; "Sales\Q1;Finance" puts the measure under Sales then Q1,
			// and also under Finance.
			StringTokenizer st1 = new StringTokenizer(measure.getDisplayFolder(), delimiter);
			while (st1.hasMoreElements()) {
				String displayFolder = (String) st1.nextToken();
				StringTokenizer st = new StringTokenizer(displayFolder, "\\");
				// Every path starts again at the top folder node.
				DisplayFolderTree tempDisplayFolderTree = displayFolderTree;
				while (st.hasMoreElements()) {
					String dispalyFolderName = (String) st.nextToken();
					DisplayFolderTree child = null;
					if (displayFolderTree != null) {
						// An existing child folder with this name is reused, so measures sharing a
						// path share its nodes.
						child = (DisplayFolderTree) DisplayFolderTree.getNode(dispalyFolderName, tempDisplayFolderTree);
					}
					if (child != null) {
						if (st.hasMoreElements()) {
							tempDisplayFolderTree = child;
						} else {
							// The measure is attached only at the last segment of a path.
							child.addchild(measure);
							initialMeasureSet.add(measure);
						}
					} else {
						DisplayFolderTree displayFolderTree1 = new DisplayFolderTree(dispalyFolderName);
						tempDisplayFolderTree.addchild(displayFolderTree1);
						if (st.hasMoreElements()) {
							tempDisplayFolderTree = displayFolderTree1;
						} else {
							displayFolderTree1.addchild(measure);
							initialMeasureSet.add(measure);
						}
					}

				}
			}
		}

		DisplayFolderDialog dialog = new DisplayFolderDialog(Display.getCurrent().getActiveShell(), context, rootDisplayFolderTree);
		dialog.create();
		dialog.setTitle(Messages.DISPLAY_FOLDER_XTIT);
		if (dialog.open() == Window.OK) {
			updateDialogValues();
		}
	}

	/**
	 * Update dialog values.
	 */
	private void updateDialogValues() {
		editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
		@Override
			protected void doExecute() {		
			// The root holds the one top folder node added in run, taken here as its first child.
			DisplayFolderTree displayFolderTree = (DisplayFolderTree)rootDisplayFolderTree.getChildren().iterator().next();
			String path ="";			
			if(displayFolderTree.hasChildren()){
				updateValues(displayFolderTree, path);				
			}
			// What remains are measures that had folders before and were not met anywhere in the
			// edited tree; their display folder is cleared.
			initialMeasureSet.removeAll(finalMeasureSet);
			for (Element element : initialMeasureSet) {
				element.setDisplayFolder(null);	
			}			
		}

			@Override
			public String getLabel() {
				// Label shown for this change in undo and redo.
				return Messages.DISPLAYFOLDER_UPDATEDIALOG_UNDO_REDO_XFLD;
			}

	});

	}

	/**
	 * Update values.
	 *
	 * @param displayFolderTree2 the directory folder tree
	 * @param path the path
	 */
		protected void updateValues(DisplayFolderTree displayFolderTree2, String path) {		
			// Walks depth-first, passing down the path of folder names above the current node,
			// counted from below the top node.
			for (Object object : displayFolderTree2.getChildren()) {
				if(object instanceof Element){
				Element element = (Element)object;
					// A measure already met in this walk sits in several folders, so the new path
					// is appended after ";" unless its current value equals this path; paths
					// Sales\Q1 then Finance give "Sales\Q1;Finance".
					if (finalMeasureSet.contains(element)) {
							String tempPath = null;
							if (element.getDisplayFolder() != null && !element.getDisplayFolder().equals(path)) {
								tempPath = new StringBuilder(element.getDisplayFolder()).append(";").append(path).toString();
							} else {
								tempPath = path;
							}
							element.setDisplayFolder(tempPath);
						} else {
							// The first meeting replaces any old value, so paths from before the
							// dialog are dropped.
							element.setDisplayFolder(path);
							finalMeasureSet.add(element);
						}						
				}
				else if(object instanceof DisplayFolderTree){			
					DisplayFolderTree diFolderTree = (DisplayFolderTree)object;
					String temppath = null;				
					// Directly under the top node the path is just the folder name; deeper levels
					// are joined with a backslash.
					if(path.equals("")){
						temppath = diFolderTree.getFolderName();
					}
					else{
						temppath = new StringBuilder(path).append("\\").append(diFolderTree.getFolderName()).toString();
					}
					// Folders without children are not walked, so an empty folder is written into
					// no measure.
					if(diFolderTree.hasChildren()){
						updateValues(diFolderTree, temppath);
					}
				}
			}
		}		
}
