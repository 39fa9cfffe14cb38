package com.syrerio.itmnp.ui.config;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Typesafe enum containing the different types of Preference keys
 *
 */
public final class FnpKeyType implements Serializable {

	/***************************************************************************
	 * Data
	 **************************************************************************/

	/* each value holds a zero-based index into the arrays below, so the
     * order of these arrays must match the indices */
	public static final FnpKeyType OPER = new FnpKeyType(0);
    /**
     * A value's position in KEY_TYPES and DB_PREFIXES must equal its constructor index.
     * readResolve and getDbPrefix both index those arrays with it.
     */
    public static final FnpKeyType ADMIN = new FnpKeyType(1);
	public static final FnpKeyType SETTINGS = new FnpKeyType(2);
    public static final FnpKeyType USER = new FnpKeyType(3);

    /* for iterating over all values of this type */
	public static final FnpKeyType [] KEY_TYPES = {
        OPER, ADMIN, SETTINGS, USER
        }; // values

    /* this data structure determines how a key looks in the DB */
    private static final String[] DB_PREFIXES = {
        "OPER:", "ADMIN:", "SETTINGS:", "USER:"
        }; // dbprefixes

    /* which entry in the above enumeration should be used for this entry */
    private int keyTypeNdx_;
    
    /**************************************************************************
     * Methods
     *************************************************************************/
	
    public String getDbPrefix() { return DB_PREFIXES[keyTypeNdx_]; }

    public String toString() {
        // This returns the index, for example "2" for SETTINGS, not a name.
        return String.valueOf(keyTypeNdx_);
    }
    
    /* private constructor to enforce typesafe enum design pattern */
	private FnpKeyType(int keyTypeNdx) { keyTypeNdx_ = keyTypeNdx; }

    private Object readResolve() throws ObjectStreamException {
        // Deserialization would otherwise produce a new instance. Mapping it back to the shared
        // constant keeps == comparisons between key types working.
        return KEY_TYPES[keyTypeNdx_];
    } // readResolve

   
    public int getKeyType() { return keyTypeNdx_; }
    
    
} // class FnpKeyType
