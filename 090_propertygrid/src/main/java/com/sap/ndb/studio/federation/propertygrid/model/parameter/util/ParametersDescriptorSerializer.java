/*
 * Converts a parameter model, built through ParameterFactory, to and from XML using the StAX
 * streaming API. serialize writes a UIDescriptor document with a flat Parameters list and a
 * LayoutInfo tree, and deserialize reads that format back. Two further readers build the same
 * model from PropertyGroup documents and RemoteSourceDescription documents. Every reader makes one
 * forward pass over a shared XMLStreamReader, and each helper consumes events up to its own end
 * tag so its caller resumes after it. Activators first record the name or id they reference in a
 * map, and are bound to parameters only once all parameters are known.
 */
package com.sap.ndb.studio.federation.propertygrid.model.parameter.util;

import com.sap.ndb.studio.federation.propertygrid.model.parameter.ActivationType;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.BooleanParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.CustomDialogParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.DynamicEnumParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumDisplayHint;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumValue;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.FileParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.FolderParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.GroupNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.KeyValuePairParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.NumericParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.Parameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterActivator;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterFactory;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptor;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptorNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.StringParameter;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Holds only static methods; the private constructor means no instance is ever created.
 */
public class ParametersDescriptorSerializer
{
	/**
	 * Holds a single line feed. serialize writes it as character data after most closing tags so
	 * each element starts on its own line, but not inside LayoutInfo, where the whole group tree
	 * stays on one line.
	 */
	private static final String CRLF = "\n";

	/**
	 * Joins group names and a parameter name into a path in
	 * generateUniqueIdsForParametersInGroupNode, e.g. group "ConnectionProperties" and parameter
	 * "host" give "ConnectionProperties.host".
	 */
	public final static String DELIMITER = ".";
	
	private ParametersDescriptorSerializer()
	{
	}

	/**
	 * Writes the descriptor as UIDescriptor XML that deserialize can read back. Most attributes
	 * are written only when they differ from the value the reader assigns when the attribute is
	 * absent, so the read side restores them. For example, a StringParameter whose max length is
	 * Integer.MAX_VALUE gets no MaxLength attribute, and parseStringParameter sets MAX_VALUE
	 * again. The writer is not flushed or closed here, so the caller owns the Writer.
	 */
	public static void serialize(Writer writer, ParametersDescriptor parametersDescriptor) throws XMLStreamException
	{
		XMLOutputFactory factory = XMLOutputFactory.newInstance();
		XMLStreamWriter xmlWriter = factory.createXMLStreamWriter(writer);
		xmlWriter.writeStartDocument("1.0");
		xmlWriter.writeStartElement("UIDescriptor");
		xmlWriter.writeCharacters(CRLF);
		{
			xmlWriter.writeStartElement("Parameters");
			{
				// Parameters are written in the descriptor's list order, and deserialize keeps
				// document order through a LinkedHashMap, so a round trip keeps the order.
				for (Parameter parameter : parametersDescriptor.getParameters())
				{
					// The element name is picked by the first instanceof test that matches, and
					// parseParameters uses the same names to choose the parser on the way back.
					if (parameter instanceof StringParameter)
					{
						xmlWriter.writeStartElement("StringParameter");
					}
					else if (parameter instanceof BooleanParameter)
					{
						xmlWriter.writeStartElement("BooleanParameter");
					}
					else if (parameter instanceof EnumParameter)
					{
						xmlWriter.writeStartElement("EnumParameter");
					}
					else if (parameter instanceof NumericParameter)
					{
						xmlWriter.writeStartElement("NumericParameter");
					}
					else if (parameter instanceof FileParameter)
					{
						xmlWriter.writeStartElement("FileParameter");
					}
					else if (parameter instanceof FolderParameter)
					{
						xmlWriter.writeStartElement("FolderParameter");
					}
					else if (parameter instanceof DynamicEnumParameter)
					{
						xmlWriter.writeStartElement("DynamicEnumParameter");
					}
					else if (parameter instanceof KeyValuePairParameter)
					{
						xmlWriter.writeStartElement("KeyValuePairParameter");
					}
					else if (parameter instanceof CustomDialogParameter)
					{
						xmlWriter.writeStartElement("CustomDialogParameter");
					}

					// Name is always written because processBaseParameters throws when it is
					// missing.
					xmlWriter.writeAttribute("Name", parameter.getName());

					// An empty or null caption is left out, and on read a missing Caption falls
					// back to the name, so an empty caption comes back equal to the name.
					if ((parameter.getCaption() != null) && (parameter.getCaption().length() > 0))
					{
						xmlWriter.writeAttribute("Caption", parameter.getCaption());
					}

					if ((parameter.getDescription() != null) && (parameter.getDescription().length() > 0))
					{
						xmlWriter.writeAttribute("Description", parameter.getDescription());
					}

					// An empty default is left out, and the reader substitutes "" when
					// DefaultValue is absent, so both null and "" read back as "".
					if ((parameter.getDefaultValue() != null) && (parameter.getDefaultValue().length() > 0))
					{
						xmlWriter.writeAttribute("DefaultValue", parameter.getDefaultValue());
					}

					// Boolean flags are written only when true, because processBaseParameters sets
					// them to false whenever the attribute is absent.
					if (parameter.isHidden())
					{
						xmlWriter.writeAttribute("Hidden", String.valueOf(parameter.isHidden()));
					}

					if (parameter.isReadOnly())
					{
						xmlWriter.writeAttribute("ReadOnly", String.valueOf(parameter.isReadOnly()));
					}

					if (parameter.isRequired())
					{
						xmlWriter.writeAttribute("Required", String.valueOf(parameter.isRequired()));
					}

					// All type-specific attributes must be written here, before any child element.
					// A StAX writer attaches attributes only to the most recently opened start
					// tag, so they cannot follow PossibleValues or ParameterActivators.
					if (parameter instanceof StringParameter)
					{
						StringParameter stringParameter = (StringParameter) parameter;
						if (stringParameter.isSecret())
						{
							xmlWriter.writeAttribute("Secret", String.valueOf(stringParameter.isSecret()));
						}

						if (stringParameter.isMultiline())
						{
							xmlWriter.writeAttribute("MultiLine", String.valueOf(stringParameter.isMultiline()));
						}

						if (stringParameter.isMultiValue())
						{
							xmlWriter.writeAttribute("MultiValue", String.valueOf(stringParameter.isMultiValue()));
						}

						// Integer.MAX_VALUE is the value the reader assumes for a missing
						// MaxLength, so it is not written.
						if (stringParameter.getMaxLength() < Integer.MAX_VALUE)
						{
							xmlWriter.writeAttribute("MaxLength", String.valueOf(stringParameter.getMaxLength()));
						}
					}
					else if (parameter instanceof EnumParameter)
					{
						EnumParameter enumParameter = (EnumParameter) parameter;
						if (enumParameter.isEditable())
						{
							xmlWriter.writeAttribute("Editable", String.valueOf(enumParameter.isEditable()));
						}

						// EnumValue entries go inside a PossibleValues wrapper, which
						// parseEnumParameter looks for. Without values the wrapper is left out
						// entirely.
						if (enumParameter.getPossibleValues().size() > 0)
						{
							xmlWriter.writeStartElement("PossibleValues");
							{
								for (EnumValue enumValue : enumParameter.getPossibleValues())
								{
									xmlWriter.writeStartElement("EnumValue");
									xmlWriter.writeAttribute("Name", enumValue.getName());
									// Caption is written even when it equals Name, while the
									// reader falls back to Name when Caption is missing.
									xmlWriter.writeAttribute("Caption", enumValue.getCaption());
									xmlWriter.writeEndElement();
									xmlWriter.writeCharacters(CRLF);
								}
							}
							xmlWriter.writeEndElement();
							xmlWriter.writeCharacters(CRLF);
						}
					}
					else if (parameter instanceof NumericParameter)
					{
						NumericParameter numericParameter = (NumericParameter) parameter;

						// The numeric range is written only when it differs from the read defaults
						// of 0 and Integer.MAX_VALUE. For example, min 0 and max 100 produce only
						// MaxValue="100".
						if (numericParameter.getMinValue() != 0)
						{
							xmlWriter.writeAttribute("MinValue", String.valueOf(numericParameter.getMinValue()));
						}

						if (numericParameter.getMaxValue() < Integer.MAX_VALUE)
						{
							xmlWriter.writeAttribute("MaxValue", String.valueOf(numericParameter.getMaxValue()));
						}
					}
					else if ((parameter instanceof BooleanParameter) || (parameter instanceof FileParameter) || (parameter instanceof FolderParameter))
					{
						// these have no additional properties
					}
					else if (parameter instanceof DynamicEnumParameter)
					{
						DynamicEnumParameter dynamicEnumParameter = (DynamicEnumParameter) parameter;
						
						// Type is always written for dynamic enums, but Editable only when true,
						// because parseDynamicEnumParameter leaves the model value alone when the
						// attribute is absent.
						xmlWriter.writeAttribute("Type", dynamicEnumParameter.getType());
						if (dynamicEnumParameter.isEditable())
						{
							xmlWriter.writeAttribute("Editable", String.valueOf(true));
						}
					}
					else if (parameter instanceof KeyValuePairParameter)
					{
						KeyValuePairParameter keyValuePairParameter = (KeyValuePairParameter) parameter;
						xmlWriter.writeAttribute("KeyName", keyValuePairParameter.getKeyName());
						xmlWriter.writeAttribute("ValueName", keyValuePairParameter.getValueName());
					}
					else if (parameter instanceof CustomDialogParameter)
					{
						CustomDialogParameter customDialogParameter = (CustomDialogParameter) parameter;
						xmlWriter.writeAttribute("Type", customDialogParameter.getType());
						// Unlike the other types, Editable is written here whether it is true or
						// false.
						xmlWriter.writeAttribute("Editable", String.valueOf(customDialogParameter.isEditable()));
					}

					// Each activator refers to its activation parameter by name. deserialize
					// resolves these names only after every parameter has been read, so the
					// referenced parameter may appear later in the list.
					if (parameter.getActivators().size() > 0)
					{
						xmlWriter.writeStartElement("ParameterActivators");
						{
							for (ParameterActivator activator : parameter.getActivators())
							{
								xmlWriter.writeStartElement("ParameterActivator");
								xmlWriter.writeAttribute("ParameterName", activator.getActivationParameter().getName());
								// name() produces the exact constant name that
								// ActivationType.valueOf expects on read.
								xmlWriter.writeAttribute("ActivationType", activator.getActivationType().name());

								if (activator.getActivationValues().size() > 0)
								{
									// Activation values are joined with commas, e.g. ["A", "B"]
									// becomes "A,B", which parseParameterActivators splits on ",".
									// A value that itself contains a comma therefore reads back as
									// two values.
									StringBuilder sb = new StringBuilder();
									for (int i = 0; i < activator.getActivationValues().size(); i++)
									{
										sb.append(activator.getActivationValues().get(i));
										if (i < activator.getActivationValues().size() - 1)
										{
											sb.append(",");
										}
									}
									xmlWriter.writeAttribute("ActivationValues", sb.toString());
								}
								xmlWriter.writeEndElement();
								xmlWriter.writeCharacters(CRLF);
							}
						}
						xmlWriter.writeEndElement();
						xmlWriter.writeCharacters(CRLF);
					}

					xmlWriter.writeEndElement();
					xmlWriter.writeCharacters(CRLF);
				}
			}
			xmlWriter.writeEndElement();
			xmlWriter.writeCharacters(CRLF);

			// LayoutInfo is written even without a root node, so the reader always finds it. The
			// root group itself is not written, only its children, because deserialize creates a
			// fresh "Root" group on read.
			xmlWriter.writeStartElement("LayoutInfo");
			if (parametersDescriptor.getRootNode() != null)
			{
				fillNode(xmlWriter, parametersDescriptor.getRootNode().getChildren());
			}
			xmlWriter.writeEndElement();
			xmlWriter.writeCharacters(CRLF);
		}
		xmlWriter.writeEndElement();
	}

	/**
	 * Writes the layout tree depth-first, turning each GroupNode into a nested element that
	 * contains its children. A ParameterNode is written as a reference holding only the
	 * parameter's name, which processGroupNode looks up in the parameters read earlier. Parameter
	 * nodes without a parameter, and node types other than these two, produce no output.
	 */
	private static void fillNode(XMLStreamWriter writer, List<ParametersDescriptorNode> nodes) throws XMLStreamException
	{
		for (ParametersDescriptorNode node : nodes)
		{
			if (node instanceof GroupNode)
			{
				GroupNode groupNode = (GroupNode) node;
				writer.writeStartElement("GroupNode");
				writer.writeAttribute("Name", groupNode.getName());
				
				if ((groupNode.getCaption() != null) && (groupNode.getCaption().length() > 0))
				{
					writer.writeAttribute("Caption", groupNode.getCaption());
				}
				
				// Expanded is always written, both true and false. Advanced is written only when
				// true, because the reader defaults Expanded to true and Advanced to false.
				writer.writeAttribute("Expanded", String.valueOf(groupNode.isExpanded()));
				if (groupNode.isAdvanced())
				{
					writer.writeAttribute("Advanced", String.valueOf(groupNode.isAdvanced()));
				}
				
				fillNode(writer, groupNode.getChildren());
				writer.writeEndElement();
			}
			else if (node instanceof ParameterNode)
			{
				ParameterNode parameterNode = (ParameterNode) node;
				if (parameterNode.getParameter() != null)
				{
					writer.writeStartElement("ParameterNode");
					writer.writeAttribute("Name", parameterNode.getParameter().getName());
					writer.writeEndElement();
				}
			}
		}
	}

	/**
	 * Reads UIDescriptor XML produced by serialize. The top-level loop reacts only to the
	 * Parameters and LayoutInfo elements, and each is handed to a helper that consumes its
	 * contents. Parameters must come before LayoutInfo, because processGroupNode looks layout
	 * references up in the map built from Parameters, and that map is still null until then. The
	 * loop stops at the end of LayoutInfo or of the document. The given input stream is closed
	 * before the method returns normally.
	 */
	public static ParametersDescriptor deserialize(InputStream inputStream) throws XMLStreamException, IOException
	{
		XMLInputFactory factory = XMLInputFactory.newInstance();
		// The external-entity property is optional for StAX factories, so it is switched off only
		// where the factory reports support for it.
		if (factory.isPropertySupported(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES))
		{
			factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		}

		XMLStreamReader reader = factory.createXMLStreamReader(inputStream);

		ParametersDescriptor descriptor = ParameterFactory.eINSTANCE.createParametersDescriptor();

		// Filled by parseParameterActivators with each activator and the ParameterName it
		// references. It is keyed by activator instance, so every activator has exactly one entry.
		Map<ParameterActivator, String> activatorToParameterNameMap = new HashMap<ParameterActivator, String>();
		Map<String, Parameter> parametersMap = null;
		while (reader.hasNext())
		{
			int event = reader.next();
			if (event == XMLStreamReader.START_ELEMENT)
			{
				if (reader.getLocalName().equals("Parameters"))
				{
					parametersMap = parseParameters(reader, activatorToParameterNameMap);
					// The map's values keep insertion order, so the descriptor lists parameters in
					// document order.
					descriptor.getParameters().addAll(parametersMap.values());
				}
				else if (reader.getLocalName().equals("LayoutInfo"))
				{
					GroupNode rootNode = ParameterFactory.eINSTANCE.createGroupNode();
					// A synthetic group named "Root" becomes the tree root, and the LayoutInfo
					// children become its children.
					rootNode.setCaption("Root");
					rootNode.setName("Root");
					processGroupNode(parametersMap, rootNode, reader);
					descriptor.setRootNode(rootNode);
				}
			}
			else if (((event == XMLStreamConstants.END_ELEMENT) && (reader.getLocalName().equals("LayoutInfo")) )
						|| (event == XMLStreamConstants.END_DOCUMENT))
			{
				break;
			}
		}
		
		inputStream.close();
		

		// Binding happens only after both sections have been read, so an activator may refer to a
		// parameter declared after it. An unknown name stops the whole read with a
		// RuntimeException.
		for (ParameterActivator activator : activatorToParameterNameMap.keySet())
		{
			String parameterName = activatorToParameterNameMap.get(activator);
			Parameter activationParameter = descriptor.getParameterByName(parameterName);
			if (activationParameter == null)
			{
				throw new RuntimeException("ParameterActivator referencing a missing parameter: " + parameterName);
			}

			activator.setActivationParameter(activationParameter);
		}

		return descriptor;
	}

	/**
	 * Fills parentGroup with the children found until the end tag of the current GroupNode, or of
	 * LayoutInfo at top level. A nested GroupNode recurses, and that call consumes events through
	 * the nested group's own end tag, so this loop only ever sees the end tag that closes its own
	 * group. Any other element is ignored.
	 */
	private static void processGroupNode(Map<String, Parameter> parametersMap, GroupNode parentGroup, XMLStreamReader reader) throws XMLStreamException
	{
		while (true)
		{
			int event = reader.next();
			if (event == XMLStreamReader.START_ELEMENT)
			{
				if (reader.getLocalName().equals("GroupNode"))
				{
					GroupNode groupNode = ParameterFactory.eINSTANCE.createGroupNode();
					groupNode.setName(reader.getAttributeValue(null, "Name"));
					String caption = reader.getAttributeValue(null, "Caption");
					// A missing Caption falls back to the group name.
					groupNode.setCaption(caption != null ? caption : groupNode.getName());

					String expanded = reader.getAttributeValue(null, "Expanded");
					if (expanded != null)
					{
						// Only the exact text "true" enables a flag; "TRUE" or "yes" give false
						// because equals is case-sensitive. A missing Expanded means true and a
						// missing Advanced means false, matching what fillNode leaves out.
						groupNode.setExpanded("true".equals(expanded));
					}
					else
					{
						groupNode.setExpanded(true);
					}
					
					String advanced = reader.getAttributeValue(null, "Advanced");
					if (advanced != null)
					{
						groupNode.setAdvanced("true".equals(advanced));
					}
					else
					{
						groupNode.setAdvanced(false);
					}
					
					processGroupNode(parametersMap, groupNode, reader);
					// The group is attached only after the recursive call has filled it, so it is
					// added complete.
					parentGroup.getChildren().add(groupNode);
				}
				else if (reader.getLocalName().equals("ParameterNode"))
				{
					String name = reader.getAttributeValue(null, "Name");
					// Layout references are resolved by parameter name, so each name must have
					// been declared in Parameters, or a RuntimeException ends the read.
					Parameter parameter = parametersMap.get(name);

					if (parameter != null)
					{
						ParameterNode parameterNode = ParameterFactory.eINSTANCE.createParameterNode();
						parameterNode.setParameter(parameter);
						parentGroup.getChildren().add(parameterNode);
					}
					else
					{
						throw new RuntimeException("ParameterNode referencing a missing parameter: " + name);
					}
				}
			}
			else if (((event == XMLStreamConstants.END_ELEMENT) && ((reader.getLocalName().equals("GroupNode")) || reader.getLocalName().equals("LayoutInfo"))) 
						|| (event == XMLStreamConstants.END_DOCUMENT))
			{
				break;
			}
		}
	}

	/**
	 * Reads every child of Parameters until its end tag and returns them keyed by name in document
	 * order. Every start tag seen at this level is treated as a parameter, so each type parser
	 * must consume its own nested elements, such as PossibleValues or ParameterActivators.
	 * Otherwise those nested tags would reach this loop and be rejected as an unknown parameter
	 * type.
	 */
	private static Map<String, Parameter> parseParameters(XMLStreamReader reader, Map<ParameterActivator, String> activatorToParameterNameMap) throws XMLStreamException
	{
		Map<String, Parameter> parametersMap = new LinkedHashMap<String, Parameter>();
		
		while (true)
		{
			int event = reader.next();
			if (event == XMLStreamReader.START_ELEMENT)
			{
				Parameter parameter = null;
				if (reader.getLocalName().equals("StringParameter"))
				{
					parameter = parseStringParameter(reader, activatorToParameterNameMap);
				}
				else if (reader.getLocalName().equals("NumericParameter"))
				{
					parameter = parseNumericParameter(reader, activatorToParameterNameMap);
				}
				else if (reader.getLocalName().equals("BooleanParameter"))
				{
					parameter = parseBooleanParameter(reader, activatorToParameterNameMap);
				}
				else if (reader.getLocalName().equals("EnumParameter"))
				{
					parameter = parseEnumParameter(reader, activatorToParameterNameMap);
				}
				else if (reader.getLocalName().equals("DynamicEnumParameter"))
				{
					parameter = parseDynamicEnumParameter(reader, activatorToParameterNameMap);
				}
				else if (reader.getLocalName().equals("FolderParameter"))
				{
					parameter = parseFolderParameter(reader, activatorToParameterNameMap);
				}
				else if (reader.getLocalName().equals("FileParameter"))
				{
					parameter = parseFileParameter(reader, activatorToParameterNameMap);
				}
				else if (reader.getLocalName().equals("KeyValuePairParameter"))
				{
					parameter = parseKeyValuePairParameter(reader, activatorToParameterNameMap);
				}
				else if (reader.getLocalName().equals("CustomDialogParameter"))
				{
					parameter = parseCustomDialogParameter(reader, activatorToParameterNameMap);
				}
				else
				{
					throw new RuntimeException("Unknown parameter type: " + reader.getLocalName());
				}

				// Names must be unique, because layout nodes and activators look parameters up by
				// name. A second declaration with the same name throws instead of silently
				// replacing the first.
				if (parametersMap.containsKey(parameter.getName()))
				{
					throw new RuntimeException("Parameter " + parameter.getName() + " is declared multiple times");
				}

				parametersMap.put(parameter.getName(), parameter);
			}
			else if (((event == XMLStreamConstants.END_ELEMENT) && ((reader.getLocalName().equals("Parameters")))) 
						|| (event == XMLStreamConstants.END_DOCUMENT))
			{
				break;
			}
		}
		
		return parametersMap;
	}

	/**
	 * All attributes are read while the reader is still on the StringParameter start tag.
	 * processParameterActivators advances the reader, and after that getAttributeValue no longer
	 * refers to this element, so that call has to come last.
	 */
	private static Parameter parseStringParameter(XMLStreamReader reader, Map<ParameterActivator, String> activatorToParameterNameMap) throws XMLStreamException
	{
		StringParameter parameter = ParameterFactory.eINSTANCE.createStringParameter();

		processBaseParameters(parameter, reader);

		String secret = reader.getAttributeValue(null, "Secret");
		if (secret != null)
		{
			parameter.setSecret("true".equals(secret));
		}
		else
		{
			parameter.setSecret(false);
		}

		String multiline = reader.getAttributeValue(null, "MultiLine");
		if (multiline != null)
		{
			parameter.setMultiline("true".equals(multiline));
		}
		else
		{
			parameter.setMultiline(false);
		}

		String multiValue = reader.getAttributeValue(null, "MultiValue");
		if (multiValue != null)
		{
			parameter.setMultiValue("true".equals(multiValue));
		}
		else
		{
			parameter.setMultiValue(false);
		}

		String maxLength = reader.getAttributeValue(null, "MaxLength");
		if (maxLength != null)
		{
			// Integer.parseInt throws NumberFormatException for text that is not a whole number,
			// e.g. "abc" or "10.5".
			parameter.setMaxLength(Integer.parseInt(maxLength));
		}
		else
		{
			parameter.setMaxLength(Integer.MAX_VALUE);
		}

		processParameterActivators(parameter, "StringParameter", reader, activatorToParameterNameMap);

		return parameter;
	}

	/**
	 * A folder parameter has no attributes beyond the common ones, so parsing is just the base
	 * attributes plus any activators.
	 */
	private static Parameter parseFolderParameter(XMLStreamReader reader, Map<ParameterActivator, String> activatorToParameterNameMap) throws XMLStreamException
	{
		FolderParameter parameter = ParameterFactory.eINSTANCE.createFolderParameter();
		processBaseParameters(parameter, reader);
		processParameterActivators(parameter, "FolderParameter", reader, activatorToParameterNameMap);

		return parameter;
	}

	/**
	 * Parsed the same way as a folder parameter: only the common attributes and activators.
	 */
	private static Parameter parseFileParameter(XMLStreamReader reader, Map<ParameterActivator, String> activatorToParameterNameMap) throws XMLStreamException
	{
		FileParameter parameter = ParameterFactory.eINSTANCE.createFileParameter();
		processBaseParameters(parameter, reader);
		processParameterActivators(parameter, "FileParameter", reader, activatorToParameterNameMap);
		return parameter;
	}

	/**
	 * KeyName and ValueName are stored as read and may be null when absent.
	 */
	private static Parameter parseKeyValuePairParameter(XMLStreamReader reader, Map<ParameterActivator, String> activatorToParameterNameMap) throws XMLStreamException
	{
		KeyValuePairParameter parameter = ParameterFactory.eINSTANCE.createKeyValuePairParameter();
		processBaseParameters(parameter, reader);
		
		parameter.setKeyName(reader.getAttributeValue(null, "KeyName"));
		parameter.setValueName(reader.getAttributeValue(null, "ValueName"));
		
		processParameterActivators(parameter, "KeyValuePairParameter", reader, activatorToParameterNameMap);

		return parameter;
	}
	
	/**
	 * When Editable is absent the model's own default is kept. serialize always writes Editable
	 * for this type, so a round trip sets it explicitly.
	 */
	private static Parameter parseCustomDialogParameter(XMLStreamReader reader, Map<ParameterActivator, String> activatorToParameterNameMap) throws XMLStreamException
	{
		CustomDialogParameter parameter = ParameterFactory.eINSTANCE.createCustomDialogParameter();
		processBaseParameters(parameter, reader);
		
		parameter.setType(reader.getAttributeValue(null, "Type"));

		String editable = reader.getAttributeValue(null, "Editable");
		if (editable != null)
		{
			parameter.setEditable("true".equals(editable));
		}
		
		processParameterActivators(parameter, "CustomDialogParameter", reader, activatorToParameterNameMap);

		return parameter;
	}

	/**
	 * When the attributes are absent, the range defaults to 0 through Integer.MAX_VALUE, the two
	 * bounds that serialize leaves out.
	 */
	private static NumericParameter parseNumericParameter(XMLStreamReader reader, Map<ParameterActivator, String> activatorToParameterNameMap) throws XMLStreamException
	{
		NumericParameter parameter = ParameterFactory.eINSTANCE.createNumericParameter();

		processBaseParameters(parameter, reader);

		String minValue = reader.getAttributeValue(null, "MinValue");
		if (minValue != null)
		{
			parameter.setMinValue(Integer.parseInt(minValue));
		}
		else
		{
			parameter.setMinValue(0);
		}

		String maxValue = reader.getAttributeValue(null, "MaxValue");
		if (maxValue != null)
		{
			parameter.setMaxValue(Integer.parseInt(maxValue));
		}
		else
		{
			parameter.setMaxValue(Integer.MAX_VALUE);
		}

		processParameterActivators(parameter, "NumericParameter", reader, activatorToParameterNameMap);

		return parameter;
	}

	private static Parameter parseBooleanParameter(XMLStreamReader reader, Map<ParameterActivator, String> activatorToParameterNameMap) throws XMLStreamException
	{
		BooleanParameter parameter = ParameterFactory.eINSTANCE.createBooleanParameter();

		processBaseParameters(parameter, reader);
		
		processParameterActivators(parameter, "BooleanParameter", reader, activatorToParameterNameMap);

		return parameter;
	}

	/**
	 * Uses its own loop instead of processParameterActivators, because an enum can hold both
	 * PossibleValues and ParameterActivators, and processParameterActivators stops after the first
	 * ParameterActivators block. The loop runs until the EnumParameter end tag, so both children
	 * are consumed. A DisplayHint that names no EnumDisplayHint constant makes valueOf throw
	 * IllegalArgumentException.
	 */
	private static Parameter parseEnumParameter(XMLStreamReader reader, Map<ParameterActivator, String> activatorToParameterNameMap) throws XMLStreamException
	{
		EnumParameter parameter = ParameterFactory.eINSTANCE.createEnumParameter();

		processBaseParameters(parameter, reader);

		String editable = reader.getAttributeValue(null, "Editable");
		if (editable != null)
		{
			parameter.setEditable("true".equals(editable));
		}

		String displayHint = reader.getAttributeValue(null, "DisplayHint");
		if (displayHint != null)
		{
			parameter.setDisplayHint(EnumDisplayHint.valueOf(displayHint));
		}
		
		while (true)
		{
			int event = reader.next();
			if ((event == XMLStreamReader.START_ELEMENT) && (reader.getLocalName().equals("PossibleValues")))
			{
				parameter.getPossibleValues().addAll(parseEnumParameterPossibleValues(reader));
			}
			else if ((event == XMLStreamReader.START_ELEMENT) && (reader.getLocalName().equals("ParameterActivators")))
			{
				parameter.getActivators().addAll(parseParameterActivators(reader, activatorToParameterNameMap));
			}
			else if (((event == XMLStreamConstants.END_ELEMENT) && ((reader.getLocalName().equals("EnumParameter"))))
						|| (event == XMLStreamConstants.END_DOCUMENT))
			{
				break;
			}
		}
		return parameter;
	}

	/**
	 * Collects every EnumValue up to the PossibleValues end tag, and passes over other elements.
	 * Name is mandatory, and a missing Caption falls back to the name, e.g. <EnumValue Name="A"/>
	 * gives name "A" and caption "A".
	 */
	private static List<EnumValue> parseEnumParameterPossibleValues(XMLStreamReader reader) throws XMLStreamException
	{
		List<EnumValue> enumValues = new ArrayList<EnumValue>();
		
		while (true)
		{
			int event = reader.next();
			if (event == XMLStreamReader.START_ELEMENT)
			{
				if (reader.getLocalName().equals("EnumValue"))
				{
					EnumValue enumValue = ParameterFactory.eINSTANCE.createEnumValue();

					String name = reader.getAttributeValue(null, "Name");
					if (name == null)
					{
						throw new RuntimeException("Mandatory 'Name' attribute is missing for enum value on line " + reader.getTextStart());
					}
					
					enumValue.setName(name);

					String caption = reader.getAttributeValue(null, "Caption");
					enumValue.setCaption(caption != null ? caption : name);

					enumValues.add(enumValue);
				}
			}
			else if (((event == XMLStreamConstants.END_ELEMENT) && (reader.getLocalName().equals("PossibleValues")))
					|| (event == XMLStreamConstants.END_DOCUMENT))
			{
				break;
			}
		}
		return enumValues;
	}

	/**
	 * Reads the same common and enum-like attributes as an enum, but has no list of possible
	 * values. Type is stored as read and may be null when absent.
	 */
	private static Parameter parseDynamicEnumParameter(XMLStreamReader reader, Map<ParameterActivator, String> activatorToParameterNameMap)
			throws XMLStreamException
	{
		DynamicEnumParameter parameter = ParameterFactory.eINSTANCE.createDynamicEnumParameter();
		processBaseParameters(parameter, reader);

		parameter.setType(reader.getAttributeValue(null, "Type"));
		
		String editable = reader.getAttributeValue(null, "Editable");
		if (editable != null)
		{
			parameter.setEditable("true".equals(editable));
		}
		
		String displayHint = reader.getAttributeValue(null, "DisplayHint");
		if (displayHint != null)
		{
			parameter.setDisplayHint(EnumDisplayHint.valueOf(displayHint));
		}
		
		processParameterActivators(parameter, "DynamicEnumParameter", reader, activatorToParameterNameMap);

		return parameter;
	}

	/**
	 * Sets the attributes shared by every parameter type and must be called while the reader is on
	 * the parameter's start tag. Name is mandatory. Caption falls back to the name, Description
	 * may stay null, and DefaultValue becomes "" when absent. Required, ReadOnly and Hidden are
	 * true only for the exact text "true" and false otherwise.
	 */
	private static void processBaseParameters(Parameter parameter, XMLStreamReader reader)
	{
		String name = reader.getAttributeValue(null, "Name");
		if (name == null)
		{
			throw new RuntimeException("Mandatory 'Name' attribute is missing for parameter " + parameter.getName() +  " on line " + reader.getTextStart());
		}
		
		parameter.setName(name);

		String caption = reader.getAttributeValue(null, "Caption");
		parameter.setCaption(caption != null ? caption : name);
		parameter.setDescription(reader.getAttributeValue(null, "Description"));

		String defaultValue = reader.getAttributeValue(null, "DefaultValue");
		parameter.setDefaultValue(defaultValue != null ? defaultValue : "");

		String required = reader.getAttributeValue(null, "Required");
		if (required != null)
		{
			parameter.setRequired("true".equals(required));
		}
		else
		{
			parameter.setRequired(false);
		}

		String readOnly = reader.getAttributeValue(null, "ReadOnly");
		if (readOnly != null)
		{
			parameter.setReadOnly("true".equals(readOnly));
		}
		else
		{
			parameter.setReadOnly(false);
		}

		String hidden = reader.getAttributeValue(null, "Hidden");
		if (hidden != null)
		{
			parameter.setHidden("true".equals(hidden));
		}
		else
		{
			parameter.setHidden(false);
		}
	}

	/**
	 * Scans forward for a ParameterActivators block and parses it, or stops at the end tag named
	 * tagName. tagName must equal the element's own local name, so the scan ends at this
	 * parameter's end tag rather than running on into the next parameter. When activators are
	 * found, the loop returns right after them, and the parameter's end tag is then seen and
	 * ignored by parseParameters.
	 */
	private static void processParameterActivators(Parameter parameter, String tagName, XMLStreamReader reader, Map<ParameterActivator, String> activatorToParameterNameMap)
			throws XMLStreamException
	{
		while (true)
		{
			int event = reader.next();
			if ((event == XMLStreamReader.START_ELEMENT) && (reader.getLocalName().equals("ParameterActivators")))
			{
				parameter.getActivators().addAll(parseParameterActivators(reader, activatorToParameterNameMap));
				break;
			}
			else if ((event == XMLStreamConstants.END_ELEMENT) && (reader.getLocalName().equals(tagName))
						|| (event == XMLStreamConstants.END_DOCUMENT))
			{
				break;
			}
		}
	}

	/**
	 * Parses each ParameterActivator until the end of the ParameterActivators block. The
	 * referenced ParameterName goes into the shared map rather than being bound directly, because
	 * the parameter may not have been read yet.
	 */
	private static List<ParameterActivator> parseParameterActivators(XMLStreamReader reader, Map<ParameterActivator, String> activatorToParameterNameMap)
			throws XMLStreamException
	{
		List<ParameterActivator> parameterActivators = new ArrayList<ParameterActivator>();
		while (true)
		{
			int event = reader.next();
			if (event == XMLStreamReader.START_ELEMENT)
			{
				if (reader.getLocalName().equals("ParameterActivator"))
				{
					ParameterActivator parameterActivator = ParameterFactory.eINSTANCE.createParameterActivator();
					String parameterName = reader.getAttributeValue(null, "ParameterName");

					// The activator is registered before its other attributes are read, so even an
					// activator with a bad ActivationType is still bound later.
					activatorToParameterNameMap.put(parameterActivator, parameterName);

					// A missing ActivationType, or one valueOf does not recognise (it throws
					// IllegalArgumentException), falls back to ENABLEMENT rather than failing the
					// read.
					try
					{
						String activationType = reader.getAttributeValue(null, "ActivationType");
						if(activationType != null)
						{
							parameterActivator.setActivationType(ActivationType.valueOf(activationType));
						}
						else
						{
							parameterActivator.setActivationType(ActivationType.ENABLEMENT);
						}
					}
					catch (Exception e)
					{
						parameterActivator.setActivationType(ActivationType.ENABLEMENT);
					}

					String activationValues = reader.getAttributeValue(null, "ActivationValues");
					if (activationValues != null)
					{
						// String.split drops trailing empty strings, so "A,B" gives ["A", "B"]
						// while "A," gives just ["A"] and ",A" gives ["", "A"].
						for (String activationValue : activationValues.split(","))
						{
							parameterActivator.getActivationValues().add(activationValue);
						}
					}

					parameterActivators.add(parameterActivator);
				}
			}
			else if (((event == XMLStreamConstants.END_ELEMENT) && (reader.getLocalName().equals("ParameterActivators"))) || (event == XMLStreamConstants.END_DOCUMENT))
			{
				break;
			}
		}

		return parameterActivators;
	}

	//////////////////////////////////////////////////////////////////////////////////////
	// ***************************  PROPERTY GROUP DESCRIPTIONS ****************************
	//////////////////////////////////////////////////////////////////////////////////////
	public static ParametersDescriptor deserializePropertyGroupXml(String groupXml) throws XMLStreamException, IOException
	{
		StringReader stringReader = new StringReader(groupXml);
		XMLInputFactory factory = XMLInputFactory.newInstance();
		if (factory.isPropertySupported(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES))
		{
			factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		}

		XMLStreamReader reader = factory.createXMLStreamReader(stringReader);
		ParametersDescriptor parametersDescriptor = deserializePropertyGroupXml(reader);
		
		stringReader.close();
		return parametersDescriptor;
	}
	
	/**
	 * Builds a descriptor from PropertyGroup XML. The first PropertyGroup element becomes a
	 * synthetic "Root" group, and its own name and displayName attributes are not applied. Entries
	 * collected during the walk are stored by id and added to the descriptor afterwards. Activator
	 * references are bound only after all entries are known, and an unknown reference throws.
	 */
	public static ParametersDescriptor deserializePropertyGroupXml(XMLStreamReader reader) throws XMLStreamException, IOException
	{
		ParametersDescriptor descriptor = ParameterFactory.eINSTANCE.createParametersDescriptor();

		Map<ParameterActivator, String> activatorToParameterNameMap = new HashMap<ParameterActivator, String>();
		Map<String, Parameter> parametersMap = new LinkedHashMap<String, Parameter>();
		while (reader.hasNext())
		{
			int event = reader.next();
			if (event == XMLStreamReader.START_ELEMENT)
			{
				if (reader.getLocalName().equals("PropertyGroup"))
				{
					GroupNode rootNode = ParameterFactory.eINSTANCE.createGroupNode();
					rootNode.setCaption("Root");
					rootNode.setName("Root");
					parsePropertyGroup(parametersMap, rootNode, reader, activatorToParameterNameMap);
					descriptor.setRootNode(rootNode);
				}
			}
			else if (((event == XMLStreamConstants.END_ELEMENT)
					&& (reader.getLocalName().equals("PropertyGroup"))) 
						|| (event == XMLStreamConstants.END_DOCUMENT))
			{
				break;
			}
		}
		
		// Entries are keyed by id, so a later entry with the same id replaces the earlier one in
		// the descriptor's parameter list, while both remain as nodes in the layout tree.
		if(parametersMap.size() > 0)
		{
			descriptor.getParameters().addAll(parametersMap.values());
		}
		
		reader.close();

		for (ParameterActivator activator : activatorToParameterNameMap.keySet())
		{
			String parameterName = activatorToParameterNameMap.get(activator);
			Parameter activationParameter = descriptor.getParameterByName(parameterName);
			if (activationParameter == null)
			{
				throw new RuntimeException("ParameterActivator referencing a missing parameter: " + parameterName);
			}

			activator.setActivationParameter(activationParameter);
		}

		return descriptor;
	}

	/**
	 * Walks one group level, adding nested groups and entries as children of parentGroup. It
	 * returns the Activator elements that appear directly inside this group, so the caller can
	 * copy them onto the group's parameters. It stops at the end tag of PropertyGroup,
	 * PropertyEntry or ConnectionProperties. The last of these lets parseRemoteSourceDescription
	 * reuse this method for a ConnectionProperties block.
	 */
	private static List<ParameterActivator> parsePropertyGroup(Map<String, Parameter> parametersMap, GroupNode parentGroup, XMLStreamReader reader, 
																Map<ParameterActivator, String> activatorToParameterNameMap) throws XMLStreamException
	{
		List<ParameterActivator> parameterActivators = new ArrayList<ParameterActivator>();
		
		while (true)
		{
			int event = reader.next();
			if (event == XMLStreamReader.START_ELEMENT)
			{
				if (reader.getLocalName().equals("PropertyGroup"))
				{
					GroupNode groupNode = ParameterFactory.eINSTANCE.createGroupNode();
					// Group names and captions use the lowercase attributes name and displayName
					// here, while Expanded and Advanced keep their capitalised spelling. A missing
					// displayName falls back to the name.
					groupNode.setName(reader.getAttributeValue(null, "name"));
					String caption = reader.getAttributeValue(null, "displayName");
					groupNode.setCaption(caption != null ? caption : groupNode.getName());

					String expanded = reader.getAttributeValue(null, "Expanded");
					if (expanded != null)
					{
						groupNode.setExpanded("true".equals(expanded));
					}
					else
					{
						groupNode.setExpanded(true);
					}
					
					String advanced = reader.getAttributeValue(null, "Advanced");
					if (advanced != null)
					{
						groupNode.setAdvanced("true".equals(advanced));
					}
					else
					{
						groupNode.setAdvanced(false);
					}
					
					// The nested call consumes events through the nested group's end tag and
					// returns that group's own activators. Copying happens only after the call
					// returns, so the group's parameter nodes already exist to receive them.
					List<ParameterActivator> activators = parsePropertyGroup(parametersMap, groupNode, reader, activatorToParameterNameMap);
					if(activators.size() > 0)
					{
						applyActivators(activators, groupNode);
					}
					
					parentGroup.getChildren().add(groupNode);
				}
				else if (reader.getLocalName().equals("PropertyEntry"))
				{
					// parsePropertyEntry consumes the entry through its end tag, including any
					// activators inside it.
					Parameter parameter = parsePropertyEntry(reader, activatorToParameterNameMap);
					parametersMap.put(parameter.getId(), parameter);

					if (parameter != null)
					{
						ParameterNode parameterNode = ParameterFactory.eINSTANCE.createParameterNode();
						parameterNode.setParameter(parameter);
						parentGroup.getChildren().add(parameterNode);
					}
				}
				else if (reader.getLocalName().equals("Activator"))
				{
					// An Activator directly inside a group is gathered into this level's list and
					// not attached to any single entry.
					parsePropertyActivator(reader, activatorToParameterNameMap, parameterActivators);
				}
			}
			else if (((event == XMLStreamConstants.END_ELEMENT) && ((reader.getLocalName().equals("PropertyGroup")) 
																	|| reader.getLocalName().equals("PropertyEntry")
																	|| reader.getLocalName().equals("ConnectionProperties"))
						|| (event == XMLStreamConstants.END_DOCUMENT)))
			{
				break;
			}
		}
		
		return parameterActivators;
	}

	//////////////////////////////////////////////////////////////////////////////////////
	// ***************************  PROPERTIES DESCRIPTIONS ****************************
	//////////////////////////////////////////////////////////////////////////////////////
	
	private static Parameter parsePropertyEntry(XMLStreamReader reader, Map<ParameterActivator, String> activatorToParameterNameMap) throws XMLStreamException
	{
		String type = reader.getAttributeValue(null, "type");
		if ("string".equalsIgnoreCase(type))
		{
			return parseStringPropertyEntry(reader, activatorToParameterNameMap);
		}
		else if ("enum".equalsIgnoreCase(type))
		{
			return parseEnumPropertyEntry(reader, activatorToParameterNameMap);
		}
		else
		// default in case type is missing or of another kind
		{
			return parseStringPropertyEntry(reader, activatorToParameterNameMap);
		}
	}

	/**
	 * Sets the common attributes for PropertyGroup-style entries, which use lowercase attribute
	 * names. id and name are both mandatory, while displayName falls back to the name and
	 * defaultValue to "". isRequired, readOnly and hidden are true only for the exact text "true".
	 * Unlike processBaseParameters, no description is read. It must run while the reader is on the
	 * PropertyEntry start tag.
	 */
	private static void processBaseProperties(Parameter parameter, XMLStreamReader reader)
	{
		String id = reader.getAttributeValue(null, "id");
		if (id == null)
		{
			throw new RuntimeException("Mandatory 'id' attribute is missing for parameter " + parameter.getName() + " on line " + reader.getTextStart());
		}

		parameter.setId(id);
		
		String name = reader.getAttributeValue(null, "name");
		if (name == null)
		{
			throw new RuntimeException("Mandatory 'Name' attribute is missing for parameter " + parameter.getName() + " on line " + reader.getTextStart());
		}

		parameter.setName(name);
		
		String caption = reader.getAttributeValue(null, "displayName");
		parameter.setCaption(caption != null ? caption : name);

		String defaultValue = reader.getAttributeValue(null, "defaultValue");
		parameter.setDefaultValue(defaultValue != null ? defaultValue : "");

		String required = reader.getAttributeValue(null, "isRequired");
		if (required != null)
		{
			parameter.setRequired("true".equals(required));
		}
		else
		{
			parameter.setRequired(false);
		}

		String readOnly = reader.getAttributeValue(null, "readOnly");
		if (readOnly != null)
		{
			parameter.setReadOnly("true".equals(readOnly));
		}
		else
		{
			parameter.setReadOnly(false);
		}

		String hidden = reader.getAttributeValue(null, "hidden");
		if (hidden != null)
		{
			parameter.setHidden("true".equals(hidden));
		}
		else
		{
			parameter.setHidden(false);
		}
	}
	
	private static Parameter parseStringPropertyEntry(XMLStreamReader reader, Map<ParameterActivator, String> activatorToParameterNameMap) throws XMLStreamException
	{
		StringParameter parameter = ParameterFactory.eINSTANCE.createStringParameter();

		processBaseProperties(parameter, reader);

		// In this format the password flag, isPassword, marks the entry as secret.
		String secret = reader.getAttributeValue(null, "isPassword");
		if (secret != null)
		{
			parameter.setSecret("true".equals(secret));
		}
		else
		{
			parameter.setSecret(false);
		}

		String maxLength = reader.getAttributeValue(null, "maxLength");
		if (maxLength != null)
		{
			parameter.setMaxLength(Integer.parseInt(maxLength));
		}
		else
		{
			parameter.setMaxLength(Integer.MAX_VALUE);
		}

		// Attributes are all read before this call, because parsePropertyActivators advances the
		// reader through the entry's end tag.
		List<ParameterActivator> activators = parsePropertyActivators(reader, activatorToParameterNameMap);
		if(activators.size() > 0)
		{
			parameter.getActivators().addAll(activators);
		}
		return parameter;
	}

	/**
	 * EnumValue children sit directly inside the PropertyEntry, with no PossibleValues wrapper.
	 * Only EnumValue children are read, and any other child element is passed over until the
	 * PropertyEntry end tag. For each value, name is mandatory and displayName becomes the
	 * caption, or the name when absent.
	 */
	private static Parameter parseEnumPropertyEntry(XMLStreamReader reader, Map<ParameterActivator, String> activatorToParameterNameMap) throws XMLStreamException
	{
		EnumParameter parameter = ParameterFactory.eINSTANCE.createEnumParameter();

		processBaseProperties(parameter, reader);

		String editable = reader.getAttributeValue(null, "editable");
		if (editable != null)
		{
			parameter.setEditable("true".equals(editable));
		}

		String displaHint = reader.getAttributeValue(null, "displayHint");
		if (displaHint != null)
		{
			parameter.setDisplayHint(EnumDisplayHint.valueOf(displaHint));
		}
	
		while (true)
		{
			int event = reader.next();
			if ((event == XMLStreamReader.START_ELEMENT) && (reader.getLocalName().equals("EnumValue")))
			{
				EnumValue enumValue = ParameterFactory.eINSTANCE.createEnumValue();

				String name = reader.getAttributeValue(null, "name");
				if (name == null)
				{
					throw new RuntimeException("Mandatory 'Name' attribute is missing for enum value on line " + reader.getTextStart());
				}
				
				enumValue.setName(name);

				String caption = reader.getAttributeValue(null, "displayName");
				enumValue.setCaption(caption != null ? caption : name);

				parameter.getPossibleValues().add(enumValue); 
			}
			else if ((event == XMLStreamConstants.END_ELEMENT) && (reader.getLocalName().equals("PropertyEntry")) || (event == XMLStreamConstants.END_DOCUMENT))
			{
				break;
			}
		}

		return parameter;
	}

	/**
	 * Collects every Activator inside the current entry. Each one is fully consumed by
	 * parsePropertyActivator, so this loop normally ends at the PropertyEntry end tag.
	 */
	private static List<ParameterActivator> parsePropertyActivators(XMLStreamReader reader, Map<ParameterActivator, String> activatorToParameterNameMap)
			throws XMLStreamException
	{
		List<ParameterActivator> parameterActivators = new ArrayList<ParameterActivator>();
		
		while (true)
		{
			int event = reader.next();
			
			if (event == XMLStreamReader.START_ELEMENT)
			{
				if (reader.getLocalName().equals("Activator"))
				{
					parsePropertyActivator(reader, activatorToParameterNameMap, parameterActivators);
				}
			}
			else if (((event == XMLStreamConstants.END_ELEMENT) && ((reader.getLocalName().equals("Activator")) 
					 || (reader.getLocalName().equals("PropertyEntry")))) || (event == XMLStreamConstants.END_DOCUMENT))
			{
				break;
			}
		}

		return parameterActivators;
	}

	/**
	 * Reads one Activator: its id attribute is the referenced parameter, recorded in the shared
	 * map for later binding. type selects the ActivationType, falling back to ENABLEMENT when
	 * absent or unrecognised. Each Value child adds one activation value. The activator is
	 * appended to parameterActivators and also returned, so parseCredentialProperties can keep
	 * hold of it. The method must be entered on the Activator start tag, and it consumes events
	 * through the Activator end tag.
	 */
	private static ParameterActivator parsePropertyActivator(XMLStreamReader reader, Map<ParameterActivator, String> activatorToParameterNameMap,
																List<ParameterActivator> parameterActivators) throws XMLStreamException
	{
		ParameterActivator parameterActivator = ParameterFactory.eINSTANCE.createParameterActivator();
		String parameterId = reader.getAttributeValue(null, "id");

		activatorToParameterNameMap.put(parameterActivator, parameterId);

		try
		{
			String activationType = reader.getAttributeValue(null, "type");
			if(activationType != null)
			{
				parameterActivator.setActivationType(ActivationType.valueOf(activationType));
			}
			else
			{
				parameterActivator.setActivationType(ActivationType.ENABLEMENT);
			}
		}
		catch (Exception e)
		{
			parameterActivator.setActivationType(ActivationType.ENABLEMENT);
		}
		
		while (true)
		{
			int event = reader.next();
			
			if (event == XMLStreamReader.START_ELEMENT)
			{
				if (reader.getLocalName().equals("Value"))
				{
					// getElementText reads the text of Value and leaves the reader on its end tag,
					// which this loop then ignores. An element like <Value>on</Value> adds "on".
					String activationValue = reader.getElementText();
					if(activationValue != null)
					{
						parameterActivator.getActivationValues().add(activationValue);
					}
				}				
			}
			else if ((event == XMLStreamConstants.END_ELEMENT) && (reader.getLocalName().equals("Activator"))
					|| (event == XMLStreamConstants.END_DOCUMENT))
			{
				break;
			}
		}
		
		parameterActivators.add(parameterActivator);
		return parameterActivator;
	}
	

	//////////////////////////////////////////////////////////////////////////////////////
	// ***************************  DATASOURCE DESCRIPTIONS ****************************
	//////////////////////////////////////////////////////////////////////////////////////
	public static ParametersDescriptor deserializeRemoteSourceDescriptionXml(String groupXml) throws XMLStreamException, IOException
	{
		StringReader stringReader = new StringReader(groupXml);
		XMLInputFactory factory = XMLInputFactory.newInstance();
		if (factory.isPropertySupported(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES))
		{
			factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		}

		XMLStreamReader reader = factory.createXMLStreamReader(stringReader);
		ParametersDescriptor parametersDescriptor = deserializeRemoteSourceDescriptionXml(reader);
		
		stringReader.close();
		return parametersDescriptor;
	}
	
	/**
	 * Builds a descriptor from RemoteSourceDescription XML. The root element becomes a group named
	 * "RemoteSourceDescription", and its connection and credential sections become its children.
	 * Parameters are stored and activators bound by the id attribute. Afterwards,
	 * generateUniqueIdsForParameters renames every parameter according to its position in the
	 * group tree.
	 */
	public static ParametersDescriptor deserializeRemoteSourceDescriptionXml(XMLStreamReader reader) throws XMLStreamException, IOException
	{
		ParametersDescriptor descriptor = ParameterFactory.eINSTANCE.createParametersDescriptor();

		Map<ParameterActivator, String> activatorToParameterNameMap = new HashMap<ParameterActivator, String>();
		Map<String, Parameter> parametersMap = new LinkedHashMap<String, Parameter>();
		while (reader.hasNext())
		{
			int event = reader.next();
			if (event == XMLStreamReader.START_ELEMENT)
			{
				if (reader.getLocalName().equals("RemoteSourceDescription"))
				{
					GroupNode rootNode = ParameterFactory.eINSTANCE.createGroupNode();
					rootNode.setCaption("Remote Source Description");
					rootNode.setName("RemoteSourceDescription");
					parseRemoteSourceDescription(parametersMap, rootNode, reader, activatorToParameterNameMap);
					descriptor.setRootNode(rootNode);
				}
			}
			else if (((event == XMLStreamConstants.END_ELEMENT)
					&& (reader.getLocalName().equals("RemoteSourceDescription"))) 
						|| (event == XMLStreamConstants.END_DOCUMENT))
			{
				break;
			}
		}
		
		if(parametersMap.size() > 0)
		{
			descriptor.getParameters().addAll(parametersMap.values());
		}
		
		reader.close();

		// Resolution here goes through getParameterById, because in this format activators
		// reference the id attribute of an entry.
		for (ParameterActivator activator : activatorToParameterNameMap.keySet())
		{
			String parameterId = activatorToParameterNameMap.get(activator);
			Parameter activationParameter = descriptor.getParameterById(parameterId);
			if (activationParameter == null)
			{
				throw new RuntimeException("ParameterActivator referencing a missing parameter: " + parameterId);
			}

			activator.setActivationParameter(activationParameter);
		}
		
		// This step must come after activator binding, because it overwrites every id with the
		// parameter's former name, and the lookups above depend on the ids as read.
		generateUniqueIdsForParameters(descriptor);
		return descriptor;
	}

	/**
	 * Starts the rename at the root, which contributes no prefix to the path.
	 */
	private static void generateUniqueIdsForParameters(ParametersDescriptor descriptor)
	{
		GroupNode rootNode = descriptor.getRootNode();
		generateUniqueIdsForParametersInGroupNode(rootNode, null, true);
	}

	/**
	 * Walks the tree depth-first, passing each child group the path of group names above it. A
	 * first-level group's prefix is just its name, and deeper groups add ".name", e.g.
	 * CredentialProperties then entry "basic" give "CredentialProperties.basic". Nested groups
	 * recurse, and parameter nodes are renamed with the prefix of the group that holds them.
	 */
	private static void generateUniqueIdsForParametersInGroupNode(GroupNode groupNode, String idPrefix, boolean rootNode)
	{
		if(rootNode)
		{
			idPrefix = "";
		}
		else
		{
			// An empty prefix occurs only for groups directly under the root, and it avoids a
			// leading delimiter in their path.
			if(idPrefix != null && !idPrefix.isEmpty())
			{
				idPrefix = idPrefix + DELIMITER + groupNode.getName();
			}
			else
			{
				idPrefix = groupNode.getName();
			}
		}

		EList<ParametersDescriptorNode> children = groupNode.getChildren();
		for(ParametersDescriptorNode parametersDescriptorNode : children)
		{
			if(parametersDescriptorNode instanceof GroupNode)
			{
				generateUniqueIdsForParametersInGroupNode((GroupNode) parametersDescriptorNode, idPrefix, false);
			}
			else if(parametersDescriptorNode instanceof ParameterNode)
			{
				Parameter parameter = ((ParameterNode) parametersDescriptorNode).getParameter();
				if("credentialsmode".equals(parameter.getName()))
				{
					// special case: no prefix for credentials mode parameter
					parameter.setId(parameter.getName());
				}
				else
				{
					// all other parameters: the old name becomes the id, the name gets the group path as prefix
					String id = idPrefix + DELIMITER + parameter.getName(); 
					parameter.setId(parameter.getName());
					parameter.setName(id);
				}
			}
		}
	}

	/**
	 * Handles the sections of a RemoteSourceDescription until its end tag. ConnectionProperties
	 * and CredentialProperties each become a group. Missing name or displayName values fall back
	 * to fixed defaults, and both groups are always expanded and not advanced. Other elements at
	 * this level are ignored.
	 */
	private static void parseRemoteSourceDescription(Map<String, Parameter> parametersMap, GroupNode parentGroup, XMLStreamReader reader, 
																Map<ParameterActivator, String> activatorToParameterNameMap) throws XMLStreamException
	{
		while (true)
		{
			int event = reader.next();
			
			if (event == XMLStreamReader.START_ELEMENT)
			{
				if (reader.getLocalName().equals("ConnectionProperties"))
				{
					GroupNode groupNode = ParameterFactory.eINSTANCE.createGroupNode();
					String name = reader.getAttributeValue(null, "name");
					groupNode.setName(name == null ? "ConnectionProperties" : name);
					String caption = reader.getAttributeValue(null, "displayName");
					groupNode.setCaption(caption != null ? caption : "Connection Properties");

					
					groupNode.setExpanded(true);
					groupNode.setAdvanced(false);
					
					// parsePropertyGroup stops at the ConnectionProperties end tag. Activators
					// placed directly in this section are copied onto the parameters directly
					// inside it, not onto those in nested groups.
					List<ParameterActivator> activators = parsePropertyGroup(parametersMap, groupNode, reader, activatorToParameterNameMap);
					if(activators.size() > 0)
					{
						applyActivators(activators, groupNode);
					}
					
					parentGroup.getChildren().add(groupNode);
				}
				else if (reader.getLocalName().equals("CredentialProperties"))
				{
					GroupNode groupNode = ParameterFactory.eINSTANCE.createGroupNode();
					String name = reader.getAttributeValue(null, "name");
					groupNode.setName(name == null ? "CredentialProperties" : name);
					String caption = reader.getAttributeValue(null, "displayName");
					groupNode.setCaption(caption != null ? caption : "Credential Properties");

					groupNode.setExpanded(true);
					groupNode.setAdvanced(false);
					
					// Credential activators are copied onto the parameters of each CredentialEntry
					// subgroup. The credentialsmode parameter sits directly in this group as a
					// ParameterNode and is skipped by this loop, so it does not receive them.
					List<ParameterActivator> activators = parseCredentialProperties(parametersMap, groupNode, reader, activatorToParameterNameMap);
					if(activators.size() > 0)
					{
						EList<ParametersDescriptorNode> children = groupNode.getChildren();
						for(ParametersDescriptorNode parametersDescriptorNode : children)
						{
							if(parametersDescriptorNode instanceof GroupNode)
							{
								applyActivators(activators, (GroupNode) parametersDescriptorNode);
							}
						}
					}
					
					parentGroup.getChildren().add(groupNode);
				}
			}
			else if (((event == XMLStreamConstants.END_ELEMENT) && ((reader.getLocalName().equals("RemoteSourceDescription")))
						|| (event == XMLStreamConstants.END_DOCUMENT)))
			{
				break;
			}
		}
	}

	/**
	 * Reads a CredentialProperties block until its end tag. Each CredentialEntry becomes a
	 * subgroup, a CredentialMode becomes an enum parameter named "credentialsmode", and Activator
	 * elements are gathered and returned. groupActivator keeps the last Activator read, so that it
	 * can be tied to the credential mode once the whole block has been seen.
	 */
	private static List<ParameterActivator> parseCredentialProperties(Map<String, Parameter> parametersMap, GroupNode parentGroup, XMLStreamReader reader, 
																	   Map<ParameterActivator, String> activatorToParameterNameMap) throws XMLStreamException
	{
		List<ParameterActivator> parameterActivators = new ArrayList<ParameterActivator>();
		ParameterActivator groupActivator = null;
		EnumParameter credentialMode = null;

		
		while (true)
		{
			int event = reader.next();
			
			if (event == XMLStreamReader.START_ELEMENT)
			{
				if (reader.getLocalName().equals("CredentialEntry"))
				{
					GroupNode groupNode = ParameterFactory.eINSTANCE.createGroupNode();
					// The entry group reads name, displayName and Expanded like a property group,
					// with Expanded defaulting to true, but the Advanced attribute is not read.
					groupNode.setName(reader.getAttributeValue(null, "name"));
					String caption = reader.getAttributeValue(null, "displayName");
					groupNode.setCaption(caption != null ? caption : groupNode.getName());

					String expanded = reader.getAttributeValue(null, "Expanded");
					if (expanded != null)
					{
						groupNode.setExpanded("true".equals(expanded));
					}
					else
					{
						groupNode.setExpanded(true);
					}
										
					parseCredentialEntry(parametersMap, groupNode, reader, activatorToParameterNameMap);
					parentGroup.getChildren().add(groupNode);
				}
				else if (reader.getLocalName().equals("CredentialMode"))
				{
					// The fixed name "credentialsmode" is what
					// generateUniqueIdsForParametersInGroupNode checks for, so this parameter
					// keeps an unprefixed name. The id attribute is mandatory and becomes the map
					// key, but the rename later replaces it with the name as well.
					credentialMode = ParameterFactory.eINSTANCE.createEnumParameter();
					credentialMode.setName("credentialsmode");
					String id = reader.getAttributeValue(null, "id");
					if (id == null)
					{
						throw new RuntimeException("Mandatory 'id' attribute is missing for parameter " + credentialMode.getName() + " on line " + reader.getTextStart());
					}

					credentialMode.setId(id);
					String defaultValue = reader.getAttributeValue(null, "DefaultValue");
					// Without a DefaultValue attribute the mode defaults to "technicaluser". The
					// caption is taken directly from displayName, with no fallback to the name.
					credentialMode.setDefaultValue(defaultValue != null ? defaultValue : "technicaluser");
					credentialMode.setCaption(reader.getAttributeValue(null, "displayName"));
					parametersMap.put(credentialMode.getId(), credentialMode);
					
					// Reads the mode's EnumValue children until the CredentialMode end tag. name
					// is mandatory, and displayName falls back to the name.
					while (true)
					{
						event = reader.next();
						if ((event == XMLStreamReader.START_ELEMENT) && (reader.getLocalName().equals("EnumValue")))
						{
							EnumValue enumValue = ParameterFactory.eINSTANCE.createEnumValue();

							String name = reader.getAttributeValue(null, "name");
							if (name == null)
							{
								throw new RuntimeException("Mandatory 'Name' attribute is missing for enum value on line " + reader.getTextStart());
							}
							
							enumValue.setName(name);

							String caption = reader.getAttributeValue(null, "displayName");
							enumValue.setCaption(caption != null ? caption : name);
							credentialMode.getPossibleValues().add(enumValue); 
						}
						else if (((event == XMLStreamConstants.END_ELEMENT) && (reader.getLocalName().equals("CredentialMode"))) 
								|| (event == XMLStreamConstants.END_DOCUMENT))
						{
							break;
						}
					}

					// put the credentials mode parameter first in this group
					if(credentialMode != null)
					{
						ParameterNode parameterNode = ParameterFactory.eINSTANCE.createParameterNode();
						parameterNode.setParameter(credentialMode);
						// Inserting at index 0 places the mode ahead of all entry groups, even
						// when CredentialMode appears after them in the document.
						parentGroup.getChildren().add(0, parameterNode);
					}
				}
				else if (reader.getLocalName().equals("Activator"))
				{
					groupActivator = parsePropertyActivator(reader, activatorToParameterNameMap, parameterActivators);
				}
			}
			else if (((event == XMLStreamConstants.END_ELEMENT) && ((reader.getLocalName().equals("CredentialProperties")))) 
					|| (event == XMLStreamConstants.END_DOCUMENT))
			{
				break;
			}
		}
		
		// The activator is bound here, before the caller copies it onto each entry's parameters.
		// EcoreUtil.copy keeps references to objects outside the copied tree, so the copies also
		// point at this enum.
		if(credentialMode != null && groupActivator != null)
		{
			groupActivator.setActivationParameter(credentialMode);
		}
		
		return parameterActivators;
	}

	/**
	 * Turns each user or password element inside one CredentialEntry into a StringParameter,
	 * stopping at the entry's end tag. The element's local name becomes the parameter name, and
	 * both kinds are marked secret. id is stored as read without a presence check. MaxLength uses
	 * the capitalised spelling, with Integer.MAX_VALUE when absent.
	 */
	private static void parseCredentialEntry(Map<String, Parameter> parametersMap, GroupNode parentGroup, XMLStreamReader reader, 
											 Map<ParameterActivator, String> activatorToParameterNameMap) throws XMLStreamException
	{
		while (true)
		{
			int event = reader.next();
			if (event == XMLStreamReader.START_ELEMENT )
			{
				if (reader.getLocalName().equals("user") || reader.getLocalName().equals("password"))
				{
					StringParameter parameter = ParameterFactory.eINSTANCE.createStringParameter();
					parameter.setId(reader.getAttributeValue(null, "id"));
					parameter.setName(reader.getLocalName());
					parameter.setCaption(reader.getAttributeValue(null, "displayName"));
					parameter.setSecret(true);
					
					String maxLength = reader.getAttributeValue(null, "MaxLength");
					if (maxLength != null)
					{
						parameter.setMaxLength(Integer.parseInt(maxLength));
					}
					else
					{
						parameter.setMaxLength(Integer.MAX_VALUE);
					}
			
					// The parameter is stored under its id, so two credential fields with the same
					// id leave only the later one in the descriptor's list, while both stay in the
					// layout.
					parametersMap.put(parameter.getId(), parameter);
					
					if (parameter != null)
					{
						ParameterNode parameterNode = ParameterFactory.eINSTANCE.createParameterNode();
						parameterNode.setParameter(parameter);
						parentGroup.getChildren().add(parameterNode);
					}
				}
			}
			else if (((event == XMLStreamConstants.END_ELEMENT) && (reader.getLocalName().equals("CredentialEntry")) 
					|| (event == XMLStreamConstants.END_DOCUMENT)))
			{
				break;
			}
		}
		return;
	}

	/**
	 * Gives every ParameterNode directly in groupNode its own copy of each activator, made with
	 * EcoreUtil.copy. Nested groups are not visited, so their parameters receive none of these
	 * activators.
	 */
	private static void applyActivators(List<ParameterActivator> activators, GroupNode groupNode)
	{
		EList<ParametersDescriptorNode> children = groupNode.getChildren();
		for(ParametersDescriptorNode parametersDescriptorNode : children)
		{
			if(parametersDescriptorNode instanceof ParameterNode)
			{
				// With two activators and three parameters, this adds six activator instances, two
				// for each parameter, in list order.
				for(ParameterActivator activator : activators)
				{
					((ParameterNode)parametersDescriptorNode).getParameter().getActivators().add((ParameterActivator) EcoreUtil.copy(activator));
				}
			}
		}
		
	}
}
