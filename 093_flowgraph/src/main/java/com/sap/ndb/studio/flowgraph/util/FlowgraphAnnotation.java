/*
 * Defines the annotation keys used on flowgraph model elements and sorts them into reserved,
 * public, template and flow sets. It also reads, creates, tests and deletes annotations addressed
 * by a key path. A key path is a varargs list of keys walked from a model element through nested
 * child annotations, one key per level. getAnnotation is the shared lookup behind getValue,
 * setValue, isTrue, checkAnnotationValue and deleteAnnotation, while ensureAnnotation creates any
 * missing tail of the path. The static sets are filled once in static initializers and only read
 * afterwards.
 */
package com.sap.ndb.studio.flowgraph.util;

import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.Annotation;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.ModelElement;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class FlowgraphAnnotation
{

	public static final String AFM_PREFIX = "sap.afm.";

	public static final String LAYOUT = "sap.afm.layout";
	public static final String LAYOUT_X = "x";
	public static final String LAYOUT_Y = "y";
	public static final String LAYOUT_WIDTH = "width";
	public static final String LAYOUT_HEIGHT = "height";
	public static final String LAYOUT_COLLAPSED = "collapsed";

	public static final String IS_READ_ONLY = "sap.afm.isReadOnly";

	public static final String OWNER = "sap.afm.owner";
	public static final String BW = "sap.afm.bw";

	public static final String DISPLAY_NAME = "sap.afm.displayName";

	public static final String DESCRIPTION = "sap.afm.description";

	public static final String PROC_READ_ONLY = "sap.afm.isProcedureReadOnly";
	public static final String FUNCTION_USES_PARENTHESIS = "USES_PARENTHESIS";

	public static final String VALUE_TRUE = "true";
	public static final String VALUE_FALSE = "false";

	public static final String IS_TEMPLATE = "sap.afm.isTemplate";
	public static final String IS_COMPARTMENT = "sap.afm.isCompartment";

	public static final String PALETTE = "sap.afm.palette";
	public static final String PALETTE_USE_DEFAULT = "isDefaultUsed";
	public static final String PALETTE_ADDITIONS = "additions";

	public static final String TEMPLATE_ANNOATIONS = "sap.afm.annotations";

	public static final String NODE_TYPE = "sap.afm.nodeType";
	public static final String NODE_INPUTS = "sap.afm.nodeInputs";
	public static final String NODE_OUTPUTS = "sap.afm.nodeOutputs";

	/**
	 * Mixes prefixed keys with short unprefixed ones such as x, y or additions; isInternal treats
	 * a key as internal when it is here but not in afmPublicAnnotations.
	 */
	private static final TreeSet<String> afmReservedAnnotations = new TreeSet<String>();
	static
	{
		afmReservedAnnotations.add(LAYOUT);
		afmReservedAnnotations.add(LAYOUT_X);
		afmReservedAnnotations.add(LAYOUT_Y);
		afmReservedAnnotations.add(LAYOUT_WIDTH);
		afmReservedAnnotations.add(LAYOUT_HEIGHT);
		afmReservedAnnotations.add(LAYOUT_COLLAPSED);

		afmReservedAnnotations.add(IS_READ_ONLY);

		afmReservedAnnotations.add(DISPLAY_NAME);
		afmReservedAnnotations.add(DESCRIPTION);

		afmReservedAnnotations.add(IS_TEMPLATE);
		afmReservedAnnotations.add(IS_COMPARTMENT);

		afmReservedAnnotations.add(PALETTE);
		afmReservedAnnotations.add(PALETTE_USE_DEFAULT);
		afmReservedAnnotations.add(PALETTE_ADDITIONS);

		afmReservedAnnotations.add(TEMPLATE_ANNOATIONS);

		afmReservedAnnotations.add(NODE_TYPE);
		afmReservedAnnotations.add(NODE_INPUTS);
		afmReservedAnnotations.add(NODE_OUTPUTS);

		afmReservedAnnotations.add(PROC_READ_ONLY);
	}

	/**
	 * Each of these is also reserved, so the two sets together split reserved keys into public and
	 * internal ones.
	 */
	private static final TreeSet<String> afmPublicAnnotations = new TreeSet<String>();
	static
	{
		afmPublicAnnotations.add(IS_READ_ONLY);

		afmPublicAnnotations.add(DISPLAY_NAME);
		afmPublicAnnotations.add(DESCRIPTION);

		afmPublicAnnotations.add(IS_COMPARTMENT);

		afmPublicAnnotations.add(PALETTE);
		afmPublicAnnotations.add(PALETTE_USE_DEFAULT);
		afmPublicAnnotations.add(PALETTE_ADDITIONS);

		afmPublicAnnotations.add(TEMPLATE_ANNOATIONS);
	}

	private static final TreeSet<String> afmTemplateAnnotations = new TreeSet<String>();
	static
	{
		afmTemplateAnnotations.add(IS_COMPARTMENT);
		afmTemplateAnnotations.add(TEMPLATE_ANNOATIONS);
	}

	private static final TreeSet<String> afmFlowAnnotations = new TreeSet<String>();
	static
	{
		afmFlowAnnotations.add(NODE_TYPE);
		afmFlowAnnotations.add(NODE_INPUTS);
		afmFlowAnnotations.add(NODE_OUTPUTS);
	}

	/**
	 * The array is new on each call and follows the TreeSet's sorted string order, so callers may
	 * change it without touching the set.
	 */
	public static String[] getReservedAnnotations()
	{
		return afmReservedAnnotations.toArray(new String[afmReservedAnnotations.size()]);
	}

	public static String[] getPublicAnnotations()
	{
		return afmPublicAnnotations.toArray(new String[afmPublicAnnotations.size()]);
	}

	/**
	 * Example: LAYOUT is internal, DISPLAY_NAME is reserved but public and so not internal, and
	 * OWNER or any unlisted key is not internal because it is not reserved.
	 */
	public static boolean isInternal(String key)
	{
		if (afmReservedAnnotations.contains(key) && !afmPublicAnnotations.contains(key))
			return true;
		return false;
	}

	public static boolean isInternal(Annotation annotation)
	{
		return isInternal(annotation.getKey());
	}

	/**
	 * True only for an OWNER or BW annotation, or for a direct child of a BW annotation whose own
	 * container is a ContainerNode; non-annotations, including null, give false.
	 */
	public static boolean isReadOnly(Object element)
	{
		if (!(element instanceof Annotation))
			return false;

		Annotation annotation = (Annotation) element;

		// Short-circuit order matters: the cast and the second eContainer call run only once the
		// container is known to be an Annotation.
		if (!OWNER.equals(annotation.getKey()) && 
				!BW.equals(annotation.getKey()) && 
				(!(annotation.eContainer() instanceof Annotation) || !(annotation.eContainer().eContainer() instanceof ContainerNode) || 
					!BW.equals(((Annotation) annotation.eContainer()).getKey())))
			return false;

		return true;
	}

	public static String[] getTemplatePublicAnnotation()
	{
		List<String> result = new ArrayList<String>();
		result.addAll(afmPublicAnnotations);
		result.removeAll(afmFlowAnnotations);
		return result.toArray(new String[result.size()]);
	}

	/**
	 * Example: removing IS_COMPARTMENT and TEMPLATE_ANNOATIONS leaves six keys in this order:
	 * additions, isDefaultUsed, sap.afm.description, sap.afm.displayName, sap.afm.isReadOnly,
	 * sap.afm.palette.
	 */
	public static String[] getFlowPublicAnnotation()
	{
		List<String> result = new ArrayList<String>();
		result.addAll(afmPublicAnnotations);
		result.removeAll(afmTemplateAnnotations);
		return result.toArray(new String[result.size()]);
	}

	/**
	 * Template-defined keys are appended after the built-in ones with no duplicate removal.
	 */
	public static String[] getAvailableAnnotationKeys(ModelElement model)
	{
		String[] afmKeys;
		if (FlowgraphTemplate.isRootTemplate(model))
			afmKeys = getTemplatePublicAnnotation();
		else
			afmKeys = getFlowPublicAnnotation();

		String[] newKeys = FlowgraphTemplate.getTemplateAnnotations(model);
		String[] result = new String[afmKeys.length + newKeys.length];
		System.arraycopy(afmKeys, 0, result, 0, afmKeys.length);
		System.arraycopy(newKeys, 0, result, afmKeys.length, newKeys.length);

		return result;
	}

	/**
	 * Stops at the first missing level, so an empty path or any missing key yields null; keys
	 * (LAYOUT, LAYOUT_X) read the element's layout annotation, then its x child.
	 */
	public static Annotation getAnnotation(ModelElement element, String... keys)
	{
		if (keys.length == 0)
			return null;

		Annotation annotation = element.getAnnotation(keys[0]);
		for (int i = 1, e = keys.length; i < e && annotation != null; i++)
		{
			annotation = annotation.getAnnotation(keys[i]);
		}
		return annotation;
	}

	public static String getValue(ModelElement element, String... keys)
	{
		Annotation annotation = getAnnotation(element, keys);
		return (annotation == null) ? null : annotation.getValue();
	}

	/**
	 * With createIfNotExist false, a missing path is left alone and null is returned; with true,
	 * only an empty key list yields null.
	 */
	public static Annotation setValue(ModelElement element, String newValue, boolean createIfNotExist, String... keys)
	{
		Annotation annotation;
		if (createIfNotExist)
			annotation = ensureAnnotation(element, keys);
		else
			annotation = getAnnotation(element, keys);

		if (annotation != null)
			annotation.setValue(newValue);

		return annotation;
	}

	public static Annotation ensureAnnotation(ModelElement element, String... keys)
	{
		if (keys.length == 0)
			return null;

		Annotation annotation = element.getAnnotation(keys[0]);
		ModelElement parent = element;
		// i lives outside the loop so the creation step knows how far the lookup got, and parent
		// holds the container of the last looked-up key.
		int i = 1;
		for (int e = keys.length; i < e && annotation != null; i++)
		{
			parent = annotation;
			annotation = annotation.getAnnotation(keys[i]);
		}

		// Trace for keys (a, b, c) when only a exists: the lookup ends with annotation null,
		// parent a and i at 2. Stepping back to 1 creates b under a and then c under b. If a is
		// missing, i stays 1 and steps back to 0, so a is created under the element.
		if (annotation == null)
		{
			// step back to the first key that was not found
			for (i--; i < keys.length; i++)
			{
				annotation = FlowgraphFactory.eINSTANCE.createAnnotation();
				annotation.setKey(keys[i]);
				parent.getAnnotations().add(annotation);
				parent = annotation;
			}
			return annotation;
		}
		else
			return annotation;
	}

	/**
	 * A present annotation decides alone: parseBoolean turns a null or non-"true" value into
	 * false, ignoring case, so defaultValue applies only to a missing path.
	 */
	public static boolean isTrue(ModelElement element, boolean defaultValue, String... keys)
	{
		Annotation annotation = getAnnotation(element, keys);
		if (annotation != null)
			return Boolean.parseBoolean(annotation.getValue());
		else
			return defaultValue;
	}

	/**
	 * A null expected value never matches, even an annotation whose value is null.
	 */
	public static boolean checkAnnotationValue(ModelElement element, String value, String... keys)
	{
		Annotation annotation = getAnnotation(element, keys);
		if (annotation != null && value != null)
			return value.equals(annotation.getValue());
		else
			return false;
	}

	/**
	 * With deleteEmptyPath, the removal point climbs to each parent annotation whose value is null
	 * and whose only child is the current one. Example: deleting (LAYOUT, LAYOUT_X) from a
	 * valueless layout with no other child removes the layout annotation too.
	 */
	public static void deleteAnnotation(ModelElement element, boolean deleteEmptyPath, String... keys)
	{
		Annotation anno = getAnnotation(element, keys);
		if (deleteEmptyPath && anno != null)
		{
			boolean foundLast;
			do
			{
				foundLast = true;
				if (anno.eContainer() instanceof Annotation)
				{
					Annotation parentAnnotation = (Annotation) anno.eContainer();
					if (parentAnnotation.getAnnotations().size() == 1 && parentAnnotation.getAnnotations().get(0) == anno && parentAnnotation.getValue() == null)
					{
						anno = parentAnnotation;
						foundLast = false;
					}
				}
			} while (!foundLast);
		}
		// This covers both elements and parent annotations, since ensureAnnotation treats
		// annotations as model elements.
		if (anno != null && (anno.eContainer() instanceof ModelElement))
			((ModelElement) anno.eContainer()).getAnnotations().remove(anno);
	}

}
