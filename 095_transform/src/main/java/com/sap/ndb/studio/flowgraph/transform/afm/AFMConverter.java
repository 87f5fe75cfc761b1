package com.sap.ndb.studio.flowgraph.transform.afm;

import com.sap.ndb.studio.aflconnector.aflmodel.AFLModelFactory;
import com.sap.ndb.studio.aflconnector.aflmodel.Procedure;
import com.sap.ndb.studio.aflconnector.util.AfmUtil;
import com.sap.ndb.studio.aflconnector.util.PMMLHelper;
import com.sap.ndb.studio.aflconnector.util.SchemaMappingAdapter;
import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.transform.i18n.Messages;
import com.sap.ndb.studio.flowgraph.transform.util.ConversionException;

import java.io.IOException;
import java.util.List;

import javax.xml.transform.TransformerException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.services.Graphiti;

/**
 * This class encapsulates the conversion between the Flowgraph Editor Model and the legacy .afplmml-file
 */
public class AFMConverter {

    /**
     * Imports an .afpmml-model from the specified {@link URI}.
     * 
     * @param aflpmmlURI
     *            URI of an .afpmml-file containing a Procedure
     * @return The ContainerNode representing the imported afpmml-model
     */
    public static ContainerNode doImport(URI aflpmmlURI) {
        // The container is created first so every path returns a node. A URI that resolves to no
        // file, a parse that yields no objects, or objects without a Procedure all give an empty
        // container instead of null.
        ContainerNode containerNode = FlowgraphFactory.eINSTANCE.createContainerNode();
        IResource aflpmmlFile = ResourcesPlugin.getWorkspace().getRoot()
                .findMember(aflpmmlURI.toPlatformString(true));
        // findMember returns null for a missing path and may return a folder or project; the
        // instanceof check rejects both, and the empty container is returned.
        if (aflpmmlFile instanceof IFile) {
            PMMLHelper pmmlHelper = new PMMLHelper();
            List<EObject> aflpmmlObjects = pmmlHelper.getEObjects((IFile) aflpmmlFile,
                    new SchemaMappingAdapter(null));
            if (aflpmmlObjects == null) {
                return containerNode;
            }

            Procedure aflProcedure = AfmUtil.getProcedureFromList(aflpmmlObjects);
            if (aflProcedure == null) {
                return containerNode;
            }

            AFLPMMLToFlowgraphConverter afmToFlowgraph = new AFLPMMLToFlowgraphConverter(aflProcedure,
                    containerNode, aflpmmlFile);
            afmToFlowgraph.convert();
        }
        return containerNode;
    }

    /**
     * Performs the conversion from a ContainerNode into the corresponding AFLPMML-resource
     * 
     * @param containerNode
     *            The starting point of the conversion
     * @param aflModelResource
     *            An empty AFLPMML-{@link Resource} where the converted AFLPMML will be stored
     */
    public static void convertToAFLPMML(ContainerNode containerNode, Resource aflModelResource) {
        // The converter appends everything it creates to this same resource, so the diagram is
        // always the first element of its contents.
        Diagram diagram = Graphiti.getPeService().createDiagram(
                "com.sap.ndb.studio.aflconnector.editor.diagrameditor.diagramtype", "", 0, true); //$NON-NLS-1$ //$NON-NLS-2$
        aflModelResource.getContents().add(diagram);

        Procedure targetProcedure = AFLModelFactory.eINSTANCE.createProcedure();
        FlowgraphToAFLPMMLConverter converter = new FlowgraphToAFLPMMLConverter(containerNode, targetProcedure,
                aflModelResource);
        converter.doConvert();
    }

    /**
     * Performs the export of the ContainerNode specified by parameter to an legacy *.afplmml-file. The converted legacy model will be
     * stored in the specified file <code>aflpmmlFile</code>.
     * 
     * @param containerNode
     *            the ContainerNode representing the diagram-content that has to be exported into an legacy-afplmml-model
     * @param aflpmmlFile
     *            the file where the converted .afplmml-model will be stored
     * @return true if the export has been successfully performed, otherwise false
     */
    public static boolean doExportToAFLPMML(ContainerNode containerNode, IFile aflpmmlFile) {

        // Perform the conversion to the AFLPMML model
        Resource aflModelResource = new XMIResourceImpl();
        PMMLHelper pmmlHelper = PMMLHelper.getInstance();
        // This fills the new resource. The procedure is then looked up from the resource, not
        // taken from the converter's return value.
        convertToAFLPMML(containerNode, aflModelResource);

        Procedure aflProcedure = AfmUtil.getProcedureFromResource(aflModelResource);
        // False means only that no Procedure was found. I/O and transformer failures are thrown as
        // ConversionException, so callers must handle both outcomes.
        if (aflProcedure == null) {
            return false;
        }

        try {
            // Create the new AFLPMML-{@link Document} with the created and converted AFL-Model as content.
            pmmlHelper.genPMMLDoc(aflProcedure, aflModelResource, new SchemaMappingAdapter(null));

            // The document is written to the file-system path of the workspace file, not through
            // the workspace API.
            pmmlHelper.saveAs(aflpmmlFile.getRawLocation().toOSString());
        } catch (IOException e) {
            throw new ConversionException(Messages.AFMConverter_CONVERSION_ERROR_FLOW_TO_AFLPMML_YMSE);
        } catch (TransformerException e) {
            throw new ConversionException(Messages.AFMConverter_CONVERSION_ERROR_FLOW_TO_AFLPMML_YMSE);
        }

        return true;
    }
}
