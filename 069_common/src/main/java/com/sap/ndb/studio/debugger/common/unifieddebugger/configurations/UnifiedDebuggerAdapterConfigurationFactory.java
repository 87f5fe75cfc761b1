/*
 * Turns a debugger type string into an adapter configuration object. createAdapterConfiguration
 * asks getAdapterConfigurationClass for a class name, loads that class by name and calls its
 * no-argument constructor through reflection. An unknown type returns null without any reflection.
 * Each reflective failure is logged and also returns null, so callers must check the result.
 */
package com.sap.ndb.studio.debugger.common.unifieddebugger.configurations;

import com.sap.ndb.studio.debugger.common.DbgLogger;

import java.lang.reflect.InvocationTargetException;

public class UnifiedDebuggerAdapterConfigurationFactory {

    public static IUnifiedDebuggerAdapterConfiguration createAdapterConfiguration(String type) {

        IUnifiedDebuggerAdapterConfiguration configuration = null;

        String adapterConfigurationClassName = getAdapterConfigurationClass(type);

        if (adapterConfigurationClassName != null) {
            Class<?> configurationCls;

            try {
                // Loading by name means this module needs no compile-time reference to the
                // configuration class.
                configurationCls = Class.forName(adapterConfigurationClassName);
                configuration = (IUnifiedDebuggerAdapterConfiguration) configurationCls.getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                DbgLogger.logErrorMessage(e.getLocalizedMessage());
            } catch (InstantiationException e) {
                DbgLogger.logErrorMessage(e.getLocalizedMessage());
            } catch (IllegalAccessException e) {
                DbgLogger.logErrorMessage(e.getLocalizedMessage());
            } catch (IllegalArgumentException e) {
                DbgLogger.logErrorMessage(e.getLocalizedMessage());
            } catch (InvocationTargetException e) {
                DbgLogger.logErrorMessage(e.getLocalizedMessage());
            } catch (NoSuchMethodException e) {
                DbgLogger.logErrorMessage(e.getLocalizedMessage());
            } catch (SecurityException e) {
                DbgLogger.logErrorMessage(e.getLocalizedMessage());
            }

        }
        return configuration;

    }

    private static String getAdapterConfigurationClass(String type) {
        // Matching is exact and case-sensitive, so "sql" returns null, and a null type throws
        // here.
        if (type.equals("SQL")) {
            return "com.sap.ndb.studio.sqlscript.debugger.core.adapters.SQLScriptDbgUnifiedAdapterConfigParameters";
        }
        return null;
    }

}
