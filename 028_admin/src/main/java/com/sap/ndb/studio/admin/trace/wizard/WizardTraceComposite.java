/*
 * Builds the trace-level editor shared by the engine, user and end-to-end trace wizard pages. It
 * shows a filterable tree of trace components and their elements, a combo-box column for picking
 * each element's level, a checkbox that shows all components and a button that restores defaults.
 * The owning page is passed in as client. Its database type decides which column is editable and
 * which components appear, and Modify events from the level combo are forwarded back to it.
 * fillContent must run before any edit or reset, because the content provider, the editing support
 * and the conflict tracking all read the shared traceContent field. An edit under ALL SERVICES is
 * copied to same-named elements in other components, and every edit updates the content's conflict
 * map before the page is revalidated.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.trace.TraceComponent;
import com.sap.ndb.studio.admin.trace.TraceElement;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.dialogs.PatternFilter;

/**
 * Composite of database trace configuration.
 */
public class WizardTraceComposite extends Composite implements Listener {

	/**
	 * Owning wizard page. It receives forwarded combo events and is revalidated after each edit or
	 * reset; other code casts it to one of the three page types.
	 */
	private Listener client;

	// Tree input
	private AbstractTraceContent traceContent;
	/**
	 * Built once in createContent. The viewer comes from the filtered tree, and both filters stay
	 * attached to that viewer for the composite's lifetime.
	 */
	private TraceFilteredTree filteredTree;
	private TracePatternFilter patternFilter;
	private TraceContentFilter contentFilter;
	private TraceConfigurationViewer viewer;

	// Show components controller
	private Button buttonShowAll;
	private Button resetButton;

	/**
	 * Combo items for the level editor. Index 0 is "<default>" and index i stands for trace level
	 * ordinal i-1; getValue and setValue rely on this offset.
	 */
	private String[] traceLevels;
	
	private String databaseType = null;
	/**
	 * Reads the database type from the client once, before any widget is built, because
	 * createContent and the content provider branch on it. A client that is not an engine or user
	 * page is treated as an end-to-end page.
	 */
	public WizardTraceComposite(Composite parent, int style, Listener client) {
		super(parent, style);
		this.client = client;
		if (client instanceof TraceEnginePage) {
			this.databaseType = ((TraceEnginePage)client).getDatabaseType();
		} else if (client instanceof TraceUserPage) {
			this.databaseType = ((TraceUserPage)client).getDatabaseType();
		} else {
			this.databaseType = ((TraceEnd2EndPage)client).getDatabaseType();
		}
		// Trace Levels List initialization plus <default>
		this.traceLevels = new String[TraceElement.TRACE_LEVEL.values().length];
		this.traceLevels[0] = "<default>";
		// The array is as long as the level enum, and slot 0 is used by "<default>". The loop
		// therefore stops when n reaches the length, so the last enum constant gets no slot. With
		// five levels the items are "<default>" followed by the first four names.
		int n = 1;
		for (TraceElement.TRACE_LEVEL traceLevel : TraceElement.TRACE_LEVEL.values()){
			if (n == TraceElement.TRACE_LEVEL.values().length) break;
			traceLevels[n] = traceLevel.name();
			n++;
		}
		createContent(this);
	}

	/**
	 * Replaces the shared content and rebinds it as viewer input, which rebuilds the whole tree.
	 * performDefaults calls it again to refresh after a reset.
	 */
	public void fillContent(AbstractTraceContent newTranceContent) {
		this.traceContent = newTranceContent;
		this.viewer.setInput(this.traceContent);
	}

	/**
	 * Receives Modify events from the level combo, registered in getCellEditor, and passes them on
	 * to the owning page.
	 */
	public void handleEvent(Event event) {
		// forward event to client
		if(client!=null) client.handleEvent(event);
	}

	public TreeViewer getViewer() {
		return (TreeViewer) this.viewer;
	}

	private void createContent(Composite parent) {
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(parent);

		// Filter
		patternFilter = new TracePatternFilter();
		patternFilter.setIncludeLeadingWildcard(true);
		filteredTree = new TraceFilteredTree(parent,
				8456192,
				patternFilter, true);

		// Trace table
		viewer = (TraceConfigurationViewer) filteredTree.getViewer();
		viewer.getTree()
			.setHeaderVisible(true);
		viewer.getTree()
			.setLinesVisible(true);
		WidgetUtil.setName(viewer.getTree(), "enginetraceviewer");

		final TreeViewerColumn columnLevel = new TreeViewerColumn(viewer,
				SWT.NONE);
		columnLevel.getColumn()
			.setText(Messages.DB_System_Trace_Level_xcol);
		columnLevel.getColumn()
			.setWidth(120);
		
		// A user database gets a second level column, and only that column is editable. For every
		// other type the first column takes the editing support.
		if (this.databaseType.equals(SAPSystemObject.DATABASE_TYPE.USER_DB.name())){
			// User DB needs two columns for the trace level configuration: system and user
			final TreeViewerColumn columnLevel2 = new TreeViewerColumn(viewer, SWT.NONE);
			columnLevel2.getColumn().setText(Messages.DB_Database_Trace_Level_xcol);
			columnLevel2.getColumn().setWidth(125);
			columnLevel2.setEditingSupport(new TraceLevelEditingSupport(viewer));
		} else {
			columnLevel.setEditingSupport(new TraceLevelEditingSupport(viewer));
		}

		// The content filter is attached here, so the tree starts filtered and the "show all"
		// checkbox starts unchecked.
		viewer.setContentProvider(new TraceContentProvider(this.databaseType));
		viewer.setLabelProvider(new TraceLabelProvider(viewer, filteredTree));
		viewer.setSorter(new TraceViewerSorter());
		contentFilter = new TraceContentFilter();
		viewer.addFilter(contentFilter);
		ColumnViewerToolTipSupport.enableFor(viewer);
      
		// Trace table
		GridDataFactory.fillDefaults()
			.grab(true, true)
			.hint(50, 50)
			.span(2, 1)
			.applyTo(filteredTree);
    
     // other controller
     Composite buttonBar = new Composite(parent, SWT.NONE);
     GridDataFactory.fillDefaults()
       .grab(true, false)
       .span(2, 1)
       .applyTo(buttonBar);
     GridLayoutFactory.fillDefaults()
       .numColumns(2)
       .applyTo(buttonBar);
     buttonShowAll = new Button(buttonBar, SWT.CHECK);
     buttonShowAll.setText(Messages.DBTrace_Show_All_Components_xbut);
     GridDataFactory.fillDefaults()
       .grab(true, false)
       .align(SWT.LEFT, SWT.BEGINNING)
       .applyTo(buttonShowAll);
     // Checking the box detaches the content filter and unchecking it re-attaches it.
     // TracePatternFilter uses the resulting filter count to tell whether the content filter is
     // active.
     buttonShowAll.addSelectionListener(new SelectionAdapter() {
       @Override
      public void widgetSelected(SelectionEvent e) {
         if (buttonShowAll.getSelection()) {
          viewer.removeFilter(contentFilter);
         } else {
           viewer.addFilter(contentFilter);
         }
       }
     });

     //defaults button
     resetButton = new Button(buttonBar, SWT.PUSH);
     resetButton.setText(Messages.TracePage_RESTORE_DEFAULTS_XBUT);
     resetButton.setFont(JFaceResources.getDialogFont());
     resetButton.setData(new Integer(1000));
     GridDataFactory.fillDefaults()
       .grab(true, false)
       .align(SWT.RIGHT, SWT.BEGINNING)
       .applyTo(resetButton);
     resetButton.addSelectionListener(new SelectionAdapter() {
                 public void widgetSelected(SelectionEvent event) {
                      performDefaults();
                 }
             });
  }
  
   /**
    * Resets the content to its defaults, rebinds it so the tree redraws, and then asks the owning
    * page to revalidate, just as an edit does.
    */
   protected void performDefaults() {
   	this.traceContent.setDefault();
   	this.fillContent(traceContent);
	   if (client instanceof TraceEnginePage){
	     ((TraceEnginePage)client).validatePage();
	   } else if (client instanceof TraceUserPage){
	     ((TraceUserPage)client).validatePage();
	   } else {
	     ((TraceEnd2EndPage)client).validatePage();
	   }
	}

	/**
   * Trace specific pattern filter
   */
  private class TracePatternFilter extends PatternFilter {

     /**
      * Applies the content filter first when it is attached. More than one filter on the viewer
      * means the checkbox is unchecked. Otherwise the element matches if its label matches the
      * pattern or if one of its ancestors does.
      */
     @Override
	   protected boolean isLeafMatch(Viewer viewer, Object element) {

      // check content filter
      ITreeContentProvider contentProvider = (ITreeContentProvider) ((TreeViewer) viewer).getContentProvider();
      Object parent = contentProvider.getParent(element);
      // The content filter is called by hand with the element's computed parent, so that text
      // matching and the "show all" state agree.
      if (((TreeViewer) viewer).getFilters().length > 1) {
        if (!contentFilter.select(viewer, parent, element)) return false;
      }
      // check filter string
      TraceLabelProvider labelProvider = (TraceLabelProvider) ((TreeViewer) viewer).getLabelProvider();
      String labelText = labelProvider.getText(element);
      // An element without a label never matches.
      if (labelText == null) return false;
      return wordMatches(labelText) ? true : isChildMatch(viewer, element);
    }

	   /**
	    * Walks up the parents. isLeafMatch on a parent calls back into this method, so the walk
	    * goes on until getParent returns null at the content root or until some ancestor's label
	    * matches.
	    */
	   protected boolean isChildMatch(Viewer viewer, Object element) {

      ITreeContentProvider contentProvider = (ITreeContentProvider) ((TreeViewer) viewer).getContentProvider();
      Object parent = contentProvider.getParent(element);
      if (parent != null) {
        return isLeafMatch(viewer, parent) ? true : isChildMatch(viewer, parent);
      }
      return false;
    }
  }
  
  private class TraceContentProvider implements ITreeContentProvider {

    private String databaseType = null;

    public TraceContentProvider(String databaseType) {
      this.databaseType = databaseType;
    }

     @Override
	   public Object[] getChildren(Object parentElement) {

      // Root level: lists the content's components, filtered by database type.
      if (parentElement instanceof AbstractTraceContent) {
        ArrayList<TraceComponent> traceComponents = new ArrayList<TraceComponent>();
        for (TraceComponent traceComponent : ((AbstractTraceContent) parentElement).getTraceComponents()) {
        	if (this.databaseType.equals(SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.name())) {
        		// This reads as NAMESERVER or (neither user nor end-to-end content). For a system
        		// database, user and end-to-end content therefore show only NAMESERVER, while
        		// other content shows every component.
        		if (traceComponent.getName().equals(TraceComponent.TRACE_COMPONENT.NAMESERVER.name()) || 
        				!(parentElement instanceof UserTraceContent) && 
        				!(parentElement instanceof End2EndTraceContent)) {
					traceComponents.add(traceComponent);
        		}
        	} else if (this.databaseType.equals(SAPSystemObject.DATABASE_TYPE.USER_DB.name())) {
				// A user database hides the PREPROCESSOR and COMPILESERVER components. Any other
				// database type shows all components.
				if (!traceComponent.getName().equals(TraceComponent.TRACE_COMPONENT.PREPROCESSOR.name()) && 
						!traceComponent.getName().equals(TraceComponent.TRACE_COMPONENT.COMPILESERVER.name())) {
					traceComponents.add(traceComponent);
				}
        	} else {
        		traceComponents.add(traceComponent);
        	}
        }
        return traceComponents.toArray();
      }
      else if (parentElement instanceof TraceComponent) {
        // The second level is the component's trace elements. Elements have no children.
        return ((TraceComponent) parentElement).getElements();
      }
      else {
        return new Object[]{};
      }
    }

     @Override
	   public Object getParent(Object element) {

      if (element instanceof TraceElement) {
        return ((TraceElement) element).getTraceComponent();
      }
      else if (element instanceof TraceComponent) {
        // Returns the shared field rather than the viewer's input. It depends on fillContent
        // keeping the two the same.
        return traceContent;
      }
      else {
        return null;
      }
    }

     @Override
	   public boolean hasChildren(Object element) {

      // Content and components always report children, even when the list is empty, so they always
      // show an expand arrow.
      if (element instanceof AbstractTraceContent) {
        return true;
      }
      else if (element instanceof TraceComponent) {
        return true;
      }
      else {
        return false;
      }
    }

     @Override
	   public void dispose() {

    }

     @Override
	   public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

    }

     /**
      * The input is the AbstractTraceContent itself, so the top level is its filtered components.
      */
     @Override
	   public Object[] getElements(Object inputElement) {
      return getChildren(inputElement);
    }
  }

  /**
   * Sort trace components and elements
   */
  private class TraceViewerSorter extends ViewerSorter {

     /**
      * Components are ordered by their enum ordinal. Within a component, the element named
      * "default" comes first, then "alert", then all others; inside a category ViewerSorter orders
      * by label.
      */
     @Override
	   public int category(Object element) {

      if (element instanceof TraceComponent) {
        return ((TraceComponent) element).getComponent().ordinal();
      }
      else if (element instanceof TraceElement) {
        TraceElement traceElement = (TraceElement)element;
        if (traceElement.getName().equals("default")) {
          return 1;
        }
        else if (traceElement.getName().equals("alert")) {
          return 2;
        }
        else {
          return 3;
        }
      }
      else {
        return super.category(element);
      }
    }
  }

  
  /**
   * Trace level editing support
   */
  private class TraceLevelEditingSupport extends EditingSupport {

    /**
     * Created lazily and shared by all rows of this column, so its combo control is built only
     * once.
     */
    private CellEditor traceLevelCellEditor;

    public TraceLevelEditingSupport(ColumnViewer viewer) {
      super(viewer);
    }

     @Override
	   protected CellEditor getCellEditor(Object element) {
      if (element instanceof TraceElement) {
        if (traceLevelCellEditor == null) {
          traceLevelCellEditor = new ComboBoxCellEditor(viewer.getTree(), traceLevels) {
             @Override
            protected Control createControl(Composite parent) {
              // The read-only style must be set before the control is created so that free text
              // cannot be typed. The visible item count is set so that every level shows without
              // scrolling.
              setStyle(SWT.READ_ONLY);
              Control control = super.createControl(parent);
              ((CCombo) control).setVisibleItemCount(traceLevels.length);
              // Each combo change reaches the owning page through handleEvent while the user is
              // still editing.
              control.addListener(SWT.Modify, WizardTraceComposite.this);
              return control;
            }
          };
        }
        return traceLevelCellEditor;
      }
      else {
        return null;
      }
    }

     @Override
	   protected boolean canEdit(Object element) {
      if (element instanceof TraceElement) {
        return true;
      }
      else {
        return false;
      }
    }

     @Override
	   protected Object getValue(Object element) {

      if (element instanceof TraceElement) {
        TraceElement traceElement = (TraceElement) element;
        // Shifts past the "<default>" item. Ordinal 2 selects combo index 3.
        return new Integer(traceElement.getTraceLevelOrdinal()) + 1;
      }
      else {
        return null;
      }
    }

     /**
      * Index 0 restores the element's default ordinal, and any other index i stores ordinal i-1.
      * Changes under ALL SERVICES are then spread to other components, conflicts are recomputed
      * and the row is refreshed.
      */
     @Override
	   protected void setValue(Object element, Object value) {

      if (element instanceof TraceElement) {
        TraceElement traceElement = (TraceElement) element;
        if (value instanceof Integer) {
          Integer ordinal= (Integer)value;
          // For example, index 3 stores ordinal 2. If the default ordinal is also 2, showElement
          // becomes false.
          if (ordinal != 0) {
						// On a user database the choice is stored both as the database level and
						// as the displayed level, and the element is marked as a database element.
						// Visibility then follows the database level.
						if (traceElement.getTraceComponent().getDatabaseType().equals(SAPSystemObject.DATABASE_TYPE.USER_DB.name())){
							traceElement.setDatabaseElement(true);
							traceElement.setTraceLevelDatabaseOrdinal(ordinal - 1);
							traceElement.setTraceLevelOrdinal(ordinal - 1);
							traceElement.setShowElement(traceElement.getTraceLevelDatabaseOrdinal() != traceElement.getTraceLevelDefaultOrdinal());
						} else {
							traceElement.setTraceLevelOrdinal(ordinal - 1);
							traceElement.setShowElement(traceElement.getTraceLevelOrdinal() != traceElement.getTraceLevelDefaultOrdinal());
						}
          } else {
          	// Choosing "<default>" leaves showElement as it was. Only the ordinals are reset.
          	if (traceElement.getTraceComponent().getDatabaseType().equals(SAPSystemObject.DATABASE_TYPE.USER_DB.name())) {
          		traceElement.setTraceLevelOrdinal(traceElement.getTraceLevelDefaultOrdinal());
          		traceElement.setTraceLevelDatabaseOrdinal(traceElement.getTraceLevelDefaultOrdinal());
          	} else {
               traceElement.setTraceLevelOrdinal(traceElement.getTraceLevelDefaultOrdinal());
          }
          }
                  
					// An ALL SERVICES element is copied to every same-named element in the other
					// components. Each of those rows is refreshed as it changes.
					if (((TraceElement) element).getTraceComponent().getName().equals("ALL SERVICES")) {
						for (TraceComponent comp : traceContent.getTraceComponents()) {
							if (comp.getName().equals("ALL SERVICES")) {
								continue;
							}
							for (TraceElement traceElem : comp.getElements()) {
								if (traceElem.getName().equals(((TraceElement) element).getName())) {
				          // A target already set away from its own default takes the new level as
				          // its default.
				          if (traceElem.getTraceLevelOrdinal() != traceElem.getTraceLevelDefaultOrdinal()) {
										traceElem.setTraceLevelDefaultOrdinal(traceElement.getTraceLevelOrdinal());
					        } else if (traceElement.isDatabaseElement()) {
											traceElem.setTraceLevelDefaultOrdinal(traceElement.getTraceLevelDefaultOrdinal());
											traceElem.setTraceLevelDatabaseOrdinal(traceElement.getTraceLevelDefaultOrdinal());
											traceElem.setTraceLevelDatabaseCurrentOrdinal(traceElement.getTraceLevelDatabaseOrdinal());
					        } else {
										// Otherwise the target's default, level and current level
										// are all reset to the changed element's default.
										traceElem.setTraceLevelDefaultOrdinal(traceElement.getTraceLevelDefaultOrdinal());
										traceElem.setTraceLevelOrdinal(traceElement.getTraceLevelDefaultOrdinal());
										traceElem.setTraceLevelCurrentOrdinal(traceElement.getTraceLevelDefaultOrdinal());
					        }
									getViewer().update(traceElem, null);
								}
							}
						}
					}
					// Runs after the copying above, so conflict checks see the copied values.
					addInformationForConflicts(traceElement);
					getViewer().update(element, null);
				}
			}

		}

		/*
		 * Add relevant information about the conflicts in a list in the specific
		 * element from the trace content. If the value from the combo box is
		 * <Default>, then the current value from the display trace level is
		 * compared with the default obtained when the trace content has been
		 * retrieved, and depending on the value, the conflict is added in the
		 * list or the conflict is removed from the conflict list.
		 */

		private void addInformationForConflicts(TraceElement changedElement) {
			// A change outside ALL SERVICES is recorded under the same-named ALL SERVICES element
			// as the key, with a list of the names of the components that differ.
			if (!changedElement.getTraceComponent().getName().equals("ALL SERVICES")) {
				for (TraceComponent traceComp : traceContent.getTraceComponents()) {
					if (traceComp.getName().equals("ALL SERVICES")) {
						for (TraceElement traceElem : traceComp.getElements()) {
							if (traceElem.getName().equals(changedElement.getName())) {
								// If changed element has a <Default> value for SystemDB and also for UserDB
								if (changedElement.getTraceLevelOrdinal() == changedElement.getTraceLevelDefaultOrdinal() && 
										changedElement.getTraceLevelDatabaseOrdinal() == changedElement.getTraceLevelDefaultOrdinal()) {
									// The changed element is at default for both levels, so its
									// component is removed from the list. If it was the only
									// entry, the conflict map is cleared and the component and
									// content flags are reset.
									if (traceContent.getConflictElements().containsKey(traceElem)) {
										if (traceContent.getConflictElements().get(traceElem).size() == 1) {
											traceContent.getConflictElements().clear();
											traceElem.getTraceComponent().setHasConflict(false);
											traceElem.getTraceComponent().setUserConfigured(false);
											traceContent.setConfigConflictElements(false);
											traceContent.setUserSpecifiedElements(false);
										} else {
											traceContent.getConflictElements().get(traceElem).remove(changedElement.getTraceComponent().getName());
										}
									}
								} else {
									// The changed component's name is added to the list, never
									// twice.
									if (traceContent.getConflictElements().containsKey(traceElem)) {
										List<String> compList = traceContent.getConflictElements().get(traceElem);
										if (!compList.contains(changedElement.getTraceComponent().getName())) {
											compList.add(changedElement.getTraceComponent().getName());
										}
										traceContent.getConflictElements().put(traceElem, compList);
									} else {
										List<String> compList = new ArrayList<String>();
										compList.add(changedElement.getTraceComponent().getName());
										traceContent.getConflictElements().put(traceElem, compList);
									}
									// A shown ALL SERVICES element (not at its default) makes this
									// a conflict. Otherwise the change counts as user-specified.
									if (traceElem.isShowElement()) {
										traceElem.getTraceComponent().setHasConflict(true);
										traceContent.setConfigConflictElements(true);
									} else {
										traceElem.getTraceComponent().setUserConfigured(true);
										traceContent.setUserSpecifiedElements(true);
									}
								}
								getViewer().update(traceComp, null);
								getViewer().update(traceElem, null);
							}
						}
					}
				}
			} else {
				// An ALL SERVICES change away from default is compared with each shown element of
				// the same name. Every element at a different level adds its component name under
				// the changed element.
				if (changedElement.getTraceLevelOrdinal() != changedElement.getTraceLevelDefaultOrdinal()) {
					// First check the conflicts related to <Default> traces that
					// are presented at <all services> component;
					for (TraceElement traceElem : traceContent.getShownTraceComponents()) {
						if (changedElement.getName().equals(traceElem.getName())) {
							if (changedElement.getTraceLevelOrdinal() != traceElem.getTraceLevelOrdinal()) {
								if (traceContent.getConflictElements().containsKey(changedElement)) {
									List<String> compList = traceContent.getConflictElements().get(changedElement);
									if (!compList.contains(traceElem.getTraceComponent().getName())) {
										compList.add(traceElem.getTraceComponent().getName());
										traceContent.getConflictElements().put(changedElement, compList);
									}
								} else {
									List<String> compList = new ArrayList<String>();
									compList.add(traceElem.getTraceComponent().getName());
									traceContent.getConflictElements().put(changedElement, compList);
								}
							}
						}
					}
					// The conflict flag is raised whenever the map is non-empty, even if the
					// entries came from other elements.
					if (traceContent.getConflictElements().size() > 0) {
						changedElement.getTraceComponent().setHasConflict(true);
					}
				} else if (traceContent.getConflictElements().size() != 0) {
					// ALL SERVICES was set back to default while conflicts remain, so the
					// component is marked user-configured instead of conflicting.
					changedElement.getTraceComponent().setHasConflict(false);
					changedElement.getTraceComponent().setUserConfigured(true);
					traceContent.setConfigConflictElements(false);
					traceContent.setUserSpecifiedElements(true);
				}
				getViewer().update(changedElement.getTraceComponent(), null);
			}
			// Revalidates the page after every conflict update, so its state follows the new
			// conflict flags.
			if (client instanceof TraceEnginePage){
				((TraceEnginePage)client).validatePage();
			} else if (client instanceof TraceUserPage){
				((TraceUserPage)client).validatePage();
			} else {
				((TraceEnd2EndPage)client).validatePage();
			}
		}
	}

  /**
   * Initial trace content filter and viewer filter
   */
  private class TraceContentFilter extends ViewerFilter {

     /**
      * Non-advanced elements appear only when showElement is set. Alert and default elements
      * appear only when showElement is set, whatever their type. Other advanced elements and every
      * non-element always pass.
      */
     @Override
	   public boolean select(Viewer viewer, Object parentElement, Object element) {

      if (element instanceof TraceElement) {
        TraceElement traceElement = (TraceElement) element;

        // check elements
        if (!(traceElement.getElementType().equals(TraceElement.ELEMENT_TYPE.ADVANCED))) {
          if (traceElement.isShowElement() == false) return false;

        }

        // check alert and default config properties
        if (traceElement.isAlertElement() || traceElement.isDefaultElement()) {
          // Inside this branch the first operand is always false, so the result depends only on
          // isShowElement.
          if (!(traceElement.isAlertElement() || traceElement.isDefaultElement()) || traceElement.isShowElement()) {
            return true;
          }
          else {
            return false;
          }
        }
      }

      // default
      return true;
    }
  }
  
}
