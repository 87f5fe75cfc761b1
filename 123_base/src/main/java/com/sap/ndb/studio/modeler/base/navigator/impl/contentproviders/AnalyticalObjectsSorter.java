/*
 * Orders navigator children by category and, within a category, by name or label. category ranks
 * packages first, then type folders in the order attribute, analytic, calculation, analytic
 * privilege, procedure; everything else comes next, and Continue elements always come last. Bare
 * ResourceType values get their own ranks 1 to 5 in that same order, which are used when compare
 * passes two resource types up to the superclass. compare sorts sibling type folders and
 * same-typed non-folder resources by name without regard to case. Resources of different types are
 * ordered by their types, and all remaining pairs use the superclass's category-then-label
 * ordering.
 */
package com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders;

import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.Continue;
import com.sap.ndb.studio.sdk.base.ResourceType;

import java.text.Collator;
import java.util.Locale;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

public class AnalyticalObjectsSorter extends ViewerSorter {
	/**
	 * Constructor.
	 */
	public AnalyticalObjectsSorter() {
		super();
	}

	/**
	 * Constructor
	 * 
	 * @param collator
	 *            the <code>Collator</code> to use
	 */
	public AnalyticalObjectsSorter(Collator collator) {
		super(collator);
	}

	/**
	 * Returns the category of the given element. The viewer sorter sorts
	 * elements by category, and in ascending order within a category.
	 * 
	 * @param element
	 *            the element
	 * @return a category
	 */
	public int category(Object element) {
		// Elements not matched below share the last category and are
		// sorted by label text
		if (element instanceof IPackage) {
			// Packages get the lowest category, so they sort ahead of all type folders.
			return 1;
		}

		if (element instanceof IAnalyticalObjectsTypeFolder) {
			IAnalyticalObjectsTypeFolder typeFolder = (IAnalyticalObjectsTypeFolder) element;
			ResourceType resourceType = typeFolder.getResourceType();

			if (resourceType.equals(BIResourceType.ATTRIBUTE_VIEW
					.getBaseResourceType())) {
				return 2;
			} else if (resourceType
					.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())) {
				return 3;
			} else if (resourceType
					.equals(BIResourceType.CALCULATION_VIEW
							.getBaseResourceType())) {
				return 4;
			} else if (resourceType
					.equals(BIResourceType.ANALYTIC_PRIVILEGE
							.getBaseResourceType())) {
				return 5;
			} else if (resourceType.equals(BIResourceType.PROCEDURE
					.getBaseResourceType())) {
				return 6;
			}

		}

		// Used when compare hands two resources' ResourceType objects to super.compare, so
		// resources of different types follow this order.
		if (element instanceof ResourceType) {
			ResourceType resourceType = (ResourceType) element;
			if (resourceType.equals(BIResourceType.ATTRIBUTE_VIEW
					.getBaseResourceType())) {
				return 1;
			} else if (resourceType
					.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())) {
				return 2;
			} else if (resourceType
					.equals(BIResourceType.CALCULATION_VIEW
							.getBaseResourceType())) {
				return 3;
			} else if (resourceType
					.equals(BIResourceType.ANALYTIC_PRIVILEGE
							.getBaseResourceType())) {
				return 4;
			} else if (resourceType.equals(BIResourceType.PROCEDURE
					.getBaseResourceType())) {
				return 5;
			}
		}
		if (element instanceof Continue) {
			// Integer.MAX_VALUE keeps Continue after every other category.
			return Integer.MAX_VALUE;
		}

		return 7;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * Overide This method. Method declared on ViewerSorter.
	 */
	@Override 
	public int compare(Viewer viewer, Object e1, Object e2) {
		// Passing to the superclass applies the category, which puts Continue after everything
		// else.
		if ((e1 instanceof Continue) || (e2 instanceof Continue)) {
			return super.compare(viewer, e1, e2);
		}

		// Only e1's parent is checked to decide whether this sibling rule applies.
		if (e1 instanceof IAnalyticalObjectsTypeFolder
				&& e2 instanceof IAnalyticalObjectsTypeFolder
				&& ((IAnalyticalObjectsTypeFolder) e1).getParent() instanceof IAnalyticalObjectsTypeFolder) {
			if (((IAnalyticalObjectsTypeFolder) ((IAnalyticalObjectsTypeFolder) e1)
					.getParent()).isChildrenSortable()) {
				// Names are compared after English uppercasing. On a tie, e2 is compared with e1
				// case-sensitively: for e1 "abc" and e2 "ABC" the result is
				// "ABC".compareTo("abc"), which is negative, so "abc" sorts first.
				int tmp = ((IAnalyticalObjectsResource) e1).getName()
						.toUpperCase(Locale.ENGLISH)
						.compareTo(((IAnalyticalObjectsResource) e2).getName().toUpperCase(Locale.ENGLISH));
				if (tmp == 0) {
					tmp = ((IAnalyticalObjectsResource) e2).getName().compareTo(
							((IAnalyticalObjectsResource) e1).getName());
				}
				return tmp;
			} else {
				// Under a parent that is not sortable, every pair returns -1 without comparing
				// names.
				return -1;
			}
		}

		if (e1 instanceof IAnalyticalObjectsResource
				&& !(e1 instanceof IAnalyticalObjectsFolder)
				&& e2 instanceof IAnalyticalObjectsResource
				&& !(e2 instanceof IAnalyticalObjectsFolder)) {
			IAnalyticalObjectsResource re1 = (IAnalyticalObjectsResource) e1;
			IAnalyticalObjectsResource re2 = (IAnalyticalObjectsResource) e2;
			// Resources of the same type are sorted by name, others by type
			if (re1.getResourceType() != null
					&& re1.getResourceType().equals(re2.getResourceType())) {
				int tmp = re1.getName().toUpperCase(Locale.ENGLISH)
						.compareTo(re2.getName().toUpperCase(Locale.ENGLISH));
				  if (tmp == 0) {
				  // Here the tie-break compares re1 with re2, so "ABC" sorts before "abc".
				  tmp = re1.getName().compareTo(re2.getName()); } return tmp;
			} else {
				// Resources of different types are ordered by the ResourceType categories 1 to 5
				// above, with unmatched types at 7 and then by label.
				return super.compare(viewer, re1.getResourceType(),
						re2.getResourceType());
			}

		}

		return super.compare(viewer, e1, e2);
	}

}
