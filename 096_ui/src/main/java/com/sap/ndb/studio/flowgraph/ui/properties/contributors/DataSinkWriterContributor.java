/*
 * Shows and edits the writer settings of a data sink node: writer type, key generation attribute,
 * sequence schema and sequence name. Each setting is stored as a node annotation under its own
 * key. createControls builds the four fields, and refreshContent copies the annotation values into
 * them. Each doCommit method writes one field back, and deletes the annotation when that field is
 * empty. The contributor accepts only catalog-backed sinks inside a container that is a generate
 * task.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.util.FlowgraphAnnotation;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Data sink attributes.
 */
public class DataSinkWriterContributor extends AbstractSectionContributor {

	/**
	 * Choices for the writer type combo. Choosing the empty first entry gives empty combo text, so
	 * doCommitWriterType deletes the annotation instead of storing a value.
	 */
	private static final List<String> WRITER_TYPES = new ArrayList<String>();

	/**
	 * Each key ties one field to one annotation. refreshContent and the matching doCommit method
	 * must use the same key, or values are written where they are never read back.
	 */
	private static final String WRITER_TYPE_KEY               = "sap.im.writerType";
	private static final String KEY_GENERATION_ATTRIBUTE_KEY  = "sap.im.keyGenerationAttribute";
	private static final String SEQUENCE_NAME_KEY             = "sap.im.sequenceName";
	private static final String SEQUENCE_SCHEMA_KEY           = "sap.im.sequenceSchema";

	private CCombo         writerTypeCombo;
	private CCombo         keyGenerationAttributeCombo;
	private Text           sequenceSchemaText;
	private Text           sequenceNameText;

	static {
		WRITER_TYPES.add("");
		WRITER_TYPES.add("insert");
		WRITER_TYPES.add("upsert");
		WRITER_TYPES.add("update");
	}

	public DataSinkWriterContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit) {
		super(flowgraphModelProvider, toolkit);
	}

	@Override
	public void createControls(Composite parent) {
		// Each string argument equals the name of a public doCommit method below, so rename both
		// together. The key generation combo starts with no items and is filled on every refresh.
		writerTypeCombo            = createComboField(parent, Messages.DataSinkWriterContributor_WRITER_TYPE_XFLD, WRITER_TYPES, "doCommitWriterType", false);
		keyGenerationAttributeCombo = createComboField(parent, Messages.DataSinkWriterContributor_KEY_GENERATION_ATTRIBUTE_XFLD, new ArrayList<String>(), "doCommitKeyGenerationAttribute", false);
		 sequenceSchemaText         = createTextField(parent, Messages.DataSinkWriterContributor_SEQUENCE_SCHEMA_XFLD, "doCommitSequenceSchema", false);
		 sequenceNameText           = createTextField(parent, Messages.DataSinkWriterContributor_SEQUENCE_NAME_XFLD, "doCommitSequenceName", false);
	}

	@Override
	public void refreshContent() {
		// The cast holds because canHandleModel accepts only DataNode models.
		DataNode n = (DataNode)getModel();

		String writerType = FlowgraphAnnotation.getValue(n, WRITER_TYPE_KEY);
		// A missing annotation shows as empty text, and committing empty text deletes the
		// annotation again.
		writerTypeCombo.setText(writerType != null ? writerType : "");

		// Offers the attributes of the node's first input as key generation choices. The node must
		// have at least one input, and that input must be a TableType, or the get or the cast
		// throws. The items are rebuilt on every refresh.
		EList<Attribute> attrs = ((TableType) n.getInputs().get(0)).getAttributes();
		setComboValues(keyGenerationAttributeCombo, attrs, true);

		String keyGenerationAttribute = FlowgraphAnnotation.getValue(n, KEY_GENERATION_ATTRIBUTE_KEY);
		keyGenerationAttributeCombo.setText(keyGenerationAttribute != null ? keyGenerationAttribute : "");

		 String sequenceSchema = FlowgraphAnnotation.getValue(n, SEQUENCE_SCHEMA_KEY);
		sequenceSchemaText.setText(sequenceSchema != null ? sequenceSchema : "");

		String sequenceName = FlowgraphAnnotation.getValue(n, SEQUENCE_NAME_KEY);
		sequenceNameText.setText(sequenceName != null ? sequenceName : "");
	}

	public void doCommitWriterType() {
		DataNode n = (DataNode)getModel();

		String writerType = writerTypeCombo.getText();
		// Compared without trimming, so only truly empty text, such as the blank first entry,
		// deletes the annotation.
		if (writerType.length() == 0) {
			FlowgraphAnnotation.deleteAnnotation(n, true, WRITER_TYPE_KEY);
		} else {
			FlowgraphAnnotation.setValue(n, writerType, true, WRITER_TYPE_KEY);
		}
	}

	public void doCommitKeyGenerationAttribute() {
		DataNode n = (DataNode)getModel();

		String keyGenerationAttribute = keyGenerationAttributeCombo.getText();
		if (keyGenerationAttribute.length() == 0) {
			FlowgraphAnnotation.deleteAnnotation(n, true, KEY_GENERATION_ATTRIBUTE_KEY);
		} else {
			FlowgraphAnnotation.setValue(n, keyGenerationAttribute, true, KEY_GENERATION_ATTRIBUTE_KEY);
		}
	}

	public void doCommitSequenceSchema() {
		DataNode n = (DataNode)getModel();

		String sequenceSchema = sequenceSchemaText.getText();
		// Whitespace-only input counts as empty, so "  " deletes the annotation, while " DEV " is
		// stored as "DEV".
		if (sequenceSchema.trim().length() == 0) {
			FlowgraphAnnotation.deleteAnnotation(n, true, SEQUENCE_SCHEMA_KEY);
		} else {
			FlowgraphAnnotation.setValue(n, sequenceSchema.trim(), true, SEQUENCE_SCHEMA_KEY);
		}
	}

	public void doCommitSequenceName() {
		DataNode n = (DataNode)getModel();

		String sequenceName = sequenceNameText.getText();
		// Same rule as the schema field: the trimmed name is stored, and blank input removes the
		// annotation.
		if (sequenceName.trim().length() == 0) {
			FlowgraphAnnotation.deleteAnnotation(n, true, SEQUENCE_NAME_KEY);
		} else {
			FlowgraphAnnotation.setValue(n, sequenceName.trim(), true, SEQUENCE_NAME_KEY);
		}
	}

	/**
	 * The conditions are tested left to right. The instanceof test guards the casts, and the null
	 * check on the container node guards the isGenerateTask call.
	 */
	@Override
	public boolean canHandleModel(EObject model) {
		// Enabled for data sinks connected to catalog tables, in generate task mode.
		if (model instanceof DataNode &&
				FlowgraphUtil.isDataSink((Node) model) &&
				FlowgraphUtil.isDataNodeFromCatalog((DataNode) model) &&
				((Node) model).getContainerNode() != null &&
				((Node) model).getContainerNode().isGenerateTask()) return true;
		return false;
	}

	@Override
	public boolean getFillVerticalSpace() {
		// Returns false, so this section does not ask for extra vertical space.
		return false;
	}

}
