/*
 * Creates instances of the trace monitoring model's classes and converts its data types to and
 * from strings, choosing the action by the classifier ID of the requested class or data type. init
 * looks up the factory registered in the global package registry for the package's namespace URI
 * and builds a new one only when none is found or the lookup throws. Class IDs 0 to 10 map to
 * per-type create methods; trace files and merged traces also have initializeReferenceMembers run
 * before they are returned. Data-type IDs 11 to 14 go through EFactoryImpl's default string
 * conversions, cast to the expected Java type.
 */
package com.sap.ndb.studio.admin.model.monitoring.trace.impl;

import com.sap.ndb.studio.admin.model.monitoring.trace.HostTraces;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTrace;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceAggregation;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceAggregationItem;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceFilterOptions;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceFilterPossibleValues;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceIterator;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceLineItem;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFactory;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFile;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFileContentIterator;
import com.sap.ndb.studio.admin.model.monitoring.trace.TracePackage;
import com.sap.ndb.studio.admin.model.monitoring.trace.Traces;
import com.sap.ndb.studio.admin.model.temptableapi.TempTableQueryResultSet;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Collection;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class TraceFactoryImpl extends EFactoryImpl implements TraceFactory {
    /**
     * Creates the default factory implementation.
     * 
     */
    public static TraceFactory init() {
        // The registry is asked first so that the factory registered for this package is reused; a
        // new TraceFactoryImpl is built only when nothing is registered (null) or the lookup or
        // cast throws, and in that case the exception is logged through the Ecore plugin instead
        // of being propagated.
        try {
            TraceFactory theTraceFactory = (TraceFactory) EPackage.Registry.INSTANCE
                    .getEFactory("http://www.sap.com/ndb/ServerModelMonitoringTrace.ecore");
            if (theTraceFactory != null) {
                return theTraceFactory;
            }
        } catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new TraceFactoryImpl();
    }

    @Override
    public EObject create(EClass eClass) {
        // The cases 0 to 10 must stay in step with the classifier numbering of the package's
        // classes; any other ID, such as a data type's ID or a class from another package, ends in
        // IllegalArgumentException naming the class.
        switch (eClass.getClassifierID()) {
        case 0:
            return createTraces();
        case 1:
            return createTraceFile();
        case 2:
            return createMergedTrace();
        case 3:
            return createMergedTraceIterator();
        case 4:
            return createMergedTraceLineItem();
        case 5:
            return createMergedTraceAggregation();
        case 6:
            return createMergedTraceAggregationItem();
        case 7:
            return createMergedTraceFilterOptions();
        case 8:
            return createMergedTraceFilterPossibleValues();
        case 9:
            return createTraceFileContentIterator();
        case 10:
            return createHostTraces();
        default:
            throw new IllegalArgumentException("The class '"
                    + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        // Data types are numbered after the eleven classes, so their IDs start at 11; each ID from
        // 11 to 14 maps to a typed helper that wraps EFactoryImpl's default conversion.
        switch (eDataType.getClassifierID()) {
        case 11:
            return createTempTableQueryResultSetFromString(eDataType,
                    initialValue);
        case 12:
            return createPrintWriterFromString(eDataType, initialValue);
        case 13:
            return createObjectCollectionFromString(eDataType, initialValue);
        case 14:
            return createOutputStreamFromString(eDataType, initialValue);
        default:
            throw new IllegalArgumentException("The datatype '"
                    + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        // Uses the same ID-to-type mapping as createFromString, so the two switches must be
        // changed together when a data type is added or renumbered.
        switch (eDataType.getClassifierID()) {
        case 11:
            return convertTempTableQueryResultSetToString(eDataType,
                    instanceValue);
        case 12:
            return convertPrintWriterToString(eDataType, instanceValue);
        case 13:
            return convertObjectCollectionToString(eDataType, instanceValue);
        case 14:
            return convertOutputStreamToString(eDataType, instanceValue);
        default:
            throw new IllegalArgumentException("The datatype '"
                    + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Traces createTraces() {
        TracesImpl traces = new TracesImpl();
        return traces;
    }

    @Override
    public TraceFile createTraceFile() {
        // A trace file is given its content iterator right away: initializeReferenceMembers
        // creates it and links it in both directions, which TraceFileImpl.setTraces and populate
        // depend on because they dereference the iterator without a null check.
        TraceFileImpl traceFile = new TraceFileImpl();
        traceFile.initializeReferenceMembers();
        return traceFile;
    }

    @Override
    public MergedTrace createMergedTrace() {
        // Merged traces go through the same initialization step as trace files before being
        // returned.
        MergedTraceImpl mergedTrace = new MergedTraceImpl();
        mergedTrace.initializeReferenceMembers();
        return mergedTrace;
    }

    @Override
    public MergedTraceLineItem createMergedTraceLineItem() {
        MergedTraceLineItemImpl mergedTraceLineItem = new MergedTraceLineItemImpl();
        return mergedTraceLineItem;
    }

    @Override
    public MergedTraceAggregation createMergedTraceAggregation() {
        MergedTraceAggregationImpl mergedTraceAggregation = new MergedTraceAggregationImpl();
        return mergedTraceAggregation;
    }

    @Override
    public MergedTraceAggregationItem createMergedTraceAggregationItem() {
        MergedTraceAggregationItemImpl mergedTraceAggregationItem = new MergedTraceAggregationItemImpl();
        return mergedTraceAggregationItem;
    }

    @Override
    public MergedTraceFilterOptions createMergedTraceFilterOptions() {
        MergedTraceFilterOptionsImpl mergedTraceFilterOptions = new MergedTraceFilterOptionsImpl();
        return mergedTraceFilterOptions;
    }

    @Override
    public MergedTraceFilterPossibleValues createMergedTraceFilterPossibleValues() {
        MergedTraceFilterPossibleValuesImpl mergedTraceFilterPossibleValues = new MergedTraceFilterPossibleValuesImpl();
        return mergedTraceFilterPossibleValues;
    }

    @Override
    public MergedTraceIterator createMergedTraceIterator() {
        MergedTraceIteratorImpl mergedTraceIterator = new MergedTraceIteratorImpl();
        return mergedTraceIterator;
    }

    @Override
    public TraceFileContentIterator createTraceFileContentIterator() {
        TraceFileContentIteratorImpl traceFileContentIterator = new TraceFileContentIteratorImpl();
        return traceFileContentIterator;
    }

    @Override
    public HostTraces createHostTraces() {
        HostTracesImpl hostTraces = new HostTracesImpl();
        return hostTraces;
    }

    public TempTableQueryResultSet createTempTableQueryResultSetFromString(
            EDataType eDataType, String initialValue) {
        // The cast assumes that EFactoryImpl's default conversion yields an instance of the data
        // type's Java class; a non-null result of another type fails here with ClassCastException.
        return (TempTableQueryResultSet) super.createFromString(eDataType,
                initialValue);
    }

    public String convertTempTableQueryResultSetToString(EDataType eDataType,
            Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    public PrintWriter createPrintWriterFromString(EDataType eDataType,
            String initialValue) {
        return (PrintWriter) super.createFromString(eDataType, initialValue);
    }

    public String convertPrintWriterToString(EDataType eDataType,
            Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    @SuppressWarnings("unchecked")
    public Collection<Object> createObjectCollectionFromString(
            EDataType eDataType, String initialValue) {
        // Unlike the other helpers, this one and its converter below call the EFactoryImpl
        // overloads that receive only the string or the value, without the data type.
        return (Collection<Object>) super.createFromString(initialValue);
    }

    public String convertObjectCollectionToString(EDataType eDataType,
            Object instanceValue) {
        return super.convertToString(instanceValue);
    }

    public OutputStream createOutputStreamFromString(EDataType eDataType,
            String initialValue) {
        return (OutputStream) super.createFromString(eDataType, initialValue);
    }

    public String convertOutputStreamToString(EDataType eDataType,
            Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    public TracePackage getTracePackage() {
        // Returns the package this factory is attached to, cast to the trace package type; the
        // cast holds only when the factory belongs to that package.
        return (TracePackage) getEPackage();
    }

    @Deprecated
    public static TracePackage getPackage() {
        return TracePackage.eINSTANCE;
    }

} // TraceFactoryImpl
