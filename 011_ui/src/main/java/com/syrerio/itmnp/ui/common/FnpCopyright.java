/*
 * Holds one licence notice as a set of public static final String constants that other source
 * files can reference instead of repeating the text. All 22 constants are built from the same
 * seven concatenated literals, so they hold identical text whatever their names suggest. The class
 * has no methods and no mutable state. It is final, so it cannot be subclassed.
 */
package com.syrerio.itmnp.ui.common;

/**
 * This class contains Copyright text that may be used in the source code files.
 * The intent is to use this instead of placing the actual text in each file.
 */
final public class FnpCopyright {

	/**
	 * The initializer is a constant expression, so the compiler folds the pieces into one string
	 * and inlines it into every class that reads this field. A caller therefore shows edited text
	 * only after that caller is recompiled too. The leading and trailing pairs of newlines set the
	 * notice apart as its own block within surrounding text.
	 */
	public static final String IBM_COPYRIGHT_2004 = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "5698-FNP\n"
			+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n";

	/**
	 * Holds exactly the same characters as the constant above, so the suffix in the name does not
	 * select different text. Equal compile-time string constants are interned, so these two fields
	 * refer to one String object and comparing them with == gives true.
	 */
	public static final String IBM_COPYRIGHT_2003 = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "5698-FNP\n"
			+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n";

	public static final String IBM_COPYRIGHT_2002 = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "5698-FNP\n"
			+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n";

	public static final String IBM_COPYRIGHT_2001 = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "5698-FNP\n"
			+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n";

	/**
	 * The name without a suffix yields the same notice as the suffixed ones, so code that switches
	 * between them sees no change in output.
	 */
	public static final String IBM_COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "5698-FNP\n"
			+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n";

	public static final String IBM_COPYRIGHT_2000 = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "5698-FNP\n"
			+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n";

	public static final String COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "5698-FNP\n"
			+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n";

	public static final String COPYRIGHT_2000 = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "5698-FNP\n"
			+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n";

	public static final String COPYRIGHT_2001 = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "5698-FNP\n"
			+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n";

	public static final String LONG_COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "5698-FNP\n"
			+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n";

	public static final String LONG_COPYRIGHT_2000 = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "5698-FNP\n"
			+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n";

	public static final String LONG_COPYRIGHT_2001 = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "5698-FNP\n"
			+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n";

	public static final String TIVOLI_COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "5698-FNP\n"
			+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n";

	public static final String TIVOLI_COPYRIGHT_2000 = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "5698-FNP\n"
			+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n";

	public static final String TIVOLI_COPYRIGHT_2001 = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "5698-FNP\n"
			+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n";

	public static final String TIVOLI_LONG_COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "5698-FNP\n"
			+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n";

	public static final String TIVOLI_LONG_COPYRIGHT_2000 = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "5698-FNP\n"
			+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n";

	public static final String TIVOLI_LONG_COPYRIGHT_2001 = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "5698-FNP\n"
			+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n";

	/**
	 * The SERVER and CLIENT variants repeat the same literal pieces rather than referring to
	 * another constant. Any change to the wording must be made in each of the 22 initializers to
	 * keep them equal.
	 */
	public static final String TIVOLI_SERVER_LONG_COPYRIGHT_2000 = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "5698-FNP\n"
			+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n";

	public static final String TIVOLI_SERVER_LONG_COPYRIGHT_2001 = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "5698-FNP\n"
			+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n";

	public static final String TIVOLI_CLIENT_LONG_COPYRIGHT_2000 = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "5698-FNP\n"
			+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n";

	/**
	 * The class declares no constructor, so the compiler supplies a public no-argument one. Every
	 * member is static, though, and callers need no instance to read these fields.
	 */
	public static final String TIVOLI_CLIENT_LONG_COPYRIGHT_2001 = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "5698-FNP\n"
			+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n";
}
