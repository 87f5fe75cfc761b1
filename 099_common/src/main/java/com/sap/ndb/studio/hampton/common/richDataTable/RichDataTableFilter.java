package com.sap.ndb.studio.hampton.common.richDataTable;

import com.sap.ndb.hampton.common.time.Duration;
import com.sap.ndb.studio.hampton.common.i18n.Messages;
import com.sap.ndb.studio.hampton.common.richDataTable.annotations.Filterable;
import com.sap.ndb.studio.hampton.common.richDataTable.annotations.RichColumn;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  Filter for the RichDataTableViewer with type of selected column check. This 
 * filter sets a cache for faster retrievement of input values. When the content
 * of the JFaceTable changes (add, remove items) the table viewer must manually
 * be refreshed with the TableViewer.refresh() command. 
 * After each refresh a resetCache() must be done.
 */
public class RichDataTableFilter extends ViewerFilter
{
	private static final Logger 							   logger		 = LoggerFactory.getLogger(RichDataTableFilter.class.getName());

	private Class<?> 										   inputClass 	 = null;

	private Map<String, FilterType> 						   filterMethods = new HashMap<String, FilterType>();

	private static NumberFormat								   numberFormat  = NumberFormat.getInstance();

	private Map<String, String> 							   searchParameters;

	private Map<String, FilterType> 						   typeParameters;

	/**
	 * Keyed by element.hashCode(), so elements with equal hash codes share one entry. The value
	 * pairs (column label, cell text) with the outcome of the last select() for that element.
	 */
	private  Map<Integer, AbstractMap.SimpleEntry<List<AbstractMap.SimpleEntry<String, String>>, Boolean>> cache;
	
	/**
	 * @return a list of all filter methods
	 */
	public Map<String, FilterType> getFilterMethods() {
		return filterMethods;
	}

	/**
	 * Set filter methods in the filter methods list
	 * @param filterMethods
	 */
	public void setFilterMethods(Map<String, FilterType> filterMethods) {
		this.filterMethods = filterMethods;
	}

	public RichDataTableFilter(Class<?> clazz)
	{
		searchParameters = new HashMap<String, String>();
		typeParameters   = new HashMap<String, FilterType>();
		cache 			 = new HashMap<Integer, AbstractMap.SimpleEntry<List<AbstractMap.SimpleEntry<String, String>>, Boolean>>();
		
		inputClass = clazz;

		Method[] methodArray = inputClass.getDeclaredMethods();

		SortedSet<Method> methods = new TreeSet<Method>(new RichDataTable.MethodComparator());

		methods.addAll(Arrays.asList(methodArray));

		/*
		 * Get all public methods.
		 */
		for (Method method : inputClass.getMethods())
		{
			Filterable filter = method.getAnnotation(Filterable.class);

			if (filter != null)
			{
				RichColumn col = method.getAnnotation(RichColumn.class);

				filterMethods.put(col.label(), filter.defaultFilter());
				typeParameters.put(col.label(), filter.defaultFilter());
				searchParameters.put(col.label(), new String());
			}
		}
	}

	/* 
	 * Instead of using reflection for every table item, this filter
	 * uses the cache to get the data about every column of the element.
	 * 
	 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element)
	{
		// Reflection runs once per element. Later calls reuse the cached values until
		// resetCache().
		if (cache.get(element.hashCode()) == null) {
			initElements(element);
		}
		
		//Get from the cache the list of semantic attributes for this element
		AbstractMap.SimpleEntry<List<AbstractMap.SimpleEntry<String, String>>, Boolean> currentElementList = cache.get(element.hashCode());

		for (AbstractMap.SimpleEntry<String, String> currentElement : currentElementList.getKey()) {
			// The stored outcome starts as true and is set to false on the first column that
			// rejects the element.
			currentElementList.setValue(true);
			
			//Get the type and search parameter for comparation
			FilterType type = typeParameters.get(currentElement.getKey());
			String searchString = searchParameters.get(currentElement.getKey());

			//If the search string is empty skip this column
			if (searchString == null || searchString.isEmpty()) {
				continue;
			}

			try
			{
				// A label with no type parameter makes this switch throw; the catch below then
				// rejects the element.
				switch (type)
				{
					case SEARCH:

						// ignore special search characters
						searchString = searchString.replaceAll("(?=[]\\[+&|!(){}^\"~?:\\\\-])", "\\\\");
						// catch * operator
						searchString = searchString.replace("*", ".*");

						// Surrounding ".*" turns this into a substring match, and upper-casing
						// both sides makes it case-insensitive.
						if (!currentElement.getValue().toUpperCase().matches(new StringBuilder(".*").append(searchString).append(".*").toString().toUpperCase()))
						{
							currentElementList.setValue(false);
							return false;
						}

						break;

					case SMALLER:

						// The cell text is parsed as a plain Java double, while the search text
						// uses the shared locale format. If either fails, the exception is caught
						// below and the element is rejected. Equal values pass, so "10" keeps
						// values of 10 or less.
						if (new Double(currentElement.getValue()) > parseLocalisedNumber(searchString))
						{
							currentElementList.setValue(false);
							return false;
						}

						break;

					case GREATER:

						// Equal values pass, so "10" keeps values of 10 or more.
						if (new Double(currentElement.getValue()) < parseLocalisedNumber(searchString))
						{
							currentElementList.setValue(false);
							return false;
						}

						break;

					case EQUAL:
						try 
						{
							Double entry = new Double(currentElement.getValue());
							Double search = parseLocalisedNumber(searchString);
							
							// entry cannot be null here. Only search can be null, when the search
							// text is not a number.
							if (search != null && entry != null) 
							{
								if (!entry.equals(search))
								{
									currentElementList.setValue(false);
									return false;
								}
							}
							else 
							//Else we try to match the string value
							{
								// Falls back to a whole-string, case-sensitive regex match.
								if (!currentElement.getValue().matches(searchString))
								{
									currentElementList.setValue(false);
									return false;
								}
							}	
						} catch (NumberFormatException e) {

							// comparing elements which are NOT AVAILABLE
							if (!currentElement.getValue().matches(searchString)
									&& !(searchString.equals(Messages.RichDataTable_NOT_AVAILABLE) && currentElement.getValue().isEmpty()))
							{
								currentElementList.setValue(false);
								return false;
							}

						}
						break;

					case BETWEEN:

						// Examples: "5-10" gives [5, 10]; "-10" gives ["", "10"], so start stays
						// -infinity; "5-" gives ["5"], so end stays Double.MAX_VALUE. Because '-'
						// is the separator, a negative bound cannot be entered. Both bounds are
						// inclusive.
						String[] bounds = searchString.split("-");
						Double start = Double.NEGATIVE_INFINITY;
						Double end = Double.MAX_VALUE;

						if (bounds.length >= 1 && !bounds[0].isEmpty()) start = parseLocalisedNumber(bounds[0]);

						if (bounds.length == 2 && !bounds[1].isEmpty()) end = parseLocalisedNumber(bounds[1]);

						if (!(new Double(currentElement.getValue()) >= start && new Double(currentElement.getValue()) <= end))
						{
							currentElementList.setValue(false);
							return false;
						}

						break;
				}

			}
			catch (Exception e)
			{
				// Any failure, such as an unparseable cell value or a null parsed bound, rejects
				// the element.
				currentElementList.setValue(false);
				
				return false;
			}

		}

		return true;
	}
	
	/**
	 * Initializes the needed cache values for the filter cache.
	 * Reflective methods are done here.
	 * @param element
	 */
	private void initElements(Object element)
	{
		List<AbstractMap.SimpleEntry<String, String>> currentElementList = new ArrayList<AbstractMap.SimpleEntry<String, String>>();

		// Uses the element's runtime class, not inputClass. A column whose getter throws a caught
		// reflective exception is left out of the list and so never filters this element.
		for (Method method : element.getClass().getMethods())
		{
			RichColumn richc = method.getAnnotation(RichColumn.class);

			if (richc != null)
			{
				String string = new String();
				try
				{
					RichColumn column = method.getAnnotation(RichColumn.class);

					switch (column.type())
					{
						case TEXT:
							string = String.valueOf(method.invoke(element));
							break;
						
						case DURATION:
							Duration d = (Duration) method.invoke(element);
							// Stored as a number in the column's time unit, so the numeric filter
							// types compare in that unit.
							string = String.valueOf(d.getValueAs(column.timeUnit()));
							break;

						case BOOLEAN:
							// Stored as the localized true/false text, so SEARCH matches the
							// displayed words.
							if ((Boolean) method.invoke(element))
							{
								string = Messages.RichDataTable_TRUE;
							}
							else
							{
								string = Messages.RichDataTable_FALSE;
							}
							break;

						default:

							string = String.valueOf(method.invoke(element));

							try
							{
								Double entry = new Double(string);
								// Non-numeric values, and negatives when not allowed, become
								// empty. EQUAL with the not-available label then matches them.
								if (!richc.allowNegativeValues() && entry < 0)
									string = new String();
							}
							catch (NumberFormatException e)
							{
								string = new String();
							}

							break;
					}

					AbstractMap.SimpleEntry<String, String> temp = new AbstractMap.SimpleEntry<String, String>(richc.label(), string);
					
					currentElementList.add(temp);
				}
				catch (IllegalAccessException e)
				{
					logger.info("Cannot access rich column, illegal access ", e.getLocalizedMessage());
				}
				catch (IllegalArgumentException e)
				{
					logger.info("Cannot access rich column, illegal argument ", e.getLocalizedMessage());
				}
				catch (InvocationTargetException e)
				{
					logger.info("Cannot access rich column, invocation target ", e.getLocalizedMessage());
				}
			}
		}
		
		cache.put(element.hashCode(), new AbstractMap.SimpleEntry<List<AbstractMap.SimpleEntry<String, String>>, Boolean>(currentElementList, true));
	}

	/**
	 * Parses the string to number with the localized format. The number format
	 * can be set with the setter in the instance class.
	 * @param searchString
	 * @return the parsed number, or null if the string is not a number
	 */
	public Double parseLocalisedNumber(String searchString)
	{
		try 
		{
			// NumberFormat.parse reads only a leading number, so "12abc" gives 12. It fails only
			// when the text does not start with a number.
			Number result = numberFormat.parse(searchString);
			return result.doubleValue();
		}
		catch(ParseException e)
		{
			logger.info("Not a number, cannot parse input", searchString);
			return null;
		}		
	}

	/**
	 * @return the used number format for comparing
	 */
	public static NumberFormat getNumberFormat()
	{
		return numberFormat;
	}

	/**
	 * Set the number format which should be used for parsing input numbers. 
	 * @param numberFormat
	 */
	public static void setNumberFormat(NumberFormat numberFormat)
	{
		// numberFormat is static, so this changes parsing for every filter instance.
		RichDataTableFilter.numberFormat = numberFormat;
	}

	/**
	 * Put the filter method and it's value into the type parameter lists
	 * 
	 * @param parameter
	 * @param type
	 */
	public void setTypeParameter(String parameter, FilterType type)
	{
		typeParameters.put(parameter, type);
	}

	/**
	 * Put the search parameter string into the search parameter list
	 * 
	 * @param parameter
	 * @param searchString
	 */
	public void setSearchParameter(String parameter, String searchString)
	{
		searchParameters.put(parameter, searchString);
	}
	/**
	 * Resets the cache map. Must be called when the viewed
	 * datasource gets changed/refreshed.
	 */
	public void resetCache() {
		// A new map is created. A map obtained earlier from getCache() keeps the old entries.
		cache = new HashMap<Integer, AbstractMap.SimpleEntry<List<AbstractMap.SimpleEntry<String,String>>,Boolean>>();
	}
	
	public Map<Integer, AbstractMap.SimpleEntry<List<AbstractMap.SimpleEntry<String, String>>, Boolean>> getCache() {
		return cache;
	}
	/**
	 * This enum holds all possible filter methods and their string representations.
	 * The toString method is overwritten in this enum to set a custom string
	 * values for each of the methods.
	 */
	public enum FilterType
	{
		SEARCH(Messages.RichDataTableFilter_SEARCH),

		SMALLER(Messages.RichDataTableFilter_SMALLER),

		GREATER(Messages.RichDataTableFilter_GREATER),

		EQUAL(Messages.RichDataTableFilter_EQUAL),

		BETWEEN(Messages.RichDataTableFilter_BETWEEN);

		private final String name;

		private FilterType(String name)
		{
			this.name = name;
		}

		@Override
		public String toString()
		{
			return name;
		}
	};
}
