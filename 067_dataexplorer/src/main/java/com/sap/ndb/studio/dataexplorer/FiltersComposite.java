/*
 * Shows filters as a vertically scrolling list of items and combines them into one AND filter
 * node. Filters are added with createFilterResultObject. They are removed with the Delete key or
 * the item's menu image. Registered listeners are told when a filter is removed, moved or changes
 * its value. updateScrollBar keeps the container as wide as the viewport and sizes it to fit its
 * items, and it runs after adds, removals and resizes. An empty container paints a centred gray
 * drop hint.
 */
package com.sap.ndb.studio.dataexplorer;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.i18n.Messages;
import com.sap.ndb.studio.dataexplorer.query.LogicalOperator;
import com.sap.ndb.studio.dataexplorer.query.LogicalOperatorFilterNode;
import com.sap.ndb.studio.dataexplorer.query.QueryFactory;
import com.sap.ui.controls.swt.basic.qp.AbstractItem;
import com.sap.ui.controls.swt.basic.qp.IDropBehaviour;
import com.sap.ui.controls.swt.basic.qp.ItemListener;
import com.sap.ui.controls.swt.basic.qp.ResultObject;
import com.sap.ui.controls.swt.basic.qp.ResultObjectListener;
import com.sap.ui.controls.swt.basic.qp.ResultObjectsContainer;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.common.GraphicsHelper;
import com.sap.ui.controls.swt.enums.HorizontalAlignment;
import com.sap.ui.controls.swt.enums.VerticalAlignment;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;

public class FiltersComposite
	extends Composite
{
	/**
	 * Gives vertical scrolling; its content is filtersContainer, which is sized by hand in
	 * updateScrollBar.
	 */
	private ScrolledComposite scrolledComposite = null;
	private ResultObjectsContainer filtersContainer = null;

	//event handling
	private List<FiltersCompositeListener> listeners =
		new ArrayList<FiltersCompositeListener>();

	public FiltersComposite(Composite parent,int style)
	{
		super(parent,style);

		this.setLayout(new FillLayout());

		//create the scrolled composite
		scrolledComposite = new ScrolledComposite(this,SWT.V_SCROLL);
		// A viewport resize changes the width that is available, so the container's height must be
		// computed again.
		scrolledComposite.addControlListener(new ControlAdapter()
		{
			public void controlResized(ControlEvent e)
			{
				updateScrollBar();
			}
		});

		//create the filters container
		filtersContainer = new ResultObjectsContainer(scrolledComposite,SWT.V_SCROLL);
		filtersContainer.setBackground(Colors.White);
		filtersContainer.addPaintListener(new PaintListener()
		{
			public void paintControl(PaintEvent e)
			{
				// The hint is painted only when the container has no child controls, so it
				// disappears once a filter exists.
				if (filtersContainer.getChildren().length == 0)
				{
					e.gc.setForeground(Colors.Gray);
					GraphicsHelper.drawText(e.gc,Messages.DATA_EXPLORER_ANALYSIS_TAB_MSG_DROP_FILTERS_XMSG,
						filtersContainer.getClientArea(),HorizontalAlignment.CENTER,
						VerticalAlignment.CENTER);
				}
			}
		});
		filtersContainer.addItemListener(new ItemListener.ItemAdapter()
		{
			public void itemKeyDown(AbstractItem item,Event event)
			{
				// Only the Delete character removes the item; the cast assumes every keyed item is
				// a FilterResultObject.
				if (event.character == SWT.DEL)
				{
					disposeFilterResultObject((FilterResultObject) item);

					//fire listener
					fireFiltersCompositeListeners();
				}
			}
		});

		//install drop behaviour
		filtersContainer.setDropBehaviour(new IDropBehaviour()
		{
			// Accepts any drop while dragging; which drops count is decided in selectionDropped.
			public boolean canDropSelection(IStructuredSelection selection,AbstractItem targetItemContainer,
											int itemIndex,boolean isCopy)
			{
				return true;
			}

			public void selectionDropped(IStructuredSelection selection,AbstractItem targetItemContainer,
										 int itemIndex,boolean isCopy)
			{
				//only a single selection of a result object is allowed!
				if (selection.size() == 1 && !(selection.getFirstElement() instanceof DataColumn) &&
					selection.getFirstElement() instanceof ResultObject)
				{
					// Only one ResultObject that is not a DataColumn gets here; dropped columns
					// and multi-selections are ignored.
					ResultObject resultObject = (ResultObject) selection.getFirstElement();

					//only moving of filters is allowed (in filter container!!!)
					if (resultObject.getParent() == targetItemContainer)
					{
						// Reached only when the item already belongs to this container, so a drop
						// reorders items within it; drops from elsewhere change nothing and notify
						// nobody.
						targetItemContainer.moveItem(resultObject,itemIndex);

						//fire listeners
						fireFiltersCompositeListeners();
					}
				}
			}

			// Dragging an item outside does nothing, so it does not remove the filter.
			public void itemDroppedOutside(AbstractItem item)
			{
			}
		});

		//set the filters container as content of the scrolled composite
		scrolledComposite.setContent(filtersContainer);

		//update the scroll bar
		updateScrollBar();
	}

	/**
	 * Notifies listeners in registration order, passing this composite as the source.
	 */
	protected void fireFiltersCompositeListeners()
	{
		for (FiltersCompositeListener listener : listeners)
			listener.filtersChanged(FiltersComposite.this);
	}

	/**
	 * Sets the container to the viewport width, and to the larger of its preferred height at that
	 * width and the viewport height. For a 300x200 viewport, content wanting 120 gets 300x200, so
	 * the white background fills the view; content wanting 450 gets 300x450, leaving 250 to
	 * scroll.
	 */
	protected final void updateScrollBar()
	{
		Rectangle clientRect = scrolledComposite.getClientArea();
		Point scrolledCompositeSize = new Point(clientRect.width,clientRect.height);
		Point childCompositeSize =
			filtersContainer.computeSize(clientRect.width,(int) SWT.DEFAULT);

		Point newSize = new Point(scrolledCompositeSize.x,Math.max(childCompositeSize.y,scrolledCompositeSize.y));
		filtersContainer.setSize(newSize);
		filtersContainer.layout(true);
	}

	/**
	 * The constructor call with filtersContainer as parent appends the item at the end. An
	 * itemIndex of -1 leaves it there; any other index moves it forward only if it sits after that
	 * index. With three filters, a new one at index 3 and itemIndex 1 ends at index 1. No listener
	 * is fired here.
	 */
	protected FilterResultObject createFilterResultObject(DataColumn dataColumn,Object[] distinctValues,int itemIndex)
	{
		//create the result object for the field
		final FilterResultObject resultObject =
			new FilterResultObject(filtersContainer,SWT.NONE,dataColumn,distinctValues);

		//register with the result object (attach listeners)
		resultObject.addResultObjectListener(new ResultObjectListener.ResultObjectAdapter()
		{
			// The menu image works as a remove button for this filter.
			public void menuImageClicked(ResultObject source,int x,int y)
			{
				disposeFilterResultObject(resultObject);

				//fire listeners
				fireFiltersCompositeListeners();
			}
		});
		resultObject.addFilterChangedListener(new SelectionAdapter()
		{
			// Value changes inside the filter item are passed on as a change of the whole
			// composite.
			public void widgetSelected(SelectionEvent e)
			{
				fireFiltersCompositeListeners();
			}
		});

		//check if the item has to be moved to a given position
		if (itemIndex != -1 && filtersContainer.indexOfItem(resultObject) > itemIndex)
			filtersContainer.moveItem(resultObject,itemIndex);

		//redraw & layout the filters container
		filtersContainer.redraw();
		filtersContainer.layout();

		//update the scroll bar
		updateScrollBar();

		return resultObject;
	}

	/**
	 * Disposes the item and recomputes layout and scroll size; the callers fire the listeners
	 * afterwards.
	 */
	protected void disposeFilterResultObject(FilterResultObject resultObject)
	{
		//destroy result object
		resultObject.dispose();

		//redraw & layout the filters container
		filtersContainer.redraw();
		filtersContainer.layout();

		//update the scroll bar
		updateScrollBar();
	}

	public void addFiltersCompositeListener(FiltersCompositeListener listener)
	{
		// A duplicate registration is ignored, so each listener is called once per change.
		if (!listeners.contains(listener))
			listeners.add(listener);
	}

	public void removeFiltersCompositeListener(FiltersCompositeListener listener)
	{
		if (listeners.contains(listener))
			listeners.remove(listener);
	}

	@SuppressWarnings("unchecked")
	public LogicalOperatorFilterNode getFilterNode()
	{
		// Joins every FilterResultObject's current node as a child of one AND node, in container
		// order. It returns null instead of an empty AND node when no filter exists.
		LogicalOperatorFilterNode andNode =
			QueryFactory.INSTANCE.createLogicalOperatorNode(LogicalOperator.AND);

		//Logically each node is connected by an AND operator!
		for (ResultObject resultObject : filtersContainer.getResultObjects())
		{
			if (resultObject instanceof FilterResultObject)
			{
				FilterResultObject filterResultObject = (FilterResultObject) resultObject;
				andNode.getChildren().add(
					filterResultObject.getCurrentFilterNode());
			}
		}

		//only return if nodes are available
		return andNode.getChildren().size() > 0 ? andNode : null;
	}

	public List<FilterResultObject> getFilterResultObjects()
	{
		return getFilterResultObjects(null);
	}

	@SuppressWarnings("unchecked")
	public List<FilterResultObject> getFilterResultObjects(FilterResultObject.FilterMode filterMode)
	{
		// A null filterMode returns every filter; otherwise only filters whose mode equals it are
		// returned, in container order.
		List<FilterResultObject> filterResultObjects = new ArrayList<FilterResultObject>();

		for (ResultObject resultObject : filtersContainer.getResultObjects())
		{
			if (resultObject instanceof FilterResultObject)
			{
				FilterResultObject filterResultObject =
					(FilterResultObject) resultObject;

				//check for optional filter mode
				if (filterMode != null)
				{
					//skip if filter mode does not match
					if (!filterResultObject.getFilterMode().equals(filterMode))
						continue;
				}

				//add the filter result object
				filterResultObjects.add(filterResultObject);
			}
		}

		return filterResultObjects;
	}

	/**
	 * Disposes every result object, not only FilterResultObjects; listeners are not notified here.
	 */
	public void clearAllFilters()
	{
		@SuppressWarnings("unchecked")
		List<ResultObject> resultObjects = filtersContainer.getResultObjects();
		for (ResultObject resultObject : resultObjects)
			resultObject.dispose();

		//update scroll bar
		updateScrollBar();
	}

	public boolean isColumnInFilters(DataColumn column)
	{
		for (ResultObject resultObject : filtersContainer.getResultObjects())
		{
			// Compares by identity, so only the exact column instance stored as an item's data
			// counts.
			if (resultObject.getData() == column)
				return true;
		}

		return false;
	}
}
