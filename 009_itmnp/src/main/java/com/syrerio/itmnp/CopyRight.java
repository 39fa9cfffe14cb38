/*
 * Holds a set of public string constants that all carry the same multi-paragraph notice, so any
 * one of them gives an identical result. Each initializer joins only literals, which makes each
 * field a compile-time constant. The compiler folds the pieces into one interned string and copies
 * it into every class that reads the field. As a result, a change to the text reaches another
 * class only after that class is recompiled.
 */
package com.syrerio.itmnp;

/**
 * A location to store a copyright statement.
 */
public final class CopyRight
{
    /**
     * When printed, the text splits into nine lines: three header lines, a blank line, two
     * restriction lines, a blank line, a scope line, and a final line holding one space, because
     * the literal ends with a newline followed by a space.
     */
    public static final String IBM_COPYRIGHT_2004 =
        "Licensed Materials - Property of Examplecorp\n" +
        "5698-FNP (C) Copyright Examplecorp 2004\n" +
        "All rights reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n" +
        "This applies to all the files listed in the table of contents for this jar file.\n ";
        
    /**
     * Holds exactly the characters of the constant above; equal constant strings are interned, so
     * both fields refer to one String object and compare equal even with ==.
     */
    public static final String IBM_COPYRIGHT_2003 =
        "Licensed Materials - Property of Examplecorp\n" +
        "5698-FNP (C) Copyright Examplecorp 2004\n" +
        "All rights reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n" +
        "This applies to all the files listed in the table of contents for this jar file.\n ";
        
    /**
     * The plus signs cost nothing at run time, since the compiler stores only the joined string.
     */
    public static final String IBM_COPYRIGHT =
        "Licensed Materials - Property of Examplecorp\n" +
        "5698-FNP (C) Copyright Examplecorp 2004\n" +
        "All rights reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n" +
        "This applies to all the files listed in the table of contents for this jar file.\n ";
        
    /**
     * The suffix on the name does not select a different text; this value matches every other
     * field here character for character.
     */
    public static final String IBM_COPYRIGHT_2000 =
        "Licensed Materials - Property of Examplecorp\n" +
        "5698-FNP (C) Copyright Examplecorp 2004\n" +
        "All rights reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n" +
        "This applies to all the files listed in the table of contents for this jar file.\n ";
        
    /**
     * Each double newline leaves an empty line, giving two breaks that separate the three
     * paragraphs.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of Examplecorp\n" +
        "5698-FNP (C) Copyright Examplecorp 2004\n" +
        "All rights reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n" +
        "This applies to all the files listed in the table of contents for this jar file.\n ";
        
    /**
     * Exact equals comparisons must include the trailing space; trimming either side is needed to
     * match text without it.
     */
    public static final String COPYRIGHT_2000 =
        "Licensed Materials - Property of Examplecorp\n" +
        "5698-FNP (C) Copyright Examplecorp 2004\n" +
        "All rights reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n" +
        "This applies to all the files listed in the table of contents for this jar file.\n ";
        
    /**
     * Being static final in a final class, the value cannot be reassigned by any code.
     */
    public static final String COPYRIGHT_2001 =
        "Licensed Materials - Property of Examplecorp\n" +
        "5698-FNP (C) Copyright Examplecorp 2004\n" +
        "All rights reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n" +
        "This applies to all the files listed in the table of contents for this jar file.\n ";
        
    /**
     * Reading any of these constants does not trigger initialization of the class, because
     * constant variables are resolved at compile time.
     */
    public  static final String LONG_COPYRIGHT =
        "Licensed Materials - Property of Examplecorp\n" +
        "5698-FNP (C) Copyright Examplecorp 2004\n" +
        "All rights reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n" +
        "This applies to all the files listed in the table of contents for this jar file.\n ";
        
    /**
     * Since the value is inlined, removing this field breaks only compilation of classes that name
     * it; already compiled classes keep the copied text.
     */
    public static final String LONG_COPYRIGHT_2000 =
        "Licensed Materials - Property of Examplecorp\n" +
        "5698-FNP (C) Copyright Examplecorp 2004\n" +
        "All rights reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n" +
        "This applies to all the files listed in the table of contents for this jar file.\n ";
        
    /**
     * println adds one more line end after the trailing space, so the space sits alone on the last
     * printed line.
     */
    public static final String LONG_COPYRIGHT_2001 =
        "Licensed Materials - Property of Examplecorp\n" +
        "5698-FNP (C) Copyright Examplecorp 2004\n" +
        "All rights reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n" +
        "This applies to all the files listed in the table of contents for this jar file.\n ";
    
    /**
     * Only ASCII characters appear, so the char length equals the byte length in UTF-8.
     */
    public static final String TIVOLI_COPYRIGHT =
        "Licensed Materials - Property of Examplecorp\n" +
        "5698-FNP (C) Copyright Examplecorp 2004\n" +
        "All rights reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n" +
        "This applies to all the files listed in the table of contents for this jar file.\n ";
        
    /**
     * Line ends are bare \n characters, written unchanged unless a writer translates them.
     */
    public static final String TIVOLI_COPYRIGHT_2000 =
        "Licensed Materials - Property of Examplecorp\n" +
        "5698-FNP (C) Copyright Examplecorp 2004\n" +
        "All rights reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n" +
        "This applies to all the files listed in the table of contents for this jar file.\n ";
        
    /**
     * Choosing this field instead of the one above yields the same notice.
     */
    public static final String TIVOLI_COPYRIGHT_2001 =
        "Licensed Materials - Property of Examplecorp\n" +
        "5698-FNP (C) Copyright Examplecorp 2004\n" +
        "All rights reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n" +
        "This applies to all the files listed in the table of contents for this jar file.\n ";
    
    /**
     * Six literal pieces form the initializer; only their joined result reaches the constant pool.
     */
    public static final String TIVOLI_LONG_COPYRIGHT =
        "Licensed Materials - Property of Examplecorp\n" +
        "5698-FNP (C) Copyright Examplecorp 2004\n" +
        "All rights reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n" +
        "This applies to all the files listed in the table of contents for this jar file.\n ";
        
    /**
     * The class has no methods, so it never prints or attaches this text itself.
     */
    public static final String TIVOLI_LONG_COPYRIGHT_2000 =
        "Licensed Materials - Property of Examplecorp\n" +
        "5698-FNP (C) Copyright Examplecorp 2004\n" +
        "All rights reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n" +
        "This applies to all the files listed in the table of contents for this jar file.\n ";
        
    /**
     * The fields share no common source, so keeping them equal means editing each one separately.
     */
    public static final String TIVOLI_LONG_COPYRIGHT_2001 =
        "Licensed Materials - Property of Examplecorp\n" +
        "5698-FNP (C) Copyright Examplecorp 2004\n" +
        "All rights reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n" +
        "This applies to all the files listed in the table of contents for this jar file.\n ";
    
    /**
     * Splitting on a blank line yields three blocks: header, restriction notice, scope sentence.
     */
    public static final String TIVOLI_SERVER_LONG_COPYRIGHT_2000 =
        "Licensed Materials - Property of Examplecorp\n" +
        "5698-FNP (C) Copyright Examplecorp 2004\n" +
        "All rights reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n" +
        "This applies to all the files listed in the table of contents for this jar file.\n ";
        
    /**
     * Two of these fields cannot both serve as case labels in one string switch, because duplicate
     * constant labels fail to compile.
     */
    public static final String TIVOLI_SERVER_LONG_COPYRIGHT_2001 =
        "Licensed Materials - Property of Examplecorp\n" +
        "5698-FNP (C) Copyright Examplecorp 2004\n" +
        "All rights reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n" +
        "This applies to all the files listed in the table of contents for this jar file.\n ";
    
    /**
     * As HashMap keys, all these fields collapse to one entry, since they are equal.
     */
    public static final String TIVOLI_CLIENT_LONG_COPYRIGHT_2000 =
        "Licensed Materials - Property of Examplecorp\n" +
        "5698-FNP (C) Copyright Examplecorp 2004\n" +
        "All rights reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n" +
        "This applies to all the files listed in the table of contents for this jar file.\n ";
        
    /**
     * This is the last of the identical constants; the fields form the class's whole contract.
     */
    public static final String TIVOLI_CLIENT_LONG_COPYRIGHT_2001 =
        "Licensed Materials - Property of Examplecorp\n" +
        "5698-FNP (C) Copyright Examplecorp 2004\n" +
        "All rights reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n" +
        "This applies to all the files listed in the table of contents for this jar file.\n ";
}
