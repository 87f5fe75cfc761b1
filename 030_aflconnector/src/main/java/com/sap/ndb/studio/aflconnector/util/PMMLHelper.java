/*
 * Turns an in-memory AFL model (a procedure, its function, tables, columns, rows and diagram
 * connections) into a PMML 4.1 XML document, and reads such a file back into new model objects.
 * Writing starts from INIT_CONTENT, which init parses into the shared DOM; addNodeFromEObject then
 * walks the model and inserts string-built XML fragments under fixed XPaths, linking elements by
 * integer refIds handed out by getRefId. Reading parses a file and rebuilds objects in a set
 * order: procedure, function, tables, columns, rows, connections. That order matters because each
 * later kind resolves its refIds against objects already created. Both directions map schema names
 * through a SchemaMappingAdapter, which each public entry point stores before doing any work.
 */
package com.sap.ndb.studio.aflconnector.util;

import com.sap.ndb.studio.aflconnector.AFLConnectorPlugin;
import com.sap.ndb.studio.aflconnector.aflmodel.AFLCategory;
import com.sap.ndb.studio.aflconnector.aflmodel.AFLEObject;
import com.sap.ndb.studio.aflconnector.aflmodel.AFLModelFactory;
import com.sap.ndb.studio.aflconnector.aflmodel.BFLFunction;
import com.sap.ndb.studio.aflconnector.aflmodel.Column;
import com.sap.ndb.studio.aflconnector.aflmodel.ConnectionType;
import com.sap.ndb.studio.aflconnector.aflmodel.DiagramConnection;
import com.sap.ndb.studio.aflconnector.aflmodel.Function;
import com.sap.ndb.studio.aflconnector.aflmodel.Join;
import com.sap.ndb.studio.aflconnector.aflmodel.PALFunction;
import com.sap.ndb.studio.aflconnector.aflmodel.Procedure;
import com.sap.ndb.studio.aflconnector.aflmodel.Row;
import com.sap.ndb.studio.aflconnector.aflmodel.Table;
import com.sap.ndb.studio.aflconnector.aflmodel.TableType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Singleton that holds one DOM document at a time. The builder, doc and the XPath helpers come
 * from XMLHelper, while the id map, counter and schema adapter declared here are per-instance
 * state that the public entry points reset or replace.
 */
public class PMMLHelper extends XMLHelper {

    public static final String CURRENT_VERSION = "1.1"; //$NON-NLS-1$

    /**
     * Created lazily by getInstance and shared by every caller, so the document and id state on it
     * are shared too.
     */
    private static PMMLHelper instance;

    /**
     * Maps schema names between physical and authoring forms. It must be set before strTableXML,
     * strProcedureXML or the private getEObjects run, because they dereference it with no null
     * check.
     */
    protected SchemaMappingAdapter schemaMappingAdapter = null;

    /**
     * Creates the singleton on first call under the class lock and runs init once. Init failures
     * are only logged, so the returned instance may lack a parsed document, and this method never
     * retries init on later calls.
     */
    public static synchronized PMMLHelper getInstance() {
        if (instance == null) {
            instance = new PMMLHelper();
            try {
                instance.init();
            } catch (ParserConfigurationException e) {
                AFLConnectorPlugin.getLogger().log(e.getMessage(), e);
            } catch (SAXException e) {
                AFLConnectorPlugin.getLogger().log(e.getMessage(), e);
            } catch (IOException e) {
                AFLConnectorPlugin.getLogger().log(e.getMessage(), e);
            }
        }
        return instance;
    }

    /**
     * Returns an empty Function element and does not read its argument; setFunctionNodeAttribute
     * fills in the attributes once the element is in the document.
     */
    private String getFunctionXMLStr(Function obj) {

        return "<Function />"; //$NON-NLS-1$
    }

    /**
     * Replaces the five XML-special characters in a name before it goes inside a double-quoted
     * attribute. The ampersand step must come first, since running it later would rewrite the
     * ampersands that the other replacements insert. None of the patterns has a special regex
     * meaning, so each replaceAll acts as a plain substitution; a null argument throws
     * NullPointerException.
     */
    private String replaceEscapeChars(String str) {
        str = str.replaceAll("&", "&amp"); //$NON-NLS-1$ //$NON-NLS-2$
        str = str.replaceAll("\"", "&quot"); //$NON-NLS-1$ //$NON-NLS-2$
        str = str.replaceAll("\'", "&apos"); //$NON-NLS-1$ //$NON-NLS-2$
        str = str.replaceAll("<", "&lt"); //$NON-NLS-1$ //$NON-NLS-2$
        str = str.replaceAll(">", "&gt"); //$NON-NLS-1$ //$NON-NLS-2$
        return str;
    }

    /**
     * Skeleton every generated document starts from. It provides the containers that addNode
     * targets by XPath (tables, rows, procedure, AFLFUNCTION, belongTables, MiningSchema, Output
     * and connections). It also seeds numberOfFields with 0, which addNodeFromEObject parses and
     * increments for each DataField, so that attribute must stay numeric. The AFLFUNCTION value
     * defaults to PAL and is overwritten for BFL functions.
     */
    public static final String INIT_CONTENT = "<PMML version=\"4.1\" xmlns=\"http://www.dmg.org/PMML-4_1\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" > " + //$NON-NLS-1$
            "<Header copyright=\"SAP\" ><Application name=\"PAL\" version=\"1.1\" />" + //$NON-NLS-1$
            "</Header>" + //$NON-NLS-1$
            "<DataDictionary numberOfFields=\"0\" ><Extension name=\"tables\"></Extension><Extension name=\"rows\"></Extension></DataDictionary>" + //$NON-NLS-1$ 
            "<MiningModel><Extension name=\"procedure\"/><Extension name=\"AFLFUNCTION\" value=\"PAL\" /><Extension name=\"belongTables\" value=\"\" /><MiningSchema></MiningSchema><Output></Output></MiningModel>" + //$NON-NLS-1$ 
            "<Extension name=\"connections\"></Extension>" + //$NON-NLS-1$
            "</PMML>"; //$NON-NLS-1$

    /**
     * Resets the helper for a new document: it parses INIT_CONTENT into doc with a fresh builder,
     * replaces the refId map and restarts the counter at 0, so ids in one output never carry over
     * from an earlier one. genPMMLDoc calls it at the start of every export.
     */
    public void init() throws ParserConfigurationException, SAXException, IOException {
        // getBytes uses the platform charset, but INIT_CONTENT holds only ASCII characters, so the
        // bytes are the same on every platform.
        InputStream is = new ByteArrayInputStream(INIT_CONTENT.getBytes());
        DocumentBuilderFactory factory = AfmUtil.getSecuredDocumentBuilderFactory();
        builder = factory.newDocumentBuilder();
        // Any external entity the parser asks for resolves to empty input, so parsing reads
        // nothing beyond the given bytes.
        builder.setEntityResolver(new EntityResolver() {

            @Override
            public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
                return new InputSource(new StringReader("")); //$NON-NLS-1$
            }

        });
        doc = builder.parse(is);
        eobjectMap = new HashMap<EObject, Integer>();
        refId = 0;
    }

    /**
     * Builds a self-closing Table element as text. The prev, parent and next attributes carry
     * refIds rather than names, so the links survive the round trip, and a missing prev or parent
     * becomes -1 through getRefId. Calling getRefId on neighbours here also assigns ids to tables
     * not yet written, and those tables reuse the same ids when their own elements are built.
     */
    private String strTableXML(Table table) {
        String tableName = table.getName();
        tableName = this.replaceEscapeChars(tableName);
        String tableType = table.getTableType().getName();
        String tableDesc = table.getDescription();
        String tableDisplay = table.getDisplayName();
        String tableSchema = table.getSchema();
        // The schema is written in its authoring form; getEObjects maps it back with
        // getPhysicalSchema.
        String logicalTableSchema = this.schemaMappingAdapter.getAuthoringSchema(tableSchema);
        tableSchema = logicalTableSchema;
        String tableRegex = table.getRegex();

        boolean tablePrepared = table.isPrepared();
        boolean tableFinal = table.isFinal();

        StringBuilder xmlTableBuffer = new StringBuilder();

        xmlTableBuffer.append("<Table "); //$NON-NLS-1$
        xmlTableBuffer.append(" name=\"" + tableName + "\" " //$NON-NLS-1$ //$NON-NLS-2$
                + " type=\"" + tableType + "\" " + " displayName=\"" + tableDisplay + "\" " + " description=\"" + tableDesc + "\" ");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

        // When the mapped schema is null the attribute is left out, and on reading getAttribute
        // then yields an empty string.
        if (tableSchema != null) {
            xmlTableBuffer.append(" schema=\"" + tableSchema + "\" "); //$NON-NLS-1$ //$NON-NLS-2$
        }
        xmlTableBuffer.append(" regex=\"" + tableRegex + "\" "); //$NON-NLS-1$ //$NON-NLS-2$
        xmlTableBuffer.append(" prepared=\"" + tablePrepared + "\" "); //$NON-NLS-1$ //$NON-NLS-2$
        xmlTableBuffer.append(" final=\"" + tableFinal + "\" "); //$NON-NLS-1$ //$NON-NLS-2$
        xmlTableBuffer.append(" refId=\"" + this.getRefId(table) + "\" "); //$NON-NLS-1$ //$NON-NLS-2$
        xmlTableBuffer.append(" prev=\"" + this.getRefId(table.getPrev()) + "\" "); //$NON-NLS-1$ //$NON-NLS-2$
        xmlTableBuffer.append(" parent=\"" + this.getRefId(table.getParent()) + "\" "); //$NON-NLS-1$ //$NON-NLS-2$
        EList<Table> nexts = table.getNext();

        // Each next table adds a leading comma and its refId, and substring(1) drops the first
        // comma. Example: next tables with ids 3 and 5 give ",3,5", then "3,5". With no next
        // tables the buffer gets ",-1", giving "-1", the marker getEObjects skips.
        StringBuilder nextStrBuffer = new StringBuilder();
        for (Table nextTable : nexts) {
            nextStrBuffer.append("," + this.getRefId(nextTable));//$NON-NLS-1$
        }
        if (nextStrBuffer.length() == 0) {
            nextStrBuffer.append(",-1");//$NON-NLS-1$
        }
        xmlTableBuffer.append(" next=\"" + nextStrBuffer.substring(1) + "\" "); //$NON-NLS-1$ //$NON-NLS-2$
        xmlTableBuffer.append(" />"); //$NON-NLS-1$

        return xmlTableBuffer.toString();
    }

    /**
     * Builds the self-closing Procedure element with name, description, category, refId and the
     * authoring-form schema; the schema is left out when the mapping yields null. Only the name
     * passes through replaceEscapeChars.
     */
    private String strProcedureXML(Procedure procedure) {

        String procedureName = procedure.getName();
        String procedureSchema = procedure.getSchema();
        String logicalProcedureSchema = this.schemaMappingAdapter.getAuthoringSchema(procedureSchema);
        procedureSchema = logicalProcedureSchema;

        procedureName = this.replaceEscapeChars(procedureName);

        String procedureDesc = procedure.getDescription();
        String procedureCate = procedure.getCategory();

        StringBuilder xmlTableBuffer = new StringBuilder();

        xmlTableBuffer.append("<Procedure "); //$NON-NLS-1$
        xmlTableBuffer.append(" name=\"" + procedureName + "\" "); //$NON-NLS-1$ //$NON-NLS-2$
        xmlTableBuffer.append(" description=\"" + procedureDesc + "\" "); //$NON-NLS-1$ //$NON-NLS-2$
        xmlTableBuffer.append(" category=\"" + procedureCate + "\" "); //$NON-NLS-1$ //$NON-NLS-2$
        xmlTableBuffer.append(" refId=\"" + this.getRefId(procedure) + "\" "); //$NON-NLS-1$ //$NON-NLS-2$
        if (procedureSchema != null) {
            xmlTableBuffer.append(" schema=\"" + procedureSchema + "\" "); //$NON-NLS-1$ //$NON-NLS-2$
        }
        xmlTableBuffer.append(" />"); //$NON-NLS-1$

        return xmlTableBuffer.toString();
    }

    /**
     * Maps each model object to the integer written as its refId. init builds it anew, so it lives
     * for a single export.
     */
    private Map<EObject, Integer> eobjectMap;

    /**
     * Next id to hand out; it is 0 after init and grows by one for each new object.
     */
    private int refId = 0;

    /**
     * Returns the object's id, assigning the next counter value the first time an object is seen
     * and the same value on every later call, so any two elements naming one object agree.
     * Example: after init, a procedure asked for first gets 0, a table asked for next gets 1, and
     * asking for the procedure again still gives 0. null maps to -1, the no-link marker the reader
     * checks for.
     */
    protected int getRefId(EObject object) {

        if (object == null) {
            return -1;
        }

        if (!this.eobjectMap.containsKey(object)) {
            this.eobjectMap.put(object, this.refId++);
        }
        return this.eobjectMap.get(object);
    }

    /**
     * Rebuilds doc from INIT_CONTENT, writes the model reachable from object, then appends one
     * DiagramConnection for each EXTERNAL connection at the top level of the diagram resource.
     * Connections come last so that their start and end ids reuse the ids tables already received;
     * an endpoint that was not written earlier gets a fresh id that no element carries.
     */
    private void genPMMLDoc(EObject object, Resource diagramResource) throws XPathExpressionException, SAXException,
            IOException,
            ParserConfigurationException {
        init();
        this.addNodeFromEObject(object);

        //process diagram connection edge

        if (diagramResource != null) {
            EList<EObject> resources = diagramResource.getContents();
            for (EObject obj : resources) {
                if (obj instanceof DiagramConnection) {
                    DiagramConnection conn = (DiagramConnection) obj;
                    String type = conn.getConnectionType().getName();
                    // Only EXTERNAL connections are written, matched without regard to case;
                    // connections of other types are dropped.
                    if ("EXTERNAL".equalsIgnoreCase(type)) { //$NON-NLS-1$

                        StringBuilder sb = new StringBuilder();
                        sb.append("<DiagramConnection "); //$NON-NLS-1$
                        sb.append(" start=\"" + this.getRefId(conn.getStart()) + "\" "); //$NON-NLS-1$ //$NON-NLS-2$
                        sb.append(" end=\"" + this.getRefId(conn.getEnd()) + "\" "); //$NON-NLS-1$ //$NON-NLS-2$
                        sb.append(" connectionType=\"" + conn.getConnectionType().getName() + "\" "); //$NON-NLS-1$ //$NON-NLS-2$
                        sb.append(" />"); //$NON-NLS-1$
                        addNode("/PMML/Extension[@name='connections']", sb.toString()); //$NON-NLS-1$
                    }
                }
            }
        }
    }

    /**
     * Public export entry point: it stores the schema adapter for the table and procedure writers,
     * then builds the document. Checked exceptions are logged and swallowed, which can leave doc
     * partly filled. Runtime exceptions, such as the IllegalArgumentException for an unsupported
     * function kind, reach the caller.
     */
    public void genPMMLDoc(EObject object, Resource diagramResource, SchemaMappingAdapter schemaMappingAdapter) {

        this.schemaMappingAdapter = schemaMappingAdapter;
        try {
            this.genPMMLDoc(object, diagramResource);
        } catch (XPathExpressionException e) {
            AFLConnectorPlugin.getLogger().log(null, e);
        } catch (SAXException e) {
            AFLConnectorPlugin.getLogger().log(null, e);
        } catch (IOException e) {
            AFLConnectorPlugin.getLogger().log(null, e);
        } catch (ParserConfigurationException e) {
            AFLConnectorPlugin.getLogger().log(null, e);
        }

    }

    /**
     * Writes one model object into doc. A Procedure yields its element and then recurses into each
     * EObject child. A Table yields its element and one DataField per column. A Function sets
     * MiningModel attributes, fills the Function element and writes each of its tables with
     * columns, rows, mining fields and output fields. Objects of any other type add nothing.
     */
    public void addNodeFromEObject(EObject eObject) throws XPathExpressionException, SAXException, IOException,
            ParserConfigurationException {
        if (eObject instanceof Procedure) {
            Procedure procedure = (Procedure) eObject;
            // The children are copied into an array before the loop, so the recursion walks a
            // fixed snapshot of them.
            Object[] children = procedure.getChildren().toArray();

            String xmlProcedure = this.strProcedureXML(procedure);
            this.addNode("/PMML/MiningModel/Extension[@name='procedure']", xmlProcedure); //$NON-NLS-1$

            for (Object obj : children) {
                if (obj instanceof EObject) {
                    EObject bo = (EObject) obj;
                    this.addNodeFromEObject(bo);
                }
            }
        } else if (eObject instanceof Table) {
            Table table = (Table) eObject;

            String xmlTable = this.strTableXML(table);
            this.addNode("/PMML/DataDictionary/Extension[@name='tables']", xmlTable); //$NON-NLS-1$

            //table column
            table.getTableType().getName();
            String tableName = table.getName();
            tableName = this.replaceEscapeChars(tableName);
            // Column handling here matches the function branch below, but rows, MiningField and
            // OutputField entries are written only in that branch.
            Column[] columns = table.getColumns().toArray(new Column[table.getColumns().size()]);
            for (Column column : columns) {
                String columnName = column.getName();
                String columnType = column.getType();
                // optype and dataType are looked up by the upper-cased SQL type; a type missing
                // from a map yields null, which the concatenation below writes as the text null.
                String optType = OPTTYPE_MAP.get(columnType.toUpperCase());
                String dataType = DATATYPE_MAP.get(columnType.toUpperCase());
                // The VARCHAR and DOUBLE tests compare the type as given, while the map lookups
                // above use upper case. VARCHAR gets its length appended, so length 20 gives
                // sqlType VARCHAR(20), which the reader splits back into type and length. DOUBLE
                // replaces the mapped values with continuous and double.
                if ("VARCHAR".equals(columnType)) { //$NON-NLS-1$
                    columnType += "(" + column.getLength() + ")"; //$NON-NLS-1$ //$NON-NLS-2$

                } else if ("DOUBLE".equals(columnType)) { //$NON-NLS-1$
                    optType = "continuous"; //$NON-NLS-1$
                    dataType = "double"; //$NON-NLS-1$
                }

                StringBuilder sbXMLConlumn = new StringBuilder();
                sbXMLConlumn.append("<DataField "); //$NON-NLS-1$
                sbXMLConlumn.append(" name=\"" + columnName + "\" ");//$NON-NLS-1$ //$NON-NLS-2$
                sbXMLConlumn.append(" optype=\"" + optType + "\" ");//$NON-NLS-1$ //$NON-NLS-2$
                sbXMLConlumn.append(" dataType=\"" + dataType + "\" ");//$NON-NLS-1$ //$NON-NLS-2$
                sbXMLConlumn.append("><Extension><Column "); //$NON-NLS-1$
                sbXMLConlumn.append(" refId=\"" + this.getRefId(column) + "\" ");//$NON-NLS-1$ //$NON-NLS-2$
                sbXMLConlumn.append(" table=\"" + tableName + "\" ");//$NON-NLS-1$ //$NON-NLS-2$
                sbXMLConlumn.append(" tableRefId=\"" + this.getRefId(table) + "\" ");//$NON-NLS-1$ //$NON-NLS-2$
                sbXMLConlumn.append(" sqlType=\"" + columnType + "\" ");//$NON-NLS-1$ //$NON-NLS-2$
                sbXMLConlumn.append("/></Extension></DataField>"); //$NON-NLS-1$
                this.addNode("/PMML/DataDictionary", sbXMLConlumn.toString()); //$NON-NLS-1$

                // numberOfFields is read, incremented and written back once per DataField, so
                // three columns take it from 0 to 3. This needs the attribute to hold an integer,
                // as INIT_CONTENT sets it.
                int numberOfFields = Integer.parseInt(this.getNodeAttribute("/PMML/DataDictionary", "numberOfFields")) + 1; //$NON-NLS-1$ //$NON-NLS-2$
                this.setNodeAttribute("/PMML/DataDictionary", "numberOfFields", Integer.toString(numberOfFields)); //$NON-NLS-1$ //$NON-NLS-2$

            }
        } else if (eObject instanceof Function) {
            Function function = (Function) eObject;
            // The MiningModel takes the function's name and id; in this branch functionName is
            // always classification and isScorable always false.
            this.setNodeAttribute("/PMML/MiningModel", "algorithmName", function.getName()); //$NON-NLS-1$ //$NON-NLS-2$
            this.setNodeAttribute("/PMML/MiningModel", "modelName", function.getId()); //$NON-NLS-1$ //$NON-NLS-2$
            this.setNodeAttribute("/PMML/MiningModel", "functionName", "classification"); //$NON-NLS-1$ //$NON-NLS-2$
            this.setNodeAttribute("/PMML/MiningModel", "isScorable", "false"); //$NON-NLS-1$ //$NON-NLS-2$

            // The empty Function element is added first so that the XPath used by
            // setFunctionNodeAttribute can find it.
            String xmlFunction = this.getFunctionXMLStr(function);
            this.addNode("/PMML/MiningModel/Extension[@name='AFLFUNCTION']", xmlFunction); //$NON-NLS-1$
            this.setFunctionNodeAttribute("/PMML/MiningModel/Extension[@name='AFLFUNCTION']/Function", function); //$NON-NLS-1$

            // PAL and BFL are the only accepted function kinds. Any other Function throws
            // IllegalArgumentException after the attributes above are already set in doc.
            if (eObject instanceof PALFunction) {
                this.setNodeAttribute("/PMML/MiningModel/Extension[@name='AFLFUNCTION']", "value", "PAL"); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$
            } else if (eObject instanceof BFLFunction) {
                this.setNodeAttribute("/PMML/MiningModel/Extension[@name='AFLFUNCTION']", "value", "BFL"); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$
                // For BFL the final attribute encodes the category: VAR_COLUMN writes false and
                // VAR_NONE writes true, and getEObjects turns each back into the same category.
                // Any other category throws. PAL functions get no final attribute, which the
                // reader treats as false.
                BFLFunction bflFunction = (BFLFunction) eObject;
                AFLCategory aflCategory = bflFunction.getAflCategory();
                String isFinal;
                if (aflCategory.equals(AFLCategory.VAR_COLUMN)) {
                    isFinal = Boolean.toString(false);
                } else if (aflCategory.equals(AFLCategory.VAR_NONE)) {
                    isFinal = Boolean.toString(true);
                } else {
                    throw new IllegalArgumentException();
                }
                this.setNodeAttribute("/PMML/MiningModel/Extension[@name='AFLFUNCTION']/Function", "final", isFinal); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$
            } else {
                throw new IllegalArgumentException();
            }

            // Every table of the function is written here with its columns and rows, and each
            // table's refId is collected for belongTables.
            Table[] tables = function.getTables().toArray(new Table[function.getTables().size()]);
            StringBuilder belongTables = new StringBuilder();
            for (Table table : tables) {

                String tableType = table.getTableType().getName();
                String tableName = table.getName();
                tableName = this.replaceEscapeChars(tableName);

                // Ids are collected as ",id" pieces; with ids 4 and 9 the value written after
                // substring(1) at the end is "4,9".
                belongTables.append("," + this.getRefId(table)); //$NON-NLS-1$

                String xmlTable = this.strTableXML(table);
                this.addNode("/PMML/DataDictionary/Extension[@name='tables']", xmlTable); //$NON-NLS-1$
                //table column
                Column[] columns = table.getColumns().toArray(new Column[table.getColumns().size()]);
                for (Column column : columns) {
                    String columnName = column.getName();
                    String columnType = column.getType();
                    String optType = OPTTYPE_MAP.get(columnType.toUpperCase());
                    String dataType = DATATYPE_MAP.get(columnType.toUpperCase());

                    if ("VARCHAR".equals(columnType)) { //$NON-NLS-1$
                        columnType += "(" + column.getLength() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
                    } else if ("DOUBLE".equals(columnType)) { //$NON-NLS-1$
                        optType = "continuous"; //$NON-NLS-1$
                        dataType = "double"; //$NON-NLS-1$
                    }

                    StringBuilder sbXMLConlumn = new StringBuilder();
                    sbXMLConlumn.append("<DataField "); //$NON-NLS-1$
                    sbXMLConlumn.append(" name=\"" + columnName + "\" ");//$NON-NLS-1$ //$NON-NLS-2$
                    sbXMLConlumn.append(" optype=\"" + optType + "\" ");//$NON-NLS-1$ //$NON-NLS-2$
                    sbXMLConlumn.append(" dataType=\"" + dataType + "\" ");//$NON-NLS-1$ //$NON-NLS-2$
                    sbXMLConlumn.append("><Extension><Column "); //$NON-NLS-1$
                    sbXMLConlumn.append(" refId=\"" + this.getRefId(column) + "\" ");//$NON-NLS-1$ //$NON-NLS-2$
                    sbXMLConlumn.append(" table=\"" + tableName + "\" ");//$NON-NLS-1$ //$NON-NLS-2$
                    sbXMLConlumn.append(" tableRefId=\"" + this.getRefId(table) + "\" ");//$NON-NLS-1$ //$NON-NLS-2$
                    sbXMLConlumn.append(" sqlType=\"" + columnType + "\" ");//$NON-NLS-1$ //$NON-NLS-2$
                    sbXMLConlumn.append("/></Extension></DataField>"); //$NON-NLS-1$
                    this.addNode("/PMML/DataDictionary", sbXMLConlumn.toString()); //$NON-NLS-1$

                    int numberOfFields = Integer.parseInt(this.getNodeAttribute("/PMML/DataDictionary", "numberOfFields")) + 1; //$NON-NLS-1$ //$NON-NLS-2$
                    this.setNodeAttribute("/PMML/DataDictionary", "numberOfFields", Integer.toString(numberOfFields)); //$NON-NLS-1$ //$NON-NLS-2$

                    // Columns of INPUT tables also become MiningField entries, and columns of
                    // OUTPUT tables become OutputField entries that target themselves; the table
                    // type name is compared without regard to case.
                    if (TableType.INPUT.getName().equalsIgnoreCase(tableType)) {
                        String xmlMiningField = "<MiningField name=\"" + columnName + "\" />"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        this.addNode("/PMML/MiningModel/MiningSchema", xmlMiningField); //$NON-NLS-1$
                    }
                    if (TableType.OUTPUT.getName().equalsIgnoreCase(tableType)) {
                        String xmlOutputField = "<OutputField name=\"" + columnName + "\" targetField=\"" + columnName + "\"  />"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                        this.addNode("/PMML/MiningModel/Output", xmlOutputField); //$NON-NLS-1$
                    }
                }

                //table row
                Row[] rows = table.getRows().toArray(new Row[table.getRows().size()]);
                for (Row row : rows) {
                    ArrayList<Object> value = row.getValues();

                    // Each row's value list is stored with Java serialization. The bytes are
                    // turned into a string through ISO-8859-1, which maps every byte from 0 to 255
                    // to exactly one character, and the string is then URL-encoded in UTF-8 so the
                    // attribute holds only plain characters. getEObjects undoes these steps in
                    // reverse order to recover the same bytes. A value that is not serializable
                    // makes writeObject throw, and that IOException ends the export.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                    objectOutputStream.writeObject(value);
                    String strValue = byteArrayOutputStream.toString("ISO-8859-1"); //$NON-NLS-1$
                    strValue = URLEncoder.encode(strValue, "UTF-8"); //$NON-NLS-1$
                    String strRow = "<Row value=\"" + strValue + "\" tableRefId=\"" + this.getRefId(table) + "\"  />"; //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$

                    objectOutputStream.close();
                    byteArrayOutputStream.close();

                    this.addNode("/PMML/DataDictionary/Extension[@name='rows']", strRow); //$NON-NLS-1$
                }
            }
            // This needs at least one table: with none the builder is empty and substring(1)
            // throws StringIndexOutOfBoundsException, which the public genPMMLDoc does not catch.
            this.setNodeAttribute("/PMML/MiningModel/Extension[@name='belongTables']", "value", belongTables.substring(1)); //$NON-NLS-1$ //$NON-NLS-2$
        }

    }

    /**
     * Copies the function's fields onto the Function element at node. Only one of the two built-in
     * names applies: VAR_COLUMN contributes the AFL name as buildInFunctionName, VAR_NONE the AFL
     * procedure name as builtInProcedureName, and each is written only when non-empty, as is
     * legacyName. The remaining attributes are always set. belongTables is set to an empty string
     * on this element, separately from the value on the belongTables extension.
     */
    private void setFunctionNodeAttribute(String node, Function function) throws XPathExpressionException {
        String functionName = function.getName();
        String funcId = function.getId();
        String displayName = function.getDisplayName();
        String legacyName = function.getLegacyName();
        String buildInFunctionName = null;
        String builtInProcedureName = null;
        if (function.getAflCategory().equals(AFLCategory.VAR_COLUMN)) {
            buildInFunctionName = function.getAflName();
        } else if (function.getAflCategory().equals(AFLCategory.VAR_NONE)) {
            builtInProcedureName = function.getAflProcedureName();
        }

        String description = function.getDescription();
        String category = function.getCategory();
        boolean expanded = function.isExpanded();

        // This refId is what tables write as their parent, letting the reader attach them to this
        // function.
        this.setNodeAttribute(node, "refId", Integer.toString(this.getRefId(function))); //$NON-NLS-1$
        this.setNodeAttribute(node, "id", funcId); //$NON-NLS-1$
        this.setNodeAttribute(node, "name", functionName); //$NON-NLS-1$
        this.setNodeAttribute(node, "displayName", displayName); //$NON-NLS-1$
        if (legacyName != null && !legacyName.equals("")) {
            this.setNodeAttribute(node, "legacyName", legacyName); //$NON-NLS-1$
        }
        if (buildInFunctionName != null && !buildInFunctionName.equals("")) {
            this.setNodeAttribute(node, "buildInFunctionName", buildInFunctionName); //$NON-NLS-1$
        }
        if (builtInProcedureName != null && !builtInProcedureName.equals("")) {
            this.setNodeAttribute(node, "builtInProcedureName", builtInProcedureName); //$NON-NLS-1$
        }

        this.setNodeAttribute(node, "description", description); //$NON-NLS-1$
        this.setNodeAttribute(node, "category", category); //$NON-NLS-1$
        this.setNodeAttribute(node, "expanded", Boolean.toString(expanded)); //$NON-NLS-1$
        this.setNodeAttribute(node, "belongTables", ""); //$NON-NLS-1$ //$NON-NLS-2$

    }

    public Node genNodeFromFunction(Function function) {
        return null;

    }

    public void getSupportedType() {
        this.getClass().getResourceAsStream("pmml-4-1.xsd"); //$NON-NLS-1$
    }

    /**
     * Parses a PMML file and rebuilds model objects, returning them in creation order.
     * reverseObjMap ties each refId in the file to its new object. It is filled with the procedure
     * first, then the function, then tables in document order. Columns, rows and connections only
     * look ids up, so every object they reference must have been read earlier.
     */
    private List<EObject> getEObjects(IFile pmmlFile) throws ParserConfigurationException, SAXException, IOException,
            CoreException,
            XPathExpressionException, ClassNotFoundException {
        Map<Integer, EObject> reverseObjMap = new HashMap<Integer, EObject>();
        // A builder is created only when none exists, for example when init never succeeded.
        if (this.builder == null) {
            DocumentBuilderFactory factory = AfmUtil.getSecuredDocumentBuilderFactory();
            this.builder = factory.newDocumentBuilder();
        }
        Document document = this.builder.parse(pmmlFile.getContents());
        List<EObject> list = new ArrayList<EObject>();

        Element procEle = (Element) this.findNode(document, "/PMML/MiningModel/Extension[@name='procedure']/Procedure"); //$NON-NLS-1$
        Procedure procedure = null;
        Function function = null;
        if (procEle != null) {
            procedure = AFLModelFactory.eINSTANCE.createProcedure();
            procedure.setName(procEle.getAttribute("name")); //$NON-NLS-1$
            procedure.setDescription(procEle.getAttribute("description")); //$NON-NLS-1$
            procedure.setCategory(procEle.getAttribute("category")); //$NON-NLS-1$

            // refId, prev, parent and the other numeric attributes go through Integer.parseInt. A
            // missing or non-numeric value therefore throws NumberFormatException, which the
            // public overload turns into an empty result.
            int keyId = Integer.parseInt(procEle.getAttribute("refId")); //$NON-NLS-1$

            // The authoring schema from the file is mapped to its physical form. The procedure's
            // schema is left unset when the mapping yields an empty string.
            String procSchema = procEle.getAttribute("schema");//$NON-NLS-1$
            String procPhysicalSchema = this.schemaMappingAdapter.getPhysicalSchema(procSchema);
            procSchema = procPhysicalSchema;

            if (!"".equalsIgnoreCase(procSchema))//$NON-NLS-1$
            {
                procedure.setSchema(procSchema);
            }
            reverseObjMap.put(keyId, procedure);
            list.add(procedure);
        }
        Element funcEle = (Element) this.findNode(document, "/PMML/MiningModel/Extension[@name='AFLFUNCTION']/Function"); //$NON-NLS-1$
        if (funcEle != null) {
            // The function kind comes from the AFLFUNCTION extension value: PAL and BFL, in any
            // case, pick their subclasses, and anything else yields a plain Function.
            String funcType = this.getNodeAttribute(document, "/PMML/MiningModel/Extension[@name='AFLFUNCTION']", "value"); //$NON-NLS-1$
            if ("PAL".equalsIgnoreCase(funcType)) { //$NON-NLS-1$
                function = AFLModelFactory.eINSTANCE.createPALFunction();
            } else if ("BFL".equalsIgnoreCase(funcType)) { //$NON-NLS-1$
                function = AFLModelFactory.eINSTANCE.createBFLFunction();
            } else {
                function = AFLModelFactory.eINSTANCE.createFunction();
            }
            // A function without a procedure ends reading here. The returned list is empty, since
            // nothing has been added yet, and tables, columns, rows and connections are skipped.
            if (procedure == null) {
                return list;
            }
            procedure.getChildren().add(function);
            function.setParent(procedure);

            function.setName(funcEle.getAttribute("name")); //$NON-NLS-1$
            function.setId(funcEle.getAttribute("id")); //$NON-NLS-1$
            function.setDisplayName(funcEle.getAttribute("displayName")); //$NON-NLS-1$
            function.setLegacyName(funcEle.getAttribute("legacyName")); //$NON-NLS-1$
            // final picks the category, mirroring the writer: true means VAR_NONE with
            // builtInProcedureName. A missing attribute, which getAttribute returns as an empty
            // string, parses as false and means VAR_COLUMN with buildInFunctionName.
            boolean isFinal = Boolean.valueOf(funcEle.getAttribute("final")); //$NON-NLS-1$
            if (isFinal) {
                function.setAflCategory(AFLCategory.VAR_NONE);
                function.setAflProcedureName(funcEle.getAttribute("builtInProcedureName")); //$NON-NLS-1$
            } else {
                function.setAflCategory(AFLCategory.VAR_COLUMN);
                function.setAflName(funcEle.getAttribute("buildInFunctionName")); //$NON-NLS-1$
            }

            function.setDescription(funcEle.getAttribute("description")); //$NON-NLS-1$
            function.setExpanded(Boolean.valueOf(funcEle.getAttribute("expanded"))); //$NON-NLS-1$
            function.setCategory(funcEle.getAttribute("category")); //$NON-NLS-1$

            int keyId = Integer.parseInt(funcEle.getAttribute("refId")); //$NON-NLS-1$
            reverseObjMap.put(keyId, function);
            list.add(function);
        }

        this.getNodeAttribute(document, "/PMML/MiningModel/Extension[@name='belongTables']", "value"); //$NON-NLS-1$ //$NON-NLS-2$
        Map<String, Table> tableMap = new HashMap<String, Table>();
        // Tables are read in document order. A prev or next link is made only when the other table
        // is already in reverseObjMap, so each link between two tables is formed while reading
        // whichever of the two comes second. Example: table 1 lists next 2 and table 2 lists prev
        // 1. Reading table 1 finds no id 2 yet, and reading table 2 finds table 1 and links both
        // sides.
        NodeList nodeList = this.findNodes(document, "/PMML/DataDictionary/Extension[@name='tables']/Table"); //$NON-NLS-1$
        Node n = null;
        for (int i = 0; i < nodeList.getLength(); i++) {
            n = nodeList.item(i);
            Element ele = (Element) n;

            String tableName = ele.getAttribute("name"); //$NON-NLS-1$

            String tableSchema = ele.getAttribute("schema");//$NON-NLS-1$
            String physicalTableSchema = this.schemaMappingAdapter.getPhysicalSchema(tableSchema);
            tableSchema = physicalTableSchema;
            Table table = AFLModelFactory.eINSTANCE.createTable();
            table.setName(tableName);
            String tableType = ele.getAttribute("type");//$NON-NLS-1$
            table.setTableType(TableType.getByName(tableType));
            table.setDescription(ele.getAttribute("description"));//$NON-NLS-1$
            table.setDisplayName(ele.getAttribute("displayName"));//$NON-NLS-1$
            table.setRegex(ele.getAttribute("regex"));//$NON-NLS-1$
            table.setSchema(tableSchema);
            boolean prepared = Boolean.valueOf(ele.getAttribute("prepared")); //$NON-NLS-1$
            table.setPrepared(prepared);
            boolean isFinal = Boolean.valueOf(ele.getAttribute("final")); //$NON-NLS-1$
            table.setFinal(isFinal);

            int preId = Integer.parseInt(ele.getAttribute("prev"));//$NON-NLS-1$
            if (preId != -1) {
                if (reverseObjMap.get(preId) != null) {
                    Table tablePre = (Table) reverseObjMap.get(preId);
                    tablePre.getNext().add(table);
                    table.setPrev(tablePre);
                }
            }
            String nextIds = ele.getAttribute("next");//$NON-NLS-1$
            // next is either -1 alone, meaning none, or a comma-separated list of ids; ids not yet
            // read are skipped.
            if (!"-1".equals(nextIds)) {
                for (String strNI : nextIds.split(",")) //$NON-NLS-1$
                {
                    int nextId = Integer.parseInt(strNI);
                    if (reverseObjMap.get(nextId) != null) {
                        Table tableNext = (Table) reverseObjMap.get(nextId);
                        table.getNext().add(tableNext);
                        tableNext.setPrev(table);
                    }
                }
            }

            // The parent is looked up in reverseObjMap, which already holds the procedure and
            // function because they are read first. A PAL or BFL parent gets the table in its
            // tables list and in its input or output list by type. For PAL any other type becomes
            // the args table, while for BFL other types stay only in tables. A procedure parent
            // takes the table as a child.
            int parentId = Integer.parseInt(ele.getAttribute("parent")); //$NON-NLS-1$
            if (parentId != -1) {
                if (reverseObjMap.get(parentId) != null) {
                    AFLEObject obj = (AFLEObject) reverseObjMap.get(parentId);
                    table.setParent(obj);
                    if (obj instanceof PALFunction) {
                        PALFunction parentFunction = (PALFunction) obj;
                        parentFunction.getTables().add(table);
                        if ("INPUT".equalsIgnoreCase(tableType)) { //$NON-NLS-1$
                            parentFunction.getInputTables().add(table);
                        } else if ("OUTPUT".equalsIgnoreCase(tableType)) { //$NON-NLS-1$
                            parentFunction.getOutputTables().add(table);
                        } else {
                            parentFunction.setArgsTable(table);
                        }
                    } else if (obj instanceof BFLFunction) {
                        BFLFunction parentFunction = (BFLFunction) obj;
                        parentFunction.getTables().add(table);
                        if ("INPUT".equalsIgnoreCase(tableType)) { //$NON-NLS-1$
                            parentFunction.getInputTables().add(table);
                        } else if ("OUTPUT".equalsIgnoreCase(tableType)) { //$NON-NLS-1$
                            parentFunction.getOutputTables().add(table);
                        }
                    } else if (obj instanceof Procedure) {
                        Procedure parentProcedure = (Procedure) obj;
                        parentProcedure.getChildren().add(table);
                    } else if (obj instanceof Join) {
                        Join parentJoin = (Join) obj;
                        if ("INPUT".equalsIgnoreCase(tableType)) { //$NON-NLS-1$
                            parentJoin.getInputTables().add(table);
                        } else if ("OUTPUT".equalsIgnoreCase(tableType)) { //$NON-NLS-1$
                            parentJoin.setOutputTable(table);
                        }
                    }
                }
            }

            // SDB tables are kept out of tableMap, but every table is still registered by refId
            // and returned.
            if (!"SDB".equalsIgnoreCase(tableType)) { //$NON-NLS-1$
                tableMap.put(table.getName(), table);
            }
            int keyId = Integer.parseInt(ele.getAttribute("refId")); //$NON-NLS-1$
            reverseObjMap.put(keyId, table);

            list.add(table);
        }

        // Each DataField becomes a Column attached to the table named by tableRefId in its nested
        // Column element. A sqlType ending in ")" is split at "(", so "VARCHAR(20)" gives type
        // VARCHAR and length 20. A tableRefId with no table read before leaves table null, and the
        // add then throws, ending the whole read.
        nodeList = this.findNodes(document, "/PMML/DataDictionary/DataField"); //$NON-NLS-1$
        for (int i = 0; i < nodeList.getLength(); i++) {
            n = nodeList.item(i);
            Column column = AFLModelFactory.eINSTANCE.createColumn();

            Element ele = (Element) n;
            column.setName(ele.getAttribute("name")); //$NON-NLS-1$

            NodeList cols = ele.getElementsByTagName("Column"); //$NON-NLS-1$
            Element col = (Element) cols.item(0);
            String sqlType = col.getAttribute("sqlType"); //$NON-NLS-1$
            if (sqlType.endsWith(")")) { //$NON-NLS-1$
                String[] split = sqlType.split("\\("); //$NON-NLS-1$
                sqlType = split[0];
                String lengthStr = split[1].replace(")", ""); //$NON-NLS-1$ //$NON-NLS-2$
                column.setLength(Integer.parseInt(lengthStr));
            }
            column.setType(sqlType);

            String strTableRefId = col.getAttribute("tableRefId"); //$NON-NLS-1$
            int tableKey = Integer.parseInt(strTableRefId);
            Table table = (Table) reverseObjMap.get(tableKey);

            table.getColumns().add(column);
            list.add(column);
        }

        // Rows are decoded in the reverse order of writing: URL-decode the value, take its
        // ISO-8859-1 bytes, deserialize the list, then attach the row to the table found by
        // tableRefId. readObject can throw ClassNotFoundException, which this method declares.
        nodeList = this.findNodes(document, "/PMML/DataDictionary/Extension[@name='rows']/Row"); //$NON-NLS-1$
        for (int i = 0; i < nodeList.getLength(); i++) {
            n = nodeList.item(i);
            Row row = AFLModelFactory.eINSTANCE.createRow();

            Element ele = (Element) n;
            String valueStr = ele.getAttribute("value"); //$NON-NLS-1$
            String redStr = URLDecoder.decode(valueStr, "UTF-8"); //$NON-NLS-1$
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(redStr.getBytes("ISO-8859-1")); //$NON-NLS-1$
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            @SuppressWarnings("unchecked")
            ArrayList<Object> newList = (ArrayList<Object>) objectInputStream.readObject();

            String strTableRefId = ele.getAttribute("tableRefId");//$NON-NLS-1$
            int tableKey = Integer.parseInt(strTableRefId);

            Table table = (Table) reverseObjMap.get(tableKey);
            row.setValues(newList);

            table.getRows().add(row);

            objectInputStream.close();
            byteArrayInputStream.close();

            list.add(row);
        }

        //process diagram connections
        nodeList = this.findNodes(document, "/PMML/Extension[@name='connections']/DiagramConnection"); //$NON-NLS-1$
        // Connections name their endpoints by refId, and both ends are cast to Table; an id
        // missing from reverseObjMap leaves that end null instead of failing.
        for (int i = 0; i < nodeList.getLength(); i++) {
            n = nodeList.item(i);

            DiagramConnection conn = AFLModelFactory.eINSTANCE.createDiagramConnection();

            Element ele = (Element) n;
            String startId = ele.getAttribute("start"); //$NON-NLS-1$
            String endId = ele.getAttribute("end"); //$NON-NLS-1$

            int startTableKey = Integer.parseInt(startId);
            Table startTable = (Table) reverseObjMap.get(startTableKey);

            int endTableKey = Integer.parseInt(endId);
            Table endTable = (Table) reverseObjMap.get(endTableKey);

            conn.setStart(startTable);
            conn.setEnd(endTable);
            String strConType = ele.getAttribute("connectionType");
            ConnectionType conType = ConnectionType.getByName(strConType);
            conn.setConnectionType(conType);
            list.add(conn);

        }

        return list;
    }

    /**
     * Public import entry point: it stores the adapter, then reads the file. Any exception,
     * checked or runtime, is logged and an empty list is returned, so objects built before the
     * failure are discarded.
     */
    public List<EObject> getEObjects(IFile pmmlFile, SchemaMappingAdapter schemaMappingAdapter) {
        this.schemaMappingAdapter = schemaMappingAdapter;
        List<EObject> list = new ArrayList<EObject>();
        try {
            list = this.getEObjects(pmmlFile);
        } catch (Exception e) {
            AFLConnectorPlugin.getLogger().log(null, e);
        }
        return list;
    }
}
