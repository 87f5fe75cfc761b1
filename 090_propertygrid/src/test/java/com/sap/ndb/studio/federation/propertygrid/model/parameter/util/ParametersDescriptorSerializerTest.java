/*
 * Builds a parameters descriptor in memory, writes it with ParametersDescriptorSerializer, reads
 * the text back and checks that the result matches what was built. The descriptor holds a string,
 * an enum and a numeric parameter, a visibility activator that ties the port to the mode, and a
 * group tree placing all three under an advanced group. The checks cover attributes, enum values,
 * activators and the node layout.
 */
package com.sap.ndb.studio.federation.propertygrid.model.parameter.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.federation.propertygrid.model.parameter.ActivationType;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.GroupNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.NumericParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.Parameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterActivator;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterFactory;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptor;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.StringParameter;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * A parameters descriptor written by the serializer reads back with the same parameters, layout
 * and activators.
 */
class ParametersDescriptorSerializerTest {

	/**
	 * Shared by the test, so every object below comes from the same model factory.
	 */
	private static final ParameterFactory FACTORY = ParameterFactory.eINSTANCE;

	@Test
	void descriptorRoundTripsThroughTheXml() throws Exception {
		ParametersDescriptor descriptor = FACTORY.createParametersDescriptor();

		StringParameter host = FACTORY.createStringParameter();
		host.setName("host");
		host.setCaption("Host");
		host.setDescription("Server host name");
		host.setMaxLength(64);
		host.setMultiline(true);

		EnumParameter mode = FACTORY.createEnumParameter();
		mode.setName("mode");
		mode.setCaption("Mode");
		// The mode is the only parameter marked not required; host and port keep the model default
		// of true.
		mode.setRequired(false);
		mode.getPossibleValues().add(FACTORY.createEnumValue("plain", "Plain"));
		mode.getPossibleValues().add(FACTORY.createEnumValue("ssl", "Encrypted"));

		NumericParameter port = FACTORY.createNumericParameter();
		port.setName("port");
		port.setCaption("Port");
		port.setMinValue(1);
		port.setMaxValue(65535);
		port.setDefaultValue("30015");
		// The activator makes the port depend on the mode parameter having the value "ssl", and it
		// is kept only for visibility.
		ParameterActivator activator = FACTORY.createParameterActivator();
		activator.setActivationParameter(mode);
		activator.setActivationType(ActivationType.VISIBILITY);
		activator.getActivationValues().add("ssl");
		port.getActivators().add(activator);

		descriptor.getParameters().add(host);
		descriptor.getParameters().add(mode);
		descriptor.getParameters().add(port);

		GroupNode root = FACTORY.createGroupNode();
		root.setName("Root");
		GroupNode connection = FACTORY.createGroupNode();
		connection.setName("connection");
		connection.setCaption("Connection");
		connection.setAdvanced(true);
		root.getChildren().add(connection);
		// Adds one parameter node per parameter in list order, so the connection group's children
		// are host, mode and port at indexes 0, 1 and 2.
		for (Parameter parameter : descriptor.getParameters()) {
			ParameterNode node = FACTORY.createParameterNode();
			node.setParameter(parameter);
			connection.getChildren().add(node);
		}
		descriptor.setRootNode(root);

		StringWriter writer = new StringWriter();
		ParametersDescriptorSerializer.serialize(writer, descriptor);
		// Reads back from the UTF-8 bytes of the written text rather than from the writer, so the
		// check goes through the stream-reading path.
		ParametersDescriptor read = ParametersDescriptorSerializer.deserialize(
				new ByteArrayInputStream(writer.toString().getBytes(StandardCharsets.UTF_8)));

		assertEquals(3, read.getParameters().size());
		StringParameter readHost = (StringParameter) read.getParameterByName("host");
		assertEquals("Host", readHost.getCaption());
		assertEquals("Server host name", readHost.getDescription());
		assertEquals(64, readHost.getMaxLength());
		assertTrue(readHost.isMultiline());
		// Host never had required set, so this passes only if reading restores the model default
		// of true.
		assertTrue(readHost.isRequired());

		EnumParameter readMode = (EnumParameter) read.getParameterByName("mode");
		assertEquals(false, readMode.isRequired());
		assertEquals(2, readMode.getPossibleValues().size());
		assertEquals("Encrypted", readMode.getPossibleValues().get(1).getCaption());

		NumericParameter readPort = (NumericParameter) read.getParameterByName("port");
		assertEquals(1, readPort.getMinValue());
		assertEquals(65535, readPort.getMaxValue());
		assertEquals("30015", readPort.getDefaultValue());
		assertEquals(1, readPort.getVisibilityActivators().size());
		// The activator was added as VISIBILITY, so the enablement filter over the same list finds
		// none.
		assertEquals(0, readPort.getEnablementActivators().size());
		ParameterActivator readActivator = readPort.getVisibilityActivators().get(0);
		// Same instance, not just equal: the activator's parameter reference must resolve to the
		// mode object built by the reader.
		assertSame(readMode, readActivator.getActivationParameter());
		assertEquals("ssl", readActivator.getActivationValues().get(0));

		assertEquals(4, read.getAllNodes().size());
		assertEquals(1, read.getAdvancedGroupNodes().size());
		GroupNode readConnection = read.getAdvancedGroupNodes().get(0);
		assertEquals("Connection", readConnection.getCaption());
		// Index 2 is the port, following the order in which the nodes were added.
		assertSame(readPort, ((ParameterNode) readConnection.getChildren().get(2)).getParameter());
		// Host and port are required and mode is not, giving two.
		assertEquals(read.getRequiredParameters().size(), 2);
	}
}
