/*
 * Filters table rows by one free-text pattern across the columns whose public getters carry
 * @Searchable. The constructor collects those getters and each label's starting enabled flag.
 * setSearchText stores the pattern, and the enable and disable methods toggle columns by label.
 * select then calls each getter reflectively on the row and keeps the row as soon as one enabled
 * column matches.
 */
package com.sap.ndb.studio.hampton.common.richDataTable;

import com.sap.ndb.studio.hampton.common.richDataTable.annotations.Searchable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Search for the RichDataTableViewer. The viewer has to be refreshed 
 * manually with the TableViewer.refresh() command. 
 */
public class RichDataTableSearch extends ViewerFilter
{
	private String										searchString;

	private Class<?> 									inputClass 	 = null;

	private List<Method> 								searchMethods = new ArrayList<Method>();

	private Map<String, Boolean> 						searchFields = new LinkedHashMap<String, Boolean>();

	private static final Logger 						logger		 = LoggerFactory.getLogger(RichDataTableSearch.class.getName());

	/**
	 * Only public methods, inherited ones included, are scanned; searchFields keeps labels in the
	 * order getMethods returned them.
	 */
	public RichDataTableSearch(Class<?> clazz)
	{
		inputClass = clazz;

		Method[] methodArray = inputClass.getDeclaredMethods();

		SortedSet<Method> methods = new TreeSet<Method>(new RichDataTable.MethodComparator());

		methods.addAll(Arrays.asList(methodArray));

		/*
		 * Get all public methods.
		 */
		for (Method method : inputClass.getMethods())
		{
			Searchable search = method.getAnnotation(Searchable.class);

			if (search != null)
			{
				searchMethods.add(method);

				searchFields.put(search.label(), search.enabled());
			}
		}
	}

	/**
	 * The text is used as a regular expression, and wrapping it in ".*" makes matches() act as a
	 * substring test: "abc" becomes ".*abc.*". An empty text gives ".*.*", which every value
	 * matches.
	 */
	public void setSearchText(String text){
		searchString = new StringBuilder(".*").append(text).append(".*").toString();
	}

	public Map<String, Boolean> getSearchFields(){
		return searchFields;
	}

	public void enableSearchField(String field){
		searchFields.put(field, true);
	}

	public void disableSearchField(String field){
		searchFields.put(field, false);
	}

	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element)
	{
		// Until setSearchText is called, every row passes.
		if (searchString == null || searchString.length() == 0) { return true; }

		for (Method method : searchMethods)
		{
			Searchable search = method.getAnnotation(Searchable.class);

			try
			{
				// A getter that returns null yields the text "null", so that text can be matched.
				String methodResult = String.valueOf(method.invoke(element));

				// Disabled columns are still invoked but cannot make the row pass.
				if (searchFields.get(search.label()))
				{
					if (search.ignoreCase())
					{
						if (methodResult.toUpperCase().matches(searchString.toUpperCase())) { return true; }

					}
					else if (methodResult.matches(searchString)) { return true; }

				}
			}
			catch (IllegalAccessException e)
			{
				logger.debug("Cannot access rich column, illegal access ", e);
			}
			catch (IllegalArgumentException e)
			{
				logger.debug("Cannot access rich column, illegal argument ", e);
			}
			catch (InvocationTargetException e)
			{
				logger.debug("Cannot access rich column, invocation target ", e);
			}
		}

		// No enabled column matched, or every invocation failed, so the row is hidden.
		return false;
	}

}
