/*
 * Defines named integer codes as static final int fields, grouped by the prefixes
 * JDBCDRIVER_EXCEPTION, ENGINE_IS_DOWN and SSL_EXCEPTION, so other code can compare error numbers
 * against names instead of bare literals. Because every field is a compile-time constant, its
 * value is inlined into the classes that use it, and those classes see a changed value only when
 * they are recompiled.
 */
package com.sap.ndb.studio.jdbc;

public class JDBCExceptionConstants {
    
    public static final int JDBCDRIVER_EXCEPTION_CHANGE_PASSWORD_REQUIRED = 414;
    public static final int JDBCDRIVER_EXCEPTION_WRONG_PASSWORD_LAYOUT = 412;
    
    /**
     * The three ENGINE_IS_DOWN codes are the only negative values here and are distinct, so a
     * check against one of -708, -813 or -807 does not match the other two.
     */
    public static final int ENGINE_IS_DOWN = -708;
    public static final int ENGINE_IS_DOWN_NO_CONNECTION = -813;
    public static final int ENGINE_IS_DOWN_NOT_AVAILABLE = -807;
    
    public static final int JDBCDRIVER_EXCEPTION_INVALID=10;
    public static final int JDBCDRIVER_EXCEPTION_CHANGE_NOT_ALLOWED=420;
    public static final int JDBCDRIVER_EXCEPTION_LAST_USED_PASSWORDS=413;
    public static final int JDBCDRIVER_EXCEPTION_LOCKED=416;
    public static final int JDBCDRIVER_EXCEPTION_USER_IS_DEACTIVATED=415;
    public static final int JDBCDRIVER_EXCEPTION_USER_OUTSIDE_VALIDITY_PERIOD=20;
    public static final int JDBCDRIVER_EXCEPTION_PASSWORD_WITH_QUOTATION_MARK=257;
    /**
     * The DIACTIVATE codes run 0 to 3 in order and do not collide with any other value in this
     * class, whose smallest other non-negative value is 10.
     */
    public static final int JDBCDRIVER_EXCEPTION_DIACTIVATE_UNKNOWN=0;
    public static final int JDBCDRIVER_EXCEPTION_DIACTIVATE_BY_ADMIN=1;
    public static final int JDBCDRIVER_EXCEPTION_DIACTIVATE_INTIAL_PASSWORD=2;
    public static final int JDBCDRIVER_EXCEPTION_DIACTIVATE_PRODUCTIVE_PASSWORD=3;
    /**
     * 332, 334 and 397 are separate values, so a test for one of these not-exist conditions does
     * not cover the other two.
     */
    public static final int JDBCDRIVER_EXCEPTION_PRINCIPAL_OBJECT_NOT_EXIST=332;
    public static final int JDBCDRIVER_EXCEPTION_OBJECT_NOT_EXIST = 397;
    public static final int JDBCDRIVER_EXCEPTION_ROLE_NOT_EXIST=334;
    public static final int JDBCDRIVER_EXCEPTION_LICENSE_EXPIRED=437;
    public static final int JDBCDRIVER_EXCEPTION_LICENSE_INVALID=436;
    public static final int JDBCDRIVER_EXCEPTION_INVALID_TABLE_NAME=259;
    public static final int JDBCDRIVER_EXCEPTION_NOT_AUTHORIZED=258;
    public static final int JDBCDRIVER_EXCEPTION_NO_VALID_LICENSE=19;
    public static final int JDBCDRIVER_EXCEPTION_CIRCLE=392;
    
    // SSLException resource exception IDs
    public static final int SSL_EXCEPTION_NO_CERTIFICATE=11389;
    /**
     * The SSL IDs span 11389 to 11414 with no gaps and no duplicates, but they are not declared in
     * numeric order: 11410 to 11414 are spread through the block, so the highest value used is
     * 11414, not the last one declared, 11409.
     */
    public static final int SSL_EXCEPTION_HOST_NAME_VERIFICATION=11390;
    public static final int SSL_EXCEPTION_CERTIFICATE_VALIDATION = 11412;
    public static final int SSL_EXCEPTION_HANDSHAKE_FAILD = 11413;
    public static final int SSL_EXCEPTION_SSL_IS_NOT_SUPPORTED = 11414;
    
    public static final int SSL_EXCEPTION_NOT_VALID_CERTIFICATE=11391;
    public static final int SSL_EXCEPTION_KEY_MANAGEMENT=11392;
    public static final int SSL_EXCEPTION_PROTOCOL_NOT_INITIALIZED=11393;
    public static final int SSL_EXCEPTION_DKMF_NOT_INITIALIZED=11394;
    public static final int SSL_EXCEPTION_KEY_STORE_NOT_CREATED=11410;
    public static final int SSL_EXCEPTION_KS_FILE_NOT_FOUND=11395;
    public static final int SSL_EXCEPTION_KS_LOAD_FAILD_NO_ALGORITHM=11396;
    public static final int SSL_EXCEPTION_KS_LOAD_FAILD_ERROR_CERTIFICATE=11397;
    public static final int SSL_EXCEPTION_KS_LOAD_IO=11398;
    public static final int SSL_EXCEPTION_KMF_NOT_INITIALIZED_UNRECOVERABLE=11399;
    public static final int SSL_EXCEPTION_KMF_NOT_INITIALIZED_KEY_STORE=11400;
    public static final int SSL_EXCEPTION_KMF_NOT_INITIALIZED_NO_ALGORITHM=11401;
    public static final int SSL_EXCEPTION_DTM_NOT_INITIALIZED=11402;
    public static final int SSL_EXCEPTION_KS_OF_TYPE_NOT_CREATED=11411;
    public static final int SSL_EXCEPTION_KS_NOT_FOUND_FOR_TS=11403;
    public static final int SSL_EXCEPTION_KS_LOAD_FOR_TS_FAILD_NO_ALGORITHM=11404;
    public static final int SSL_EXCEPTION_KS_LOAD_FOR_TS_FAILD_CERTIFICATION_ERROR=11405;
    public static final int SSL_EXCEPTION_KS_FAILD_FOR_TS_IO_ERROR=11406;
    public static final int SSL_EXCEPTION_TMF_NOT_INITIALIZED_UNRECOVERABLE=11407;
    public static final int SSL_EXCEPTION_TMF_NOT_INITIALIZED_KEY_STORE_ERROR=11408;
    public static final int SSL_EXCEPTION_TMF_NOT_INITIALIZED_NO_ALGORITHM=11409;
}
