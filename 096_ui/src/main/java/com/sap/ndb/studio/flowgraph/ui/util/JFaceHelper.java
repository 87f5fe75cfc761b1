/*
 * Gives table and tree viewers the same keyboard-driven cell editing: a highlighted focus cell,
 * editors that open only on chosen events, and tab navigation between cells and rows. Each method
 * builds a focus cell manager and an activation strategy for its viewer. It then registers both
 * through the matching JFace editor factory together with the same tabbing flags.
 */
package com.sap.ndb.studio.flowgraph.ui.util;

import com.sap.ui.controls.swt.jface.TableViewerFocusCellHighlighter;
import com.sap.ui.controls.swt.jface.TreeViewerFocusCellHighlighter;

import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerEditor;
import org.eclipse.jface.viewers.TableViewerFocusCellManager;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerEditor;
import org.eclipse.jface.viewers.TreeViewerFocusCellManager;
import org.eclipse.swt.SWT;

public class JFaceHelper {

	/**
	 * Initializes the table viewer whit standard support actions (select row,
	 * edit row, etc.)
	 * 
	 * @param tableViewer
	 */
	public static void initializeTableViewer(TableViewer tableViewer) {

		TableViewerFocusCellManager focusCellManager = new TableViewerFocusCellManager(tableViewer,
				new TableViewerFocusCellHighlighter(tableViewer));

		// Editing starts on tab traversal, a double click, Enter, or a programmatic editElement
		// call. A single click or any other key only moves the focus cell. Example: pressing Enter
		// on a focused cell returns true, and pressing F2 returns false.
		ColumnViewerEditorActivationStrategy actSupport = new ColumnViewerEditorActivationStrategy(tableViewer) {
			protected boolean isEditorActivationEvent(ColumnViewerEditorActivationEvent event) {

				if (event.eventType == ColumnViewerEditorActivationEvent.TRAVERSAL
						|| event.eventType == ColumnViewerEditorActivationEvent.MOUSE_DOUBLE_CLICK_SELECTION
						|| (event.eventType == ColumnViewerEditorActivationEvent.KEY_PRESSED && event.keyCode == SWT.CR)
						|| event.eventType == ColumnViewerEditorActivationEvent.PROGRAMMATIC) {
					return true;
				}

				return false;
			}
		};

		// The flags let Tab move between cells in a row, continue into the neighbouring row at the
		// row's end, and allow vertical traversal. They also permit keyboard activation, which is
		// filtered through the strategy above.
		TableViewerEditor.create(
				tableViewer,
				focusCellManager,
				actSupport,
				ColumnViewerEditor.TABBING_HORIZONTAL | ColumnViewerEditor.TABBING_MOVE_TO_ROW_NEIGHBOR
						| ColumnViewerEditor.TABBING_VERTICAL | ColumnViewerEditor.KEYBOARD_ACTIVATION);

	}

	/**
	 * Initializes the tree viewer whit standard support actions (select row,
	 * edit row, etc.)
	 * 
	 * @param treeViewer
	 */
	public static void initializeTreeViewer(TreeViewer treeViewer) {

		TreeViewerFocusCellManager focusCellManager = new TreeViewerFocusCellManager(treeViewer,
				new TreeViewerFocusCellHighlighter(treeViewer));

		// Same activation rules as the table version; changing one without the other makes tables
		// and trees react differently to the same keys.
		ColumnViewerEditorActivationStrategy actSupport = new ColumnViewerEditorActivationStrategy(treeViewer) {
			protected boolean isEditorActivationEvent(ColumnViewerEditorActivationEvent event) {

				if (event.eventType == ColumnViewerEditorActivationEvent.TRAVERSAL
						|| event.eventType == ColumnViewerEditorActivationEvent.MOUSE_DOUBLE_CLICK_SELECTION
						|| (event.eventType == ColumnViewerEditorActivationEvent.KEY_PRESSED && event.keyCode == SWT.CR)
						|| event.eventType == ColumnViewerEditorActivationEvent.PROGRAMMATIC) {
					return true;
				}

				return false;
			}
		};

		TreeViewerEditor.create(
				treeViewer,
				focusCellManager,
				actSupport,
				ColumnViewerEditor.TABBING_HORIZONTAL | ColumnViewerEditor.TABBING_MOVE_TO_ROW_NEIGHBOR
						| ColumnViewerEditor.TABBING_VERTICAL | ColumnViewerEditor.KEYBOARD_ACTIVATION);

	}

}
