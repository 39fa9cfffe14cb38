package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;

/**
Store a key/value pair. This class is a generic container for the key and the value.
All of the logic dealing with the format of the keys in the namespace is put here
*/
public class FnpKeyValPair {

    private final FnpKeyType keyType_;

    private final String key_;

    // unique user name that used this key or "" if it is unspecified
    // (note: can never be null)
    private final String user_;

    private String value_;

    /* WARNING: this value MUST be updated if you change the key format to make
     * the key longer */
    public static final int MAX_KEY_LENGTH_ = 245;

    /* WARNING: this value MUST be updated if you change the value format to make
     * the value longer */
    public static final int MAX_VALUE_LENGTH_ = 8192;

    /* character used inside a key to search for any length */
    public static final String WILDCARD_MULTICHAR_ = "*";

    /* character used inside a  key to search for any one character */
    public static final String WILDCARD_ONECHAR_  = "?";

    /* string used to separate the segments of the namespace */
    public static final String KEY_DELIM_ = ":";

    /* length of the delimeter */
    public static final int KEY_DELIM_LENGTH_ = KEY_DELIM_.length();
    
    /* an empty string (never null) marks an unspecified user */
    public static final String USER_UNSPECIFIED_ = "";

    /* the following 2 values are used in the getIndexedFullKey() methods */
    protected static final String ALL_SEGMENTS_PREFIX_ = WILDCARD_MULTICHAR_ +
        KEY_DELIM_ + WILDCARD_MULTICHAR_ + KEY_DELIM_;

    /**
     * This prefix is "1:*:", so a first-segment key for an OPER key "a" with user "BOB" becomes
     * "1:*:OPER:BOB:a".
     */
    protected static final String FIRST_SEGMENT_PREFIX_ = "1"        + KEY_DELIM_ 
        + WILDCARD_MULTICHAR_ + KEY_DELIM_;
    
    // constructor that doesn't set the value
    public FnpKeyValPair(String user,
                         FnpKeyType keyType, String key)
        throws FnpInvalidParmException {
        this(user,keyType,key,null);
    }


    private void validateParms() throws FnpInvalidParmException {

        if (key_ == null) {
            throw new FnpInvalidParmException("key is null");
        }
        else if (keyType_ == null) {
            throw new FnpInvalidParmException("key type is null)");
        }
        else if (getFullKey().length() > MAX_KEY_LENGTH_) {
            throw new FnpInvalidParmException("key is too long");
        }
        
    } // validateParms
    

	/**
     @param user can be null or "" if unspecified
     @param keyType can never be null.
	 @param key can never be null
     @param value can be null
    */
    public FnpKeyValPair(String user,
                         FnpKeyType keyType, String key, String value)
        throws FnpInvalidParmException {
		keyType_ = keyType;
        key_ = key;
        value_ = value;

        if (user == null) {
            user_ = USER_UNSPECIFIED_;
        }
        else {
            // The user name is upper-cased, so "bob" and "BOB" produce the same stored key. A null
            // user becomes "" and never stays null.
            user_ = user.toUpperCase();
        }

        // Validation runs after all fields are set because validateParms reads them through
        // getFullKey.
        validateParms();

    } // constructor

    /** 
     @return the key as given, without the type prefix and user
    */
    public String getKey() {
        return key_;
    }

    private String getFullKey() {
        
        // The full key has the form prefix + user + ":" + key. With no user this gives, for
        // example, "USER::k", where the empty user leaves two delimiters in a row.
        String dbPrefix = keyType_.getDbPrefix();

        StringBuffer keyBuff = 
            new StringBuffer(dbPrefix.length() + user_.length()
                             + KEY_DELIM_LENGTH_ + key_.length());
        keyBuff.append(dbPrefix);
        keyBuff.append(user_);
        keyBuff.append(KEY_DELIM_);
        keyBuff.append(key_);

        return keyBuff.toString();
        
    } // getFullKey

    
    protected String getIndexedFullKeyAllSegments() {
        String fullKey = getFullKey();
        
        StringBuffer keyBuff 
            = new StringBuffer(ALL_SEGMENTS_PREFIX_.length()
                               + fullKey.length());

        // This prefix is "*:*:", for example "*:*:OPER:BOB:a".
        keyBuff.append(ALL_SEGMENTS_PREFIX_);
        keyBuff.append(fullKey);
        return keyBuff.toString();
    } // getIndexedFullKeyAllSegments
    
    
    public String getIndexedFullKeyFirstSegment() {
        String fullKey = getFullKey();
        StringBuffer keyBuff 
            = new StringBuffer(FIRST_SEGMENT_PREFIX_.length()
                               + fullKey.length());

        keyBuff.append(FIRST_SEGMENT_PREFIX_);
        keyBuff.append(fullKey);

        return keyBuff.toString();
    } // getIndexedFullKeyFirstSegment


    /**
        @param segmentNdx 1 means first segment, 2 means second, etc.
        @param segmentCount total number of segments
        @return "segmentNdx:segmentCount:" followed by the full key
    */
    public String getIndexedFullKeyNthSegment(int segmentNdx,int segmentCount) {

        // The segment numbers are not checked. With 2 and 3 the result is "2:3:" followed by the
        // full key.
        String segmentNdxStr = String.valueOf(segmentNdx);
        String segmentCountStr = String.valueOf(segmentCount);
        String fullKey = getFullKey();
        
        StringBuffer keyBuff 
            = new StringBuffer(segmentNdxStr.length() + KEY_DELIM_LENGTH_
                               + segmentCountStr.length() + KEY_DELIM_LENGTH_
                               + fullKey.length());

        keyBuff.append(segmentNdxStr);
        keyBuff.append(KEY_DELIM_);
        keyBuff.append(segmentCountStr);
        keyBuff.append(KEY_DELIM_);
        keyBuff.append(fullKey);
        
        return keyBuff.toString();
            
    } // getIndexedFullKeyNthSegment



    /** whenever you read or get the value, be prepared to handle null */
    public String getValue() { return value_; }
    
    public void setValue(String value) {
        value_ = value;
    }

    public FnpKeyType getKeyType() { return keyType_; } 

    /**
     @return the user associated with this key, or "" if it is not set. Note it
     is never null.
    */
    public String getUser() {  return user_; }
    
} // class
